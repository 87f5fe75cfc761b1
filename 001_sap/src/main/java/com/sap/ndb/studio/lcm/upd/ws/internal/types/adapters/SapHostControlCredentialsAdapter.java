/*
 * Converts UI host-control credentials into WebSapHostControlCredentials by turning each contained
 * admin credential into its web form with SapAdminCredentialsAdapter. The converted list is built
 * first and then added to the list that the new web object returns from
 * getWebSapAdminCredentialsList.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebSapAdminCredentials;
import com.sap.lm.hana.updatewebservice.api.WebSapHostControlCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapAdminCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapHostControlCredentials;

import java.util.ArrayList;
import java.util.List;

public final class SapHostControlCredentialsAdapter {

	private SapHostControlCredentialsAdapter() {
	}

	public static WebSapHostControlCredentials adaptUiType(ISapHostControlCredentials pSapHostControlCredentials) {
		Ensure.argumentNotNull(pSapHostControlCredentials);

		List<ISapAdminCredentials> sapAdminCredentialsList = pSapHostControlCredentials.getSapAdminCredentialsList();
		List<WebSapAdminCredentials> webSapAdminCredentialsList = adaptSapAdminCredentialsList(sapAdminCredentialsList);

		WebSapHostControlCredentials webSapHostControlCredentials = new WebSapHostControlCredentials();
		// Adding to the returned list only takes effect if it is the object's own live list; the
		// converted credentials keep their input order.
		webSapHostControlCredentials.getWebSapAdminCredentialsList().addAll(webSapAdminCredentialsList);

		return webSapHostControlCredentials;
	}

	/**
	 * An empty input gives an empty list, so the web object ends up with no admin credentials.
	 */
	private static List<WebSapAdminCredentials> adaptSapAdminCredentialsList(
		List<ISapAdminCredentials> pSapAdminCredentialsList) {
		Ensure.argumentNotNull(pSapAdminCredentialsList);

		List<WebSapAdminCredentials> webSapAdminCredentialsList = new ArrayList<WebSapAdminCredentials>();

		for (ISapAdminCredentials sapAdminCredentials : pSapAdminCredentialsList) {
			WebSapAdminCredentials webSapAdminCredentials = SapAdminCredentialsAdapter.adaptUiType(sapAdminCredentials);
			webSapAdminCredentialsList.add(webSapAdminCredentials);
		}

		return webSapAdminCredentialsList;
	}

}
