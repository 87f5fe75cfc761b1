/*
 * Checked exception of the parser service; each constructor passes its optional message or cause
 * straight to Exception.
 */
package com.sap.ndb.studio.service.common.interfaces.parser;

public class SQLParserServiceException extends Exception {

	private static final long serialVersionUID = 4815603453642735607L;

	public SQLParserServiceException() {
		super();
	}

	public SQLParserServiceException(String message) {
		super(message);
	}

	public SQLParserServiceException(Throwable cause) {
		super(cause);
	}

}
