/* Stand-in for the data explorer library: a result column of a query. */
package com.sap.dataexplorer.core.query;

/**
 * A result column of a {@link Query}: a {@link DimensionResultObject} or a
 * {@link MeasureResultObject}.
 */
public interface ResultObject {

	/**
	 * @return the name of the query object the column shows
	 */
	String getQueryObjectName();

	/**
	 * @return the name of the result column, or null to keep the query object's name
	 */
	String getAliasName();
}
