/*
 * Eclipse job that runs a column rename with references through RenameColumnsHandler. The
 * constructor stores the caller's inputs, derives the system URI, resource manager and repository
 * in that order, swaps the default job-change listener for an inner adapter, sets progress
 * properties and registers the checked URIs with the base job. run builds a root status, lets the
 * handler fill it, publishes its children as the job result and always returns an OK status.
 */
package com.sap.ndb.studio.modeler.job.type.renamecolumns;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.ui.progress.IProgressConstants;

/**
 * Rename Columns Job is to rename columns in Calculation view or analytic view
 */
public class RenameColumnsWithReferenceJob extends ModelerJob {

	private URI objectURI;

	/**
	 * Derived from objectURI in the constructor and used only to look up the resource manager.
	 */
	private URI systemURI;

	private ColumnView cView;

	Map<String, String> renameElementMap = new HashMap<String, String>();

	Map<ColumnView, ResourceAgent> rAgentView = new HashMap<ColumnView, ResourceAgent>();

	List<URI> checkedURIList = new ArrayList<URI>();

	List<String> errorList = new ArrayList<String>();

	List<ColumnView> checkedColumnViewList = new ArrayList<ColumnView>();

	private IResourceManager resourceManager;

	private IRepository repository;

	/**
	 * Rebuilt on each run, so an earlier run's messages are not carried over.
	 */
	private IStatusMessage renamedElementMsg;
	
	/**
	 * Created anew on each run with the job's current fields.
	 */
	private RenameColumnsHandler renameColumnsHandler;
	

	/**
	 * Throws InvalidURIException when no system URI can be derived from uri. The order below
	 * matters: the repository lookup needs the resource manager, which needs the system URI.
	 */
	public RenameColumnsWithReferenceJob(String jobName, URI uri,
			ColumnView columnView, List<URI> checkedURIList,
			List<ColumnView> checkedColumnViewList,
			Map<String, String> renameElementMap, List<String> errorList,
			Map<ColumnView, ResourceAgent> rAgentView)
			throws InvalidURIException {

		super(Messages.RENAME_COLUMNS_JOB_YMSG,
				Messages.RENAME_COLUMNS_JOB_DETAILS_YMSG, uri);

		this.objectURI = uri;

		this.cView = columnView;

		this.checkedURIList = checkedURIList;

		this.errorList = errorList;

		this.renameElementMap = renameElementMap;

		this.rAgentView = rAgentView;

		this.checkedColumnViewList = checkedColumnViewList;

		this.systemURI = URIToolKit.getSystemURI(objectURI);

		this.resourceManager = getResourceManager(systemURI);

		this.repository = getRepository(resourceManager);

		// Replaces the base job's listener rather than adding a second one.
		removeJobChangeListener(getJobChangeListener());
		addJobChangeListener(new RenameColumnsJobChangeAdapter(this));

		initializeJobData();
		// Hands the same list reference to the base job.
		checkedURIList();

	}

	@Override
	public JobType getJobType() {
		return JobType.RENAME_COLUMNS_WITH_REFERENCE;
	}

	/**
	 * Provides the list of object URIs for which the Rename Columns job has to
	 * be performed.
	 */
	private void checkedURIList() {
		super.initializeObjectList(checkedURIList);
	}

	/**
	 * Method called when the rename job executes
	 */
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// The root's children, not the root itself, become the result, so the list holds the
		// handler's single "Renaming of Columns Initialized" node with its warnings and summary.
		setListJobResult(renameReferencedElement().getChildren());
		updateJobSummaryStatus();
		// OK is returned even when the handler logged failures; these appear only in the result
		// messages.
		return Status.OK_STATUS;
	}

	/**
	 * Maintains the status messages for Rename Columns.
	 * 
	 * @return IStatusMessage object containing the status messages
	 */
	private IStatusMessage renameReferencedElement() {
		renamedElementMsg = new StatusMessage(IStatusMessage.StatusType.NONE,
				Messages.RENAME_COLUMNS_JOB_STARTED_XMSG);

		renameColumnsHandler = new RenameColumnsHandler(objectURI, resourceManager, repository, checkedURIList,
				checkedColumnViewList, cView, renameElementMap, errorList, rAgentView);
		renameColumnsHandler.renameColumns(renamedElementMsg);
		return renamedElementMsg;
	}

	/**
	 * Method to get Repository
	 */
	private IRepository getRepository(IResourceManager resourceManager) {
		// Both fields are still null when the constructor calls this, so the lookup always runs
		// then.
		if (repository == null) {
			repository = resourceManager.getRepository();
		}
		return repository;
	}

	/**
	 * Method to get Resource Manager
	 */
	private IResourceManager getResourceManager(URI systemURI) {
		if (resourceManager == null) {
			resourceManager = ModelerFactory
					.getResourceManager(systemURI);
		}
		return resourceManager;
	}

	/**
	 * Initializes the data related to the Rename col job.
	 */
	private void initializeJobData() {
		// Suppresses the immediate error dialog, and KEEP false lets the finished job drop out of
		// the progress view.
		setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY,
				Boolean.TRUE);
		setProperty(IProgressConstants.KEEP_PROPERTY, Boolean.FALSE);
	}

	/**
	 * Adapter class for Rename Columns job
	 */
	private class RenameColumnsJobChangeAdapter extends ModelerJobChangeAdapter {
		private RenameColumnsWithReferenceJob renameColumnsJob;

		public RenameColumnsJobChangeAdapter(ModelerJob modelerJob) {
			super(modelerJob);
			// The cast requires a RenameColumnsWithReferenceJob and throws ClassCastException for
			// any other ModelerJob.
			renameColumnsJob = (RenameColumnsWithReferenceJob) modelerJob;
		}

		@Override
		public void done(IJobChangeEvent event) {
			// Adds no behavior of its own beyond the base adapter's done handling.
			super.done(event);
		}
	}
}
