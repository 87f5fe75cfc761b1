/*
 * Holds the result-column names and parameterized SQL text used to read table and view metadata
 * from the database's SYS catalog. Each query takes positional ? parameters that callers must bind
 * in the order the WHERE clauses list them, generally schema before object name. The column
 * queries rename catalog columns to the names JDBC's DatabaseMetaData.getColumns uses, such as
 * COLUMN_NAME, TYPE_NAME and COLUMN_SIZE, so results can be read with one set of keys.
 */
package com.sap.ndb.studio.sql.model.dbutil;

public interface SQLStatements {

	/**
	 * The first three constants and COMMENTS match the select list of TABLE_COMMENT_TYPE, so they
	 * work as result-set lookup keys for that query.
	 */
	static final String TABLE_TYPE_COLUMN_NDB = "IS_COLUMN_TABLE";
	static final String TABLE_TYPE_NDB = "TABLE_TYPE";
	static final String TABLE_TYPE_COLUMN_USER_DEFINED = "IS_USER_DEFINED_TYPE";
	static final String COLUMN_NAME = "COLUMN_NAME";

	static final String TREX_TYPE_ID = "TREX_TYPE_ID";
	static final String DESCRIPTION = "DESCRIPTION";
	static final String COMMENTS = "COMMENTS";
	static final String SESSION_TYPE = "SESSION_TYPE";
	static final String AUTO_MERGE = "AUTO_MERGE";
	static final String FAST_PREPROCESS = "FAST_PREPROCESS";
	/**
	 * Binds schema name first, then view name.
	 */
	static final String VIEWDEF_NDB = "SELECT definition FROM sys.views WHERE schema_name = ? AND view_name = ?";

	static final String CALL_OBJECT_DEFINITION = "call GET_OBJECT_DEFINITION(?, ?)";
	/**
	 * Same column key as COMMENTS, so either name reads the comment column from TABLE_COMMENT_TYPE
	 * or VIEW_COMMENT.
	 */
	static final String COMMENT_COLUMN = COMMENTS;

	static final String TABLE_COMMENT_TYPE = "SELECT COMMENTS,IS_COLUMN_TABLE,IS_USER_DEFINED_TYPE"
			+ " ,TABLE_TYPE FROM SYS.TABLES WHERE schema_name = ? and table_name = ?";

	static final String VIEW_COMMENT = "SELECT COMMENTS FROM SYS.VIEWS "
			+ "WHERE schema_name = ? and view_name = ?";

	/**
	 * Binds schema then table name; rows come back in column position order.
	 */
	static final String TABLE_COLUMNS = "SELECT column_name COLUMN_NAME" 
			+ ",position ORDINAL_POSITION"
			+ ",DATA_TYPE_NAME TYPE_NAME"
			+ ",length COLUMN_SIZE"
			+ ",scale DECIMAL_DIGITS"
			+ ",is_nullable NULLABLE" 
			+ ",default_value COLUMN_DEF"
			+ ",comments REMARKS"
			+ ",cs_data_type_id"
			+ ",cs_data_type_name"
			+ ",compression_type"
			+ ",index_type"
			+ " FROM SYS.TABLE_COLUMNS WHERE schema_name = ? and table_name = ?"
			+ " order by ORDINAL_POSITION";

	/**
	 * Takes three parameters: the view name for the monitor branch, then schema and view name for
	 * the regular branch. UNION pairs columns by position, so the monitor branch pads schema and
	 * CS types with null and the regular branch pads UNIT with null to give both sides the same
	 * shape. UNION also drops rows that are identical in every column.
	 */
	static final String VIEW_COLUMNS = "select * from (" +
			"SELECT null schema_name,view_column_name COLUMN_NAME" 
			+ ",position ORDINAL_POSITION"
			+ ",DATA_TYPE_NAME TYPE_NAME"
			+ ",length COLUMN_SIZE"
			+ ",scale DECIMAL_DIGITS"
			+ ",is_nullable NULLABLE" 
			+ ",default_value COLUMN_DEF"
			+ ",description REMARKS"
			+ ",null CS_DATA_TYPE_ID"
			+ ",null CS_DATA_TYPE_NAME"
			+ ",UNIT" 
			+ " FROM SYS.M_MONITOR_COLUMNS WHERE view_name = ?" 
			+ " UNION " 
			+ "SELECT schema_name,column_name COLUMN_NAME" 
			+ ",position ORDINAL_POSITION"
			+ ",DATA_TYPE_NAME TYPE_NAME"
			+ ",length COLUMN_SIZE"
			+ ",scale DECIMAL_DIGITS"
			+ ",is_nullable NULLABLE" + ",default_value COLUMN_DEF"
			+ ",comments REMARKS"
			+ ",cs_data_type_id"
			+ ",cs_data_type_name" 
			+ ",null UNIT" 
			+ " FROM SYS.VIEW_COLUMNS WHERE schema_name = ? and view_name = ?" +
			" ) order by ORDINAL_POSITION,schema_name";



	/**
	 * Same as VIEW_COLUMNS with IS_CACHE_KEY and IS_CACHABLE added, null on the monitor side.
	 * Those two columns must sit at the same position in both branches, or UNION would pair the
	 * wrong values.
	 */
	static final String VIEW_COLUMNS_WITH_CACHE = "select * from (" +
			"SELECT null schema_name,view_column_name COLUMN_NAME" 
			+ ",position ORDINAL_POSITION"
			+ ",DATA_TYPE_NAME TYPE_NAME"
			+ ",length COLUMN_SIZE"
			+ ",scale DECIMAL_DIGITS"
			+ ",is_nullable NULLABLE" 
			+ ",default_value COLUMN_DEF"
			+ ",description REMARKS"
			+ ",null CS_DATA_TYPE_ID"
			+ ",null CS_DATA_TYPE_NAME"
			+ ",null IS_CACHE_KEY"
			+ ",null IS_CACHABLE"	
			+ ",UNIT" 
			+ " FROM SYS.M_MONITOR_COLUMNS WHERE view_name = ?" 
			+ " UNION " 
			+ "SELECT schema_name,column_name COLUMN_NAME" 
			+ ",position ORDINAL_POSITION"
			+ ",DATA_TYPE_NAME TYPE_NAME"
			+ ",length COLUMN_SIZE"
			+ ",scale DECIMAL_DIGITS"
			+ ",is_nullable NULLABLE" + ",default_value COLUMN_DEF"
			+ ",comments REMARKS"
			+ ",cs_data_type_id"
			+ ",cs_data_type_name"
			+ ",IS_CACHE_KEY"
			+ ",IS_CACHABLE"	
			+ ",null UNIT" 
			+ " FROM SYS.VIEW_COLUMNS WHERE schema_name = ? and view_name = ?" +
			" ) order by ORDINAL_POSITION,schema_name";
}
