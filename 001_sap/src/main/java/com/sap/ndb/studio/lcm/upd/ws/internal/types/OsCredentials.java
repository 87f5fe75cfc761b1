/*
 * Package-private credentials that add a required host to the user name and password.
 * SapAdminCredentials and SidAdminCredentials extend it.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;
import com.sap.ndb.studio.lcm.upd.ws.types.IOsCredentials;

class OsCredentials extends Credentials implements IOsCredentials {

	private final IHostName host;

	OsCredentials(String pUserName, String pPassword, IHostName pHost) {
		super(pUserName, pPassword);

		// The host is checked after super(...), so a null user name or password is reported before
		// a null host.
		Ensure.argumentNotNull(pHost);

		host = pHost;
	}

	@Override
	public final IHostName getHost() {
		return host;
	}

}
