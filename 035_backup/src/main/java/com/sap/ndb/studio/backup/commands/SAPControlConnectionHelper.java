package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.recovery.PublicHostNamePopulator;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.dialogs.SAPSystemLoginDialog;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControl.METHOD;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;

import java.lang.reflect.InvocationTargetException;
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
 * Opens a SAPControl connection for one system, asks for credentials through a login dialog when
 * needed, and writes accepted credentials back to the system object. The fields are filled by the
 * background runnables and read on the UI thread after busyCursorWhile returns.
 */
public class SAPControlConnectionHelper {
	// data for the connection
	private boolean needSAPControlCredentials;
	private boolean keepSAPControlCredentials;
	private boolean requestedSAPControlCredentials;
	
	private SAPControlCredentials sapControlCredentials;
	private SAPControl sapControl;
	
	// the datamodel of the connection
	private final SAPSystemObject sapSystemObject;

	public SAPControlConnectionHelper(SAPSystemObject sapSystemObject) {
		this.sapSystemObject = sapSystemObject;
	}
	
	/**
	 * Opens a connection to SAPControl
	 * @param shell  the shell to create dialogs.
	 * @param methods an array of methods to access check or null if no access check should be done.
	 * @return     the status of the connection opening. This status gives additional information
	 * about the connection. An OK status signals that the connection was opened successfully.
	 */
	public IStatus openSAPControlConnection(Shell shell, METHOD[] methods) {
		// The credentials check runs first so the second step knows whether to prompt; any non-OK
		// status, including cancel, is returned without a connection attempt.
		IStatus status = checkIsCredentialsRequired(methods);
		if (status.isOK()) {
			status = openSAPControlConnection(shell, methods, isSAPControlCredentialsRequired());
		}
		return status;
	}

	/**
	 * Checks whether credentials are required to connect to SAPControl.
	 * @param methods the methods to check
	 * @return the status of the action
	 */
	private IStatus checkIsCredentialsRequired(METHOD[] methods) {
		// Reset before the check so that a failed check leaves the answer false instead of the
		// value from an earlier call.
		needSAPControlCredentials = false;
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		try {
			SAPControlCredentialsRequiredChecker checker = new SAPControlCredentialsRequiredChecker(
					sapSystemObject, methods);
			progressService.busyCursorWhile(checker);
			return checker.getStatus();
		} catch (InterruptedException e) {
			return BackupPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_notr, e);
		} catch (InvocationTargetException e) {
			return BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
		}
	}
	
	/**
	 * Answers if credentials are required to connect to this system.
	 * @return true means that the user must enter credentials.
	 */
	private boolean isSAPControlCredentialsRequired() {
		return needSAPControlCredentials;
	}

	/**
	 * Tries to open a connection to SAPControl interactively. If a user name/password
	 * combination is needed, it shows a logon dialog until either all credentials are
	 * entered correctly or the user presses cancel.
	 * @param shell the display shell if credentials need to be requested
	 * @param methods an array of SAP Control methods to be access checked.
	 * @return the status of the connection opening. This status gives additional information
	 * about the connection. An OK status signals that the connection was opened successfully.
	 */
	public IStatus openSAPControlConnection(Shell shell, METHOD[] methods, boolean isSAPControlCredentialsRequired) {
		IStatus status = Status.OK_STATUS;
		// Cleared so credentials from a previous call are never reused; only stored system
		// credentials or newly entered ones apply.
		sapControlCredentials = null;

		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

		// Stored credentials are tried first without a dialog; the dialog appears only when none
		// are stored or an attempt failed.
		if(isSAPControlCredentialsRequired && sapSystemObject.getCredentials() != null) {
			sapControlCredentials = new SAPControlCredentials(sapSystemObject.getCredentials().getUsername(), 
				sapSystemObject.getCredentials().getPassword());
		}
		
		boolean request = true;
		SAPControlInitializer sapControlInitializer = new SAPControlInitializer(sapSystemObject, methods);
		do {
			// Prompts after any failed attempt, or when credentials are required but none are
			// stored.
			if (!status.isOK()
					|| (isSAPControlCredentialsRequired && sapControlCredentials == null)) {
				status = requestSAPControlCredentials(shell, sapSystemObject);
			}
			if (status.isOK()) {

				try {
					progressService.busyCursorWhile(sapControlInitializer);
					status = sapControlInitializer.getStatus();
				} catch (InterruptedException e) {
					status = BackupPlugin.getStatusUtil().getStatus(IStatus.CANCEL,Messages.OPERATION_CANCELED_notr,e);
				} catch (InvocationTargetException e) {
					status = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR,e.getTargetException().getMessage(), e.getTargetException());
				}

			}

			// A cancel, from the dialog or the progress service, ends the loop; any other error is
			// shown and the loop prompts again, so only success or cancel leaves it.
			if (!status.isOK()) {
				if (status.getSeverity() == IStatus.CANCEL) {
					request = false;
				} else {
					ErrorDialog.openError(shell,Messages.SAPControlConnectionHelper_RECOVERY_ERROR_DIALOG_XTIT,
							Messages.SAPControlConnectionHelper_LOGON_FAILED_XMSG, status);
				}
			} else {
				request = false;
			}

		} while (request);
		
		// Credentials are written back only on success; when the dialog supplied them, its Keep
		// choice decides whether they are saved or removed.
		if (status.isOK() && sapControlCredentials != null) {
			sapSystemObject.setCredentials(new BaseCredentials(sapControlCredentials.getUsername(), sapControlCredentials.getPassword()));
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
	 * Requests for credentials using a login dialog
	 * @param shell the display shell
	 * @param sapSystemObject the system object
	 * @return the status of the logon
	 */
	private IStatus requestSAPControlCredentials(Shell shell, SAPSystemObject sapSystemObject) {

		IStatus status = Status.OK_STATUS;
		// Reset so a cancelled dialog is not treated as user-entered credentials.
		requestedSAPControlCredentials = false;
		SAPSystemLoginDialog logonDialog = new SAPSystemLoginDialog(shell,
				sapSystemObject.getSystemName(), sapSystemObject.getCredentials(), 
				sapSystemObject.getCredentials() == null);

		if (logonDialog.open() == Window.OK) {
			sapControlCredentials = new SAPControlCredentials(logonDialog.getCredentials().getUsername(), logonDialog
							.getCredentials().getPassword());
			keepSAPControlCredentials = logonDialog.isKeep();
			requestedSAPControlCredentials = true;
		} else {
			status = BackupPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
		}

		return status;
	}
	
	private void updateNetInformation(SAPSystemObject sapSystemObject) throws SAPControlException {
		// Relies on sapControl having been set by the initializer just before.
		PublicHostNamePopulator p =  new PublicHostNamePopulator(sapControl);
		p.populate(sapSystemObject);
	}
	
	/**
	 * Runs under the progress service: gets a SAPControl with the current credentials, checks
	 * access for each method, then fills in public host names. On a SAPControlException the
	 * connection is closed and sapControl is set to null.
	 */
	private class SAPControlInitializer implements IRunnableWithProgress {

		private IStatus status;
		private SAPSystemObject sapSystemObject;
		private METHOD[] methods;

		public SAPControlInitializer(SAPSystemObject sapSystemObject,
				METHOD[] methods) {
			this.sapSystemObject = sapSystemObject;
			this.methods = methods;
		}

		public void run(IProgressMonitor monitor)
		throws InvocationTargetException, InterruptedException {
			Callable<IStatus> callable = new Callable<IStatus>() {
				public IStatus call() throws Exception {
					IStatus status = Status.OK_STATUS;

					try {
						sapControl = SAPControlManager.getInstance().getSAPControl(sapSystemObject.getHostNames(), sapSystemObject.getInstanceNumber(), sapSystemObject.isSecure(), sapControlCredentials);
						// Null means no access check; an empty array also checks nothing.
						if (methods != null) {
							for (METHOD method : methods) {
								sapControl.accessCheck(method);
							}
						}
						if(status.isOK()){
							updateNetInformation(sapSystemObject);
						}
					} catch (SAPControlException e) {
						status = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
					}

					// Make sure that in case of error in SAPControl, an
					// existing connection can be closed and reopened by a
					// further logon try.
					if (!status.isOK()) {
						SAPControlManager.getInstance().close(sapControl);
						sapControl = null;
					}
					return status;
				}
			};
			
			status = CallableUtil.executeCallable(callable, null, monitor); 

		}

		public IStatus getStatus() {
			return status;
		}
	};

	/**
	 * Asks the manager whether the system needs credentials for the given methods. The answer goes
	 * into the outer needSAPControlCredentials field; on error it stays false.
	 */
	private class SAPControlCredentialsRequiredChecker implements
			IRunnableWithProgress {

		private IStatus status;
		private SAPSystemObject sapSystemObject;
		private METHOD[] methods;

		public SAPControlCredentialsRequiredChecker(
				SAPSystemObject sapSystemObject, METHOD[] methods) {
			this.sapSystemObject = sapSystemObject;
			this.methods = methods;
		}

		public void run(IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {

			Callable<IStatus> callable = new Callable<IStatus>() {
				public IStatus call() throws Exception {
					IStatus status = Status.OK_STATUS;
					try {
						needSAPControlCredentials = SAPControlManager.getInstance().needCredentials(sapSystemObject.getHostNames(), sapSystemObject.getInstanceNumber(), sapSystemObject.isSecure(), methods);
					} catch (SAPControlException e) {
						status = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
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
	 * @return the SAPControl object
	 */
	public SAPControl getSapControl() {
		// Null before any successful open and after a failed attempt.
		return sapControl;
	}
	
}
