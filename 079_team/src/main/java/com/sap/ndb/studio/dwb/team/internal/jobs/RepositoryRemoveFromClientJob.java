/*
 * Runs RepositoryRemoveFromClientRunnable on a client resource set with the caller's flags and
 * never commits afterwards. The flags decide whether a commit runs first, and the destination
 * state is checked only in that case.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRemoveFromClientRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Job for remove files from repository
 * 
 */
public class RepositoryRemoveFromClientJob extends RepositoryJob {

	/**
	 * Passed unchanged to the runnable and tested by requiresPreCommit.
	 */
	private final int flags;

	public RepositoryRemoveFromClientJob(final RepositoryClientResourceSet<?> repositoryResources, final int flags,
	  final IErrorStatusHandler errorHandler) {
		super(Messages.RepositoryRemoveFromClientJob_JobName_XTIT, repositoryResources, errorHandler);
		this.flags = flags;
	}

	@Override
	protected IStatus doRun(final IProgressMonitor monitor) {
		RepositoryClientResourceSet<?> repositoryResources = (RepositoryClientResourceSet<?>) getRepositoryResources();
		IStatus status = new RepositoryRemoveFromClientRunnable(repositoryResources, flags).run(monitor);
		return status;

	}

	@Override
	protected boolean requiresPreCommit() {
		// pre-commit only when flag 131072 is set
		if (RepositoryRunnable.hasFlag(this.flags, 131072)) return true;
		return false;
	}

	/**
	 * Ties the destination check to the pre-commit, so without the flag the job proceeds whatever
	 * the destination state.
	 */
	@Override
	protected boolean performDestinationPreCheck() {
		return requiresPreCommit();
	}

	@Override
	protected boolean requiresPostCommit() {
		return false;
	}
}
