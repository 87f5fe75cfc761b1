/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

/**
 * Thrown when a record is used wrongly: an unknown field, a value that does not convert to the
 * field's type, or a read from an empty table.
 */
public class JCoRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	JCoRuntimeException(String message) {
		super(message);
	}
}
