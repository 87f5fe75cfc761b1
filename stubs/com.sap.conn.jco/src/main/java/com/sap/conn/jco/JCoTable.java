/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

/**
 * A table: rows of one record type and a cursor on the current row, which the field accessors
 * read and write.
 */
public interface JCoTable {

	/** Adds an empty row at the end and makes it the current row. */
	void appendRow();

	/** Moves to the next row; false, and no move, at the last row. */
	boolean nextRow();

	int getNumRows();

	boolean isEmpty();

	int getNumColumns();

	JCoRecordMetaData getMetaData();

	/** The current row's value at index: a String, an Integer, a JCoStructure or a JCoTable. */
	Object getValue(int index);

	void setValue(String name, String value);

	void setValue(String name, int value);

	void setValue(String name, char value);

	String getString(String name);

	JCoStructure getStructure(String name);

	JCoTable getTable(String name);
}
