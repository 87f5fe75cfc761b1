package com.sap.ndb.studio.aflconnector.aflmodel;

import org.eclipse.emf.ecore.EObject;

/**
 *
 *  <code>RowFilter</code> represents a row filter.
 */
public interface RowFilter extends EObject {
	/**
	 * 
	 * Returns a column to filter rows on.
	 * 
	 * @return column to filter rows on
	 */
	Column getColumn();

	/**
	 * 
	 * Sets a column to filter rows on.
	 * 
	 * @param value
	 *            column to filter rows on
	 */
	void setColumn(Column value);

	/**
	 * 
	 * Returns the filter operation represented as one of {@link FilterMode}.
	 * 
	 * @return filter operation
	 */
	FilterMode getFilterMode();

	/**
	 * 
	 * Sets the filter operation represented as one of {@link FilterMode}.
	 * 
	 * @param value
	 *            filter operation
	 */
	void setFilterMode(FilterMode value);

	/**
	 * 
	 * Returns the first value for filter that is related to column's value.
	 * 
	 * @return first filter value
	 */
	String getFirstValue();

	/**
	 * 
	 * Sets the first value for filter that is related to column's value.
	 * 
	 * @param value
	 *            first filter value
	 */
	void setFirstValue(String value);

	/**
	 * 
	 * Returns the second value for filter that is related to column's value.
	 * 
	 * @return second filter value
	 */
	String getSecondValue();

	/**
	 * 
	 * Sets the second value for filter that is related to column's value.
	 * 
	 * @param value
	 *            second filter value
	 */
	void setSecondValue(String value);

	/**
	 * Returns the type of the filter values as a string; the first and second values themselves
	 * are also kept as strings.
	 */
	String getValueType();

	/**
	 * Sets the type of the filter values.
	 */
	void setValueType(String newType);
}
