package com.sap.ndb.studio.modeler.base.exception;

/**
 * A runtime exception that wraps an originally thrown exception. Its message
 * is the first non-empty message found in the given message or the cause
 * chain.
 * 
 */
public final class NestedException extends RuntimeException {

	private static final long serialVersionUID = 4541479085084461213L;

	/**
	 * @param cause
	 */
	public NestedException(Throwable cause) {
		this(null, cause);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public NestedException(String message, Throwable cause) {
		// The message must be computed by a static method, because no instance exists before super
		// is called.
		super(getMessage(message, cause), cause);
	}

	/**
	 * Create either a <code>NestedException</code> or a
	 * <code>RuntimeException</code> depending if the <code>cause</code> is a
	 * runtime exception or not.
	 * 
	 */
	public static RuntimeException create(Throwable cause) {
		RuntimeException returned;
		// A runtime cause is returned unchanged instead of being wrapped. A checked cause, or
		// null, is wrapped in a NestedException.
		if (cause instanceof RuntimeException) {
			returned = (RuntimeException) cause;
		} else {
			returned = new NestedException(cause);
		}
		return returned;
	}

	private static String getMessage(String message, Throwable cause) {
		// get the first message not empty for the current message or in cause's
		// stack.
		String returned = message;
		Throwable current = cause;
		// Example: with no message and a cause whose message is null but whose own cause says "x",
		// the result is "x". The result is never null.
		while ((returned == null || returned.length() == 0) && current != null) {
			returned = current.getMessage();
			current = current.getCause();
		}
		if (returned == null) {
			returned = "";
		}
		return returned;
	}

}
