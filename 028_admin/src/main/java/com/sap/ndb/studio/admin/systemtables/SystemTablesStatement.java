/*
 * A named SQL statement inside a SystemTablesFolder. set replaces its description and SQL, marking
 * the owning content dirty only when a value actually changes, and validate checks the query's
 * prefix.
 */
package com.sap.ndb.studio.admin.systemtables;

public class SystemTablesStatement extends SystemTablesElement {

	private String sql;

	public SystemTablesStatement(SystemTablesContent content, SystemTablesFolder parent, String name, String description, String sql, boolean system) {
		super(content, parent, name, description, system);
		this.sql = sql;
	}

	public String getSQL() {
		return sql;
	}

	public void set(String description, String sql) {
		if (!this.description.equals(description)) {
			this.description = description;
			content.markDirty();
		}
		if (!this.sql.equals(sql)) {
			this.sql = sql;
			content.markDirty();
		}
	}

	public boolean validate() {
		// Case-insensitive prefix test on the untrimmed text, so a leading space fails, while
		// "with t as (...)" passes on its first four characters.
		if ((sql.length() >= 6 && sql.substring(0, 6).equalsIgnoreCase("SELECT")) || (sql.length() >= 4 && sql.substring(0, 4).equalsIgnoreCase("WITH"))) { //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
		return false;
	}
}
