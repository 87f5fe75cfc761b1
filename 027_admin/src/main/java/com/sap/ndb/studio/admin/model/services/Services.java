package com.sap.ndb.studio.admin.model.services;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Host;

import java.sql.Connection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object that hosts and manages access to the HANA database processes
 * 
 */
public interface Services extends EObject, IRetrievableWithStatus {

	/**
	 * Aggreagated parent {@link Engine} object
	 */
	public Engine getEngine();

	/**
	 * This is the parent Engine that aggregates this object, as opposed to the hosts and processes
	 * it holds.
	 */
	public void setEngine(Engine value);

	/**
	 * Holds a reference to the System's Master Name server processes
	 * </p>
	 * Several orders of magnitude are noted on the level of relation between this Master Name Server and the Engine/System
	 */
	public MasterNameServer getMasterNameServer();

	/**
	 * There is one master name server per Services object, unlike slave index servers, which are
	 * held in a list.
	 */
	public void setMasterNameServer(MasterNameServer value);

	/**
	 * Holds a reference to the System's Master Index server processes
	 * </p>
	 * Several orders of magnitude are noted on the level of relation between this Master Index Server and the Engine/System
	 */
	public MasterIndexServer getMasterIndexServer();

	/**
	 * There is one master index server per Services object. Its own slaves are also reachable
	 * through MasterIndexServer.getSlaveIndexServers().
	 */
	public void setMasterIndexServer(MasterIndexServer value);

	/**
	 * Contains the collection of slave index servers belonging to the System Objects
	 */
	public EList<SlaveIndexServer> getSlaveIndexServers();

	/**
	 * Holds a reference to the Service Daemon for the System (if any)
	 * </p>
	 * This service manages start/stop of DB processes,so <code>null</code> may mean that the Service Managament and the System must be restarted manually
	 * </p>
	 * As it is a System Infrastructure component, it does not belong to any Tenant, so it is aggregated with {@link Services} object
	 */
	public DaemonProcess getDaemon();

	/**
	 * null is an accepted value. It marks a system without a daemon, where services must be
	 * started and stopped manually.
	 */
	public void setDaemon(DaemonProcess value);

	/**
	 * Determines whether an id is contained into the slave index server id list
	 * @param id
	 */
	public boolean containsSlaveIndexServer(String id);

	/**
	 * Returns the {@link DatabaseServerProcess} object identified by the id
	 * @param id
	 */
	public DatabaseServerProcess getDatabaseServerProcess(String id);

	/**
	 * Contains all {@link Host} objects in the HANA System
	 */
	public EList<Host> getHosts();

	/**
	 * Updates state of Service/Processes as per schema
	 * @param con the DB Connection
	 */
	public IStatus refreshProcessStates(Connection con);

	public Host getHostByName(String hostnameValue);

}// Services
