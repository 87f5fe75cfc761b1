package com.sap.ndb.studio.view.rules.exceptions;

/**
 * This class extends Exception and represents the exception occurred during the 
 * validation
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 7018126642065529563L;
		
	public ValidationException() {
		super();
	}

	/**
	 * Keeps the underlying cause so callers can log the original failure with the message.
	 */
	public ValidationException(String string, Throwable cause) {
		super(string,cause);
		
	}
	
	public ValidationException(String string) {
		super(string);
	}

	
}
