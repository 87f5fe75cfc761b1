package com.sap.ndb.studio.repository.model.resource;

/**
 * Thrown by model operations on resources, such as renaming the authoring schema of a resource,
 * when the operation cannot be carried out. The model registers it as a data type, so it can be
 * created from its message string.
 */
public class ResourceException extends Exception {

	private static final long serialVersionUID = 1L;

	public ResourceException(String message) {
		super(message);
	}

	public ResourceException(String message, Throwable cause) {
		super(message, cause);
	}

	public ResourceException(Throwable cause) {
		super(cause);
	}
}
