/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

/**
 * What the ABAP system reports about itself once a connection is open.
 */
public interface JCoAttributes {

	/** The system ID, e.g. "BWP". */
	String getSystemID();
}
