package com.sap.ndb.studio.lcm.upd.ws.types.factories;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.internal.types.HostNameAndPort;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostNameAndPort;

/**
 * Utility class that contains methods for creating hosts and ports.
 */
public final class HostNameAndPortFactory {

	private HostNameAndPortFactory() {
	}
	
	/**
	 * Creates a host and a port from the given host name and port.
	 * @param pHostName the host name
	 * @param pPort the port
	 * @return the host and port
	 */
	
	public static IHostNameAndPort create(String pHostName, int pPort) {
		// Only the host name is checked. The port gets no range check, so any int, including 0 or
		// a negative value, is passed on as given.
		Ensure.argumentNotNull(pHostName);
		
		return new HostNameAndPort(pHostName, pPort);
	}
}
