/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

/**
 * The fields of a structure, table row or parameter list.
 */
public interface JCoRecordMetaData {

	/** The name of the field at index. */
	String getName(int index);

	/**
	 * The metadata of the named structure or table field.
	 *
	 * @throws JCoRuntimeException when there is no such field or it is a plain value
	 */
	JCoRecordMetaData getRecordMetaData(String fieldName);
}
