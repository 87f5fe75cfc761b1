/*
 * Converts UI admin credentials into a WebSapAdminCredentials by copying the user name, password
 * and host name.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebSapAdminCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapAdminCredentials;

public final class SapAdminCredentialsAdapter {

	private SapAdminCredentialsAdapter() {
	}

	public static WebSapAdminCredentials adaptUiType(ISapAdminCredentials pSapAdminCredentials) {
		Ensure.argumentNotNull(pSapAdminCredentials);

		// The host is read as an IHostName and flattened to its plain host name string for the web
		// type; a null host would fail at getHostName with a NullPointerException.
		IHostName host = pSapAdminCredentials.getHost();

		WebSapAdminCredentials webCredentials = new WebSapAdminCredentials();
		webCredentials.setUserName(pSapAdminCredentials.getUserName());
		webCredentials.setPassword(pSapAdminCredentials.getPassword());
		webCredentials.setHostName(host.getHostName());

		return webCredentials;
	}

}
