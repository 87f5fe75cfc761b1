package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.ndb.studio.lcm.upd.ws.internal.types.SessionInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ISapAdminCredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.ISessionInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IUpdateSettings;

/**
 * Utility class that contains methods for creating sessions.
 */
public final class SessionInfoFactory {
	
	private SessionInfoFactory() {
	}
	
	/**
	 * Creates session info from the given parameters.
	 * @param pSapAdminCredentials the credentials for the SAP administrator
	 * @param pUpdateSettings the update settings
	 * @param pSessionId the session id
	 * @return the session info
	 */
    public static ISessionInfo createSessionInfo(ISapAdminCredentials pSapAdminCredentials, 
			                                     IUpdateSettings pUpdateSettings, 
			                                     String pSessionId) {

		// Unlike the other factories, this method checks no argument for null, so nulls go
		// straight to SessionInfo.
		ISessionInfo sessionInfo = new SessionInfo(pSapAdminCredentials, pUpdateSettings, pSessionId);
		
		return sessionInfo;
	}
}
