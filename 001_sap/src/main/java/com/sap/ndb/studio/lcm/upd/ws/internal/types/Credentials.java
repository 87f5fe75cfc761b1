/*
 * Holds a user name and password, both required non-null. The class is not final so that
 * OsCredentials can extend it with a host.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.ICredentials;

public class Credentials implements ICredentials {
	
	private final String userName;
	private final String password;
	
	public Credentials(String pUserName, String pPassword) {
		Ensure.argumentNotNull(pUserName);
		Ensure.argumentNotNull(pPassword);
		
		userName = pUserName;
		password = pPassword;
	}
	
	@Override
	public String getUserName() {
		return userName;
	}
	
	@Override
	public String getPassword() {
		return password;
	}

}
