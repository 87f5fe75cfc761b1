/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

/**
 * A structure: one record of named fields.
 */
public interface JCoStructure {

	void setValue(String name, String value);

	void setValue(String name, int value);

	String getString(String name);

	int getInt(String name);

	JCoStructure getStructure(String name);

	JCoTable getTable(String name);
}
