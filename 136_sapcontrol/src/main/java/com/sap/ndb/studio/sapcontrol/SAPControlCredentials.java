package com.sap.ndb.studio.sapcontrol;

import com.sap.ndb.studio.common.BaseCredentials;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The operating system user and password with which the host agent is called.
 */
public class SAPControlCredentials extends BaseCredentials {

	/**
	 * @param username the operating system user
	 * @param password the password
	 */
	public SAPControlCredentials(String username, String password) {
		super(username, password);
	}

	/**
	 * @return the credentials of HTTP basic authentication: "user:password" in base64
	 */
	public String getBasicAuthorization() {
		String pair = getUsername() + ':' + getPassword();
		return Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));
	}
}
