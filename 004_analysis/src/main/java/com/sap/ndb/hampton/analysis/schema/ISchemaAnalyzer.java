package com.sap.ndb.hampton.analysis.schema;

import com.sap.ndb.hampton.analysis.model.TableInformation;

import java.sql.SQLException;
import java.util.Set;

/**
 * Most operations come in pairs, one for a single TableInformation and one for a Set of them. Each
 * takes an instance, complements it, and returns the result, so callers should keep working with
 * the returned object. createTableInformationTemplate gives the empty starting record these
 * methods fill. TableInformation equality rests only on its overview (schema, table, location,
 * partition). A set passed to the bulk methods therefore holds at most one entry per such
 * combination, and a second entry for the same table is dropped on insertion. Query methods may
 * throw SQLException from database access and SchemaAnalyzerException from the analysis itself,
 * and callers must handle both. isTable is the only query method that declares neither.
 */
public interface ISchemaAnalyzer {
	
	
	/**
	 * Sets the database or system specific access to retrieve the subject table's information. 
	 * 
	 * @param connection
	 */
	void setConnection(IConnection connection);
	
	
	/**
	 * Creates an (empty) table information record that can be (subsequently) filled.
	 * 
	 * @param schemaName schema name
	 * @param tableName table name
	 * @return TableInformation instance
	 */
	TableInformation createTableInformationTemplate(String schemaName, String tableName);
	

	/**
	 * Returns whether or not the name of the passed table was identified as a table name
	 * 
	 * @param table
	 * @return true if so
	 */
	boolean isTable(TableInformation table);
	
	
	/**
	 * Creates verified table information instance including basic table characteristics, 
	 * columns and indices. 
	 * 
	 * @param tableInfo TableInformation instance to be populated
	 * @return TableInformation instance
	 */
	TableInformation verifyTable(TableInformation tableInfo) throws SQLException, SchemaAnalyzerException;
	

	/**
	 * Creates verified table information instances including basic table 
	 * characteristics, columns and indices. 
	 * 
	 * @param tableOverviews TableInformation containers to be completed with content
	 * @return TableInformation instances
	 */
	Set<TableInformation> verifyTables(Set<TableInformation> tableOverviews) throws SQLException, SchemaAnalyzerException;

	
	/**
	 * Complements the passed TableInformation instance by the current record count
	 * of the table. 
	 * 
	 * @param tableInfo
	 */
	TableInformation getTableRecordCount(TableInformation tableInfo) throws SQLException, SchemaAnalyzerException;

	
	/**
	 * Complements the passed TableInformation instances by the current record counts
	 * of the tables. 
	 * 
	 * @param tables
	 * @return the complemented TableInformation instances
	 */
	Set<TableInformation> getTablesRecordCounts(Set<TableInformation> tables) throws SQLException, SchemaAnalyzerException;


	/**
	 * Creates basic overview of the table's characteristics. 
	 * 
	 * @param tableInfo TableInformation instance to be populated
	 * @return TableInformation instance
	 */
	TableInformation getBasicTableOverview(TableInformation tableInfo) throws SQLException, SchemaAnalyzerException;


	/**
	 * Creates basic overview of the tables' characteristics. 
	 * 
	 * @param tables TableInformation containers to be complemented
	 * @return the complemented TableInformation instances
	 */
	Set<TableInformation> getBasicTableOverviews(Set<TableInformation> tables) throws SQLException, SchemaAnalyzerException;


	/**
	 * Determines the subject table's size on disk
	 * 
	 * @param table table information
	 * @return the complemented TableInformation instance
	 */
	TableInformation getTableSizeOnDisk(TableInformation table) throws SQLException, SchemaAnalyzerException;

	
	/**
	 * Determines the subject tables' sizes on disk
	 * 
	 * @param tableOverviews table information instances
	 * @return the complemented TableInformation instances
	 */
	Set<TableInformation> getTableSizesOnDisk(Set<TableInformation> tableOverviews) throws SQLException, SchemaAnalyzerException;

	
	/**
	 * Determines the subject table's size in memory
	 * 
	 * @param table table information
	 * @return the complemented TableInformation instance
	 */
	TableInformation getTableSizeInMemory(TableInformation table) throws SQLException, SchemaAnalyzerException;

	
	/**
	 * Determines the subject tables' sizes in memory
	 * 
	 * @param tableOverviews table information instances
	 * @return the complemented TableInformation instances
	 */
	Set<TableInformation> getTableSizesInMemory(Set<TableInformation> tableOverviews) throws SQLException, SchemaAnalyzerException;

	
	/**
	 * Complements the passed TableInformation instance by its columns. 
	 * 
	 * @param table
	 * @return the complemented TableInformation instance
	 */
	TableInformation getTableColumns(TableInformation table) throws SQLException, SchemaAnalyzerException;

	
	/**
	 * Complements the passed TableInformation instances by their columns. 
	 * 
	 * @param tables
	 * @return the complemented TableInformation instances
	 */
	Set<TableInformation> getTablesColumns(Set<TableInformation> tables) throws SQLException, SchemaAnalyzerException;


	
}
