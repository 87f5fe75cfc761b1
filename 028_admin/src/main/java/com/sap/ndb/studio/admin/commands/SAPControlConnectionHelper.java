package com.sap.ndb.studio.admin.commands;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.manager.SAPSystemNetInfo;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.CREDENTIALS_TYPE;
import com.sap.ndb.studio.navigator.dialogs.SAPSystemLoginDialog;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControl.METHOD;
import com.sap.ndb.studio.sapcontrol.SAPControl.OS_EXEC_GET_PARAM;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * Helper class for open SAPControl connection. It shows logon dialogues and keeps the credentials.
 * 
 * 
 */
public class SAPControlConnectionHelper {

    /**
     * Set by the checker callable and read once the check has finished.
     */
    private boolean needSAPControlCredentials;
    private boolean keepSAPControlCredentials;
    /**
     * True only when the most recent credentials request was confirmed in the logon dialog. It
     * decides whether credentials are saved or removed after a successful open.
     */
    private boolean requestedSAPControlCredentials;
    private SAPControlCredentials sapControlCredentials;
    private SAPControl sapControl;
    private final SAPSystemObject sapSystemObject;

    /**
     * Runnable for checking if credentials are required.
     * 
     * 
     */
    private class SAPControlCredentialsRequiredChecker implements IRunnableWithProgress {

        private IStatus status;
        private SAPSystemObject sapSystemObject;
        private METHOD[] methods;

        public SAPControlCredentialsRequiredChecker(SAPSystemObject sapSystemObject, METHOD[] methods) {
            this.sapSystemObject = sapSystemObject;
            this.methods = methods;
        }

        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            Callable<IStatus> callable = new Callable<IStatus>() {
                public IStatus call() throws Exception {
                    IStatus status = Status.OK_STATUS;
                    try {
                        // On SAPControlException the flag keeps its earlier value, which
                        // checkIsCredentialsRequired has reset to false.
                        needSAPControlCredentials = SAPControlManager.getInstance().needCredentials(sapSystemObject.getHostNames(), sapSystemObject.getInstanceNumber(),
                                sapSystemObject.isSecure(), methods);
                    } catch (SAPControlException e) {
                        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
                    }
                    return status;
                }
            };
            status = CallableUtil.executeCallable(callable, null, monitor);
        }

        public IStatus getStatus() {
            return status;
        }
    }

    /**
     * The runnable that opens the SAPControl connection.
     * 
     * 
     */
    private class SAPControlInitializer implements IRunnableWithProgress {

        private IStatus status;
        private SAPSystemObject sapSystemObject;
        private METHOD[] methods;

        public SAPControlInitializer(SAPSystemObject sapSystemObject, METHOD[] methods) {
            this.sapSystemObject = sapSystemObject;
            this.methods = methods;
        }

        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            status = performOpen(monitor);
        }

        public IStatus getStatus() {
            return status;
        }

        public IStatus performOpen(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            Callable<IStatus> callable = new Callable<IStatus>() {
                public IStatus call() throws Exception {
                    IStatus status = Status.OK_STATUS;
                    try {
                        sapControl = SAPControlManager.getInstance().getSAPControl(sapSystemObject.getHostNames(), sapSystemObject.getInstanceNumber().intValue(), sapSystemObject.isSecure(),
                                sapControlCredentials);
                        if (methods != null) {
                            for (METHOD method : methods) {
                                // A SAPControlException from any access check skips the remaining
                                // checks and becomes an ERROR status below.
                                sapControl.accessCheck(method);
                            }
                        }

                        // got connection, now update the net information
                        if (status.isOK()) {
                            updateNetInformation(sapSystemObject);
                        }
                    } catch (SAPControlException e) {
                        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
                    }
                    // A failed open closes the connection and clears the field, so getSapControl
                    // does not return it.
                    if (!status.isOK()) {
                        SAPControlManager.getInstance().close(sapControl);
                        sapControl = null;
                    }
                    return status;
                }
            };

            return CallableUtil.executeCallable(callable, null, monitor);
        }
    }

    /**
     * Constructor.
     * 
     * @param sapSystemObject Object representing the system.
     * 
     */
    public SAPControlConnectionHelper(SAPSystemObject sapSystemObject) {
        this.sapSystemObject = sapSystemObject;
    }

    /**
     * Perform connection to SAPControl.
     * 
     * @param shell Shell to display the logon dialog.
     * @param methods Methods that should be checked during open. An open error occurs if method call is not allowed.
     * @return Status of the operation.
     */
    public IStatus openSAPControlConnection(Shell shell, METHOD[] methods) {
        // The server is asked first whether credentials are needed. A failed check skips the open
        // and returns its status.
        IStatus status = checkIsCredentialsRequired(methods);
        if (status.isOK()) {
            status = openSAPControlConnection(shell, methods, isSAPControlCredentialsRequired());
        }
        return status;
    }
    
    /**
     * Checks whether SAPControl credentials are required for the given methods.
     * 
     * @return Status of the check.
     */
    private IStatus checkIsCredentialsRequired(METHOD[] methods) {
    	IStatus status = Status.OK_STATUS;
        // Reset so that a failed or cancelled check leaves false.
        needSAPControlCredentials = false;

        IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
        try {
        	SAPControlCredentialsRequiredChecker checker = new SAPControlCredentialsRequiredChecker(sapSystemObject, methods);
        	// Runs the checker with a busy cursor. An InterruptedException is treated as a cancel.
        	progressService.busyCursorWhile(checker); 
        	status = checker.getStatus();
        } catch (InterruptedException e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr, e);
        } catch (InvocationTargetException e) {
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
        }

        return status;
    }

    /**
     * Returns whether SAPControl credentials are required for current connection.
     * 
     * @return True if credentials are required.
     */
    private boolean isSAPControlCredentialsRequired() {
        return needSAPControlCredentials;
    }

    /**
     * Perform connection to SAPControl.
     * 
     * @param shell Shell to display the logon dialog.
     * @param methods Methods that should be checked during open. An open error occurs if method call is not allowed.
     * @param isSAPControlCredentialsRequired Whether credentials are required or not.
     * @return Status of the operation.
     */
    public IStatus openSAPControlConnection(Shell shell, METHOD[] methods, boolean isSAPControlCredentialsRequired) {
        return openSAPControlConnection(shell, null, methods, isSAPControlCredentialsRequired);
    }

    /**
     * Perform connection to SAPControl.
     * 
     * @param shell Shell to display the logon dialog.
     * @param monitor Progress monitor, or null to use the workbench progress service.
     * @param methods Methods that should be checked during open. An open error occurs if method call is not allowed.
     * @param isSAPControlCredentialsRequired Whether credentials are required or not.
     * @return Status of the operation.
     */
    public IStatus openSAPControlConnection(Shell shell, IProgressMonitor monitor, METHOD[] methods, boolean isSAPControlCredentialsRequired) {
        IStatus status = Status.OK_STATUS;
        // Credentials from an earlier call are dropped. Only the system's stored credentials or a
        // new dialog entry are used.
        sapControlCredentials = null;
        // take already given credentials
        if (isSAPControlCredentialsRequired && sapSystemObject.getCredentials() != null) {
            sapControlCredentials = new SAPControlCredentials(sapSystemObject.getCredentials().getUsername(),
                    sapSystemObject.getCredentials().getPassword());
        }
        boolean request = true;
        SAPControlInitializer sapControlInitializer = new SAPControlInitializer(sapSystemObject, methods);
        // Retries until the open succeeds or the user cancels. Each non-cancel failure shows an
        // error dialog and then prompts for credentials again.
        do {
            // Prompts after any failed attempt, even when credentials were not required, or when
            // required credentials are still missing.
            if (!status.isOK() || (isSAPControlCredentialsRequired && sapControlCredentials == null)) {
                status = requestSAPControlCredentials(shell, sapSystemObject);
            }
            if (status.isOK()) {
                try {
                	// Without a monitor the open runs under the workbench busy cursor. With the
                	// caller's monitor, performOpen runs directly on the caller's thread.
                	if (monitor == null) {
                        IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
	                	progressService.busyCursorWhile(sapControlInitializer); 
	                	status = sapControlInitializer.getStatus();
                	} else {
                		status = sapControlInitializer.performOpen(monitor);
                	}
                } catch (InterruptedException e) {
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr, e);
                } catch (InvocationTargetException e) {
                    status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
                }
            }

            if (!status.isOK()) {
                // A cancel, from the dialog or from the open, ends the loop without an error
                // dialog and is returned as is.
                if (status.getSeverity() == IStatus.CANCEL) {
                    request = false;
                } else {
                    ErrorDialog.openError(shell, Messages.ADMIN_EDITOR_xtit, Messages.LOGON_TO_SYSTEM_FAILED_xmsg, status);
                }
            } else {
                request = false;
            }
        } while (request);

		// Working credentials are copied back to the system object. They are saved or removed from
		// storage only if they came from the dialog, following its keep choice.
		if (status.isOK() && sapControlCredentials != null) {
            sapSystemObject.setCredentials(new BaseCredentials(
                sapControlCredentials.getUsername(), sapControlCredentials.getPassword()));
            if (requestedSAPControlCredentials) {
    			if (keepSAPControlCredentials) {
    				sapSystemObject.saveCredentials();
    			} else {
    				sapSystemObject.removeCredentials();
    			}
    		}
        }

        return status;
    }

    /**
     * Request the SAPControl credentials.
     * 
     * @param shell Shell to display the logon dialogue.
     * @param sapSystemObject System for which the credentials are required.
     * @return Status of the operation.
     */
    private IStatus requestSAPControlCredentials(Shell shell, SAPSystemObject sapSystemObject) {
        IStatus status = Status.OK_STATUS;

        // Reset first, so that a cancelled dialog cannot trigger a save or remove left over from
        // an earlier request.
        requestedSAPControlCredentials = false;
        // request credentials using user dialog
		SAPSystemLoginDialog logonDialog = new SAPSystemLoginDialog(shell, sapSystemObject.getSystemName(), sapSystemObject.getCredentials(),
                sapSystemObject.areCredentialsInSecureStore(CREDENTIALS_TYPE.OS));
		if (logonDialog.open() == Window.OK) {
            sapControlCredentials = new SAPControlCredentials(logonDialog.getCredentials().getUsername(),
                logonDialog.getCredentials().getPassword());
			keepSAPControlCredentials = logonDialog.isKeep();
            requestedSAPControlCredentials = true;
        } else {
            // On cancel, sapControlCredentials keeps whatever value it had before.
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.DIAGFILES_OPERATION_CANCELED_xmsg);
        }

        return status;
    }

    /**
     * Retrieve the general network information of the system.
     * 
     * @param sapSystemObject Object representing the system.
     */
    private void updateNetInformation(SAPSystemObject sapSystemObject) throws SAPControlException { 
        // Net info is read only when the system has none yet; existing entries are not refreshed.
        SAPSystemNetInfo[] netInfos = sapSystemObject.getSystemNetInfos();
        if ((netInfos == null) || (netInfos.length == 0)) {
	        Properties propsNetInfos = sapControl.getParameterWithOSExecute(OS_EXEC_GET_PARAM.NET_PUBLICNAME);
	        if (propsNetInfos != null) {
	            ArrayList<SAPSystemNetInfo> list = new ArrayList<SAPSystemNetInfo>();
	            for (Object key : propsNetInfos.keySet()) {
	                if (key instanceof String) {
	                    String name = (String)key;
	                    if (name.startsWith(OS_EXEC_GET_PARAM.NET_PUBLICNAME.key())) {
	                        // The key is the parameter key, one separator character, then the host
	                        // name. For example, "<key>:db01" gives host "db01".
	                        String hostName = name.substring(OS_EXEC_GET_PARAM.NET_PUBLICNAME.key().length() + 1);
	                        String value = propsNetInfos.getProperty(name);
	                        SAPSystemNetInfo netInfo = new SAPSystemNetInfo(hostName);
	                        netInfo.setNetPublicName(value);
	                        list.add(netInfo);
	                    }
	                }
	            }
	            // Replaces the system's net infos, with an empty array if no key matched.
	            sapSystemObject.setSystemNetInfos(list.toArray(new SAPSystemNetInfo[list.size()]));
	        }
        }
    }

	public SAPControl getSapControl() {
		return sapControl;
	}


}
