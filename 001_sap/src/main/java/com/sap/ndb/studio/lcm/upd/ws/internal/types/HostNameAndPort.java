/*
 * Immutable pair of a required host name and an int port. The port is stored without any range
 * check.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal.types;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.lcm.upd.ws.types.IHostNameAndPort;

public final class HostNameAndPort implements IHostNameAndPort {

	private final String hostName;
	private final int port;
	
	public HostNameAndPort(String pHostName, int pPort) {
		Ensure.argumentNotNull(pHostName);
		
		hostName = pHostName;
		port = pPort;
	}
	
	@Override
	public String getHostName() {
		return hostName;
	}

	@Override
	public int getPort() {
		return port;
	}

}
