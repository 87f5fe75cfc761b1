package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Java representation of the <i>OsCredentials</i> XML complex type.
 */
public interface IOsCredentials extends ICredentials {

	/**
	 * Gets the host name.
	 * @return the host name
	 */
	public IHostName getHost();

}
