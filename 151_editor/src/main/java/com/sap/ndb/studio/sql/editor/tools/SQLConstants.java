/*
 * Extends the shared editor constants with SQL editor strings: package and name separators, a
 * schema placeholder, the debugger ruler id and the older procedure file extension.
 */
package com.sap.ndb.studio.sql.editor.tools;

import com.sap.ndb.studio.editor.common.tools.EditorConstants;

public class SQLConstants extends EditorConstants{
	public static final String PROCEDURE_FILE_SEPARATOR = "/";
	public static final String DOBLE_COLON = "::";
	public static final String SCEHMA = "insert_schema_name";
	public static final String SQL_DEBUGGER_RULER_ID = "com.sap.ndb.studio.sqlscript.editor.ruler";
	public static final String OLD_PROCEDURE_FILE_EXTENSION = "procedure";

}
