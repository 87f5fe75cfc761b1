/*
 * Builds connection text from a driver and a single serverNode value, and uses the same text for
 * create and update. Unlike HanaCmdsExecutor, the key is "serverNode" in lower camel case, and the
 * value is taken whole rather than split into host and port.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.federation.catalog.ext.CommonSourceCmdsExecutor;

import java.util.Map;

public class MiiCmdsExecutor extends CommonSourceCmdsExecutor {
	private static final String PARAM_DRIVER = "driver";
	private static final String PARAM_SERVER_NODE = "serverNode";

	
	@Override
	protected String getCreateAdapterProperties(Map<String, String> adapterProperties) {
        String serverNode = adapterProperties.get(PARAM_SERVER_NODE);
        String driver = adapterProperties.get(PARAM_DRIVER);
		String extraAdapterProperties = adapterProperties.get("extraadapterproperties");
		if (extraAdapterProperties == null)
			extraAdapterProperties = "";
        // A missing driver or serverNode appears as "null" in the resulting text.
        return String.format("Driver=%s;ServerNode=%s;%s", driver, serverNode, extraAdapterProperties);
	}
	
	@Override
	protected String getUpdateConnectionInfo(Map<String, String> adapterProperties) {
		return getCreateAdapterProperties(adapterProperties);
    }

}
