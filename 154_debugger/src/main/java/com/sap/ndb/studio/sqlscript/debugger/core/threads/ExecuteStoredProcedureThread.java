/*
 * Runs the session manager's editor stored procedure execution on its own thread, and terminates
 * the debug session when that execution throws the debugger's exception.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.threads;

import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.model.SQLScriptDbgSessionManager;

public class ExecuteStoredProcedureThread extends Thread{
	private SQLScriptDbgSessionManager sessionManager;
	
	public ExecuteStoredProcedureThread(SQLScriptDbgSessionManager sessionManager){
		this.sessionManager=sessionManager;
	}
	
	public void run() {
		try {
			sessionManager.executeEditorStoredProcedure();
		} catch (SQLScriptDebuggerException f) {
			sessionManager.terminateDebugSession();
		}
	}
}
