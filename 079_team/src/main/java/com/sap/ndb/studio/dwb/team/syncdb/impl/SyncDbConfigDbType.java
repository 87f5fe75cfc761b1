/*
 * Maps each data-model database type to the lower-case string stored under the config file's
 * dbtype key, and maps that string back. SyncDbConfig uses the first direction when writing the
 * file and the second when reading it.
 */
package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;

enum SyncDbConfigDbType {
	SINGLE_DB(DATABASE_TYPE.SINGLE_DB, "singledb"), 
	SYSTEM_DB(DATABASE_TYPE.SYSTEM_DB, "systemdb"), 
	TENANT_DB(DATABASE_TYPE.USER_DB, "tenantdb");
	
	private DATABASE_TYPE dbType;
	private String syncDbConfigDbTypeString;
	
	private SyncDbConfigDbType(DATABASE_TYPE dbType, String syncDbConfigDbTypeString) {
		this.dbType = dbType;
		this.syncDbConfigDbTypeString = syncDbConfigDbTypeString;
	}
	
	/**
	 * Overload of the built-in valueOf(String) that matches the data-model type by identity; null
	 * or an unmatched type throws IllegalArgumentException.
	 */
	static public SyncDbConfigDbType valueOf(DATABASE_TYPE dbType) {
		for(SyncDbConfigDbType internalDbType: values()) {
			if(internalDbType.dbType == dbType) {
				return internalDbType;
			}
		}
		throw new IllegalArgumentException(String.format("Db Type %s unknown", dbType));
	}
	
	/**
	 * Exact, case-sensitive match, so "SingleDB" is rejected with IllegalArgumentException; null
	 * matches nothing and throws as well.
	 */
	static public SyncDbConfigDbType fromSyncDbConfigDbType(String syncDbDbType) {
		for(SyncDbConfigDbType internalDbType: values()) {
			if(internalDbType.syncDbConfigDbTypeString.equals(syncDbDbType)) {
				return internalDbType;
			}
		}
		throw new IllegalArgumentException(String.format("Db Type '%s' unknown", syncDbDbType));
	}
	
	public DATABASE_TYPE getDbType() {
		return dbType;
	}
	
	public String getSyncDbDbType() {
		return syncDbConfigDbTypeString;
	}
}
