/*
 * Background job that runs a LandscapeReorgAction. run stores the action's result in status and
 * always reports OK to the job framework, so callers read the real outcome from getStatus after
 * the job ends. The shell is only held for callers.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Shell;

/**
 * Job executing a landscape reorganization action.
 * 
 * 
 */
public class LandscapeReorgJob extends Job {

    /**
     * Null until run has finished.
     */
    protected IStatus status;
    private Shell shell;
    private LandscapeReorgAction action;

    public LandscapeReorgJob(LandscapeReorgAction action) {
        super("Executing landscape reorganization...");
        this.action = action;
    }

    public IStatus getStatus() {
        return status;
    }

    public Shell getShell() {
        return this.shell;
    }

    public void setShell(Shell shell) {
        this.shell = shell;
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
        status = action.execute(monitor);
        // The action's own result is kept in status, not returned here.
        return Status.OK_STATUS;
    }
}
