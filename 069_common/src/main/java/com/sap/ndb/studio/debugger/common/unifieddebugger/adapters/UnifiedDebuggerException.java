/*
 * Checked exception that carries only a message; Launch throws it when the token is missing.
 */
package com.sap.ndb.studio.debugger.common.unifieddebugger.adapters;

/**
 * 
 * Unified debugger exception
 *
 */
public class UnifiedDebuggerException extends Exception {

	public UnifiedDebuggerException(String message) {
		super(message);
	}

}
