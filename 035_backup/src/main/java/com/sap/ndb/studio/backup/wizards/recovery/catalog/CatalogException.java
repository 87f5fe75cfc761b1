/*
 * Checked exception for catalog failures that can carry, besides a message or cause, the SQL text
 * involved.
 */
package com.sap.ndb.studio.backup.wizards.recovery.catalog;

public class CatalogException extends Exception {
	/**
	 * Stays empty unless the message-and-SQL constructor sets it.
	 */
	String sql = "";
	private static final long serialVersionUID = -6834712752196556953L;

	public CatalogException(String message, String sql) {
		super(message);
		this.sql = sql;
	}

	public CatalogException(String message) {
		super(message);
	}

	public CatalogException(Throwable cause) {
		super(cause);
	}

	public CatalogException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public String getSQL() {
		return sql;
	}
}
