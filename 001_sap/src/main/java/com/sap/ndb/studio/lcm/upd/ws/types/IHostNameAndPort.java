package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Contains an hostname and a port.
 */
public interface IHostNameAndPort extends IHostName {

	/**
	 * Gets the port.
	 */
	public int getPort();
	
}
