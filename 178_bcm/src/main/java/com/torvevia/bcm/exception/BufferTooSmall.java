package com.torvevia.bcm.exception;

/**
 * An output buffer has less room after its offset than the operation writes.
 */
public class BufferTooSmall extends UsageError {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message which buffer and how much room it needs
	 * @param cause the underlying failure, or null
	 */
	public BufferTooSmall(String message, Throwable cause) {
		super(message, cause);
	}
}
