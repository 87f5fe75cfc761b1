package com.torvevia.bcm.exception;

/**
 * Base of every exception the BCM crypto layer throws. Callers that do not care why an operation
 * failed catch this one type; the subclasses tell a misuse of the API (UsageError) from bad input
 * data (UnexpectedData) and from a failure inside the crypto library (UnexpectedError).
 */
public class BCMException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what went wrong
	 * @param cause the underlying failure, or null
	 */
	public BCMException(String message, Throwable cause) {
		super(message, cause);
	}
}
