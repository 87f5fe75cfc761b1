/*
 * Runs one SQL statement on a given connection as a background job and keeps the result set and
 * statement for the caller to read after the job ends. run times the execution, rebuilds the
 * status message from the SQL and a time message, and returns that status.
 */
package com.sap.ndb.studio.tools.common.jobs;

import com.sap.ndb.studio.tools.common.CommonPlugin;
import com.sap.ndb.studio.tools.common.query.executer.IQueryExecuter;
import com.sap.ndb.studio.tools.common.query.executer.QueryExecution;
import com.sap.ndb.studio.tools.common.query.executer.QueryExecutionFactory;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ExecuteQueryJob extends HanaStudioJob{
	private Statement stmt;
	private Connection connection;
	private String sql;
	private ResultSet result = null;
	IQueryExecuter queryExecuter = null;

	/**
	 * The editorInput text becomes the job name.
	 */
	public ExecuteQueryJob(Connection connection, String sql, String editorInput){
		super(editorInput);
		this.sql = sql;
		this.connection = connection;
	}

	/**
	 * The background job to execute a Query in SQL Editor
	 */
	@Override
	public IStatus run(IProgressMonitor monitor) {
		String msg = makeOKStatus(sql);
		long startMilli = 0;

		long startNano = 0;
		long endNano = 0;

		try{
			startMilli = System.currentTimeMillis();
			// Get Distinct instance of query exectution.
			queryExecuter = QueryExecutionFactory.getInstance();
			// QueryExecutionFactory.getInstance() can be null
			if(queryExecuter != null){
				CommonPlugin.getLogger().debug("SQLExecuteJob:" + sql);
              
					// Execute query
					startNano = System.nanoTime();
					result = queryExecuter.executeQuery(sql, connection);
					// The statement is taken from the executer so getDBProcStatement can later
					// return it when it is a CallableStatement.
					stmt = ((QueryExecution)queryExecuter).getStatement();
			}	

			// Also reached when no executer was found; then no query ran, result stays null, and
			// the status is still rebuilt.
			endNano = System.nanoTime();
			msg += buildTimeMessage(startNano, endNano, startMilli);				     			
			// refresh iStatus
			iStatus = new Status(iStatus.getSeverity(), iStatus.getPlugin(), iStatus.getCode(), msg, null);
		}catch (Exception e2) {
			// Any exception lands here without being logged, and run returns iStatus unchanged; it
			// starts as OK.
			endNano = System.nanoTime();
		}
		return iStatus;
	}	

	public ResultSet getJDBCResult(){
		return result;
	}

	public String getSQL(){
		return sql;
	}
	
	public CallableStatement getDBProcStatement() {
		CallableStatement stmtLocal = null;
		if (stmt instanceof CallableStatement) {
			stmtLocal = (CallableStatement)stmt;
		}
		return stmtLocal;
	}
}
