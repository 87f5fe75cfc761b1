/*
 * Value holder for one SQL Server connection entry. The four strings are set once in the
 * constructor and read back unchanged, and the connection type is always MSSQLCONNECTION whatever
 * the values.
 */
package com.sap.ndb.studio.importmetadata.connection.objects;

import com.sap.ndb.studio.importmetadata.connection.MetaDataImportWizardUtil;

/**
 * Holds the login details of an SQL Server datastore exactly as given.
 */
public class MSSQLConnectionObject implements IDSConnectionObject {

	private final String connectionName;
	private final String serverName;
	private final String databaseName;
	private final String userID;

	/**
	 * No argument is checked, so any of them may be null or empty and is returned as given.
	 */
	public MSSQLConnectionObject(String connectionName, String serverName, String databaseName, String userID) {
		this.connectionName = connectionName;
		this.serverName = serverName;
		this.databaseName = databaseName;
		this.userID = userID;
	}

	@Override
	public String getConnectionName() {
		return connectionName;
	}

	@Override
	public MetaDataImportWizardUtil.DSConnectionTypesEnum getConnectionType() {
		return MetaDataImportWizardUtil.DSConnectionTypesEnum.MSSQLCONNECTION;
	}

	public String getServerName() {
		return serverName;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public String getUserID() {
		return userID;
	}
}
