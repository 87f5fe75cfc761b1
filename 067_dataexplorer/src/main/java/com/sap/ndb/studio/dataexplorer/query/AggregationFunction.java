/*
 * Lists the aggregation functions a measure result column can apply.
 */
package com.sap.ndb.studio.dataexplorer.query;

public enum AggregationFunction {
	AVERAGE,
	COUNT,
	MAX,
	MIN,
	SUM,
}
