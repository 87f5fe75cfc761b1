/*
 * Checked exception that can be built empty, from a cause or from a message, with a fixed
 * serialVersionUID.
 */
package com.sap.ndb.studio.sdk.base.exceptions;

public class ObjectOverwriteException extends Exception {

	private static final long serialVersionUID = 6018126642068129563L;

	public ObjectOverwriteException() {
		super();
	}

	public ObjectOverwriteException(Throwable cause) {
		super(cause);
	}

	public ObjectOverwriteException(String message) {
		super(message);
	}

}
