/*
 * Runs RepositoryResetRunnable on a client resource set with the caller's flags. Neither commit
 * step runs, so only the main step of RepositoryJob does any work.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryResetRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Job for resetting local changes
 * 
 */
public class RepositoryResetJob extends RepositoryJob {

	/**
	 * Handed unchanged to RepositoryResetRunnable on each run.
	 */
	private final int flags;

	public RepositoryResetJob(final RepositoryClientResourceSet<?> projectResources, final int flags,
	  final IErrorStatusHandler errorHandler) {
		super(Messages.RepositoryResetJob_ResetChanges_XTIT, projectResources, errorHandler);
		this.flags = flags;
	}

	@Override
	protected IStatus doRun(final IProgressMonitor monitor) {
		return new RepositoryResetRunnable((RepositoryClientResourceSet<?>) getRepositoryResources(), flags).run(monitor);
	}

	/**
	 * Both hooks return false, so the progress total is 200 ticks and the constructor does not
	 * filter ignored ids.
	 */
	@Override
	protected boolean requiresPreCommit() {
		return false;
	}

	@Override
	protected boolean requiresPostCommit() {
		return false;
	}
}
