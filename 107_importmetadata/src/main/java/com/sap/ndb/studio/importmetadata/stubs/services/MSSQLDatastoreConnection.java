/*
 * Bundles the server, the database, the authentication choice and the version of an SQL Server
 * datastore. It is a mutable bean with plain accessors, and MSSQLDatastoreConfiguration holds it
 * as its connection.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Where an SQL Server datastore is reached.
 */
public class MSSQLDatastoreConnection implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String serverName;
	private String databaseName;
	/**
	 * This is a primitive, so a new instance reads false until setUseWindowsAuthentication runs;
	 * the other fields start null.
	 */
	private boolean useWindowsAuthentication;
	/**
	 * Only value1, whose wire value is 2008, is registered in MSSQLDatastoreConnectionVersion, so
	 * fromValue rejects any other string.
	 */
	private MSSQLDatastoreConnectionVersion version;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MSSQLDatastoreConnection() {
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}

	public boolean isUseWindowsAuthentication() {
		return useWindowsAuthentication;
	}

	public void setUseWindowsAuthentication(boolean useWindowsAuthentication) {
		this.useWindowsAuthentication = useWindowsAuthentication;
	}

	public MSSQLDatastoreConnectionVersion getVersion() {
		return version;
	}

	public void setVersion(MSSQLDatastoreConnectionVersion version) {
		this.version = version;
	}
}
