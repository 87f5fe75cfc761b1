/*
 * Handles a command that opens a details dialog for the first element of a structured selection.
 * Based on the element's model type, it walks the matching viewer's column enum, gets each
 * column's text from the label provider, and joins the results as "label: value" lines separated
 * by newlines. When none of the builders produces text, the labelled block is left early and no
 * dialog opens.
 */
package com.sap.ndb.studio.admin.volumes.details;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.storage.DataVolumeBlockStatistics;
import com.sap.ndb.studio.admin.model.storage.DataVolumeSBStatistics;
import com.sap.ndb.studio.admin.model.storage.FileStatistics;
import com.sap.ndb.studio.admin.model.storage.VolumeIOStatistics;
import com.sap.ndb.studio.admin.volumes.details.DataVolumeBlockStatisticsViewer.BLOCK_STATISTICS_COLUMNS;
import com.sap.ndb.studio.admin.volumes.details.DataVolumeSBStatisticsViewer.SB_STATISTICS_COLUMNS;
import com.sap.ndb.studio.admin.volumes.details.FileStatisticsViewer.FILES_COLUMNS;
import com.sap.ndb.studio.admin.volumes.details.VolumeIOTotalStatisticsViewer.VOLUME_IO_TOTAL_COLUMNS;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for <b>Show details...</b> command of Volumes view. 
 */
public class VolumesShowDetailsHandler extends AbstractHandler {

	public VolumesShowDetailsHandler() {
	}

	/**
	 * Always returns null. When the selection is not structured, nothing happens.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Object object = null;
		String message = ""; //$NON-NLS-1$
    	
    	HandlerUtil.getActivePart(event);
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			// The label exists so that the empty-message case can skip creating the dialog with
			// break.
			store: {
				object = ((IStructuredSelection) selection).getFirstElement();
				// These are separate if statements, not else-if, so an object matching several
				// types gets each section appended in this order. linefeed() separates the
				// sections.
				if (object instanceof FileStatistics) {
					message = generateFileStatisticsText(object, message);
				}
				if (object instanceof DataVolumeSBStatistics) {
					message = generateSBStatisticsText(object, message);
				}
				if (object instanceof DataVolumeBlockStatistics) {
					message = generateBlockStatisticsText(object, message);
				}
				if (object instanceof VolumeIOStatistics) {
					message = generateIOStatisticsText(object, message);
				}
				// Still empty when the element is null or matches none of the four types, or when
				// every I/O value was blank.
				if ("".equals(message)) {
					break store;
				}
				
		    	VolumesDetailDialog dialog = new VolumesDetailDialog(Messages.DETAILS_XTIT, HandlerUtil.getActiveShell(event));
		    	dialog.setMessage(message);
		    	dialog.open();
			}
		}
		return null;
	}
	
	/**
	 * Every column is listed except STATE, which appears only for a LOG file whose name does not
	 * end in directory.dat.
	 */
	private String generateFileStatisticsText(Object object, String message) {
		
		boolean isLogFile = false;
		boolean isDirectoryDat = false;
		
		for (FILES_COLUMNS column : FileStatisticsViewer.FILES_COLUMNS.values()) {
			String labelText = VolumeDetailsLabelProvider.getColumnTextStatic(object, column.name(), false);
			// The flags are set as the loop proceeds. They affect STATE only if FILE_TYPE and
			// FILE_NAME come before it in enum order.
			if ((column == FILES_COLUMNS.FILE_TYPE) && (labelText.trim().equals("LOG"))) { //$NON-NLS-1$
				isLogFile = true;
			}
			else
			if (column == FILES_COLUMNS.FILE_NAME) {
				isDirectoryDat = labelText.trim().endsWith("directory.dat");
			}
			
			// Example: type "LOG" with name "data/directory.dat" leaves isDirectoryDat true, so
			// the STATE line is dropped.
			if (column != FILES_COLUMNS.STATE ||
			   (isLogFile && !isDirectoryDat)) {
				
				message = linefeed(message);
				message += column.description().getLabel()+": "+labelText; //$NON-NLS-1$
			}
		}
		return message;
	}

	private String generateBlockStatisticsText(Object object, String message) {
		for (BLOCK_STATISTICS_COLUMNS column : BLOCK_STATISTICS_COLUMNS.values()) {
			message = linefeed(message);
			message += column.description().getLabel()+": "+VolumeDetailsLabelProvider.getColumnTextStatic(object, column.name(), false); //$NON-NLS-1$
		}
		return message;
	}

	private String generateSBStatisticsText(Object object, String message) {
		for (SB_STATISTICS_COLUMNS column : SB_STATISTICS_COLUMNS.values()) {
			message = linefeed(message);
			message += column.description().getLabel()+": "+VolumeDetailsLabelProvider.getColumnTextStatic(object, column.name(), false); //$NON-NLS-1$
		}
		return message;
	}

	private String generateIOStatisticsText(Object object, String message) {
		for (VOLUME_IO_TOTAL_COLUMNS column : VOLUME_IO_TOTAL_COLUMNS.values()) {
			// Columns with blank text are skipped entirely. An empty value produces no "label: "
			// line.
			String labelText = VolumeDetailsLabelProvider.getColumnTextStatic(object, column.name(), true);
			if (labelText.trim().length() == 0) {
				continue;
			}
			message = linefeed(message);
			message += column.description().getLabel()+": "+labelText; //$NON-NLS-1$
		}
		return message;
	}

	/**
	 * Adds the newline before each entry except the first, so the message never starts with one.
	 * For example, "" stays "" and "A: 1" becomes "A: 1\n".
	 */
	private String linefeed(String message) {
		if (!"".equals(message)) { //$NON-NLS-1$
			message += "\n"; //$NON-NLS-1$
		}
		return message;
	}

}
