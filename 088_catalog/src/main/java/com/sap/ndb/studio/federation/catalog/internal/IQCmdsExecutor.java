/*
 * Builds connection text holding a Driver entry taken from the driver property, followed by any
 * extra adapter properties, for both create and update in the inherited flow.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.federation.catalog.ext.CommonSourceCmdsExecutor;

import java.util.Map;

public class IQCmdsExecutor extends CommonSourceCmdsExecutor {
	private static final String PARAM_DRIVER = "driver";

	@Override
	protected String getCreateAdapterProperties(Map<String, String> adapterProperties) {
        String cnxInfoPattern = "Driver=%s;%s";
        String driver = adapterProperties.get(PARAM_DRIVER);
		String extraAdapterProperties = adapterProperties.get("extraadapterproperties");
		if (extraAdapterProperties == null)
			extraAdapterProperties = "";
        // Example: driver "drv" with extras "a=1" gives "Driver=drv;a=1". A missing driver is
        // printed as "null".
        return String.format(cnxInfoPattern, driver, extraAdapterProperties);
	}

	@Override
	protected String getUpdateConnectionInfo(Map<String, String> adapterProperties) {
		return getCreateAdapterProperties(adapterProperties);
    }

}
