package com.sap.ndb.studio.sdk.base.schemamapping;

/**
 * A schema name together with the name of the database (tenant) it lives in. The database name
 * may be null or empty for a single-database system; the schema mapping treats both alike where it
 * says so.
 */
public class MultiDBSchema {

	private String dbName;

	private String schemaName;

	public MultiDBSchema() {
	}

	/**
	 * @return the database name, null when none is set
	 */
	public String getDBName() {
		return dbName;
	}

	public void setDBName(String dbName) {
		this.dbName = dbName;
	}

	/**
	 * @return the schema name, null when none is set
	 */
	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	@Override
	public String toString() {
		if (dbName == null || dbName.isEmpty()) {
			return String.valueOf(schemaName);
		}
		return dbName + "." + schemaName; //$NON-NLS-1$
	}
}
