/*
 * Background job that generates documentation for a list of repository objects or packages into a
 * target folder, in the export format the user chose. run calls exportObjectsAsDocument and passes
 * the children of the returned status to setListJobResult. The status tree holds the export
 * location, the format and a "reports created" node that collects each document's result. If any
 * document fails, the root is rebuilt as ERROR with the same children. Each object's JobObjectData
 * moves from RUNNING to COMPLETED so the job log can show progress for each object.
 */
package com.sap.ndb.studio.modeler.job.type.cr4e;

import com.sap.ndb.studio.modeler.cr4e.doc.manage.DocumentExportFormat;
import com.sap.ndb.studio.modeler.cr4e.doc.manage.DocumentManagerFactory;
import com.sap.ndb.studio.modeler.cr4e.doc.manage.IDocumentManager;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData.JobObjectState;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ExportDocumentJob extends ModelerJob {

	private List<URI> listOfRepositoryObjectURI;
	private String targetFolderURI;
	private String exportType;
	private URI systemUri;
	private IDocumentManager documentManager;
	/**
	 * Also serves as the fallback value in getExportFormat when the export type label matches none
	 * of the known ones.
	 */
	private DocumentExportFormat documentExportFormat;
	private String selectType;
	private String contextStr;

	private static final String GENERATION_OF_METADATA = Messages.GENERATION_OF_METADATA_DOCUMENTATION_XMSG;
	private static final String RUNNING = Messages.RUNNING_XTXT;
	private static final String SUCCESS = Messages.SUCCESS_XTXT;
	private static final String EXPORT_LOCATION_JOBLOG = Messages.EXPORT_LOCATION_JOBLOG_XFLD;
	private static final String EXPORT_FORMAT = Messages.EXPORT_FORMAT_XFLD;
	private static final String REPORTS_CREATED = Messages.REPORTS_CREATED_YMSG;
	
	public ExportDocumentJob(String name, URI systemURI, List<URI> listOfRepositoryObjectURI, String targetFolderURI, String exportType, String selectType, String contextStr) throws InvalidURIException {
		super(name, GENERATION_OF_METADATA , systemURI);

		this.targetFolderURI = targetFolderURI;
		this.listOfRepositoryObjectURI = listOfRepositoryObjectURI;
		this.exportType = exportType;
		this.systemUri = systemURI;
		this.selectType = selectType;
		this.contextStr = contextStr;
		// Registers each URI with the job, which is what lets getObject return its JobObjectData
		// in the export loops.
		initializeObjectList(this.listOfRepositoryObjectURI);
	}
	
	protected IStatus run(IProgressMonitor monitor) {
		super.run(monitor);
		
		IStatusMessage exportObjectsAsDocumentStatusMsg = exportObjectsAsDocument();
		if(exportObjectsAsDocumentStatusMsg != null) {
			List<IStatusMessage> children = exportObjectsAsDocumentStatusMsg.getChildren();
			if(children != null) {
				setListJobResult(children);
			}
		}
		// Always reports OK to the job framework; success or failure is carried only by the result
		// list passed to setListJobResult.
		return Status.OK_STATUS;
	}
	
	protected IStatusMessage exportObjectsAsDocument() {
		IStatusMessage statusMessage = new StatusMessage(StatusType.NONE);
		// With no objects, an empty NONE status is returned and no document manager is created.
		if(listOfRepositoryObjectURI == null || listOfRepositoryObjectURI.size() <= 0) {
			return statusMessage;
		}
		
		// One flag per listed URI, set as documents fail, then checked as a whole to decide
		// whether the root status becomes ERROR.
		boolean[] errorFlag = null;
		JobObjectData jobObjectData = null;
		int i = 0;
		try {
			// The document manager is looked up for the job's system URI, so all documents in this
			// run go through the same manager.
			documentManager = DocumentManagerFactory.getDocumentManager(getSystemURI());
			
			StatusMessage exportLocMsg = new StatusMessage(StatusType.OK, EXPORT_LOCATION_JOBLOG + targetFolderURI);
			statusMessage.getChildren().add(exportLocMsg);
			
			StatusMessage exportFormatMsg = new StatusMessage(StatusType.OK, EXPORT_FORMAT + exportType);
			statusMessage.getChildren().add(exportFormatMsg);
			
			StatusMessage reportsCreatedMsg = new StatusMessage(StatusType.OK, REPORTS_CREATED);
			statusMessage.getChildren().add(reportsCreatedMsg);
			
			// Export runs only for the quick-launch context with a selection type set; otherwise
			// just the location, format and empty reports node are returned.
			if(contextStr.equalsIgnoreCase(Messages.FROM_QUICKLAUNCH_XFLD) && selectType != null) {
				documentExportFormat = getExportFormat(exportType);
				errorFlag = new boolean[listOfRepositoryObjectURI.size()];
				if(selectType.equalsIgnoreCase(Messages.OBJECT_DETAILS_XLST)) {
					for (URI resourceURI : listOfRepositoryObjectURI) {
						IStatusMessage objectValidationStatus = new StatusMessage(StatusType.NONE, resourceURI.getPath(), null);
						// The cast relies on initializeObjectList having registered this URI in
						// the constructor.
						jobObjectData = (JobObjectData) getObject(resourceURI);
						jobObjectData.updateStatus(JobObjectState.RUNNING, getStatusFromStatusMessage(objectValidationStatus, this.getClass().getName(), RUNNING));
						IStatusMessage iStatusMessage = documentManager.createDocument(resourceURI, documentExportFormat, targetFolderURI);
						reportsCreatedMsg.getChildren().add(iStatusMessage);
						if(iStatusMessage.getStatus().getValue() == StatusType.ERROR.getValue()){
							IStatusMessage errorMessageStatus = new StatusMessage(StatusType.ERROR, resourceURI.getPath(), null);
							jobObjectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(errorMessageStatus, this.getClass().getName(), Messages.COMPLETED_WITH_ERRORS_XMSG));
							// i counts errors so far, so flags fill from index 0; with one failure
							// among three objects the array is [true, false, false], and i stays
							// within the array's length.
							errorFlag[i] = true;
							i++;
						}else{
							jobObjectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(objectValidationStatus, this.getClass().getName(), SUCCESS));
						}
					}
					// Arrays.toString gives text such as "[true, false, false]", so finding "true"
					// means at least one document failed.
					if(Arrays.toString(errorFlag).contains(Boolean.TRUE.toString().toLowerCase())) {
						statusMessage = new StatusMessage(StatusType.ERROR, GENERATION_OF_METADATA);
						statusMessage.getChildren().add(exportLocMsg);
						statusMessage.getChildren().add(exportFormatMsg);
						StatusMessage updatedReportsCreatedMsg = new StatusMessage(StatusType.ERROR, REPORTS_CREATED);
						reportsCreatedMsg.setStatus(StatusType.ERROR);
						// The same reportsCreatedMsg, already holding every per-object result, is
						// reused under the new ERROR root, so no result is lost.
						updatedReportsCreatedMsg = reportsCreatedMsg;
						statusMessage.getChildren().add(updatedReportsCreatedMsg);
					}
				}
				else if(selectType.equalsIgnoreCase(Messages.OBJECT_BYPACKAGE_XLST)) {
					for (URI packageURI : listOfRepositoryObjectURI) {
						IStatusMessage objectValidationStatus = new StatusMessage(StatusType.NONE, packageURI.getPath(), null);
						jobObjectData = (JobObjectData) getObject(packageURI);
						jobObjectData.updateStatus(JobObjectState.RUNNING, getStatusFromStatusMessage(objectValidationStatus, this.getClass().getName(), RUNNING));
						// The package branch creates one document per package URI instead of per
						// object.
						IStatusMessage iStatusMessage = documentManager.createDocumentPackage(packageURI, documentExportFormat, targetFolderURI);
						reportsCreatedMsg.getChildren().add(iStatusMessage);
						if(iStatusMessage.getStatus().getValue() == StatusType.ERROR.getValue()){
							IStatusMessage errorMessageStatus = new StatusMessage(StatusType.ERROR, packageURI.getPath(), null);
							jobObjectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(errorMessageStatus, this.getClass().getName(), Messages.COMPLETED_WITH_ERRORS_XMSG));
							errorFlag[i] = true;
							i++;
						}else{
							jobObjectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(objectValidationStatus, this.getClass().getName(), SUCCESS));
						}
						// This check runs after every package, so once a package has failed the
						// ERROR root is rebuilt on each later iteration, and the last rebuild is
						// the one returned.
						if(Arrays.toString(errorFlag).contains(Boolean.TRUE.toString().toLowerCase())) {
							statusMessage = new StatusMessage(StatusType.ERROR, GENERATION_OF_METADATA);
							statusMessage.getChildren().add(exportLocMsg);
							statusMessage.getChildren().add(exportFormatMsg);
							StatusMessage updatedReportsCreatedMsg = new StatusMessage(StatusType.ERROR, REPORTS_CREATED);
							reportsCreatedMsg.setStatus(StatusType.ERROR);
							updatedReportsCreatedMsg = reportsCreatedMsg;
							statusMessage.getChildren().add(updatedReportsCreatedMsg);
						}
					}
				}
			}
		} catch (UnsupportedOperationException e) {
			// Exceptions end the export early, and only an error status is returned, without the
			// location, format or report children.
			return new StatusMessage(StatusType.ERROR, Messages.UNSUPPORTED_OPERATION_XMSG, e);
		} catch (Exception e) {
			return new StatusMessage(StatusType.ERROR, Messages.EXCEPTION_XMSG, e);
		}
		return statusMessage;
	}
	
	@Override
	public JobType getJobType() {
		return JobType.AUTO_DOCUMENTATION_CR4E_TYPE;
	}

	/**
	 * Method to get the DocumentExportFormat,based on type of export selected.
	 */
	private DocumentExportFormat getExportFormat(String exportType) {
		// Matching is exact and case-sensitive on four labels; an unmatched label returns the
		// field's earlier value, which is null on the first call.
		if (exportType.equals("PDF")) {
			documentExportFormat = DocumentExportFormat.PDF;
		} else if (exportType.equals("Microsoft Word")) {
			documentExportFormat = DocumentExportFormat.MS_WORD;
		} else if (exportType.equals("Microsoft Excel")) {
			documentExportFormat = DocumentExportFormat.MS_EXCEL;
		} else if (exportType.equals("Rich Text Format(RTF)")) {
			documentExportFormat = DocumentExportFormat.RTF;
		}
		return documentExportFormat;
	}
}
