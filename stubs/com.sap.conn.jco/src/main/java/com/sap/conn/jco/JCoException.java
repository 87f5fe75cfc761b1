/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

/**
 * Thrown when a call to the ABAP system fails; here always because no RFC destination is
 * reachable, or because a destination name is not registered.
 */
public class JCoException extends Exception {

	private static final long serialVersionUID = 1L;

	JCoException(String message) {
		super(message);
	}
}
