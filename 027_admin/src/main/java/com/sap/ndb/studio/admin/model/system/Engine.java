/*
 * Declares the root model object for one database system. It holds the system's identity: ID,
 * host, system and database name, instance number, connected user, and the secure and
 * system-database flags. It also references submodels for instances, storages, services, tenants,
 * backup and recovery, credentials, traces, checks, environment, database events, active features
 * and network info. As an IRetrievableWithStatus it is retrieved with a status result.
 */
package com.sap.ndb.studio.admin.model.system;

import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.monitoring.alert.Checks;
import com.sap.ndb.studio.admin.model.monitoring.trace.Traces;
import com.sap.ndb.studio.admin.model.services.Services;
import com.sap.ndb.studio.admin.model.storage.Storages;
import com.sap.ndb.studio.admin.model.tenant.SystemTenant;
import com.sap.ndb.studio.admin.model.tenant.Tenant;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Engine extends EObject, IRetrievableWithStatus {

	String getId();

	void setId(String value);

	String getHostName();

	void setHostName(String value);

	String getSystemName();

	void setSystemName(String value);

	int getInstanceNumber();

	void setInstanceNumber(int value);

	String getConnectedUserName();

	void setConnectedUserName(String value);

	boolean isSecure();

	void setSecure(boolean value);

	Instances getInstances();

	void setInstances(Instances instances);

	Storages getStorages();

	void setStorages(Storages storages);

	Services getServices();

	void setServices(Services services);

	/**
	 * The system tenant has a getter and a setter, while the other tenants are exposed only as an
	 * EList with no setter.
	 */
	SystemTenant getSystemTenant();

	void setSystemTenant(SystemTenant tenants);

	EList<Tenant> getTenants();

	/**
	 * The connected user appears both as a plain name string and as a ConnectedUser object, each
	 * with its own setter.
	 */
	ConnectedUser getConnectedUser();

	void setConnectedUser(ConnectedUser user);
	
	BackupRecoveryHandler getBackupRecoveryHandler();

	void setBackupRecoveryHandler(BackupRecoveryHandler handler);

	Credentials getCredentials();
	
	void setCredentials(Credentials credentials);
	
	Traces getTraces();
	
	void setTraces(Traces traces);

	Checks getChecks();
	
	void setChecks(Checks checks);
	
	Environment getEnv();

	void setEnv(Environment environment);
	
	DatabaseEvents getDatabaseEvents();

	void setDatabaseEvents(DatabaseEvents value);
	
	ActiveFeatures getActiveFeatures();
	
	void setActiveFeatures(ActiveFeatures activeFeatures);
	
	boolean isSystemDB();

	void setSystemDB(boolean value);

	String getDatabaseName();

	void setDatabaseName(String value);
	
	/**
	 * Short host name, default port and alternative host names have getters only, with no matching
	 * setters in this interface.
	 */
	String getShortHostName();
	
	int getDefaultPort();
	
	EList<String> getAlternativeHostNames();
	
	NetInfos getNetInfos();
	
	void setNetInfos(NetInfos value);

}
