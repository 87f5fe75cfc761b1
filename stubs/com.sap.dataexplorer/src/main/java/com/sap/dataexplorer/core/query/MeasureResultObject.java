/* Stand-in for the data explorer library: a measure in the result of a query. */
package com.sap.dataexplorer.core.query;

/**
 * A result column that aggregates the values of its query object over the rows of each group.
 */
public interface MeasureResultObject extends ResultObject {

	/**
	 * @return the aggregation
	 */
	AggregationFunction getAggregationFunction();
}
