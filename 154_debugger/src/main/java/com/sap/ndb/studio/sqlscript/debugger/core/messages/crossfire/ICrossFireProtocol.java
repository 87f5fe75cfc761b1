/*
 * Declares the client side of the debug protocol. It covers session setup (init, attach,
 * enableDebugMode, version), breakpoint setting, deleting and listing, and execution control
 * through resume and terminate. Inspection goes through backtrace, status, getPendingEvent and
 * enableTablesAccess, alongside compileForDebug and ping. Only backtrace and enableTablesAccess
 * return a value. getBreakpoints, enableTablesAccess, status and terminate declare no
 * SQLScriptDebuggerException, while the others do.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages.crossfire;

import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseBacktrace;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseEnableTableAccess;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.SQLScriptBreakpoint;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.SQLScriptResource;

import java.util.List;

public interface ICrossFireProtocol {
    
    void init() throws SQLScriptDebuggerException;
    
    void attach() throws SQLScriptDebuggerException;
    
    ResponseBacktrace backtrace() throws SQLScriptDebuggerException;
    
    void resume() throws SQLScriptDebuggerException;
    
    void deleteBreakpoints(List<SQLScriptBreakpoint> breakpoints) throws SQLScriptDebuggerException;
    
    void setBreakpoints(List<SQLScriptBreakpoint> breakpoints) throws SQLScriptDebuggerException;
    
    void getBreakpoints();
    
    void version() throws SQLScriptDebuggerException;

    ResponseEnableTableAccess enableTablesAccess(List<Integer> ids);

    void status();

    void getPendingEvent() throws SQLScriptDebuggerException;

    void terminate();

    void compileForDebug(List<SQLScriptResource> resources) throws SQLScriptDebuggerException;

    void enableDebugMode() throws SQLScriptDebuggerException;

    void ping() throws SQLScriptDebuggerException;
}
