/*
 * Declares one callback per kind of debugger response. Each callback receives that response's
 * payload already split into lists, maps or plain values. Most of them may throw DbgCoreException
 * back to whoever dispatches the response.
 */
package com.sap.ndb.studio.debugger.common.crossfire.handlers;

import com.sap.ndb.studio.debugger.common.DbgCoreException;

import java.util.List;
import java.util.Map;

public interface ICFResponseDispatcher {

	public void onListContext(List<Map<String, Object>> scripts) throws DbgCoreException;

	public void onBreak(String stopFile, int stopLine, String stopType) throws DbgCoreException;

	public void onSetBreakpoints(List<Map<String, Object>> breakpoints) throws DbgCoreException;

	public void onToggleBreakpoint(Map<String, Object> raw);

	public void onDeleteBreakpoints();

	public void onEvaluate(int requestID, Object body) throws DbgCoreException;

	/**
	 * Unlike the other list payloads, lookup values arrive as a list of untyped objects, and this
	 * callback declares no checked exception.
	 */
	public void onLookUp(List<Object> cfLookUpValues);

	public void onBackTrace(List<Map<String, Object>> frames) throws DbgCoreException;

	public void onContinue() throws DbgCoreException;

	public void onAttach(String host, String port);

	public void onChangeBreakpoint() throws DbgCoreException;

	public void onDetach();

	public void onLoadExtensionCommand() throws DbgCoreException;
}
