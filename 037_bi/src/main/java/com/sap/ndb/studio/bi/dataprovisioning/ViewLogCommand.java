/*
 * Downloads a log file from an SAP system through SAPControl and opens the local copy. The
 * constructor resolves the ISAPSystem whose name matches the URI's system id. setFileName must be
 * called before download. download loads credentials from the secure store, reads the remote log
 * in chunks, and writes each line through LogWriter into a freshly prepared file, which is then
 * opened. The fields persist across calls, so one instance can download several files in turn.
 */
package com.sap.ndb.studio.bi.dataprovisioning;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.securestore.SAPSystemSecuresStore;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.LogFileContent;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * This class represent the ViewLog command, uses sap control methods to read a log.
 */
public class ViewLogCommand {
  private File file;
  /**
   * Set only when the secure store returns credentials, so it keeps an earlier value, or null,
   * otherwise.
   */
  private SAPControlCredentials credentials;
  private ISAPSystem isapSystem;
  private String fileName;

  public ViewLogCommand(URI m_systemURI)
  {
    Collection<ISAPSystem> systems = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);
    Iterator<ISAPSystem> iterator = systems.iterator();
    this.isapSystem = null;
    // The last case-insensitive name match wins. An unparsable URI leaves systemName null, so
    // isapSystem stays null.
    while (iterator.hasNext()) {
      ISAPSystem temp = iterator.next();
      String systemName = null;
      try {
        systemName = URIToolKit.getSystemIdFromURI(m_systemURI);
      }
      catch (InvalidURIException invalidURIException) {
        DataProvisioningPlugin.getLogger().log(invalidURIException.getMessage(), invalidURIException);
      }
      if (!temp.getSystemName().equalsIgnoreCase(systemName)) continue;
      this.isapSystem = temp;
    }

    if (this.isapSystem == null)
      return;
  }

  public void download()
  {
    NullProgressMonitor monitor = new NullProgressMonitor();
    try
    {
      try
      {
        SAPSystemSecuresStore secureStore = new SAPSystemSecuresStore(this.isapSystem);
        secureStore.loadCredentials();
        if (secureStore.getCredentials() != null) {
          this.credentials = new SAPControlCredentials(secureStore.getCredentials().getUsername(), secureStore.getCredentials().getPassword());
        }

        SAPControl control = SAPControlManager.getInstance().getSAPControl(this.isapSystem.getHostName(), this.isapSystem.getInstanceNumber(), this.isapSystem.isSecure(), this.credentials);
        LogWriter logWriter = new LogWriter();
        this.file = logWriter.prepareLogFile();
        logWriter.createOutputStream(this.file);

        // A null cookie starts the read. Each later read passes the end cookie returned by the
        // previous one.
        String endCookie = null;
        LogFileContent logFileContent = null;
        boolean eof = false;
        // Read the log in chunks until an empty chunk comes back
        while ((!eof) && (!((IProgressMonitor) monitor).isCanceled())) {
          logFileContent = control.readLogFile(this.fileName, null, null, null, endCookie);
          endCookie = logFileContent.getEndCookie();
          for (String line : logFileContent.getLines()) {
            logWriter.log(line);
            ((IProgressMonitor) monitor).worked(line.length());
          }
          // Reading stops at the first chunk with no lines. A NullProgressMonitor reports canceled
          // only if it was explicitly set.
          if (logFileContent.getLines().size() == 0)
            eof = true;
        }
      }
      catch (SAPControlException exception)
      {
        // Errors are only logged, and the method still goes on to open any file already prepared.
        DataProvisioningPlugin.getLogger().log(exception.getMessage(), exception);
      }
      catch (IOException io)
      {
        DataProvisioningPlugin.getLogger().log(io.getMessage(), io);
      }
    }
    finally {
      ((IProgressMonitor) monitor).done();
    }
    // Opens the log only when a file reference exists.
    if (this.file != null)
      new OpenLogFile().openFile(this.file);
  }

  public final void setFileName(String fileName)
  {
    this.fileName = fileName;
  }
}
