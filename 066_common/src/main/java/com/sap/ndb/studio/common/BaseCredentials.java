package com.sap.ndb.studio.common;

/**
 * A user name with its password.
 */
public class BaseCredentials {

	private final String username;
	private final String password;

	/**
	 * @param username the user name
	 * @param password the password
	 */
	public BaseCredentials(String username, String password) {
		this.username = username;
		this.password = password;
	}

	/**
	 * @return the user name
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}
}
