/*
 * Opens a role definition editor for a given connection resource, in the mode fixed at
 * construction. run wraps the work in a RoleDefActionJob started through the workbench progress
 * service with a busy cursor. A failure is reported in an error dialog on the UI thread, and a
 * cancellation is only logged.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.job.RoleDefActionJob;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class RoleDefAction extends AuthorizationObjectAction
{
	/**
	 * This mode is handed to the job and also picks the error and log titles. NEW gives the
	 * new-role title, and every other mode gives the edit-role title.
	 */
	protected AuthorizationEditorInput.Action mAction;
	
	public RoleDefAction(final AuthorizationEditorInput.Action pAction)
	{
		super();
		mAction = pAction;
	}

	@Override
	public void run(final IAuthorizationConnectionResource resource)
	{
		// A null resource makes run do nothing.
		if (resource != null)
		{
			RoleDefActionJob actionJob = new RoleDefActionJob(Resources.Open_Role_Definition_YMSG, resource, PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage(), mAction);
			try
			{
				PlatformUI.getWorkbench().getProgressService().busyCursorWhile(actionJob);
			}
			catch (InvocationTargetException e)
			{
				// syncExec runs the error dialog on the UI thread and waits until that runnable
				// finishes.
				Display.getDefault().syncExec(new Runnable()
				{

					@Override
					public void run()
					{
						IStatus status = AuthorizationPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
						ErrorDialog.openError(Display.getDefault().getActiveShell(), mAction == AuthorizationEditorInput.Action.NEW ? Resources.NewRole_XTIT
								: Resources.EDIT_ROLE_xtit, Resources.ERROR_OPEN_ROLE_EDITOR_xmsg, status);
					}
				});
			}
			catch (InterruptedException e)
			{
				AuthorizationPlugin.getLogger().log(Resources.OPERATION_CANCELED_xmsg + ": " + (mAction == AuthorizationEditorInput.Action.NEW ? Resources.NewRole_XTIT : Resources.EDIT_ROLE_xtit));
			}
		}
	}
}
