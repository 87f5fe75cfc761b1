package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * User name and password with which the server logs on to a datastore.
 */
public class DBDatastoreLoginCredential implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String userName;
	private DBDatastoreLoginCredentialPassword password;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public DBDatastoreLoginCredential() {
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public DBDatastoreLoginCredentialPassword getPassword() {
		return password;
	}

	public void setPassword(DBDatastoreLoginCredentialPassword password) {
		this.password = password;
	}
}
