/*
 * Runs activation of repository objects as a background job and turns the resulting status tree
 * into the job's result. Each constructor stores what to activate, which is either a list of URIs,
 * a list plus URIs to delete, or a single resource controller, and each one swaps the inherited
 * job change listener for ActivateJobChangeLister. run delegates the real work to activateObjects,
 * which subclasses override. After the job finishes, the listener refreshes the navigator for the
 * source URIs and for dependent views, then disposes the shared resource manager.
 */
package com.sap.ndb.studio.modeler.job.type.activate;

import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;

public class ActivateJob extends ModelerJob {
	/**
	 * URIs handed to the resource manager and later refreshed by the done listener; the resource
	 * constructor fills it with just that resource's URI.
	 */
	protected List<URI> listOfObjectsToBeActivated;
	/**
	 * Stays null unless the five-argument constructor is used; when it is non-empty,
	 * activateObjects switches to the combined activate-and-delete call.
	 */
	protected List<URI> listOfObjectsToBeDeleted;
	/**
	 * Set only by the resource constructor; when non-null it takes precedence over both URI lists
	 * in activateObjects.
	 */
	protected IResourceController resource;
        /**
         * Created on first use by getResourceManager and disposed at the end of done; subclasses
         * may also assign it directly.
         */
        protected IResourceManager resourceManager;
        /**
         * Read only when activateObjects calls activateAll, so it must be set before the job is
         * scheduled.
         */
        private boolean bypassValidation = false;
        private INewDBRepository.ActivationMode activationMode = null;
        private IChangeInfo changeInfo = null;

	public ActivateJob(String name, URI systemURI, List<URI> listOfObjects, IChangeInfo changeInfo) throws InvalidURIException {
		super(name, Messages.ACTIVATION_JOB_DETAILS_YMSG, systemURI);
		this.listOfObjectsToBeActivated = listOfObjects;
                initializeObjectList(listOfObjectsToBeActivated);
		// The default listener is removed so that only ActivateJobChangeLister reacts to job
		// events, adding the refresh and dispose steps.
		this.removeJobChangeListener(getJobChangeListener());
		addJobChangeListener(new ActivateJobChangeLister(this));
                this.changeInfo = changeInfo;

	}


	/**
	 * The delete list is passed to activateAll only when non-empty; otherwise this behaves like
	 * the four-argument constructor.
	 */
	public ActivateJob(String name, URI systemURI, List<URI> listOfObjectsToBeActivated, List<URI> listOfObjectsToBeDeleted, IChangeInfo changeInfo)
			throws InvalidURIException {
		super(name, Messages.ACTIVATION_JOB_DETAILS_YMSG, systemURI);
		this.listOfObjectsToBeActivated = listOfObjectsToBeActivated;
                initializeObjectList(this.listOfObjectsToBeActivated);

                this.listOfObjectsToBeDeleted = listOfObjectsToBeDeleted;
                initializeObjectList(this.listOfObjectsToBeDeleted);

		this.removeJobChangeListener(getJobChangeListener());
		addJobChangeListener(new ActivateJobChangeLister(this));
                this.changeInfo = changeInfo;
	}

	@Override
	public JobType getJobType() {
		return JobType.ACTIVATION_TYPE;
	}

	/**
	 * Wraps a single controller; changeInfo stays null, and the list is created so
	 * getSourceObjectURIs still gives the listener something to refresh.
	 */
	public ActivateJob(String name, URI systemURI, IResourceController resource) throws InvalidURIException {
		super(name, Messages.ACTIVATION_JOB_DETAILS_YMSG, systemURI);
		this.resource = resource;
                this.listOfObjectsToBeActivated = new ArrayList<URI>();
                initializeObjectList(this.listOfObjectsToBeActivated);
		// Added after initializeObjectList, which therefore sees the list while it is still empty.
		this.listOfObjectsToBeActivated.add(this.resource.getURI());
		this.removeJobChangeListener(getJobChangeListener());
		addJobChangeListener(new ActivateJobChangeLister(this));
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
 		// The returned status is always OK_STATUS; activation failures surface only through
 		// jobResult and the per-object summary built below.
 		super.run(monitor);

		IStatusMessage finalStatus;


		finalStatus = activateObjects();

		// Store the job result and the status of each object
		setListJobResult(finalStatus.getChildren());
		((StatusMessage) this.jobResult).setStatus(finalStatus.getStatus());
		// These run after jobResult already carries the final status copied from activateObjects.
		getObjectListWithStatus();
		updateJobSummaryStatus();


		return Status.OK_STATUS;
	}


	/**
	 * Picks exactly one path in this order: resource controller, then activate plus delete, then
	 * activate only, else an error status. Example: activation list empty and delete list [x]
	 * gives activateAll(empty, [x], ...), while both lists empty gives NOTHING_TO_ACTIVATE.
	 */
	protected IStatusMessage activateObjects() {
		if (resource != null) {
			try {
				return this.resource.activate();
			} catch (UnsupportedOperationException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return new StatusMessage(StatusType.ERROR, Messages.UNSUPPORTED_OPERATION_EXCEPTION_XMSG, e);
			} catch (InformationModelException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return new StatusMessage(StatusType.ERROR, Messages.MODEL_EXCEPTION_XMSG, e);
			}
                }

		// The activation list is passed even if empty, since the deletions alone justify the call.
		if (this.listOfObjectsToBeDeleted != null && this.listOfObjectsToBeDeleted.size() > 0) {
                    return getResourceManager().activateAll(listOfObjectsToBeActivated, listOfObjectsToBeDeleted, this.bypassValidation, this.activationMode, changeInfo);
                }

		if (listOfObjectsToBeActivated != null && listOfObjectsToBeActivated.size() > 0) {
                    return getResourceManager().activateAll(listOfObjectsToBeActivated, null, this.bypassValidation, this.activationMode, changeInfo);
                }

		return new StatusMessage(StatusType.ERROR, Messages.NOTHING_TO_ACTIVATE_XMSG);
	}


	public List<URI> getSourceObjectURIs() {
		return this.listOfObjectsToBeActivated;
	}

        /**
         * Lazily builds the manager for this job's system URI and reuses it until done disposes
         * it.
         */
        public IResourceManager getResourceManager() {
            if (resourceManager == null)
                resourceManager = ModelerFactory.getResourceManager(getSystemURI());

            return resourceManager;
        }

        @Override
        protected void initializeObjectList(List<URI> listOfObjects) {
            super.initializeObjectList(listOfObjects);
        }

        /**
         * Refreshes the navigator after the job ends, covering the activated objects plus
         * active-version users of them that are modeler view, privilege, procedure or decision
         * table types.
         */
        private class ActivateJobChangeLister extends ModelerJobChangeAdapter{

            private ActivateJob activateJob;

            public ActivateJobChangeLister(ModelerJob modelerJob) {
                super(modelerJob);
                activateJob = (ActivateJob) modelerJob;
            }

            @Override
            public void done(IJobChangeEvent event) {
                super.done(event);

                List<URI> refreshList = new ArrayList<URI>();
                List<URI> refreshDependentList = new ArrayList<URI>();

                // Source URIs are always refreshed, whatever the activation outcome.
                refreshList.addAll(activateJob.getSourceObjectURIs());

                for (URI objectURI : activateJob.getSourceObjectURIs()) {
                    // Each call replaces the list, so only the current object's dependents are
                    // scanned in the inner loop.
                    refreshDependentList = ActivateJob.this.getResourceManager().getRepository().getRelatedFiles(objectURI, RelationType.ACTIVE_VERSION_USES);

                    for (URI depURI : refreshDependentList) {
                        try {
                            ResourceType resourceType = URIToolKit.getResourceTypeFromURI(depURI);
                            // Besides the type filter, the contains check keeps the refresh list
                            // free of duplicates when several sources share a dependent.
                            if (resourceType != null && (resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType()) ||
                                resourceType.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType()) ||
                                resourceType.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType()) ||
                                resourceType.equals(BIResourceType.CALCULATION_VIEW_WEB.getBaseResourceType()) ||
                                resourceType.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType()) ||
                                resourceType.equals(BIResourceType.PROCEDURE.getBaseResourceType()) ||
                                resourceType.equals(BIResourceType.DECISIONTABLE.getBaseResourceType())) &&
                                !refreshList.contains(depURI)) {

                                refreshList.add(depURI);

                            }
                        } catch (InvalidURIException e) {
                            // An unparsable dependent URI is logged and skipped; the remaining
                            // dependents are still checked.
                            ModelerEditorActivator.getLogger().log(e.getMessage(), e);
                        }
                    }
                }
                refreshNavigator(refreshList);
                // Dispose runs after refreshNavigator, because the loop above still needs the
                // repository.
                ActivateJob.this.getResourceManager().dispose();
            }

        }

    /**
     * Affects only the list-based activateAll calls, not the resource controller path.
     */
    public void setBypassValidation(boolean bypassValidation) {
        this.bypassValidation = bypassValidation;
    }


    /**
     * Null by default and passed through unchanged to activateAll.
     */
    public void setActivationMode(INewDBRepository.ActivationMode activationMode) {
        this.activationMode = activationMode;
    }

}
