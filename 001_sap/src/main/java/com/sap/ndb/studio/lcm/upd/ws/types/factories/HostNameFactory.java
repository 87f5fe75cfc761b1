package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.HostName;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostName;

/**
 * Utility class that contains methods for creating host names.
 */
public final class HostNameFactory {

	private HostNameFactory() {	
	}
	
	/**
	 * Creates a host name from the given host name.
	 * @param hostName the host name
	 * @return the host name
	 */
	public static IHostName createHostName(String hostName) {
		// Null is rejected. An empty name is not, because only null is checked here.
		Ensure.argumentNotNull(hostName);
		
		return new HostName(hostName);		
	}
}
