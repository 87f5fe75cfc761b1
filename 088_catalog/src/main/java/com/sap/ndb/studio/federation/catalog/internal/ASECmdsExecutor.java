/*
 * Builds the adapter connection string for an ASE remote source from the property map. Driver,
 * server, port and database are filled into a fixed semicolon-separated template, and any extra
 * adapter properties are appended; updating a source reuses the same string.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.federation.catalog.ext.CommonSourceCmdsExecutor;

import java.util.Map;

public class ASECmdsExecutor extends CommonSourceCmdsExecutor {
	
	private static final String PARAM_SERVER_NAME = "server"; //$NON-NLS-1$
	private static final String PARAM_DRIVER = "driver"; //$NON-NLS-1$
	private static final String PARAM_SERVER_PORT = "port"; //$NON-NLS-1$
	private static final String PARAM_DATABASE = "database"; //$NON-NLS-1$

	@Override
	protected String getCreateAdapterProperties(Map<String, String> properties) {
		String serverName = properties.get(PARAM_SERVER_NAME);
		String driver = properties.get(PARAM_DRIVER);
		String serverPort = properties.get(PARAM_SERVER_PORT);
		String databases = properties.get(PARAM_DATABASE);

		String extraAdapterProperties = properties.get("extraadapterproperties"); //$NON-NLS-1$
		// A missing extra-properties entry becomes empty, so the string ends with a bare trailing
		// semicolon instead of the text null.
		if (extraAdapterProperties == null) {
			extraAdapterProperties = ""; //$NON-NLS-1$
		}
		// Example: driver d, server h, port 5000, database db and no extras give
		// Driver=d;Server=h;Port=5000;Database=db; and any missing base key is printed as null.
		return String.format("Driver=%s;Server=%s;Port=%s;Database=%s;%s", driver, serverName, serverPort, databases, extraAdapterProperties);

	}

	@Override
	protected String getUpdateConnectionInfo(Map<String, String> properties) {
		return getCreateAdapterProperties(properties);
	}

}
