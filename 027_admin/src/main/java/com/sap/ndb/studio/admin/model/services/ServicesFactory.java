package com.sap.ndb.studio.admin.model.services;

import com.sap.ndb.studio.admin.model.services.impl.ServicesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * 
 */
public interface ServicesFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * 
	 */
	ServicesFactory eINSTANCE = ServicesFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Services</em>'.
	 * 
	 * @return a new object of class '<em>Services</em>'.
	 */
	Services createServices();

	/**
	 * Returns a new object of class '<em>Server Process</em>'.
	 * 
	 * @return a new object of class '<em>Server Process</em>'.
	 */
	ServerProcess createServerProcess();

	/**
	 * Returns a new object of class '<em>Daemon Process</em>'.
	 * 
	 * @return a new object of class '<em>Daemon Process</em>'.
	 */
	DaemonProcess createDaemonProcess();

	/**
	 * Returns a new object of class '<em>Database Server Process</em>'.
	 * 
	 * @return a new object of class '<em>Database Server Process</em>'.
	 */
	DatabaseServerProcess createDatabaseServerProcess();

	/**
	 * Returns a new object of class '<em>Name Server</em>'.
	 * 
	 * @return a new object of class '<em>Name Server</em>'.
	 */
	NameServer createNameServer();

	/**
	 * Returns a new object of class '<em>Master Name Server</em>'.
	 * 
	 * @return a new object of class '<em>Master Name Server</em>'.
	 */
	MasterNameServer createMasterNameServer();

	/**
	 * Returns a new object of class '<em>Slave Name Server</em>'.
	 * 
	 * @return a new object of class '<em>Slave Name Server</em>'.
	 */
	SlaveNameServer createSlaveNameServer();

	/**
	 * Returns a new object of class '<em>Master Index Server</em>'.
	 * 
	 * @return a new object of class '<em>Master Index Server</em>'.
	 */
	MasterIndexServer createMasterIndexServer();

	/**
	 * Returns a new object of class '<em>Slave Index Server</em>'.
	 * 
	 * @return a new object of class '<em>Slave Index Server</em>'.
	 */
	SlaveIndexServer createSlaveIndexServer();

	/**
	 * Returns a new object of class '<em>Statistic Server</em>'.
	 * 
	 * @return a new object of class '<em>Statistic Server</em>'.
	 */
	StatisticServer createStatisticServer();

	/**
	 * Returns a new object of class '<em>Script Server</em>'.
	 * 
	 * @return a new object of class '<em>Script Server</em>'.
	 */
	ScriptServer createScriptServer();	

	/**
	 * Returns the package supported by this factory.
	 * 
	 * @return the package supported by this factory.
	 */
	ServicesPackage getServicesPackage();

} // ServicesFactory
