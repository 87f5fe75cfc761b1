/*
 * Debugger value with a type name, a display string, a raw value, child variables and a settable
 * handle.
 */
package com.sap.ndb.studio.debugger.common.ui.model;

public interface IDbgValue 
{
	String getReferenceTypeName();
	String getValueString();
	Object getValue();
	boolean hasVariables();
	IDbgVariable[] getVariables();
	
	public void setHandle(Number handle);
	
	public Number getHandle();
}
