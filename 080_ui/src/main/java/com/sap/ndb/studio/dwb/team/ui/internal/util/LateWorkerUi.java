package com.sap.ndb.studio.dwb.team.ui.internal.util;

import com.sap.ndb.studio.dwb.team.internal.util.LateWorker;
import com.sap.ndb.studio.dwb.team.internal.util.Task;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.UIJob;

/**
 * Worker instance that schedules jobs that run in the UI thread.
 *
 * See {@link LateWorker} for detailed description of the queuing and scheduling mechanism.
 *
 * @param T type of tasks handled by this worker
 */
public class LateWorkerUi<T extends Task> extends LateWorker<T> {

  public LateWorkerUi(final String name, final long minimumIdleMillis) {
    super(name, minimumIdleMillis);
  }

  /**
   * Implementation that creates a {@link UIJob} as backing job implementation */
  @Override
  protected synchronized Job createJob(final String jobName, final IRunnableWithinJob runnable) {
    // A UIJob runs its body on the display thread. The job hands itself and the monitor to the
    // runnable and always reports OK, so a task's outcome never shows up in the job status.
    return new UIJob(jobName) {
      @Override
      public IStatus runInUIThread(final IProgressMonitor monitor) {
        runnable.run(this, monitor);
        return Status.OK_STATUS;
      }

      @Override
      public boolean belongsTo(final Object family) {
        // Matching this family string lets the job manager find, join or cancel these jobs
        // together. No other family matches.
        return "com.sap.ndb.studio.dwb.team.ui.jobs".equals(family);
      }
    };
  }

  /** Execute all pending tasks in the UI thread. The user is advised to consider
   * potential deadlocks when calling this method from outside of the UI thread.
   *
   * If the current thread is the UI thread, all pending tasks are executed in the current thread.
   *
   * Otherwise the tasks are executed synchronously in the UI thread and the method blocks the
   * caller until they are finished.
   */
  public void flush() {
    final Runnable runnable = new Runnable() {
      public void run() {
        performTasks(null);
      }
    };
    // On the UI thread the tasks run in place. From any other thread syncExec blocks until the UI
    // thread has run them, so a UI thread that is waiting on this caller deadlocks.
    final boolean isUiThread = Thread.currentThread().equals(Display.getDefault().getThread());
    if (isUiThread) {
      runnable.run();
    } else {
      Display.getDefault().syncExec(runnable);
    }
  }


}
