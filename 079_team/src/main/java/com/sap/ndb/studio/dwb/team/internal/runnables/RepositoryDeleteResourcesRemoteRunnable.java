/*
 * Deletes the selected resources on the repository and activates the change in a single client
 * call, passing the stored flags and change info through unchanged. An activation state other than
 * OK is wrapped as an ActivationResultsStatus in the MultiStatus, and a CoreException's status is
 * added instead of being thrown, so callers always get a status back.
 */
package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.ActivationState;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.ActivationResultsStatus;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

public class RepositoryDeleteResourcesRemoteRunnable extends RepositoryRunnable {

	private final int flags;
	private final IChangeInfo changeInfo;

	public RepositoryDeleteResourcesRemoteRunnable(String name, RepositoryClientResourceSet<?> repositoryResources, int flags, IChangeInfo changeInfo) {
		super(name, repositoryResources);
		this.flags = flags;
		this.changeInfo = changeInfo;
	}

	@Override
	protected IStatus doRun(IProgressMonitor monitor) {
		MultiStatus result = new MultiStatus("com.sap.ndb.studio.dwb.team", 0, name, null); //$NON-NLS-1$
		IRepositoryClient repositoryClient = createRepositoryClient(getWorkspaceLocation());
		try {
			IActivationResults activationResults = repositoryClient.deleteAndActivateResources(getRepositoryResources(), this.changeInfo, this.flags, monitor);
			// Null activation results add nothing, leaving the MultiStatus empty.
			if (activationResults != null) {
				ActivationState activationState = activationResults.getActivationState();
				if (activationState != ActivationState.OK) {
					result.add(new ActivationResultsStatus(activationResults));
				}
			}
		} catch (CoreException ce) {
			result.add(ce.getStatus());
		}
		return result;
	}

}
