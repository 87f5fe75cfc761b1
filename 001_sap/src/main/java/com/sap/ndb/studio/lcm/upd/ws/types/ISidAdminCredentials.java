package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Java representation of the <i>SidAdminCredentials</i> XML complex type.
 */
public interface ISidAdminCredentials extends IOsCredentials {

	/**
	 * Gets the host name.
	 * @return the host name
	 */
	@Override
	public IHostName getHost();

}
