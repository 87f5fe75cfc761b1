/* Stand-in for the data explorer library: the source of the data a data explorer shows. */
package com.sap.dataexplorer.core.dataprovider;

/**
 * A source of data for the data explorer. It describes its columns in an {@link Outline} and
 * creates the {@link QueryExecutor}s that run the explorer's queries, for example over a JDBC
 * connection. The outline is read before the first executor is created.
 */
public interface DataProvider {

	/**
	 * @return the query objects (columns) of the source, sorted into folders
	 * @throws DataProviderException if the source cannot be described
	 */
	Outline getOutline() throws DataProviderException;

	/**
	 * @return a new executor for the queries of one data explorer item
	 * @throws DataProviderException if no executor can be created
	 */
	QueryExecutor createQueryExecutor() throws DataProviderException;

	/**
	 * @return the name of the source, for example a table name
	 */
	String getName();

	/**
	 * @param name the name of the source
	 */
	void setName(String name);

	/**
	 * @return the kind of the source, or null when it has none
	 */
	String getType();
}
