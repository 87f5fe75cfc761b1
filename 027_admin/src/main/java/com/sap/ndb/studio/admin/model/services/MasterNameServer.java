package com.sap.ndb.studio.admin.model.services;

import org.eclipse.emf.common.util.EList;

/**
 * Name servers of Master type
 * <p>
 * See {@linkplain com.sap.ndb.studio.admin.model.system.ProcessType ProcessType} for definition
 * <p>
 * Holds information about slave servers belonging to it
 * 
 */
public interface MasterNameServer extends NameServer {

	/**
	 * Contains slaves name servers of this instance
	 */
	public EList<SlaveNameServer> getSlaveNameServers();

} // MasterNameServer
