/*
 * Wraps a single host name string, required non-null, in an immutable IHostName value.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;

public final class HostName implements IHostName {

	private final String hostName;
	
	public HostName(String pHostName) {
		Ensure.argumentNotNull(pHostName);
		
		hostName = pHostName;
	}
	
	@Override
	public String getHostName() {
		return hostName;
	}

}
