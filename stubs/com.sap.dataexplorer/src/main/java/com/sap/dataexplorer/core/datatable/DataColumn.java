/* Stand-in for the data explorer library: a column of a data table. */
package com.sap.dataexplorer.core.datatable;

/**
 * A column of a {@link DataTable}: its name and the class of its values.
 */
public interface DataColumn {

	/**
	 * @return the name
	 */
	String getName();

	/**
	 * @return the class of the values
	 */
	Class<?> getType();
}
