package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Contains a host name.
 */
public interface IHostName {

	/**
	 * Gets the host name.
	 * @return the host name
	 */
	public String getHostName();

}
