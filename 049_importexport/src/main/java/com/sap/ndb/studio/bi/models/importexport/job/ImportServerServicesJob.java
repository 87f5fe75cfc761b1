/*
 * Imports an archive of repository objects to a server as a background job, then optionally
 * activates or deletes what was imported and records a status per object. The constructor
 * registers one job entry named after the archive's file name. run calls importServerService,
 * which marks that entry running, imports through the import manager, drops duplicate results and
 * collects activation and deletion URIs. Activation is then either driven through the resource
 * manager's activateAll or, when the server activates on import, reported from the grouped import
 * results. updateJobSummaryStatus maps the outcome onto the job entries, and a change listener
 * refreshes the navigator for the imported URIs once the job is done.
 */
package com.sap.ndb.studio.bi.models.importexport.job;

import com.sap.ndb.studio.bi.models.importexport.manage.IImportServerManager;
import com.sap.ndb.studio.bi.models.importexport.manage.ImportExportServerManagerFactory;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobChangeAdapter;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData.JobObjectState;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.ICheckResult;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository.ActivationMode;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ImportResult;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ISummaryStatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.ObjectStatus;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;

public class ImportServerServicesJob extends ModelerJob {



	/**
	 * Fetched from the factory for systemURI at the start of each importServerService call.
	 */
	private IImportServerManager iImportServerManager;

	private URI systemURI;

	private String fileName;

	private boolean overwrite;

	private boolean activate;

	/**
	 * Raw import results, duplicates included; the deduplicated copy feeds URI lookup, while this
	 * full list feeds activation reporting.
	 */
	private List<IImportedObjectStatus> importResult;

	/**
	 * URIs of the deduplicated named results; the change listener reads it in done, and it stays
	 * null when the import yields no named objects.
	 */
	List<URI> listOfURIForObjects;

	private List<URI> listOfActivation;

	private boolean serverLocation;

	/**
	 * Last path segment of the archive name; it names the job entry added in the constructor and
	 * is used to look that entry up again when the import starts.
	 */
	private String DUfileName = null;

	private ArrayList<URI> listofDeletions;

	private boolean bypassValidation = true;

	/**
	 * Created on first use by getResourceManager and reused afterwards.
	 */
	private IResourceManager iResourceManager;

	Map<String, IImportedObjectStatus> mapList = new HashMap<String, IImportedObjectStatus>();

	/**
	 * Set only in the server-side activation branch; its children carry "package.object.type" keys
	 * that updateJobSummaryStatus matches against job entries.
	 */
	private StatusMessage serverSideActivationMessage;

	private boolean noObjects;

	private ActivationMode activationMode;

	public ImportServerServicesJob(final String jobId, final URI serverURIToImport, final boolean activate, final boolean overwrite,
			final String zipFileName, final boolean serverLocation, final boolean bypassValidation,ActivationMode activationMode) throws InvalidURIException {
		super(jobId, Messages.IMPORT_JOB_DETAILS_YMSG, serverURIToImport);
		systemURI = serverURIToImport;
		fileName = zipFileName;
		this.overwrite = overwrite;
		this.activate = activate;
		this.serverLocation = serverLocation;

		// Only the name is taken from the path; the file is not read here.
		File file = new File(zipFileName);

		DUfileName = file.getName();
		objectListWithStatus.add(new JobObjectData(this, DUfileName, Messages.IMPORT_DELIVERYUNIT_XFLD));
		this.bypassValidation = bypassValidation;
		this.activationMode=activationMode;
	}

	@Override
	protected IStatus run(final IProgressMonitor monitor) {
		super.run(monitor);
		// jobResult must be assigned before updateJobSummaryStatus, which reads it.
		jobResult = importServerService();
		// Swaps the inherited listener for one whose done also refreshes the navigator with
		// listOfURIForObjects.
		addJobChangeListener(new ImportServerChangeListener(this));
		removeJobChangeListener(getJobChangeListener());
		updateJobSummaryStatus();
		return Status.OK_STATUS;
	}

	protected IStatusMessage importServerService() {

		// Root message; option settings, errors and activation results are added as its children.
		StatusMessage statusMessage = new StatusMessage(StatusType.NONE, Messages.IMPORT_OF_FILE_TO_SERVER_XMSG);

		iImportServerManager = ImportExportServerManagerFactory.getImportServerManager(systemURI);

		try {

			// With a null file name nothing is imported and the root message is returned without
			// children.
			if (fileName != null) {
				IStatusMessage objectMessage = new StatusMessage(StatusType.NONE, DUfileName, null);
				// The cast relies on the entry the constructor added under this name.
				JobObjectData jobObjectData = (JobObjectData) getObject(DUfileName);

				jobObjectData.updateStatus(JobObjectState.RUNNING, getStatusFromStatusMessage(objectMessage, this.getClass().getName(), Messages.RUNNING_XMSG));
				try {

					importResult = iImportServerManager.performImportActivate(fileName, serverLocation, activate, overwrite, false, bypassValidation,activationMode);

					List<String> impResultArray = new ArrayList<String>();

					List<IImportedObjectStatus> finalImpResultArray = new ArrayList<IImportedObjectStatus>();

				
						// keep each named object only once; entries without package and object name are skipped
						for (final IImportedObjectStatus importedObject : importResult) {
							// Example: results for p.v.T, p.v.T and p.w.T keep the first p.v.T and
							// p.w.T; results with both names empty never reach the URI lookup.
							if (importedObject.getPackageName().equalsIgnoreCase("") && importedObject.getObjectName().equalsIgnoreCase("")) {
								continue;
							} else if (impResultArray.size() == 0 || !impResultArray.contains(importedObject.getPackageName() + "." + importedObject.getObjectName() + "."
									+ importedObject.getResourceType().getName())) {
								impResultArray.add(importedObject.getPackageName() + "." + importedObject.getObjectName() + "." + importedObject.getResourceType().getName());
								finalImpResultArray.add(importedObject);
							}
						}
				

					// The chosen options are recorded as OK children whatever the import outcome.
					statusMessage.getChildren().add(new StatusMessage(StatusType.OK, Messages.SELECTED_FILE_XMSG + fileName));
					statusMessage.getChildren().add(new StatusMessage(StatusType.OK, Messages.OVERWRITE_INACTIVE_VERSION_XMSG + overwrite));
					statusMessage.getChildren().add(new StatusMessage(StatusType.OK, Messages.ACTIVATE_OBJECTS_XMSG + activate));

					statusMessage.getChildren().add(new StatusMessage(StatusType.OK, Messages.BYPASS_VALIDATION_XMSG + bypassValidation));
					// When no named result remains, listOfActivation and listofDeletions stay
					// null.
					if (finalImpResultArray != null && finalImpResultArray.size() != 0) {

						listOfURIForObjects = iImportServerManager.getURIForImportedObjects(finalImpResultArray);
						listOfActivation = iImportServerManager.getActivationDeletionObjectList(listOfURIForObjects).getActivationList();
						listofDeletions = iImportServerManager.getActivationDeletionObjectList(listOfURIForObjects).getDeletionList();
					}
				} catch (InformationModelException e) {
					StatusMessage ui5Message = new StatusMessage();

					ui5Message.setMessage(Messages.SERVER_IMPORT_ERROR_XMSG + "\n" + e.getMessage());
					ui5Message.setStatus(IStatusMessage.StatusType.ERROR);
					statusMessage.getChildren().add(ui5Message);
					jobObjectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(statusMessage, this.getClass().getName(), Messages.COMPLETED_WITH_ERRORS_XMSG));
					return statusMessage;
				} catch (AuthorizationException e) {
					StatusMessage ui5Message = new StatusMessage();

					ui5Message.setMessage(Messages.SERVER_IMPORT_ERROR_XMSG + "\n" + e.getMessage());
					ui5Message.setStatus(IStatusMessage.StatusType.ERROR);
					statusMessage.getChildren().add(ui5Message);
					jobObjectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(statusMessage, this.getClass().getName(), Messages.COMPLETED_WITH_ERRORS_XMSG));
					return statusMessage;
				}

				// Without server-side activation support, activation is requested separately
				// through the resource manager.
				if (!CompatibilityCheckerService.getInstance().isSupportServerActivation(systemURI, getResourceManager().getInput().getDBConnectionProvider().getConnection())) {

					if (activate && importResult != null && importResult.size() > 0) {

						// Adds a running job entry per URI so updateJobSummaryStatus can later set
						// each one's final state.
						initializeActivateObjectList(listOfActivation);
						initializeDeleteObjectList(listofDeletions);

						// activateAll is called only when there is something to activate or
						// delete.
						if (listOfActivation.size() > 0 || listofDeletions.size() > 0) {
							IStatusMessage activateAllMessage = getResourceManager().activateAll(listOfActivation, listofDeletions, bypassValidation);
							statusMessage.getChildren().add(activateAllMessage);
						}
					}
				} else if (activate) {

					if (listOfActivation != null && listOfActivation.size() > 0) {
						initializeActivateObjectList(listOfActivation);
					}

					if (listofDeletions != null) {
						for (int i = 0; i < listofDeletions.size(); i++) {
							if (URIToolKit.getResourceTypeFromURI(listofDeletions.get(i)) != null) {
								initializeDeleteObjectList(listofDeletions);
							}

						}
					}

					serverSideActivationMessage = new StatusMessage(StatusType.NONE, "Activation");
					StatusMessage objectDetailslMessage = null;
					StatusMessage activationMessage = null;
					
					Map<String, List<IImportedObjectStatus>> mapOfAllObjects;
					if (importResult != null) {
						// Example: two results for p.v.T and one with empty names give keys
						// "p.v.T" holding two results and "No_Object_Id0" holding one.
						mapOfAllObjects = getMappingObjectStatus(importResult);
						Iterator effectiveCatalogInstanceIterator = mapOfAllObjects.entrySet().iterator();

					

						while (effectiveCatalogInstanceIterator.hasNext()) {
							objectDetailslMessage = new StatusMessage();
							Map.Entry mapEntry = (Map.Entry) effectiveCatalogInstanceIterator.next();

							// Named groups become a header carrying their key; an unnamed group's
							// header gets no text.
							if (!mapEntry.getKey().toString().startsWith("No_Object_Id")) {
								objectDetailslMessage.setMessage(mapEntry.getKey().toString());
								objectDetailslMessage.setStatus(IStatusMessage.StatusType.OK);
							}

							List<IImportedObjectStatus> listOfValue = (List<IImportedObjectStatus>) mapEntry.getValue();

							for (IImportedObjectStatus iImportedObjectStatus : listOfValue) {
								activationMessage = new StatusMessage();

								activationMessage.setMessage(iImportedObjectStatus.getErrorMessage());

								// A result with an import status counts as OK; without one, debug
								// severity becomes INFORMATION and any other severity ERROR.
								if (iImportedObjectStatus.getImportStatus() != null) {
									activationMessage.setStatus(IStatusMessage.StatusType.OK);
								} else if (iImportedObjectStatus.getImportStatus() == null) {
									if (((ImportResult) iImportedObjectStatus).getSeverity() == ICheckResult.Severity.CR_SV_DEBUG.getValue()) {
										activationMessage.setStatus(IStatusMessage.StatusType.INFORMATION);
									} else {
										activationMessage.setStatus(IStatusMessage.StatusType.ERROR);
									}
								}
								objectDetailslMessage.getChildren().add(activationMessage);
							}

							List<IStatusMessage> objectChildrens = objectDetailslMessage.getChildren();
							// One ERROR child is enough to mark the whole object header as ERROR.
							for (IStatusMessage objectChildrenMsg : objectChildrens) {
								if (objectChildrenMsg.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
									objectDetailslMessage.setStatus(IStatusMessage.StatusType.ERROR);
								}
							}

							// Each unnamed key holds exactly one result, because the counter makes
							// every such key unique, so its single child is added directly without
							// a header.
							if (!mapEntry.getKey().toString().startsWith("No_Object_Id")) {
								serverSideActivationMessage.getChildren().add(objectDetailslMessage);
							} else {
								if (objectDetailslMessage.getChildren().get(0) != null) {
									serverSideActivationMessage.getChildren().add(objectDetailslMessage.getChildren().get(0));
								}

							}
						}
					}

					// The activation section is attached only when it has content.
					if (serverSideActivationMessage.getChildren().size() != 0) {
						statusMessage.getChildren().add(serverSideActivationMessage);
					}
				}

				// Marks the archive entry itself completed; per-object outcomes are carried by the
				// activation and deletion entries.
				jobObjectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(objectMessage, this.getClass().getName(), Messages.COMPLETED_XMSG));
			}
		

			return statusMessage;

		} catch (UnsupportedOperationException exception) {

			ModelerEditorActivator.getLogger().log(exception.getMessage(), exception);
			return new StatusMessage(StatusType.ERROR, Messages.UNSUPPORTED_OPERATION_XMSG, exception);
		} catch (Exception exception) {

			ModelerEditorActivator.getLogger().log(exception.getMessage(), exception);
			return new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_XMSG, exception);
		}

	}

	/**
	 * Groups the import results by "package.object.type"; results without
	 * package and object name each get their own "No_Object_Id" key.
	 */
	private Map<String, List<IImportedObjectStatus>> getMappingObjectStatus(final List<IImportedObjectStatus> importResult) {
		// Reused only when a new key is seen; later results with the same key append to the list
		// already in the map.
		List<IImportedObjectStatus> objectStatusList = null;

		Map<String, List<IImportedObjectStatus>> map = new HashMap<String, List<IImportedObjectStatus>>();
		String noObjectId = "No_Object_Id";
		int count = 0;
		for (IImportedObjectStatus iImportedObjectStatus : importResult) {
			String key;

			// The counter advances only for unnamed results, giving No_Object_Id0, No_Object_Id1
			// and so on in encounter order.
			if (iImportedObjectStatus.getPackageName().equalsIgnoreCase("") && iImportedObjectStatus.getObjectName().equalsIgnoreCase("")) {
				key = noObjectId + count;
				count++;
			} else {
				key = iImportedObjectStatus.getPackageName() + "." + iImportedObjectStatus.getObjectName() + "." + iImportedObjectStatus.getResourceType().getName();
			}

			// Results keep their input order within a group, but HashMap gives no order between
			// groups.
			List<IImportedObjectStatus> list = map.get(key);

			if (list != null) {
				list.add(iImportedObjectStatus);
			} else {
				objectStatusList = new ArrayList<IImportedObjectStatus>();
				objectStatusList.add(iImportedObjectStatus);
				map.put(key, objectStatusList);
			}
		}

		return map;
	}

	/**
	 * Identifies this job as a server import.
	 */
	public JobType getJobType() {
		return JobType.IMPORT_SERVER_TYPE;
	}

	/**
	 * This method will take a list of URI Objects and based on that it will
	 * construct a new List of JobObjectData Objects which will be added to the
	 * objectListWithStatus List of the super class
	 * 
	 * @param listOfActivation
	 *            List of uri
	 */
	protected void initializeActivateObjectList(List<URI> listOfActivation) {
		if ((listOfActivation == null) || listOfActivation.size() == 0) {
			return;
		}
		for (URI object : listOfActivation) {
			JobObjectData jobObjectData = new JobObjectData(this, object, JobObjectState.RUNNING);
			jobObjectData.updateDescription(JobObjectState.RUNNING, Messages.ACTIVATION_XMSG);
			objectListWithStatus.add(jobObjectData);

		}
	}

	/**
	 * Mirrors initializeActivateObjectList but labels each entry with the deletion description;
	 * null or empty input adds nothing.
	 */
	protected void initializeDeleteObjectList(List<URI> listofDeletions) {
		if ((listofDeletions == null) || listofDeletions.size() == 0) {
			return;
		}
		for (URI object : listofDeletions) {
			JobObjectData jobObjectData = new JobObjectData(this, object, JobObjectState.RUNNING);
			jobObjectData.updateDescription(JobObjectState.RUNNING, Messages.DELETION_XMSG);
			objectListWithStatus.add(jobObjectData);

		}
	}

	/**
	 * Installed by run in place of the inherited listener.
	 */
	private class ImportServerChangeListener extends ModelerJobChangeAdapter {
		private ImportServerServicesJob imporserverJob;

		public ImportServerChangeListener(ModelerJob modelerJob) {

			super(modelerJob);
			imporserverJob = (ImportServerServicesJob) modelerJob;
		}

		@Override
		public void done(IJobChangeEvent event) {
			super.done(event);
			// Passes the imported object URIs, which are null when no named objects were imported.
			super.refreshNavigator(imporserverJob.listOfURIForObjects);

		}

	}

	/**
	 * Resolves the manager from the job's system URI once and caches it.
	 */
	public IResourceManager getResourceManager() {
		if (iResourceManager == null) {
			iResourceManager = ModelerFactory.getResourceManager(getSystemURI());
		}
		return iResourceManager;
	}

	@Override
	public void updateJobSummaryStatus() {

		// Two paths: a summary message in jobResult, as activateAll can return, supplies
		// per-object status; otherwise entries are matched by key against the server-side
		// activation messages.
		List<IStatusMessage> statusMessageList = jobResult.getStatusMessage(ISummaryStatusMessage.class);
		ISummaryStatusMessage summaryStatusMessage = null;
		if (statusMessageList.size() > 0) {
			summaryStatusMessage = (ISummaryStatusMessage) statusMessageList.get(0);

			for (IJobObjectData iJobObjectData : objectListWithStatus) {
				IObjectStatus objectStatus = summaryStatusMessage.getObjectStatus(iJobObjectData.getUri());
				// Entries with no status in the summary, such as the archive entry, which has no
				// URI, are left in their current state.
				if (objectStatus == null) {
					if (iJobObjectData.getUri() == null) {
						((JobObjectData) iJobObjectData).updateStatus(iJobObjectData.getObjectState(), iJobObjectData.getStatus());
					}
					continue;
				}
				// The summary's status type is converted to the entry's job state.
				JobObjectState objectState = getJobObjectState(objectStatus.getStatusType());

				((JobObjectData) iJobObjectData).updateStatus(objectState, getStatusFromStatusMessage(jobResult, getJobId(), null));
			}
		} else {
			// Entries without a URI, such as the archive entry, are not matched here.
			for (IJobObjectData iJobObjectData : objectListWithStatus) {
				if (iJobObjectData.getUri() != null) {
					try {
						String packageName = URIToolKit.getPackageNameFromURI(iJobObjectData.getUri());
						if (packageName == null) {
							packageName = "";
						}
						String objectName = URIToolKit.getObjectNameFromURI(iJobObjectData.getUri());
						if (objectName == null) {
							objectName = "";
						}
						String resourceName = null;
						if (URIToolKit.getResourceTypeFromURI(iJobObjectData.getUri()) != null) {
							resourceName = URIToolKit.getResourceTypeFromURI(iJobObjectData.getUri()).getName();
						}
						if (resourceName == null) {
							resourceName = "";
						}

						// Built like the keys in getMappingObjectStatus, with missing parts as
						// empty strings; example: package p, object v, type name T gives "p.v.T",
						// compared ignoring case.
						String keyValue = packageName + "." + objectName + "." + resourceName;

						for (IStatusMessage iStatusMessage : serverSideActivationMessage.getChildren()) {
							if (keyValue.equalsIgnoreCase(iStatusMessage.getMessage())) {
								if (iJobObjectData.getUri() == null) {
									((JobObjectData) iJobObjectData).updateStatus(iJobObjectData.getObjectState(), iJobObjectData.getStatus());
									continue;
								}
								// The matched message's status becomes the entry's state.
								IObjectStatus objStatus = new ObjectStatus(iJobObjectData.getUri(), iStatusMessage.getStatus());
								JobObjectState objectState = getJobObjectState(objStatus.getStatusType());

								((JobObjectData) iJobObjectData).updateStatus(objectState, getStatusFromStatusMessage(jobResult, getJobId(), null));

							}
						}
					} catch (InvalidURIException e) {
						// An unparsable URI is logged and its entry keeps its current state.
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
				}

			}
		}

	}
}
