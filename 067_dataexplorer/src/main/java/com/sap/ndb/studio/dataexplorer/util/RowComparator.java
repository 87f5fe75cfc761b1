package com.sap.ndb.studio.dataexplorer.util;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;

import java.util.Comparator;

/**
 * Compares two rows of a data table on a list of column indexes: the first column whose values
 * differ decides. Values are compared with {@link DataTableDefaultComparator} (null first,
 * numbers by value); a descending comparator reverses the result. Rows equal on every column
 * compare as 0, which the helpers use to find runs of equal keys in sorted rows.
 */
public class RowComparator implements Comparator<DataRow> {

	private final int[] columnIndexes;

	private final boolean ascending;

	private final DataTableDefaultComparator valueComparator = new DataTableDefaultComparator();

	/**
	 * Compares on the given columns in ascending order.
	 */
	public RowComparator(int[] columnIndexes) {
		this(columnIndexes, true);
	}

	/**
	 * Compares on the given column indexes.
	 */
	public RowComparator(int[] columnIndexes, boolean ascending) {
		if (columnIndexes == null) {
			throw new IllegalArgumentException();
		}
		this.columnIndexes = columnIndexes;
		this.ascending = ascending;
	}

	/**
	 * Compares on the given columns of the table, in their given order.
	 */
	public RowComparator(DataTable dataTable, DataColumn[] columns, boolean ascending) {
		this(indexesOf(dataTable, columns), ascending);
	}

	/**
	 * Compares on all columns of the table, from the first to the last.
	 */
	public RowComparator(DataTable dataTable, boolean ascending) {
		this(allIndexes(dataTable), ascending);
	}

	private static int[] indexesOf(DataTable dataTable, DataColumn[] columns) {
		int[] indexes = new int[columns.length];
		for (int i = 0; i < columns.length; i++) {
			indexes[i] = dataTable.getColumns().indexOf(columns[i]);
		}
		return indexes;
	}

	private static int[] allIndexes(DataTable dataTable) {
		int[] indexes = new int[dataTable.getColumnsCount()];
		for (int i = 0; i < indexes.length; i++) {
			indexes[i] = i;
		}
		return indexes;
	}

	@Override
	public int compare(DataRow row1, DataRow row2) {
		for (int columnIndex : columnIndexes) {
			int result = valueComparator.compare(row1.getValue(columnIndex), row2.getValue(columnIndex));
			if (result != 0) {
				return ascending ? result : -result;
			}
		}
		return 0;
	}
}
