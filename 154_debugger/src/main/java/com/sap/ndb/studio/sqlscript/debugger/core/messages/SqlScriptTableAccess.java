/*
 * Carries one table-access entry: a handle, a result code, and a table's schema and name, all set
 * once by the constructor.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages;

public class SqlScriptTableAccess {

	public int handle;
	public int code;
	public String tableSchema;
	public String tableName;
	
	public SqlScriptTableAccess(int handle, int code, String tableSchema, String tableName) {
		this.handle = handle;
		this.code = code;
		this.tableSchema = tableSchema;
		this.tableName = tableName;
	}

}
