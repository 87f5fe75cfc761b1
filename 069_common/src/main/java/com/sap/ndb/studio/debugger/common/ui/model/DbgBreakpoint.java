/*
 * Mutable breakpoint record holding a line number, an enabled flag, a relative source path, an
 * optional condition and a handle. The shorter constructors chain to the five-argument one and
 * pass null for the condition and the handle. A breakpoint built that way has no handle until
 * setHandle stores one.
 */
package com.sap.ndb.studio.debugger.common.ui.model;

public class DbgBreakpoint implements IDbgBreakpoint 
{
	int lineNumber;
	boolean isEnabled;
	String relativePath;
	String condition;
	Number handle;
	
	public DbgBreakpoint(int lineNumber, boolean isEnabled, String sourceRelativePath) 
	{
		this(lineNumber, isEnabled, sourceRelativePath, null);
	}
	
	public DbgBreakpoint(int lineNumber, boolean isEnabled, String sourceRelativePath, String condition) 
	{
		this(lineNumber, isEnabled, sourceRelativePath, condition, null);
	}
	
	public DbgBreakpoint(int lineNumber, boolean isEnabled, String sourceRelativePath, String condition, Number handle)
	{
		this.lineNumber = lineNumber;
		this.isEnabled = isEnabled;
		this.condition = condition;
		this.relativePath = sourceRelativePath;
		this.handle = handle;
	}

	public int getLineNumber() 
	{
		return lineNumber;
	}

	public boolean isEnabled() 
	{
		return isEnabled;
	}

	public String getSourceRelativePath() 
	{
		return relativePath;
	}

	public void setHandle(Number number) 
	{
		handle = number;
	}

	public Number getHandle() 
	{
		return handle;
	}
	
	public String getCondition() 
	{
		return condition;
	}

	/**
	 * Only the enabled flag and the handle can change after construction; the line, path and
	 * condition stay fixed.
	 */
	public void setEnabled(boolean isEnabled) 
	{
		this.isEnabled = isEnabled;
	}
}
