/*
 * Declares how debugger values are built from raw payload maps, either from a plain object or from
 * a string key plus its JSON map.
 */
package com.sap.ndb.studio.debugger.common.crossfire.handlers;

import com.sap.ndb.studio.debugger.common.ui.model.IDbgValue;

import java.util.Map;

public interface IDebugFactory {

	public IDbgValue createValue(Object value);

	public IDbgValue createTypeValue(String typeName, Map<String, Object> json);

	public IDbgValue createValue(String type, Map<String, Object> json);

	public IDbgValue createBacktraceValue(String type, Map<String, Object> json);

}
