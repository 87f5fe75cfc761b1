/*
 * Gathers the string constants used to read AFL metadata: the qualified system table names, SELECT
 * * statements built from them by concatenation, the column names of those tables, and
 * String.format templates for privilege, role and procedure-existence checks. All of them are
 * compile-time constants, so each concatenated query is a fixed string, for example SELECT * FROM
 * SYS.AFL_AREAS.
 */
package com.sap.ndb.studio.afl.util;

public class Constants {

	/**
	 * SQLConnector compares query text against this value and skips execution when they are equal.
	 */
	public static final String BLANK = ""; //$NON-NLS-YMSE$
	public static final String UNDEFINED = "Undefined"; //$NON-NLS-YMSE$

	/**
	 * Schema-qualified prefix ending in an underscore; each table name below appends a suffix to
	 * it, for example this prefix plus AREAS gives SYS.AFL_AREAS.
	 */
	public static final String AFL_METADATA_TABLE_PREFIX = "SYS.AFL_"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_TABLE_AREAS = AFL_METADATA_TABLE_PREFIX + "AREAS"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_TABLE_PACKAGES = AFL_METADATA_TABLE_PREFIX + "PACKAGES"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_TABLE_FUNCTIONS = AFL_METADATA_TABLE_PREFIX + "FUNCTIONS"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_TABLE_FUNCTION_PARAMETERS = AFL_METADATA_TABLE_PREFIX + "FUNCTION_PARAMETERS"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_TABLE_FUNCTION_PROPERTIES = AFL_METADATA_TABLE_PREFIX + "FUNCTION_PROPERTIES"; //$NON-NLS-YMSE$

	/**
	 * Ends in a space, so appending a table name yields a complete statement; each SELECT constant
	 * below reads every column of one metadata table, and SQLConnector runs these unchanged.
	 */
	public static final String SELECT_STAR_FROM = "SELECT * FROM "; //$NON-NLS-YMSE$
	public static final String SELECT_AFL_METADATA_TABLE_AREAS = SELECT_STAR_FROM + AFL_METADATA_TABLE_AREAS;
	public static final String SELECT_AFL_METADATA_TABLE_PACKAGES = SELECT_STAR_FROM + AFL_METADATA_TABLE_PACKAGES;
	public static final String SELECT_AFL_METADATA_TABLE_FUNCTIONS = SELECT_STAR_FROM + AFL_METADATA_TABLE_FUNCTIONS;
	public static final String SELECT_AFL_METADATA_TABLE_FUNCTION_PARAMETERS = SELECT_STAR_FROM
			+ AFL_METADATA_TABLE_FUNCTION_PARAMETERS;
	public static final String SELECT_AFL_METADATA_TABLE_FUNCTION_PROPERTIES = SELECT_STAR_FROM
			+ AFL_METADATA_TABLE_FUNCTION_PROPERTIES;

	/**
	 * Column names in the SYS.AFL_ metadata tables, used as labels for reading values from the
	 * SELECT * results, so the spelling must match the database's columns exactly.
	 */
	public static final String AFL_METADATA_ATTRIBUTE_AREA_OID = "AREA_OID"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_PACKAGE_OID = "PACKAGE_OID"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_FUNCTION_OID = "FUNCTION_OID"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_SCHEMA_NAME = "SCHEMA_NAME"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_AREA_NAME = "AREA_NAME"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_PACKAGE_NAME = "PACKAGE_NAME"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_FUNCTION_NAME = "FUNCTION_NAME"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_PARAMETER_NAME = "PARAMETER_NAME"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_SQL_NAME = "SQL_NAME"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_CREATE_TIMESTAMP = "CREATE_TIMESTAMP"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_INPUT_PARAMETER_COUNT = "INPUT_PARAMETER_COUNT"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_RETURN_VALUE_COUNT = "RETURN_VALUE_COUNT"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_FUNCTION_TYPE = "FUNCTION_TYPE"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_TECHNICAL_CATEGORY = "TECHNICAL_CATEGORY"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_KEY = "KEY"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_VALUE = "VALUE"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_POSITION = "POSITION"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_IO_TYPE = "IO_TYPE"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_DATA_TYPE = "DATA_TYPE"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_CS_DATA_TYPE = "CS_DATA_TYPE"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_CS_DATA_TYPE_EXPRESSION = "CS_DATA_TYPE_EXPRESSION"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_SQL_DATA_TYPE = "SQL_DATA_TYPE"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_LENGTH = "LENGTH"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_RAW_SIZE = "RAW_SIZE"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_SCALE = "SCALE"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_USAGE = "USAGE"; //$NON-NLS-YMSE$
	public static final String AFL_METADATA_ATTRIBUTE_BUSINESS_TEXT_ID = "BUSINESS_TEXT_ID"; //$NON-NLS-YMSE$

	// Query templates for user privileges and roles
	public static final String QUERY_USER_PRIVILEGE_WITH_SCHEMA_TEMPLATE = "SELECT USER_NAME FROM SYS.EFFECTIVE_PRIVILEGES WHERE USER_NAME = '%s' AND SCHEMA_NAME = '%s' AND OBJECT_NAME = '%s' AND PRIVILEGE = '%s' LIMIT 1";
	/**
	 * Filled by String.format with the user name and then the role name, each placed inside single
	 * quotes; as in the privilege template above, whose arguments are user, schema, object and
	 * privilege, LIMIT 1 returns at most one row, and any row returned shows that a matching entry
	 * exists.
	 */
	public static final String QUERY_USER_ROLE_TEMPLATE = "SELECT USER_NAME FROM SYS.EFFECTIVE_ROLES WHERE USER_NAME = '%s' AND ROLE_NAME = '%s' LIMIT 1";

	// Query SQL command for AFL
	public static final String QUERY_PROCEDURE_EXISTS = "SELECT COUNT(1) FROM procedures WHERE SCHEMA_NAME = '%s' AND PROCEDURE_NAME = '%s'";

}
