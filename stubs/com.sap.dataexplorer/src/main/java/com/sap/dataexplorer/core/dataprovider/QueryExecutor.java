/* Stand-in for the data explorer library: runs the queries of a data explorer item. */
package com.sap.dataexplorer.core.dataprovider;

import com.sap.dataexplorer.core.common.ProgressMonitor;
import com.sap.dataexplorer.core.query.Query;

/**
 * Runs the queries of a data explorer item against the source of its data provider.
 */
public interface QueryExecutor {

	/**
	 * Runs a query and reads its rows. The data explorer calls this outside the user interface
	 * thread.
	 *
	 * @param query the columns, filter, sort order and distinct flag
	 * @param monitor receives the progress messages
	 * @param maxRows the most rows to read; zero or less for all
	 * @return the rows read, marked partial when more rows were there
	 * @throws DataProviderException if the query fails
	 */
	QueryResult executeQuery(Query query, ProgressMonitor monitor, int maxRows) throws DataProviderException;

	/**
	 * Cancels the query that {@link #executeQuery(Query, ProgressMonitor, int)} is running.
	 *
	 * @throws DataProviderException if no query runs or it cannot be cancelled
	 */
	void cancelQuery() throws DataProviderException;
}
