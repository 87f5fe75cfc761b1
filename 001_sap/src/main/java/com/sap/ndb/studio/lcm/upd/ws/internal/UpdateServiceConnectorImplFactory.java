/*
 * Supplies UpdateServiceConnectorFactory with its HanaUpdateWebService: a WebServiceLazyClient
 * built from the given service configuration, which is checked for null first. How the base
 * factory uses this client is decided in that factory.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.impl.HanaUpdateWebService;
import com.sap.ndb.studio.lcm.upd.ws.IUpdateServiceConfiguration;
import com.sap.ndb.studio.lcm.upd.ws.UpdateServiceConnectorFactory;
import com.sap.ndb.studio.lcm.upd.ws.internal.wsclient.WebServiceLazyClient;

/**
 * Factory class for creating new instances of {@link UpdateServiceConnector}.
 * 
 */
public final class UpdateServiceConnectorImplFactory extends UpdateServiceConnectorFactory {

	@Override
	protected HanaUpdateWebService createWsClient(final IUpdateServiceConfiguration pServiceConfig) {
		Ensure.argumentNotNull(pServiceConfig);

		return new WebServiceLazyClient(pServiceConfig);
	}
}
