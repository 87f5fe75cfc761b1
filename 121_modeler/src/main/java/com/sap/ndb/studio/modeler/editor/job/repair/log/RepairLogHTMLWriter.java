/*
 * Renders a repair job's outcome as an HTML page, collected in a StringBuffer. createHTMLlogFile
 * first sets each repair message's status from the job's summary message and raises it to
 * ERROR_IN_IMPACTED when an impacted child failed that way. It then sorts the messages with
 * RepairMessageComparator and writes a summary table of counts. Next it writes a details table,
 * with one row per message written by createDetailsTable. Each object cell comes from
 * appendObjectDetails, which picks an icon through getObjectType's repository lookup and adds the
 * package-qualified name. Nothing in this class clears the buffer, so a second call on the same
 * writer appends a second page after the first.
 */
package com.sap.ndb.studio.modeler.editor.job.repair.log;

import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.job.repair.ModelerRepairJob;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.ISummaryStatusMessage;

import java.net.URI;
import java.util.Collections;
import java.util.List;

public class RepairLogHTMLWriter {

	/**
	 * Shared output for every method here; the helper methods only append to it, and
	 * createHTMLlogFile returns this same instance.
	 */
	StringBuffer buffer = new StringBuffer();

	/**
	 * May be null, in which case getObjectType returns -1 and objects are written without a type
	 * icon.
	 */
	private IRepository repository;

	private final static String UL_OPENING = "<ul>";
	private final static String UL_CLOSING = "</ul>";
	private static final String LI_OPENING = "<li>";
	private static final String LI_CLOSING = "</li>";
	private static final String BREAK = "<br/>";

	public RepairLogHTMLWriter(IRepository repository) {
		this.repository = repository;
	}

	/**
	 * Changes the job as well as rendering it: statuses of its repair messages are overwritten and
	 * its repair status list is sorted before the HTML is written.
	 */
	public StringBuffer createHTMLlogFile(ModelerRepairJob job) {

		// Only the first summary message is used; with none, the status pass is skipped, so
		// messages keep their existing statuses and no ERROR_IN_IMPACTED is propagated.
		List<IStatusMessage> statusMessageList = job.getJobResult().getStatusMessage(ISummaryStatusMessage.class);
		ISummaryStatusMessage iSummaryStatusMessage = null;

		if (statusMessageList.size() > 0) {
			iSummaryStatusMessage = (ISummaryStatusMessage) statusMessageList.get(0);
			for (IRepairStatusMessage repairStatusMessage : job.getRepairStatus()) {
				RepairStatusMessage repairMessage = (RepairStatusMessage) repairStatusMessage;

				URI objectURI = repairMessage.getObjectURI();
				// Messages without a URI keep whatever status they already had.
				if (objectURI != null) {
					IObjectStatus objectStatus = iSummaryStatusMessage.getObjectStatus(objectURI);
					if (objectStatus != null && objectStatus.getStatusType() != null) {
						repairMessage.setStatus(objectStatus.getStatusType());
					} else {
						// A URI missing from the summary, or one without a status type, becomes
						// NONE, which the summary table counts under Others.
						repairMessage.setStatus(IStatusMessage.StatusType.NONE);
					}
				}

				// Children that are RepairStatusMessages stand for impacted objects; one with
				// ERROR_IN_IMPACTED overrides the parent's status even if the summary said OK,
				// e.g. OK parent plus failing child gives ERROR_IN_IMPACTED.
				boolean errorInImpacted = false;
				for (IStatusMessage statusMessage : repairMessage.getChildren()) {
					if (statusMessage instanceof RepairStatusMessage && statusMessage.getStatus().equals(IStatusMessage.StatusType.ERROR_IN_IMPACTED)) {
						errorInImpacted = true;
						break;
					}
				}

				if (errorInImpacted) {
					repairMessage.setStatus(IStatusMessage.StatusType.ERROR_IN_IMPACTED);
				}

			}

		}

		// Must run after the status pass because the comparator orders by the statuses just
		// assigned.
		sortRepairStatusMessages(job);

		buffer.append(HTMLTagHelper.HTML_HEADER);
		buffer.append(HTMLTagHelper.HTML_START_TAG);
		buffer.append(HTMLTagHelper.HEAD_START_TAG);
		buffer.append(HTMLTagHelper.cssLink);
		buffer.append(HTMLTagHelper.META_TAG);
		buffer.append(HTMLTagHelper.BODY_START_TAG);

		buffer.append(HTMLTagHelper.DIV_START_TAG);

		buffer.append(HTMLTagHelper.H3_START_TAG);
		buffer.append(HTMLTagHelper.JOB_SUMMARY);
		buffer.append(HTMLTagHelper.H3_END_TAG);

		buffer.append(HTMLTagHelper.TABLE_START_TAG);

		buffer.append(HTMLTagHelper.TR_START_TAG);
		buffer.append(HTMLTagHelper.TH_START_TAG_Width);
		buffer.append("Repair Dependencies");
		buffer.append(HTMLTagHelper.TH_END_TAG);
		buffer.append("<th width=\"10%\">");
		buffer.append(HTMLTagHelper.TOTAL);
		buffer.append(HTMLTagHelper.TH_END_TAG);
		buffer.append("<th width=\"10%\">");
		buffer.append(HTMLTagHelper.SUCCESS);
		buffer.append(HTMLTagHelper.TH_END_TAG);
		buffer.append("<th width=\"10%\">");
		buffer.append(HTMLTagHelper.FAILURE);
		buffer.append(HTMLTagHelper.TH_END_TAG);
		buffer.append("<th width=\"10%\">");
		buffer.append(HTMLTagHelper.OTHERS);
		buffer.append(HTMLTagHelper.TH_END_TAG);
		buffer.append(HTMLTagHelper.TR_END_TAG);


		// Only messages with a URI are counted, so Total can be lower than the number of detail
		// rows.
		int ok = 0;
		int error = 0;
		int others = 0;

		for (IRepairStatusMessage status : job.getRepairStatus()) {
			RepairStatusMessage repairMessage = (RepairStatusMessage) status;

			if (repairMessage.getObjectURI() != null) {
				IStatusMessage.StatusType objectStatusType = repairMessage.getStatus();
				if (objectStatusType.equals(IStatusMessage.StatusType.OK)) {
					ok++;
					continue;
				} else if (objectStatusType.equals(IStatusMessage.StatusType.INFORMATION)) {
					others++;
					continue;
				} else if (objectStatusType.equals(IStatusMessage.StatusType.ERROR)) {
					error++;
					continue;
				} else {
					others++;
					continue;
				}
			}
		}

		buffer.append(HTMLTagHelper.TR_START_TAG);
		buffer.append(HTMLTagHelper.TD_START_TAG);

		// Job types other than these two leave the first summary cell empty.
		if (job.getJobType().equals(JobType.ATTRIBUTE_VIEW_REPAIR_TYPE)) {
			buffer.append(HTMLTagHelper.DERIVED_ATTR_REPAIR);
		} else if (job.getJobType().equals(JobType.CALCULATION_VIEW_REPAIR_TYPE)) {
			buffer.append(HTMLTagHelper.CALC_VIEW_REPAIR);
		}

		buffer.append(HTMLTagHelper.TD_END_TAG);
		buffer.append(HTMLTagHelper.TD_START_TAG);
		buffer.append(ok + others + error);
		buffer.append(HTMLTagHelper.TD_END_TAG);
		buffer.append(HTMLTagHelper.TD_START_TAG);
		buffer.append(ok);
		buffer.append(HTMLTagHelper.TD_END_TAG);
		buffer.append(HTMLTagHelper.TD_START_TAG);
		buffer.append(error);
		buffer.append(HTMLTagHelper.TD_END_TAG);
		buffer.append(HTMLTagHelper.TD_START_TAG);
		buffer.append(others);
		buffer.append(HTMLTagHelper.TD_END_TAG);
		buffer.append(HTMLTagHelper.TR_END_TAG);
		buffer.append(HTMLTagHelper.TABLE_END_TAG);
		buffer.append(HTMLTagHelper.DIV_END_TAG);

		buffer.append(HTMLTagHelper.DIV_2_START_TAG);

		buffer.append(HTMLTagHelper.H3_START_TAG);
		buffer.append(HTMLTagHelper.JOB_DETAILS);
		buffer.append(HTMLTagHelper.H3_END_TAG);

		buffer.append(HTMLTagHelper.TABLE_START_TAG);

		buffer.append(HTMLTagHelper.TR_START_TAG);
		buffer.append("<th width=\"25%\">");
		buffer.append(HTMLTagHelper.SELECTED_OBJ);
		buffer.append(HTMLTagHelper.TH_END_TAG);
		buffer.append("<th width=\"25%\">");
		buffer.append(HTMLTagHelper.RESULTED_OBJ);
		buffer.append(HTMLTagHelper.TH_END_TAG);
		buffer.append("<th width=\"5%\">");
		buffer.append(HTMLTagHelper.STATUC);
		buffer.append(HTMLTagHelper.TH_END_TAG);
		buffer.append(HTMLTagHelper.TH_START_TAG);
		buffer.append(HTMLTagHelper.MESSAGES);
		buffer.append(HTMLTagHelper.TH_END_TAG);
		buffer.append("<th width=\"25%\">");
		buffer.append("Impacted Objects");
		buffer.append(HTMLTagHelper.TH_END_TAG);
		buffer.append(HTMLTagHelper.TR_END_TAG);

		// Rows follow the sorted order, so OK objects come first.
		for (IRepairStatusMessage status : job.getRepairStatus()) {
			RepairStatusMessage repairMessage = (RepairStatusMessage) status;
			createDetailsTable(repairMessage, job);
		}

		buffer.append(HTMLTagHelper.TABLE_END_TAG);
		buffer.append(HTMLTagHelper.NOTE_FOR_ACTIVATION);
		buffer.append(HTMLTagHelper.DIV_END_TAG);
		buffer.append(HTMLTagHelper.BODY_END_TAG);
		buffer.append(HTMLTagHelper.HEAD_END_TAG);
		buffer.append(HTMLTagHelper.HTML_END_TAG);

		return buffer;

	}

	/**
	 * Sorts the list returned by getRepairStatus by status through RepairMessageComparator.
	 */
	private void sortRepairStatusMessages(ModelerRepairJob job) {
		Collections.sort(job.getRepairStatus(), new RepairMessageComparator());
	}

	/**
	 * Writes one row with five cells: selected object, resulted objects, status icon, plain
	 * messages, and impacted objects. Children that are RepairStatusMessages go to the last cell,
	 * and all other children go to the messages cell.
	 */
	private void createDetailsTable(RepairStatusMessage repairMessage, ModelerRepairJob job) {
		buffer.append(HTMLTagHelper.TR_START_TAG);

		buffer.append(HTMLTagHelper.TD_START_TAG);
		URI objectURI = repairMessage.getObjectURI();
		appendObjectDetails(objectURI);
		buffer.append(HTMLTagHelper.TD_END_TAG);

		buffer.append(HTMLTagHelper.TD_START_TAG);
		List<URI> resultedObjects = repairMessage.getResultedObjects();
		// Each resulted object is followed by a break; a null or empty list leaves the cell empty.
		if (resultedObjects != null && !resultedObjects.isEmpty()) {
			for (URI objectUri : resultedObjects) {
				appendObjectDetails(objectUri);
				buffer.append(BREAK);
			}
		} else {
			buffer.append("");
		}
		buffer.append(HTMLTagHelper.TD_END_TAG);

		buffer.append(HTMLTagHelper.TD_START_TAG);
		// The status must be non-null here, since equals is called on it.
		IStatusMessage.StatusType objectStatusType = repairMessage.getStatus();
		if (objectStatusType.equals(IStatusMessage.StatusType.OK)) {
			buffer.append(HTMLTagHelper.OK_ICON);
		} else if (objectStatusType.equals(IStatusMessage.StatusType.INFORMATION)) {
			buffer.append(HTMLTagHelper.INFO_ICON);
		} else if (objectStatusType.equals(IStatusMessage.StatusType.ERROR)) {
			buffer.append(HTMLTagHelper.ERROR_ICON);
		} else if (objectStatusType.equals(IStatusMessage.StatusType.WARNING)) {
			buffer.append(HTMLTagHelper.WARNING_ICON);
		} else if (objectStatusType.equals(IStatusMessage.StatusType.ERROR_IN_IMPACTED)) {
			buffer.append(HTMLTagHelper.ERROR_INIMAPCT_ICON + " ");
		} else {
			buffer.append(HTMLTagHelper.INFO_ICON);
		}
		buffer.append(HTMLTagHelper.TD_END_TAG);

		// Error rows open the messages cell with a dedicated tag so they can be styled apart.
		if (objectStatusType.equals(IStatusMessage.StatusType.ERROR)) {
			buffer.append(HTMLTagHelper.TD_START_TAG_With_ERROR);
		} else {
			buffer.append(HTMLTagHelper.TD_START_TAG);
		}

		List<IStatusMessage> messageList = repairMessage.getChildren();
		if (messageList.size() > 0) {
			boolean messagExist = false;
			// The list is opened before it is known whether any plain message exists; if none
			// does, nothing is appended after this tag, so trimming UL_OPENING.length() characters
			// from the end removes exactly it.
			buffer.append(UL_OPENING);

			for (IStatusMessage message : messageList) {
				if (!(message instanceof RepairStatusMessage) && message.getMessage() != null && !message.getMessage().isEmpty()) {
					messagExist = true;
					buffer.append(LI_OPENING);
					buffer.append(message.getMessage());
					buffer.append(LI_CLOSING);
					buffer.append(BREAK);
					// When a message's first child carries the calculated-column status text, that
					// child's own children are listed as extra items right after the message, at
					// the same list level.
					if(message.getChildren() != null && !message.getChildren().isEmpty() && message.getChildren().get(0).getMessage().equals(HTMLTagHelper.CALCULATED_COLUMN_STATUS)){
						for(IStatusMessage st:message.getChildren().get(0).getChildren()){
						buffer.append(LI_OPENING);
						buffer.append(st.getMessage());
						buffer.append(LI_CLOSING);
						buffer.append(BREAK);
						}
					}
					
				}
			}

			if (messagExist) {
				buffer.append(UL_CLOSING);
			} else {
				// no plain messages: drop the list opening again
				buffer.delete(buffer.length() - UL_OPENING.length(), buffer.length());
			}
		} else {
			buffer.append("");
		}
		buffer.append(HTMLTagHelper.TD_END_TAG);

		buffer.append(HTMLTagHelper.TD_START_TAG);

		// Each impacted object is written as icon, object details, optional message text between
		// breaks, and a closing break.
		if (messageList.size() > 0) {
			for (IStatusMessage message : messageList) {
				if (message instanceof RepairStatusMessage) {
					if (message.getStatus().equals(IStatusMessage.StatusType.OK)) {
						buffer.append(HTMLTagHelper.OK_ICON + " ");
					} else if (message.getStatus().equals(IStatusMessage.StatusType.INFORMATION)) {
						buffer.append(HTMLTagHelper.INFO_ICON + " ");
					} else if (message.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
						buffer.append(HTMLTagHelper.ERROR_ICON + " ");
					} else if (message.getStatus().equals(IStatusMessage.StatusType.WARNING)) {
						buffer.append(HTMLTagHelper.WARNING_ICON + " ");
					} else {
						// ERROR_IN_IMPACTED and NONE children get the info icon here, while the
						// status cell has a separate icon for ERROR_IN_IMPACTED.
						buffer.append(HTMLTagHelper.INFO_ICON + " ");
					}

					appendObjectDetails(((RepairStatusMessage) message).getObjectURI());
					if (message.getMessage() != null && !message.getMessage().isEmpty()) {
						buffer.append(BREAK);
						buffer.append(message.getMessage());
						buffer.append(BREAK);
					}
					buffer.append(BREAK);

				}
			}
		} else {
			buffer.append("");
		}
		buffer.append(HTMLTagHelper.TD_END_TAG);
		buffer.append(HTMLTagHelper.TR_END_TAG);
	}

	/**
	 * Writes an icon chosen by repository type, then a space and the package-qualified object
	 * name. Type -1 matches no case and writes no icon.
	 */
	private void appendObjectDetails(URI objectURI) {

		// type codes as returned by getObjectType
		switch (getObjectType(objectURI)) {
			case 0:
				buffer.append(HTMLTagHelper.ATTR_VIEW_ICON);
				break;
			case 1:
				buffer.append(HTMLTagHelper.ANA_VIEW_ICON);
				break;
			case 2:
				buffer.append(HTMLTagHelper.ANA_PRIVLIGE_ICON);
				break;
			case 3:
				buffer.append(HTMLTagHelper.CALC_VIEW_ICON);
				break;
			case 4:
				buffer.append(HTMLTagHelper.TABLE_FUN_ICON);
				break;
			case 5:
				buffer.append(HTMLTagHelper.PROCEDURE_ICON);
				break;
		}

		// If the URI cannot be parsed, the error is logged and only the icon, if any, stays in the
		// buffer; a null URI adds no name.
		try {
			if (objectURI != null) {
				String objectName = URIToolKit.getObjectNameFromURI(objectURI);
				String packageName = URIToolKit.getPackageNameFromURI(objectURI);
				FullQualifiedName fqFullQualifiedName = FullQualifiedName.createForRepositoryObject(packageName, objectName, null);
				buffer.append(" " + fqFullQualifiedName.getFullQualifiedName());
			}
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

	}

	/**
	 * Returns 0 attribute view, 1 analytic view, 2 analytic privilege,
	 * 3 calculation view, 4 table function, 5 procedure, -1 otherwise.
	 */
	private int getObjectType(URI uri) {
		IRepositoryFile repoFile = null;
		if (repository != null) {
			// A missing file is ignored, leaving repoFile null so the method returns -1.
			try {
				repoFile = repository.getFile(uri);

			} catch (FileDoesNotExistException e) {
			}

			if (repoFile != null) {
				String resourceType = repoFile.getType().getName();
				if (resourceType.equals(BIResourceType.ATTRIBUTE_VIEW.getName())) {
					return 0;
				} else if (resourceType.equals(BIResourceType.ANALYTIC_VIEW.getName())) {
					return 1;
				} else if (resourceType.equals(BIResourceType.ANALYTIC_PRIVILEGE.getName())) {
					return 2;
				} else if (resourceType.equals(BIResourceType.CALCULATION_VIEW.getName())) {
					return 3;
				} else if (resourceType.equals("TABLE_FUNCTION")) {
					return 4;
				} else if (resourceType.equals(BIResourceType.PROCEDURE.getName())) {
					return 5;
				}
			}
		}
		return -1;
	}

}
