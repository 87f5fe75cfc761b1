/*
 * Contract for running SQL over JDBC within a debug session, covering opening and closing
 * connections, running queries and stored procedures, and recording that a terminate command was
 * sent.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.communication.jdbc;

import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;

import java.sql.ResultSet;

public interface IJdbcExec {

	ResultSet executeQuery(String sqlScript);

	void executeEditorStoredProcedure() throws SQLScriptDebuggerException;
	
	public int getDebugeeConnectionId();
	
	void startConnections() throws SQLScriptDebuggerException;

	void closeSessionConnections();
	
	public void setTermCommandSent(boolean termCommandSent);

}
