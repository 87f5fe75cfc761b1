/*
 * Commits the active files of a client workspace by running RepositoryCommitRunnable over the
 * job's resource set. The constructor passes the pending-commit indicator on to the base job, and
 * JobFactory always sets it to true. The job requests neither a pre-commit nor a post-commit.
 * runRun gives direct access to the inherited run.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryCommitRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Job for commit the active files of client workspace.
 * 
 * 
 */
public class RepositoryCommitJob extends RepositoryJob {

  /**
   * Constructor
   * 
   * @param repositoryResources
   * @param errorHandler
   * @param processPendingCommits
   *          indicator for processing of pending commits
   */
  public RepositoryCommitJob(RepositoryClientResourceSet<?> repositoryResources, final IErrorStatusHandler errorHandler,
      final boolean processPendingCommits) {
    // The processPendingCommits value is consumed by the base class, not by this job.
    super(Messages.RepositoryCommitJob_CommittingContent_XTIT, repositoryResources, errorHandler, processPendingCommits);
  }

  @Override
  protected IStatus doRun(IProgressMonitor monitor) {
    // Only the resource set goes to the runnable; no flags are involved.
    return new RepositoryCommitRunnable((RepositoryClientResourceSet<?>) getRepositoryResources()).run(monitor);
  }

  @Override
  protected boolean requiresPreCommit() {
    return false;
  }

  @Override
  protected boolean requiresPostCommit() {
    return false;
  }

  public IStatus runRun(IProgressMonitor monitor) {
    return super.run(monitor);
  }
}
