/* Stand-in for the data explorer library: a comparison in the filter of a query. */
package com.sap.dataexplorer.core.query;

/**
 * Compares a column with a value, or with a list of values for {@link ComparisonOperator#IN_LIST}
 * and {@link ComparisonOperator#NOT_IN_LIST}.
 */
public interface ComparisonFilterNode extends FilterNode {

	/**
	 * @return the name of the query object compared
	 */
	String getQueryObjectName();

	/**
	 * @return the comparison
	 */
	ComparisonOperator getComparisonOperator();

	/**
	 * @return the value compared with; null for the null value
	 */
	Object getValue();

	/**
	 * @return the values of a list comparison; empty for other comparisons
	 */
	Object[] getValues();
}
