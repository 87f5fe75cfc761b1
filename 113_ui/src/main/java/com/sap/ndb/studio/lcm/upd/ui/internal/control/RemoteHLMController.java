package com.sap.ndb.studio.lcm.upd.ui.internal.control;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.InvalidHostControlCredentialsException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.RemoteFileNotFoundException;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.DialogCancelledException;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.UpdateDataProvider;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.UpdateUiSystemProperties;
import com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials.CredentialsStoreException;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

/**
 *  Wraps HLM operations that should be performed remotely.
 */
public class RemoteHLMController {
    /**
     * Prefix of the HLM connectivity file name.
     */
    public final static String HLM_CONNECTIVITY_FILE_NAME_PREFIX = "hlm_connectivity_"; 
    
    /**
     * Exception, returned from HostAgent, when the requested operation is not installed on remote host 
     */
    public static final String OPERATION_NOT_DEFINED_ERROR_STRING = "Operation not defined:"; 
    
    private static final String LIST_HLM_BOOTSTRAPS_CONFIGURATION_SID_ARGUMENT = "SID"; 
    private static final String LIST_HLM_BOOTSTRAPS_CONFIGURATION_NAME = "list-hlm-bootstraps"; 
    private static final String START_UI_HDBLCM = "START_UI_HDBLCM"; 
    
    private static final String HLM_URL = "{0}://{1}:{2}/lmsl/{3}/{4}"; 
    private static final String HLM_UI_URL = "/ui"; 
    private static final String HLM_NAME = "HLM"; 

    /**
     * The start polling gives up after 120 s, compared in milliseconds as 120000.
     */
    private static final int HLM_START_TIMEOUT_SECONDS = 120;
    
    private RemoteSHAControl remoteSHAControl = null;
    private SAPSystemObject sapSystemObject = null;
    private UpdateDataProvider dataProvider = null;
    
    private RemoteStartProgressDialog dialog = null;

    /**
     * @param remoteSHAControl
     * @param sapSystem
     * @param dataProvider
     */
    public RemoteHLMController(RemoteSHAControl remoteSHAControl,
            ISAPSystem sapSystem, UpdateDataProvider dataProvider) {
        super();
        this.remoteSHAControl = remoteSHAControl;
        this.dataProvider = dataProvider;
        // getSAPSystemObject is final, so calling it from the constructor cannot reach an
        // override. The lookup is by system name.
        this.sapSystemObject = getSAPSystemObject(sapSystem);
    }
    
    /**
     * @param remoteSHAControl
     * @param sapSystem
     * @param dataProvider
     * @param sapSystemObject
     */
    RemoteHLMController(RemoteSHAControl remoteSHAControl,
            ISAPSystem sapSystem, UpdateDataProvider dataProvider,
            SAPSystemObject sapSystemObject) {
        super();
        this.remoteSHAControl = remoteSHAControl;
        this.dataProvider = dataProvider;
        // This takes the object directly and skips the SAPSystemManager lookup.
        this.sapSystemObject = sapSystemObject;
    }

    /**
     * Retrieves the SAPSystemObject for the given SAP system
     * @param sapSystem
     * @return
     */
    final SAPSystemObject getSAPSystemObject(ISAPSystem sapSystem) {
        return SAPSystemManager.getInstance().
                getSAPSystem(sapSystem.getName());
    }
    
    /**
     * @return HLM URL
     */
    private String getHLMUrlString() {
        return getHLMUrlString(sapSystemObject, dataProvider);
    }

    /**
     * Compute HLM URL.
     * @param sapSystemObject
     * @param dataProvider
     * @return String representation of the HLM URL
     */
    public static String getHLMUrlString(SAPSystemObject sapSystemObject,
            UpdateDataProvider dataProvider) {
        UpdateUiSystemProperties updateSystemProps = UpdateUiSystemProperties.getInstance();
        // The port is turned into a String first, so MessageFormat does not apply number grouping.
        // Otherwise 1129 would become "1,129".
        String portNumber = String.valueOf(updateSystemProps.getSHAServicePort(1129));
        String protocol = updateSystemProps.getSHAServiceProtocol("https");
        String hostName = sapSystemObject.getHostName();
        String slToolName = HLM_NAME;
        String sid = dataProvider.getSapSystem().getSystemName();
        String hlmUrl =  MessageFormat.format(HLM_URL, protocol, hostName, portNumber, slToolName, sid);
        return hlmUrl;
    }

    /**
     * Checks if HLM web server is installed on the target host.
     * @return has installed HLM web server on the target host
     * @throws NonRecoverableRemoteException
     */
    public boolean hasInstalledHLM() throws NonRecoverableRemoteException {
        log(IStatus.INFO, MessageFormat.format(
                Resources.CHECK_FOR_INSTALLED_HLM, 
                sapSystemObject.getHostName(),
                dataProvider.getSapSystem().getSystemName()));
        
        UpdateUiSystemProperties updateSystemProps = UpdateUiSystemProperties.getInstance();
        int portNumber = updateSystemProps.getSHAServicePort(1129);
        String protocol = updateSystemProps.getSHAServiceProtocol("https");

        BaseCredentials validSidAdminCredentials = null;
        boolean hasInstalledHlm = true;
        try {
            // Credentials are stored in the data provider only when HLM was detected.
            validSidAdminCredentials = ensureValidSidAdminCredentials(
                protocol, portNumber, sapSystemObject, false);
            dataProvider.setValidSidAdminCredentials(validSidAdminCredentials);
        } catch (HLMNotDetectedException e) {
            hasInstalledHlm = false;
        }
        
        if (hasInstalledHlm) {
            log(IStatus.INFO, MessageFormat.format(
                Resources.INSTALLED_HLM_DETECTED, 
                this.sapSystemObject.getHostName(), this.dataProvider.getSapSystem().getSystemName()));
        } else {
            log(IStatus.INFO, MessageFormat.format(
                    Resources.NO_INSTALLED_HLM_DETECTED, 
                    this.sapSystemObject.getHostName(), this.dataProvider.getSapSystem().getSystemName()));
        }

        // test the connection to the HLM UI, starting it if it is not running
        if (hasInstalledHlm) {
            // Runs only after detection, with the credentials just validated.
            remoteSHAControl.testConnectionAndStartIfNotRunning(getHLMUrlString() + HLM_UI_URL,
                    validSidAdminCredentials);
        }
        
        return hasInstalledHlm;        
    }

    /**
     * Checks if HLM web server is installed on the target host using list-hlm-bootstraps SHA operation,
     * or if HDBLCM web UI is available using START_UI_HDBLCM SHA operation.
     * @param protocol SHA protocol
     * @param portNumber SHA port
     * @param userName user name to authenticate
     * @param password password for authentication
     * @param isInHdblcmContext flag that indicates app context
     * @return has HLM installed on the target host
     * @throws NonRecoverableRemoteException
     * @throws InvalidHostControlCredentialsException
     */
    private boolean checkForInstalledHLMorHDBLCM(String protocol,
            int portNumber, String userName, String password,
            boolean isInHdblcmContext)
            throws NonRecoverableRemoteException,
            InvalidHostControlCredentialsException {
        Map<String, String> shaCommandArguments = new HashMap<String, String>();
        // Both SHA operations take the same single SID argument.
        shaCommandArguments.put(LIST_HLM_BOOTSTRAPS_CONFIGURATION_SID_ARGUMENT,
                dataProvider.getSapSystem().getSystemName());
        String hostName = dataProvider.getSapSystem().getHostName();
        String operationResult = null;
        try {
            if (isInHdblcmContext) {
                operationResult = remoteSHAControl
                        .executeSHAOperationAngGetOutput(protocol, portNumber,
                                hostName, userName, password, START_UI_HDBLCM,
                                shaCommandArguments);
            } else {
                operationResult = remoteSHAControl
                        .executeSHAOperationAngGetOutput(protocol, portNumber,
                                hostName, userName, password,
                                LIST_HLM_BOOTSTRAPS_CONFIGURATION_NAME,
                                shaCommandArguments);
            }
        } catch (InvalidHostControlCredentialsException exception) {
            /* Let pass this exception to be proceeded in the calling logic */
            throw exception;
        } catch (RemoteFileNotFoundException e) {
            // compatibility with older SHA versions
            if (isInHdblcmContext) {
                // In the HDBLCM context a missing remote file means "not available", with nothing
                // logged.
                return false;
            }
            log(IStatus.INFO, MessageFormat.format(
                Resources.CANNOT_LIST_HLM_BOOTSTRAPS, hostName));
            log(IStatus.INFO, MessageFormat.format(
                Resources.OLD_SHA_VERSION_DETECTED, hostName));
            return false;
        } catch (Exception exception) {
            // compatibility with older SHA versions that do not define the operation
            if (!isInHdblcmContext && exception.getCause() != null
                    && exception.getCause().getMessage() != null
                    && exception.getCause().getMessage()
                            .contains(OPERATION_NOT_DEFINED_ERROR_STRING)) {
                log(IStatus.INFO, MessageFormat.format(
                    Resources.NO_LIST_HLM_BOOTSTRAPS_CONFIGURATION, hostName));
                log(IStatus.INFO, MessageFormat.format(
                    Resources.OLD_SHA_VERSION_DETECTED, hostName));
                return false;
            } else {
                throw new NonRecoverableRemoteException(exception);
            }
        }
        if (operationResult != null) {
            if (isInHdblcmContext) {
                // In the HDBLCM context, success is the presence of this text in the output, not a
                // bootstrap list entry.
                return operationResult
                        .contains("SAP HANA Lifecycle Management Web GUI is requested");
            }

            String hlmConnectivityFile = HLM_CONNECTIVITY_FILE_NAME_PREFIX
                    + dataProvider.getSapSystem().getSystemName(); 
            // CRLF is normalised so lines split on "\n" carry no trailing '\r' that would break
            // the exact match below.
            operationResult = operationResult.replace("\r\n", "\n");
            List<String> lines = new ArrayList<String>(Arrays.asList(operationResult.split("\n")));
            for (String line : lines) {
                // A line must equal the whole name, e.g. "hlm_connectivity_HDB" for SID HDB.
                // Prefix or substring matches do not count.
                if (line.equals(hlmConnectivityFile)) {
                    return true;
                }
            }
        } else {
            // A null output from the bootstrap listing counts as a failure, not as "not
            // installed".
            throw new NonRecoverableRemoteException(MessageFormat.format(
                Resources.CANNOT_LIST_HLM_BOOTSTRAPS, hostName));
        }
        return false;
    }
    
    /**
     * Checks if HLM is running on target host and starts the HLM web server if it is installed but not running.
     * @throws Exception
     */
    public void startHLMServer() throws Exception {
        boolean hlmIsStarted = false;
        boolean isTimeout = false;
        long startTime = System.currentTimeMillis();
        try {
            // This polls about once per second until the UI answers or 120 s pass. The sleep runs
            // even after a successful connect.
            while (!hlmIsStarted && !isTimeout) {
                try {
                    hlmIsStarted = remoteSHAControl.connectToSLTool(
                            getHLMUrlString() + HLM_UI_URL, dataProvider.getAlreadyValidatedSidAdminCredentials());
                    // A user-closed progress dialog ends polling with a normal return, not an
                    // exception.
                    if (isUserClosedDialog()) {
                        return;
                    }

                    try {
                        // An interrupt is ignored and polling continues.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // Do nothing
                    }
                    
                    // The timeout is checked only after the sleep, so the last wait can run about
                    // one second past the limit.
                    isTimeout = isTimeout(startTime);
                } catch (RemoteNotAuthorizedException exception) {
                    if (isUserClosedDialog()) {
                        return;
                    }

                    log(IStatus.WARNING, MessageFormat.format(
                            Resources.INVALID_HLM_CREDENTIALS, 
                            sapSystemObject.getHostName(),
                            dataProvider.getSapSystem().getSystemName()));
                    throw new NonRecoverableRemoteException(exception);
                }
            }
            
            if (isTimeout) {
              throw new RemoteStartException(Resources.HLM_REMOTE_START_TIMEOUT);
            }
        } catch (RemoteStartException exception) {
            throw new NonRecoverableRemoteException(exception);
        } catch (IOException exception) {
            throw new NonRecoverableRemoteException(exception);
        } catch (DialogCancelledException e) {
            String message = Resources.HLM_CONNECT_CANCELLED;
            throw new RemoteCancellationException(message);
        } finally {
            // If the dialog was closed by the user, this return also discards any exception thrown
            // above, and the method completes normally.
            if (isUserClosedDialog()) {
                return;
            }

        }
    }

    private boolean isUserClosedDialog() {
        // With no dialog set this is always false, so polling stops only on connect, timeout or an
        // exception.
        if (this.dialog != null && this.dialog.isUserClosed()) {
            return true;
        }
        return false;
    }

    /**
     * @param startTime
     * @return true if timeout had occurred from startTime timestamp
     */
    boolean isTimeout(long startTime) {
        long elapsedTime = System.currentTimeMillis() - startTime;
        // The check is strictly greater, so exactly 120000 ms elapsed is not yet a timeout.
        if (elapsedTime > HLM_START_TIMEOUT_SECONDS * 1000) {
            return true;
        }
        return false;
    }

    /**
     * @param dialog the dialog to set
     */
    public void setDialog(RemoteStartProgressDialog dialog) {
        this.dialog = dialog;
    }

    private void log(int status, String message) {
        // Logging is skipped when the plugin logger is unavailable.
        if (LCMPlugin.getLogger() != null) {
            LCMPlugin.getLogger().log(
                    LCMPlugin.getStatusUtil().getStatus(status, message));
        }
    }
    
    /**
     * Checks if user has entered valid sidadm credentials for target host.
     * @param shaProtocol SHA protocol
     * @param shaPort SHA port
     * @param systemObject SAPSystemObject
     * @param isInHdblcmContext flag that indicates app context
     * @return credentials for authentication
     * @throws NonRecoverableRemoteException
     * @throws HLMNotDetectedException
     */
    public BaseCredentials ensureValidSidAdminCredentials(String shaProtocol, int shaPort, 
            SAPSystemObject systemObject, boolean isInHdblcmContext)
            throws NonRecoverableRemoteException, HLMNotDetectedException {
        BaseCredentials credentials = null;
        boolean validated = false;
      
        try {
            credentials = dataProvider.getSidAdminCredentials();
            // The loop ends only on valid credentials or an exception. Wrong credentials prompt
            // the user again without limit, and cancelling the prompt raises
            // DialogCancelledException.
            while (!validated) {
                try {
                    // The user name is checked before any SHA call, so a bad name re-prompts
                    // without contacting the host.
                    validateSidAdminUserName(dataProvider, systemObject, credentials);
                    boolean installedHLMorHdblcm = checkForInstalledHLMorHDBLCM(
                            shaProtocol,
                            shaPort,
                            credentials.getUsername(),
                            credentials.getPassword(),
                            isInHdblcmContext);
    
                    if (!installedHLMorHdblcm) {
                        // This is not caught inside the loop, so a host without HLM or HDBLCM is
                        // never retried with new credentials.
                        throw new HLMNotDetectedException();
                    } else {
                        validated = true;
                    }
                    
                } catch (InvalidHostControlCredentialsException e) {
                    // the provided credentials are wrong: log it and ask the user again
                    log(IStatus.WARNING, MessageFormat.format(
                            Resources.INVALID_SID_ADMIN_CREDENTIALS,
                            systemObject.getHostName(),
                            dataProvider.getSapSystem().getSystemName()));
                    validated = false;
                    credentials = dataProvider.askFroSidAdminCredentials();
                }
            }
            return credentials;
        } catch (DialogCancelledException e) {
            String message = Resources.SIDADMIN_CREDENTIALS_CANCELED;
            throw new RemoteCancellationException(message);
        } catch (CredentialsStoreException exception) {
            throw new NonRecoverableRemoteException(exception);
        }
        
    }
    
    /**
     * Checks if the provided sidadmin credentials could be used
     * for login.
     * @param dataProvider UpdateDataProvider
     * @param systemObject SAPSystemObject
     * @param sidAdminCredentials BaseCredentials
     * @throws InvalidHostControlCredentialsException
     */
    private void validateSidAdminUserName(UpdateDataProvider dataProvider,
            SAPSystemObject systemObject, BaseCredentials sidAdminCredentials)
            throws InvalidHostControlCredentialsException {
        // Null credentials are allowed here. The exception then carries an empty user name.
        boolean isValid = dataProvider.checkSidAdminUserName(
                sidAdminCredentials, systemObject);
        if (!isValid) {
            String message = MessageFormat.format(
                    Resources.INVALID_SID_ADMIN_USER_NAME, systemObject.getSystemName());
            log(IStatus.ERROR, message);
            throw new InvalidHostControlCredentialsException(message, 
                    systemObject.getHostName(),
                    sidAdminCredentials != null ?  
                            sidAdminCredentials.getUsername() :
                                "");
        }
        
    }
}
