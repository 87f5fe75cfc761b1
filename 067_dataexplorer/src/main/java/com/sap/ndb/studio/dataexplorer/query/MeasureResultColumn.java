package com.sap.ndb.studio.dataexplorer.query;

/**
 * A convenience type that wraps a simple aggregation function.
 */
public interface MeasureResultColumn extends ResultColumn {
	
	/**
	 * The function applied to the column's values for this result.
	 */
	AggregationFunction getAggregationFunction();
}
