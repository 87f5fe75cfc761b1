package com.sap.ndb.studio.admin.logfiles.jobs;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.SAPControlCredentials;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.IErrorConstants;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.dialogs.SAPSystemLoginDialog;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.PlatformUI;

/**
 * This class contains static functions for retrieving SAP control credentials
 * for an SAP system object.
 *
 */
public class CredentialsHelper {

	// Errors messages
	public static final String SOAP_ENV_SERVER_INVALID_CREDENTIALS = "[SOAP-ENV:Server] Invalid Credentials";
	public static final String SOAP_ENV_SERVER_PERMISSIONS_DENIED = "[SOAP-ENV:Server] Permission denied";

	/**
	 * Shows a confirmation dialog from sapstartsrv.
	 *
	 * @param title
	 *  The dialog title.
	 * @param text
	 *  The dialog text.
	 * @return The user's selection from the SWT confirmation dialog.
	 */
	public static int showSapstartsrvConfirmationDialog(String title, String text) {
		// The single-element array lets the Runnable hand back the answer. If the workbench
		// display or shell is already disposed, no dialog opens and 0 is returned, which is
		// neither SWT.YES nor SWT.NO.
		final int[] answer = new int[1];
		// A null title or text is replaced by an empty string, so the MessageBox never receives
		// null.
		final String tmpTitle = title == null ? "" : title;
		final String tmpText = text == null ? "" : text;
		// syncExec runs the dialog on the UI thread and blocks the calling thread until the user
		// answers, so a background job can call this method.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (!PlatformUI.getWorkbench().getDisplay().isDisposed() &&
						!PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().isDisposed()) {
					MessageBox dlg;
					dlg = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							SWT.YES | SWT.NO | SWT.ICON_QUESTION);
					dlg.setText(tmpTitle);
					dlg.setMessage(tmpText);
					answer[0] = dlg.open();
				}
			}
		});
		return answer[0];
	}

	/**
	 * Shows a credentials dialog for the SAP system object.
	 *
	 * @param errCode Error code.
	 * @param sapSystemObject The SAPSystemObject.
	 */
	@SuppressWarnings("restriction")
	private static void requestCredentialsWithDialog(final int errCode, final SAPSystemObject sapSystemObject) {
		// syncExec blocks the caller until the dialog closes, so the system object's credentials
		// are updated before the caller continues.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				SAPSystemLoginDialog logonDialog = new SAPSystemLoginDialog(Display.getDefault().getActiveShell(), sapSystemObject
						.getSystemName(), sapSystemObject.getCredentials(),
						sapSystemObject.areCredentialsInSecureStore(SAPSystemObject.CREDENTIALS_TYPE.OS));
				if (logonDialog.open() == Window.OK) {
					BaseCredentials dialogCredentials = logonDialog.getCredentials();
					sapSystemObject.setCredentials(dialogCredentials);
					// Unchecked credentials are still used for this session but are not kept in
					// the store.
					if (logonDialog.isKeep()) {
						sapSystemObject.saveCredentials();
					} else {
						sapSystemObject.removeCredentials();
					}
				} else {
					// A cancel after an invalid-credentials error drops both the stored and the
					// in-memory credentials, so the rejected ones are not sent again. A cancel for
					// any other code leaves the credentials unchanged.
					if (errCode == IErrorConstants.ERROR.INVALID_CREDENTIALS.code()) {
						sapSystemObject.removeCredentials();
						sapSystemObject.setCredentials(null);
					}
				}
			}
		});
	}

	/**
	 * Get credentials of a SAPSystemObject, asking if necessary and assign them
	 * to the appropriate part of the engine model
	 *
	 * @param sapSystemObject The SAPSystemObject.
	 * @param engine The database engine.
	 * @return The result status.
	 */
	public static IStatus getSapSystemObjectCredentials(SAPSystemObject sapSystemObject, Engine engine) {
		boolean needCredentials = false;
		IStatus status = Status.OK_STATUS;
		try {
			// Asks whether OS_EXECUTE and LIST_LOG_FILES need authentication on this host and
			// instance. On failure the error status is returned and no dialog is shown.
			needCredentials = SAPControlManager.getInstance().needCredentials(sapSystemObject.getHostNames(),
					sapSystemObject.getInstanceNumber(), sapSystemObject.isSecure(), new SAPControl.METHOD[] { SAPControl.METHOD.OS_EXECUTE,
							SAPControl.METHOD.LIST_LOG_FILES });
		} catch (SAPControlException e) {
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
		}
		if (status.isOK() && needCredentials) {
			// The dialog only appears when no credentials are held. Existing credentials are
			// copied into the engine without checking them.
			if (sapSystemObject.getCredentials() == null) {
				status = IErrorConstants.ERROR.NEED_CREDENTIALS.status("com.sap.ndb.studio.admin");
				requestCredentialsWithDialog(status.getCode(), sapSystemObject);
			}
			// This replaces the NEED_CREDENTIALS status. The result is an error if the dialog was
			// cancelled and credentials are still null.
			status = setEngineCredentials(sapSystemObject, engine);
		}
		return status;
	}

	/**
	 * Stores SAP control credentials from the given SAPSystemObject into the engine object.
	 *
	 * @param sapSystemObject
	 *  SAPSystemOobject to obtain the SAP control credentials from.
	 * @param engine
	 *  Engine object reference to store the credentials from.
	 * @return Status whether storing SAP control credential was successful.
	 */
	private static IStatus setEngineCredentials(SAPSystemObject sapSystemObject, Engine engine) {
		BaseCredentials engineCredentials = sapSystemObject.getCredentials();
		// Returns an error when the engine is null or no credentials are available.
		if (engine != null && engineCredentials != null) {
			SAPControlCredentials sapControlCredentials = SystemPackage.eINSTANCE.getSystemFactory()
					.createSAPControlCredentials(engineCredentials.getUsername(), engineCredentials.getPassword());
			engine.getCredentials().setSapControlCredentials(sapControlCredentials);
			return Status.OK_STATUS;
		}
		return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_MISSING_STARTSRV_CREDENTIALS_XMSG);
	}

	/**
	 * Tries to populate the retrievable with SAP control credentials asking for credentials
	 * if the current SAP control credentials are not valid.
	 *
	 * @param retrievable
	 *  IRetrievableWithStatus to fill.
	 * @param sapSystemObject
	 *  SAPSystemObject to obtain current SAP control credential.
	 * @param engine
	 *  Engine object reference to store entered credentials.
	 * @return Result status of this operation.
	 */
	public static IStatus tryPopulateWithPasswordDialog(IRetrievableWithStatus retrievable,
			SAPSystemObject sapSystemObject, Engine engine) {
		IStatus status;
		IStatus resultStatus;

		// Check parameters.
		Assert.isNotNull(retrievable);
		Assert.isNotNull(sapSystemObject);
		Assert.isNotNull(engine);

		// Load commands (with valid/invalid SAP control credentials) until the status is OK
		status = Status.OK_STATUS;
		resultStatus = null;
		// Repeats populate until it returns OK. Credential errors open a dialog and retry. Any
		// other error status ends the loop and is returned.
		do {
			// Retrieve.
			status = retrievable.populate(null);

			// If a warning appears skip the handling and retry.
			if (AdminPlugin.getStatusUtil().isWarningWorstStatus(status)) {
				// In a do-while, continue jumps to the condition. A warning status is not OK, so
				// populate runs again.
				continue;
			}

			if (status == null) {
				return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_INTERNAL_ERROR_ymsg);
			}

			IStatus handleStatus = Status.OK_STATUS;
			// Shared by all children of one pass, so the dialog appears at most once per populate
			// even when several children report credential errors. Each pass gets a fresh flag.
			boolean[] askedForCredentials = new boolean[1];
			if (status.isMultiStatus()) {
				for (IStatus tmpStatus : status.getChildren()) {
					handleStatus = handlePopulateException(sapSystemObject, engine, askedForCredentials, tmpStatus);
					if (!handleStatus.isOK()) {
						resultStatus = addToResultStatus(resultStatus, handleStatus);
					}
				}
			} else {
				handleStatus = handlePopulateException(sapSystemObject, engine, askedForCredentials, status);
				if (!handleStatus.isOK()) {
					resultStatus = addToResultStatus(resultStatus, handleStatus);
				}
			}
			// Only statuses the handler could not resolve end the loop. Handled credential errors
			// leave resultStatus null and cause a retry.
			if (resultStatus != null && !resultStatus.isOK()) {
				return resultStatus;
			}
		} while (!status.isOK());
		return status;
	}

	/**
	 * Handle a status from Populate.
	 *
	 * @param sapSystemObject
	 *  The SAPSystemObject which provides an credentials dialog.
	 * @param engine
	 *  The related engine.
	 * @param askedForCredentials
	 *  Array with only one element. Is true if the credentials dialog is already asked.
	 * @param sapcontrolStatus
	 *  A sapcontrolStatus.
	 * @return The handling status.
	 */
	private static IStatus handlePopulateException(SAPSystemObject sapSystemObject, Engine engine,
			boolean[] askedForCredentials, IStatus sapcontrolStatus) {
		IStatus dialogStatus = Status.OK_STATUS;
		// Statuses without a SAPControlException are reported as OK here.
		if (sapcontrolStatus.getException() instanceof SAPControlException) {
			// Credential problems are detected by substring of the exception message. Other
			// SAPControl errors are returned unchanged so the caller stops.
			if (!sapcontrolStatus.getException().getMessage().contains(SOAP_ENV_SERVER_INVALID_CREDENTIALS)
					&& !sapcontrolStatus.getException().getMessage().contains(SOAP_ENV_SERVER_PERMISSIONS_DENIED)) {
				dialogStatus = sapcontrolStatus;
			} else {
				// A second credential error in the same pass returns OK without asking again.
				if (!askedForCredentials[0]) {
					askedForCredentials[0] = true;

					// Request credentials from user.
					requestCredentialsWithDialog (IErrorConstants.ERROR.INVALID_CREDENTIALS.code(), sapSystemObject);

					// Update engine locally with modified SAP control credential from connection object.
					dialogStatus = setEngineCredentials(sapSystemObject, engine);
				}
			}
		}
		return dialogStatus;
	}

	/**
	 * Add a IStatus newStatus to the result status
	 *
	 * @param resultStatus The result status.
	 * @param newStatus The status to add.
	 * @return The new result status.
	 */
	private static IStatus addToResultStatus(IStatus resultStatus, IStatus newStatus) {
		// A null status leaves the result unchanged, and the result may still be null.
		if (newStatus == null) {
			return resultStatus;
		}

		if (resultStatus == null) {
			// The multi-status is created on the first non-null status added.
			resultStatus = ServerModelPlugin.getStatusUtil().getMultiStatus("");
		}

		if (resultStatus.isMultiStatus()) {
			((MultiStatus) resultStatus).merge(newStatus);
		} else {
			IStatus tmpResultStatus = resultStatus;
			resultStatus = ServerModelPlugin.getStatusUtil().getMultiStatus("");

			// Don't merge status' OK status into new multi-status
			if (!tmpResultStatus.isOK()) {
				((MultiStatus) resultStatus).merge(tmpResultStatus);
			}

			((MultiStatus) resultStatus).merge(newStatus);
		}

		return resultStatus;
	}

}
