/*
 * Regenerates a client resource set's content through RepositoryRegenerateRunnable, with a commit
 * before the run and none after. doRun keeps the runnable's affected files and activation results
 * for the IDeploymentJob getters. The caller's handler is wrapped in ErrorStatusHandlerDelegate,
 * so getStatus can read the final status back from it.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.provider.IDeploymentJob;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRegenerateRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Job for regenerating repository content
 * 
 */
public class RepositoryRegenerateJob extends RepositoryJob implements IDeploymentJob {

	/**
	 * Stays null until doRun completes, and getCheckResults then returns null as well.
	 */
	private IActivationResults activationResults;
	private RepositoryResourceSet<RepositoryFileId> affectedFiles;

	public RepositoryRegenerateJob(final RepositoryClientResourceSet<?> repositoryResources,
	  final IErrorStatusHandler errorHandler) {
		super(Messages.RegenerateJob_regenerateContent_XTIT, repositoryResources,
		  new ErrorStatusHandlerDelegate(errorHandler));
	}

	@Override
	protected IStatus doRun(final IProgressMonitor monitor) {
		RepositoryRegenerateRunnable runnable = new RepositoryRegenerateRunnable(getName(),
		  (RepositoryClientResourceSet<?>) getRepositoryResources());
		IStatus status = runnable.run(monitor);
		// Copied after the runnable finishes, so the getters reflect the most recent run.
		affectedFiles = runnable.getAffectedFiles();
		activationResults = runnable.getActivationResults();
		return status;
	}

	@Override
	protected boolean requiresPreCommit() {
		return true;
	}

	@Override
	protected boolean requiresPostCommit() {
		return false;
	}

	@Override
	public IActivationResults getActivationResults() {
		return activationResults;
	}

	@Override
	public ICheckResults getCheckResults() {
		return activationResults != null ? activationResults.getCheckResults() : null;
	}

	@Override
	public Set<RepositoryFileId> getAffectedFiles() {
		// Falls back to every file id of the input set when no affected files were stored.
		return affectedFiles != null ? affectedFiles : getRepositoryResources().getFileIds();
	}

	@Override
	public IStatus getStatus() {
		// The cast holds because the constructor always wraps the handler; a null status is
		// reported as CANCEL.
		IStatus status = ((ErrorStatusHandlerDelegate) errorHandler).getStatus();
		return status != null ? status : Status.CANCEL_STATUS;
	}

	@Override
	public int getType() {
		return 4;
	}

	/**
	 * This override only makes the inherited method public.
	 */
	@Override
	public IRepositoryWorkspaceLocation getWorkspaceLocation() {
		return super.getWorkspaceLocation();
	}
}
