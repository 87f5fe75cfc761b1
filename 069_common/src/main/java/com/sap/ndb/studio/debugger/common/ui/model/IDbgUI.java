/*
 * Callback contract that a debugger front end implements. It covers lifecycle notifications,
 * supplying breakpoints and updating their handles, stepping, back traces and errors, and the
 * results of expressions and variables. Expressions are addressed by an integer index and values
 * by a Number handle, and getExpressionIdByHandle maps a handle back to an index.
 */
package com.sap.ndb.studio.debugger.common.ui.model;

import com.sap.ndb.studio.debugger.common.DbgCoreException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

public interface IDbgUI 
{
	void onTerminate();
	void onStarted();
	void onResume();
	void onError(Exception e, String message);
	/**
	 * Picks one context id from contexts grouped under string keys, where each group is a list of
	 * attribute maps.
	 */
	String getChosenContextId(Map<String, List<Map<String, Object>>> contexts);
	void resume();
	ArrayList<IDbgBreakpoint> getBreakpoints() throws CoreException;
	void stopDebug();
	void updateBreakpointHandle(IDbgBreakpoint currentBreakpoint);
	void callStep() throws DbgCoreException;
	void breakpointHit(String source, int lineNumber) throws DbgCoreException;
	boolean updateExpressionHandle(int expressionIndex, Number ref);
	void updateListType(int expressionIndex, Map<String, Object> result);
	void updateStringType(int expressionIndex, String name);
	void updateNumberType(int expressionIndex, Number number);
	int getExpressionIdByHandle(Number ref);
	void updateExpression(int expressionIndex, IDbgValue currentValue, Number parentRef);
	void updateVariable(Number ref, IDbgValue currentValue);
	void updateValue(int expressionIndex, IDbgValue currentValue);
	void onBackTrace(List<IDbgFrame> result) throws DbgCoreException;
	void handleException(Exception exception, String cmd);
	void onDebuggerReady();
	String getVariableName(int expressionIndex, String source, String expression);
	void onAttach(String id, String contextId);
}
