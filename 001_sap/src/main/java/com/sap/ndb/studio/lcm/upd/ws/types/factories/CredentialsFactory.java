package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.Credentials;
import com.sap.ndb.studio.lcm.upd.ws.types.ICredentials;

/**
 * Utility class that contains methods for creating credentials.
 */
public final class CredentialsFactory {
	
	private CredentialsFactory() {
		
	}

	/**
	 * Creates a new proxy credentials instance from the given user name and password.
	 * @param pProxyUser the proxy user
	 * @param pProxyPassword the proxy password
	 * @return the credentials
	 */
	public static ICredentials create(String pProxyUser, String pProxyPassword) {
		// User name and password must both be non-null. Only null is checked, so an empty user or
		// password is accepted.
		Ensure.argumentNotNull(pProxyUser);
		Ensure.argumentNotNull(pProxyPassword);
		
		return new Credentials(pProxyUser, pProxyPassword);
	}
}
