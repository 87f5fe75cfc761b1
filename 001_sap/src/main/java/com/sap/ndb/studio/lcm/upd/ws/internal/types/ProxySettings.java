/*
 * Bundles the proxy host and port, the proxy credentials, and two switches for whether the proxy
 * and its authentication are used. Host and credentials are required even when a switch is false,
 * so callers must supply objects in that case too.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.ICredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostNameAndPort;
import com.sap.ndb.studio.lcm.upd.ws.types.IProxySettings;

public final class ProxySettings implements IProxySettings {

	private final IHostNameAndPort proxyHost;
	private final boolean proxyUsed;
	private final ICredentials proxyCredentials;
	private final boolean proxyAuthUsed;
	
	/**
	 * The switches are independent; nothing stops auth being marked used while the proxy itself is
	 * not.
	 */
	public ProxySettings(IHostNameAndPort pProxyHost, boolean pProxyUsed, ICredentials pProxyCredentials,
			boolean pProxyAuthUsed) {
		Ensure.argumentNotNull(pProxyHost);
		Ensure.argumentNotNull(pProxyCredentials);
		
		proxyHost = pProxyHost;
		proxyUsed = pProxyUsed;
		proxyCredentials = pProxyCredentials;
		proxyAuthUsed = pProxyAuthUsed;
	}
	
	@Override
	public IHostNameAndPort getProxyHostAndPort() {
		return proxyHost;
	}

	@Override
	public boolean isProxyUsed() {
		return proxyUsed;
	}

	@Override
	public ICredentials getProxyCredentials() {
		return proxyCredentials;
	}

	@Override
	public boolean isProxyAuthUsed() {
		return proxyAuthUsed;
	}

}
