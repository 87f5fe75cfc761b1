package com.sap.ndb.studio.portal.ui.editors;

/**
 * User and password with which the editors log on to the XS engine of a system, as taken from
 * the system's database credentials.
 */
public class Credentials {

	private String user;
	private String password;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
