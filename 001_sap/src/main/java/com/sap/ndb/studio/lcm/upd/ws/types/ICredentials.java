package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Java representation of the <i>Credentials</i> XML complex type.
 */
public interface ICredentials {

	/**
	 * Gets the user name.
	 * @return the user name
	 */
	public String getUserName();
	
	/**
	 * Gets the password.
	 * @return the password
	 */
	public String getPassword();

}
