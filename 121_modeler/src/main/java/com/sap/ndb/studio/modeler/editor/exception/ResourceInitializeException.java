/*
 * Checked exception with no state of its own, created empty, from a message, or around a cause.
 */
package com.sap.ndb.studio.modeler.editor.exception;

public class ResourceInitializeException extends Exception {
	private static final long serialVersionUID = 3957506772158287240L;

	public ResourceInitializeException() {
		super();
	}

	public ResourceInitializeException(String message) {
		super(message);
	}

	public ResourceInitializeException(Throwable cause) {
		super(cause);
	}
}
