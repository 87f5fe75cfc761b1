package com.sap.ndb.studio.dwb.team.ui.jobs;

import com.sap.ndb.studio.dwb.core.internal.jobcontext.IJobContextService;
import com.sap.ndb.studio.dwb.core.internal.jobcontext.JobContextServiceProvider;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.progress.UIJob;

public class JobFactoryUi {
    private static int nextId;

    /**
     * Runs a runnable in the UI thread within a scheduled UI job.
     *
     * @param taskName
     *          the name of the job, if <code>null</code> an empty default name is used
     * @param runnable
     *          the runnable to be executed
     */
    public static void asyncExec(String taskName, final Runnable runnable) {
        // A static counter makes each job name distinct, e.g. "Refresh#0" and then "Refresh#1"; a
        // null name yields "#0".
        final String theTaskName = (taskName == null ? "" : taskName) + "#" + nextId++;
        Job job = new UIJob(theTaskName) {
            @Override
            public boolean belongsTo(Object family) {
                // This family string lets callers find, join or cancel all these jobs through the
                // job manager.
                return "com.sap.ndb.studio.dwb.team.ui.jobs".equals(family);
            }

            @Override
            public IStatus runInUIThread(final IProgressMonitor monitor) {

                // Marks that the job was actually executed as a job.
                this.setProperty(JobContextServiceProvider.RUN_FLAG, JobContextServiceProvider.DID_RUN);

                // The context check runs only if a job context service is available; without one,
                // the runnable runs unchecked.
                IJobContextService service = JobContextServiceProvider.getService();
                if (service != null) {
                    service.assertContext(this, "runInUIThread");
                }

                runnable.run();

                return Status.OK_STATUS;
            }
        };

        // Marks the job as not yet executed.
        job.setProperty(JobContextServiceProvider.RUN_FLAG, JobContextServiceProvider.NOT_YET_RUN);

        job.schedule();
    }
}
