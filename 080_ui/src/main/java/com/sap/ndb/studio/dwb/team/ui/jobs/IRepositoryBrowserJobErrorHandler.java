package com.sap.ndb.studio.dwb.team.ui.jobs;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;

public interface IRepositoryBrowserJobErrorHandler {
    /**
     * Handles an error status of a repository browser job.
     *
     * @param status
     *          The IStatus result.
     * @param job
     *          The current job.
     * @return The status after handling.
     */
    public IStatus handleErrorStatus(IStatus status, Job job);

    /**
     * Success counterpart to handleErrorStatus; it receives only a message, with no status or job.
     */
    public void handleSuccessStatus(String message);
}
