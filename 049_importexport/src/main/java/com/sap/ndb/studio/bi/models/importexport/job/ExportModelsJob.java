/*
 * Exports a list of repository objects to a target folder as a background modeler job. The
 * constructor registers each object URI for status tracking. run delegates the actual export to
 * the resource manager of the job's system, stores the result in jobResult and updates the
 * summary. Exceptions and empty input are turned into ERROR status messages.
 */
package com.sap.ndb.studio.bi.models.importexport.job;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Encapsulates the export of several repository models, but at same time it is used for the export of only one single model.
 */
public class ExportModelsJob extends ModelerJob {

	/**
	 * The initializer is replaced by the constructor argument, which may be null; exportObjects
	 * tolerates that.
	 */
	private List<URI> listOfRepositoryObjectURI = new ArrayList<URI>();
	private URI targetFolderURI;
	private IResourceManager resourceManager;

	public ExportModelsJob(String name, URI systemURI, List<URI> listOfRepositoryObjectURI, URI targetFolderURI) throws InvalidURIException {
		super(name, Messages.EXPORT_JOB_DETAILS_YMSG, systemURI);
		this.targetFolderURI = targetFolderURI;
		this.listOfRepositoryObjectURI = listOfRepositoryObjectURI;
		initializeObjectList(listOfRepositoryObjectURI);
	}

	/**
	 * Always reports OK to the job framework; success or failure is carried in jobResult.
	 */
	protected IStatus run(IProgressMonitor monitor) {
		super.run(monitor);
		jobResult = exportObjects();
		updateJobSummaryStatus();
		return Status.OK_STATUS;
	}
	
	/**
	 * A null or empty list yields a NOTHING_TO_EXPORT error without contacting the server.
	 * UnsupportedOperationException is caught before the general Exception so it gets its own
	 * message.
	 */
	protected IStatusMessage exportObjects(){
		if (listOfRepositoryObjectURI != null && listOfRepositoryObjectURI.size() > 0){
			resourceManager = ModelerFactory.getResourceManager(this.getSystemURI());
			try{
				return resourceManager.exportModels(listOfRepositoryObjectURI, targetFolderURI);
			} catch (UnsupportedOperationException ue) {
				ModelerEditorActivator.getLogger().log(ue.getMessage(), ue);
				return new StatusMessage(StatusType.ERROR, Messages.UNSUPPORTED_OPERATION_XMSG, ue);
			} catch (Exception e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_XMSG, e);
			}
		} else{
			return new StatusMessage(StatusType.ERROR, Messages.NOTHING_TO_EXPORT_XMSG);
		}	
	}
	

	/**
	 * Fixed type, used to classify this job in the job log.
	 */
	public JobType getJobType() {
		return JobType.EXPORT_LOCAL_TYPE;
	}
}
