/*
 * Runs a background modeler job that migrates a list of repository objects. Each object whose
 * repository text is missing, has no text id or has a blank text type is loaded through a resource
 * controller, saved and, if allowed, activated; every other object is reported as already
 * migrated. run calls migrateObjects, stores the resulting status tree in jobResult and then
 * updates the job summary. A replacement job-change listener disposes the resource manager opened
 * during the run before it refreshes the navigator for the same URIs.
 */
package com.sap.ndb.studio.modeler.job.type.migrate.multilanguageMigrateJob;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.io.IOException;
import java.net.URI;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;

public class MigrateModelsJob extends ModelerJob {
	
	/**
	 * URIs of the objects to migrate; the listener also passes them to the navigator refresh when
	 * the job is done.
	 */
	private List<URI> objectURIList;
	/**
	 * Assigned in migrateObjects and disposed in the listener's done, so done relies on run having
	 * set it.
	 */
	private IResourceManager resourceManager;
	/**
	 * When true, each object that saves without an exception is also activated, and the activation
	 * status goes under that object's node.
	 */
	private boolean canActivate;
	/**
	 * Status node of the object being migrated; its save and activation results are added as
	 * children.
	 */
	private IStatusMessage migrateObjectStatus;
	
	public MigrateModelsJob(String name, URI systemURI,
			List<URI> listOfMigrationObjectURI, boolean canActivate) throws InvalidURIException {
		super(name, systemURI);
		this.objectURIList = listOfMigrationObjectURI;
		initializeObjectList(objectURIList);
		// Swaps the default job-change listener for one that also disposes the resource manager
		// before the navigator refresh.
		removeJobChangeListener(getJobChangeListener());
		addJobChangeListener(new MigrateModelsJobChangeLister(this));
		this.canActivate = canActivate;
	}

	@Override
	public JobType getJobType() {
		return JobType.MIGRATION_TYPE;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		super.run(monitor);
		jobResult = migrateObjects();
		// Update the object & job status
		updateJobSummaryStatus();
		// The job framework always gets OK; per-object failures are carried only in the status
		// tree stored in jobResult.
		return Status.OK_STATUS;
	}


	/**
	 * Builds a status tree rooted at a NONE-type message with one child per URI: an error when the
	 * file does not exist, an information message when the object is skipped, or a per-object node
	 * holding its save and activation results.
	 */
	private IStatusMessage migrateObjects() {

			IStatusMessage finalStatus = new StatusMessage(
				IStatusMessage.StatusType.NONE, Messages.MIGRATE_MODELS_XMSG);
            IStatusMessage saveStatus = null;
        		
		 	IRepositoryFile file = null;
			INewDBRepositoryFile newDBFile;
			IRepositoryText objectText = null;
			IStatusMessage skipMessage = null;
			IResourceController resource = null;
			
			resourceManager = ModelerFactory.getResourceManager(getSystemURI());
						
			for (URI objectURI : objectURIList) {
				
				
			    try {
					// A missing file adds an error child and the loop moves on to the next URI.
					file = resourceManager.getRepository().getFile(objectURI);
				} catch (FileDoesNotExistException e) {
					try {
						saveStatus = new StatusMessage(
								IStatusMessage.StatusType.ERROR, Messages.MIGRATION_OF_OBJECT_XMSG
							+ URIToolKit.getObjectNameFromURI(objectURI) + Messages.STOPPED_AS_FILE_NOT_EXIST_XMSG);
					} catch (InvalidURIException e1) {
						ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
						
					}	
					finalStatus.getChildren().add(saveStatus);		
					continue;
				}
			    newDBFile = (INewDBRepositoryFile) file;
			    objectText = newDBFile.getText();
				
				// An object counts as not yet migrated when it has no text, no text id or a blank
				// text type; for example, a text with an id and type "  " is still migrated.
				if (objectText == null || objectText.getTextId() == null
						|| objectText.getTextType().trim().equals("")) {
					// The OK message is built up front and is attached only after save returns
					// without an exception.
					saveStatus = new StatusMessage(
							IStatusMessage.StatusType.OK, Messages.OBJECT_SAVED_SUCCESSFULLY_XMSG);
					try {
						migrateObjectStatus = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.MIGRATION_OF_OBJECT_XMSG + URIToolKit.getObjectNameFromURI(objectURI));
						finalStatus.getChildren().add(migrateObjectStatus);
					} catch (InvalidURIException e) {
						ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
						
					}
					try {
						resource = resourceManager.get(objectURI);
					} catch (InformationModelException e) {
						ModelerEditorActivator.getLogger().log(Messages.MODEL_ERROR_XMSG, e);	
					}
					if( resource != null) {
						try {						
							resource.save();
						} catch (UnsupportedOperationException e) {
							saveStatus = new StatusMessage(
									IStatusMessage.StatusType.ERROR, Messages.SAVE_NOT_ALLOWED_XMSG, e);
							migrateObjectStatus.getChildren().add(saveStatus);
							continue;
						} catch (IOException e) {
							saveStatus = new StatusMessage(
									IStatusMessage.StatusType.ERROR, Messages.SAVE_NOT_ALLOWED_XMSG, e);
							migrateObjectStatus.getChildren().add(saveStatus);
							continue;
						}
						migrateObjectStatus.getChildren().add(saveStatus);

						if(canActivate) {
							try {
								migrateObjectStatus.getChildren().add(resource.activate());
							} catch (InformationModelException e) {
								ModelerEditorActivator.getLogger().log(Messages.MODEL_ERROR_XMSG, e);	
							}
						}
						// Releases the controller after the save and the optional activation.
						resource.dispose();
					}


					
				} else { 
					
					// Cleared for each object so that a message built for an earlier object is
					// never reused.
					skipMessage = null;
					try {
						skipMessage = new StatusMessage(
								IStatusMessage.StatusType.INFORMATION, Messages.MIGRATION_OF_OBJECT_XMSG
							+ URIToolKit.getObjectNameFromURI(objectURI) + Messages.SKIPPED_AS_OBJECT_ALREADY_MIGRATED_XMSG);
					} catch (InvalidURIException e) {
						ModelerEditorActivator.getLogger().log(Messages.INVALID_URI_YMSG, e);
					}
					finalStatus.getChildren().add(skipMessage);
				}
				
			}
			
			return finalStatus;
	}

	/**
	 * Job-change listener bound to this job. Its done disposes the shared resource manager, runs
	 * the base completion handling and then refreshes the navigator for the migrated URIs.
	 */
	private class MigrateModelsJobChangeLister extends ModelerJobChangeAdapter {

		private MigrateModelsJob migrateModelsJob;

		public MigrateModelsJobChangeLister(ModelerJob modelerJob) {
			super(modelerJob);
			this.migrateModelsJob = (MigrateModelsJob) modelerJob;
		}

		@Override
		public void done(IJobChangeEvent event) {
				resourceManager.dispose();
				super.done(event);
				super.refreshNavigator(migrateModelsJob.getURIList());
		}
	}

	public List<URI> getURIList() {
		return objectURIList;
	}

}
