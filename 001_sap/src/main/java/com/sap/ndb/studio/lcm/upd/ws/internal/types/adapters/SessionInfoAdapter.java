/*
 * Assembles a WebSessionInfo from a UI session info in three parts: admin credentials through
 * SapAdminCredentialsAdapter, update settings through UpdateSettingsAdapter, and the session id
 * wrapped in a new WebSessionId.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebSapAdminCredentials;
import com.sap.lm.hana.updatewebservice.api.WebSessionId;
import com.sap.lm.hana.updatewebservice.api.WebSessionInfo;
import com.sap.lm.hana.updatewebservice.api.WebUpdateSettings;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapAdminCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.ISessionInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSettings;

public final class SessionInfoAdapter {

	private SessionInfoAdapter() {
	}

	public static WebSessionInfo adaptUiType(ISessionInfo pSessionInfo) {
		Ensure.argumentNotNull(pSessionInfo);

		WebSessionInfo webSessionInfo = new WebSessionInfo();

		ISapAdminCredentials sapAdminCredentials = pSessionInfo.getSapAdminCredentials();
		IUpdateSettings updateSettings = pSessionInfo.getUpdateSettings();

		// Each part is converted and set in turn; if a conversion throws, the partly filled web
		// object is discarded, because it is only returned at the end.
		WebSapAdminCredentials webSapAdminCredentials = SapAdminCredentialsAdapter.adaptUiType(sapAdminCredentials);
		webSessionInfo.setWebSapAdminCredentials(webSapAdminCredentials);

		WebUpdateSettings webUpdateSettings = UpdateSettingsAdapter.adaptUiType(updateSettings);
		webSessionInfo.setWebUpdateSettings(webUpdateSettings);

		// The session id is copied as it stands into a WebSessionId wrapper; no null check is made
		// on it here.
		WebSessionId sessionId = new WebSessionId();
		sessionId.setSessionId(pSessionInfo.getSessionId());
		webSessionInfo.setWebSessionId(sessionId);

		return webSessionInfo;
	}

}
