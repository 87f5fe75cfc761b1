/*
 * Runs the inactive-workspace revert as a modeler job on one system. When the repository reports
 * OK, it adds one information child per given inactive object, naming it by package, object name
 * and resource type. The status list is stored as the job's list result and the summary status is
 * updated. A replacement job-change listener refreshes the navigator for those same objects once
 * the job is done.
 */
package com.sap.ndb.studio.view.ui.deleteinactive;

import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;

public class RevertInactiveWorkSpaceJob extends ModelerJob {

    public RevertInactiveWorkSpaceJob(final String name, final URI systemURI, final List<URI> inactiveURIs)
            throws InvalidURIException {
        super(name, systemURI);
        inactiveObjects = inactiveURIs;
        initializeObjectList(inactiveObjects);
        // The superclass listener is removed before the revert-specific one is added. Completion
        // then runs through RevertWorkspaceJobChangeListener, which still calls super.done before
        // refreshing.
        removeJobChangeListener(getJobChangeListener());
        addJobChangeListener(new RevertWorkspaceJobChangeListener(this));
    }

    public JobType getJobType() {
        return JobType.REVERT_INACTIVE_WORKSPACE_JOB_TYPE;
    }

    @Override
    protected IStatus run(final IProgressMonitor monitor) {
        RevertInActiveWorkspace revertInActiveWorkspace = new RevertInActiveWorkspace(getSystemURI());
        IStatusMessage statusMessage = revertInActiveWorkspace.execute();
        List<IStatusMessage> status = new ArrayList<IStatusMessage>();
        status.add(statusMessage);
        // Children are added only for an OK result; any other status is stored as the single list
        // entry without object details.
        if (statusMessage.getStatus().equals(IStatusMessage.StatusType.OK)) {
            for (URI inActiveObj : inactiveObjects) {
                try {
                    // The fully qualified name is built from the package name, object name and
                    // resource type display name, each parsed from the URI.
                    IStatusMessage child = new StatusMessage(IStatusMessage.StatusType.INFORMATION,
                            FullQualifiedName.createForRepositoryObject(URIToolKit.getPackageNameFromURI(inActiveObj),
                                    URIToolKit.getObjectNameFromURI(inActiveObj),
                                    URIToolKit.getResourceTypeFromURI(inActiveObj).getDisplayName()).getFullQualifiedName());
                    statusMessage.getChildren().add(child);
                } catch (InvalidInputException e) {
                    ViewUIActivator.getLogger().log(e.getMessage(), e);
                } catch (InvalidURIException e) {
                    ViewUIActivator.getLogger().log(e.getMessage(), e);
                }
            }
        }
        setListJobResult(status);
        updateJobSummaryStatus();
        // The job itself reports OK; the revert outcome travels in the list result and the summary
        // status.
        return Status.OK_STATUS;
    }

    /**
     * The <code>RevertWorkspaceJobChangeListener</code> to listen on the job changes.
     *
     */
    public class RevertWorkspaceJobChangeListener extends ModelerJobChangeAdapter {

        public RevertWorkspaceJobChangeListener(final ModelerJob modelerJob) {
            super(modelerJob);
        }

        /*
         * Called to refresh Navigator when Revert in Active workspace job is completed
         */
        @Override
        public void done(final IJobChangeEvent event) {
            super.done(event);
            // The navigator is refreshed only when there are inactive objects to show.
            if (!inactiveObjects.isEmpty()) {
                super.refreshNavigator(inactiveObjects);
            }
        }
    }

    /**
     * URIs of the inactive objects. The constructor sets them, run reports them, and the listener
     * refreshes them.
     */
    List<URI> inactiveObjects;

}
