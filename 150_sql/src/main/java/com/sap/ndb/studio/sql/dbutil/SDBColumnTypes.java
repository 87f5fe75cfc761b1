/*
 * Gathers the shared name-length limits and the SQL data type keywords as constants, so that any
 * class that implements or imports the interface can use them without qualification.
 */
package com.sap.ndb.studio.sql.dbutil;

public interface SDBColumnTypes {
	/**
	 * Each of these four limits is set separately to 256, so changing one leaves the others as
	 * they are.
	 */
	public static final int	MAX_COLUMN_LENGTH	= 256;
	public static final int	MAX_TABLE_LENGTH	= 256;
	public static final int	MAX_SCHEMA_LENGTH	= 256;
	public static final int	MAX_NUMBER_LENGTH	= 256;

	// SDB standard data types

	public static final String	SDB_TYPE_CHAR				= "CHAR";
	/**
	 * Each type constant holds only the bare upper-case keyword, with no length or precision
	 * suffix such as (10).
	 */
	public static final String	SDB_TYPE_VARCHAR			= "VARCHAR";
	public static final String	SDB_TYPE_CLOB				= "CLOB";
	public static final String	SDB_TYPE_BLOB				= "BLOB";
	public static final String	SDB_TYPE_INTEGER			= "INTEGER";
	public static final String	SDB_TYPE_SMALLINT			= "SMALLINT";
	public static final String	SDB_TYPE_DATE				= "DATE";
	public static final String	SDB_TYPE_TIME				= "TIME";
	public static final String	SDB_TYPE_TIMESTAMP			= "TIMESTAMP";
	public static final String	SDB_TYPE_SECONDDATE			= "SECONDDATE";

	// special NDB data types

	public static final String	NDB_TYPE_NCHAR				= "NCHAR";
	/**
	 * The names from here to BOOLEAN are grouped apart from the standard set above.
	 */
	public static final String	NDB_TYPE_NVARCHAR			= "NVARCHAR";
	public static final String	NDB_TYPE_TINYINT			= "TINYINT";
	public static final String	NDB_TYPE_BIGINT				= "BIGINT";
	public static final String	NDB_TYPE_DOUBLE				= "DOUBLE";
	public static final String	NDB_TYPE_REAL				= "REAL";
	public static final String	NDB_TYPE_FLOAT				= "FLOAT";
	public static final String	NDB_TYPE_DECIMAL			= "DECIMAL";
	public static final String	NDB_TYPE_SMALLDECIMAL		= "SMALLDECIMAL";
	public static final String	NDB_TYPE_BINARY				= "BINARY";
	public static final String	NDB_TYPE_VARBINARY			= "VARBINARY";
	public static final String	NDB_TYPE_NCLOB				= "NCLOB";
	public static final String	NDB_TYPE_TEXT				= "TEXT";
	public static final String	NDB_TYPE_BINTEXT			= "BINTEXT";
	public static final String	NDB_TYPE_SHORTTEXT			= "SHORTTEXT";
	public static final String	NDB_TYPE_ALPHANUM			= "ALPHANUM";
	public static final String	NDB_TYPE_ST_POINT			= "ST_POINT";
	public static final String	NDB_TYPE_ST_GEOMETRY		= "ST_GEOMETRY";
	public static final String	NDB_TYPE_BOOLEAN			= "BOOLEAN";

	/**
	 * This is a placeholder string rather than a type keyword, and its angle brackets set it apart
	 * from every keyword above.
	 */
	public static final String	SDB_DEFAULT_EMTY			= "<empty>";

}
