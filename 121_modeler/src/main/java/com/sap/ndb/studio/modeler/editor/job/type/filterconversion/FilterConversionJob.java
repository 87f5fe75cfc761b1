/*
 * Runs a filter-to-expression conversion over a list of object URIs as a background migration job.
 * For each URI it loads calculation views through a resource manager that is created once and then
 * reused, runs ConvertElementFilterToExpression on the column view, and saves the model when that
 * step reports a migration. Results go to two places: a per-object MigrationStatusMessage in the
 * migration log, and the shared field objectStatusMsg, which is added under one root message.
 * run() passes the root's children to the job result list. Each job object is set to RUNNING
 * before its conversion and to COMPLETED afterwards.
 */
package com.sap.ndb.studio.modeler.editor.job.type.filterconversion;

import com.sap.ndb.studio.migration.migrationstep.impl.ConvertElementFilterToExpression;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.job.migration.ModelerMigrationJob;
import com.sap.ndb.studio.modeler.editor.job.migration.log.MigrationStatusMessage;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData.JobObjectState;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.io.IOException;
import java.net.URI;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

@SuppressWarnings("restriction")
public class  FilterConversionJob extends ModelerMigrationJob {

	/**
	 * URIs to process, in the order given; null entries are skipped by filterConversion.
	 */
	private List<URI>  listOfObjectURI;
	/**
	 * Per-object result message shared across loop iterations; it is only given a new value in the
	 * calculation-view branch, and its current value is added to the root message once for every
	 * non-null URI.
	 */
	private IStatusMessage objectStatusMsg;
	/**
	 * Separator between package and object name; package "a.b" and object "V" give "a.b::V".
	 */
	String doubleColun = "::"; 

	/**
	 * Lazily created by getResourceManager and kept for the life of the job.
	 */
	private IResourceManager resourceManager;
	/**
	 * Kept so getResourceManager can create the manager on first use.
	 */
	private URI systemURI;

	public FilterConversionJob(String jobName,URI systemURI, List<URI> listOfObjectURI, String logFile) throws InvalidURIException {
		super(jobName, Messages.FILTER_CONVERSION_DESC_YMSG, systemURI, false);
		this.systemURI = systemURI;
		this.listOfObjectURI = listOfObjectURI;
		// The base class is given the list here; each URI is later looked up with getObject and
		// cast to JobObjectData.
		initializeObjectList(this.listOfObjectURI);

		setLogFileLoc(logFile);
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// Base class run happens before any object is converted.
		super.run(monitor);
		IStatusMessage filterConversionStatusMesg = filterConversion();
		if (filterConversionStatusMesg !=null) {
			// Only the children, one entry per processed URI, become the job result list; the root
			// message itself is discarded.
			List<IStatusMessage> distributeVolStatusMessage = filterConversionStatusMesg.getChildren();
			if (distributeVolStatusMessage != null) {
				setListJobResult(distributeVolStatusMessage);
			}
		}
		updateJobSummaryStatus();
		// Always returns OK; failures are reported only through the status messages and per-object
		// states.
		return Status.OK_STATUS;
	}

	protected IStatusMessage filterConversion() {
		
		IStatusMessage filterConversionStatusMessage = new StatusMessage(StatusType.NONE);
		// Objects are converted one after another, so a failure on one object is caught inside the
		// loop and the next object is still processed.
		for(URI objectURI:listOfObjectURI){
			ConvertElementFilterToExpression convertElementFiltertoExp = null;
			if (objectURI !=null){
				MigrationStatusMessage message = null;
				try{
					String objectNameWithQualifiedName=URIToolKit.getPackageNameFromURI(objectURI)
							+doubleColun+ URIToolKit.getObjectNameFromURI(objectURI);
					
					message = new MigrationStatusMessage(IStatusMessage.StatusType.NONE,
							NLS.bind(Messages.FILTER_CONVERSION_LOG_JOB_STARTED_XMSG, objectNameWithQualifiedName),objectURI);
					
					// The log entry is added before any work, so its children, added below, form
					// that object's log section.
					getMigrationStatus().add(message);					
					IStatusMessage currentMessage = new StatusMessage(StatusType.NONE,objectURI.getPath() , null);
					// The cast assumes getObject returns a JobObjectData for every URI in the
					// list.
					JobObjectData objectData = (JobObjectData) getObject(objectURI);
					objectData.updateStatus(JobObjectState.RUNNING, getStatusFromStatusMessage(currentMessage, getClass().getName(), ""));

					message.getChildren().add(new MigrationStatusMessage(IStatusMessage.StatusType.INFORMATION, NLS.bind(Messages.SCIPT_MIGRATION_LOG_CHECKING_OBJ_XMSG, objectNameWithQualifiedName)));
					// The catches below mark a failed object COMPLETED with an error status
					// instead of leaving it RUNNING, except InformationModelException.
					try{
					ResourceType resourceType =  URIToolKit.getResourceTypeFromURI(objectURI);
					String resourcePackageName = URIToolKit.getPackageNameFromURI(objectURI);
					String resourceTypeName = URIToolKit.getResourceTypeFromURI(objectURI).getName();
					String resourceObjectName = URIToolKit.getObjectNameFromURI(objectURI);
					
					// Only calculation views are converted; any other type goes straight to
					// COMPLETED with no change to objectStatusMsg.
					if(resourceType != null && resourceType.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())){
						objectStatusMsg= new StatusMessage(StatusType.OK, NLS.bind(Messages.MIGRATING_COLUMN_FILTER_TO_FILTER_EXPRESSION_XMSG,resourcePackageName,resourceObjectName));
						
						message.getChildren().add(new MigrationStatusMessage(IStatusMessage.StatusType.INFORMATION, 
								NLS.bind(Messages.MIGRATING_COLUMN_FILTER_TO_FILTER_EXPRESSION_XMSG,resourcePackageName,resourceObjectName)));
						IResourceController resourceController = getResourceManager().get(objectURI);
					    // May be null when the controller has no view model or the model is not a
					    // ColumnView.
					    ColumnView columnView = getColumnViewFromResourceController(resourceController);
					    convertElementFiltertoExp = new ConvertElementFilterToExpression();
					    if (convertElementFiltertoExp.isApplicable(columnView)) {
						    // The second argument is passed as null; the step's own result
						    // children are merged into the object's result message.
						    IStatusMessage convertMessage = convertElementFiltertoExp.execute(columnView, null);
						    objectStatusMsg.getChildren().addAll(convertMessage.getChildren());
	
						    // copy the conversion log, up to three levels deep, into the migration log
						    IStatusMessage statusMessage = convertElementFiltertoExp.getLogMessage();
							// Each level is flattened into siblings of the same INFORMATION type,
							// so the nesting is lost and anything below the third level is
							// dropped.
							if (statusMessage != null && statusMessage.getChildren() != null && statusMessage.getChildren().size() > 0) {
								for (IStatusMessage statusMsg : statusMessage.getChildren()) {
									message.getChildren().add(new MigrationStatusMessage(IStatusMessage.StatusType.INFORMATION, statusMsg.getMessage()));
	
									if (statusMsg != null && statusMsg.getChildren() != null && statusMsg.getChildren().size() > 0) {
										for (IStatusMessage statusMsg1 : statusMsg.getChildren()) {
											message.getChildren().add(new MigrationStatusMessage(IStatusMessage.StatusType.INFORMATION, statusMsg1.getMessage()));
	
											if (statusMsg1 != null && statusMsg1.getChildren() != null && statusMsg1.getChildren().size() > 0) {
												for (IStatusMessage statusMsg2 : statusMsg1.getChildren()) {
													message.getChildren().add(new MigrationStatusMessage(IStatusMessage.StatusType.INFORMATION, statusMsg2.getMessage()));
												}
											}
										}
									}
								}
							}
							// The model is saved only when the step reports it changed something,
							// so objects with nothing to migrate stay unsaved.
							if (convertElementFiltertoExp.isMigrate()) {
								resourceController.save();
								message.getChildren().add(new MigrationStatusMessage(IStatusMessage.StatusType.INFORMATION, Messages.MODEL_SAVED_SUCCESS_XMSG));
							}
					   } else {
						
						// Script-based views get a dedicated label in place of the resource type
						// name in the not-applicable message.
						if (convertElementFiltertoExp.isScriptBasedCalculationView(columnView)) {
							resourceTypeName = Messages.SCRIPT_BASED_CALCULATIONVIEW_XMSG;
						}
						StatusMessage notApplicableMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION,
								NLS.bind(Messages.MIGRATING_COLUMN_FILTER_TO_FILTER_EXPRESSION_NOT_APPLICABLE_XMSG, 
										new Object[] {resourcePackageName,resourceObjectName,resourceTypeName}));
						objectStatusMsg.getChildren().add(notApplicableMessage);
						message.getChildren().add(new MigrationStatusMessage(IStatusMessage.StatusType.INFORMATION,
								NLS.bind(Messages.MIGRATING_COLUMN_FILTER_TO_FILTER_EXPRESSION_NOT_APPLICABLE_XMSG, 
										new Object[] {resourcePackageName,resourceObjectName,resourceTypeName})));
					  }
					} 
					
					// Reached only when no exception was thrown; the status carries the object
					// path with an empty detail text.
					objectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(currentMessage, getClass().getName(), ""));
				
					message.getChildren().add(new MigrationStatusMessage(IStatusMessage.StatusType.OK, 
							NLS.bind(Messages.FILTER_CONVERSION_LOG_JOB_ENDED_XMSG, objectNameWithQualifiedName),objectURI));
					} catch (ResourceException resourceException) 
					{
						// Each of the four catches below does the same: log, add an ERROR to
						// objectStatusMsg, mark the object COMPLETED with a completed-with-errors
						// status, and add an ERROR to the migration log.
						ModelerBaseActivator.getLogger().log(resourceException.getMessage(),resourceException);
						StatusMessage errorMessage = new StatusMessage(StatusType.ERROR,
								Messages.CANNOT_MIGRATE_COULMN_FILTER_XMSG, resourceException);
						
						objectStatusMsg.getChildren().add(errorMessage);
						
						IStatusMessage statusMessageForObject = new StatusMessage(StatusType.ERROR, objectURI.getPath(), null);
						objectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(statusMessageForObject,
								getClass().getName(), Messages.COMPLETED_WITH_ERRORS_XMSG));
						

						message.getChildren().add(new MigrationStatusMessage(IStatusMessage.StatusType.ERROR, 
								Messages.CANNOT_MIGRATE_COULMN_FILTER_XMSG, resourceException));
					}catch (UnsupportedOperationException unsupportedOperationException) {
						ModelerBaseActivator.getLogger().log(unsupportedOperationException.getMessage(),unsupportedOperationException);
						StatusMessage errorMessage = new StatusMessage(StatusType.ERROR,
								Messages.CANNOT_MIGRATE_COULMN_FILTER_XMSG, unsupportedOperationException);
						
						objectStatusMsg.getChildren().add(errorMessage);
						
						IStatusMessage statusMessageForObject = new StatusMessage(StatusType.ERROR, objectURI.getPath(), null);
						objectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(statusMessageForObject,
								getClass().getName(), Messages.COMPLETED_WITH_ERRORS_XMSG));
						

						message.getChildren().add(new MigrationStatusMessage(IStatusMessage.StatusType.ERROR, 
								Messages.CANNOT_MIGRATE_COULMN_FILTER_XMSG, unsupportedOperationException));
					}catch(IOException ioException) {
						ModelerBaseActivator.getLogger().log(ioException.getMessage(),ioException);
						StatusMessage errorMessage = new StatusMessage(StatusType.ERROR,
								Messages.CANNOT_MIGRATE_COULMN_FILTER_XMSG, ioException);
						
						objectStatusMsg.getChildren().add(errorMessage);
						
						IStatusMessage statusMessageForObject = new StatusMessage(StatusType.ERROR, objectURI.getPath(), null);
						objectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(statusMessageForObject,
								getClass().getName(), Messages.COMPLETED_WITH_ERRORS_XMSG));
						

						message.getChildren().add(new MigrationStatusMessage(IStatusMessage.StatusType.ERROR, 
								Messages.CANNOT_MIGRATE_COULMN_FILTER_XMSG, ioException));
					}
					catch(InvalidURIException invalidURIException) {
						ModelerBaseActivator.getLogger().log(invalidURIException.getMessage(),invalidURIException);
						StatusMessage errorMessage = new StatusMessage(StatusType.ERROR,
								Messages.CANNOT_MIGRATE_COULMN_FILTER_XMSG, invalidURIException);
						
						objectStatusMsg.getChildren().add(errorMessage);
						
						IStatusMessage statusMessageForObject = new StatusMessage(StatusType.ERROR, objectURI.getPath(), null);
						objectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(statusMessageForObject,
								getClass().getName(), Messages.COMPLETED_WITH_ERRORS_XMSG));
						

						message.getChildren().add(new MigrationStatusMessage(IStatusMessage.StatusType.ERROR, 
								Messages.CANNOT_MIGRATE_COULMN_FILTER_XMSG, invalidURIException));
					}catch(InformationModelException informationModelException) {
						// Only printed; no state update or log entry follows, so the object keeps
						// the RUNNING state set above.
						informationModelException.printStackTrace();
					}
				} catch(InvalidURIException e1){
					ModelerEditorActivator.getLogger().log(e1.getMessage(),e1);
				}
				// Runs for every non-null URI, whatever the outcome, so the root gets one child
				// per such URI.
				filterConversionStatusMessage.getChildren().add(objectStatusMsg);
				}
		}
		return filterConversionStatusMessage;
	}
	
	private IResourceManager getResourceManager() {
		// Created on the first object that needs it, then reused for all later objects.
		if (resourceManager == null) {
			resourceManager = ModelerFactory.getResourceManager(systemURI);
		}
		return resourceManager;
	}
	
	/**
	 * Returns null when the controller is null, does not support view models, or its view model is
	 * not a ColumnView.
	 */
	private ColumnView getColumnViewFromResourceController(IResourceController iresourceController) throws ResourceException {
		if(iresourceController != null && iresourceController instanceof IViewModelSupport){
			((IViewModelSupport)iresourceController).requestViewModel();
			IRepositoryObject repositoryObject = ((IViewModelSupport)iresourceController).getViewModelObject();
			if(repositoryObject != null && repositoryObject instanceof ColumnView){
				ColumnView columnView = (ColumnView) repositoryObject;
				return columnView;
			}
		}
		return null;
	}
}
