package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.job.log.LogFileProperties;

import java.util.Date;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;

/**
 * Sorter for the history table
 */
public class LogHistoryViewer extends ViewerSorter {

	/**
	 * Column and direction are static, so all sorter instances share one sort state.
	 */
	static int propertyIndex;
	private static final int DESCENDING = 1;
	private static int direction = DESCENDING;
	String firstDate = null;
	String secondDate = null;

	/**
	 * Method to set the column on which the sort needs to happen
	 * 
	 * @param column
	 */
	public void setColumn(int column) {
		// With direction = 1 - direction, one click gives 1 to 0 and the next gives 0 to 1 again.
		if (column == this.propertyIndex) {
			// Same column as last sort; toggle the direction
			direction = 1 - direction;
		} else {
			// New column; do a descending sort
			this.propertyIndex = column;
			direction = DESCENDING;
		}
	}

	public int getDirection() {
		return direction == 1 ? SWT.DOWN : SWT.UP;
	}

	/**
	 * Overridden method for sorting the table
	 * 
	 * @param viewer
	 * @param e1
	 * @param e2
	 */
	public int compare(Viewer viewer, Object e1, Object e2) {

		LogFileProperties logFileProperties1 = ((LogFileProperties) e1);
		LogFileProperties logFileProperties2 = ((LogFileProperties) e2);

		String firstDate = logFileProperties1.getDate();
		String secondDate = logFileProperties2.getDate();

		// getDate must hold epoch milliseconds as decimal text. Otherwise Long.valueOf throws
		// NumberFormatException.
		Date resultFirstdate = new Date(Long.valueOf(firstDate).longValue());
		Date resultSecondDate = new Date(Long.valueOf(secondDate).longValue());

		int rc = 0;
		// Determine which column and do the appopriate sort
		switch (this.propertyIndex) {
		case 0:
			if (resultFirstdate != null && resultSecondDate != null)
				rc = resultFirstdate.compareTo(resultSecondDate);
			break;

		// If either value is null, rc stays 0 and the two rows compare equal.
		case 1:
			if (logFileProperties1.getOperationType() != null && logFileProperties2.getOperationType() != null)
				rc = logFileProperties1.getOperationType().compareTo(logFileProperties2.getOperationType());
			break;

		case 2:
			if (logFileProperties1.getSystem() != null && logFileProperties2.getSystem() != null)
				rc = logFileProperties1.getSystem().compareTo(logFileProperties2.getSystem());
			break;

		case 3:
			if (logFileProperties1.getUser() != null && logFileProperties2.getUser() != null)
				rc = logFileProperties1.getUser().compareTo(logFileProperties2.getUser());
			break;

		case 4:
			if (logFileProperties1.getStatus() != null && logFileProperties2.getStatus() != null)
				rc = HistoryLabelProvider.translateStatus(logFileProperties1.getStatus()).compareTo(HistoryLabelProvider.translateStatus(logFileProperties2.getStatus()));
			break;
		default:
			rc = 0;
		}

		// If descending order, flip the direction
		if (direction == DESCENDING) {
			rc = -rc;
		}
		return rc;
	}
}
