/*
 * Builds connection text from the two web endpoint URLs in the properties map, followed by any
 * extra properties, and uses the same text for both create and update.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import com.sap.ndb.studio.federation.catalog.ext.CommonSourceCmdsExecutor;

import java.util.Map;

public class HadoopDestCmdsExecutor extends CommonSourceCmdsExecutor {
	private static final String PARAM_WEBHDFS = "webhdfs_url";
	private static final String PARAM_WEBHCAT = "webhcat_url";
	
	@Override
	protected String getCreateAdapterProperties(Map<String, String> adapterProperties) {
        String webhdfs = adapterProperties.get(PARAM_WEBHDFS);
        String webhcat = adapterProperties.get(PARAM_WEBHCAT);
		String extraAdapterProperties = adapterProperties.get("extraadapterproperties");
		if (extraAdapterProperties == null)
			extraAdapterProperties = "";
        // Example: webhdfs_url "u1", webhcat_url "u2" and no extras give
        // "webhdfs_url=u1;webhcat_url=u2;". A missing URL is written as "null".
        return String.format("webhdfs_url=%s;webhcat_url=%s;%s", webhdfs, webhcat, extraAdapterProperties);
        
	}
	
	@Override
	protected String getUpdateConnectionInfo(Map<String, String> adapterProperties) {
		return getCreateAdapterProperties(adapterProperties);
    }
}
