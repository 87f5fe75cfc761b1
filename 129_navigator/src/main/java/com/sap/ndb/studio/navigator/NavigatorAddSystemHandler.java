package com.sap.ndb.studio.navigator;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.datamodel.IBaseSystem;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelOperationQueueJob;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemSAPControl;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.properties.JDBCConnectionProps;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.navigator.sql.HostInformationSQL;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;

import java.sql.Connection;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PlatformUI;

/**
 * Abstract handler that adds a system to the navigator.
 */
public abstract class NavigatorAddSystemHandler {

    private String hostname;
    /**
     * -1 means not yet set; getSystemLabel returns an empty label until this is zero or more.
     */
    private int instanceNumber = -1;
    private SAPSystemObject.DATABASE_TYPE databaseType;
    private String databaseName;
    private BaseCredentials credentials;
    private String systemName;

    private ISAPSystem tempSAPSystem;
    private IJDBCConnectionProps props;
    private Connection connection;
    private IStatus statusHTTP;
    private IStatus statusJDBC;
    private ISAPSystem sapSystem;
    private IStatus result;

    public BaseCredentials getCredentials() {
        return credentials;
    }

    /**
     * @param credentials for setting.
     */
    public void setCredentials(BaseCredentials credentials) {
        // Stores a new BaseCredentials built from the username and password, so this handler never
        // holds the caller's instance.
        this.credentials = new BaseCredentials(credentials.getUsername(), credentials.getPassword());
    }

    /**
     * @return the status of the http check.
     */
    public IStatus getStatusHTTP() {
        return statusHTTP;
    }

    /**
     * @return the status of the jdbc check.
     */
    public IStatus getStatusJDBC() {
        return statusJDBC;
    }

    /**
     * @return the SAP System instance.
     */
    public ISAPSystem getSAPSystem() {
        return sapSystem;
    }

    /**
     * Sets the SAP System instance.
     * @param sapSystem for the instance of {@link ISAPSystem}.
     */
    public void setSAPSystem(ISAPSystem sapSystem) {
        this.sapSystem = sapSystem;
    }

    /**
     * @return the result complex status.
     */
    public IStatus getResult() {
        return result;
    }

    /**
     * @param monitor for the instance of {@link IProgressMonitor}.
     * @return the complex status.
     */
    // CHECKSTYLE:OFF
    protected IStatus execute(IProgressMonitor monitor) {

        IStatus status = Status.OK_STATUS;
        // Created before prepare so appendResult always has a MultiStatus to merge into. The title
        // may be empty here because hostname and credentials are not set yet.
        result = NavigatorPlugin.getStatusUtil().getMultiStatus(getResultTitleMessage());
        try {
            status = prepare(monitor);

            if (status.isOK()) {
                hostname = getHostname();
                instanceNumber = getInstanceNumber();
                databaseType = getDatabaseType();
                databaseName = getDatabaseName();
                credentials = new BaseCredentials(getUsername(), getPassword());
                systemName = null;
                // Rebuilt with the now-known host, instance and user in the title, keeping any
                // children already logged.
                result = NavigatorPlugin.getStatusUtil().getMultiStatus(getResultTitleMessage(), result.getChildren()); // update the title
            }

            // A null or empty username triggers a full credential request. Database type and name
            // are read again afterwards since the request step may change them.
            if (status.isOK() && (credentials.getUsername() == null || credentials.getUsername().length() == 0)) {
                // Request all system credentials from the user
                monitor.subTask(Messages.REQ_CRED_xtxt);
                status = requestCredentials(credentials);
                if (status.isOK()) {
                    databaseType = getDatabaseType();
                    databaseName = getDatabaseName();
                }
                appendResult(Messages.REQ_CRED_xtxt, status);
            }

            // 1. Check if system is already existing, requires username
            if (status.isOK()) {
                monitor.subTask(Messages.FINDING_EXISTSING_SYS_xtxt);
                // The lookup is keyed by host, instance number and username, so it must run only
                // once a username is known.
                IBaseSystem[] existingSAPSystems = DataModel.findSAPSystems(hostname, instanceNumber, credentials.getUsername());
                appendResult(Messages.FINDING_EXISTSING_SYS_xtxt, status);

                if (existingSAPSystems.length > 0) {
                    /* Case 1: SAP System exists between host and instance number for user */
                    // returns CANCEL if there exists an open SAP System entry
                    // Derived classes may override this handling.
                    monitor.subTask(Messages.HANDLE_EXISTING_SYS_xtxt);
                    // A closed entry may replace the credentials with stored ones; an open entry
                    // yields CANCEL, which skips every later step.
                    status = handleExistingSAPSystems(existingSAPSystems);
                    appendResult(Messages.HANDLE_EXISTING_SYS_xtxt, status);
                }
            }

            // Asked only after the existing-system check, because a closed entry may already have
            // supplied the password.
            if (status.isOK() && (credentials.getPassword() == null || credentials.getPassword().length() == 0)) {
                // Case 2: Username available but no password. Request credentials with prefilled
                // username but empty password
                monitor.subTask(Messages.REQ_CRED_xtxt);
                status = requestCredentials(credentials);
                appendResult(Messages.REQ_CRED_xtxt, status);
            }

            // 2. Create new system and adds it to the navigator
            if (status.isOK()) {
                monitor.subTask(Messages.ADDING_SYS_xtxt);
                // Temporary system used only for connection checks. It is removed either in
                // registerSAPSystem or in the finally block.
                tempSAPSystem = addSAPSystem();
                appendResult(Messages.ADDING_SYS_xtxt, status);
            }

            // 3. Set JDBC properties
            if (status.isOK()) {
                monitor.subTask(Messages.GET_JDBC_CON_PROPS_xtxt);
                props = (JDBCConnectionProps) tempSAPSystem.getAdapter(IJDBCConnectionProps.class);
                appendResult(Messages.GET_JDBC_CON_PROPS_xtxt, status);
            }

            if (status.isOK()) {
                monitor.subTask(Messages.JUSTIFY_JDBC_CON_PROPS_xtxt);
                status = justifyJDBCProperties(props);
                appendResult(Messages.JUSTIFY_JDBC_CON_PROPS_xtxt, status);
            }

            // 4. Validate connection via SAP Control HTTP
            if (status.isOK()) {
                // When SAP Control is off, HTTP counts as OK and no system name is read from it.
                if (getSAPControlState() == SAPSystemSAPControl.SAP_CONTROL_STATE.ON) {
                    monitor.subTask(Messages.CHECKING_HTTP_CON_xtxt);
                    // On success this also sets systemName, which can make step 6 unnecessary.
                    statusHTTP = checkSAPControlConnection(monitor); // open the SAP Control connection to retrieve the system name
                    appendResult(Messages.CHECKING_HTTP_CON_xtxt, statusHTTP);
                } else {
                    statusHTTP = Status.OK_STATUS;
                }
            }

            // 5 Validate DB connection via JDBC
            if (status.isOK()) {
                monitor.subTask(Messages.CHECKING_JDBC_CON_xtxt);
                boolean tryAgain = false;
                // Retries only while the matching handler returns OK. The default handlers return
                // CANCEL, and any other message code ends the loop after one attempt.
                do {
                    tryAgain = false;
                    statusJDBC = checkJDBCConnection(monitor); // establish a DB connection and keep it alive
                    if (!statusJDBC.isOK() &&
                        statusJDBC.getException() instanceof JDBCConnectionStatus) {

                        JDBCConnectionStatus connectionStatus = (JDBCConnectionStatus) statusJDBC.getException();
                        // In case of code 414 (password must be changed) the derived class can try to change the password.
                        if (connectionStatus.getJDBCExceptionHandler().getMessageCode() == 414) { // password must be changed
                            appendResult(Messages.CHECKING_JDBC_CON_xtxt, NavigatorPlugin.getStatusUtil().getStatus(IStatus.WARNING, statusJDBC.getMessage(), statusJDBC.getException()));
                            // let the derived class handle the required password change
                            statusJDBC = handleChangePasswordRequired(connectionStatus, credentials);
                            if (statusJDBC.isOK()) {
                                // Read the new username and new password back from the connection properties
                                props.load();
                                // The handler saved new credentials into props; reloading them
                                // makes the retry and the registration use them.
                                credentials = new BaseCredentials(props.getUserName(), props.getPassword());
                            }
                            tryAgain = statusJDBC.isOK();
                        } else if (connectionStatus.getJDBCExceptionHandler().getMessageCode() == 10) { // invalid username or password
                            appendResult(Messages.CHECKING_JDBC_CON_xtxt, NavigatorPlugin.getStatusUtil().getStatus(IStatus.WARNING, statusJDBC.getMessage(), statusJDBC.getException()));
                            statusJDBC = handleInvalidUsernamePassword(statusJDBC, credentials); // let the derived class decide whether to retry
                            tryAgain = statusJDBC.isOK();
                        }
                    }
                } while (tryAgain);
                // Logs only the final attempt's status; earlier failed attempts were logged as
                // warnings.
                appendResult(Messages.CHECKING_JDBC_CON_xtxt, statusJDBC);
            }

            // 6 Request system name
            if (status.isOK() && statusJDBC.isOK() && (systemName == null || systemName.equals("???"))) {
                monitor.subTask(Messages.REQ_SYS_NAME_xtxt);
                status = requestSystemName(monitor); // Requests the system name from the host
                appendResult(Messages.REQ_SYS_NAME_xtxt, status);
            }

            // 7 Register/Connect the SAP System
            if (status.isOK() && statusHTTP.isOK() && statusJDBC.isOK()) {
                monitor.subTask(Messages.REGISTERING_SYSTEM_xtxt);
                status = registerSAPSystem(); // Registers the system
                appendResult(Messages.REGISTERING_SYSTEM_xtxt, status);
            }

            // Registration was skipped if a check failed but status stayed OK. Report that failure
            // instead, with JDBC taking precedence over HTTP.
            if (status.isOK()) {
                if (!statusJDBC.isOK()) {
                    status = statusJDBC;
                } else if (!statusHTTP.isOK()) {
                    status = statusHTTP;
                }
            }
        } finally {
            // Close the connection to the sap system
            if (connection != null) {
                // The connection is closed by a scheduled job rather than inline; the field is
                // cleared so nothing reuses it.
                CloseConnectionJob.scheduleCloseConnectionJob("", connection, true);
                connection = null;
            }
            // Runs on every exit path, including exceptions, so the temporary system never stays
            // in the tree or the manager. It is null here if registerSAPSystem already removed it.
            if (tempSAPSystem != null) {
                DataModel.getTree().delete(tempSAPSystem);
                SAPSystemManager.getInstance().removeSAPSystem((SAPSystemObject) tempSAPSystem.getData());
                tempSAPSystem = null;
            }
        }

        return status;
    }
    // CHECKSTYLE:ON

    protected IStatus prepare(IProgressMonitor monitor) {
        return Status.OK_STATUS;
    }

    protected abstract String getHostname();

    protected abstract int getInstanceNumber();

    protected SAPSystemObject.DATABASE_TYPE getDatabaseType() {
        return SAPSystemObject.DATABASE_TYPE.SINGLE_DB;
    }

    protected String getDatabaseName() {
        return null;
    }

    protected abstract String getUsername();

    protected String getPassword() {
        return null;
    }

    protected boolean isEncrypt() {
        return false;
    }

    protected boolean isValidateCertificate() {
        return false;
    }

    protected String getHostnameInCertificate() {
        return "";
    }

    protected String getKeyStore() {
        return "";
    }

    protected String getResultTitleMessage() {
        return NLS.bind(Messages.ADD_SYS_RES_xtxt, getSystemLabel());
    }

    protected String getSystemLabel() {
        // Returns an empty label until host, a non-negative instance number and credentials are
        // all set.
        if (hostname != null && instanceNumber >= 0 && credentials != null) {
            return MessageFormat.format("{0} {1} {2}", hostname, instanceNumber, credentials.getUsername());
        }
        return "";
    }

    // Handles existing system entries for host, instance number and user.
    // A closed entry supplies its stored credentials; an open entry is selected and the add is cancelled.
    protected IStatus handleExistingSAPSystems(IBaseSystem[] existingSAPSystems) {
        // Only the first matching entry is inspected.
        if (existingSAPSystems[0] instanceof ISAPSystemClosed) {
            // Get the credentials from the secure store
            SAPSystemObject sapSystemObject = (SAPSystemObject) ((ISAPSystemClosed) existingSAPSystems[0]).getSAPSystem().getData();
            if (sapSystemObject.areCredentialsInSecureStore(SAPSystemObject.CREDENTIALS_TYPE.DB)) {
                setCredentials(sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB));
            }
            return Status.OK_STATUS;
        } else if (existingSAPSystems[0] instanceof ISAPSystem) {
            // Return the ISAPSystem in case the system and user already exists
            // and the connection state is open
            setSAPSystem((ISAPSystem) existingSAPSystems[0]);
            selectAndRevealSAPSystem();
        }
        // Also reached for an entry that is neither open nor closed, which likewise stops the add.
        return Status.CANCEL_STATUS;
    }

    protected IStatus requestCredentials(BaseCredentials credentials) {
        return Status.OK_STATUS;
    }

    protected String getSystemName() {
        return "???";
    }

    protected boolean getSAPControlHTTPS() {
        return false;
    }

    protected boolean getJDBSSLConnect() {
        return isEncrypt();
    }

    protected IStatus justifyJDBCProperties(IJDBCConnectionProps properties) {
        // Derived classes may adjust the JDBC properties here, e.g. automatic reconnection or SSL on/off
        return Status.OK_STATUS;
    }

    protected SAPSystemSAPControl.SAP_CONTROL_STATE getSAPControlState() {
        return SAPSystemSAPControl.SAP_CONTROL_STATE.ON;
    }

    /*
     * Check the HTTP connection by opening the SAP Control SOAP service request.
     */
    protected IStatus checkSAPControlConnection(IProgressMonitor monitor) {
        IStatus status = Status.OK_STATUS;
        SAPControl sapControl = null;
        try {
            // The returned name may be "???", in which case step 6 still queries the database.
            sapControl = SAPControlManager.getInstance().getSAPControl(hostname, instanceNumber, getSAPControlHTTPS(),
                    null, false);
            systemName = sapControl.getSystemName();
        } catch (SAPControlException e) {
            status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_CHECKING_HTTP_CONNECTION_notr, e);
        }
        return status;
    }

    protected IStatus checkJDBCConnection(IProgressMonitor monitor) {
        IStatus status = Status.OK_STATUS;
        // connect to the sap system to retrieve the system information
        connection = null;
        try {
            // Must set the credentials since they could change (depending on the implementation of the request credentials call)
            props.setUserName(credentials.getUsername());
            props.setPassword(credentials.getPassword());
            props.setEncrypt(isEncrypt());
            props.setValidateCertificate(isValidateCertificate());
            props.setHostnameInCertificate(getHostnameInCertificate());
            props.setTrustStore(getKeyStore());
            connection = JDBCPlugin.createConnection(props, monitor);
        } catch (JDBCConnectionStatus e) {
            status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_CHECKING_DB_CONNECTION_notr, e);
        }
        return status;
    }

    protected Connection createConnection(IJDBCConnectionProps properties, IProgressMonitor monitor) throws JDBCConnectionStatus {
        return JDBCPlugin.createConnection(properties, monitor);
    }

    protected IStatus handleChangePasswordRequired(JDBCConnectionStatus jdbcConnectionStatus, BaseCredentials aCredentials) {
        return Status.CANCEL_STATUS;
    }

    protected IStatus handleInvalidUsernamePassword(IStatus status, BaseCredentials aCredentials) {
        return Status.CANCEL_STATUS;
    }

    protected IStatus requestSystemName(IProgressMonitor monitor) {
        IStatus status = Status.OK_STATUS;

        // Requires the connection opened in step 5.
        HostInformationSQL hostInformationSQL = new HostInformationSQL(connection, hostname);
        // Exec SQL statement to read the system name
        status = hostInformationSQL.update(monitor);
        if (status.isOK()) {
            systemName = hostInformationSQL.getSystemName();
            if (systemName == null) {
                // Retry without restricting the query to the host
                status = hostInformationSQL.updateNoHost(monitor);
                if (status.isOK()) {
                    systemName = hostInformationSQL.getSystemName();
                }
            }
        }

        // Close the existing connection in order to reopen it later with credentials read from the secure store
        CloseConnectionJob.scheduleCloseConnectionJob("", connection, true);
        connection = null;
        return status;
    }

    protected IStatus registerSAPSystem() {
        IStatus status = Status.OK_STATUS;

        // Delete the temporary system
        // Remove system from IElementService
        DataModel.getTree().delete(tempSAPSystem);

        // Remove from system from manager
        SAPSystemManager.getInstance().removeSAPSystem((SAPSystemObject) tempSAPSystem.getData());
        // Cleared so the finally block in execute does not delete it a second time.
        tempSAPSystem = null;

        // Check if system exists yet
        IBaseSystem[] existingSAPSystems = DataModel.findSAPSystems(hostname, instanceNumber, credentials.getUsername());
        if (existingSAPSystems.length > 0) {
            if (existingSAPSystems[0] instanceof ISAPSystemClosed) {
                // A closed entry is opened and reused instead of adding a duplicate.
                sapSystem = DataModel.openSAPSystem((ISAPSystemClosed) existingSAPSystems[0]);
            } else if (existingSAPSystems[0] instanceof ISAPSystem) {
                sapSystem = (ISAPSystem) existingSAPSystems[0];
            }
        } else {
            // Add system
            sapSystem = addSAPSystem();
        }

        // Set the credentials and save in secure store
        props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
        props.setUserName(credentials.getUsername());
        props.setPassword(credentials.getPassword());
        props.setEncrypt(isEncrypt());
        props.setValidateCertificate(isValidateCertificate());
        props.setHostnameInCertificate(getHostnameInCertificate());
        props.setTrustStore(getKeyStore());
        // Persists credentials and connection settings on the registered system, not on the
        // temporary one.
        props.save();

        SAPSystemObject sapSystemObject = (SAPSystemObject) sapSystem.getData();
        // Called again here because an existing system found above never went through
        // addSAPSystem.
        setDescription(sapSystemObject);
        setOSSProxy(sapSystemObject);

        // Publish element
        publishSAPSystem();

        // Select and reveal the system after it has been added
        selectAndRevealSAPSystem();

        // Fire a refresh system operation on the new system
        triggerUpdateSAPSystem();

        return status;
    }

    protected void setOSSProxy(SAPSystemObject sapSystemObject) {
        // OSS specific
    }

    protected void setDescription(SAPSystemObject sapSystemObject) {
        // hook for derived classes
    }

    protected void publishSAPSystem() {
        // Publish element
        DataModelPublisher.getInstance().addElement(sapSystem);
        // Expand the SAP System
        DataModelPublisher.getInstance().expandElement(sapSystem);
    }

    // Select and reveal the system after it has been added
    protected void selectAndRevealSAPSystem() {
        NavigatorUtil.selectAndReveal(new IElement[] {sapSystem},
                PlatformUI.getWorkbench().getActiveWorkbenchWindow());
    }

    // Fire a refresh system operation on the new system
    protected void triggerUpdateSAPSystem() {
        IDataModelOperation operation = new UpdateSAPSystemOperation(sapSystem);
        operation.setLogErrorsOnly(true);
        DataModelOperationQueueJob job = new DataModelOperationQueueJob(Messages.REFRESHING_SYSTEMS_xtxt, new IDataModelOperation[] {operation}, 1);
        // A queue job holding exactly this one operation; only its errors are logged.
        job.execute();
    }

    // Appends the result and translates the status.
    protected void appendResult(String message, IStatus status) {
        IStatus subResult;
        // OK becomes INFO and CANCEL becomes WARNING, so a cancelled step never shows as an error.
        // Other severities are kept. For example, an ERROR with exception message "timeout"
        // becomes "<message> ERROR: timeout".
        if (status.isOK()) {
            subResult = NavigatorPlugin.getStatusUtil().getStatus(IStatus.INFO, message + " OK");
        } else if (status.getSeverity() == IStatus.CANCEL) {
            subResult = NavigatorPlugin.getStatusUtil().getStatus(IStatus.WARNING, message + " CANCEL");
        } else {
            String msg = message;
            if (status.getSeverity() == IStatus.WARNING) {
                msg += " WARNING";
            } else if (status.getSeverity() == IStatus.ERROR) {
                msg += " ERROR";
            }
            String statusExceptionMsg = null;
            // The exception's message is preferred; the status message is used only when the
            // exception has none.
            if (status.getException() != null && status.getException().getMessage() != null && status.getException().getMessage().length() > 0) {
                statusExceptionMsg = status.getException().getMessage();
            }
            if (statusExceptionMsg == null && status.getMessage() != null && status.getMessage().length() > 0) {
                statusExceptionMsg = status.getMessage();
            }
            if (statusExceptionMsg != null && statusExceptionMsg.length() > 0) {
                msg += ": " + statusExceptionMsg;
            }
            subResult = NavigatorPlugin.getStatusUtil().getStatus(status.getSeverity(), msg, status.getException());
        }
        ((MultiStatus) result).merge(subResult);
    }

    private ISAPSystem addSAPSystem() {
        SAPSystemObject sapSystemObject = null;
        ISAPSystem sapSystem = null;

        // Sets the system name if that has not yet been defined (by former steps of the add system logic).
        if (systemName == null) {
            // Keeps a name already read from SAP Control; otherwise uses the subclass value, by
            // default "???".
            systemName = getSystemName();
        }

        // Built from the fields set in execute, so it must not be called before those are
        // assigned.
        sapSystemObject = new SAPSystemObject(systemName, hostname, instanceNumber, databaseType, databaseName, credentials.getUsername(), getSAPControlHTTPS(), getJDBSSLConnect(), true, null, false);

        sapSystemObject.getSystemSAPControl().setState(getSAPControlState());

        setDescription(sapSystemObject);
        setOSSProxy(sapSystemObject);

        // Create the SAP System system in the new system manager
        sapSystem = DataModel.createSAPSystem(sapSystemObject);

        // Add this system model object to the datamodel tree
        DataModel.getTree().addChild(DataModel.getTree().getRoot(), sapSystem);

        // Add this SAP System model object to the new SAP System manager
        SAPSystemManager.getInstance().addSAPSystem(sapSystemObject);

        return sapSystem;
    }

}
