package com.sap.ndb.studio.dataexplorer.datatable.provider.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.datatable.provider.ProgressMonitor;
import com.sap.ndb.studio.dataexplorer.datatable.provider.QueryProcessor;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;

/**
 * Basic implementation of QueryProcessor that executes a query against a memory
 * DataTable.
 * <p>
 * The query is evaluated in memory against the rows of the provided
 * {@link DataTable} using {@link DataTableHelper}.
 */
public abstract class MemoryQueryProcessor implements QueryProcessor
{
	/**
	 * Null until set through the constructor or setDataTable. executeQuery refuses to run while it
	 * is null.
	 */
	private DataTable dataTable = null;

	/**
	 * Create a new MemoryQueryProcessor working on the specified in-memory
	 * table.
	 * 
	 * @param dataTable
	 */
	public MemoryQueryProcessor(DataTable dataTable)
	{
		this.dataTable = dataTable;
	}

	/**
	 * Executes the query in memory against the rows of the DataTable.
	 */
	@Override
	public DataTable executeQuery(DataTableQuery query, ProgressMonitor monitor, int maxRows)
	{
		// Checked at call time rather than in the constructor, because setDataTable can replace or
		// clear the table after construction.
		if (dataTable == null)
		{
			throw new IllegalStateException("You must provide a DataTable instance");
		}

		// need to run a full in-memory query
		return DataTableHelper.executeQuery(dataTable, dataTable.getRows(), query);
	}

	/**
	 * @return the dataTable
	 */
	public DataTable getDataTable()
	{
		return dataTable;
	}

	/**
	 * @param dataTable
	 *            the dataTable to set
	 */
	public void setDataTable(DataTable dataTable)
	{
		this.dataTable = dataTable;
	}
}
