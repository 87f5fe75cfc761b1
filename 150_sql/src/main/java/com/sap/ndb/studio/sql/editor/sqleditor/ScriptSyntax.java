/*
 * Holds a fixed list of sqlscript keywords and returns the same shared static array on every call;
 * SQLSyntax merges this list into its own keyword list.
 */
package com.sap.ndb.studio.sql.editor.sqleditor;

/**
 * Special sqlscript syntax
 */
public class ScriptSyntax {
	private static final String[] reservedwords = { "all", "as", "begin", "call", "calls", "callt", "compile",
			"declare", "end", "function", "language", "llang", "param_in", "param_out", "sql", "template", "test",
			"to_decimal", "type" };

	/**
	 * Returns the reservedwords.
	 *
	 * @return String[]
	 */
	public String[] getKeywords() {
		return reservedwords;
	}

}
