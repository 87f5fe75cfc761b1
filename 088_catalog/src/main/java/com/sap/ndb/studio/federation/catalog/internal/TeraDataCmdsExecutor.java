/*
 * Supplies connection text for the inherited create and update flow of CommonSourceCmdsExecutor.
 * In both cases the text is only the extraadapterproperties entry, or an empty string when that
 * entry is missing.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.federation.catalog.ext.CommonSourceCmdsExecutor;

import java.util.Map;

public class TeraDataCmdsExecutor extends CommonSourceCmdsExecutor {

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

}
