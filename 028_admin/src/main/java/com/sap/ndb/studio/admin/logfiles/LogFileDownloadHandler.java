/*
 * Saves each selected log file to a local path the user picks, with one background job per file.
 * execute checks the selection and asks for a destination for each file in a save dialog. It then
 * schedules a job that copies from one of three sources: the local gzip copy, the SAPControl
 * service read in line batches, or a trace iterator over the element's connection. Each job writes
 * its result into a one-element status array that execute checks between files.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.debug.Debug;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.logfile.LogFileEditor;
import com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.LogFileContent;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Context menu action for downloading a SAP log file.
 * 
 */
public class LogFileDownloadHandler extends AbstractHandler {

  /**
   * Number of lines requested from readLogFile on each call, passed as a string.
   */
  private static final String LINES_TO_READ_STEP = "10000";

  /**
   * A selection that holds anything other than a LogFileElement is rejected as a whole with a
   * warning.
   */
  public Object execute(ExecutionEvent event) throws ExecutionException {
    IStructuredSelection structuredSelection = null;

    ISelection currentSelection = HandlerUtil.getCurrentSelection(event);

    if (currentSelection instanceof IStructuredSelection) {
      structuredSelection = (IStructuredSelection) currentSelection;

      for (Object element : structuredSelection.toArray()) {
        if (!(element instanceof LogFileElement)) {
          structuredSelection = null;
          break;
        }
      }
    }

    if (structuredSelection == null) {
      MessageDialog.openWarning(
          HandlerUtil.getActiveShell(event),
          Messages.IN_MEMORY_TITLE_XMSG,
          Messages.NO_VALID_INPUT_XMSG);
      return null;
    }

    // One-element array, so the anonymous Job can publish a status that the loop below reads.
    final IStatus[] status = new IStatus[] { Status.OK_STATUS };

    // Decided once from the active part. The local gzip copy is used only when this is a
    // LogFileEditor.
    final boolean isLogFileEditor = (HandlerUtil.getActivePart(event) instanceof LogFileEditor);

    for (Object element : structuredSelection.toArray()) {
      if (element instanceof LogFileElement) {
        final LogFileElement logFileElement = (LogFileElement) element;
        // The suggested name always contains the host. For host h1 and label trace.trc it is
        // h1_trace.trc; a label h1_trace.trc already contains the host, so it is kept as is.
        String logFileName = (logFileElement.getLabel().indexOf(logFileElement.getHostname()) > -1) ? logFileElement.getLabel() : logFileElement.getHostname() + "_" + logFileElement.getLabel();
        // A null destination skips this file, and the loop goes on to the next one.
        final String destination = getDestination(event, logFileName);

        if (destination != null) {
          Job job = new Job(NLS.bind(Messages.DOWNLOADING_FILE_xmsg, logFileElement.getLabel())) {
            protected IStatus run(IProgressMonitor monitor) {
              // Caution: if a gzip file is downloaded -> we do not really connect to the host!!!
              // (Download from local copy is used.)
              if (isLogFileEditor && logFileElement.isGzFile()) {
                status[0] = downloadLocal(logFileElement, destination, monitor);
              } else {
                status[0] = download(logFileElement, destination, monitor);
              }
              return status[0];
            }
          };

          job.setUser(true);
          job.schedule();
        }
      }

      // Jobs run on other threads, so this check sees only a status that a scheduled job has
      // already set.
      if (!status[0].isOK()) {
        break;
      }
    }

    return null;
  }

  /**
   * The initial value is overwritten by the dialog result. execute treats a null result as a
   * skipped file.
   */
  private String getDestination(ExecutionEvent event, String filename) {
    String destination = filename;
    IFileDialog fileDialog = FileDialogFactory.getFileDialog(HandlerUtil.getActiveShell(event), SWT.SAVE);
    fileDialog.setFileName(filename);
    fileDialog.setOverwrite(true);
    destination = fileDialog.open();
    return destination;
  }

  /**
   * Chooses the source by isControlConnection. A SAPControlException becomes a read error, with a
   * credentials hint when its message contains the invalid-credentials text. Any other exception
   * becomes a write error for destination. finally always flushes and closes whichever output was
   * opened.
   */
  private IStatus download(LogFileElement logFileElement, String destination, IProgressMonitor monitor) {
    IStatus status = Status.OK_STATUS;
    FileOutputStream writeTo = null;
    PrintWriter out = null;

    try {
      if (logFileElement.isControlConnection) {
        // read the file via SAPControl in steps of LINES_TO_READ_STEP lines
        out = new PrintWriter(new FileWriter(destination));

        SAPSystemObject sapSystemObject = logFileElement.getSAPSystemObject();
        SAPControlCredentials credentials = null;
        // Without stored credentials, null is passed to getSAPControl.
        if (sapSystemObject.getCredentials() != null) {
          credentials = new SAPControlCredentials(sapSystemObject.getCredentials().getUsername(), sapSystemObject.getCredentials().getPassword());
        }
        // Two host candidates are given: the public host name, and a name built from the system
        // host and the element's host.
        SAPControl sapControl =
            SAPControlManager.getInstance().getSAPControl(
                new String[] { sapSystemObject.getPublicHostName(logFileElement.getHostname()), SAPControl.buildHostname(sapSystemObject.getHostName(), logFileElement.getHostname()) },
                sapSystemObject.getInstanceNumber(),
                sapSystemObject.isSecure(),
                credentials);

        if (Debug.DEBUG_OPERATIONS) {
          Debug.debug("ReadLogFileOperation: " + sapControl.getURL().toString());
        }

        // The progress total is set only when the size fits in an int. Larger files still report
        // work, but without a total.
        if (logFileElement.getSize() <= Integer.MAX_VALUE) {
          monitor.beginTask(NLS.bind(Messages.DOWNLOADING_FILE_xmsg, logFileElement.getLabel()), (int) logFileElement.getSize());
        }

        LogFileContent file = null;
        String endCookie = null;
        boolean eof = false;
        // Each reply's end cookie is passed to the next call so reading resumes after the last
        // batch. The loop stops on an empty batch or a cancel, and a cancel leaves a partial file.
        while ((!eof) && (!monitor.isCanceled())) {
          file = sapControl.readLogFile(logFileElement.getFilename(), null, null, LINES_TO_READ_STEP, endCookie);
          endCookie = file.getEndCookie();
          for (String line : file.getLines()) {
            out.println(line);
            // Progress counts the characters of each line against the size given to beginTask.
            monitor.worked(line.length());
          }
          if (file.getLines().size() == 0) {
            // no more lines: end of file reached
            eof = true;
          }
        }

        // Returning here still runs finally, which flushes and closes the writer.
        return status;

      } else {
        // all other connections
        writeTo = new FileOutputStream(destination);

        TraceFileContentIteratorImpl traceIterator = (TraceFileContentIteratorImpl) logFileElement.getTracefile().getTraceContentIterator();
        traceIterator.setFetchCompleteContent(true);
        // The total is the trace file size cast to int.
        monitor.beginTask(Messages.LogFileDownloadHandler_DOWNLOAD_TRACE_XMSG + traceIterator.getTraceFile().getHostname() + "/" + traceIterator.getTraceFile().getFileName(), (int) traceIterator.getTraceFile().getFileSize());

        traceIterator.writeAllContent(monitor, logFileElement.getConnection(), writeTo);

        monitor.done();
      }
    } catch (SAPControlException e) {
      // The credentials case is recognised only by this text in the exception message.
      if (e.getMessage().contains("[SOAP-ENV:Server] Invalid Credentials")) {
        return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
            Messages.ERR_MISSING_STARTSRV_CREDENTIALS_XMSG + " " +
                NLS.bind(Messages.ERR_READ_FILE_xmsg, LabelUtil.getSAPSystemLabel(logFileElement.getSAPSystem())));

      } else {
        return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
            NLS.bind(Messages.ERR_READ_FILE_xmsg, LabelUtil.getSAPSystemLabel(logFileElement.getSAPSystem())), e);
      }
    } catch (Exception e) {
      // Any other failure, including I/O errors while writing, is reported against the destination
      // path.
      return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ERR_WRITE_FILE_xmsg, destination), e);
    } finally {
      // flush and close are each guarded separately, so close is still attempted after a failed
      // flush, and both errors are only logged.
      monitor.done();
      if (out != null) {
        out.flush();
        out.close();
        out = null;
      }
      if (writeTo != null) {
        try {
          writeTo.flush();
        } catch (IOException e1) {
          AdminPlugin.getLogger().log(e1.getMessage(), e1);
        }
        try {
          writeTo.close();
        } catch (IOException e1) {
          AdminPlugin.getLogger().log(e1.getMessage(), e1);
        }
        writeTo = null;
      }
    }
    return status;
  }

  /**
   * Copies the local gzip copy byte for byte in 1024-byte chunks, with progress counted in bytes.
   * Any exception yields an ERROR status for destination, and both streams are closed in finally.
   */
  private IStatus downloadLocal(LogFileElement logFileElement, String destination, IProgressMonitor monitor) {
    IStatus status = Status.OK_STATUS;
    FileInputStream writeFrom = null;
    FileOutputStream writeTo = null;
    try {
      writeFrom = new FileInputStream(logFileElement.getGzLocalCopyFullPath());
      writeTo = new FileOutputStream(destination);

      monitor.beginTask(NLS.bind(Messages.DOWNLOADING_FILE_xmsg, logFileElement.getLabel()), (int) logFileElement.getSize());

      byte[] buf = new byte[1024];
      int len;
      // read returns -1 at the end of the stream, which ends the loop.
      while ((len = writeFrom.read(buf)) > 0) {
        writeTo.write(buf, 0, len);
        monitor.worked(len);
      }
      monitor.done();

      return status;
    } catch (Exception e) {
      status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ERR_WRITE_FILE_xmsg, destination), e);
    } finally {
      monitor.done();
      if (writeFrom != null) {
        try {
          writeFrom.close();
        } catch (IOException e1) {
          AdminPlugin.getLogger().log(e1.getMessage(), e1);
        }
        writeFrom = null;
      }

      if (writeTo != null) {
        try {
          writeTo.flush();
        } catch (IOException e1) {
          AdminPlugin.getLogger().log(e1.getMessage(), e1);
        }
        try {
          writeTo.close();
        } catch (IOException e1) {
          AdminPlugin.getLogger().log(e1.getMessage(), e1);
        }
        writeTo = null;
      }
    }
    return status;
  }
}
