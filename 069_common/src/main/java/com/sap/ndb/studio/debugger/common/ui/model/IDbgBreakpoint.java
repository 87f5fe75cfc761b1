/*
 * Breakpoint contract with a fixed location and condition, plus a mutable enabled flag and handle.
 */
package com.sap.ndb.studio.debugger.common.ui.model;

public interface IDbgBreakpoint 
{
	int getLineNumber();
	boolean isEnabled();
	String getSourceRelativePath();
	public void setHandle(Number number);
	void setEnabled(boolean b);
	Number getHandle();
	String getCondition();
}
