package com.sap.ndb.planviz.common.model.parser;

/**
 * Thrown when a plan cannot be read or turned into a plan model. The cause, if any, is the
 * failure underneath, e.g. an XMLStreamException for a corrupt stream.
 */
public class ParserException extends Exception {

	private static final long serialVersionUID = 1L;

	public ParserException(String message) {
		super(message);
	}

	public ParserException(String message, Throwable cause) {
		super(message, cause);
	}
}
