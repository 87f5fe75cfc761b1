/*
 * Converts a web-service WebHostInfo into the UI-side HostInfo by copying its host name and
 * central-host flag.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebHostInfo;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.HostInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostInfo;

public final class HostInfoAdapter {

	private HostInfoAdapter() {
	}

	public static IHostInfo adaptWebType(WebHostInfo pWebHostInfo) {
		Ensure.argumentNotNull(pWebHostInfo);

		String webHostName = pWebHostInfo.getHostName();
		boolean isWebCentralHost = pWebHostInfo.isIsCentralHost();

		// The host name is passed on as received; no null check is made on it here.
		IHostInfo hostInfo = new HostInfo(webHostName, isWebCentralHost);

		return hostInfo;
	}
}
