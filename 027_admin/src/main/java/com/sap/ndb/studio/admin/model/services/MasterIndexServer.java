package com.sap.ndb.studio.admin.model.services;

import com.sap.ndb.studio.admin.model.tenant.BaseTenant;

import org.eclipse.emf.common.util.EList;

/**
 * Index servers of Master type
 * <p>
 * See {@linkplain com.sap.ndb.studio.admin.model.system.ProcessType ProcessType} for definition
 * <p>
 * Holds information about slave servers belonging to it and aggregates {@link BaseTenant} servers
 * 
 */
public interface MasterIndexServer extends IndexServer {

	/**
	 * Contains slaves index servers of this instance
	 */
	public EList<SlaveIndexServer> getSlaveIndexServers();

	/**
	 * Hosts the tenant servers information
	 */
	public BaseTenant getTenant();

	/**
	 * A master holds a single tenant reference, while its slaves are kept as a list in
	 * getSlaveIndexServers().
	 */
	public void setTenant(BaseTenant value);

} // MasterIndexServer
