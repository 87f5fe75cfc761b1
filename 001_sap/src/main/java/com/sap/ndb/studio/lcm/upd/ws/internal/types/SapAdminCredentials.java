/*
 * Public, final SAP admin credential type; it adds only the ISapAdminCredentials marker to the
 * package-private OsCredentials.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapAdminCredentials;

public final class SapAdminCredentials extends OsCredentials implements ISapAdminCredentials {

	public SapAdminCredentials(String pUserName, String pPassword, IHostName pHost) {
		super(pUserName, pPassword, pHost);
	}

}
