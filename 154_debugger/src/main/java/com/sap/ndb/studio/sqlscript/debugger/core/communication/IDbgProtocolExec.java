package com.sap.ndb.studio.sqlscript.debugger.core.communication;

import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;

/**
 * Common methods any class sending debugger commands into the backend has to implement.
 * 
 */
public interface IDbgProtocolExec
{
  /**
   * Sends a message to the debugger backend.
   * 
   * @param packet Message to send
   * @param pendingEventFlag pending event flag
   * 
   * @return The result from the backend of the send operation.
   * @throws SQLScriptDebuggerException
   */
  public String send(String packet, boolean pendingEventFlag) throws SQLScriptDebuggerException;
}
