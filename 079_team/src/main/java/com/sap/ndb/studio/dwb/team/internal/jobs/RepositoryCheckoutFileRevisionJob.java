/*
 * Checks out a single file revision from history by running RepositoryCheckoutFileRevisionRunnable
 * on it. The constructor builds a one-file client resource set from the revision's workspace
 * location and file id, so the base job sees exactly that file. The revision's location must be an
 * IRepositoryWorkspaceClientLocation, or the cast throws ClassCastException. The job requests no
 * pre-commit, and it requests a post-commit only when auto-commit is enabled.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryCheckoutFileRevisionRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.util.Collections;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Job for checking out a file revision from the repository
 * 
 * 
 */
public class RepositoryCheckoutFileRevisionJob extends RepositoryJob {

  private final RepositoryFileHistoryRevision fileRevision;

  public RepositoryCheckoutFileRevisionJob(final RepositoryFileHistoryRevision fileRevision, int flags,
      final IErrorStatusHandler errorStatusHandler) {
    // Collections.singleton makes the set hold exactly the revision's file id.
    super(Messages.RepositoryCheckoutFileRevisionJob_JobName_xsel,
        new RepositoryClientResourceSet((IRepositoryWorkspaceClientLocation) fileRevision.getWorkspaceLocation(),
            Collections.singleton(fileRevision.getFileId())), errorStatusHandler);
    this.fileRevision = fileRevision;
  }

  @Override
  protected boolean requiresPreCommit() {
    return false;
  }

  @Override
  protected IStatus doRun(IProgressMonitor monitor) {
    // A new runnable is created on each run, so nothing is kept between runs.
    return new RepositoryCheckoutFileRevisionRunnable(fileRevision).run(monitor);
  }

  @Override
  protected boolean requiresPostCommit() {
    // Read each time the base class asks, so the setting in effect at that moment decides whether
    // a post-commit follows.
    return HanaTeamProviderUtil.getAutoCommitEnabled();
  }
}
