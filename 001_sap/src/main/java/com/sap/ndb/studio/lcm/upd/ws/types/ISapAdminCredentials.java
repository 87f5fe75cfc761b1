package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Java representation of the <i>SapAdminCredentials</i> XML complex type.
 */
public interface ISapAdminCredentials extends IOsCredentials {

	/**
	 * Gets the host name.
	 * @return the host name
	 */
	@Override
	public IHostName getHost();

}
