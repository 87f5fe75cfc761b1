/*
 * Deletes modeler objects as a job, either one resource through its controller or a list of object
 * URIs through the system's resource manager. run lets the base ModelerJob do its setup, stores
 * the delete status in jobResult and updates the job summary. For the list form, a dedicated
 * listener replaces the default one and refreshes the navigator for the deleted URIs after the
 * base completion handling.
 */
package com.sap.ndb.studio.modeler.job.type;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.net.URI;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;

/**
 * This class subclass the {@link#Job} to perform the delete object operation.
 * 
 */
public class DeleteJob extends ModelerJob {
	
	private List<URI> listOfObjects;
	private IResourceController resource;
	private IResourceManager resourceManager;
	private IChangeInfo changeInfo;
	
	/**
	 * The list form swaps the base listener for DeleteJobChangeLister so the deleted URIs are
	 * refreshed in the navigator. The single-resource form keeps the base listener.
	 */
	public DeleteJob(String name, URI systemURI, List<URI> listOfObjects, IChangeInfo changeInfo) throws InvalidURIException {
		super(name, systemURI);
		this.listOfObjects = listOfObjects;
		this.changeInfo = changeInfo;
		initializeObjectList(this.listOfObjects);
		
		//Need to set deletion job specific job change listener
		removeJobChangeListener(getJobChangeListener());
		addJobChangeListener(new DeleteJobChangeLister(this));
	}

	public DeleteJob(String name, URI systemURI, IResourceController resource) throws InvalidURIException {
		super(name, systemURI);
		this.resource = resource;
		initializeObjectList();
	}

	@Override
	public JobType getJobType() {
		return JobType.DELETION_TYPE;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		super.run(monitor);

		jobResult = deleteObjects();
		updateJobSummaryStatus();
	    // The job always reports OK; the real outcome is carried in jobResult.
	    return Status.OK_STATUS;
	}
	
	/**
	 * A single resource takes precedence over the list. With neither a resource nor a non-empty
	 * list, an ERROR status with the nothing-to-delete message is returned.
	 */
	protected IStatusMessage deleteObjects() {
		if (resource != null) {
			return resource.delete();
		}
		else if ((listOfObjects != null) && (listOfObjects.size() > 0)) {

			resourceManager = ModelerFactory.getResourceManager(getSystemURI()); 
			return resourceManager.deleteAll(listOfObjects, true, true, changeInfo);
		}
		else {
			return new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.NOTHING_TO_DELETE_XMSG);
		}
	}
	
	/**
	 * This is null when the single-resource constructor was used; the listener that reads it is
	 * attached only by the list constructor.
	 */
	public List<URI> getSourceObjectURIs() {
		return listOfObjects;
	}
	
	/**
	 * This class extends the general modeler job change listener to perform operation required after the job is finished
	 * 
	 */
	private class DeleteJobChangeLister extends ModelerJobChangeAdapter {

		private DeleteJob deleteJob;

		public DeleteJobChangeLister(ModelerJob modelerJob) {
			super(modelerJob);
			this.deleteJob = (DeleteJob) modelerJob;
		}

		@Override
		public void done(IJobChangeEvent event) {
			// Base completion handling runs first, then the navigator refresh.
			super.done(event);
			// refresh the navigator for the deleted objects
			super.refreshNavigator(deleteJob.getSourceObjectURIs());
		}
	}

}
