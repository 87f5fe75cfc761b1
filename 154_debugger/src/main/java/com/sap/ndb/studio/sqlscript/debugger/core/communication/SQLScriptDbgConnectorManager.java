package com.sap.ndb.studio.sqlscript.debugger.core.communication;

import com.sap.ndb.studio.sqlscript.debugger.core.communication.jdbc.SQLScriptDbgJdbcHandler;
import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgConfigParameters;

import java.sql.Connection;
import java.sql.ResultSet;

/**
 * Manages connections and connectors for communication between the SQL Script debugger and the backend 
 * using JDBC and debugger protocol. A connector manager simply forwards the calls to the JDBC handler.
 * 
 */
public class SQLScriptDbgConnectorManager implements IJdbcGeneral
{
  /**
   * Each manager owns its own handler. Connections, configuration and the term-command flag set
   * through one instance are invisible to another, so a debug session must keep using the same
   * manager.
   */
  private SQLScriptDbgJdbcHandler dbgJdbcHandler = new SQLScriptDbgJdbcHandler();

  public SQLScriptDbgJdbcHandler getDbgJdbcHandler()
  {
    return dbgJdbcHandler;
  }

  public void startConnections() throws SQLScriptDebuggerException
  {
    dbgJdbcHandler.startConnections();
  }

  /**
   * Executes a query via JDBC.
   * 
   * @param strCmd An SQL command
   * @return A result set returned by the execution of the query
   */
  public ResultSet executeQuery(String strCmd)
  {
    return dbgJdbcHandler.executeQuery(strCmd);
  }

  public void executeEditorStoredProcedure() throws SQLScriptDebuggerException
  {
    dbgJdbcHandler.executeEditorStoredProcedure();
  }

  /**
   * pendingEventFlag is passed through unchanged; the handler decides its meaning.
   */
  public String send(String packet, boolean pendingEventFlag) throws SQLScriptDebuggerException
  {
    return dbgJdbcHandler.send(packet, pendingEventFlag);
  }
  
  public int getDebugeeConnectionId()
  {
    return dbgJdbcHandler.getDebugeeConnectionId();
  }

  public Connection getMainConnection()
  {
    return dbgJdbcHandler.getMainConnection();
  }

  public void setConfigParameters(SQLScriptDbgConfigParameters sqlScriptDbgConfigParameters)
  {
    dbgJdbcHandler.setConfigParameters(sqlScriptDbgConfigParameters);
  }

  public void setTermCommandSent(boolean isTermCommandSent)
  {
    dbgJdbcHandler.setTermCommandSent(isTermCommandSent);
  }
  
  /**
   * Only the handler holds session state; the manager has nothing of its own to reset.
   */
  public void closeSessionConnections() 
  {
    dbgJdbcHandler.closeSessionConnections();
  }
}
