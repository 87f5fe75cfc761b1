/*
 * Runs the copy of selected modeler models as a background job. The constructor filters the
 * selected models from the root package wrappers into modelsToBeCopied and registers their
 * system-qualified target URIs as job objects. run then sorts the models, force-deletes targets
 * that already exist and activates those URIs, and copies each model through CopyModelsHandler,
 * creating a missing target package first. Each model gets a parent status message with an OK or
 * error child, and its job object moves from RUNNING to COMPLETED. When the job ends, a
 * replacement job change listener refreshes the navigator for the copied URIs and disposes the
 * resource manager.
 */
package com.sap.ndb.studio.modeler.job.type.copymodels;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.ui.progress.IProgressConstants;

/**
 * Copy Models Job for copying models. The copy itself is delegated to CopyModelsHandler
 */

public class CopyModelsJob extends ModelerJob
{
	private List<CopyModelRootPackageWrapper> rootPackageObjects;
	private URI systemURI;
	/**
	 * Reset to true before each model and cleared only when CopyModelsHandler throws, so one
	 * failure does not mark later models as failed.
	 */
	private boolean copySuccess = true;
	private List<CopyModelObjectWrapper> modelsToBeCopied = new ArrayList<CopyModelObjectWrapper>();
	/**
	 * System-qualified target URIs of the models chosen in copyModelObjects; they seed the job
	 * object list and are refreshed in the navigator when the job is done.
	 */
	ArrayList<URI> modelsURIList = new ArrayList<URI>();
	/**
	 * Target URIs whose existing objects were force-deleted; they are activated together before
	 * any copy starts.
	 */
	ArrayList<URI> actvationModelsURIList = new ArrayList<URI>();
	private IResourceManager resourceManager;
	private IRepository repository;
	private Locale logonLanguage;
	/**
	 * Connection properties of the system; stays null when the lookup fails, which leaves
	 * logonLanguage null as well.
	 */
	IJDBCConnectionProps props = null;
	/**
	 * Result of the target folder check for the model currently being copied; overwritten for
	 * every model.
	 */
	boolean canMaintainFolder = true;

	public CopyModelsJob(String name, URI systemRootURI, List<CopyModelRootPackageWrapper> rootPackageObjects) throws InvalidURIException {
		super(name, Messages.COPY_MODEL_JOB_DETAILS_YMSG, systemRootURI);
		this.systemURI = systemRootURI;
		this.rootPackageObjects = rootPackageObjects;
		// Must run before initializeJobData, so the target URIs are built with the systemRootURI
		// passed in rather than the system URI of the first root package.
		copyModelObjects();
		// Throws IndexOutOfBoundsException if rootPackageObjects is empty, because it reads the
		// first wrapper.
		initializeJobData();
		// The default listener is swapped for CopyJobChangeLister so that completion also
		// refreshes the copied models and disposes the resource manager.
		removeJobChangeListener(getJobChangeListener());
		addJobChangeListener(new CopyJobChangeLister(this));
		
		try {
			props = ConnectionUtil.getConnectionProperties(URIToolKit.getSystemNameFromURI(systemRootURI));
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		if (props != null) {
			logonLanguage = props.getLocale();
		}
	}
	

	@Override
	public JobType getJobType() {
		return JobType.COPY_MODELS_TYPE;
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// The whole copy runs synchronously here; its messages become the job result, which is
		// then turned into the returned status.
		setListJobResult(copySelectedModels());
		return getStatusFromStatusMessage(jobResult, getJobId(), null);
	}

	/** 
	 * Collects the selected models to be copied and initializes the job's object list
	 */
	private void copyModelObjects() {
		for (CopyModelRootPackageWrapper rootPackageObject : rootPackageObjects) {
			for (CopyModelObjectWrapper model : rootPackageObject.getModels()) {
				// A model is queued only when all four checks pass: folder maintainable, selected,
				// language compatible and allowed.
				if (model.canMaintainFolder()) {
					if (model.isSelected() && model.isLanguageCompatible() && model.canAllow()) {
						modelsToBeCopied.add(model);
						try {
							modelsURIList.add(URIToolKit.getObjectURI(
									systemURI, model.getTargetURI()));
						} catch (InvalidInputException e) {
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
						}
					}
				}
			}
		}
		// initializing the job object list
		super.initializeObjectList(modelsURIList);
	}

	/**
	 * Copies the selected models.
	 * 
	 * @return the status messages of the copy
	 */
	private List<IStatusMessage> copySelectedModels() {
		
		List<IStatusMessage> listOfMessage = new ArrayList<IStatusMessage>();

		// With nothing queued, the job result is a single error message and no resource manager is
		// created.
		if(modelsToBeCopied.isEmpty()) {
			listOfMessage.add(new StatusMessage(
					IStatusMessage.StatusType.ERROR,Messages.NO_OBJECTS_TO_BE_COPIED_XMSG));
			return listOfMessage;
		}
		
		CopyModelsHandler copyHandler = new CopyModelsHandler();
		
		resourceManager = ModelerFactory.getResourceManager(systemURI);
		repository = resourceManager.getRepository();

		// Sort to the model list, so that Analytic Views are deleted before Attribute Views
		Collections.sort(modelsToBeCopied, new Comparator<CopyModelObjectWrapper>() {
			// Orders models alphabetically by the suffix of their resource type, except that an
			// Analytic View always sorts before an Attribute View whatever their suffixes; if
			// either source URI cannot be parsed, the wrappers' own compareTo decides.
			public int compare(CopyModelObjectWrapper model1, CopyModelObjectWrapper model2) {
				try {
					ResourceType type1 = URIToolKit.getResourceTypeFromURI(model1.getSourceURI());
					ResourceType type2 = URIToolKit.getResourceTypeFromURI(model2.getSourceURI());
					int ret = type1.getSuffix().compareTo(type2.getSuffix());
					if (type1.getFileSuffix().equals(BIResourceType.ATTRIBUTE_VIEW.getFileSuffix())
							&& type2.getFileSuffix().equals(BIResourceType.ANALYTIC_VIEW.getFileSuffix())) {
						ret = 1;
					}
					if (type2.getFileSuffix().equals(BIResourceType.ATTRIBUTE_VIEW.getFileSuffix())
							&& type1.getFileSuffix().equals(BIResourceType.ANALYTIC_VIEW.getFileSuffix())) {
						ret = -1;					
					}
					return ret;
				} catch (InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					return model1.compareTo(model2);
				}
			}
		} );
		
		// Delete the already existing target objects
		for (CopyModelObjectWrapper modelToBeCopied : modelsToBeCopied) {
			if (modelToBeCopied.isExists()) {
				try {					
					URI newURIWithSystem = URIToolKit.getObjectURI(systemURI, modelToBeCopied.getTargetURI());
					AbstractResourceController targetResource = (AbstractResourceController)resourceManager.get(newURIWithSystem);
					// A failed delete is only logged, and that URI is then not added for
					// activation.
					targetResource.forceDelete();
					actvationModelsURIList.add(newURIWithSystem);				
				} catch (Exception e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}
		
		// Activates all deleted targets in one call, before any copy runs.
		if(resourceManager!=null && actvationModelsURIList.size()>0) {
			resourceManager.activateAll(actvationModelsURIList);
		}
		
		// Copy Objects
		for (CopyModelObjectWrapper modelToBeCopied : modelsToBeCopied) {
			try {	
				URI targetURI = URIToolKit.getObjectURI(systemURI, modelToBeCopied.getTargetURI());
				// Looks up the job object registered for this target in copyModelObjects, so its
				// state can be moved to RUNNING and later to COMPLETED.
				JobObjectData jobdata = (JobObjectData) getObject(targetURI);
				copySuccess = true;
				
				String modelName = modelToBeCopied.getModelName() + " ("
						+ modelToBeCopied.getTargetPackage() + ")";
				// This parent message collects the per-model outcome as a child and is the entry
				// added to the job result.
				StatusMessage childParentMsg = new StatusMessage(IStatusMessage.StatusType.NONE,
						Messages.COPYING_STARTED_FOR_MODEL_XMSG + modelName);
				jobdata.updateStatus(IJobObjectData.JobObjectState.RUNNING, getStatusFromStatusMessage(
						childParentMsg, this.getClass().getName(), ""));
				listOfMessage.add(childParentMsg);			
	
				// Target Package exists or not and create missing target folder
				try {
					canMaintainFolder = ((INewDBRepository) repository).canMaintainFolder(targetURI);
				} catch (AuthorizationException e1) {
					// Only a missing folder is repaired: a new non-structural package is created
					// in the logon language with the logon user as responsible. Any other
					// authorization failure just marks the folder as not maintainable.
					if (e1.getCause()!=null && e1.getCause() instanceof FolderDoesNotExistException) {
						INewDBRepositoryPackage newFolder = (INewDBRepositoryPackage) repository.getNewPackage(URIToolKit.getPackageURI(targetURI));
						newFolder.setOriginalLanguage(logonLanguage);
						newFolder.setDescription("");  //$NON-NLS-1$
						newFolder.setStructural(false);

						String logonUser = props.getUserName();
						newFolder.setResponsible(logonUser);

						repository.getRootFolder().refresh(false);
						
						// the folder can be maintained at the target only if its creation succeeds
						if (newFolder.create().getStatus() == IStatusMessage.StatusType.ERROR) {
							canMaintainFolder = false;
						} else {
							canMaintainFolder = true;
						}
						
					} else {
						canMaintainFolder = false;
					}
				} 
				
	        	// copy the models
				try {
		           // The copy is attempted whatever canMaintainFolder holds; a failure adds an
		           // error child and completes the job object with an error status.
		           copyHandler.copyModels(modelToBeCopied, systemURI, resourceManager, repository);
				} catch (Exception e) {
					copySuccess = false;
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
	                StatusMessage statusMessage = new StatusMessage(
	                		IStatusMessage.StatusType.ERROR, Messages.ERROR_OCCURED_DURING_THE_COPY_XMSG
	                		+ modelName, e); 
	                childParentMsg.getChildren().add(statusMessage);
	                jobdata.updateStatus(IJobObjectData.JobObjectState.COMPLETED, getStatusFromStatusMessage(
	                        statusMessage, this.getClass().getName(), 
	                        Messages.ERROR_DURING_THE_COPY_XMSG));            
		        }
				// Still true only when the handler returned normally for this model.
				if (copySuccess) {
					StatusMessage statusMessage = new StatusMessage(IStatusMessage.StatusType.OK,
							Messages.COPY_MODEL_JOB_DONE_XMSG + modelName);
					childParentMsg.getChildren().add(statusMessage);
					jobdata.updateStatus(IJobObjectData.JobObjectState.COMPLETED,
							getStatusFromStatusMessage(statusMessage,
									this.getClass().getName(), Messages.COPY_SUCCESSFUL_XMSG));
				}				
			} catch (InvalidInputException e) {
				// A malformed target URI skips this model with only a log entry, so it gets no
				// status message in the result.
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}

		// Disposed after all copies; the done listener disposes it again if it is still set.
		resourceManager.dispose();	

		return listOfMessage;
	}

	private void initializeJobData() {

		// Replaces the constructor's system URI with that of the first root package; later URI
		// building uses this value.
		systemURI = rootPackageObjects.get(0).getSystemURI();
		setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY,
				Boolean.TRUE); // no prompt for error
		setProperty(IProgressConstants.KEEP_PROPERTY, Boolean.FALSE); // do not keep the job in the progress view once finished
	}

	/**
	 * Passes each recorded target URI through URIToolKit.getObjectURI with the current systemURI;
	 * URIs that fail are logged and left out, so the result can be shorter than modelsURIList.
	 */
	public List<URI> getSourceObjectURIs() {
		List<URI> modelURIsWithSystem = new ArrayList<URI>();
		for (URI modelURI : modelsURIList) {
			try {
				modelURIsWithSystem.add(URIToolKit.getObjectURI(
						systemURI, modelURI));
			} catch (InvalidInputException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return modelURIsWithSystem;
	}

	/**
	 * Copy job change adapter
	 */
	private class CopyJobChangeLister extends ModelerJobChangeAdapter {

		private CopyModelsJob copyJob;

		public CopyJobChangeLister(ModelerJob modelerJob) {
			super(modelerJob);
			copyJob = (CopyModelsJob) modelerJob;
		}

		@Override
		public void done(IJobChangeEvent event) {
			// The base adapter handles completion first; then both the recorded URIs and their
			// re-qualified forms are refreshed in the navigator.
			super.done(event);
			// refresh models
			List<URI> objs = new ArrayList<URI>();
			objs.addAll(modelsURIList);
			objs.addAll(copyJob.getSourceObjectURIs());
			super.refreshNavigator(objs);
			// The null check covers jobs that ended before run created a resource manager, such as
			// the empty-selection case.
			if (resourceManager != null)
				resourceManager.dispose();
		}
	}
}
