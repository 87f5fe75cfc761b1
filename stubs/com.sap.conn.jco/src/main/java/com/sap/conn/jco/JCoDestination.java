/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

/**
 * A configured connection to one ABAP application server.
 */
public interface JCoDestination {

	/** The function and structure metadata of the system; needs a connection. */
	JCoRepository getRepository() throws JCoException;

	/** Opens a connection and checks that the system answers. */
	void ping() throws JCoException;

	/** The attributes the system reports; needs a connection. */
	JCoAttributes getAttributes() throws JCoException;
}
