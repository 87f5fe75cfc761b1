/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

/**
 * The metadata of the remote function modules and structures of one ABAP system.
 */
public interface JCoRepository {

	/** A new, empty call of the named function module. */
	JCoFunction getFunction(String functionName) throws JCoException;

	/** The metadata of the named dictionary structure. */
	JCoRecordMetaData getRecordMetaData(String structureName) throws JCoException;
}
