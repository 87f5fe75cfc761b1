/*
 * Runs a job unit's steps inside an Eclipse job and turns their outcome into a status: preprocess
 * decides whether to run at all, run does the work, and postprocess follows the work whether it
 * succeeds or throws. Failures are stored on the executor and reported to the exception manager on
 * the SWT UI thread. A continuable unit still returns OK after a failure and marks the executor as
 * continued. getPrevious searches back along the chain of previous units for one of a given class.
 */
package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.exception.PlanVizException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract job unit.
 */
public abstract class AbstractJobUnit extends JobUnit {
    private static final Logger logger = LoggerFactory.getLogger(AbstractJobUnit.class.getName());

    protected static final ExceptionManager exceptionManager = ExceptionManager.Singleton.INSTANCE.getSingleton();

    private boolean isContinuable = false;

    public AbstractJobUnit(String name) {
        super(name);
    }

    /**
     * postprocess runs only after preprocess returned true, because both early returns happen
     * before the second try block.
     */
    protected IStatus run(IProgressMonitor monitor) {
        try {
            if (!preprocess()) {
                return Status.CANCEL_STATUS;
            }
        } catch (PlanVizException e) {
            executor.setThrowable(e);
            return Status.CANCEL_STATUS;
        }

        try {
            run();

            return Status.OK_STATUS;
        } catch (final Throwable e) {
            handleThrowable(e);
            executor.setThrowable(e);
            // Reporting is queued with asyncExec, so the job thread returns its status without
            // waiting for the UI to show the error.
            Display.getDefault().asyncExec(new Runnable() {
                @Override
                public void run() {
                    exceptionManager.handleException(e, logger);
                }
            });

            if (isContinuable) {
                executor.setContinued(true);
                return Status.OK_STATUS;
            }

            return Status.CANCEL_STATUS;
        } finally {
            postprocess();
        }
    }

    /**
     * Handle throwable
     * 
     * @param t {@link Throwable}
     */
    protected void handleThrowable(Throwable t) {
    }

    /**
     * Cancellation failures are both reported and stored on the executor, like failures of the
     * work itself.
     */
    protected void canceling() {
        try {
            cancelJob();
        } catch (PlanVizException e) {
            exceptionManager.handleException(e, logger);
            executor.setThrowable(e);
        }
    }

    public boolean isContinuable() {
        return isContinuable;
    }

    public void setContinuable(boolean isContinuable) {
        this.isContinuable = isContinuable;
    }

    /**
     * Get previous {@link AbstractJobUnit} by class object.
     * 
     * @return {@link AbstractJobUnit} 
     */
    public AbstractJobUnit getPrevious(Class<? extends AbstractJobUnit> clazz) {
        // The search starts with this unit itself and returns null when the chain of previous
        // units ends without a match.
        AbstractJobUnit cur = this;
        while (true) {
            if (clazz.isInstance(cur)) {
                return cur;
            }

            cur = (AbstractJobUnit) cur.previous;
            if (cur == null || !AbstractJobUnit.class.isInstance(cur)) {
                break;
            }
        }
        return null;
    }
}
