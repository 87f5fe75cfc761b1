/*
 * Supplies connection text to the create and update flow inherited from CommonSourceCmdsExecutor.
 * On both paths the text is just the extraadapterproperties entry, or an empty string when the map
 * lacks that key.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.federation.catalog.ext.CommonSourceCmdsExecutor;

import java.util.Map;

public class HadoopCmdsExecutor extends CommonSourceCmdsExecutor {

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
