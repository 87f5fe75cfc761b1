/*
 * Signals rejected input, such as a null object name; the message is optional.
 */
package com.sap.ndb.studio.sdk.base.exceptions;

public class InvalidInputException extends Exception {

	public InvalidInputException() {
		super();
	}

	public InvalidInputException(String message) {
		super(message);
	}

}
