/*
 * Declares database catalog lookups that return SQLTable and Column models, plus getters and
 * setters for the length, scale and precision of SQLDataType values. Connection problems surface
 * as ConnectionErrorException, and exists also lets SQLException through. The nested interface
 * names catalog object types as strings.
 */
package com.sap.ndb.studio.sdk.resource.sql.service.dbutil;

import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.base.service.IBaseDBUtilities;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public interface IDBUtilities extends IBaseDBUtilities
{
	
		/**
		 * Returns table models for one schema.
		 */
		List<SQLTable> fetchAllTables(String schemaName)throws ConnectionErrorException;
		
		
		SQLTable fetchTable(String schemaName, String tableName)throws ConnectionErrorException;
		
		/**
		 * Looks up a single column by schema, table and column name.
		 */
		Column fetchColumn(String schemaName,String tableName,String columnName)throws ConnectionErrorException;
		
		/**
		 * Reads a column view and returns it as a table model.
		 */
		SQLTable fetchColumnViewAsTable(String schemaName, String objectName)throws ConnectionErrorException;
		
		/**
		 * Takes an array of type names alongside the schema and object name.
		 */
		SQLTable fetchCatalogObject(String schemaName, String objectName, String[] tableTypes)throws ConnectionErrorException;
		
		/**
		 * The object name comes before the schema name here, the reverse of the fetch methods
		 * above.
		 */
		boolean exists(String objectName, String schemaName, String tableType)throws SQLException,ConnectionErrorException;

		SQLDataType getDataType(String typeName)throws ConnectionErrorException;

		/**
		 * Length, scale and precision each have a getter and a setter. The precision setter is
		 * named setprecision.
		 */
		Integer getLength(SQLDataType datasyp)throws ConnectionErrorException;

		void setLength(SQLDataType datasyp, Integer len)throws ConnectionErrorException;

		Integer getScale(SQLDataType dts)throws ConnectionErrorException;

		void setScale(SQLDataType datasyp, Integer scl)throws ConnectionErrorException;

		Integer getPrecision(SQLDataType datasyp)throws ConnectionErrorException;

		void setprecision(SQLDataType datasyp, Integer prec)throws ConnectionErrorException;

		List<SQLTable> fetchAllTablesList(List<SQLTable> alTables)throws ConnectionErrorException;

		/**
		 * Returns nothing, so any result reaches the caller only through the two lists passed in.
		 */
		void fetchAllTablesAndViews(List<SQLTable> alTables, List<SQLTable> alViews)throws ConnectionErrorException;
		
		/**
		 * Hands back a raw JDBC ResultSet rather than Column models.
		 */
		ResultSet fetchColumnsForGivenTable(SQLTable tab)throws ConnectionErrorException;
		
		/**
		 * Fields in an interface are implicitly public, static and final, so these constants can
		 * be read without an instance.
		 */
		public interface ICatalogObjectType
		{
			/**
			 * Table type names of the database catalog objects.
			 */
			static final String STRING_TABLE_TYPE_TABLE = "TABLE";
			/**
			 * Each value is the literal type string with its spaces, for example COLUMN VIEW.
			 */
			static final String STRING_TABLE_TYPE_VIEW = "VIEW";
			static final String STRING_TABLE_TYPE_COLUMN_VIEW = "COLUMN VIEW";
			static final String STRING_TABLE_TYPE_SYSTEM = "SYSTEM TABLE";
			static final String STRING_TABLE_TYPE_SYNONYM = "SYNONYM";
			static final String STRING_TABLE_TYPE_RESULT = "RESULT";
			static final String STRING_TABLE_TYPE_USER_DEFINED = "USER DEFINED";
			static final String STRING_TABLE_TYPE_OLAP_VIEW = "OLAP VIEW";
			static final String STRING_TABLE_TYPE_JOIN_VIEW = "JOIN VIEW";
			static final String STRING_TABLE_TYPE_HIERARCHY_VIEW = "HIERARCHY VIEW";
			static final String STRING_TABLE_TYPE_CALC_VIEW = "CALC VIEW";
			static final String STRING_TABLE_TYPE_GLOBAL_TEMPORARY="GLOBAL TEMPORARY";
			static final String STRING_TABLE_TYPE_SHARED_TEMPORARY="SHARED TEMPORARY";
			static final String STRING_TABLE_TYPE_VOLTILE_TEMPORARY="VOLATILE TEMPORARY";

		}

	
}
