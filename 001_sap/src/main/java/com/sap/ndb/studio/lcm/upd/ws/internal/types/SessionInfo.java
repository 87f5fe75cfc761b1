/*
 * Groups the SAP admin credentials, the update settings and a session id for one update session.
 * The credentials and settings are required.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapAdminCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.ISessionInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSettings;

public final class SessionInfo implements ISessionInfo {
	
	private final ISapAdminCredentials sapAdminCredentials;
	private final IUpdateSettings updateSettings;
	private final String sessionId;
	
	public SessionInfo(ISapAdminCredentials pSapAdminCredentials, IUpdateSettings pUpdateSettings,
			String psessionId) {
		Ensure.argumentNotNull(pSapAdminCredentials);
		Ensure.argumentNotNull(pUpdateSettings);
		
		sapAdminCredentials = pSapAdminCredentials;
		updateSettings = pUpdateSettings;
		// Unlike the other two arguments, the session id is not checked and may be null.
		sessionId = psessionId;
	}
	
	@Override
	public ISapAdminCredentials getSapAdminCredentials() {
		return sapAdminCredentials;
	}

	@Override
	public IUpdateSettings getUpdateSettings() {
		return updateSettings;
	}

	@Override
	public String getSessionId() {
		return sessionId;
	}

}
