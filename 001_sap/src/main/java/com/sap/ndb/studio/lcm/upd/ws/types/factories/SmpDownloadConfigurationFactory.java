package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.SmpDownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ws.types.IAbapSystemInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ICredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;
import com.sap.ndb.studio.lcm.upd.ws.types.IProxySettings;
import com.sap.ndb.studio.lcm.upd.ws.types.ISmpDownloadConfiguration;

/**
 * Utility class that contains methods for creating an SMP download configuration.
 */
public final class SmpDownloadConfigurationFactory {
	
	private SmpDownloadConfigurationFactory() {
	}
	
	/**
	 * Creates a new SMP download configuration instance from the given parameters.
	 * @param pAbapSystemInfo the ABAP system info 
	 * @param pProxySettings the proxy settings
	 * @param pSmpCredentials the SMP credentials
	 * @param pSmpHost the SMP host 
	 * @return the SMP download configuration
	 * @throws IllegalArgumentException when one of the parameters is null
	 */
	
	public static ISmpDownloadConfiguration create(IAbapSystemInfo pAbapSystemInfo, 
			                                       IProxySettings pProxySettings,
			                                       ICredentials pSmpCredentials, 
			                                       IHostName pSmpHost) {
		
		// All four parts are required, and the proxy settings are needed even when no proxy is
		// used. Credentials come before host here, while ISmpDownloadConfiguration lists its
		// getters host first.
		Ensure.argumentNotNull(pAbapSystemInfo);
		Ensure.argumentNotNull(pProxySettings);
		Ensure.argumentNotNull(pSmpCredentials);
		Ensure.argumentNotNull(pSmpHost);
		
		return new SmpDownloadConfiguration(pAbapSystemInfo, 
				                            pProxySettings, 
				                            pSmpCredentials, 
				                            pSmpHost);
	}
}
