package com.sap.ndb.rules.parser;

/**
 * Thrown when the text of a rule value (a condition or action value of a decision table) cannot be
 * parsed into an expression of the expected type.
 */
public class ParseException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an exception with the given message.
	 *
	 * @param message why the text could not be parsed
	 */
	public ParseException(String message) {
		super(message);
	}

}
