/*
 * Holds the SQLScript-specific launch settings on top of the shared adapter configuration: an
 * external flag, a system name and a UUID token, each with a plain getter and setter.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.adapters;

import com.sap.ndb.studio.debugger.common.unifieddebugger.configurations.AbstractUnifiedDebuggerAdapterConfiguration;

import java.util.UUID;

public class SQLScriptDbgUnifiedAdapterConfigParameters extends AbstractUnifiedDebuggerAdapterConfiguration {

	/**
	 * Stays false until setExternal is called.
	 */
	private boolean isExternal = false;
	private String sapSystem;
	private UUID token;

	public boolean isExternal() {
		return isExternal;
	}

	public void setExternal(boolean isExternal) {
		this.isExternal = isExternal;
	}

	public String getSapSystem() {
		return sapSystem;
	}

	public void setSapSystem(String sapSystem) {
		this.sapSystem = sapSystem;
	}

	public UUID getToken() {
		return token;
	}

	public void setToken(UUID token) {
		this.token = token;
	}

}
