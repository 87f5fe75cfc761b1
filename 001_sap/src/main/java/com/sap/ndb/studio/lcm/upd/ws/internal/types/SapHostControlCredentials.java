/*
 * Holds a required list of SAP admin credentials. The list is stored by reference, so the getter
 * returns the very list the caller passed. An empty list is accepted.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapAdminCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapHostControlCredentials;

import java.util.List;

public final class SapHostControlCredentials implements ISapHostControlCredentials {

	private final List<ISapAdminCredentials> sapAdminCredentialsList;
	
	public SapHostControlCredentials(List<ISapAdminCredentials> pSapAdminCredentialsList) {
		Ensure.argumentNotNull(pSapAdminCredentialsList);
		
		sapAdminCredentialsList = pSapAdminCredentialsList;
	}
	
	@Override
	public List<ISapAdminCredentials> getSapAdminCredentialsList() {
		return sapAdminCredentialsList;
	}

}
