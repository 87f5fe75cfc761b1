/*
 * Public, final SID admin credential type; it adds only the ISidAdminCredentials marker to
 * OsCredentials.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;
import com.sap.ndb.studio.lcm.upd.ws.types.ISidAdminCredentials;

public final class SidAdminCredentials extends OsCredentials implements ISidAdminCredentials {

	public SidAdminCredentials(String pUserName, String pPassword, IHostName pHost) {
		super(pUserName, pPassword, pHost);
	}

}
