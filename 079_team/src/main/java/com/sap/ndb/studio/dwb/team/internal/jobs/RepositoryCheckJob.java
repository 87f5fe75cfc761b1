/*
 * Checks a set of repository files by running RepositoryCheckRunnable, and keeps its check results
 * and affected file set for the IDeploymentJob getters. doRun must finish before those getters
 * return run data; until then they give null or the requested file ids. The caller's error handler
 * is wrapped in an ErrorStatusHandlerDelegate, and getStatus reads the collected status back from
 * it. The job produces no activation results.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.provider.IDeploymentJob;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryCheckRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Job for checking the given files in the given destination.
 * 
 * 
 */
public class RepositoryCheckJob extends RepositoryJob implements IDeploymentJob {

  /**
   * The caller's bit flags, passed unchanged to the runnable.
   */
  private final int flags;

  /** results of check */
  private ICheckResults checkResults;

  /** files that were checked */
  private RepositoryResourceSet<RepositoryFileId> affectedFiles;

  public RepositoryCheckJob(final RepositoryClientResourceSet<?> repositoryResources, final int flags,
      final IErrorStatusHandler errorHandler) {
    // The delegate wrapping here is what makes the cast in getStatus valid.
    super(Messages.RepositoryCheckJob_CheckContent_XTIT, repositoryResources, new ErrorStatusHandlerDelegate(
        errorHandler));
    this.flags = flags;
  }

  @Override
  protected IStatus doRun(IProgressMonitor monitor) {

    // The generic cast isn't checked at runtime; the runnable receives the same set object that
    // was passed to the constructor.
    RepositoryCheckRunnable runnable = new RepositoryCheckRunnable(getName(),
        (RepositoryClientResourceSet<RepositoryFileId>) getRepositoryResources(), flags);
    IStatus status = runnable.run(monitor);
    // Both values are copied only after run returns, so the getters reflect the finished run.
    checkResults = runnable.getCheckResults();
    affectedFiles = runnable.getAffectedFiles();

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
    return null;
  }

  @Override
  public ICheckResults getCheckResults() {
    return checkResults;
  }

  @Override
  public Set<RepositoryFileId> getAffectedFiles() {
    // Falls back to the requested file ids while affectedFiles is unset, for example when the
    // runnable stopped before computing it.
    return affectedFiles != null ? affectedFiles : getRepositoryResources().getFileIds();
  }

  @Override
  public IStatus getStatus() {
    // Returns CANCEL_STATUS when the delegate holds no status.
    IStatus status = ((ErrorStatusHandlerDelegate) errorHandler).getStatus();
    return status != null ? status : Status.CANCEL_STATUS;
  }

  @Override
  public int getType() {
    return 2;
  }

  @Override
  public IRepositoryWorkspaceLocation getWorkspaceLocation() {
    return super.getWorkspaceLocation();
  }

}
