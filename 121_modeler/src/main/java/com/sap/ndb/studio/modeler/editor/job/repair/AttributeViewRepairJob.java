/*
 * Repairs derived attribute views: for each object URI the job loads the model's resource
 * controller, saves the view if it is derived, and can activate it afterwards. Results go into a
 * status tree: a summary message, then a save message per object and an optional activation
 * message. run drives the pass and copies the tree's children into the job result. A job change
 * listener of its own replaces the inherited one, so that when the job ends it refreshes the
 * navigator for the packages of the URIs gathered in newURIList, then empties that list.
 */
package com.sap.ndb.studio.modeler.editor.job.repair;

import com.sap.ndb.studio.migration.migrationstep.impl.PrivilegeMigrationUtil;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.job.repair.log.IRepairStatusMessage;
import com.sap.ndb.studio.modeler.editor.job.repair.log.RepairStatusMessage;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData.JobObjectState;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.core.ObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.osgi.util.NLS;

public class AttributeViewRepairJob extends ModelerRepairJob {

    /**
     * Objects to repair, walked in order by saveDerivedAttributeView; null entries are skipped.
     */
    private List<URI> listOfObjectURI;
    /**
     * Cached lazily by getResourceManager; read it only through that method, because it stays null
     * until the first call.
     */
    private IResourceManager resourceManager = null;
    private String logFileLoc = null;
    /**
     * When true, each view that saves successfully is also activated; views that fail to save are
     * never activated.
     */
    private boolean isActivateChk;
    /**
     * Shared with the job change listener, which maps these URIs to package URIs for the navigator
     * refresh and then clears the list when the job ends.
     */
    private List<URI> newURIList = new ArrayList<URI>();
    /**
     * Passed unchanged to activateAll for every activation this job performs.
     */
    private IChangeInfo changeInfo;

    /**
     * Creates/ Instansiates a Job for Derived Attribute View Repair
     * 
     * @param jobName - Name of the Job.
     * @param systemURI - systemURI for which the job is being run
     * @param listOfObjectURI - URI of user objects which will be repaired
     * @param logFileLoc - Location of the log file to be generated
     * @param activateChk is a boolean which checks whether a checkbox in the UI is checked or not. 
     * @param changeInfo change info 
     */
    public AttributeViewRepairJob(String jobName, URI systemURI, List<URI> listOfObjectURI, String logFileLoc,
            boolean activateChk, IChangeInfo changeInfo) throws InvalidURIException {
        super(jobName, Messages.DERIVED_ATTRIBUTE_VIEW_REPAIR_DEPENDENCIES_XMSG, systemURI, true);
        this.listOfObjectURI = listOfObjectURI;
        this.logFileLoc = logFileLoc;
        initializeObjectList(listOfObjectURI);
        setObjectURIs(listOfObjectURI);
        this.isActivateChk = activateChk;
        this.changeInfo = changeInfo;
        // Swaps the listener the superclass registered for a subclass of it, so done() does the
        // parent's work and also refreshes the packages of newURIList.
        this.removeJobChangeListener(this.getJobChangeListener());
        this.addJobChangeListener(new DerivedAttributeViewJobChangeListener(this));
    }

    /*(non-Javadoc)
     * @see com.sap.ndb.studio.modeler.editor.job.repair.ModelerRepairJob#run(org.eclipse.core.runtime.IProgressMonitor)
     */
    protected IStatus run(IProgressMonitor monitor) {
        List<IStatusMessage> finalStatus = new ArrayList<IStatusMessage>();
        // The parent's run goes first; the per-object steps below fetch each object with getObject
        // and update its state.
        super.run(monitor);
        // set logFileLoc 
        setLogFileLoc(logFileLoc);
        IStatusMessage repairStatusMessage = saveDerivedAttributeView();

        if (repairStatusMessage != null) {
            // The root's children are the summary message followed by the per-object save and
            // activation messages, in the order the objects were processed.
            finalStatus = repairStatusMessage.getChildren();

            if (finalStatus != null) {
                this.setListJobResult(repairStatusMessage.getChildren());
            }

            ((StatusMessage) this.jobResult).setStatus(repairStatusMessage.getStatus());
        }
        // Returns OK_STATUS even when objects failed; failures show up only through jobResult and
        // the summary status.
        updateJobSummaryStatus();
        return Status.OK_STATUS;
    }

    /**
     * Method used to call activateAll()
     * 
     * @param objectURI
     * @return IStatusMessage
     */
    private IStatusMessage activate(URI objectURI) {
        IStatusMessage activationStatus = null;
        // Wraps the single URI in a list because activateAll works on a batch; the returned
        // message is added to the status tree as is.
        List<URI> activationList = new ArrayList<URI>();
        activationList.add(objectURI);
        activationStatus = getResourceManager().activateAll(activationList, null, true, null, this.changeInfo);
        return activationStatus;
    }

    /**
     * This method returns the value specified in the JobType enum under JobType.ATTRIBUTE_VIEW_REPAIR_TYPE
     * 
     * @return JobType
     */
    public JobType getJobType() {
        return JobType.ATTRIBUTE_VIEW_REPAIR_TYPE;
    }

    /**
     * Saves resourceController if it is a derived Attribute view
     * 
     * @param resourceController AttributeViewResourceController to be validated
     * @return true if the derived Attribute view was saved
     * @throws UnsupportedOperationException
     * @throws IOException
     */
    public boolean isSaveDerivedAttributeView(AttributeViewResourceController resourceController)
            throws UnsupportedOperationException, IOException {
        boolean isSavedDerived = false;
        AttributeViewResourceController attributeViewResourceController = resourceController;

        // A view that is not derived is left unsaved and false is returned. Exceptions from save()
        // reach the caller, which reports them as a failed repair.
        if (attributeViewResourceController.isDerived()) {
            attributeViewResourceController.save();
            isSavedDerived = true;
        }

        return isSavedDerived;
    }

    /**
     * This method saves every derived model in the object list and activates it if requested.
     * 
     * @return IStatusMessage 
     */
    private IStatusMessage saveDerivedAttributeView() {
        // Root of the status tree returned to run; its type stays NONE, and run uses whatever
        // status this message carries.
        IStatusMessage statusMessage = new StatusMessage(IStatusMessage.StatusType.NONE);

        IResourceManager resourceManager = getResourceManager();

        //For every model, see if this is a derived model
        IResourceController resourceController = null;

        SummaryStatusMessage message =
                new SummaryStatusMessage(IStatusMessage.StatusType.NONE,
                        Messages.SUMMARY_OF_DERIVED_ATTRIBUTE_VIEW_REPAIR_DEPENDENCIES_XMSG);

        // The summary goes first so it heads the list of results; object statuses are added to it
        // as the loop goes.
        statusMessage.getChildren().add(message);

        IStatusMessage saveStatus = null;
        IObjectStatus objStatus = null;
        IStatusMessage actStatus = null;

        for (URI objectURI : listOfObjectURI) {
            if (objectURI != null) {
                // Resets the values from the previous URI, so a URI that stops early (for example,
                // an invalid URI) adds no stale messages for itself.
                resourceController = null;
                saveStatus = null;
                objStatus = null;
                actStatus = null;

                RepairStatusMessage repairStatusMessage =
                        new RepairStatusMessage(IStatusMessage.StatusType.OK, null, objectURI);
                // Every non-null URI gets an OK repair entry at the start, whatever happens to it
                // later; getRepairStatus(URI) searches these entries.
                getRepairStatus().add(repairStatusMessage);

                IStatusMessage objectMsg = new StatusMessage(StatusType.NONE, objectURI.getPath(), null);
                JobObjectData jobObjectData = (JobObjectData) getObject(objectURI);
                // Marks the object RUNNING before any work starts.
                jobObjectData.updateStatus(JobObjectState.RUNNING, getStatusFromStatusMessage(objectMsg,
                        this.getClass().getName(), ""));

                try {
                    String object = URIToolKit.getObjectNameFromURI(objectURI);
                    try {
                        resourceController = resourceManager.get(objectURI);

                        // Controllers that are not IViewModelSupport leave saveStatus null, so
                        // that object adds nothing to the summary or to the tree.
                        if (resourceController instanceof IViewModelSupport) {
                            // The view model object is fetched and cast but not used afterwards.
                            @SuppressWarnings("unused")
                            ColumnView viewModelObject =
                                    (ColumnView) ((IViewModelSupport) resourceController).getViewModelObject();

                            AttributeViewResourceController attributeViewResourceController =
                                    (AttributeViewResourceController) resourceController;
                            // Example: two URIs, the first derived with activation on, the second
                            // not derived. The tree then gets 'saved' (OK), the activation
                            // message, and 'cannot be repaired' (ERROR). The summary records one
                            // OK and one ERROR object status.
                            if (isSaveDerivedAttributeView(attributeViewResourceController)) {
                                objStatus = new ObjectStatus(objectURI, StatusType.OK);
                                saveStatus =
                                        new StatusMessage(StatusType.OK, NLS.bind(
                                                Messages.REPAIRED_MODEL_SAVED_SUCCESS_XMSG, object));
                                // if Activate is checked, then call activate
                                if (isActivateChk) {
                                    actStatus = activate(objectURI);
                                }
                            } else {
                                objStatus = new ObjectStatus(objectURI, StatusType.ERROR);
                                saveStatus =
                                        new StatusMessage(StatusType.ERROR, NLS.bind(
                                                Messages.MODEL_CANNOT_BE_REPAIRED, object));
                                actStatus = null;
                            }
                        }
                    } catch (InformationModelException e) {
                        objStatus = new ObjectStatus(objectURI, StatusType.ERROR);
                        saveStatus =
                                new StatusMessage(StatusType.ERROR, NLS.bind(Messages.REPAIR_OBJECT_FAILED_YMSG,
                                        object));
                        IStatusMessage faultStatus = new StatusMessage(StatusType.ERROR, e.getMessage());
                        saveStatus.getChildren().add(faultStatus);
                        e.printStackTrace();
                    } catch (UnsupportedOperationException e) {
                        objStatus = new ObjectStatus(objectURI, StatusType.ERROR);
                        saveStatus =
                                new StatusMessage(StatusType.ERROR, NLS.bind(Messages.REPAIR_OBJECT_FAILED_YMSG,
                                        object));
                        IStatusMessage faultStatus = new StatusMessage(StatusType.ERROR, e.getMessage());
                        saveStatus.getChildren().add(faultStatus);
                    } catch (IOException e) {
                        objStatus = new ObjectStatus(objectURI, StatusType.ERROR);
                        saveStatus =
                                new StatusMessage(StatusType.ERROR, NLS.bind(Messages.REPAIR_OBJECT_FAILED_YMSG,
                                        object));
                        IStatusMessage faultStatus = new StatusMessage(StatusType.ERROR, e.getMessage());
                        saveStatus.getChildren().add(faultStatus);
                    }
                } catch (InvalidURIException e1) {
                    e1.printStackTrace();
                } finally {
                    // Runs for every outcome, including the caught exceptions, so each controller
                    // obtained from the manager is disposed before the next URI.
                    if (resourceController != null) {
                        resourceController.dispose();
                    }
                }

                // Both values are set together in every branch, so an object is reported either
                // fully or not at all.
                if (saveStatus != null && objStatus != null) {
                    ((SummaryStatusMessage) message).addObjectStatus(objStatus);
                    statusMessage.getChildren().add(saveStatus);
                }

                // Only non-null when activation was requested and the save succeeded; it is added
                // after its save message so the two appear side by side.
                if (actStatus != null) {
                    statusMessage.getChildren().add(actStatus);
                }
            }
        }

        return statusMessage;
    }

    /**
     * Returns resource manager corresponding to system URI of the job
     * 
     * @return IResourceManager corresponding to system URI of the job
     */
    private IResourceManager getResourceManager() {
        // Resolved once from the job's system URI and reused for every object and activation in
        // this run.
        if (this.resourceManager == null) {
            this.resourceManager = ModelerFactory.getResourceManager(getSystemURI());
        }

        return this.resourceManager;
    }

    /**
     * Adds a package refresh to the parent listener's end-of-job handling, using the URIs the
     * outer job gathered in newURIList.
     */
    private class DerivedAttributeViewJobChangeListener extends RepairJobChangeListener {

        /**
         * <p>
         * Constructor for DerivedAttributeViewJobChangeListener. 
         * </p>
         * @param repairJob Repair Job instance for which this listener needs to be attached
         */
        public DerivedAttributeViewJobChangeListener(AttributeViewRepairJob repairJob) {
            super(repairJob);
        }

        /**
         * Refreshes the navigator view for the packages of the new URIs
         * 
         * @see com.sap.ndb.studio.modeler.editor.job.repair.ModelerRepairJob.RepairJobChangeListener#done(org.eclipse.core.runtime.jobs.IJobChangeEvent)
         */
        public void done(IJobChangeEvent event) {
            // The parent's handling runs first, before the navigator refresh.
            super.done(event);

            if (ModelerBaseActivator.isDebug()) {
                ModelerBaseActivator.getTracer().traceEntry("/debug");
            }
            List<URI> refreshList = new ArrayList<URI>();
            // emptyIfNull lets a null list be handled the same as an empty one.
            for (URI uri : PrivilegeMigrationUtil.emptyIfNull(newURIList)) {
                try {
                    if (uri != null) {
                        // Several URIs in one package each add that package URI to the list, so it
                        // can hold duplicates; a URI whose package cannot be worked out is only
                        // traced in debug mode and skipped.
                        refreshList.add(URIToolKit.getPackageURI(uri));
                    }
                } catch (InvalidURIException e) {
                    if (ModelerBaseActivator.isDebug()) {
                        ModelerBaseActivator.getTracer().trace("/debug", e.getMessage(), e);
                    }
                }
            }

            super.refreshNavigator(refreshList);
            if (ModelerBaseActivator.isDebug()) {
                ModelerBaseActivator.getTracer().traceExit("/debug", refreshList);
            }
            // Clears the shared list after the refresh, so a later run of this job starts with an
            // empty list and does not refresh these packages again.
            newURIList.clear();
        }
    }

    /**
     * Returns IRepairStatusMessage corresponding to given URI
     * 
     * @param objectURI URI of object whose corresponding IRepairStatusMessage needs to be found
     * @return IRepairStatusMessage corresponding to given URI
     */
    private IRepairStatusMessage getRepairStatus(URI objectURI) {
        // Linear search over the repair entries; returns the first one whose URI equals the
        // argument, or null when the argument is null or nothing matches.
        if (objectURI != null) {
            for (IRepairStatusMessage repairStatusMessage : getRepairStatus()) {
                // Entries created in saveDerivedAttributeView always carry a non-null URI, so
                // calling equals on them here is safe for those entries.
                if (repairStatusMessage.getObjectURI().equals(objectURI)) {
                    return repairStatusMessage;
                }
            }
        }

        return null;
    }
}
