/*
 * Immutable pair of SQL text and a position, where -1 marks a statement built without one.
 */
package com.sap.ndb.planviz.sql;

public class SQLStatement {
	private final int pos;
	private final String sql;

	public SQLStatement(String sql) {
		this(-1, sql);
	}

	public SQLStatement(int pos, String sql) {
		this.pos = pos;
		// Carriage returns are stripped, so "a\r\nb" is stored as "a\nb"; a null sql throws here.
		this.sql = sql.replace("\r", "");
	}

	public int getPos() {
		return pos;
	}

	public String getSql() {
		return sql;
	}

	public int getLength() {
		if (sql == null)
			return 0;
		return sql.length();
	}




}
