package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Contains the parameters necessary for a session.
 */
public interface ISessionInfo {
	
	/**
	 * Returns the (OS) credentials for the SAP administrator.
	 */
	public ISapAdminCredentials getSapAdminCredentials();

	/**
	 * Returns settings for the update.
	 */
	public IUpdateSettings getUpdateSettings();

	/**
	 * Get the session id.
	 * @return the session id
	 */
	public String getSessionId();
}
