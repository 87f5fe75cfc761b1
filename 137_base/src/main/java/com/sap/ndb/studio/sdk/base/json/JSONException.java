package com.sap.ndb.studio.sdk.base.json;

/** 
 * Generic exception for JSON data processing.
 */
public class JSONException extends Exception {
	private static final long serialVersionUID = 6313118371227931056L;

	/**
	 * Separate from JSONParsingException: both extend Exception directly, so each must be caught
	 * on its own.
	 */
	public JSONException(String message) {
		super(message);
	}
	
	public JSONException(Throwable t) {
		super(t);
	}
}
