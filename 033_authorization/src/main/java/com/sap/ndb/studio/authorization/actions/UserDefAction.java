/*
 * Runs a UserDefActionJob for the given connection resource while the workbench shows a busy
 * cursor, and passes it the action kind fixed at construction. If the job fails, an error dialog
 * opens on the UI thread with a title chosen from that action kind. If the job is interrupted, the
 * cancellation is logged instead. A null resource does nothing.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.job.UserDefActionJob;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Open the user definition editor for the selected connection resource.
 * 
 */
public class UserDefAction extends AuthorizationObjectAction {
	/** The user action */
	protected AuthorizationEditorInput.Action mAction;

	/**
	 * Create action.
	 * 
	 * @param pUserAction user action to perform
	 */
	public UserDefAction(AuthorizationEditorInput.Action pUserAction) {
		super();
		// Kept for every later run, so one instance always performs the same kind of user action.
		mAction = pUserAction;
	}

	/*
	 * @see com.sap.ndb.studio.authorization.actions.AuthorizationObjectAction#run(com.sap.ndb.studio.authorization.IAuthorizationConnectionResource)
	 */
	public void run(IAuthorizationConnectionResource pResource) {
		if (pResource != null) {
			// The active page is read here, on the calling thread, and handed to the job together
			// with the title message, the resource and the action kind.
			UserDefActionJob job = new UserDefActionJob(
					Resources.Open_User_Definition_YMSG,
					pResource,
					PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow()
							.getActivePage(), mAction);
			try {
				// busyCursorWhile blocks until the job ends; an exception thrown inside the job
				// comes back wrapped in InvocationTargetException.
				PlatformUI
						.getWorkbench()
						.getProgressService()
						.busyCursorWhile(job);
			} catch (InvocationTargetException e) {
				// syncExec puts the dialog on the UI thread whichever thread the failure is
				// reported on.
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						IStatus status = AuthorizationPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
						String dlgTitle = null;
						switch (mAction) {
							case NEW :
								dlgTitle = Resources.NewUser_XTIT;
								break;
							case NEW_RESTRICTED:
								dlgTitle = Resources.NewRestrictedUser_XTIT;
								break;
							case EDIT :
								dlgTitle = Resources.EDIT_USER_xtit;
								break;
							// COPY shares the edit title; any value not listed leaves the title
							// null.
							case COPY :
								dlgTitle = Resources.EDIT_USER_xtit;
								break;
							default :
								break;
						}
						ErrorDialog.openError(Display.getDefault()
								.getActiveShell(), dlgTitle, Resources.ERROR_OPEN_USER_EDITOR_xmsg, status);
					}
				});
			} catch (InterruptedException e) {
				// NEW and NEW_RESTRICTED log the new-user title; every other action logs the
				// edit-user title.
				AuthorizationPlugin.getLogger().log(
						Resources.OPERATION_CANCELED_xmsg + ": "
								+ ((mAction == AuthorizationEditorInput.Action.NEW || mAction == AuthorizationEditorInput.Action.NEW_RESTRICTED)
										? Resources.NewUser_XTIT : (mAction == AuthorizationEditorInput.Action.NEW_RESTRICTED)
										? Resources.NewUser_XTIT : Resources.EDIT_USER_xtit));
			}
		}
	}
}
