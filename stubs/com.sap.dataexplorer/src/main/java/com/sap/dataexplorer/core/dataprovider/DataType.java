/* Stand-in for the data explorer library: the data types of query objects. */
package com.sap.dataexplorer.core.dataprovider;

/**
 * The kind of values a query object holds; it decides how values are formatted, filtered and
 * aggregated.
 */
public enum DataType {
	/** Text. */
	STRING,
	/** Numbers. */
	NUMERIC,
	/** Dates without time. */
	DATE,
	/** Times and timestamps. */
	DATETIME,
	/** Truth values. */
	BOOLEAN,
	/** Large objects. */
	LOB,
	/** Binary values. */
	BINARY,
	/** Spatial values (geometries). */
	SPATIAL
}
