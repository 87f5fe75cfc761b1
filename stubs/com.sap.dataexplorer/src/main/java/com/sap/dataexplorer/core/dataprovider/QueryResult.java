/* Stand-in for the data explorer library: the rows a query returned. */
package com.sap.dataexplorer.core.dataprovider;

import com.sap.dataexplorer.core.datatable.DataTable;

/**
 * The rows a {@link QueryExecutor} read for a query. Created by
 * {@link DataProviderFactory#createQueryResult(DataTable, boolean)}.
 */
public interface QueryResult {

	/**
	 * @return the rows read
	 */
	DataTable getDataTable();

	/**
	 * @return true if the query had more rows than were read (row limit or cancellation)
	 */
	boolean isPartial();
}
