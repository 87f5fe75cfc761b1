package com.sap.ndb.studio.dataexplorer.datatable.provider.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.datatable.provider.ProgressMonitor;
import com.sap.ndb.studio.dataexplorer.datatable.provider.QueryProcessor;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.util.SQLGenerator;

/**
 * Classic implementation of a QueryProcessor that works by generating a SQL
 * statement from the DataTableQuery and then execute the query against the
 * database.
 * <p>
 * This implementation uses the {@link SQLGenerator} to generate the SQL
 * statement. Subclasses execute the statement in {@link #executeSQL}.
 * <p>
 * The table name passed to the constructor is used in the generated SQL
 * statement.
 */
public abstract class SQLQueryProcessor implements QueryProcessor
{
	/**
	 * Passed unchanged to SQLGenerator each time a statement is generated. It is null if the
	 * constructor received null.
	 */
	private String tableName = null;

	/**
	 * Create a new SQLQueryProcessor with the specified table name for SQL
	 * generation.
	 * 
	 * @param tableName
	 */
	public SQLQueryProcessor(String tableName)
	{
		this.tableName = tableName;
	}

	/**
	 * Fixed two-step order: build the SQL from the query, then hand it to the subclass with the
	 * caller's monitor and row limit unchanged.
	 */
	@Override
	public DataTable executeQuery(DataTableQuery query, ProgressMonitor monitor, int maxRows)
	{
		// generate SQL
		String sql = generateSQL(query);

		// execute against SQL driver
		return executeSQL(sql, monitor, maxRows);
	}

	/**
	 * Method doing the actual query execution. We pass the SQL query, and the
	 * progress monitor and we expect to get back a DataTable.
	 * 
	 * @param sql
	 * @param monitor
	 * @param maxRows
	 * @return
	 */
	protected abstract DataTable executeSQL(String sql, ProgressMonitor monitor, int maxRows);

	/**
	 * Generate the SQL statement to execute.
	 * 
	 * @param query
	 * @return
	 */
	protected String generateSQL(DataTableQuery query)
	{
		// Subclasses can override generateSQL to change the statement without touching execution.
		// The table name given at construction is the only per-instance input here.
		String sql = SQLGenerator.generateSQL(query, tableName, null, false);
		return sql;
	}
}
