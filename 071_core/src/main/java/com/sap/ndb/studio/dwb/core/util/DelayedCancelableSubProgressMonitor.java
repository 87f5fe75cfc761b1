/*
 * Wraps a parent progress monitor so that cancellation is ignored for a set delay after
 * construction. A hidden system job, scheduled by each constructor, sets a flag when it runs, and
 * only from then on does isCanceled report the parent's cancel state. Until the job has run,
 * isCanceled returns false even if the parent was already cancelled.
 */
package com.sap.ndb.studio.dwb.core.util;

import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;

/**
 * 
 * An extension of {@link SubProgressMonitor} with a delayed cancel which can be used to control
 * when the execution of a job can be cancelled.
 */
public class DelayedCancelableSubProgressMonitor extends SubProgressMonitor {
    
    /**
     * Delay in milliseconds, used by the two-argument constructor.
     */
    public static final int DEFAULT_DELAY = 3000;
    private final DelayedCancelJob job = new DelayedCancelJob(); 
    
    public DelayedCancelableSubProgressMonitor(final IProgressMonitor parent, final int ticks) {
        super(parent, ticks);
        // Job.schedule takes the delay in milliseconds, so cancellation becomes visible once the
        // job has run after this delay.
        job.schedule(DEFAULT_DELAY);
    }
    
    
    public DelayedCancelableSubProgressMonitor(final IProgressMonitor parent, final int ticks, final int style, final int delay) {
        super(parent, ticks, style);
        job.schedule(delay);
    }
    
    @Override
    public boolean isCanceled() {
        return job.isCanceled();
    }
    
    private class DelayedCancelJob extends Job {
        
        /**
         * Set once by run and never cleared, so after the delay the monitor keeps passing the
         * parent's state through.
         */
        private final AtomicBoolean canCancel = new AtomicBoolean();
        
        private DelayedCancelJob() {
            super("DelayedCancelJob");
            setSystem(true);
            setUser(false);
        }
        
        @Override
        protected IStatus run(final IProgressMonitor monitor) {
            canCancel.set(true);
            return Status.OK_STATUS;
        }
        
        private boolean isCanceled() {
            if (canCancel.get()) {
                return DelayedCancelableSubProgressMonitor.this.getWrappedProgressMonitor().isCanceled();
            }
            return false;
        }
        
    }
    
}
