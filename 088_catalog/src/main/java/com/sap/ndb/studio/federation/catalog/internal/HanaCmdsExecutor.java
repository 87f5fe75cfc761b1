/*
 * Builds a driver plus server-node connection string for the inherited create and update flow.
 * Through addExtraProperty it also turns a ServerNode=host:port value, in the form
 * getCreateAdapterProperties writes, back into separate server and port entries.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.federation.catalog.ext.CommonSourceCmdsExecutor;

import java.util.Map;

public class HanaCmdsExecutor extends CommonSourceCmdsExecutor {
	private static final String PARAM_SERVER_NAME = "server";
	private static final String PARAM_DRIVER = "driver";
	private static final String PARAM_SERVER_PORT = "port";
	private static final String PARAM_SERVER_NODE = "ServerNode";
	
	@Override
	protected String getCreateAdapterProperties(Map<String, String> adapterProperties) {
        String serverName = adapterProperties.get(PARAM_SERVER_NAME);
        String driver = adapterProperties.get(PARAM_DRIVER);
        String serverPort = adapterProperties.get(PARAM_SERVER_PORT);
		String extraAdapterProperties = adapterProperties.get("extraadapterproperties");
		if (extraAdapterProperties == null)
			extraAdapterProperties = "";
        // Example: driver "drv", server "h1", port "30015" and no extras give
        // "Driver=drv;ServerNode=h1:30015;".
        return String.format("Driver=%s;ServerNode=%s:%s;%s", driver, serverName, serverPort, extraAdapterProperties);
	}
	
	@Override
	protected String getUpdateConnectionInfo(Map<String, String> adapterProperties) {
		return getCreateAdapterProperties(adapterProperties);
    }
	
	@Override
	protected boolean addExtraProperty(String paramKey, String paramValue, Map<String, String> adapterProperties) {
		if (PARAM_SERVER_NODE.equals(paramKey)) {
			// "h1:30015" stores server h1 and port 30015. ":" splits to an empty array, so nothing
			// is stored. "h1:1:2" has three parts, so only server is set. Every other key returns
			// true.
			String[] serverNodeInfo = paramValue.split(":");
			if (serverNodeInfo.length > 0)
				adapterProperties.put(PARAM_SERVER_NAME, serverNodeInfo[0]);
			if (serverNodeInfo.length == 2) {
				adapterProperties.put(PARAM_SERVER_PORT, serverNodeInfo[1]);
			}
			return false;
		}
		return true;
	}
}
