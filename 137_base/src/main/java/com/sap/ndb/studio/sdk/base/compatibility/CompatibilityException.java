package com.sap.ndb.studio.sdk.base.compatibility;

/**
 * The compatibility exception is thrown if there is a problem during the compatibility check
 */
public class CompatibilityException extends Exception {

	/**
	 * Fixed serial version so serialized instances stay readable after the class is recompiled;
	 * change it only when the serialized form changes.
	 */
	private static final long serialVersionUID = -2596363887806749397L;

	/**
	 * empty Compatibility exception
	 */
	public CompatibilityException(){
		super();
	}

	/**
	 * Create the exception with a message
	 * @param message
	 */
	public CompatibilityException(String message){
		super(message);
	}

	/**
	 * Wrap around a regular exception
	 * @param cause
	 */
	public CompatibilityException(Throwable cause){
		super(cause);
	}

}
