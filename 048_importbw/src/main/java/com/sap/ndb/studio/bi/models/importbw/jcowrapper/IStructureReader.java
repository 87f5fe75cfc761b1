/*
 * Read-only view of one record's fields by name, with nested records and tables exposed as further
 * readers.
 */
package com.sap.ndb.studio.bi.models.importbw.jcowrapper;

public interface IStructureReader {
	String getString(String fieldName);
	boolean getBoolean(String fieldName);
	int getInteger(String fieldName);
	IStructureReader getStructureReader(String fieldName);
	ITableReader getTableReader(String fieldName);
}
