/*
 * Contract between the debug UI, the protocol message handler and the transport. Some methods
 * carry commands out to the debugger: connect, stepping, breakpoints, evaluation, lookups and
 * stop. The on-, update- and breakpointHit methods carry debugger events back toward the UI.
 * CommonDbgController is the base implementation; it forwards commands to an ICFRequestDispatcher
 * and events to an IDbgUI.
 */
package com.sap.ndb.studio.debugger.common.controller;

import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.client.IRemoteDbgClient;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.DbgCFMessageHandler;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.ICFRequestDispatcher;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.IDebugFactory;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgBreakpoint;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgFrame;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgUI;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgValue;

import java.util.List;
import java.util.Map;

public interface IDbgController {
    
    /**
     * Creates the object that both sends requests and handles responses for the given client.
     */
    DbgCFMessageHandler createCFMessageHandler(IRemoteDbgClient remotedbgClient, IDbgController controller, IDebugFactory valueFactory);
    DbgCFMessageHandler.ConnectStatus connect() throws DbgCoreException, InterruptedException;

    /**
     * Returns the connection status from the dispatcher. CommonDbgController installs breakpoints
     * only when that status reports a connected session.
     */
    DbgCFMessageHandler.ConnectStatus connect(String dbgToken) throws DbgCoreException, InterruptedException;

    /**
     * Picks one debug context from those the server offers. CommonDbgController returns null and
     * closes the connection when the UI chooses none.
     */
    String getChosenContextId(Map<String, java.util.List<Map<String, Object>>> contexts) throws DbgCoreException;

    void doNext() throws DbgCoreException;


    void doStepInto() throws DbgCoreException;

    void doStepOut() throws DbgCoreException;

    void doPause() throws DbgCoreException;


    void doRun() throws DbgCoreException;

    /**
     * Sends an expression for evaluation and returns the int result from the dispatcher.
     */
    int evaluate(String expression, int evaluationID) throws DbgCoreException;

    void setBreakpoint(IDbgBreakpoint breakpoint) throws DbgCoreException;

    void removeBreakpoint(Number handle) throws DbgCoreException;

    /**
     * Returns the int result of the enable request from the dispatcher.
     */
    int enableBreakpoint(IDbgBreakpoint bp) throws DbgCoreException;

    void onSetBreakpoint(IDbgBreakpoint breakpoint) throws DbgCoreException;

    void toggleSkipAllBreakpoints(boolean skipAll);

    void getFrames(int callStackCount, boolean fetchScopes) throws DbgCoreException;

    void lookup(List<Number> handlesArray) throws DbgCoreException;

    void lookupPage(List<Number> handlesArray) throws DbgCoreException;

    void debugResume();

    void onTerminated();

    void onError(Exception e, String exceptionMessage);

    void setUIHandler(IDbgUI dbgUI);

    void stopDebug() throws DbgCoreException;

    void breakpointHit(String sourceName, int lineNumber) throws DbgCoreException;

    void callStep() throws DbgCoreException;

    void updateExpressionHandle(Number handle, int expressionId);

    /**
     * Returns false when the UI does not accept the handle, and in that case no lookup is sent.
     */
    boolean onEvaluate(int expressionId, Number handle) throws DbgCoreException;

    void onBackTrace(List<IDbgFrame> frames) throws DbgCoreException;

    void updateValue(int expressionId, IDbgValue value);

    /**
     * Routes a lookup result to an expression if its handle belongs to one, and otherwise to a
     * variable.
     */
    void updateExpressionOrVariable(Number handle, Object lookUpResponse);

    ICFRequestDispatcher getMessageDispatcher();

    void onResume() throws DbgCoreException;

    void onDeleteBreakpoints();

    void onChangeBreakpoint() throws DbgCoreException;

    void onContinue() throws DbgCoreException;

    void setLastRequestSequence(int lastRequestSequence);

    void onDebuggerReady();

    /**
     * Decides whether the debugger should stop at the given source line. CommonDbgController
     * always answers true.
     */
    boolean onBeforeBreak(String sourceName, int lineNumber, String exceptionCause) throws DbgCoreException;

    String getVariableName(int lineNumber, String sourceContent, String sourceName);

    boolean isValidVariable(String varName);

    void onAttach(String taskID, String contextID);
    
    void onLoadExtension();
}
