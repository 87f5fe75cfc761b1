/* Stand-in for the com.sap.ui SWT controls library: column sorting of table viewers. */
package com.sap.ui.controls.swt.jface;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Table;

/**
 * Sorts a table by one column: {@link #doSort(int)} picks the column (choosing the same column
 * again reverses the order) and shows it as the table's sort column; subclasses compare two rows
 * in {@link #doCompare(int, Object, Object)}.
 */
@SuppressWarnings("deprecation")
public abstract class AbstractTableViewerSorter extends ViewerSorter {

	private final Table table;
	private int column = -1;
	private boolean ascending = true;

	/**
	 * @param table the sorted table
	 */
	public AbstractTableViewerSorter(Table table) {
		this.table = table;
	}

	/**
	 * Sorts by a column: a new column sorts ascending, the current column reverses its order. The
	 * viewer must be refreshed to show the new order.
	 *
	 * @param columnIndex the column index
	 */
	public void doSort(int columnIndex) {
		if (columnIndex == column) {
			ascending = !ascending;
		} else {
			column = columnIndex;
			ascending = true;
		}
		if (table != null && !table.isDisposed() && columnIndex >= 0 && columnIndex < table.getColumnCount()) {
			table.setSortColumn(table.getColumn(columnIndex));
			table.setSortDirection(ascending ? SWT.UP : SWT.DOWN);
		}
	}

	/**
	 * Compares two rows by a column.
	 *
	 * @return a negative number, zero or a positive number as the first row sorts before, with or
	 *         after the second in ascending order
	 */
	public abstract int doCompare(int columnIndex, Object e1, Object e2);

	/** {@inheritDoc} */
	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		if (column < 0) {
			return 0;
		}
		int result = doCompare(column, e1, e2);
		return ascending ? result : -result;
	}
}
