package com.torvevia.bcm.exception;

/**
 * A buffer, offset and size do not fit together: a negative offset or size, a range past the end
 * of the array, or a null buffer with a non-zero offset or size.
 */
public class IncorrectBufferSize extends UsageError {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message which buffer and what does not fit
	 * @param cause the underlying failure, or null
	 */
	public IncorrectBufferSize(String message, Throwable cause) {
		super(message, cause);
	}
}
