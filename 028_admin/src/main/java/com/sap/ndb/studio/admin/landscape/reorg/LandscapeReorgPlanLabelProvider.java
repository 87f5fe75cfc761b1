/*
 * Turns each LandscapeReorgStep row into cell text for the reorganization plan table.
 * getColumnText maps the viewer column at an index to a REORGPLAN_VIEW_COLUMNS constant, gets the
 * raw value through getColumnValue, and then shows it as plain text or as a formatted date.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.text.SimpleDateFormat;

import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * Label provider for the Landscape Reorganization Plan viewer
 * 
 */
public class LandscapeReorgPlanLabelProvider extends ExtendedViewerLabelProvider {

	/**
	 * Simple Constructor
	 * 
	 * @param viewer
	 */
	public LandscapeReorgPlanLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}

	/*
	 * 
	 * @see com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider#getColumnText(java.lang.Object, int)
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		// A PendingUpdateAdapter placeholder row shows the pending message only in the first
		// column; its other columns fall through to the superclass.
		if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Messages.PENDING_xtnd;
		}
		else if (element instanceof LandscapeReorgStep) {
			// With no columns defined there is no column description to look up at index 0, so the
			// cell gets null.
			if (columnIndex == 0 && viewer.getColumnCount() == 0) {
				return null;
			}
			// The column description ID must equal an enum constant name, otherwise valueOf throws
			// IllegalArgumentException.
			LandscapeReorgPlanViewer.REORGPLAN_VIEW_COLUMNS column = LandscapeReorgPlanViewer.REORGPLAN_VIEW_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex).getDescription().getID());
			Object columnValue = getColumnValue(element, column.name());
			// Object fields such as schema, host, status or the dates can be null and show as an
			// empty cell; the boxed step ID and ports are never null, so a port of 0 shows as "0".
			if (columnValue == null) {
				return ""; //$NON-NLS-1$
			}
			switch (column) {
			case STEP_ID:
			case SCHEMA:
			case TABLE:
			case PARTITION:
			case OLD_PART_SPEC:
			case NEW_PART_SPEC:
			case OLD_HOST:
			case OLD_PORT:
			case NEW_HOST:
			case NEW_PORT:
			case STATUS:
			case ERROR:
				return String.valueOf(columnValue);
			case START_TIME:
			case END_TIME:
				// The Date from getStartDate or getEndDate is formatted with the default locale's
				// short date and short time pattern.
				return SimpleDateFormat.getInstance().format(columnValue);
			}
		}
		// Reached by rows that are neither a pending placeholder nor a step, and by a pending
		// placeholder outside column 0.
		return super.getColumnText(element, columnIndex);
	}

	/*
	 * 
	 * @see com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider#getColumnValue(java.lang.Object, java.lang.String)
	 */
	@Override
	public Object getColumnValue(Object element, String id) {
		if (element instanceof LandscapeReorgStep) {
			LandscapeReorgStep item = (LandscapeReorgStep) element;
			LandscapeReorgPlanViewer.REORGPLAN_VIEW_COLUMNS column = LandscapeReorgPlanViewer.REORGPLAN_VIEW_COLUMNS.valueOf(id);
			switch (column) {
			case STEP_ID:
				// Primitive longs are boxed so that every numeric column returns a non-null
				// Object.
				return new Long(item.getStepId());
			case SCHEMA:
				return item.getSchema();
			case TABLE:
				return item.getTable();
			case PARTITION:
				return item.getPartition();
			case OLD_PART_SPEC:
				return item.getOldPartitionSpec();
			case NEW_PART_SPEC:
				return item.getNewPartitionSpec();
			case OLD_HOST:
				return item.getOldHost();
			case OLD_PORT:
				return new Long(item.getOldPort());
			case NEW_HOST:
				return item.getNewHost();
			case NEW_PORT:
				return new Long(item.getNewPort());
			case STATUS:
				return item.getStatus();
			case ERROR:
				return item.getError();
			case START_TIME:
				return item.getStartDate();
			case END_TIME:
				return item.getEndDate();
			}
		}
		// Elements other than steps get a fresh placeholder object rather than null.
		return new Object();
	}
}
