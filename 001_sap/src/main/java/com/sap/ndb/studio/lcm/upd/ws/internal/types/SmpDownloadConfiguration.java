/*
 * Immutable holder that bundles ABAP system info, proxy settings, SMP credentials and an SMP host
 * behind the ISmpDownloadConfiguration getters, with every field final and set once in the
 * constructor.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.IAbapSystemInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ICredentials;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;
import com.sap.ndb.studio.lcm.upd.ws.types.IProxySettings;
import com.sap.ndb.studio.lcm.upd.ws.types.ISmpDownloadConfiguration;

public final class SmpDownloadConfiguration implements ISmpDownloadConfiguration {

	private final IAbapSystemInfo abapSystemInfo;

	private final IProxySettings proxySettings;

	private final ICredentials smpCredentials;

	private final IHostName smpHost;

	/**
	 * Each of the four arguments is checked with Ensure.argumentNotNull before any field is set,
	 * and the objects are stored as given rather than copied, so callers share them with this
	 * configuration.
	 */
	public SmpDownloadConfiguration(IAbapSystemInfo pAbapSystemInfo, IProxySettings pProxySettings,
		ICredentials pSmpCredentials, IHostName pSmpHost) {
		Ensure.argumentNotNull(pAbapSystemInfo);
		Ensure.argumentNotNull(pProxySettings);
		Ensure.argumentNotNull(pSmpCredentials);
		Ensure.argumentNotNull(pSmpHost);

		abapSystemInfo = pAbapSystemInfo;
		proxySettings = pProxySettings;
		smpCredentials = pSmpCredentials;
		smpHost = pSmpHost;
	}

	@Override
	public IAbapSystemInfo getAbapSystemInfo() {
		return abapSystemInfo;
	}

	@Override
	public IProxySettings getProxySettings() {
		return proxySettings;
	}

	@Override
	public IHostName getSmpHost() {
		return smpHost;
	}

	@Override
	public ICredentials getSmpCredentials() {
		return smpCredentials;
	}

}
