package com.sap.ndb.studio.flowgraph.resources.parser;

/**
 * An interface for resolving table, field, & data store names 
 * for the parser
 */
public interface IdentifierResolver {

	/**
	 * Determines if specified table exists
	 * @param tableName
	 * the relative table name 
	 * @return
	 * true if a table with the specified name exists
	 */
	public boolean tableExists(String tableName);
	
	/**
	 * Determines if specified column exists
	 * @param tableName
	 * the qualified table name 
	 * @param columnName
	 * the unqualified column name
	 * @return
	 * true if a column with the specified name exists
	 */
	public boolean columnExists(String tableName, String columnName);

	
	/**
	 * Determines if specified table-like data store exists (table, view, or table type)
	 * @param dataStoreName
	 * the relative data store name 
	 * @return
	 * true if a data store with the specified name exists
	 */
	public boolean dataStoreExists(String dataStoreName);
	
}
