/*
 * Connects the navigator to a database system whose parameters come from command line arguments,
 * passed either directly or by another process over a local socket. doHandleOSSCall is the entry
 * point. It reads the OSS argument as a port, fetches the argument array over that port when the
 * port is positive, closes the intro view, and runs the inherited execute inside a progress
 * dialog. prepare parses the arguments into fields through analyzeCommandLineArgs and then applies
 * the proxy settings, and the overridden getters hand those fields to the base class. The
 * credential dialogs can later replace the encryption and certificate fields, and any result that
 * is neither OK nor cancelled is logged and shown in an error dialog.
 */
package com.sap.ndb.studio.navigator;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.common.text.QuoteUtil;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemSAPControl;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.widgets.DialogHandlerForExceptions;
import com.sap.ndb.studio.navigator.dialogs.OSSLoginDialog;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.util.Decipher;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.ui.login.BaseLoginDialog;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.MessageFormat;
import java.util.Locale;

import org.eclipse.core.net.proxy.IProxyData;
import org.eclipse.core.net.proxy.IProxyService;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.intro.IIntroManager;
import org.eclipse.ui.intro.IIntroPart;
import org.eclipse.ui.progress.IProgressService;
import org.osgi.util.tracker.ServiceTracker;

/**
 * This is the handler class of the navigator plug-in for OSS connect handling.
 */
@SuppressWarnings("restriction")
public class NavigatorOSSHandler extends NavigatorAddSystemHandler {

  /**
   * Argument set read by analyzeCommandLineArgs. doHandleOSSCall fills it either from the socket
   * transfer or from the process-wide CommandLineArguments instance.
   */
  private CommandLineArguments cmdLineArgs;

  private String hostname;
  /**
   * Parsed from the text after the colon in the HOST argument; -1 when there is no colon or that
   * text is not a number.
   */
  private int instanceNumber;
  private boolean secure;
  private String proxyHost;
  /**
   * Proxy ports default to -1, meaning not given. Only proxyPort1 reaches configureProxySettings,
   * while setOSSProxy stores all three.
   */
  private int proxyPort1;
  private int proxyPort2;
  private int proxyPort3;
  /**
   * Stay null unless a proxy key with user, password and a non-zero numeric key is supplied.
   */
  private String proxyUser;
  private String proxyPassword;
  /**
   * The three customer fields are reset and filled only when proxyPort1 and proxyPort2 are both
   * non-negative; otherwise they keep their earlier values.
   */
  private String customerName;
  private String customerId;
  private String customerInstallation;
  private int hdbstudioPort;
  private SAPSystemObject.DATABASE_TYPE databaseType;
  private String databaseName;
  private String username;
  /**
   * Set by the dialog in requestCredentials, not from the command line.
   */
  private boolean encrypt;
  private boolean validateCertificate;
  private String hostnameInCertificate;
  private String keyStore;

  /**
   * Outcome of the latest stage in doHandleOSSCall; each stage overwrites it, and the final error
   * dialog shows it as details.
   */
  private IStatus status;


  public void dispose() {
  }

	public void doHandleOSSCall()
	{
    // Reset so that the isOK check before the argument fetch looks only at this call.
    status = Status.OK_STATUS;

    // Do the expensive operations that should be run in a progress service
    IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

    // A positive port means the command line arguments are received over a local socket
    hdbstudioPort=0;
    // The OSS argument holds a port number, e.g. "4711" gives 4711. A missing or empty value
    // leaves the port at 0, and the local arguments are used.
    String hdbstudioPortString=CommandLineArguments.getInstance().getValue(CommandLineArguments.CMD_LINE_ARG.OSS);
    if((hdbstudioPortString!=null) && (hdbstudioPortString.length()>0)) {
    	try {
        	hdbstudioPort=Integer.parseInt(hdbstudioPortString);
    	} catch(NumberFormatException nfe) {
            // An unparseable port sets an error status, which skips the argument fetch below.
            status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_INITIATING_OSS_CONNECTION_notr, nfe);
    	}
    }

    if(status.isOK()) {
	    if (hdbstudioPort>0) {
	        try {
	          // With fork false the runnable runs in the UI thread, and cancelable true lets the
	          // user cancel; accept inside blocks until a peer connects.
	          progressService.run(false, true, new IRunnableWithProgress() {
	            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
	              monitor.beginTask(Messages.WAIT_FOR_HDBCON_CMD_LINE_ARGS_xtxt, IProgressMonitor.UNKNOWN);
	              // A failed transfer returns an empty array instead of throwing, so cmdLineArgs
	              // is still built.
	              String[] args=receiveComandLineArguements(hdbstudioPort, monitor);
	              cmdLineArgs=new CommandLineArguments(args);
                monitor.done();
	            }
	          });
	        } catch (InterruptedException e) {
	          // Cancellation is recorded with CANCEL severity, which the final error dialog
	          // ignores.
	          status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.CANCELED_notr, e);
	        } catch (InvocationTargetException e) {
	          // Unwrapped so that the status carries the exception thrown inside the runnable
	          // rather than the wrapper.
	          status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_INITIATING_OSS_CONNECTION_notr, e.getTargetException());
	        }
	    } else {
	    	cmdLineArgs=CommandLineArguments.getInstance();	
	    }
    }

      // close the INTRO view
      IIntroManager introManager = PlatformUI.getWorkbench().getIntroManager();
      // getIntro returns null when no intro part is open, hence the check before closing.
      IIntroPart part = introManager.getIntro();
      if(part!=null)
        introManager.closeIntro(part);


      try {
        progressService.run(false, true, new IRunnableWithProgress() {
          public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            // Declares 10 units of work for the connection run and labels it with the system label
            // built from the customer fields.
            monitor.beginTask(NLS.bind(Messages.INITIATE_OSS_CONNECTION_TO_xtxt, getSystemLabel()), 10);
            // The status returned by the inherited execute replaces the current status and is
            // shown as details if the result fails.
            status = execute(monitor);
            monitor.done();
          }
        });
      } catch (InterruptedException e) {
        status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.CANCELED_notr, e);
      } catch (InvocationTargetException e) {
        status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_INITIATING_OSS_CONNECTION_notr, e.getTargetException());
      }
	    
      //Always write the log information into the logs
	  NavigatorPlugin.getLogger().log(getResult());
  
	  // Only real failures open a dialog; cancellations are logged but not shown. The mask lets
	  // statuses of all four severities appear in the details.
	  if (!getResult().isOK() 
			  && (getResult().getSeverity()!=IStatus.CANCEL)) {
		  ErrorDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
				  Messages.OSS_CONNECTION_xtit,
				  getResult().getMessage(),
				  status,
				  IStatus.INFO | IStatus.WARNING | IStatus.ERROR | IStatus.CANCEL);
	  }
	}

  @Override
  protected IStatus prepare(IProgressMonitor monitor) {

    IStatus status = Status.OK_STATUS;

    monitor.subTask(Messages.ANALYSE_CMD_LINE_PARAMS_xtxt);
    // analyzeCommandLineArgs returns OK in every path, so the proxy step normally follows.
    status = analyzeCommandLineArgs();
    // Each stage's status is appended under its subtask label.
    appendResult(Messages.ANALYSE_CMD_LINE_PARAMS_xtxt, status);

    if (status.isOK()) {
      monitor.subTask(Messages.CONFIGURE_PROXY_SETTINGS_xtxt);
      // Proxy setup reads the proxy fields that the analysis just set, so it has to run second.
      status = configureProxySettings(cmdLineArgs, monitor);
      appendResult(Messages.CONFIGURE_PROXY_SETTINGS_xtxt, status);
    }

    return status;
  }


  @Override
  protected String getHostname() {
    return hostname;
  }

  @Override
  protected int getInstanceNumber() {
    return instanceNumber;
  }

  @Override
  protected SAPSystemObject.DATABASE_TYPE getDatabaseType() {
    return databaseType;
  }

  @Override
  protected String getDatabaseName() {
    return databaseName;
  }

  @Override
  protected String getUsername() {
    return username;
  }

  @Override
  protected boolean isEncrypt() {
    return encrypt;
  }

  @Override
  protected boolean isValidateCertificate() {
    return validateCertificate;
  }

  @Override
  protected String getHostnameInCertificate() {
    return hostnameInCertificate;
  }

  @Override
  protected String getKeyStore() {
    return keyStore;
  }

  @Override
  protected String getResultTitleMessage() {
    return NLS.bind(Messages.ADD_SYS_OSS_RES_xtxt, getSystemLabel());
  }

  @Override
  protected String getSystemLabel() {
    // E.g. name "Shop", id "123" and installation "456" give "Shop (123,456)".
    return MessageFormat.format("{0} ({1},{2})", customerName, customerId, customerInstallation);
  }

  @Override
  protected boolean getSAPControlHTTPS() {
    // The SECURE option selects HTTPS here and also picks the HTTPS proxy entry and property
    // prefix in configureProxySettings.
    return secure;
  }



  /**
   * This opens a small dialog with the username and password as fields.
   *
   * @return the dialog status
   */

  @Override
  protected IStatus requestCredentials(BaseCredentials credentials) {

    IStatus status = Status.OK_STATUS;

    String dialogMessage = Messages.DatabaseUserLoginDialogOSS_ytxt;

    // The prompt depends on the database kind: the system database, a named user database, or the
    // default text for a single database.
    if (databaseType == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB) {
      dialogMessage = Messages.DatabaseUserLoginDialogOSS_SYSDB_ytxt;
    } else if (databaseType == SAPSystemObject.DATABASE_TYPE.USER_DB) {
      // databaseName has already been upper-cased by analyzeCommandLineArgs.
      dialogMessage = NLS.bind(Messages.DatabaseUserLoginDialogOSS_DB_ytxt, databaseName);
    }

    OSSLoginDialog dialog = new OSSLoginDialog(NavigatorPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell(),
        NLS.bind(Messages.DatabaseUserLoginDialog_xtit, getSystemLabel()), dialogMessage, credentials);

    // The new credentials and connection options are taken only on OK. The encryption, certificate
    // and key store values are set from this dialog and from nowhere else.
    if (dialog.open() == Window.OK) {
      setCredentials(dialog.getCredentials());
      this.encrypt = dialog.isEncrypt();
      this.validateCertificate = dialog.isValidateCertificate();
      this.hostnameInCertificate = dialog.getHostnameInCertificate();
      this.keyStore = dialog.getKeyStore();
    } else {
      // A CANCEL status rather than ERROR lets callers tell a user abort from a failure.
      status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.CANCELED_notr);
    }

    return status;
  }

  @Override
  protected SAPSystemSAPControl.SAP_CONTROL_STATE getSAPControlState() {
    // Only user databases turn the control service off; single and system databases keep it on.
    if (databaseType == SAPSystemObject.DATABASE_TYPE.USER_DB) {
      return SAPSystemSAPControl.SAP_CONTROL_STATE.DISABLED; // this will disable SAP Control in the Administration Editor
    }
    return SAPSystemSAPControl.SAP_CONTROL_STATE.ON;
  }

  @Override
  protected IStatus handleChangePasswordRequired(JDBCConnectionStatus jdbcConnectionStatus, BaseCredentials credentials) {
    DialogHandlerForExceptions dialog = new DialogHandlerForExceptions();
    // The status comes from the message dialog, so the credentials argument is not used here.
    dialog.getMessagesDialog(jdbcConnectionStatus, false);
    return dialog.getStatus();
  }

  @Override
  protected IStatus handleInvalidUsernamePassword(IStatus statusJDBC, BaseCredentials credentials) {
    IStatus status = Status.OK_STATUS;

    // The dialog starts from the rejected credentials. On OK only the credentials are replaced,
    // and the encryption and certificate options keep their values.
    BaseLoginDialog dialog = new BaseLoginDialog(NavigatorPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell(), //
        NLS.bind(Messages.DatabaseUserLoginDialog_xtit, getSystemLabel()), Messages.DatabaseUserInvalidLoginDialog_ytxt, 4, credentials, false, true, false, true);

    if (dialog.open() == Window.OK) {
      setCredentials(dialog.getCredentials());
    } else {
      status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.CANCELED_notr);
    }

    return status;
  }

  @Override
  protected void setOSSProxy(SAPSystemObject sapSystemObject) {
    // All three proxy ports are stored, including -1 for any that was not supplied.
    sapSystemObject.setOSS(proxyHost, proxyPort1, proxyPort2, proxyPort3);
  }

  @Override
  protected void setDescription(SAPSystemObject sapSystemObject) {
    sapSystemObject.setDescription(getSystemLabel());
  }


  private String[] receiveComandLineArguements(int port, IProgressMonitor monitor){
	  // Result returned when any step below fails.
	  String[] args=new String[0];
      ServerSocket providerSocket = null;
      Socket connection = null;
           
      ObjectOutputStream out = null;
      ObjectInputStream in = null;


      try {
         // Listens on the given port with a backlog of 10 and takes a single connection.
         providerSocket = new ServerSocket(port, 10);
         connection = providerSocket.accept();

         /* 
         * Get Input and Output streams
         */
         out = new ObjectOutputStream(connection.getOutputStream());
         // Flushing the stream header before opening the input stream lets the peer's
         // ObjectInputStream constructor finish; if both sides waited for a header first, neither
         // would proceed.
         out.flush();
         in = new ObjectInputStream(connection.getInputStream()) {
           @Override
           protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
             String name = desc.getName();
             // Only String and String[] are resolved. Any other class in the stream raises
             // InvalidClassException, which is logged below and leaves args empty.
             if (!String[].class.getName().equals(name) && !String.class.getName().equals(name)) {
               throw new InvalidClassException(name, "Unexpected class in command line arguments"); //$NON-NLS-1$
             }
             return super.resolveClass(desc);
           }
         };
         	         
         
         // A fixed string is written first, and the argument array is then read as the reply.
         out.writeObject("hdbstudio");
         out.flush();
         // A reply that is not a String[] fails the cast and is handled like any other error.
         args = (String[])in.readObject();
         
      } catch (Exception e) {
          // Every failure is only logged, and the caller gets the empty array.
          NavigatorPlugin.getLogger().log(Messages.ERR_RECEIVING_OSS_CONNECTION_DATA_notr, e);
      } finally {
         /* Closing connection */
         if (in!=null) {
             try{
            	 in.close();
             }catch(IOException ioException){
                 NavigatorPlugin.getLogger().log(Messages.ERR_CLOSING_SOCKET_notr, ioException);
             }
         }
         if (out!=null) {
             try{
            	 out.close();
             }catch(IOException ioException){
                 NavigatorPlugin.getLogger().log(Messages.ERR_CLOSING_SOCKET_notr, ioException);
             }
         }
         
          // Streams are closed before the sockets. Each close has its own try block, so one
          // failing close still lets the others run.
          if (connection!=null && !connection.isClosed()) {
             try{
            	 connection.close();
             }catch(IOException ioException){
                 NavigatorPlugin.getLogger().log(Messages.ERR_CLOSING_SOCKET_notr, ioException);
             }
         }
         // Closing the server socket releases the port for a later call.
         if (providerSocket!=null && !providerSocket.isClosed()) {
            try{
            	providerSocket.close();
            }catch(IOException ioException){
                NavigatorPlugin.getLogger().log(Messages.ERR_CLOSING_SOCKET_notr, ioException);
            }
         }
      }
      
      return args;
  }



  /**
   * This analyzes the command line arguments and looks for the OSS parameters.
   *
   * @return the status
   */
  private IStatus analyzeCommandLineArgs() {

    IStatus status = Status.OK_STATUS;

    String host = cmdLineArgs.getValue(CommandLineArguments.CMD_LINE_ARG.HOST);

    // Reset before parsing so that a repeated call does not keep values from an earlier argument
    // set.
    hostname = null;
    instanceNumber = -1;

    if ((host != null) && (host.length() > 0)) {
      // HOST has the form host:instance, e.g. "dbhost:02" gives hostname "dbhost" and instance 2.
      // Without a colon the hostname stays null, and "dbhost:" gives "dbhost" with instance -1
      // because the empty number fails to parse.
      int n = host.indexOf(":");
      if (n >= 0) {
        hostname = host.substring(0, n);
        try {
          instanceNumber = Integer.parseInt(host.substring(n + 1));
        } catch (NumberFormatException e) {
          // ignore exception
        }
      }
    }

    secure = cmdLineArgs.isOption(CommandLineArguments.CMD_LINE_ARG.SECURE);

    // Without a D argument the system is treated as a single database.
    databaseType = SAPSystemObject.DATABASE_TYPE.SINGLE_DB;
    databaseName = cmdLineArgs.getValue(CommandLineArguments.CMD_LINE_ARG.D);

    if ((databaseName != null) && (databaseName.length() > 0)) {
      // Upper-casing with a fixed locale makes "systemdb" match SYSTEMDB whatever the default
      // locale's casing rules are.
      databaseName = databaseName.toUpperCase(Locale.ENGLISH);

      if (databaseName.equals("SYSTEMDB")) {
        databaseType = SAPSystemObject.DATABASE_TYPE.SYSTEM_DB;
      } else {
        // Any other name, e.g. "h00" upper-cased to "H00", is a user database.
        databaseType = SAPSystemObject.DATABASE_TYPE.USER_DB;
      }
    }

    // The proxy host falls back to localhost when PROXY_HOST is absent or empty.
    proxyHost = "localhost"; //$NON-NLS-1$
    proxyPort1 = -1;
    proxyPort2 = -1;
    proxyPort3 = -1;
    proxyUser = null;
    proxyPassword = null;

    String value = null;

    value = cmdLineArgs.getValue(CommandLineArguments.CMD_LINE_ARG.PROXY_HOST);
    if ((value != null) && (value.length() > 0)) {
      proxyHost = value;
    }

    value = null;
    value = cmdLineArgs.getValue(CommandLineArguments.CMD_LINE_ARG.PROXY_PORT1);
    if ((value != null) && (value.length() > 0)) {
      try {
        proxyPort1 = Integer.parseInt(value);
      } catch (NumberFormatException e) {
        // A bad port is only logged, and the port stays at -1.
        NavigatorPlugin.getLogger().log(Messages.ILLEGAL_VALUE_PROXY_PORT1_notr, e);
      }
    }

    value = null;
    value = cmdLineArgs.getValue(CommandLineArguments.CMD_LINE_ARG.PROXY_PORT2);
    if ((value != null) && (value.length() > 0)) {
      try {
        proxyPort2 = Integer.parseInt(value);
      } catch (NumberFormatException e) {
        NavigatorPlugin.getLogger().log(Messages.ILLEGAL_VALUE_PROXY_PORT2_notr, e);
      }
    }

    value = null;
    value = cmdLineArgs.getValue(CommandLineArguments.CMD_LINE_ARG.PROXY_PORT3);
    if ((value != null) && (value.length() > 0)) {
      try {
        proxyPort3 = Integer.parseInt(value);
      } catch (NumberFormatException e) {
        NavigatorPlugin.getLogger().log(Messages.ILLEGAL_VALUE_PROXY_PORT3_notr, e);
      }
    }

    String proxyUserEncoded = null;
    String proxyPasswordEncoded = null;
    int key = 0;
    
    value = null;
    value = cmdLineArgs.getValue(CommandLineArguments.CMD_LINE_ARG.PROXY_KEY);
    //Read from environment variables 
    if(value==null){
        // Only a null argument falls back to the proxyKey environment variable; an empty argument
        // does not.
        value = System.getenv("proxyKey");
    }
    if ((value != null) && (value.length() > 0)) {
      // The format is user,password,key, e.g. "u,p,7" gives encoded user "u", encoded password "p"
      // and key 7. split drops trailing empty strings, so "," yields no parts, and the length
      // checks then keep indexing in range.
      String[] parts = value.split(",");
      if (parts.length>0) {
    	  proxyUserEncoded = parts[0];
      }
      if (parts.length>1) {
    	  proxyPasswordEncoded = parts[1];
      }
      if (parts.length>2) {
        try {
          // only numeric keys are accepted
          key = Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
          NavigatorPlugin.getLogger().log(Messages.ILLEGAL_VALUE_PROXY_KEY_notr, e);
        }
      }
    }

    // Deciphering needs all three parts. A key of 0, whether absent or unparseable, leaves user
    // and password null.
    if ((proxyUserEncoded != null) && (proxyPasswordEncoded != null) && (key != 0)) {
      proxyUser = Decipher.decipher(proxyUserEncoded, key);
      proxyPassword = Decipher.decipher(proxyPasswordEncoded, key);
    }

    // Customer details are read only when the first two proxy ports are known.
    if ((proxyPort1 >= 0) && (proxyPort2 >= 0)) {
      customerName = ""; //$NON-NLS-1$
      customerId = ""; //$NON-NLS-1$
      customerInstallation = ""; //$NON-NLS-1$
      value = null;
      // The unquoted value is split on colons into name, id and installation; any missing trailing
      // part stays an empty string.
      value = QuoteUtil.unquote(cmdLineArgs.getValue(CommandLineArguments.CMD_LINE_ARG.CUSTOMER));
      if ((value != null) && (value.length() > 0)) {
        String[] parts = value.split(":"); //$NON-NLS-1$
        if (parts.length>0) {
      	  customerName = parts[0];
        }
        if (parts.length>1) {
      	  customerId = parts[1];
        }
        if (parts.length>2) {
      	  customerInstallation = parts[2];
        }
      }
    }

    return status;
  }


  private IStatus configureProxySettings(CommandLineArguments cmdLineArgs, IProgressMonitor monitor) {
    IStatus status = Status.OK_STATUS;

    ServiceTracker proxyServiceTracker = null;
    IProxyService proxyService = null;

    try {
      // NoClassDefFoundError is caught so that a missing proxy service class becomes an error
      // status, which then skips every proxy-service step.
      proxyServiceTracker = new ServiceTracker(NavigatorPlugin.getDefault().getBundle().getBundleContext(), IProxyService.class.getName(), null);
      proxyServiceTracker.open();
      proxyService = (IProxyService) proxyServiceTracker.getService();
    } catch (NoClassDefFoundError e) {
      status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_CONFIGURING_PROXY_notr, e);
    }

    if (status.isOK()) {
      // System proxy detection is turned off and manual proxies on, so the entry edited below is
      // the one in effect.
      proxyService.setSystemProxiesEnabled(false);
      proxyService.setProxiesEnabled(true);
      // The SECURE option picks the HTTPS or HTTP entry, matching the system property prefix
      // below.
      IProxyData proxyData = proxyService.getProxyData(secure ? "HTTPS" : "HTTP"); //$NON-NLS-1$ //$NON-NLS-2$

      String proxyProtocol = "http"; //$NON-NLS-1$
      if (secure) {
        proxyProtocol = "https"; //$NON-NLS-1$
      }
      // The process-wide proxy properties are set as well, so other code in this JVM that reads
      // them sees the same proxy.
      System.setProperty("proxySet", "true"); //$NON-NLS-1$ //$NON-NLS-2$
      System.setProperty(proxyProtocol + ".proxyHost", proxyHost); //$NON-NLS-1$
      // Only proxyPort1 is used for the proxy port.
      System.setProperty(proxyProtocol + ".proxyPort", Integer.toString(proxyPort1)); //$NON-NLS-1$

      if (proxyUser != null) {
        System.setProperty(proxyProtocol + ".proxyUserName", proxyUser); //$NON-NLS-1$
        proxyData.setUserid(proxyUser);
      }
      if (proxyPassword != null) {
        System.setProperty(proxyProtocol + ".proxyPassword", proxyPassword); //$NON-NLS-1$
        proxyData.setPassword(proxyPassword);
      }

      proxyData.setHost(proxyHost);
      proxyData.setPort(proxyPort1);

      try {
        // The single edited entry is written back; a CoreException becomes an error status.
        proxyService.setProxyData(new IProxyData[] { proxyData });
      } catch (CoreException e) {
        status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_CONFIGURING_PROXY_notr, e);
      }

      if (proxyServiceTracker != null) {
        proxyServiceTracker.close();
        proxyServiceTracker = null;
      }
    }

    // Sets proxy for SAP Control
    SAPControlManager.getInstance().setProxy(proxyHost, proxyPort1, proxyUser, proxyPassword);

    return status;
  }

}
