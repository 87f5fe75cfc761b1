/*
 * Runs RepositoryResolveRunnable on a client resource set with the job name and the caller's
 * flags. No commit precedes it, and whether a commit follows depends on the auto-commit setting.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryResolveRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Job for resolving files.
 * 
 */
public class RepositoryResolveJob extends RepositoryJob {

	/**
	 * Passed unchanged to the runnable.
	 */
	private final int flags;

	public RepositoryResolveJob(final RepositoryClientResourceSet<?> repositoryResources, final int flags,
	  final IErrorStatusHandler errorHandler) {
		super(Messages.RepositoryResolveJob_ResolveFiles_XTIT, repositoryResources, errorHandler);
		this.flags = flags;
	}

	@Override
	protected IStatus doRun(final IProgressMonitor monitor) {
		return new RepositoryResolveRunnable(getName(), (RepositoryClientResourceSet<?>) getRepositoryResources(), flags)
		  .run(monitor);
	}

	@Override
	protected boolean requiresPreCommit() {
		return false;
	}

	/**
	 * The setting is read on each call, so the constructor's filtering and a later run may see
	 * different values; when it is on, the run uses 225 ticks.
	 */
	@Override
	protected boolean requiresPostCommit() {
		return HanaTeamProviderUtil.getAutoCommitEnabled();
	}
}
