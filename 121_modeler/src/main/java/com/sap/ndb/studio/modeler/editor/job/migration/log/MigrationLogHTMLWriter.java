/*
 * Renders one migration job as an HTML log page and returns it in a StringBuffer. First, each
 * migration message's status is overwritten from the job's summary status, and a message is raised
 * to ERROR_IN_IMPACTED when an impacted child has that status. The messages are then sorted, and a
 * summary table of status counts is written. After that comes a details table for ordinary
 * messages and, when any exist, a separate table for view-compare messages. All helpers append to
 * the shared buffer field in document order. Every object cell shows an icon chosen from the
 * repository file type, followed by the object's fully qualified name.
 */
package com.sap.ndb.studio.modeler.editor.job.migration.log;

import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.job.migration.ModelerMigrationJob;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.resource.base.core.IObjectStatus;
import com.sap.ndb.studio.sdk.resource.base.core.ISummaryStatusMessage;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds its output in instance fields, so each call appends to whatever earlier calls on the same
 * instance left in the buffer and in the compare list.
 */
public class MigrationLogHTMLWriter {

    /**
     * List tags are used only inside the message cells, where a bullet list is opened and then
     * either closed or removed again.
     */
    private static final String LI_CLOSING = "</li>";
	private static final String LI_OPENING = "<li>";
	private static final String UL_CLOSING = "</ul>";
	private static final String UL_OPENING = "<ul>";
	private static final String BREAK = "<br/>";

	
	/**
	 * Every helper writes into this one buffer, and createHTMLlogFile returns this same object
	 * rather than a copy.
	 */
	StringBuffer buffer = new StringBuffer();
	/**
	 * Created lazily during the details pass and filled only with view-compare messages, which are
	 * held back so they can be written in their own table after the details table.
	 */
	List<MigrationStatusMessage> compareViewsResultList;

	/**
	 * May be null; getObjectType then returns -1 for every URI, so object cells show names but no
	 * type icons.
	 */
	private IRepository repository;

	public MigrationLogHTMLWriter(
			IRepository repository
			) {
		this.repository = repository;

	}

	/**
	 * Builds the whole page in a fixed order: status reconciliation, sort, summary table, details
	 * table, optional compare table, closing tags. The job's migration status list is both sorted
	 * and has its statuses rewritten, so the caller sees those changes after the call.
	 */
	public StringBuffer createHTMLlogFile(ModelerMigrationJob job) { 
		List<IStatusMessage> statusMessageList = null;
		if (job != null && job.getJobResult() != null) {
			statusMessageList = job.getJobResult().getStatusMessage(ISummaryStatusMessage.class);
		}

		// Only the first summary message is consulted; any further summary messages in the list
		// are ignored.
		ISummaryStatusMessage summaryStatusMessage = null;
		if (statusMessageList != null && statusMessageList.size() > 0) {
			summaryStatusMessage = (ISummaryStatusMessage) statusMessageList.get(0);
			for (IMigrationStatusMessage iMigrationStatusMessage : job.getMigrationStatus()) {
				MigrationStatusMessage migrationStatusMessage = (MigrationStatusMessage) iMigrationStatusMessage;
				// Messages without an object URI keep whatever status they already had; only those
				// with a URI are looked up in the summary.
				URI objectURI = migrationStatusMessage.getObjectURI();			
				if (objectURI != null) {
					IObjectStatus objectStatus = summaryStatusMessage.getObjectStatus(objectURI);
					// An object missing from the summary, or one with a null status type, is
					// marked NONE. Because NONE matches no counted branch, the summary table later
					// counts it as "others".
					if (objectStatus != null && objectStatus.getStatusType() != null)
						migrationStatusMessage.setStatus(objectStatus.getStatusType());
					else
						migrationStatusMessage.setStatus(StatusType.NONE);
				}
				//set the parent status to Error in Impacted if any impacted child has that status.
				boolean errorInImpacted = false;
				// Only MigrationStatusMessage children represent impacted objects. Plain status
				// children carry text messages and are not checked, and the first match ends the
				// scan.
				for (IStatusMessage iStatusMessage : migrationStatusMessage.getChildren()) {
					if (iStatusMessage instanceof MigrationStatusMessage && 	//Check in children impacted for Error in Impacted
							iStatusMessage.getStatus().equals(StatusType.ERROR_IN_IMPACTED)) {
						errorInImpacted = true;
						break;
					}
				}
				if (errorInImpacted) {
					migrationStatusMessage.setStatus(StatusType.ERROR_IN_IMPACTED);
				}

			}
		}

		// Sorting here fixes the row order of both the details table and the compare table,
		// because both are later filled by iterating this same list.
		sortMigrationStatusMessages(job);


		this.buffer.append(HTMLTagHelper.HTML_HEADER);
		this.buffer.append(HTMLTagHelper.HTML_START_TAG);
		this.buffer.append(HTMLTagHelper.HEAD_START_TAG); 
		this.buffer.append(HTMLTagHelper.cssLink);
		this.buffer.append(HTMLTagHelper.META_TAG);

		this.buffer.append(HTMLTagHelper.BODY_START_TAG);
		this.buffer.append(HTMLTagHelper.DIV_START_TAG);

		this.buffer.append(HTMLTagHelper.H3_START_TAG);
		this.buffer.append(HTMLTagHelper.JOB_SUMMARY);
		this.buffer.append(HTMLTagHelper.H3_END_TAG);

		this.buffer.append(HTMLTagHelper.TABLE_START_TAG);
		this.buffer.append(HTMLTagHelper.TR_START_TAG);

		// The summary header has a label column, three count columns and an "others" column; an
		// extra-results column is added only when a view-compare message is found.
		this.buffer.append(HTMLTagHelper.TH_START_TAG_Width);
		this.buffer.append("Migration");
		this.buffer.append(HTMLTagHelper.TH_END_TAG);
		this.buffer.append("<th width=\"10%\">");
		this.buffer.append(HTMLTagHelper.TOTAL);		
		this.buffer.append(HTMLTagHelper.TH_END_TAG);
		this.buffer.append("<th width=\"10%\">");
		this.buffer.append(HTMLTagHelper.SUCCESS);		
		this.buffer.append(HTMLTagHelper.TH_END_TAG);
		this.buffer.append("<th width=\"10%\">");		
		this.buffer.append(HTMLTagHelper.FAILURE);
		this.buffer.append(HTMLTagHelper.TH_END_TAG);
		// This header row is finished only after the counting loop below, because whether an
		// extra-results column follows depends on what that loop finds.
		this.buffer.append("<th width=\"10%\">");		
		this.buffer.append(HTMLTagHelper.OTHERS);
		

		// Only messages with a non-null object URI are counted. View-compare messages go to
		// extraResults instead of the status counts. For example, statuses OK, ERROR, WARNING and
		// NONE plus one compare message give ok 1, error 1, others 2 and extraResults 1.
		int ok = 0;
		int error = 0;			
		int others = 0;
		int extraResults = 0;
		boolean appendExtraResults = false;


		for (IMigrationStatusMessage iMigrationStatusMessage : job.getMigrationStatus()) {
			MigrationStatusMessage migrationStatusMessage = (MigrationStatusMessage) iMigrationStatusMessage;
			if (migrationStatusMessage.getObjectURI() != null)  {
				if (!migrationStatusMessage.getIsViewCompareResults()) {
					StatusType objectStatus = migrationStatusMessage.getStatus();
					// WARNING, NONE and ERROR_IN_IMPACTED all fall through to the final else and
					// count as others, just like INFORMATION.
					if (objectStatus.equals(StatusType.OK)) {
						ok += 1;
					} else if (objectStatus.equals(StatusType.INFORMATION)) {
						others += 1;
					} else if (objectStatus.equals(StatusType.ERROR)) {
						error += 1;
					}
					else
						others += 1;

				}
				else {
					 if(migrationStatusMessage.getMessage().contains("Additional column(s)")) {
						 
					 }
					extraResults += 1;
					appendExtraResults = true;
				}
			}
		}

		// special handling of extra Results col
		if(appendExtraResults) {
			this.buffer.append("<th width=\"10%\">");
			this.buffer.append(HTMLTagHelper.EXTRA_RESULTS);
			this.buffer.append(HTMLTagHelper.TH_END_TAG);
		} else {
			this.buffer.append(HTMLTagHelper.TH_END_TAG);
		}
		this.buffer.append(HTMLTagHelper.TR_END_TAG);

		this.buffer.append(HTMLTagHelper.TR_START_TAG);

		this.buffer.append(HTMLTagHelper.TD_START_TAG);
		// The label cell stays empty for any job type other than these four.
		if (job.getJobType().equals(JobType.SCRIPT_CALC_VIEW_MIGRATION_TYPE))
		{
			this.buffer.append(HTMLTagHelper.SCRIPT_MIGRATION);
		}
		else if (job.getJobType().equals(JobType.FILTER_CONVERSION_TYPE)) 
		{
			this.buffer.append(HTMLTagHelper.FILTER_MIGRATION);
		}
		else if (job.getJobType().equals(JobType.ANALYTIC_PRIVILEGE_MIGRATION_TYPE)) 
		{
			this.buffer.append(HTMLTagHelper.ANA_PRIV_MIGRATION);
		}
		else if (job.getJobType().equals(JobType.ATTRIBUTE_VIEW_AND_ANALYTIC_VIEW_MIGRATION_TYPE)) 
		{
			this.buffer.append(HTMLTagHelper.TO_CALCULATION_VIEW);
		}
		
		this.buffer.append(HTMLTagHelper.TD_END_TAG);

		this.buffer.append(HTMLTagHelper.TD_START_TAG);
		// The total is ok plus error plus others, so view-compare messages are excluded. In the
		// example above this prints 4, with the extra result shown separately as 1.
		this.buffer.append(ok + others + error);
		this.buffer.append(HTMLTagHelper.TD_END_TAG);

		this.buffer.append(HTMLTagHelper.TD_START_TAG);
		this.buffer.append(ok);
		this.buffer.append(HTMLTagHelper.TD_END_TAG);

		this.buffer.append(HTMLTagHelper.TD_START_TAG);
		this.buffer.append(error);
		this.buffer.append(HTMLTagHelper.TD_END_TAG);

		this.buffer.append(HTMLTagHelper.TD_START_TAG);
		this.buffer.append(others);
		this.buffer.append(HTMLTagHelper.TD_END_TAG);

		if(appendExtraResults) {
			this.buffer.append(HTMLTagHelper.TD_START_TAG);
			this.buffer.append(extraResults);
			this.buffer.append(HTMLTagHelper.TD_END_TAG);
		}
		this.buffer.append(HTMLTagHelper.TR_END_TAG);
		this.buffer.append(HTMLTagHelper.TABLE_END_TAG);
		this.buffer.append(HTMLTagHelper.DIV_END_TAG);
		// Create details table
		this.buffer.append(HTMLTagHelper.DIV_2_START_TAG);
		this.buffer.append(HTMLTagHelper.H3_START_TAG);
		this.buffer.append(HTMLTagHelper.JOB_DETAILS);
		this.buffer.append(HTMLTagHelper.H3_END_TAG);
		this.buffer.append(HTMLTagHelper.TABLE_START_TAG);

		this.buffer.append(HTMLTagHelper.TR_START_TAG);

		this.buffer.append("<th width=\"25%\">");
		this.buffer.append(HTMLTagHelper.SELECTED_OBJ);		
		this.buffer.append(HTMLTagHelper.TH_END_TAG);

		this.buffer.append("<th width=\"25%\">");
		this.buffer.append(HTMLTagHelper.RESULTED_OBJ);		
		this.buffer.append(HTMLTagHelper.TH_END_TAG);

		this.buffer.append("<th width=\"5%\">");
		this.buffer.append(HTMLTagHelper.STATUC);		
		this.buffer.append(HTMLTagHelper.TH_END_TAG);

		this.buffer.append(HTMLTagHelper.TH_START_TAG);
		this.buffer.append(HTMLTagHelper.MESSAGES);
		this.buffer.append(HTMLTagHelper.TH_END_TAG);

		this.buffer.append("<th width=\"25%\">");
		this.buffer.append("Impacted Objects");		
		this.buffer.append(HTMLTagHelper.TH_END_TAG);

		this.buffer.append(HTMLTagHelper.TR_END_TAG);

		// Unlike the counting loop, this pass does not skip messages whose URI is null; each
		// non-compare message becomes a details row, even one without a URI.
		for (IMigrationStatusMessage iMigrationStatusMessage : job.getMigrationStatus()) {
			MigrationStatusMessage migrationStatusMessage = (MigrationStatusMessage) iMigrationStatusMessage;
			if (!migrationStatusMessage.getIsViewCompareResults()) {
				createDetailsTable(migrationStatusMessage,job);
			} else {
				if (compareViewsResultList == null)
					compareViewsResultList = new ArrayList<MigrationStatusMessage>();
				compareViewsResultList.add(migrationStatusMessage);
			}
		}
		this.buffer.append(HTMLTagHelper.TABLE_END_TAG);
		// The compare table is written only when at least one view-compare message was deferred.
		// It has no resulted-objects column, so each of its rows has four cells instead of five.
		if (compareViewsResultList != null && !compareViewsResultList.isEmpty()) {

			this.buffer.append(HTMLTagHelper.DIV_2_START_TAG);
			
			this.buffer.append(HTMLTagHelper.H3_START_TAG);
			this.buffer.append(HTMLTagHelper.COMPARE_VIEW_RESULT_DETAILS);
			this.buffer.append(HTMLTagHelper.H3_END_TAG);
			this.buffer.append(HTMLTagHelper.TABLE_START_TAG);

			this.buffer.append(HTMLTagHelper.TR_START_TAG);

			this.buffer.append("<th width=\"25%\">");
			this.buffer.append(HTMLTagHelper.SELECTED_OBJ);		
			this.buffer.append(HTMLTagHelper.TH_END_TAG);

			this.buffer.append("<th width=\"5%\">");
			this.buffer.append(HTMLTagHelper.STATUC);		
			this.buffer.append(HTMLTagHelper.TH_END_TAG);

			this.buffer.append(HTMLTagHelper.TH_START_TAG);
			this.buffer.append(HTMLTagHelper.MESSAGES);
			this.buffer.append(HTMLTagHelper.TH_END_TAG);

			this.buffer.append("<th width=\"25%\">");
			this.buffer.append("Impacted Objects");		
			this.buffer.append(HTMLTagHelper.TH_END_TAG);

			this.buffer.append(HTMLTagHelper.TR_END_TAG);

			for (MigrationStatusMessage migationStatusMessage : compareViewsResultList) {
				createCompareResultsTable( migationStatusMessage);
			}

		}

		this.buffer.append(HTMLTagHelper.TABLE_END_TAG);
		this.buffer.append(HTMLTagHelper.NOTE_FOR_ACTIVATION);
		this.buffer.append(HTMLTagHelper.DIV_END_TAG);

		this.buffer.append(HTMLTagHelper.BODY_END_TAG);
		this.buffer.append(HTMLTagHelper.HEAD_END_TAG);
		this.buffer.append(HTMLTagHelper.HTML_END_TAG);
		return this.buffer;

	}


	/**
	 * Writes one compare-result row with four cells: the object, a status icon, a bullet list of
	 * messages and the impacted objects. Unlike the details row, the message cell always uses the
	 * error-styled cell, and the parent's own message is listed first.
	 */
	private void createCompareResultsTable( MigrationStatusMessage migStatusMessage) {

		this.buffer.append(HTMLTagHelper.TR_START_TAG);
		this.buffer.append(HTMLTagHelper.TD_START_TAG);

		URI objectURI = migStatusMessage.getObjectURI();
		appendObjectDetails(objectURI);

		this.buffer.append(HTMLTagHelper.TD_END_TAG);
		this.buffer.append(HTMLTagHelper.TD_START_TAG);

		StatusType objectStatus = migStatusMessage.getStatus();
		// OK, INFORMATION, ERROR, WARNING and ERROR_IN_IMPACTED each have their own icon; NONE and
		// any other status fall back to the info icon.
		if (objectStatus.equals(StatusType.OK)) {
			this.buffer.append(HTMLTagHelper.OK_ICON);
		} else if (objectStatus.equals(StatusType.INFORMATION)) {
			this.buffer.append(HTMLTagHelper.INFO_ICON);
		} else if (objectStatus.equals(StatusType.ERROR)) {
			this.buffer.append(HTMLTagHelper.ERROR_ICON);
		}else if (objectStatus.equals(StatusType.WARNING)) {
			this.buffer.append(HTMLTagHelper.WARNING_ICON);
		}
		 else if (objectStatus.equals(StatusType.ERROR_IN_IMPACTED)) {
				this.buffer.append(HTMLTagHelper.ERROR_INIMAPCT_ICON+" ");
		}		
		else {
			this.buffer.append(HTMLTagHelper.INFO_ICON);

		}

		this.buffer.append(HTMLTagHelper.TD_END_TAG);


		this.buffer.append(HTMLTagHelper.TD_START_TAG_With_ERROR);

		List<IStatusMessage> children = migStatusMessage
				.getChildren();

		// The list is opened before it is known whether anything will be listed. If nothing is
		// listed, no other text has been appended since, so the opening tag is still the buffer's
		// last text and can be cut off by length.
		if (children.size() > 0) {
			boolean messagExist = false;
			this.buffer.append(UL_OPENING);
			if (migStatusMessage
					.getMessage() != null&& !migStatusMessage.getMessage().isEmpty()) {
				messagExist = true;
				this.buffer.append(LI_OPENING);
				this.buffer.append(migStatusMessage.getMessage());
				this.buffer.append(LI_CLOSING);
				this.buffer.append(BREAK);
			}
			for (IStatusMessage iStatusMessage : children) {
				// MigrationStatusMessage children are impacted objects shown in the last cell.
				// Only other children with non-empty text are listed here.
				if (!(iStatusMessage instanceof MigrationStatusMessage) && iStatusMessage.getMessage() != null && !iStatusMessage.getMessage().isEmpty()) {
					messagExist = true;
					this.buffer.append(LI_OPENING);
					this.buffer.append(iStatusMessage.getMessage());
					this.buffer.append(LI_CLOSING);
					this.buffer.append(BREAK);
					if(iStatusMessage.getChildren() != null && !iStatusMessage.getChildren().isEmpty()) {							
						// Lists the messages of the first grandchild's own children beneath the
						// child message. Here this happens for any child that has children, while
						// the details table requires the first grandchild's message to equal
						// CALCULATED_COLUMN_STATUS.
						for (IStatusMessage st : ((IStatusMessage)iStatusMessage.getChildren().get(0)).getChildren()) {
							this.buffer.append(LI_OPENING);
							this.buffer.append(st.getMessage());
							this.buffer.append(LI_CLOSING);
							this.buffer.append(BREAK);
						}

					}
				}

			}
			if(messagExist) {
				this.buffer.append(UL_CLOSING);
			}else {
				// nothing was listed, so drop the opening list tag again
				int lastLength = this.buffer.length();
				// UL_OPENING is four characters long, so a buffer of length n is cut back to n -
				// 4, which removes exactly the opening list tag.
				this.buffer.delete(lastLength - UL_OPENING.length(), lastLength);
			}
		} else
			this.buffer.append("");

		this.buffer.append(HTMLTagHelper.TD_END_TAG);

		this.buffer.append(HTMLTagHelper.TD_START_TAG);
		// Each impacted child is written as icon, object details and optional message, followed by
		// a line break. There is no ERROR_IN_IMPACTED case here, so such a child gets the info
		// icon.
		if (children.size() > 0) {

			for (IStatusMessage iStatusMessage : children) {
				if (iStatusMessage instanceof MigrationStatusMessage) {

					// append status icon
					if (iStatusMessage.getStatus().equals(StatusType.OK)) {
						this.buffer.append(HTMLTagHelper.OK_ICON+" ");
					} else if (iStatusMessage.getStatus().equals(StatusType.INFORMATION)) {
						this.buffer.append(HTMLTagHelper.INFO_ICON+" ");
					} else if (iStatusMessage.getStatus().equals(StatusType.ERROR)) {
						this.buffer.append(HTMLTagHelper.ERROR_ICON+" ");
					}
					else if (iStatusMessage.getStatus().equals(StatusType.WARNING)) {
						this.buffer.append(HTMLTagHelper.WARNING_ICON+" ");
					} else {
						this.buffer.append(HTMLTagHelper.INFO_ICON+" ");

					}
					// append the resource details
					appendObjectDetails(((MigrationStatusMessage)iStatusMessage).getObjectURI());
					if (iStatusMessage
							.getMessage() != null && !iStatusMessage.getMessage().isEmpty()) {
						this.buffer.append(BREAK);
						this.buffer.append(iStatusMessage.getMessage());
						this.buffer.append(BREAK);
					}
					this.buffer.append(BREAK);
				}
			}			
		} else
			this.buffer.append("");



		this.buffer.append(HTMLTagHelper.TD_END_TAG);
		this.buffer.append(HTMLTagHelper.TR_END_TAG);
	}




	/**
	 * Sorts the list returned by getMigrationStatus in place, using the order
	 * MigrationMessageComparator defines.
	 */
	private void sortMigrationStatusMessages (ModelerMigrationJob job) {
		Collections.sort(job.getMigrationStatus(), new MigrationMessageComparator());
	}

	/**
	 * Writes one details row with five cells: the selected object, its resulted objects, a status
	 * icon, a bullet list of text messages and the impacted objects. It uses the same empty-list
	 * removal and impacted-object layout as the compare row.
	 */
	private void createDetailsTable( MigrationStatusMessage migStatusMessage, ModelerMigrationJob job) {

		this.buffer.append(HTMLTagHelper.TR_START_TAG);
		this.buffer.append(HTMLTagHelper.TD_START_TAG);

		URI objectURI = migStatusMessage.getObjectURI();
		appendObjectDetails(objectURI);

		this.buffer.append(HTMLTagHelper.TD_END_TAG);
		this.buffer.append(HTMLTagHelper.TD_START_TAG);

		// Each resulted object is followed by a line break. A null or empty list leaves the cell
		// empty.
		List<URI> resultedObjects = migStatusMessage.getResultedObjects();
		if (resultedObjects != null && !resultedObjects.isEmpty()) {
			for (URI resultedObjectURI : resultedObjects) {
				appendObjectDetails(resultedObjectURI);
				this.buffer.append(BREAK);
			}
		} else
			this.buffer.append("");

		this.buffer.append(HTMLTagHelper.TD_END_TAG);



		this.buffer.append(HTMLTagHelper.TD_START_TAG);

		StatusType objectStatus = migStatusMessage.getStatus();
		if (objectStatus.equals(StatusType.OK)) {
			this.buffer.append(HTMLTagHelper.OK_ICON);
		} else if (objectStatus.equals(StatusType.INFORMATION)) {
			this.buffer.append(HTMLTagHelper.INFO_ICON);
		} else if (objectStatus.equals(StatusType.ERROR)) {
			this.buffer.append(HTMLTagHelper.ERROR_ICON);
		}else if (objectStatus.equals(StatusType.WARNING)) {
			this.buffer.append(HTMLTagHelper.WARNING_ICON);
		}
		else if (objectStatus.equals(StatusType.ERROR_IN_IMPACTED)) {
			this.buffer.append(HTMLTagHelper.ERROR_INIMAPCT_ICON+" ");
		}

		else {
			this.buffer.append(HTMLTagHelper.INFO_ICON);

		}

		this.buffer.append(HTMLTagHelper.TD_END_TAG);

		// Only a plain ERROR status gets the error-styled message cell; ERROR_IN_IMPACTED and
		// WARNING use the normal cell.
		if (objectStatus.equals(StatusType.ERROR)) {

			this.buffer.append(HTMLTagHelper.TD_START_TAG_With_ERROR);
		} else {
			this.buffer.append(HTMLTagHelper.TD_START_TAG);

		}

		List<IStatusMessage> children = migStatusMessage.getChildren();

		if (children.size() > 0) {
			boolean messagExist = false;
			this.buffer.append(UL_OPENING);
			for (IStatusMessage iStatusMessage : children) {
				if (!(iStatusMessage instanceof MigrationStatusMessage) && iStatusMessage.getMessage() != null && !iStatusMessage.getMessage().isEmpty()) {
					messagExist = true;
					this.buffer.append(LI_OPENING);
					this.buffer.append(iStatusMessage.getMessage());
					this.buffer.append(LI_CLOSING);
					this.buffer.append(BREAK);
					// The nested list is written only when the first grandchild's message equals
					// CALCULATED_COLUMN_STATUS. Its entries are the messages of that grandchild's
					// children, not of the grandchild itself.
					if(iStatusMessage.getChildren() != null 
							&& !iStatusMessage.getChildren().isEmpty()
							&& iStatusMessage.getChildren().get(0).
							getMessage().equals(HTMLTagHelper.CALCULATED_COLUMN_STATUS)) {
						
						for (IStatusMessage st : ((IStatusMessage)iStatusMessage.getChildren().get(0)).getChildren()) {
							this.buffer.append(LI_OPENING);
							this.buffer.append(st.getMessage());
							this.buffer.append(LI_CLOSING);
							this.buffer.append(BREAK);
						}

					}
					
				}
			}
			if(messagExist) {
				this.buffer.append(UL_CLOSING);
			}else {
				// nothing was listed, so drop the opening list tag again
				int lastLength = this.buffer.length();
				// As in the compare row, this removes the four-character opening list tag when no
				// child had listable text.
				this.buffer.delete(lastLength - UL_OPENING.length(), lastLength);
			}

		} else
			this.buffer.append("");



		this.buffer.append(HTMLTagHelper.TD_END_TAG);

		this.buffer.append(HTMLTagHelper.TD_START_TAG);

		if (children.size() > 0) {
			for (IStatusMessage iStatusMessage : children) {
				// Only MigrationStatusMessage children appear here; plain status children were
				// already listed in the message cell.
				if (iStatusMessage instanceof MigrationStatusMessage) {

					// append status icon
					if (iStatusMessage.getStatus().equals(StatusType.OK)) {
						this.buffer.append(HTMLTagHelper.OK_ICON+" ");
					} else if (iStatusMessage.getStatus().equals(StatusType.INFORMATION)) {
						this.buffer.append(HTMLTagHelper.INFO_ICON+" ");
					} else if (iStatusMessage.getStatus().equals(StatusType.ERROR)) {
						this.buffer.append(HTMLTagHelper.ERROR_ICON+" ");
					}
					else if (iStatusMessage.getStatus().equals(StatusType.WARNING)) {
						this.buffer.append(HTMLTagHelper.WARNING_ICON +" ");
					} else {
						this.buffer.append(HTMLTagHelper.INFO_ICON+" ");

					}
					// append the resource details
					appendObjectDetails(((MigrationStatusMessage)iStatusMessage).getObjectURI());
					if (iStatusMessage
							.getMessage() != null && !iStatusMessage.getMessage().isEmpty()) {
						this.buffer.append(BREAK);
						this.buffer.append(iStatusMessage.getMessage());
						this.buffer.append(BREAK);
					}
					this.buffer.append(BREAK);
				}
			}

		} else
			this.buffer.append("");

		this.buffer.append(HTMLTagHelper.TD_END_TAG);
		this.buffer.append(HTMLTagHelper.TR_END_TAG);

	}



	/**
	 * The icon comes first, and then a space and the fully qualified name built from the URI's
	 * package and object name. An unrecognised type (-1) writes no icon, and a null URI writes no
	 * name.
	 */
	private void appendObjectDetails(URI objectURI) {

		int objectType = getObjectType(objectURI);
		// The case numbers must match the codes returned by getObjectType; adding a type means
		// changing both methods together.
		switch (objectType) {
		case 0: //"ATTRIBUTE_VIEW":
			this.buffer.append(HTMLTagHelper.ATTR_VIEW_ICON);
			break;

		case 1: //"ANALYTIC_VIEW":
			this.buffer.append(HTMLTagHelper.ANA_VIEW_ICON);
			break;	

		case 2: //"ANALYTIC_PRIVILEGE":
			this.buffer.append(HTMLTagHelper.ANA_PRIVLIGE_ICON);
			break;	

		case 3://"CALCULATION_VIEW":
			this.buffer.append(HTMLTagHelper.CALC_VIEW_ICON);
			break;	

		case 4: //"TABLE_FUNCTION":
			this.buffer.append(HTMLTagHelper.TABLE_FUN_ICON);
			break;	


		case 5: //"PROCEDURE":
			this.buffer.append(HTMLTagHelper.PROCEDURE_ICON);
			break;	

		}

		// If the URI cannot be parsed into a package and object name, the error is logged and the
		// icon, if any, stays in the buffer without a name.
		try {
			if (objectURI != null) {
				String objectName = URIToolKit.getObjectNameFromURI(objectURI);
				String packageName = URIToolKit.getPackageNameFromURI(objectURI);
				FullQualifiedName fqFullQualifiedName = FullQualifiedName
						.createForRepositoryObject(packageName, objectName,
								null);
				this.buffer.append(" " + fqFullQualifiedName.getFullQualifiedName() );
			}

		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(),e);
		} catch (InvalidInputException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(),e);
		}
	}

	/**
	 * Maps the repository file type name to the codes 0 to 5 used by appendObjectDetails. It
	 * returns -1 when there is no repository, when the file does not exist (that exception is
	 * swallowed), or when the type name matches none of the six.
	 */
	@SuppressWarnings("deprecation")
	private int getObjectType(URI uri) {
		IRepositoryFile file = null;
		if (repository != null) {

			try {
				file = repository.getFile(uri);

			} catch (FileDoesNotExistException e1) {
			}
			if (file != null) {
				String name = file.getType().getName();

				if (name.equals(BIResourceType.ATTRIBUTE_VIEW.getName())) {
					return 0;
				} else if (name.equals(BIResourceType.ANALYTIC_VIEW.getName())) {
					return 1;
				} else if (name.equals(BIResourceType.ANALYTIC_PRIVILEGE.getName())) {
					return 2;
				} else if (name.equals(BIResourceType.CALCULATION_VIEW.getName())) {
					return 3;
				} else if (name.equals("TABLE_FUNCTION")) {
					return 4;
				}else if (name.equals(BIResourceType.PROCEDURE.getName())) {
					return 5;
				}
			}
		}	
		return -1;
	}
}
