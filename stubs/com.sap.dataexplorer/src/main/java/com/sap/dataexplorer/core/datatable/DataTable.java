/* Stand-in for the data explorer library: the rows and columns a query returned. */
package com.sap.dataexplorer.core.datatable;

import java.util.List;

/**
 * A table of values held in memory: its columns, in their order, and its rows. Created and filled
 * by {@link DataTableFactory}.
 */
public interface DataTable {

	/**
	 * @return the number of columns
	 */
	int getColumnsCount();

	/**
	 * @param index the index of a column, from 0
	 * @return the column
	 */
	DataColumn getColumn(int index);

	/**
	 * @return the rows, in their order (read-only)
	 */
	List<DataRow> getRows();

	/**
	 * @return the number of rows
	 */
	int getRowCount();

	/**
	 * @return true if the data explorer may sort and filter the table by querying again
	 */
	boolean isCanBeSortedAndFiltered();

	/**
	 * @param canBeSortedAndFiltered false if the query behind the table cannot be sorted or
	 *            filtered
	 */
	void setCanBeSortedAndFiltered(boolean canBeSortedAndFiltered);
}
