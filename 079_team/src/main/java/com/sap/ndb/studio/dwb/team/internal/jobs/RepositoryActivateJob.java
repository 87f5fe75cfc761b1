/*
 * Activates a set of repository files by handing them to RepositoryActivateRunnable and keeping
 * what the runnable reports. doRun runs the runnable and then copies its activation results and
 * affected files into fields. The IDeploymentJob getters read those fields afterwards, so they
 * return null or fallbacks until doRun has completed. Errors reach an ErrorStatusHandlerDelegate
 * wrapped around the caller's handler, and getStatus reads the collected status back from it.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.provider.IDeploymentJob;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryActivateRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Job for activating the given files in the given destination.
 * 
 * 
 */
public class RepositoryActivateJob extends RepositoryJob implements IDeploymentJob {

  /**
   * The caller's bit flags, passed unchanged to the runnable.
   */
  private final int flags;
  /**
   * Change information handed to the runnable along with the flags.
   */
  private final IChangeInfo changeInfo;

  /** results of activation */
  private IActivationResults activationResults;

  /** files to be activated */
  private RepositoryResourceSet<RepositoryFileId> affectedFiles;

  public RepositoryActivateJob(final RepositoryClientResourceSet<RepositoryFileId> repositoryResources, final int flags,
      IChangeInfo changeInfo, final IErrorStatusHandler errorHandler) {
    // Wraps the handler in an ErrorStatusHandlerDelegate; getStatus depends on this wrapping for
    // its cast to hold.
    super(Messages.RepositoryActivateJob_ActivateContent_XTIT, repositoryResources,
        new ErrorStatusHandlerDelegate(errorHandler));
    this.changeInfo = changeInfo;
    this.flags = flags;
  }

  /**
   * A public entry point that delegates to the inherited run method, so other code can drive this
   * job with a monitor of its choice.
   */
  public IStatus runRun(IProgressMonitor monitor) {
    return super.run(monitor);
  }

  @Override
  protected IStatus doRun(IProgressMonitor monitor) {

    // The cast matches the constructor's parameter type, which guarantees a RepositoryFileId-typed
    // set.
    RepositoryActivateRunnable runnable = new RepositoryActivateRunnable(getName(),
        (RepositoryClientResourceSet<RepositoryFileId>) getRepositoryResources(), flags, changeInfo);
    IStatus run = runnable.run(monitor);
    // Read after run returns, so the results come from this execution; they may be null if the
    // runnable produced none.
    activationResults = runnable.getActivationResults();

    affectedFiles = runnable.getAffectedFiles();

    return run;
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
    // Check results are nested inside the activation results; the method returns null before doRun
    // or when activation produced no results.
    return activationResults != null ? activationResults.getCheckResults() : null;
  }

  /**
   * Return affected files, if available. In case there is error before files calculated, return the files that were
   * requested to be acted upon.
   */
  @Override
  public Set<RepositoryFileId> getAffectedFiles() {
    // Example: if the runnable failed before computing its file set, affectedFiles stays null, and
    // the requested file ids are returned instead.
    return affectedFiles != null ? affectedFiles : getRepositoryResources().getFileIds();
  }

  @Override
  public IStatus getStatus() {
    // Safe to cast because the constructor always installs an ErrorStatusHandlerDelegate. When the
    // delegate has recorded no status, the method returns CANCEL_STATUS.
    IStatus status = ((ErrorStatusHandlerDelegate) errorHandler).getStatus();
    return status != null ? status : Status.CANCEL_STATUS;
  }

  @Override
  public int getType() {
    return 1;
  }

  @Override
  public IRepositoryWorkspaceLocation getWorkspaceLocation() {
    return super.getWorkspaceLocation();
  }

}
