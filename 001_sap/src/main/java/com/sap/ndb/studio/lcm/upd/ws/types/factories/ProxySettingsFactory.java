package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.ProxySettings;
import com.sap.ndb.studio.lcm.upd.ws.types.ICredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostNameAndPort;
import com.sap.ndb.studio.lcm.upd.ws.types.IProxySettings;

/**
 * Utility class that contains methods for creating proxy settings.
 */
public final class ProxySettingsFactory {

	private ProxySettingsFactory() {
	}
	
	/**
	 * Creates an instance of 'ProxySettings'
	 * @param pProxyHostAndPort the proxy host and port
	 * @param pIsProxyUsed true if the proxy is used for the download and false otherwise
	 * @param pProxyCredentials the proxy credentials
	 * @param pIsProxyAuthUsed true if there is proxy authentication and false otherwise
	 * @return the proxy settings
	 * @throws IllegalArgumentException when one of the parameters is null
	 */
	
	public static IProxySettings create(IHostNameAndPort pProxyHostAndPort, 
								      	boolean pIsProxyUsed,
								      	ICredentials pProxyCredentials, 
								      	boolean pIsProxyAuthUsed) {
		
		// Host/port and credentials are required even when pIsProxyUsed or pIsProxyAuthUsed is
		// false. Callers without a proxy must still pass objects, for example from
		// HostNameAndPortFactory and CredentialsFactory.
		Ensure.argumentNotNull(pProxyHostAndPort);
		Ensure.argumentNotNull(pProxyCredentials);
		
		return new ProxySettings(pProxyHostAndPort, pIsProxyUsed, pProxyCredentials, pIsProxyAuthUsed);
	}
}
