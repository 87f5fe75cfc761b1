/*
 * Read-only stack frame record holding an index, a line number, a URL and a map of local values.
 */
package com.sap.ndb.studio.debugger.common.ui.model;

import java.util.Map;

public class DbgFrame implements IDbgFrame
{
	private int index;
	private int lineNumber;
	private String url;
	private Map<String, IDbgValue> localVariables;
	
	/**
	 * Leaves localVariables null, so getLocalVariables returns null for frames built this way.
	 */
	public DbgFrame(int index, int ulineNumber, String url) {
		this.index = index;
		this.lineNumber = ulineNumber;
		this.url = url;
	}
	
	public DbgFrame(int index, int ulineNumber, String url, Map<String, IDbgValue> localVariables)
	{
		this.index = index;
		this.lineNumber = ulineNumber;
		this.url = url;
		// Stores the caller's map itself, so later changes to that map show through
		// getLocalVariables.
		this.localVariables = localVariables;
	}
	
	
	public int getIndex() {
		return index;
	}

	public String getURL() {
		return url;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public Map<String, IDbgValue> getLocalVariables() {
		return localVariables;
	}	
}
