/*
 * Builds connection text from the server, port and ssl_mode entries plus any extra adapter
 * properties, and the inherited flow uses it for both create and update.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.federation.catalog.ext.CommonSourceCmdsExecutor;

import java.util.Map;

public class SparkSQLCmdsExecutor extends CommonSourceCmdsExecutor {
	private static final String PARAM_HOST_NAME = "server";
	private static final String PARAM_HOST_PORT = "port";
	private static final String PARAM_SSL_MODE = "ssl_mode";
	
	@Override
	protected String getCreateAdapterProperties(Map<String, String> adapterProperties) {
        String hostName = adapterProperties.get(PARAM_HOST_NAME);
        String portNumber = adapterProperties.get(PARAM_HOST_PORT);
        String sslMode = adapterProperties.get(PARAM_SSL_MODE);
		String extraAdapterProperties = adapterProperties.get("extraadapterproperties");
		if (extraAdapterProperties == null)
			extraAdapterProperties = "";
        // Example: server "h1", port "10000", ssl_mode "off" and extras "a=1" give
        // "server=h1;port=10000;ssl_mode=off;a=1". Any missing entry is written as "null".
        return String.format("server=%s;port=%s;ssl_mode=%s;%s", hostName, portNumber, sslMode, extraAdapterProperties);
	}

	@Override
	protected String getUpdateConnectionInfo(Map<String, String> adapterProperties) {
		return getCreateAdapterProperties(adapterProperties);
    }

}
