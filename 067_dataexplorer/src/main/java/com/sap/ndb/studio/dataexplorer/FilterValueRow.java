package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;

/**
 * The filter value row.
 * 
 */
final class FilterValueRow {

	private DataColumn column = null;
	/**
	 * Holds a ComparisonOperator name such as GREATER_OR_EQUAL; FilterRow compares it against
	 * name().
	 */
	private String operator = null;
	private String[] values = null;

	/**
	 * Constructor.
	 * 
	 * @param column
	 *            the table column
	 * @param operator
	 *            the selected operator
	 * @param values
	 *            the selected values
	 */
	public FilterValueRow(final DataColumn column, final String operator, final String[] values) {

		this.column = column;
		this.operator = operator;
		// The array is stored as passed, not copied.
		this.values = values;
	}

	/**
	 * Return the underlying column.
	 * 
	 * @return the column
	 */
	public DataColumn getColumn() {
		return this.column;
	}

	/**
	 * The operator to use when comparing the column to value(s).
	 * 
	 * @return the operator name (LOWER, GREATER, etc...)
	 */
	public String getOperator() {
		return this.operator;
	}

	/**
	 * The selected value.
	 * 
	 * @return the value
	 */
	public String[] getValues() {
		return this.values;
	}

}
