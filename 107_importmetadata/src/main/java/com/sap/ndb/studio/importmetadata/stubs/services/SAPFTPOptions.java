/*
 * Holds the settings for moving data through an FTP server: host name, user name, password and a
 * relative path. Every field is a String that starts as null and is stored as set.
 * SAPECCDatastoreConfiguration holds one instance as its FTP part.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Data transfer through an FTP server.
 */
public class SAPFTPOptions implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String hostName;
	private String userName;
	private String password;
	private String relativePath;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public SAPFTPOptions() {
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRelativePath() {
		return relativePath;
	}

	public void setRelativePath(String relativePath) {
		this.relativePath = relativePath;
	}
}
