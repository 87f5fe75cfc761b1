/*
 * Holds the settings for moving data through a custom program: a local directory, a user and
 * password, an executable and an argument string. Each field is a plain String with one getter and
 * one setter, starts as null and is stored exactly as set with no checks.
 * SAPECCDatastoreConfiguration holds one instance as its customTransfer part.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Data transfer through a custom program run by the server.
 */
public class SAPCustomTransferOptions implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String localDirectory;
	private String userNae;
	private String password;
	private String executable;
	private String arguement;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public SAPCustomTransferOptions() {
	}

	public String getLocalDirectory() {
		return localDirectory;
	}

	public void setLocalDirectory(String localDirectory) {
		this.localDirectory = localDirectory;
	}

	public String getUserNae() {
		return userNae;
	}

	public void setUserNae(String userNae) {
		this.userNae = userNae;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getExecutable() {
		return executable;
	}

	public void setExecutable(String executable) {
		this.executable = executable;
	}

	public String getArguement() {
		return arguement;
	}

	public void setArguement(String arguement) {
		this.arguement = arguement;
	}
}
