package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

/**
 * A system instance that is a database: the instance plus its database name and type.
 */
public class DatabaseSystem extends ApplicationSystemInstance {

	private String dbName;
	private String dbType;

	public String getDbName() {
		return dbName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public String getDbType() {
		return dbType;
	}

	public void setDbType(String dbType) {
		this.dbType = dbType;
	}
}
