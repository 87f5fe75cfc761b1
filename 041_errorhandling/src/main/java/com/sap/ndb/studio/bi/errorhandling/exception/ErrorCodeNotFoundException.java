package com.sap.ndb.studio.bi.errorhandling.exception;

/**
 * Exception which will be thrown if the ErrorCode is invalid or not found
 * 
 * 
 */
public class ErrorCodeNotFoundException extends Exception {

	/**
	 * No message constructor, so getMessage() returns null.
	 */
	private static final long serialVersionUID = 4748637331344285985L;

}
