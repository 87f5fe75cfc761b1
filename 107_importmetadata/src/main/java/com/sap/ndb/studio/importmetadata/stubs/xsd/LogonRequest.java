package com.sap.ndb.studio.importmetadata.stubs.xsd;

/**
 * Logon to the server: user, password and the management system.
 */
public class LogonRequest implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String username;
	private String password;
	private String cms_system;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public LogonRequest() {
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getCms_system() {
		return cms_system;
	}

	public void setCms_system(String cms_system) {
		this.cms_system = cms_system;
	}
}
