/*
 * Checked exception that carries either a message or a cause, thrown when establishing links
 * fails.
 */
package com.sap.ndb.studio.hampton.traceability;

public class TraceabilityException extends Exception {

	private static final long serialVersionUID = 7334242239215762548L;

	public TraceabilityException(String message) {
		super(message);
	}

	public TraceabilityException(Throwable cause) {
		super(cause);
	}

}
