/*
 * Removes a repository workspace in two independent steps: the local client workspace is cleaned
 * up when a client location exists, then the inactive workspace is deleted on the server unless
 * bit 8192 is set in the flags. Each step's failure is added to the MultiStatus, so the server
 * step still runs after a failed client cleanup.
 */
package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.destination.RunnableWithConnection;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

public class RepositoryDeleteWorkspaceRunnable extends RepositoryRunnable {

	private final int flags;

	public RepositoryDeleteWorkspaceRunnable(String name, RepositoryResourceSet<?> repositoryResources, int flags) {
		super(name, repositoryResources);
		this.flags = flags;
		
	}

	@Override
	protected IStatus doRun(IProgressMonitor monitor) {
		String msg = Messages.RepositoryDeleteWorkspaceRunnable_DeleteHanaWorkspace_xtit;
		monitor.beginTask(msg, 100);
		try {
			MultiStatus result = new MultiStatus("com.sap.ndb.studio.dwb.team", 0, msg, null); //$NON-NLS-1$

			// -- first, cleanup client workspace
			try {
				if (hasClientLocation()) {
					doDeleteClientWorkspace((IRepositoryWorkspaceClientLocation) getWorkspaceLocation(), monitor);
				}
			} catch (Exception cause) {
				// Falls back to the exception class name when there is no localized message, so
				// the status message is never null.
				result.add(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", (cause.getLocalizedMessage() != null ? cause.getLocalizedMessage() : cause.getClass().getName()), cause)); //$NON-NLS-1$
			}

			// -- second, cleanup repository (unless flag)
			if (!hasFlag(flags, 8192)) {
				try {
					doDeleteInactiveWorkspace(getWorkspaceLocation(), monitor);
				} catch (CoreException cause) {
					result.add(cause.getStatus());
				}
			}
			return result;
		} finally {
			monitor.done();
		}
	}

	private void doDeleteInactiveWorkspace(final IRepositoryWorkspaceLocation workspace, final IProgressMonitor monitor) throws CoreException {
		// The connection runnable supplies the destination; the client is built through the
		// factory service for the workspace's repository scope.
		RunnableWithConnection deleteInactiveWorkspace = new RunnableWithConnection(workspace.getDestination()) {
			@Override
			public IStatus doRun(IDestination destination, IProgressMonitor monitor) throws CoreException {
				IRepositoryClientFactory repositoryClientFactory = ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
				IRepositoryClient client = repositoryClientFactory.createRepositoryClient(destination, workspace.getRepositoryScope());
				client.deleteInactiveWorkspace(null, null, monitor);
				return Status.OK_STATUS;
			}
		};
		// A CoreException from the connection run reaches doRun, where its status is added to the
		// result.
		deleteInactiveWorkspace.run(monitor);
	}

	/**
	 * Overridable hook; any exception it throws is caught in doRun and turned into an error
	 * status.
	 */
	protected void doDeleteClientWorkspace(IRepositoryWorkspaceClientLocation clientWorkspace, IProgressMonitor monitor) throws Exception {
		WorkspaceCreationHelper.deleteClientWorkspace(clientWorkspace, monitor);
	}

}
