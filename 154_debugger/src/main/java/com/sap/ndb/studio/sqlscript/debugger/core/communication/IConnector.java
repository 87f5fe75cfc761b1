package com.sap.ndb.studio.sqlscript.debugger.core.communication;

import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;

import java.sql.Connection;

/**
 * Common methods that each kind of connector has to implement.
 * 
 */
public interface IConnector
{
  /**
   * Returns an open connection.
   * 
   * @return An open, valid connection
   * 
   * @throws SQLScriptDebuggerException
   */
  public Connection getConnection() throws SQLScriptDebuggerException;
}
