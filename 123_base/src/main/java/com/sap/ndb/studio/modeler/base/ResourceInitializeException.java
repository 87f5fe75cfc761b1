/*
 * Checked exception for a resource that fails to initialize, built with no detail, with a message,
 * or with a cause.
 */
package com.sap.ndb.studio.modeler.base;

public class ResourceInitializeException extends Exception {

	private static final long serialVersionUID = 3957506772158287240L;

	public ResourceInitializeException() {
	}

	public ResourceInitializeException(String message) {
		super(message);
	}

	public ResourceInitializeException(Throwable cause) {
		super(cause);
	}

}
