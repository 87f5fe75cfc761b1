/*
 * Builds a UI-side LandscapeInfo from a WebLandscapeInfo by handing each part to a more specific
 * adapter: each host goes through HostInfoAdapter, the stack info through StackInfoAdapter and the
 * install date through DateAdapter. The host list is rebuilt as a new ArrayList in the same order,
 * so the result does not share the web object's list.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types.adapters;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.lm.hana.updatewebservice.api.WebHostInfo;
import com.sap.lm.hana.updatewebservice.api.WebLandscapeInfo;
import com.sap.lm.hana.updatewebservice.api.WebStackInfo;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.LandscapeInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ILandscapeInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IStackInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class LandscapeInfoAdapter {

	private LandscapeInfoAdapter() {
	}

	public static ILandscapeInfo adaptWebType(WebLandscapeInfo pWebLandscapeInfo) {
		Ensure.argumentNotNull(pWebLandscapeInfo);

		// Hosts, stack info and install date are converted in this order; an exception in any step
		// propagates and no LandscapeInfo is built.
		List<IHostInfo> hosts = adaptWebHostInfos(pWebLandscapeInfo.getWebHostInfoList());
		IStackInfo stackInfo = adaptWebStackInfo(pWebLandscapeInfo.getWebStackInfo());
		Date stackInstallDate = DateAdapter.adaptWebType(pWebLandscapeInfo.getStackInstallWebDate());

		ILandscapeInfo landscapeInfo = new LandscapeInfo(hosts, stackInfo, stackInstallDate);

		return landscapeInfo;
	}

	/**
	 * An empty web list gives an empty result list, and element order is kept.
	 */
	private static List<IHostInfo> adaptWebHostInfos(List<WebHostInfo> pWebHostInfos) {
		Ensure.argumentNotNull(pWebHostInfos);

		List<IHostInfo> hostInfos = new ArrayList<IHostInfo>();

		for (WebHostInfo webHostInfo : pWebHostInfos) {
			hostInfos.add(adaptWebHostInfo(webHostInfo));
		}

		return hostInfos;
	}

	private static IHostInfo adaptWebHostInfo(WebHostInfo pWebHostInfo) {
		return HostInfoAdapter.adaptWebType(pWebHostInfo);
	}

	private static IStackInfo adaptWebStackInfo(WebStackInfo pWebStackInfo) {
		return StackInfoAdapter.adaptWebType(pWebStackInfo);
	}
}
