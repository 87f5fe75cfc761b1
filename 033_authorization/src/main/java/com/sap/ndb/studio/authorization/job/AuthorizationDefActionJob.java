/*
 * Shared base for the user and role editor-opening runnables: it stores the resource, workbench
 * page and requested editor action, and gives subclasses a connection lookup to call from their
 * run method. getConnection runs a GetConnectionCallable through CallableUtil on the given
 * executor and keeps that callable in a field, so a subclass can ask it about admin privileges
 * afterwards. On a non-OK status, the subclass's own error dialog is shown and null is returned.
 * RefreshCallable refreshes an object resource on a given connection and reports any failure as an
 * error status.
 */
package com.sap.ndb.studio.authorization.job;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.GetConnectionCallable;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.CallableUtil;

import java.sql.Connection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.IWorkbenchPage;

/**
 * This abstract class handles common functionality of the
 * {@link UserDefActionJob} and {@link RoleDefActionJob}.
 */
public abstract class AuthorizationDefActionJob implements IRunnableWithProgress {

	protected IAuthorizationConnectionResource resource;
	protected IWorkbenchPage page;
	protected AuthorizationEditorInput.Action action;
	protected GetConnectionCallable connectionCallable;

	/**
	 * Resource and action are asserted non-null; page is stored as given and may be null.
	 */
	public AuthorizationDefActionJob(String name, IAuthorizationConnectionResource resource, IWorkbenchPage page,
			AuthorizationEditorInput.Action action) {
		this.resource = resource;
		Assert.isNotNull(resource);
		this.action = action;
		Assert.isNotNull(action);
		this.page = page;
	}

	protected Connection getConnection(IProgressMonitor monitor, IAuthorizationConnectionResource resource,
			ExecutorService executor) {
		// The callable is kept in a field so callers can read privilege information from it after
		// this method returns; each call replaces the previous one.
		connectionCallable = new GetConnectionCallable(resource, monitor);
		IStatus executeStatus = CallableUtil.executeCallable(connectionCallable, executor, monitor);
		Connection connection = null;
		// On any non-OK status the error dialog is shown and null comes back, so callers must
		// check for null before using the connection.
		if (executeStatus.isOK())
			connection = connectionCallable.getConnection();
		else
			showErrorDialog(executeStatus);

		return connection;
	}

	protected abstract void showErrorDialog(IStatus status);

	static class RefreshCallable implements Callable<IStatus> {

		private final IAuthorizationObjectResource resource;
		private final Connection connection;

		public RefreshCallable(IAuthorizationObjectResource resource, Connection connection) {
			Assert.isNotNull(resource);
			Assert.isNotNull(connection);
			this.resource = resource;
			this.connection = connection;
		}

		@Override
		public IStatus call() throws Exception {
			try {
				// A failure is both shown to the user and returned as an ERROR status, so the
				// caller of call() sees it even without the dialog.
				resource.refresh(connection);
			} catch (Exception e) {
				IStatus status = AuthorizationPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						com.sap.ndb.studio.authorization.i18n.Resources.Error_Read_Auth_Failed_YMSG, e);

				AuthorizationPlugin.displayErrorMessage(
						com.sap.ndb.studio.authorization.i18n.Resources.Error_Read_Auth_Failed_YMSG, e);
				return status;
			}
			return Status.OK_STATUS;
		}
	}
}
