package com.sap.ndb.studio.lcm.upd.ws.types;

/**
 * Java representation of the <i>HostInfo</i> XML complex type.
 */
public interface IHostInfo extends IHostName {

	/**
	 * Returns true if the host is the central host within the SAP landscape.
	 */
	public boolean isCentralHost();

}
