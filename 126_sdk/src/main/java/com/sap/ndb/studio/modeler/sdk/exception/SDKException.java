package com.sap.ndb.studio.modeler.sdk.exception;

/**
 * This class represents SDK Exception API
 */
public class SDKException extends Exception {

	private static final long serialVersionUID = -1012636644994392407L;

	/**
	 * No detail message here, so getMessage returns null for this constructor.
	 */
	public SDKException() {
		super();
	}

	/**
	 * @param cause
	 */
	public SDKException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message
	 */
	public SDKException(String message) {
		super(message);
	}

}
