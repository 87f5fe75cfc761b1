/*
 * Checked exception that can be built empty, from a message or from a cause, with a fixed
 * serialVersionUID.
 */
package com.sap.ndb.studio.sdk.base.exceptions;

public class SDKLoggerException extends Exception {
	
	private static final long serialVersionUID = -2596363887806749397L;

	public SDKLoggerException() {
		super();
	}

	public SDKLoggerException(String message) {
		super(message);
	}

	public SDKLoggerException(Throwable cause) {
		super(cause);
	}

}
