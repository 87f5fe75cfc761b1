/* Stand-in for the data explorer library: a row of a data table. */
package com.sap.dataexplorer.core.datatable;

/**
 * A row of a {@link DataTable}: one value for each column.
 */
public interface DataRow {

	/**
	 * @param columnIndex the index of a column, from 0
	 * @return the value in that column; null for the null value
	 */
	Object getValue(int columnIndex);
}
