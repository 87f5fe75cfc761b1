/*
 * Gathers the user name and password that service calls against a system instance need, asking the
 * user through a login dialog on the UI thread. getSapSystemObjectCredentials asks
 * SAPControlManager whether OS_EXECUTE and LIST_LOG_FILES need credentials, prompts if none are
 * stored, and copies them into the Engine. tryPopulateWithPasswordDialog instead repeats populate
 * on a retrievable and answers credential or permission rejections found in its status with the
 * same prompt. The SAPSystemObject is the shared state: the dialog writes credentials to it and
 * setEngineCredentials reads them from it.
 */
package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.SAPControlCredentials;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.DisplayShellHelper;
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
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.PlatformUI;

/**
 * Helper class for sapstartsrv credentials requests.
 * 
 *
 */
public class CredentialsHelper {
	
	/**
	 * Matched as a substring of a SAPControlException message; together with the next constant it
	 * marks failures that are answered with a login dialog instead of being returned.
	 */
	public static final String SOAP_ENV_SERVER_INVALID_CREDENTIALS = "[SOAP-ENV:Server] Invalid Credentials";
	public static final String SOAP_ENV_SERVER_PERMISSIONS_DENIED = "[SOAP-ENV:Server] Permission denied";
	
	public static int showSapstartsrvConfirmationDialog(String title, String text) {
		
		// A captured local must be final, so this one-element array carries the MessageBox result
		// out of the Runnable.
		final int[] answer = new int[1];
		
		// A null title or text becomes an empty string before it reaches the MessageBox setters.
		final String tmpTitle = title == null ? "" : title;
		final String tmpText = text == null ? "" : text;
		
		DisplayShellHelper.syncExec(new Runnable() {
			public void run() {
				MessageBox dlg = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO);
				dlg.setText(tmpTitle);
				dlg.setMessage(tmpText);
				answer[0] = dlg.open();
			}
		});
	
		return answer[0];
	}
	
	/**
	 * The last dialog argument is true only when the object holds no credentials. OK stores the
	 * entered credentials and saves or removes them by the keep choice. Cancel clears them only
	 * for the INVALID_CREDENTIALS code; any other code, such as NEED_CREDENTIALS, leaves the
	 * object unchanged.
	 */
	private static void requestCredentialsWithDialog(final int errCode, final SAPSystemObject sapSystemObject) {
		DisplayShellHelper.syncExec(new Runnable() {
			public void run() {
				SAPSystemLoginDialog logonDialog = new SAPSystemLoginDialog(Display.getDefault().getActiveShell(),
						sapSystemObject.getSystemName(), sapSystemObject.getCredentials(), sapSystemObject.getCredentials() == null);
				
				if (logonDialog.open() == IDialogConstants.OK_ID) {
					BaseCredentials dialogCredentials = logonDialog.getCredentials();
					sapSystemObject.setCredentials(dialogCredentials);
					if (logonDialog.isKeep()) {
						sapSystemObject.saveCredentials();
					} else {
						sapSystemObject.removeCredentials();
					}
				} else {
					if (errCode == IErrorConstants.ERROR.INVALID_CREDENTIALS.code()) {
						sapSystemObject.removeCredentials();
						sapSystemObject.setCredentials(null);
					}
				}
			}
		});
	}

	/**
	 * Returns OK without touching the engine when no credentials are needed, and ERROR wrapping
	 * the exception if the check fails. Otherwise the result comes from setEngineCredentials, so a
	 * cancelled prompt with nothing stored ends as ERROR.
	 */
	public static IStatus getSapSystemObjectCredentials(final SAPSystemObject sapSystemObject, Engine engine) {
		boolean needCredentials = false;
		IStatus status = Status.OK_STATUS;
		
		try {
			needCredentials = SAPControlManager.getInstance().needCredentials(sapSystemObject.getHostNames(),
					sapSystemObject.getInstanceNumber(),
					sapSystemObject.isSecure(),
					new SAPControl.METHOD[] { SAPControl.METHOD.OS_EXECUTE, SAPControl.METHOD.LIST_LOG_FILES });
		} catch (SAPControlException e) {
			status = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
		}
		
		if (status.isOK() && needCredentials) {
			if (sapSystemObject.getCredentials() == null) {
				status = IErrorConstants.ERROR.NEED_CREDENTIALS.status("com.sap.ndb.studio.backup");
				requestCredentialsWithDialog(status.getCode(), sapSystemObject);
			}
			
			status = setEngineCredentials(sapSystemObject, engine);
		}
		
		return status;
	}

	/**
	 * A null engine or null credentials give the missing-credentials ERROR and leave the engine
	 * unchanged.
	 */
	private static IStatus setEngineCredentials(SAPSystemObject sapSystemObject, Engine engine) {
		BaseCredentials engineCredentials = sapSystemObject.getCredentials();
		if (engine != null && engineCredentials != null) {
			SAPControlCredentials sapControlCredentials = SystemPackage.eINSTANCE.getSystemFactory().createSAPControlCredentials(
					engineCredentials.getUsername(), engineCredentials.getPassword());
			engine.getCredentials().setSapControlCredentials(sapControlCredentials);
			return Status.OK_STATUS;
		}
		return BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_MISSING_STARTSRV_CREDENTIALS_XMSG);
	}
	
	/**
	 * Loops until populate returns OK, and a warning-only result simply repeats it. Example: a
	 * child holding an Invalid Credentials exception opens the dialog. New credentials reach the
	 * engine and populate runs again, while a cancel collects the missing-credentials ERROR, which
	 * is returned at once.
	 */
	public static IStatus tryPopulateWithPasswordDialog(IRetrievableWithStatus retrievable,
			SAPSystemObject sapSystemObject, Engine engine) {
		Assert.isNotNull(retrievable);
		Assert.isNotNull(sapSystemObject);
		Assert.isNotNull(engine);
		IStatus resultStatus = null;
		
		IStatus populateStatus;
		do {
			populateStatus = retrievable.populate(null);
			
			if (BackupPlugin.getStatusUtil().isWarningWorstStatus(populateStatus)) {
				continue;
			}
			
			if (populateStatus == null) {
				return BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_INTERNAL_ERROR_ymsg);
			}
			
			// Shared by all children of one pass, so a pass opens at most one dialog even when
			// several children report rejected credentials.
			boolean[] askedForCredentials = new boolean[1];
			
			if (populateStatus.isMultiStatus()) {
				for (IStatus tmpStatus : populateStatus.getChildren()) {
					IStatus handleStatus = handlePopulateException(sapSystemObject, engine, askedForCredentials, tmpStatus);
					if (!handleStatus.isOK()) {
						resultStatus = addToResultStatus(resultStatus, handleStatus);
					}
				}
			} else {
				IStatus handleStatus = handlePopulateException(sapSystemObject, engine, askedForCredentials, populateStatus);
				if (!handleStatus.isOK()) {
					resultStatus = addToResultStatus(resultStatus, handleStatus);
				}
			}
			
			if (resultStatus != null && !resultStatus.isOK()) {
				return resultStatus;
			}
		} while(!populateStatus.isOK());
		
		return populateStatus;
	}

	/**
	 * Statuses without a SAPControlException give OK, so the caller populates again. An exception
	 * whose message lacks both rejection texts is returned as the failure. Only the first
	 * rejection in a pass opens the dialog, and later ones give OK.
	 */
	private static IStatus handlePopulateException(SAPSystemObject sapSystemObject,
			Engine engine, boolean[] askedForCredentials, IStatus populateStatus) {
		IStatus dialogStatus = Status.OK_STATUS;
		
		if (populateStatus.getException() instanceof SAPControlException) {
			if (!populateStatus.getException().getMessage().contains(SOAP_ENV_SERVER_INVALID_CREDENTIALS)
					&& !populateStatus.getException().getMessage().contains(SOAP_ENV_SERVER_PERMISSIONS_DENIED)) {
				dialogStatus = populateStatus;
			} else if (!askedForCredentials[0]) {
				askedForCredentials[0] = true;
				requestCredentialsWithDialog(IErrorConstants.ERROR.INVALID_CREDENTIALS.code(), sapSystemObject);
				dialogStatus = setEngineCredentials(sapSystemObject, engine);
			}
		}

		return dialogStatus;
	}
	
	/**
	 * The MultiStatus is created on the first non-null addition, and a null newStatus returns
	 * resultStatus unchanged.
	 */
	private static IStatus addToResultStatus(IStatus resultStatus, IStatus newStatus) {
		if (newStatus == null) {
			return resultStatus;
		}
		
		if (resultStatus == null) {
			resultStatus = ServerModelPlugin.getStatusUtil().getMultiStatus("");
		}
		
		if (resultStatus.isMultiStatus()) {
			((MultiStatus) resultStatus).merge(newStatus);
		} else {
			IStatus tmpResultStatus = resultStatus;
			resultStatus = ServerModelPlugin.getStatusUtil().getMultiStatus("");
			if (!tmpResultStatus.isOK()) {
				((MultiStatus) resultStatus).merge(tmpResultStatus);
			}
			((MultiStatus) resultStatus).merge(tmpResultStatus);
		}
		
		return resultStatus;
	}

}
