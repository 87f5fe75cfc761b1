/*
 * Checked exception thrown by the JSON parsers for malformed input, carrying either a message or a
 * cause.
 */
package com.sap.ndb.studio.sdk.base.json;

/** 
 * Generic exception for JSON data parsing.
 */
public class JSONParsingException extends Exception {

	private static final long serialVersionUID = 9058223396384431238L;

	public JSONParsingException(String message) {
		super(message);
	}
	
	public JSONParsingException(Throwable t) {
		super(t);
	}
}
