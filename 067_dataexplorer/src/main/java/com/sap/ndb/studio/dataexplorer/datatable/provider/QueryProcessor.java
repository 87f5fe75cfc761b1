package com.sap.ndb.studio.dataexplorer.datatable.provider;

import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;

/**
 * The {@link QueryProcessor} takes a {@link DataTableQuery} and executes it
 * against a model.<br/>
 * A QueryProcessor is used to e.g. execute a SQL statement defined by an in
 * memory {@link DataTableQuery} based {@link SQLDataTableProvider} against a
 * database.<br/>
 * 
 */
public interface QueryProcessor
{
    /**
     * Executes the query.
     * 
     * @param query
     *            the data table query
     * @param monitor
     *            callback to observe the task status
     * @param fetchSize
     *            the fetch size
     * @return The data table result
     */
    public DataTable executeQuery(final DataTableQuery query, final ProgressMonitor monitor, final int fetchSize);
}
