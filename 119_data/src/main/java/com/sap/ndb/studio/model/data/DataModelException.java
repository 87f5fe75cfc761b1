package com.sap.ndb.studio.model.data;

/**
 * Checked exception of the data model: thrown where an operation on entities, structure types,
 * elements or hierarchies cannot be carried out, for example a rename to a name that is already
 * taken or an element that is not contained in a structure. The message says why and is shown to
 * the user by the callers.
 */
public class DataModelException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with a message.
	 * 
	 * @param message
	 *            why the operation failed
	 */
	public DataModelException(String message) {
		super(message);
	}

	/**
	 * Creates the exception with a message and the exception that caused it.
	 * 
	 * @param message
	 *            why the operation failed
	 * @param cause
	 *            the underlying exception
	 */
	public DataModelException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Creates the exception for an underlying exception; its message becomes this one's.
	 * 
	 * @param cause
	 *            the underlying exception
	 */
	public DataModelException(Throwable cause) {
		super(cause);
	}
}
