package com.sap.ndb.studio.lcm.upd.ws.types;

import java.util.List;

/**
 * Java representation of the <i>SapHostControlCredentials</i> XML complex type.
 */
public interface ISapHostControlCredentials {

	/**
	 * Gets the SAP administrator credentials for the hosts.
	 * @return the list of host credentials
	 */
	public List<ISapAdminCredentials> getSapAdminCredentialsList();

}
