/*
 * Collects the string and number constants that the generator joins into SQL and SQLScript text,
 * along with privilege names, two catalog queries with placeholders, a file extension and a
 * localized error message. Most keyword constants end in a space, so appending them one after
 * another gives separated tokens without extra spacing code. Punctuation constants differ: some
 * carry a trailing space and some do not. Every field is static final and holds no state.
 */
package com.sap.ndb.studio.flowgraph.transform.util;

import com.sap.ndb.studio.flowgraph.transform.i18n.Messages;

/**
 * Class containing the static constants for the generator.
 * 
 */
public class Constants {

    
    public static final String BLANK = "";
    
    //  SQL Constants
    public static final String SQL_SET = "SET ";
    /**
     * Appending SQL_SET and then this gives "SET SCHEMA ", ready for a schema name to follow.
     */
    public static final String SQL_SCHEMA = "SCHEMA ";

    /**
     * Unlike the keyword fragments, these schema names have no trailing space, so they can be
     * compared or quoted as they are.
     */
    public static final String SCHEMA_SYSTEM = "SYSTEM";
    public static final String SCHEMA_AFL = "_SYS_AFL";

    public static final String SQL_DROP = "DROP ";
    public static final String SQL_CREATE = "CREATE ";
    public static final String SQL_TYPE = "TYPE ";
    public static final String SQL_AS = "AS ";
    public static final String SQL_TABLE = "TABLE ";
    public static final String SQL_PROCEDURE = "PROCEDURE ";
    public static final String SQL_IN = "IN ";
    public static final String SQL_OUT = "OUT ";
    public static final String SQL_LANGUAGE = "LANGUAGE ";
    public static final String SQL_LLANG = "LLANG ";
    public static final String SQL_SQLSCRIPT = "SQLSCRIPT ";
    public static final String SQL_CALL = "CALL ";
    public static final String SQL_BEGIN = "BEGIN ";
    public static final String SQL_EXPORT = "export Void main(";
    public static final String SQL_END = "END ";    
    public static final String SQL_WITH_OVERVIEW = "with overview";

    
    /**
     * Opening brackets have no trailing space and closing ones do, so "(" + "a" + ") " yields "(a)
     * ", with the next token already separated.
     */
    public static final String SQL_BRACKET_ANGLE_LEFT = "<";
    public static final String SQL_BRACKET_ANGLE_RIGHT = "> ";
    public static final String SQL_BRACKET_ROUND_LEFT = "(";
    public static final String SQL_BRACKET_ROUND_RIGHT = ") ";
    public static final String SQL_COMMA = ", ";
    public static final String SQL_BRACE_LEFT = "{ ";
    public static final String SQL_BRACE_RIGHT = "} ";
    /**
     * Colon, semicolon and space carry no extra whitespace and are appended exactly as written.
     */
    public static final String SQL_COLON = ":";
    public static final String SQL_SEMICOLON = ";";
    public static final String SQL_SPACE = " ";

    public static final String SQL_PAL = "pal";
    public static final String SQL_UNDERSCORE = "_";

    public static final String MAIN_ARG_TABLE = "Table";


    public static final String SQL_COLUMN = "COLUMN ";
    public static final String SQL_TRUNCATE = "TRUNCATE ";

    public static final String SQL_INSERT = "INSERT ";
    public static final String SQL_INTO = "INTO ";
    public static final String SQL_VALUES = "VALUES ";
    /**
     * Quote characters for wrapping literals or identifiers, e.g. "\"" + name + "\"" gives a
     * double-quoted identifier.
     */
    public static final String SQL_SINGLE_QUOTATION = "'";

    public static final String SQL_DOUBLE_QUOTATION = "\"";
    
    
    public static final String SQL_SELECT = "SELECT ";
    public static final String SQL_EQUAL = "=";
    public static final String SQL_NOT_EQUAL = "!=";
    public static final String SQL_FROM = "FROM ";
    public static final String SQL_ASTERISK = "*";
    public static final String SQL_WHERE = "WHERE ";
    public static final String SQL_AND = "AND ";
    public static final String SQL_NOT = "NOT ";
    public static final String SQL_BETWEEN = "BETWEEN ";
    public static final String SQL_DOT = ".";
    public static final String SQL_NULL = "null";
    public static final String SQL_VIEW = "VIEW ";
    public static final String SQL_ON = "ON ";
    public static final String SQL_INNER_JOIN = "INNER JOIN ";
    public static final String SQL_LEFTOUTER_JOIN = "LEFT OUTER JOIN ";
    public static final String SQL_RIGHTOUTER_JOIN = "RIGHT OUTER JOIN ";
    public static final String SQL_FULLOUTER_JOIN = "FULL OUTER JOIN ";
    /**
     * A complete expression with no trailing space, so the caller must add any separator after it.
     */
    public static final String SQL_COUNT_1 = "COUNT(1)";

	//Definitions of SQL data type

	public static final String SQL_DATA_TYPE_INTEGER = "INTEGER";
	public static final String SQL_DATA_TYPE_DOUBLE = "DOUBLE";
	public static final String SQL_DATA_TYPE_CLOB = "CLOB";
	public static final String SQL_DATA_TYPE_VARCHAR = "VARCHAR";

	/**
	 * An int rather than a string, so it must be converted when it is appended to SQL text.
	 */
	public static final int SQL_VARCHAR_DEFAULT_LENGTH = 255;

	//Definitions for PDATA

	public static final String PDATA_TABLE_SUFFIX = "_PDATA";
	/**
	 * Direction values are lowercase and have no trailing space.
	 */
	public static final String PDATA_TABLE_DIRECTION_IN = "in";
	public static final String PDATA_TABLE_DIRECTION_OUT = "out";

	//Definitions for System procedure
	public static final String PROCEDURE_TT_P = "__TT_P";

	//Definitions for TABLE
	public static final String TABLE_TT = "_TT";

	//Definitions for Table type variables
	public static final String TABLE_TYPE_VARIABLE_SUFFIX = "Var";


	//Privilege names
    public static final String PRIVILEGE_ALTER = "ALTER";
    /**
     * Privilege names have no trailing space, in the form that binds to the PRIVILEGE placeholder
     * of the query below.
     */
    public static final String PRIVILEGE_DELETE = "DELETE";
    public static final String PRIVILEGE_DROP = "DROP";
    public static final String PRIVILEGE_EXECUTE = "EXECUTE";
    public static final String PRIVILEGE_EXPORT = "EXPORT";
    public static final String PRIVILEGE_IMPORT = "IMPORT";
    public static final String PRIVILEGE_INDEX = "INDEX";
    public static final String PRIVILEGE_INSERT = "INSERT";
    public static final String PRIVILEGE_SELECT = "SELECT";
    public static final String PRIVILEGE_UPDATE = "UPDATE";

    /**
     * Four placeholders are bound in order: user name, schema name, object name, privilege. LIMIT
     * 1 caps the result at one row, so any returned row means the privilege is present.
     */
    public static final String QUERY_USER_PRIVILEGE_WITH_SCHEMA_TEMPLATE =
            "SELECT USER_NAME FROM SYS.EFFECTIVE_PRIVILEGES WHERE "
            + "USER_NAME = ? AND SCHEMA_NAME = ? AND OBJECT_NAME = ?"
            + " AND PRIVILEGE = ? LIMIT 1";

    /**
     * Two placeholders are bound in order: user name, then role name. At most one row is returned.
     */
    public static final String QUERY_USER_ROLE_TEMPLATE =
            "SELECT USER_NAME FROM SYS.EFFECTIVE_ROLES WHERE "
            + "USER_NAME = ? AND ROLE_NAME = ? LIMIT 1";
    
    /**
     * The extension has no leading dot.
     */
    public static final String AFLPMML_FILE_EXTENSION = "aflpmml";

    /** The error message if database connection is not set properly **/
    public static final String EXCEPTION_NO_CONNECTION_TO_DATABASE = Messages.Constants_NO_CONNECTION_YMSE;
    
    public static final String DT_TEXT_PROCEUDRE_RESOURCE_TYPE = "HDB_PROCEDURE";
    
    /**
     * Takes one argument through String.format's %s, e.g. format(SQL_START_TASK, "X") gives "START
     * TASK X".
     */
    public static final String SQL_START_TASK = "START TASK %s";
    /**
     * Has no trailing space, unlike the other keyword fragments.
     */
    public static final String SQL_TASK_PROCEDURE_PARAMETERS = "PROCEDURE PARAMETERS";

}
