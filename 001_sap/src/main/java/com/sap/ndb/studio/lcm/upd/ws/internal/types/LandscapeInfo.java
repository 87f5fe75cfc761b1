/*
 * Landscape snapshot made of the host list, the installed stack and the stack install date, each
 * required non-null. The fields are final, but the referenced objects are not copied.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.ILandscapeInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.IStackInfo;

import java.util.Date;
import java.util.List;

public final class LandscapeInfo implements ILandscapeInfo {

	private final List<IHostInfo> hosts;
	private final IStackInfo installedStack;
	private final Date stackInstallDate;
	
	public LandscapeInfo(List<IHostInfo> pHosts, IStackInfo pInstalledStack, Date pStackInstallDate) {
		Ensure.argumentNotNull(pHosts);
		Ensure.argumentNotNull(pInstalledStack);
		Ensure.argumentNotNull(pStackInstallDate);
		
		// The list and the Date are kept by reference, so later changes through the caller's
		// references or through the getters show up in this object.
		hosts = pHosts;
		installedStack = pInstalledStack;
		stackInstallDate = pStackInstallDate;
		
	}
	
	@Override
	public List<IHostInfo> getHosts() {
		return hosts;
	}

	@Override
	public IStackInfo getInstalledStack() {
		return installedStack;
	}

	@Override
	public Date getStackInstallDate() {
		return stackInstallDate;
	}

}
