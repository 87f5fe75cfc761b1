/*
 * Declares the EMF factory for this model package, with create methods for the model types and a
 * getter for the SystemPackage.
 */
package com.sap.ndb.studio.admin.model.system;

import com.sap.ndb.studio.admin.model.system.impl.SystemFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SystemFactory extends EFactory {

	/**
	 * As an interface field, eINSTANCE is implicitly static and final. It is assigned once from
	 * SystemFactoryImpl.init when this interface is initialized, so every caller shares that one
	 * factory object.
	 */
	public static SystemFactory eINSTANCE = SystemFactoryImpl.init();

	public Engine createEngine();

	public Environment createEnvironment();

	public HostEnvironment createHostEnvironment();

	public HostConfiguration createHostConfiguration();

	public HostConfigurationOptions createHostConfigurationOptions();

	public HostConfigurationDeployer createHostConfigurationDeployer();

	public DatabaseEvents createDatabaseEvents();

	public DatabaseEvent createDatabaseEvent();

	public DiskFullHandler createDiskFullHandler();

	public Credentials createCredentials();

	public SAPControlCredentials createSAPControlCredentials();

	/**
	 * Two convenience overloads build SAPControlCredentials from a user and password, or from a
	 * user alone.
	 */
	public SAPControlCredentials createSAPControlCredentials(String user, String password);

	public SAPControlCredentials createSAPControlCredentials(String user);

	/**
	 * This Engine overload takes a system ID, host name, port, password and the dialog and system
	 * flags in one call.
	 */
	public Engine createEngine(String systemID, String hostname, int port, String password, boolean dialog, boolean system);

	public SAPControl createSAPControl();

	public SAPStartSrv createSAPStartSrv();

	public Instances createInstances();

	public ActiveFeatures createActiveFeatures();

	public NetInfo createNetInfo();
	
	public NetInfos createNetInfos();

	public Instance createInstance();

	public Host createHost();

	public SystemPackage getSystemPackage();

}
