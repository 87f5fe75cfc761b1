package com.sap.ndb.studio.aflconnector.aflmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 *
 * <code>Filter</code> represents a filter.
 */
public interface Filter extends AFLEObject {
	/**
	 * 
	 * Returns the input table to filter.
	 * 
	 * @return input table to filter
	 */
	Table getInputTable();

	/**
	 * 
	 * Sets the input table to filter.
	 * 
	 * @param value
	 *            input table
	 */
	void setInputTable(Table value);

	/**
	 * 
	 * Returns the filtered output table.
	 * 
	 * @return output table
	 */
	Table getOutputTable();

	/**
	 * 
	 * Sets the filtered output table.
	 * 
	 * @param value
	 *            filtered output table
	 */
	void setOutputTable(Table value);

	/**
	 * 
	 * Returns a list of filters stored in filter as a list of {@link RowFilter}.
	 * 
	 * @return list of row filters
	 */
	EList<RowFilter> getRowFilters();

	/**
	 * 
	 * Returns a mapping of input table columns to output table columns.
	 * 
	 * @return mapping of input table columns to output table columns
	 */
	EMap<Column, Column> getColumnToColumnMap();
}
