/* Stand-in for the data explorer library: creates data tables, columns and rows in memory. */
package com.sap.dataexplorer.core.datatable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Creates {@link DataTable}s and adds columns and rows to them. Query executors use the shared
 * {@link #INSTANCE}.
 */
public class DataTableFactory {

	/** The shared factory. */
	public static final DataTableFactory INSTANCE = new DataTableFactory();

	/**
	 * @return a new table without columns and rows, which can be sorted and filtered
	 */
	public DataTable createDataTable() {
		return new Table();
	}

	/**
	 * Appends a column to a table; rows already in the table get the null value in it.
	 *
	 * @param dataTable a table created by this factory
	 * @param name the name of the column
	 * @param type the class of its values
	 * @return the new column
	 */
	public DataColumn createDataColumn(DataTable dataTable, String name, Class<?> type) {
		Table table = (Table) dataTable;
		Column column = new Column(name, type != null ? type : Object.class);
		table.columns.add(column);
		for (Row row : table.rows) {
			row.values = Arrays.copyOf(row.values, table.columns.size());
		}
		return column;
	}

	/**
	 * Appends a row to a table. The values are copied, so the caller may reuse the array; missing
	 * values are null and surplus values are dropped.
	 *
	 * @param dataTable a table created by this factory
	 * @param values the values of the row, one for each column
	 * @return the new row
	 */
	public DataRow createDataRow(DataTable dataTable, Object[] values) {
		Table table = (Table) dataTable;
		Object[] copy = new Object[table.columns.size()];
		if (values != null) {
			System.arraycopy(values, 0, copy, 0, Math.min(values.length, copy.length));
		}
		Row row = new Row(copy);
		table.rows.add(row);
		return row;
	}

	private static final class Table implements DataTable {
		private final List<DataColumn> columns = new ArrayList<DataColumn>();
		private final List<Row> rows = new ArrayList<Row>();
		private boolean canBeSortedAndFiltered = true;

		@Override
		public int getColumnsCount() {
			return columns.size();
		}

		@Override
		public DataColumn getColumn(int index) {
			return columns.get(index);
		}

		@Override
		public List<DataRow> getRows() {
			return Collections.<DataRow> unmodifiableList(rows);
		}

		@Override
		public int getRowCount() {
			return rows.size();
		}

		@Override
		public boolean isCanBeSortedAndFiltered() {
			return canBeSortedAndFiltered;
		}

		@Override
		public void setCanBeSortedAndFiltered(boolean canBeSortedAndFiltered) {
			this.canBeSortedAndFiltered = canBeSortedAndFiltered;
		}
	}

	private static final class Column implements DataColumn {
		private final String name;
		private final Class<?> type;

		Column(String name, Class<?> type) {
			this.name = name;
			this.type = type;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public Class<?> getType() {
			return type;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	private static final class Row implements DataRow {
		private Object[] values;

		Row(Object[] values) {
			this.values = values;
		}

		@Override
		public Object getValue(int columnIndex) {
			return columnIndex >= 0 && columnIndex < values.length ? values[columnIndex] : null;
		}

		@Override
		public String toString() {
			return Arrays.toString(values);
		}
	}
}
