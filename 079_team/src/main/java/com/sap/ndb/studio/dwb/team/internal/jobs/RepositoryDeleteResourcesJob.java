/*
 * Deletes resources in two ordered subtasks inside one progress task of 200 ticks. It first
 * removes the files and folders from the client, then deletes them in the repository. SubTasks
 * runs each step and serves as the returned status, so it collects the result of every step that
 * ran. If a step fails with SubTaskFailed, the remaining step is skipped. The exception is only
 * traced in debug mode, and the failure is reported through the returned SubTasks status.
 */
package com.sap.ndb.studio.dwb.team.internal.jobs;

import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryDeleteResourcesRemoteRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRemoveFromClientRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Job for deleting of resources from the repositary.
 * 
 * 
 */
public class RepositoryDeleteResourcesJob extends RepositoryJob {

  /**
   * Each subtask gets TICKS units, and beginTask reserves TICKS * 2, so each step is half of the
   * progress.
   */
  private static final int TICKS = 100;
  private final int flags;
  private final IChangeInfo changeInfo;

  public RepositoryDeleteResourcesJob(final RepositoryClientResourceSet<?> repositoryResources, final int flags,
      final IChangeInfo changeInfo, final IErrorStatusHandler errorHandler) {
    super(Messages.RepositoryDeleteResourcesJob_DeleteResourcesJob_xtit, repositoryResources,

    errorHandler);
    this.changeInfo = changeInfo;
    this.flags = flags;
  }

  @Override
  protected IStatus doRun(IProgressMonitor monitor) {
    // Created before beginTask so that it can report into the same monitor that the subtasks
    // share.
    SubTasks subTasks = new SubTasks(getName(), monitor);

    monitor.beginTask(getName(), TICKS * 2);
    try {
      // remove files and folders from the client
      subTasks.run(new SubTask(Messages.RepositoryRemoveFromClientRunnable_RemovingFilesFromClient_XSEL, TICKS, true) {
        @Override
        IStatus doRun(IProgressMonitor subMonitor) {
          subMonitor.subTask(RepositoryDeleteResourcesJob.this.getName());
          RepositoryRemoveFromClientRunnable removeFromClientRunnable = new RepositoryRemoveFromClientRunnable(
              (RepositoryClientResourceSet<?>) getRepositoryResources(), flags | 0x200 | 0x400 | 0x800);
          IStatus run = removeFromClientRunnable.run(subMonitor);
          return run;
        }
      });

      // delete resources remotely
      subTasks.run(new SubTask(Messages.DeleteResourcesRemotely_DeletingResources_XSEL, TICKS, true) {
        @Override
        IStatus doRun(IProgressMonitor subMonitor) {
          RepositoryDeleteResourcesRemoteRunnable deleteResourcesRunnable = new RepositoryDeleteResourcesRemoteRunnable(
              RepositoryDeleteResourcesJob.this.getName(), (RepositoryClientResourceSet<?>) getRepositoryResources(), flags, changeInfo);
          IStatus run = deleteResourcesRunnable.run(subMonitor);
          return run;

        }
      });

    } catch (SubTaskFailed e) {
      if (DwbTeamPlugin.isDebug()) {
        DwbTeamPlugin.getTracer().trace("/debug", e.getMessage(), e);
      }
      // no action: errors are processed by overall status in the end
    } finally {
      // In finally, so the monitor is completed even when a step fails or throws.
      monitor.done();
    }

    // The SubTasks object is itself the IStatus, carrying the combined outcome of the steps that
    // ran.
    return subTasks;
  }

  @Override
  protected boolean requiresPreCommit() {
    return false;
  }

  @Override
  protected boolean requiresPostCommit() {
    return false;
  }
}
