/*
 * Runs a background modeler job that moves a list of view objects from one authoring database and
 * schema to another. run calls refactorAuthoringSchemaObjects, which loads each object's view
 * model through the resource manager. Column views are asked to rename their authoring schema and
 * are saved only when the rename reports real changes; each object gets an OK, WARNING or ERROR
 * outcome. The outcomes go into a status tree that holds the four input parameters, a summary node
 * and a details node, and the summary gets one line per object after the loop. A replacement
 * job-change listener refreshes the navigator for the processed URIs when the job finishes.
 */
package com.sap.ndb.studio.modeler.job.type.refactorauthoringschema;

import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ISummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.core.ObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Objects;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class RefactorAuthoringSchemaJob extends ModelerJob {

	/**
	 * URIs to process; the listener also passes them to the navigator refresh.
	 */
	private List<URI> objectURIList;
	/**
	 * The from pair is compared with the to pair before renaming: databases with Objects.equals,
	 * which allows null, and schemas with equals, so fromAuthoringSchema must not be null.
	 */
	private String fromAuthoringDB;
	private String fromAuthoringSchema;
	private String toAuthoringDB;
	private String toAuthoringSchema;

	/**
	 * Kept here for the resource manager lookup when the job runs.
	 */
	private URI systemURI;
	
	public RefactorAuthoringSchemaJob(
		String name,
		URI systemURI,
		List<URI> refactorAuthringSchemaObjectURIList,
		String fromAuthoringDB,
		String toAuthoringDB,
		String fromAuthoringSchema,
		String toAuthoringSchema
		) throws InvalidURIException {
	
		super(name, systemURI);
		this.objectURIList = refactorAuthringSchemaObjectURIList;
		this.fromAuthoringDB = fromAuthoringDB;
		this.fromAuthoringSchema = fromAuthoringSchema;
		this.toAuthoringDB = toAuthoringDB;
		this.toAuthoringSchema = toAuthoringSchema;
		
		this.systemURI = systemURI;
		initializeObjectList(objectURIList);
		// Swaps the default job-change listener for one that refreshes the navigator for this
		// job's URIs.
		removeJobChangeListener(getJobChangeListener());
		addJobChangeListener(new RefactorAuthoringSchemaModelsJobChangeLister(this));		
			
	}

	@Override
	public JobType getJobType() {
		return JobType.CHANGE_AUTHORING_SCHEMA_TYPE;

	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		 super.run(monitor);
		 jobResult = refactorAuthoringSchemaObjects();
		 updateJobSummaryStatus();
		 // The job framework always gets OK; per-object outcomes are carried only in jobResult.
		 return Status.OK_STATUS;
	}
	
	
	/**
	 * The tree's root has four information children for the input parameters, followed by the
	 * summary and details nodes. Every branch below that completes adds the object's node under
	 * details and one ObjectStatus to the summary, then moves on to the next URI.
	 */
	protected IStatusMessage refactorAuthoringSchemaObjects() {

		IStatusMessage finalStatus = new StatusMessage(
			IStatusMessage.StatusType.NONE,
			Messages.CHANGE_AUTHORING_SCHEMA_XLOG);
		
		// Collects one ObjectStatus per object; after the loop these are turned into readable
		// child lines.
		SummaryStatusMessage message = new SummaryStatusMessage(
				IStatusMessage.StatusType.NONE, Messages.SUMMARY_XLOG);

		IStatusMessage detailMessage = new StatusMessage(
				IStatusMessage.StatusType.NONE, Messages.DETAILS_XLOG);

		IStatusMessage controllerStatus = null;
		
		StatusMessage objectStatus = null;
		
		
		// Adding Job details message 
		finalStatus.getChildren().add(
			new StatusMessage(IStatusMessage.StatusType.INFORMATION,
					Messages.FROM_AUTHORING_DB_XLOG + fromAuthoringDB));
		finalStatus.getChildren().add( 
				new StatusMessage(IStatusMessage.StatusType.INFORMATION,
						Messages.FROM_AUTHORING_SCHEMA_XLOG + fromAuthoringSchema));

		finalStatus.getChildren().add( 
				new StatusMessage(IStatusMessage.StatusType.INFORMATION,
						Messages.TO_AUTHORING_DB_XLOG + toAuthoringDB));
		
		finalStatus.getChildren().add( 
				new StatusMessage(IStatusMessage.StatusType.INFORMATION,
						Messages.TO_AUTHORING_SCHEMA_XLOG + toAuthoringSchema));
		
		finalStatus.getChildren().add(message);
		finalStatus.getChildren().add(detailMessage);
		
		IResourceManager resMgr = ModelerFactory.getResourceManager(systemURI);
		
		for (URI objectURI : objectURIList) {

			IResourceController resourceController = null;
			String objectName = null;
			try {
				objectName = URIToolKit.getObjectNameFromURI(objectURI);
				// Starts as OK; the branches below lower it to WARNING or ERROR.
				objectStatus = new StatusMessage(
						IStatusMessage.StatusType.OK, (Messages.OBJECT_XLOG + " " + objectName) );
				resourceController = resMgr.get(objectURI);
			} catch (InformationModelException e) {
				// A failed controller lookup marks the object ERROR in both details and summary,
				// with the exception attached.
				objectStatus.setStatus(IStatusMessage.StatusType.ERROR);
				controllerStatus = new StatusMessage(
						IStatusMessage.StatusType.ERROR,
						Messages.CHANGE_OF_AUTHORING_SCHEMA_NOT_POSSIBLE_XLOG,	e);
				objectStatus.getChildren().add(controllerStatus);
				detailMessage.getChildren().add(objectStatus);

				IObjectStatus objStatus = new ObjectStatus(
						objectURI, IStatusMessage.StatusType.ERROR);
				((SummaryStatusMessage)message).addObjectStatus(objStatus);
				 
				continue;
			} catch( InvalidURIException e1) {
				// ignored
			}
			// A null controller is reported in the same way as a failed lookup, but without an
			// exception attached.
			if(resourceController ==null) {
				objectStatus.setStatus(IStatusMessage.StatusType.ERROR);
				controllerStatus = new StatusMessage(
						IStatusMessage.StatusType.ERROR,
						Messages.CHANGE_OF_AUTHORING_SCHEMA_NOT_POSSIBLE_XLOG);
				objectStatus.getChildren().add(controllerStatus);
				detailMessage.getChildren().add(objectStatus);
				
				IObjectStatus objStatus = new ObjectStatus(
						objectURI, IStatusMessage.StatusType.ERROR);
				((SummaryStatusMessage)message).addObjectStatus(objStatus);
				continue;
			}
			// Stays null when the controller does not support view models, which sends the object
			// to the ERROR branch below.
			IRepositoryObject model = null;
			try {
				if (resourceController instanceof IViewModelSupport) {

					// If either view-model call fails, the object is marked ERROR and the loop
					// continues.
					try {
						((IViewModelSupport) resourceController).requestViewModel();
						model = ((IViewModelSupport) resourceController).getViewModelObject();
					} catch (UnsupportedOperationException e) {
						objectStatus.setStatus(IStatusMessage.StatusType.ERROR);
						controllerStatus = new StatusMessage(
								IStatusMessage.StatusType.ERROR,
								Messages.CHANGE_OF_AUTHORING_SCHEMA_NOT_POSSIBLE_XLOG, e);
						objectStatus.getChildren().add(controllerStatus);
						detailMessage.getChildren().add(objectStatus);
						
						IObjectStatus objStatus = new ObjectStatus(
								objectURI, IStatusMessage.StatusType.ERROR);
						((SummaryStatusMessage)message).addObjectStatus(objStatus);
						
						continue;
					} catch (ResourceException e) {
						objectStatus.setStatus(IStatusMessage.StatusType.ERROR);
						controllerStatus = new StatusMessage(
								IStatusMessage.StatusType.ERROR,
								Messages.CHANGE_OF_AUTHORING_SCHEMA_NOT_POSSIBLE_XLOG, e);
						objectStatus.getChildren().add(controllerStatus);
						detailMessage.getChildren().add(objectStatus);
						
						IObjectStatus objStatus = new ObjectStatus(
								objectURI, IStatusMessage.StatusType.ERROR);
						((SummaryStatusMessage)message).addObjectStatus(objStatus);
						continue;
					}
				}

				// Only authoring-schema-based models are refactored; any other model, including a
				// null one, ends in the ERROR branch.
				if (model instanceof IAuthoringSchemaBased) {
					boolean flag = false;
					IStatusMessage.StatusType statusType = null;
					try {
						// This test runs before the ColumnView test, so a model matching both is
						// reported as read-only with WARNING and is never renamed or saved.
						if (model instanceof DerivedColumnView) {
							controllerStatus = new StatusMessage(
									IStatusMessage.StatusType.INFORMATION,
									NLS.bind(Messages.CHANGE_AUTHORING_SCHEMA_READ_ONLY_XLOG,objectName));
							objectStatus.getChildren().add(controllerStatus);
							objectStatus.setStatus(IStatusMessage.StatusType.WARNING);
							statusType = IStatusMessage.StatusType.WARNING;
						} else if (model instanceof ColumnView) {

							// The rename runs when either the schema or the database differs. For
							// example, DB A→A with schema S1→S2 runs it, while A→A with S1→S1 is
							// reported as skipped with WARNING.
							if ( (!(fromAuthoringSchema.equals(toAuthoringSchema)))
									|| !Objects.equals(fromAuthoringDB, toAuthoringDB) ) {
				
								EList <String> refactoringMsgList = null;
								ColumnViewImpl c = (ColumnViewImpl)model;
								// Each returned message is attached as information. Any message
								// other than the per-object nothing-to-do text sets flag, which
								// makes the model be saved.
								refactoringMsgList = c.renameAuthoringSchema(fromAuthoringDB, toAuthoringDB,
										fromAuthoringSchema, toAuthoringSchema);
								
								for (String refactorMessage : refactoringMsgList) {
									controllerStatus = new StatusMessage(
											IStatusMessage.StatusType.INFORMATION, refactorMessage);
									objectStatus.getChildren().add(controllerStatus);
									statusType = IStatusMessage.StatusType.OK;

									if ( ! (refactorMessage
											.equals(NLS
													.bind(com.sap.ndb.studio.view.model.i18n.Messages.AUTHORING_SCHEMA_NOTHING_TO_DO_YINF,
														objectName))) ) {
										flag = true;
									}

								}
							
							} else {
								controllerStatus = new StatusMessage(
										IStatusMessage.StatusType.INFORMATION,
										NLS.bind(Messages.CHANGE_AUTHORING_SCHEMA_SKIPPED_XLOG, objectName));
								objectStatus.getChildren().add(controllerStatus);
								objectStatus.setStatus(IStatusMessage.StatusType.WARNING);
								statusType = IStatusMessage.StatusType.WARNING;
							}
				
							// Saving only when flag is set leaves objects untouched when the
							// rename found nothing to do; an IOException from save is handled by
							// the outer catch.
							if (flag) {
								
								resourceController.save();

							}
						}
						// Shared tail for derived views, column views and other schema-based
						// models; statusType holds the outcome chosen above.
						detailMessage.getChildren().add(objectStatus);
						IObjectStatus objStatus = new ObjectStatus(
								objectURI, statusType);	
						((SummaryStatusMessage)message).addObjectStatus(objStatus);
						continue;
					} catch (com.sap.ndb.studio.repository.model.resource.ResourceException e) {
						controllerStatus = new StatusMessage(
								IStatusMessage.StatusType.ERROR,
								Messages.CHANGE_OF_AUTHORING_SCHEMA_NOT_POSSIBLE_XLOG, e);
						objectStatus.getChildren().add(controllerStatus);
						detailMessage.getChildren().add(objectStatus);
						
						IObjectStatus objStatus = new ObjectStatus(
								objectURI, IStatusMessage.StatusType.ERROR);
						((SummaryStatusMessage)message).addObjectStatus(objStatus);
						
						continue;
					}
				} else {

					// A model that is not schema-based cannot be refactored and is recorded as
					// ERROR.
					controllerStatus = new StatusMessage(
							IStatusMessage.StatusType.ERROR,
							Messages.CHANGE_OF_AUTHORING_SCHEMA_NOT_POSSIBLE_XLOG);
					objectStatus.getChildren().add(controllerStatus);
					objectStatus.setStatus(IStatusMessage.StatusType.ERROR);
					detailMessage.getChildren().add(objectStatus);
					IObjectStatus objStatus = new ObjectStatus(
							objectURI, IStatusMessage.StatusType.ERROR);
					((SummaryStatusMessage)message).addObjectStatus(objStatus);
					
				}
			} catch (IOException e1) {
				// Drops the rename messages collected before the failed save, so only the save
				// error is shown under the object.
				objectStatus.getChildren().clear();
				controllerStatus = new StatusMessage(
						IStatusMessage.StatusType.ERROR,
						Messages.CHANGE_OF_AUTHORING_SCHEMA_NOT_POSSIBLE_XLOG, e1);
				objectStatus.getChildren().add(controllerStatus);
				objectStatus.setStatus(IStatusMessage.StatusType.ERROR);
				detailMessage.getChildren().add(objectStatus);
				
				IObjectStatus objStatus = new ObjectStatus(
						objectURI, IStatusMessage.StatusType.ERROR);
				((SummaryStatusMessage)message).addObjectStatus(objStatus);
				
			}
		}

		// Turns each recorded outcome into a summary child that carries the object's status type
		// and name.
		List<IObjectStatus>listOfStatus =((ISummaryStatusMessage)message).getObjectStatusList();
		for (IObjectStatus iObjectStatus : listOfStatus) {
			IStatusMessage objectStatusMessage = new StatusMessage(
					(iObjectStatus.getStatusType()), NLS.bind(Messages.OBJECT_SUMMARY_MESSAGE_XMSG , new String[]{iObjectStatus.getObjectName()}));
			((ISummaryStatusMessage)message).getChildren().add(objectStatusMessage);
			
		}
		
		
		return finalStatus;
	}
	
	/**
	 * Job-change listener bound to this job; after the base completion handling it refreshes the
	 * navigator for the job's URIs.
	 */
	private class RefactorAuthoringSchemaModelsJobChangeLister extends
			ModelerJobChangeAdapter {

		private RefactorAuthoringSchemaJob authoringSchemaJob;

		public RefactorAuthoringSchemaModelsJobChangeLister(ModelerJob modelerJob) {
			super(modelerJob);
			this.authoringSchemaJob = (RefactorAuthoringSchemaJob) modelerJob;
		}

		@Override
		public void done(IJobChangeEvent event) {
			super.done(event);
			super.refreshNavigator( authoringSchemaJob.getURIList());
		}
	}
	
	
	/**
	 * Read by the job-change listener to choose which navigator entries to refresh.
	 */
	public List<URI> getURIList() {
		return objectURIList;
	}

	
}
