/* Stand-in for the data explorer library: the aggregations of measures. */
package com.sap.dataexplorer.core.query;

/**
 * How a measure aggregates the values of the rows in a group.
 */
public enum AggregationFunction {
	/** No aggregation: the value itself, grouped by like a dimension. */
	NONE,
	/** The number of values. */
	COUNT,
	/** The sum. */
	SUM,
	/** The smallest value. */
	MIN,
	/** The largest value. */
	MAX,
	/** The average. */
	AVERAGE
}
