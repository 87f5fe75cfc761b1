/*
 * Read-only view of one stack frame and its local values.
 */
package com.sap.ndb.studio.debugger.common.ui.model;

import java.util.Map;

public interface IDbgFrame 
{
int getIndex();
String getURL();
int getLineNumber();
Map<String, IDbgValue> getLocalVariables();
}
