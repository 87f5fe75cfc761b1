package com.sap.ndb.studio.lcm.upd.ws.types;

import java.util.Date;
import java.util.List;

/**
 * Contains information about an SAP landscape such as hosts, installation stack and installation date.
 */
public interface ILandscapeInfo {

	/**
	 * Get the hosts of the landscape.
	 * @return the landscape hosts
	 */
	public List<IHostInfo> getHosts();

	/**
	 * Gets the installation stack.
	 * @return the installation stack
	 */
	public IStackInfo getInstalledStack();
	
	/**
	 * Gets the installation date of the currently installed stack.
	 * @return the installation date of the stack
	 */
	public Date getStackInstallDate();

}
