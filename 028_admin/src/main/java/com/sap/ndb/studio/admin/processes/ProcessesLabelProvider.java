/*
 * Turns ProcessItem rows into cell images, text, raw values and plain text for the processes
 * table. Each method maps the column index to a PROCESSES_COLUMNS constant through the column's
 * description ID, then reads the field through getValue. The ACTIVE column shows a state image, or
 * a colour word in plain text. Pending placeholder rows show an image in column 0 and a message in
 * column 1.
 */
package com.sap.ndb.studio.admin.processes;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextLabelProvider;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.text.DateFormat;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class ProcessesLabelProvider extends ExtendedViewerLabelProvider implements IPlainTextLabelProvider {

	public ProcessesLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}
	
	public Image getColumnImage(Object element, int columnIndex) {
		if ((element instanceof PendingUpdateAdapter) && (columnIndex == 0)) {
			return Images.IMAGES_OBJ16.PENDING.image();
		} else if (element instanceof ProcessItem) {
			ProcessItem p = (ProcessItem)element;
			
			// valueOf needs each column ID to equal a constant name exactly; any other ID throws.
			ProcessesViewer.PROCESSES_COLUMNS column = ProcessesViewer.PROCESSES_COLUMNS.valueOf(this.viewer.getColumns().getColumn(columnIndex).getDescription().getID());
			switch (column) {
				case ACTIVE:
					return getStateImage(p.getStateColor());
				default:
					break;
			}
		}
		
		return super.getColumnImage(element, columnIndex);
	}
	
	public String getColumnText(Object element, int columnIndex) {
		// The pending text goes in column 1 here, while its image is in column 0.
		if ((element instanceof PendingUpdateAdapter) && (columnIndex == 1)) {
			return Messages.PENDING_xtnd;
		} else if (element instanceof ProcessItem) {
			ProcessItem p = (ProcessItem)element;
			
			ProcessesViewer.PROCESSES_COLUMNS column = ProcessesViewer.PROCESSES_COLUMNS.valueOf(this.viewer.getColumns().getColumn(columnIndex).getDescription().getID());
			Object columnValue = getValue(p, column);
			
			if (columnValue != null) {
				switch (column) {
					case ACTIVE:
						// ACTIVE has no text; breaking here ends in the null return, so only the
						// image shows.
						break;
					
					case HOST:
					case PROCESS:
					case DESCRIPTION:
				 		return (String)columnValue;
					case PID:
						// For PID, getValue returns an Integer, or -1 when the ID is not numeric.
						// So "4711" shows as 4711 and "n/a" shows as an empty cell.
						int pid = (Integer)columnValue;
						if (pid >= 0)
							return Integer.toString(pid);
						return "";
					case STATUS:
					case ELAPSED_TIME:
						return (String)columnValue;
					case START_TIME:
						// Formats with the default locale's date-time style on each call.
						DateFormat formatter = DateFormat.getDateTimeInstance();
						return formatter.format(columnValue);
	
				}
			}
		}
		
		return null;
	}

	/**
	 * Returns the typed value for a column ID, e.g. PID as an Integer and start time as a Date,
	 * rather than formatted text.
	 */
	public Object getColumnValue(Object element, String columnID) {
		if (element instanceof ProcessItem) {
			ProcessItem p = (ProcessItem)element;

			ProcessesViewer.PROCESSES_COLUMNS column = ProcessesViewer.PROCESSES_COLUMNS.valueOf(columnID);
			return getValue(p, column);
		}
		return null;
	}
	
	public String getPlainText(Object element, int columnIndex) {
		// Plain text puts the pending message in column 0, unlike getColumnText.
		if ((element instanceof PendingUpdateAdapter) && (columnIndex == 0)) {
			return Messages.PENDING_xtnd;
		} else if (element instanceof ProcessItem) {
			ProcessItem p = (ProcessItem)element;
			
			ProcessesViewer.PROCESSES_COLUMNS column = ProcessesViewer.PROCESSES_COLUMNS.valueOf(this.viewer.getColumns().getColumn(columnIndex).getDescription().getID());
			switch (column) {
				case ACTIVE:
					// In plain text the ACTIVE image is replaced by its colour word; other columns
					// fall back to the display text.
					return getStateText(p.getStateColor());
				default:
					break;
			}
		}
		
		return this.getColumnText(element, columnIndex);
	}
	
	/**
	 * ACTIVE has no case here and yields null; it is handled through the state colour instead.
	 */
	private Object getValue(ProcessItem processItem, ProcessesViewer.PROCESSES_COLUMNS column) {
		switch (column) {
			case HOST:
				return processItem.getShortHostName();
			case PROCESS:
				return processItem.getProcessName();
			case DESCRIPTION:
				 return processItem.getProcessDescription();
			case PID:
				int pid = -1;
				try {
					pid = Integer.parseInt(processItem.getProcessID());
				} catch (NumberFormatException nfe) {
					// ignore
				}
				return new Integer(pid);
			case STATUS:
				return processItem.getState();
			case START_TIME:
				return processItem.getStartTime();
			case ELAPSED_TIME:
				return processItem.getElapsedTime();
		}
		
		return null;
	}

	
	private Image getStateImage(STATE_COLOR stateColor) {
		Image i = null;
		
		switch (stateColor) {
			// Gray and red share the red image and the word RED.
			case SAP_CONTROL_GRAY:
			case SAP_CONTROL_RED:
				i = Images.IMAGES_OBJ16.STATE_RED.image();
				break;
			case SAP_CONTROL_GREEN:
				i = Images.IMAGES_OBJ16.STATE_GREEN.image();
				break;
			case SAP_CONTROL_YELLOW:
				i = Images.IMAGES_OBJ16.STATE_YELLOW.image();
				break;
		}
		return i;
	}
	
	private String getStateText(STATE_COLOR stateColor) {
		String s = null;
		
		switch (stateColor) {
			case SAP_CONTROL_GRAY:
			case SAP_CONTROL_RED:
				s = "RED";
				break;
			case SAP_CONTROL_GREEN:
				s = "GREEN";
				break;
			case SAP_CONTROL_YELLOW:
				s = "YELLOW";
				break;
		}
		return s;
	}
	
}
