/*
 * Immutable description of one host: its name, which must be non-null, and whether it is the
 * central host.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostInfo;

public final class HostInfo implements IHostInfo {

	private final String hostName;
	private final boolean centralHost;
	
	public HostInfo(String pHostName, boolean pCentralHost) {
		Ensure.argumentNotNull(pHostName);
		
		hostName = pHostName;
		centralHost = pCentralHost;
	}
	
	@Override
	public String getHostName() {
		return hostName;
	}

	@Override
	public boolean isCentralHost() {
		return centralHost;
	}

}
