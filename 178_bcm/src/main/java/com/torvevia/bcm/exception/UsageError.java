package com.torvevia.bcm.exception;

/**
 * The caller used the API wrongly: a context used in the wrong state, an unknown algorithm, a bad
 * buffer, offset or size, or an option that does not fit.
 */
public class UsageError extends BCMException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what the caller did wrong
	 * @param cause the underlying failure, or null
	 */
	public UsageError(String message, Throwable cause) {
		super(message, cause);
	}
}
