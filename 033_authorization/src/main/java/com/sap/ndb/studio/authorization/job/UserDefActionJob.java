/*
 * Prepares and opens the user definition editor, following the same steps as the role variant but
 * with user-specific checks. NEW and NEW_RESTRICTED require a connection resource with USER_ADMIN;
 * other actions require an IUserResource. Both paths load repository procedure privileges,
 * available system privileges and activated repository objects over one connection and pass them
 * to a UserDefEditorInput. A COPY also needs USER_ADMIN and the repository role-granting procedure
 * grant; these are checked after loading, and the copy is refused with a message if either is
 * missing. The connection is returned to AuthorizationPlugin in a finally block before the editor
 * opens.
 */
package com.sap.ndb.studio.authorization.job;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IUserResource;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.editor.OpenEditorHelper;
import com.sap.ndb.studio.authorization.editor.user.UserDefEditorInput;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.ActivatedRepositoryObjects;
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

public class UserDefActionJob extends AuthorizationDefActionJob {

	public UserDefActionJob(String name, IAuthorizationConnectionResource resource, IWorkbenchPage page,
			AuthorizationEditorInput.Action action) {
		super(name, resource, page, action);
	}

	/**
	 * A null page returns before beginTask; each later return reaches the finally that ends the
	 * monitor.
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
			// Both new-user variants share this branch; here they differ only in the action passed
			// to the editor input and in the error dialog title.
			if (action == AuthorizationEditorInput.Action.NEW
					|| action == AuthorizationEditorInput.Action.NEW_RESTRICTED) {
				if (!(resource instanceof AuthorizationConnectionResource))
					return;

				IAuthorizationConnectionResource authRes = resource;

				monitor.subTask(Resources.Preparation_Opening_Connection_YMSG);
				connection = getConnection(monitor, authRes, executor);
				monitor.worked(1);
				// Cancellation is checked only after the connection step; when the connection is
				// null, getConnection has already shown the error dialog.
				if (monitor.isCanceled())
					return;
				if (connection == null)
					return;
				try {
					// Relies on the callable that getConnection stored during this same run.
					if (connectionCallable.hasAdminPrivileges(SystemAction.USER_ADMIN)) {

						RepositoryPrivilegeProcedures procedurePrivileges = new RepositoryPrivilegeProcedures();
						procedurePrivileges.fetchExecutePrivileges(connection, monitor);

						// fetch all available system privileges
						AvailableSystemPrivileges systemPrivileges = new AvailableSystemPrivileges();
						systemPrivileges.fetchExecutePrivileges(connection, monitor);

						ActivatedRepositoryObjects repoObjects = new ActivatedRepositoryObjects();
						// Unlike the role job, user editors also get the activated repository
						// objects.
						repoObjects.populate(connection, monitor);
						editorInput = new UserDefEditorInput(action, authRes.getAuthorizations(), procedurePrivileges,
								systemPrivileges.getAvailableSystemPrivileges(), repoObjects);
					} else {
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								MessageDialog.openInformation(Display.getDefault().getActiveShell(),
										Resources.NewUser_XTIT,
										NLS.bind(Resources.Error_NotAuthorized_YMSG,
												SystemAction.USER_ADMIN.getLiteral()));
							}
						});
						return;
					}
				} finally {
					// The connection is handed back on every exit from the block, including the
					// not-authorized return and any failure while loading.
					AuthorizationPlugin.putConnection(connection);
				}
			} else
			{
				// All remaining actions, COPY included, need an existing IUserResource.
				if (!(resource instanceof IUserResource))
					return;

				IUserResource userResource = (IUserResource) resource;
	
				monitor.subTask(Resources.Preparation_Opening_Connection_YMSG);
				connection = getConnection(monitor, userResource, executor);
				monitor.worked(1);
				if (monitor.isCanceled())
					return;
				
				if (connection == null)
					return;
				
				try {
					monitor.subTask(Resources.Preparation_Populating_User_YMSG);
					RepositoryPrivilegeProcedures procedurePrivileges = new RepositoryPrivilegeProcedures();
					procedurePrivileges.fetchExecutePrivileges(connection, monitor);
	
					AvailableSystemPrivileges systemPrivileges = new AvailableSystemPrivileges();
					systemPrivileges.fetchExecutePrivileges(connection, monitor);
	
					ActivatedRepositoryObjects repoObjects = new ActivatedRepositoryObjects();
					repoObjects.populate(connection, monitor);
	
					// COPY is refused unless both USER_ADMIN and the role-granting procedure grant
					// are present; for example, USER_ADMIN without the grant still shows the
					// message and returns. Other non-new actions skip this check.
					if ((action == AuthorizationEditorInput.Action.COPY)
							&& (!connectionCallable.hasAdminPrivileges(SystemAction.USER_ADMIN) || 
									!procedurePrivileges.hasRepoRoleGrantingProcedureGrant())) {
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								MessageDialog.openInformation(Display.getDefault().getActiveShell(),
										Resources.NewUser_XTIT, NLS.bind(Resources.Error_NotAuthorized_YMSG,
												SystemAction.USER_ADMIN.getLiteral() + " ," +
												RepositoryPrivilegeProcedures.PrivilegeProcedures.GRANT_ACTIVATED_ROLE));
							}
						});
						return;
					}
					editorInput = new UserDefEditorInput(action, userResource, procedurePrivileges,
							systemPrivileges.getAvailableSystemPrivileges(), repoObjects);
				} finally {
					AuthorizationPlugin.putConnection(connection);
				}
			}

			monitor.subTask(Resources.Opening_Editor_YMSG);
			// editorInput is set on every path that reaches this point; the editor is opened
			// through OpenEditorHelper.
			OpenEditorHelper.openEditorPartInUI(editorInput, "com.sap.ndb.studio.authorization.editor.user.UserDefEditor",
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
				// The title is chosen by action: NEW, then NEW_RESTRICTED, then the edit-user
				// title for everything else, COPY included.
				ErrorDialog.openError(Display.getDefault().getActiveShell(),
						action == AuthorizationEditorInput.Action.NEW ? Resources.NewUser_XTIT
								: action == AuthorizationEditorInput.Action.NEW_RESTRICTED ? Resources.NewRestrictedUser_XTIT
										: Resources.EDIT_USER_xtit, Resources.ERROR_OPEN_USER_EDITOR_xmsg, status);
			}
		});
	}
}
