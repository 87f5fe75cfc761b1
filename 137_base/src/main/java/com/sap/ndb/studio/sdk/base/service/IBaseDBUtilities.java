/*
 * Database helper contract in which a connection is set first, then table names, schema names,
 * table existence or a table's rows are queried, with each query reporting failure as
 * ConnectionErrorException.
 */
package com.sap.ndb.studio.sdk.base.service;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;

public interface IBaseDBUtilities {
	
	void setConnection(Connection connection);

	List<String> fetchAllTableNames(String schemaName) throws ConnectionErrorException;
	
	List<String> fetchAllSchemaNames() throws ConnectionErrorException;
	
	boolean exists(String schemaName, String tableName) throws ConnectionErrorException;
	
	ResultSet getTableResultSet(String tableName) throws ConnectionErrorException;
}
