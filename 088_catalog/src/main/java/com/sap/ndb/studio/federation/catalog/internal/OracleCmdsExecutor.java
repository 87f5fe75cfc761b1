/*
 * Extends GenericODBCCmdsExecutor for this source type. Its connection text without a dsn is just
 * the extraadapterproperties entry, or empty when absent, and getAdapterType returns "oracle" for
 * the inherited logic.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import java.util.Map;

public class OracleCmdsExecutor extends GenericODBCCmdsExecutor {
	
	@Override
	protected String getCreateAdapterProperties(Map<String, String> adapterProperties) {
		String cnxInfoPattern = "%s";
		String extraAdapterProperties = adapterProperties.get("extraadapterproperties");
		if (extraAdapterProperties == null)
			extraAdapterProperties = "";
        return String.format(cnxInfoPattern, extraAdapterProperties);
	}
	
	@Override
	protected String getUpdateConnectionInfo(Map<String, String> adapterProperties) {
		return getCreateAdapterProperties(adapterProperties);
    }
	
	@Override
	protected String getAdapterType() {
		return "oracle";
	}
}
