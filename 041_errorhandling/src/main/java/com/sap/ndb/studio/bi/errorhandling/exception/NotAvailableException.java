package com.sap.ndb.studio.bi.errorhandling.exception;

/**
 * Exception marker which will be thrown when some functions are intentionally not be implemented 
 * 
 * 
 */
public class NotAvailableException extends Exception {

	private static final long serialVersionUID = 1L;

	public NotAvailableException() {
		// A fixed message is used when the caller gives none.
		super("ErrorHandling :: NotAvailableException");
	}

	public NotAvailableException(String message) {
		super(message);

	}
}
