package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.FilterResultObject.FilterMode;
import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.query.ComparisonOperator;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperator;

/**
 * FilterRow defines the row of the filter table.
 * 
 */
final class FilterRow {

	private DataColumn column = null;
	private FilterMode filterMode = null;
	/**
	 * For BETWEEN and NOT_BETWEEN, this holds the lower bound and then the upper bound.
	 */
	private String[] values = null;

	/**
	 * Constructor.
	 * 
	 * @param column
	 *            the column to filter
	 * @param filterMode
	 *            the filter to apply
	 * @param values
	 *            the values
	 */
	public FilterRow(final DataColumn column, final FilterMode filterMode, final String[] values) {

		this.column = column;
		this.values = values;
		this.filterMode = filterMode;
	}

	/**
	 * Make a filter row using the logical operator from two filter value rows.
	 * 
	 * @param logicalOperator
	 *            the logical operator to use
	 * @param filterValueRow1
	 *            first filter value row to consider
	 * @param filterValueRow2
	 *            second filter value row to consider
	 * @return a filter row if the values are correct, null otherwise
	 */
	public static FilterRow makeFilterRow(final LogicalOperator logicalOperator, final FilterValueRow filterValueRow1, final FilterValueRow filterValueRow2) {

		FilterRow fwr = null;

		// Both rows must target the same column; columns are compared by name.
		if (!filterValueRow1.getColumn().getName().equals(filterValueRow2.getColumn().getName())) {
			return null;
		}

		// Each side must carry exactly one value, which serves as a bound.
		if ((filterValueRow1.getValues().length != 1) || (filterValueRow2.getValues().length != 1)) {
			return null;
		}

		final String[] betweenValues = new String[] { filterValueRow1.getValues()[0], filterValueRow2.getValues()[0] };

		// x >= 10 AND x <= 20 gives BETWEEN {10, 20}. The operators must come in that order; the
		// reverse returns null.
		if (logicalOperator.equals(LogicalOperator.AND)) {
			if (filterValueRow1.getOperator().equals(ComparisonOperator.GREATER_OR_EQUAL.name()) && filterValueRow2.getOperator().equals(ComparisonOperator.LOWER_OR_EQUAL.name())) {
				fwr = new FilterRow(filterValueRow1.getColumn(), FilterMode.BETWEEN, betweenValues);
			}

		} else {
			// Every operator other than AND is handled here: x < 10 OR x > 20 gives NOT_BETWEEN
			// {10, 20}. Operators are matched against enum names because FilterValueRow stores
			// them as strings.
			if (filterValueRow1.getOperator().equals(ComparisonOperator.LOWER.name()) && filterValueRow2.getOperator().equals(ComparisonOperator.GREATER.name())) {
				fwr = new FilterRow(filterValueRow1.getColumn(), FilterMode.NOT_BETWEEN, betweenValues);
			}
		}

		return fwr;
	}

	/**
	 * Return the first part with the column.
	 * 
	 * @return the DataColumn
	 */
	public DataColumn getColumn() {
		return this.column;
	}

	/**
	 * Return the selected filter mode.
	 * 
	 * @return the filter mode
	 */
	public FilterMode getFilterMode() {
		return this.filterMode;
	}

	/**
	 * Return the values for this filter.
	 * 
	 * @return the values for this filter.
	 */
	public String[] getValues() {
		return this.values;
	}

}
