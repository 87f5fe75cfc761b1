package com.torvevia.bcm.exception;

/**
 * A failure inside the crypto library or the BCM layer itself that the caller could not have
 * prevented, such as a missing algorithm or an output of the wrong size.
 */
public class UnexpectedError extends BCMException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what went wrong
	 * @param cause the underlying failure, or null
	 */
	public UnexpectedError(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Wraps a failure reported by the crypto library; its text becomes the message.
	 *
	 * @param cause the library's exception
	 */
	public UnexpectedError(Throwable cause) {
		super(cause == null ? null : cause.toString(), cause);
	}
}
