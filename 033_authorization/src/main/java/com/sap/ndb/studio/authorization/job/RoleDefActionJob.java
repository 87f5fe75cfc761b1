/*
 * Prepares and opens the role definition editor. For a NEW action it needs a connection resource
 * and checks that the connection has ROLE_ADMIN. If so, it loads repository procedure privileges
 * and available system privileges into a RoleDefEditorInput built from the connection's
 * authorizations; otherwise it shows a not-authorized message and stops. For other actions it
 * needs an IRoleResource and builds the input from that role. The connection is handed back
 * through AuthorizationPlugin.putConnection before the editor is opened.
 */
package com.sap.ndb.studio.authorization.job;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IRoleResource;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.editor.OpenEditorHelper;
import com.sap.ndb.studio.authorization.editor.role.RoleDefEditorInput;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.AuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.internal.AvailableSystemPrivileges;
import com.sap.ndb.studio.authorization.internal.RepositoryPrivilegeProcedures;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;

import java.sql.Connection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;

public class RoleDefActionJob extends AuthorizationDefActionJob {

	public RoleDefActionJob(String name, IAuthorizationConnectionResource resource, IWorkbenchPage page,
			AuthorizationEditorInput.Action action) {
		super(name, resource, page, action);
	}

	/**
	 * A null page returns before the task begins; every later return passes through the finally
	 * that calls monitor.done.
	 */
	public void run(IProgressMonitor monitor) {
		if (page == null)
			return;

		int stepsCount = 3; // get connection, create editor input, open editor

		monitor.beginTask(Resources.Preparation_YMSG, stepsCount);
		try {
			AuthorizationEditorInput editorInput = null;
			ExecutorService executor = Executors.newCachedThreadPool();

			Connection connection;
			if (action == AuthorizationEditorInput.Action.NEW) {
				// For NEW, only the connection-level resource type is accepted; any other type
				// ends the run without a message.
				if (!(resource instanceof AuthorizationConnectionResource))
					return;

				IAuthorizationConnectionResource authRes = resource;

				monitor.subTask(Resources.Preparation_Opening_Connection_YMSG);
				connection = getConnection(monitor, authRes, executor);
				monitor.worked(1);
				// Cancellation is checked only after the connection step; a null connection means
				// getConnection has already shown the error dialog.
				if (monitor.isCanceled())
					return;

				if (connection == null)
					return;
				try {
					// The privilege check uses the callable that getConnection stored in this run,
					// so it must come after that call.
					if (connectionCallable.hasAdminPrivileges(SystemAction.ROLE_ADMIN)) {

						RepositoryPrivilegeProcedures procedurePrivileges = new RepositoryPrivilegeProcedures();
						procedurePrivileges.fetchExecutePrivileges(connection, monitor);

						// fetch all available system privileges
						AvailableSystemPrivileges systemPrivileges = new AvailableSystemPrivileges();
						systemPrivileges.fetchExecutePrivileges(connection, monitor);

						editorInput = new RoleDefEditorInput(action, authRes.getAuthorizations(),
								procedurePrivileges, systemPrivileges.getAvailableSystemPrivileges());
					} else {
						// syncExec runs the dialog on the display thread and blocks until it
						// closes.
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								MessageDialog.openInformation(Display.getDefault().getActiveShell(),
										Resources.NewRole_XTIT,
										NLS.bind(Resources.Error_NotAuthorized_YMSG,
												SystemAction.ROLE_ADMIN.getLiteral()));
							}
						});
						return;
					}
				} finally {
					// Runs on every exit from the block, including the not-authorized return and
					// exceptions from the fetches, so the connection is handed back in each case.
					AuthorizationPlugin.putConnection(connection);
				}
			} else {
				// Every non-NEW action needs an IRoleResource, which is cast and passed whole to
				// the editor input.
				if (!(resource instanceof IRoleResource))
					return;

				IRoleResource roleResource = (IRoleResource) resource;

				monitor.subTask(Resources.Preparation_Opening_Connection_YMSG);
				connection = getConnection(monitor, roleResource, executor);
				monitor.worked(1);
				if (monitor.isCanceled())
					return;

				if (connection == null)
					return;

				try {
					monitor.subTask(Resources.Preparation_Populating_Role_YMSG);
					RepositoryPrivilegeProcedures procedurePrivileges = new RepositoryPrivilegeProcedures();
					procedurePrivileges.fetchExecutePrivileges(connection, monitor);

					AvailableSystemPrivileges systemPrivileges = new AvailableSystemPrivileges();
					systemPrivileges.fetchExecutePrivileges(connection, monitor);

					editorInput = new RoleDefEditorInput(action, roleResource, procedurePrivileges,
							systemPrivileges.getAvailableSystemPrivileges());
				} finally {
					AuthorizationPlugin.putConnection(connection);
				}
			}

			monitor.subTask(Resources.Opening_Editor_YMSG);
			// editorInput is non-null here, because every path that would leave it null returns
			// earlier.
			OpenEditorHelper.openEditorPartInUI(editorInput, "com.sap.ndb.studio.authorization.editor.role.RoleDefEditor",
					page);
			monitor.worked(1);

		} finally {
			monitor.done();
		}
	}

	@Override
	protected void showErrorDialog(final IStatus status) {
		Display.getDefault().syncExec(new Runnable() {
			/**
			 * {@inheritDoc}
			 */
			@Override
			public void run() {
				// The title follows the action: NEW gives the new-role title, and every other
				// action gives the edit-role title.
				ErrorDialog.openError(Display.getDefault().getActiveShell(), action == AuthorizationEditorInput.Action.NEW ? Resources.NewRole_XTIT
						: Resources.EDIT_ROLE_xtit, Resources.ERROR_OPEN_ROLE_EDITOR_xmsg, status);
			}
		});
	}
}
