package com.sap.ndb.studio.modeler.job.type.validate;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;

/**
 * <code>ValidateJob</code> deals with validation for Modeler objects/anchors
 * and displays the errors if any.
 */

public class ValidateJob extends ModelerJob {

	protected IResourceController resource;

	protected IResourceManager resourceManager;

	// / List of Objects to Validate
	private List<URI> listOfObjects;
	/**
	 * Construct a ValidateJob.
	 * 
	 * @param jobName
	 *            name.
	 * @param systemURI
	 *            system URI.
	 * @param listOfObjects
	 *            which to be validated.
	 * @throws InvalidURIException
	 *             if arguments/parameters are invalid.
	 */
	public ValidateJob(String jobName, URI systemURI, List<URI> listOfObjects) throws InvalidURIException {
		super(jobName, systemURI);
		this.listOfObjects = listOfObjects;
		initializeObjectList(this.listOfObjects);
		
		// The listener from getJobChangeListener() is removed before ValidateJobChangeLister is
		// added, so the job carries only the validation adapter and not both.
		removeJobChangeListener(getJobChangeListener());
		addJobChangeListener(new ValidateJobChangeLister(this));
		
	}
	
	@Override
	public JobType getJobType() {
		return JobType.VALIDATION_TYPE;
	}
	
	/**
	 * Construct a ValidateJob.
	 * 
	 * @param jobName
	 *            name.
	 * @param systemURI
	 *            system URI.
	 * @param resource
	 *            object which to be validated.
	 * @throws InvalidURIException
	 *             if arguments/parameters are invalid.
	 */
	public ValidateJob(String jobName, URI systemURI, IResourceController resource) throws InvalidURIException {
		super(jobName, systemURI);
		this.resource = resource;
		List<URI> listOfObjects = new ArrayList<URI>();
		// The resource must be non-null; its URI becomes the only entry of the list to validate.
		listOfObjects.add(this.resource.getURI());
		this.listOfObjects = listOfObjects;
		initializeObjectList(this.listOfObjects);

		removeJobChangeListener(getJobChangeListener());
		addJobChangeListener(new ValidateJobChangeLister(this));
		 
	}

	/**
	 * Runs a validation job in the background.
	 * 
	 * @param monitor
	 *            the progress monitor to use to display progress and receive
	 *            requests for cancelation.
	 * @return the result of the run.
	 */ 
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		super.run(monitor);
		// The job always returns OK; validation results reach the job log through
		// setListJobResult, and updateJobSummaryStatus runs after them.
		setListJobResult(validateObjects().getChildren());
		updateJobSummaryStatus();
		return Status.OK_STATUS;
	}

	/**
	 * Validates list of objects and returns its status.
	 * 
	 * @return <code>IStatusMessage</code> the status of the validation.
	 */
	protected IStatusMessage validateObjects() {
		// validate given list of objects.
		if (listOfObjects != null && listOfObjects.size() > 0) {
			// The resource manager is looked up again on each run for the job's system URI,
			// overwriting the field.
			resourceManager = ModelerFactory.getResourceManager(getSystemURI());
			return  resourceManager.validateAll(listOfObjects);
		} else {
			// Return an error status as there is nothing to validate.
			StatusMessage statusMessage = new StatusMessage(IStatusMessage.StatusType.ERROR,
					Messages.NOTHING_TO_VALIDATE_ERROR_XMSG);
			// A null or empty list produces an ERROR message instead of an exception, so the job
			// log shows that nothing was validated.
			return statusMessage;
		}

	}
	
	@Override
	protected void initializeObjectList(List<URI> listOfObjects) {	
		// The argument is ignored and the field is always passed, so both constructors must assign
		// listOfObjects before calling this.
		super.initializeObjectList(this.listOfObjects);	
	}
	
	/**
	 * Only delegates to ModelerJobChangeAdapter.
	 */
	private class ValidateJobChangeLister extends ModelerJobChangeAdapter {

		public ValidateJobChangeLister(ModelerJob modelerJob) {
			super(modelerJob);
		}
		
		@Override
		public void done(IJobChangeEvent event) {
			super.done(event);
		}

	}

}
