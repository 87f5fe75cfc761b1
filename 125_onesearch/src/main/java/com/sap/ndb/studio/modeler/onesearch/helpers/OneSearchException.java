package com.sap.ndb.studio.modeler.onesearch.helpers;

/**
 * Thrown when a search cannot be run or its results cannot be read, for example without a
 * connection or system URI, or when the search query fails.
 */
public class OneSearchException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what went wrong
	 */
	public OneSearchException(String message) {
		super(message);
	}

	/**
	 * @param message what went wrong
	 * @param cause the exception that made the search fail
	 */
	public OneSearchException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param cause the exception that made the search fail
	 */
	public OneSearchException(Throwable cause) {
		super(cause);
	}
}
