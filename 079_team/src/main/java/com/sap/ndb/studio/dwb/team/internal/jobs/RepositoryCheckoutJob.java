/*
 * Checks out the files of a client resource set by passing them, with the caller's flags, to
 * RepositoryCheckoutRunnable. No commit runs before or after. runRun exposes the inherited run so
 * other code can drive the job directly.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryCheckoutRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Job for checkout of files.
 * 
 * 
 */
public class RepositoryCheckoutJob extends RepositoryJob {

  /**
   * Protected and not final, so a subclass can read or replace the flags before doRun uses them.
   */
  protected int flags;

  public RepositoryCheckoutJob(final RepositoryClientResourceSet<?> repositoryResources, int flags,
      IErrorStatusHandler errorHandler) {
    super(Messages.RepositoryCheckoutJob_JobName_XSEL, repositoryResources, errorHandler);
    this.flags = flags;
  }

  @Override
  protected IStatus doRun(IProgressMonitor monitor) {
    // Creates the runnable from the current flags value each time the job runs.
    return new RepositoryCheckoutRunnable((RepositoryClientResourceSet<?>) getRepositoryResources(), flags).run(monitor);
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
