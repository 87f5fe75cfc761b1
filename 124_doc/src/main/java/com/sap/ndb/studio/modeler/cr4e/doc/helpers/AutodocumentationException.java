package com.sap.ndb.studio.modeler.cr4e.doc.helpers;

/**
 * Raised when a step of building or exporting the documentation of a model fails: reading the
 * model, filling the report or writing the file. The message says which step failed; the cause,
 * if any, is the underlying error.
 */
public class AutodocumentationException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message what failed
	 */
	public AutodocumentationException(String message) {
		super(message);
	}

	/**
	 * @param cause the underlying error; its message becomes this one's
	 */
	public AutodocumentationException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message what failed
	 * @param cause the underlying error
	 */
	public AutodocumentationException(String message, Throwable cause) {
		super(message, cause);
	}
}
