/*
 * Provides a toolbar or menu action that clears finished jobs from a job-log table. It keeps only
 * jobs with no result that are not cancelled, and sets that filtered list as the viewer's new
 * input. The original input list is not modified.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;

import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.TableViewer;

public class ClearDeploymentLogAction extends Action {

    private TableViewer reportTableViewer;

    public ClearDeploymentLogAction(TableViewer reportTableViewer) {
        this.reportTableViewer = reportTableViewer;

    }

    public void run() {
        if (reportTableViewer != null) {
            Object input = reportTableViewer.getInput();
            // Any input that is not a List is left as is, and the action does nothing.
            if (input instanceof List<?>) {
                @SuppressWarnings("unchecked")
                List<ModelerJob> modelerJobs = (List<ModelerJob>) input;

                List<ModelerJob> runnwaitingJobs = new Vector<ModelerJob>();
                for (ModelerJob modelerJob : modelerJobs) {
                    IStatus jobResult = modelerJob.getResult();
                    // A null result marks a job that is still running or waiting. Jobs with a
                    // result, and cancelled jobs without one, are dropped from the view.
                    if (jobResult == null) {
                        if (!modelerJob.isCancelled()) {
                            runnwaitingJobs.add(modelerJob);
                        }
                    }

                }
                // A new list replaces the input rather than removing entries from the old list.
                // Code that still holds the old list keeps every job.
                reportTableViewer.setInput(runnwaitingJobs);
                reportTableViewer.refresh();
            }
        }
    }

    /**
     * Label and icon come from these overrides instead of setters, so they are fixed for every
     * instance.
     */
    public String getText() {
        return Messages.CLEAR_LOG_XMSG;
    }

    public ImageDescriptor getImageDescriptor() {
        return FrameworkIcons.Jobs.CLEAR;
    }

}
