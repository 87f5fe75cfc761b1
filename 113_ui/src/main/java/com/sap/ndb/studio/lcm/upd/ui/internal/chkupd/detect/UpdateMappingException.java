package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect;

/**
 * Custom exception class for updates detection mechanism. This exception is
 * thrown if any error occurs during updates to components mapping.
 */
public class UpdateMappingException extends Exception {

	/**
	 * Fixed serialization id for this exception type.
	 */
	private static final long serialVersionUID = -6198831382981437748L;

	/**
	 * Creates a new UpdateMappingException with the given detail message.
	 * 
	 * @param message the detail message
	 */
	public UpdateMappingException(final String message) {
		// The message is kept as the exception's detail message.
		super(message);
	}

}
