package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.Credentials;
import com.sap.ndb.studio.lcm.upd.ws.types.ICredentials;

/**
 * Utility class that contains methods for creating credentials.
 */
public final class SmpCredentialsFactory {
	
	private SmpCredentialsFactory() {
		
	}

	/**
	 * Creates a new SMP credentials instance from the given user name and password.
	 * @param pSmpUser the SMP user
	 * @param pSmpPassword the SMP password
	 * @return the credentials
	 */
	public static ICredentials create(String pSmpUser, String pSmpPassword) {
		// This builds the same Credentials type as CredentialsFactory; only the parameter names
		// differ. Null is rejected, but empty strings are not.
		Ensure.argumentNotNull(pSmpUser);
		Ensure.argumentNotNull(pSmpPassword);
		
		ICredentials credentials = new Credentials(pSmpUser, pSmpPassword);
		
		return credentials;
	}
}
