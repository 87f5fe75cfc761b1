/*
 * Runs an export as a background modeler job, using an ExportDeliveryUnitData filled in by the
 * wizard. The constructor registers one tracked object, either the first selected node's URI or
 * the delivery unit name. run then calls exportDeliveryUnit, which looks that same entry up again
 * to mark it RUNNING and then COMPLETED. Delivery unit exports go through the server manager, and
 * for ExportWay.ViaCtsPlus the exported local file is then attached to a CTS+ transport request.
 * All outcomes are collected as child messages of one status tree, which becomes jobResult.
 */
package com.sap.ndb.studio.bi.models.importexport.job;

import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ExportDeliveryUnit;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ExportDeliveryUnit.RequestFailed;
import com.sap.ndb.studio.bi.models.importexport.job.ctsplus.ws_gen.CtsWsRequest;
import com.sap.ndb.studio.bi.models.importexport.manage.ExportDeliveryUnitSummary;
import com.sap.ndb.studio.bi.models.importexport.manage.IExportServerManager;
import com.sap.ndb.studio.bi.models.importexport.manage.ImportExportServerManagerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData.JobObjectState;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.io.File;
import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;

/**
 * Encapsulates the execution of an export of content-pack for a given set of parameters. However, if instance URI and Package are passed, consumes the export of particular repository object from the same
 * system. 
 */
public class ExportDeliveryUnitsJob extends ModelerJob {
	
	//Manager performing the server-side export
	private IExportServerManager iExportServerManager;
	//Data in the context of the wizard to furnish export actions
	private ExportDeliveryUnitData dataModel;
	/**
	 * A NONE status carrying only the object identifier, built solely to derive the RUNNING status
	 * of jobObjectData.
	 */
	private StatusMessage objectValidationStatus;
	/**
	 * The entry registered by initializeObjectList, found again by the same key at run time.
	 */
	private JobObjectData jobObjectData;

	/**
	 * initializeObjectList reads dataModel, so the assignment above must come first.
	 */
	public ExportDeliveryUnitsJob(String name, ExportDeliveryUnitData dataModel) throws InvalidURIException {
		super(name, Messages.EXPORT_JOB_DETAILS_YMSG, dataModel.systemURI);
		this.dataModel = dataModel;
		initializeObjectList();
	}

	/**
	 * Always reports OK to the job framework; the real outcome of the export is kept in jobResult.
	 */
	protected IStatus run(IProgressMonitor monitor) {
		super.run(monitor);
		jobResult = exportDeliveryUnit(monitor);
		return Status.OK_STATUS;
	}
	
	/**
	 * Returns the status tree for the export, or an ERROR message if any exception escapes, in
	 * which case the COMPLETED update is skipped. With a null delivery unit name nothing is
	 * exported and the initial NONE message is returned.
	 */
	protected IStatusMessage exportDeliveryUnit(IProgressMonitor monitor) {
		monitor.beginTask(Messages.ExportDeliveryUnitsJob_TaskExportDu_XSEL + dataModel.deliveryUnitName, 100);	

		// This will contain the status for this job section
		IStatusMessage statusMessage = new StatusMessage(StatusType.NONE, Messages.EXPORT_DELIVERY_UNITS_XMSG);
		
		if (dataModel.deliveryUnitName != null) {
			iExportServerManager = ImportExportServerManagerFactory.getExportServerManager(dataModel.systemURI);
			IStatusMessage ObjectDetailsMessage;
			try {
				// For Models, the API is different
				if (dataModel.selectedNodes != null && dataModel.selectedNodes.get(0)!=null) {
					// Only the first selected node is exported, and the test matches
					// initializeObjectList so the lookup below finds the registered entry.
					URI objectUri = dataModel.selectedNodes.get(0).getURI();
					
					objectValidationStatus = new StatusMessage(
							IStatusMessage.StatusType.NONE,objectUri.toString(),null);
					jobObjectData =  (JobObjectData) getObject(objectUri);
					jobObjectData.updateStatus(JobObjectState.RUNNING, getStatusFromStatusMessage(objectValidationStatus, this.getClass().getName(), Messages.RUNNING_XMSG));
					
					statusMessage = new StatusMessage(StatusType.NONE, Messages.EXPORT_OBJECT_SAP_SUPPORT_XMSG);
					String packageName = URIToolKit.getPackageNameFromURI(objectUri);
					String objectName = URIToolKit.getObjectNameFromURI(objectUri);
					ObjectDetailsMessage = new StatusMessage(StatusType.OK, Messages.MODEL_SELECTED_XMSG + packageName
							+ "." + objectName);
					statusMessage.getChildren().add(ObjectDetailsMessage);
					// The boolean is true only for ToServer; ToClient and ViaCtsPlus both pass
					// false.
					statusMessage.getChildren().add(
							iExportServerManager.exportObjectWithRequiredObjects(objectUri,
									dataModel.filePath, dataModel.fileName,
									dataModel.exportWay == ExportWay.ToServer));
				} else {
					objectValidationStatus = new StatusMessage(
							IStatusMessage.StatusType.NONE,dataModel.deliveryUnitName,null);
					// Keyed by the delivery unit name, exactly as registered in
					// initializeObjectList.
					jobObjectData =  (JobObjectData) getObject(dataModel.deliveryUnitName);
					jobObjectData.updateStatus(JobObjectState.RUNNING, getStatusFromStatusMessage(objectValidationStatus, this.getClass().getName(), Messages.RUNNING_XMSG));
					
					statusMessage = new StatusMessage(StatusType.NONE, Messages.EXPORT_CONTENT_DELIVERYUNIT_XMSG);
					
					// Summary message
					statusMessage.getChildren().add(
							new StatusMessage(StatusType.OK,  Messages.DELIVERY_UNIT_SELECTED_XMSG
									+ dataModel.deliveryUnitName));
					// Null dates are concatenated and show up as the text null.
					statusMessage.getChildren().add(new StatusMessage(StatusType.OK, Messages.FROM_TIME_XMSG + dataModel.fromDate));
					statusMessage.getChildren().add(new StatusMessage(StatusType.OK, Messages.TO_TIME_XMSG + dataModel.toDate));
					
					monitor.subTask(Messages.ExportDeliveryUnitsJob_SubtaskAssemblingDu_XSEL);
					// Progress uses the 100 units from beginTask: 5 here and 65 after the export
					// call, with the remainder left to monitor.done.
					monitor.internalWorked(5);
					
					statusMessage.getChildren().add(new StatusMessage(StatusType.OK, Messages.ExportDeliveryUnitsJob_ExportingToClient_XSEL));

					// call the interface method to export the content-pack
					IStatusMessage exportDeliveryUnitPatch = iExportServerManager.exportDeliveryUnitPatch(monitor, dataModel.aliasName, dataModel.deliveryUnitName, dataModel.filePath, dataModel.fileName, dataModel.fromDate,
							dataModel.toDate, dataModel.releasedVersion, dataModel.exportWay == ExportWay.ToServer);
					
					monitor.internalWorked(65);
					
					// Under CTS+ the export result is not added here; it appears only in the else
					// branch below when the export failed or the job was cancelled.
					if(dataModel.exportWay != ExportWay.ViaCtsPlus) {
						// Add the export result directly when not exporting via CTS+
						statusMessage.getChildren().add(exportDeliveryUnitPatch);
					}
					
					// Attach the exported file to CTS+
					if(dataModel.exportWay == ExportWay.ViaCtsPlus) {
						
						// Gives the CTS+ helper the same status tree this job returns.
						dataModel.ctsExportDeliveryUnit.statusMessage = statusMessage;
						
						// CTS+ attachment runs only when the export did not report ERROR and the
						// user has not cancelled.
						if (exportDeliveryUnitPatch.getStatus() != IStatusMessage.StatusType.ERROR
								&& !monitor.isCanceled()) {
							// The same path and name passed to exportDeliveryUnitPatch, which
							// received false for CTS+.
							File file = new File(dataModel.filePath, dataModel.fileName);
							String sourceFile = file.getAbsolutePath();
							try {
								// A NullProgressMonitor keeps the request lookup from reporting
								// into this job's progress.
								ExportDeliveryUnit.DefaultRequestResult defaultRequest = dataModel.ctsExportDeliveryUnit.getDefaultRequest(new NullProgressMonitor(), null);
								statusMessage.getChildren().add(new StatusMessage(StatusType.INFORMATION, Messages.ExportDeliveryUnitsJob_Details_XSEL + defaultRequest.getResponse().getUrl()));
								
								CtsWsRequest request = defaultRequest.getRequest();
								String msg = String.format(Messages.ExportDeliveryUnitsJob_TransportRequestDetails_XSEL, request.getRequestId(), request.getDescription());
								statusMessage.getChildren().add(new StatusMessage(StatusType.OK, msg));
								String hanaUser = URIToolKit.getUserName(dataModel.systemURI);
								statusMessage.getChildren().add(new StatusMessage(StatusType.OK, Messages.ExportDeliveryUnitsJob_AttachingToCts_XSEL));
								
								ExportDeliveryUnitSummary exportDeliveryUnitSummary = null;
								// The summary is passed on only when the manager returned one;
								// otherwise export receives null.
								if(exportDeliveryUnitPatch instanceof ExportDeliveryUnitSummary) {
									exportDeliveryUnitSummary = (ExportDeliveryUnitSummary)exportDeliveryUnitPatch;
								}
								
								dataModel.ctsExportDeliveryUnit.export(monitor, sourceFile, hanaUser, dataModel.ctsComment, dataModel.deliveryUnitName, dataModel.fromDate, dataModel.toDate, exportDeliveryUnitSummary);
								statusMessage.getChildren().add(new StatusMessage(StatusType.OK, Messages.ExportDeliveryUnitsJob_ExportedToCts_XSEL));
								
								// The local file is removed only after a successful attach; when
								// RequestFailed is thrown it stays on disk.
								file.delete();
							}
							catch (RequestFailed e) {
								// RequestFailed becomes a child message and the job still
								// completes; any other exception falls to the outer catch.
								statusMessage.getChildren().add(new StatusMessage(e));
							}
						}
						else {
							statusMessage.getChildren().add(exportDeliveryUnitPatch);
						}
					}		
					// monitor.done is called only in the delivery unit branch.
					monitor.done();	
				}
				// The COMPLETED state carries a status derived from the whole message tree, so
				// child errors are visible in the job log.
				jobObjectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(statusMessage, this.getClass().getName(), Messages.COMPLETED_XMSG));
			} catch (UnsupportedOperationException ue) {
				ModelerEditorActivator.getLogger().log(ue.getMessage(), ue);
				return new StatusMessage(StatusType.ERROR, Messages.UNSUPPORTED_OPERATION_XMSG, ue);
			} catch (Exception e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_XMSG, e);
			}
		}
		return statusMessage;
	}

	public JobType getJobType() {
		// The job type depends only on the job name, compared case-insensitively with the
		// support-mode log label.
		if (this.getName().equalsIgnoreCase(Messages.SERVER_EXPORT_SAP_SUPPORT_MODE_XLOG)) {
			return JobType.EXPORT_SAP_SUPPORT_TYPE;
		} else {
			return JobType.EXPORT_SERVER_TYPE;
		}
	}

	/**
	 * Registers at most one object; with a null delivery unit name the list stays empty.
	 */
	protected void initializeObjectList() {
		if(dataModel.deliveryUnitName == null)
			return;
		
		if (dataModel.selectedNodes != null && dataModel.selectedNodes.get(0)!=null) {
			objectListWithStatus.add(new JobObjectData(this, dataModel.selectedNodes.get(0).getURI()));
		} else {
			objectListWithStatus.add(new JobObjectData(this, dataModel.deliveryUnitName));
		}
	}
}
