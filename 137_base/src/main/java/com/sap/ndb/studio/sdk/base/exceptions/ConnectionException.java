/*
 * Signals a null, closed or failing connection; it can carry a cause or a message.
 */
package com.sap.ndb.studio.sdk.base.exceptions;

public class ConnectionException extends InformationModelException {

	public ConnectionException() {
		super();
	}

	public ConnectionException(Throwable cause) {
		super(cause);
	}

	public ConnectionException(String message) {
		super(message);
	}
	
}
