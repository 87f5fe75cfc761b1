package com.sap.ndb.studio.sqlscript.debugger.core.communication;

import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;

import java.sql.Connection;

/**
 * Specific methods that each stateful connector has to implement.
 * 
 */
public interface IStatefulConnector extends IConnector
{
  /**
   * Returns an open connection. If necessary, the connection has to be established.
   * 
   * @return An open, valid connection
   * @throws SQLScriptDebuggerException
   */
  public Connection getConnection() throws SQLScriptDebuggerException;
  
  /**
   * Initializes the connection creation.
   */
  public void connect();
  
  /**
   * Finalizes the connection.
   */
  public void disconnect();
  
  /**
   * Checks if the given connection is currently used.
   * 
   * @param connection Connection to check
   * @return True, if the given connection is used, otherwise false
   */
  public boolean isConnected(Connection connection);
}
