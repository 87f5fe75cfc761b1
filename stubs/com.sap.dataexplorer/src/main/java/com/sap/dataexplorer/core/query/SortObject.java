/* Stand-in for the data explorer library: a sort key of a query. */
package com.sap.dataexplorer.core.query;

/**
 * A sort key of a {@link Query}: a result column and its direction.
 */
public interface SortObject {

	/**
	 * @return the name of the result column sorted by
	 */
	String getObjectName();

	/**
	 * @return the direction
	 */
	SortDirection getSortDirection();
}
