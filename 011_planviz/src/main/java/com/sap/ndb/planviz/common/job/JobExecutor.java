package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.common.action.ActionProgressListener;
import com.sap.ndb.planviz.exception.PlanVizException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.swt.widgets.Display;

/**
 * Execute meta JobUnit with status get/set helper
 *
 */
public class JobExecutor {

    // Throwable shared among job units
    private Throwable t;
    private boolean cancel;
    private Job jobContainer;
    private boolean continued;
    private boolean isSyncExec;

    /**
     * When isSyncExec is true, run blocks the calling thread until the container job finishes.
     */
    public JobExecutor(boolean isSyncExec) {
        this.isSyncExec = isSyncExec;
    }

    /**
     * Start the meta jobUnit
     * @param title
     * @param metaJob
     */
    public void run(String title, final JobUnit metaJob) {
        // Reset JobExecutor status for multiple run
        reset();

        // Create a new job
        jobContainer = new Job(title) {
        	
        	private JobUnit currentJob;

            @Override
            protected IStatus run(IProgressMonitor monitor) {
                // The first unit's name and total work set up the monitor. Units then run in
                // getNext order until null.
                JobUnit job = metaJob.getNext();
                int totalWork = job.getTotalWork();

                monitor.beginTask(job.getName(), totalWork);
                
                // Meta job state is cleared at the start of every run.
                try {
                	
                	((IMetaJobUnit)metaJob).clear();
                    JobUnit singleJob = job;
                    do {
                        monitor.setTaskName(singleJob.getName());
                        monitor.subTask("");
                        singleJob.setGroupThread(this.getThread());
                        singleJob.setMonitor(monitor);

                        // Display units run synchronously on the UI thread. A PlanVizException is
                        // recorded rather than thrown so the check below sees it, and postprocess
                        // always runs.
                        if (singleJob.isDisplay()) {
                            // Display job in the main UI thread
                            singleJob.setGroupThread(this.getThread());
                            
                            final JobUnit displayJob = singleJob;
                            
                            Display.getDefault().syncExec(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (displayJob.preprocess()) {
                                            displayJob.run();
                                        }
                                    } catch (PlanVizException e) {
                                        setThrowable(e);
                                    } finally {
                                        displayJob.postprocess();
                                    }
                                }
                            });
                        } else {
                            // Not a SWT job
                            runSingleJob(singleJob, monitor);
                        }

                        // One tick per unit, however many rounds a loop unit takes.
                        monitor.worked(1);

                        // Break on cancel or throwable
                        if (cancel /* likely job canceled */
                                || (t != null && !continued)) { /* likely throwable thrown */
                            // The chain stops after a unit during which cancel was requested or a
                            // throwable was recorded, unless continued is set. Remaining units are
                            // skipped.
                            return Status.CANCEL_STATUS;
                        }
                    } while ((singleJob = singleJob.getNext()) != null);

                    return Status.OK_STATUS;
                } catch (InterruptedException e) {
                    return Status.CANCEL_STATUS;
                } finally {
                	// monitor.done is called on every exit path.
                	currentJob = null;
                    monitor.done();
                }
            }

            /**
             * Run the current job and all next loop jobs if any
             * @param job JobUnit to run
             * @param monitor Used to populate progress status
             * @throws InterruptedException
             */
            private void runSingleJob(JobUnit job, IProgressMonitor monitor) throws InterruptedException {
                // A non-loop unit runs exactly once. A loop unit is scheduled again while
                // hasNext() is true; if hasNext() is false at the start, it never runs.
                while (!job.isLoop() || job.hasNext()) {
                    job.setProgressGroup(monitor, 1);
                    // Make it invisible
                    job.setSystem(true);
                    job.schedule();
                    // canceling() reaches only units recorded here; display units run through
                    // syncExec are never recorded.
                    currentJob = job;
                    job.join();

                    if (!job.isLoop()) {
                        break;
                    }
                }
            }
            
            @Override
			protected void canceling() {
            	try {
                	// The cancel flag is set even when cancelJob throws; that exception is kept as
                	// the throwable.
                	currentJob.cancelJob();
				} catch (PlanVizException e) {
					setThrowable(e);
				}
            	finally {
            		setCancel(true);
                }
			}
        };

        jobContainer.addJobChangeListener(new JobChangeAdapter() {
            @Override
            public void done(IJobChangeEvent event) {
                // The listener is told only when no throwable was recorded. It receives the cancel
                // state asynchronously on the UI thread.
                if (t == null && metaJob instanceof IMetaJobUnit) {
                    final ActionProgressListener actionProgressListener = ((IMetaJobUnit) metaJob)
                            .getActionProgressListener();
                    if (actionProgressListener != null) {
                        Display.getDefault().asyncExec(new Runnable() {
                            @Override
                            public void run() {
                                actionProgressListener.done(isCancel());
                            }
                        });
                    }
                }
            }
        });

        // Mark the job as a user job
        jobContainer.setUser(true);
        // Start the job
        jobContainer.schedule();

        // Only a synchronous executor waits; an interrupted wait is stored as the throwable.
        if (isSyncExec) {
            try {
                // Wait for the job
                jobContainer.join();
            } catch (InterruptedException e) {
                this.t = e;
            }
        }
    }

    /**
     * Clears every executor held by JobManager, not just this one, so later JobManager runs create
     * fresh executors per key. continued is reset here too, so a value set before run does not
     * carry into it.
     */
    private void reset() {
        JobManager.Singleton.INSTANCE.getSingleton().clearJobExecutorMap();

        cancel = false;
        t = null;
        jobContainer = null;
        continued = false;
    }

    /**
     * Check if the job has been told to cancel
     * @return
     */
    public boolean isCancel() {
        return cancel;
    }

    /**
     * Tell the system to cancel this execution
     * @param cancel The cancelFlag to set.
     */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    /**
     * Check if the job is running
     * @return
     */
    public boolean isRunning() {
        // Only the RUNNING state counts; a waiting or sleeping job is reported as not running.
        if (jobContainer == null)
            return false;
        else if (jobContainer.getState() == Job.RUNNING)
            return true;
        else
            return false;
    }

    /**
     * Throwable thrown by job if any.
     * @return
     */
    public Throwable getThrowable() {
        return t;
    }

    /**
     * Set Throwable to halt current execution
     * @param e
     */
    public void setThrowable(Throwable e) {
        // A recorded throwable stops the chain after the current unit unless continued is set.
        this.t = e;
    }

    /**
     * Whether to continue the job on exception
     * @param continued
     */
    public void setContinued(boolean continued) {
        this.continued = continued;
    }

    /**
     * sync exec
     * @param isSyncExec
     */
    public void setSyncExec(boolean isSyncExec) {
        this.isSyncExec = isSyncExec;
    }

}
