/*
 * Extends the RDBMS datastore configuration with SQL Server connection settings and a login
 * credential. Both are stored and returned as the same references, with no copy or check.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Configuration of an SQL Server datastore.
 */
public class MSSQLDatastoreConfiguration extends RDBMSDatastoreConfiguration implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private MSSQLDatastoreConnection connection;
	/**
	 * Held apart from the connection, which keeps its own useWindowsAuthentication flag; either
	 * may stay null.
	 */
	private DBDatastoreLoginCredential login;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public MSSQLDatastoreConfiguration() {
	}

	public MSSQLDatastoreConnection getConnection() {
		return connection;
	}

	public void setConnection(MSSQLDatastoreConnection connection) {
		this.connection = connection;
	}

	public DBDatastoreLoginCredential getLogin() {
		return login;
	}

	public void setLogin(DBDatastoreLoginCredential login) {
		this.login = login;
	}
}
