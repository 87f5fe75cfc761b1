/*
 * Declares the configuration of one Host, held entirely as strings: active flag, host status,
 * failover status, storage partition, remove status, and several roles and groups. Most role and
 * group settings come as a triple of config, actual and edit values. The one operation besides the
 * accessors is resetEditValues.
 */
package com.sap.ndb.studio.admin.model.system;

import org.eclipse.emf.ecore.EObject;

public interface HostConfiguration extends EObject {

	public Host getHost();

	public void setHost(Host host);

	public String getHostName();

	public void setHostName(String value);

	public String getHostActive();

	public void setHostActive(String value);

	public String getHostStatus();

	public void setHostStatus(String value);

	public String getFailOverStatus();

	public void setFailOverStatus(String value);

	public String getFailoverGroup();

	public void setFailoverGroup(String value);

	public String getFailoverConfigGroup();

	public void setFailoverConfigGroup(String value);

	/**
	 * The failover actual group declares its setter before its getter; the order makes no
	 * difference to implementations.
	 */
	public void setFailoverActualGroup(String value);

	public String getFailoverActualGroup();

	public String getFailoverEditGroup();

	public void setFailoverEditGroup(String value);

	/**
	 * Name server roles follow the config, actual and edit triple. The accessor names mix the
	 * casings Nameserver and NameServer, and callers must match each exactly.
	 */
	public String getNameserverConfigRole();

	public void setNameserverConfigRole(String value);

	public String getNameServerActualRole();

	public void setNameServerActualRole(String value);

	public String getNameServerEditRole();

	public void setNameServerEditRole(String value);

	public String getIndexserverConfigRole();

	public void setIndexserverConfigRole(String value);

	public String getIndexserverActualRole();

	public void setIndexserverActualRole(String value);

	public String getIndexserverEditRole();

	public void setIndexserverEditRole(String value);

	public String getStoragePartition();

	public void setStoragePartition(String value);

	public String getRemoveStatus();

	public void setRemoveStatus(String value);

	/**
	 * Host roles have only config and actual values, with no edit value, unlike the worker groups
	 * that follow.
	 */
	public String getHostConfigRoles();

	public void setHostConfigRoles(String value);

	public String getHostActualRoles();

	public void setHostActualRoles(String value);

	public String getWorkerConfigGroups();

	public void setWorkerConfigGroups(String value);

	public String getWorkerActualGroups();

	public void setWorkerActualGroups(String value);

	public String getWorkerEditGroups();

	public void setWorkerEditGroups(String value);

	public void resetEditValues();

}
