/*
 * Declares a model object for one host of an Engine. It links the host to its Instance,
 * HostEnvironment, HostConfiguration, utilization and host traces. It also links to the processes
 * running there: a daemon process, a name server, index servers and other server processes. Host
 * name, port and domain are kept alongside.
 */
package com.sap.ndb.studio.admin.model.system;

import com.sap.ndb.studio.admin.model.monitoring.trace.HostTraces;
import com.sap.ndb.studio.admin.model.services.DaemonProcess;
import com.sap.ndb.studio.admin.model.services.IndexServer;
import com.sap.ndb.studio.admin.model.services.NameServer;
import com.sap.ndb.studio.admin.model.services.ServerProcess;
import com.sap.ndb.studio.admin.model.utilization.Utilization;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Host extends EObject {

	public Engine getEngine();

	public void setEngine(Engine engine);

	public HostEnvironment getEnv();

	public void setEnv(HostEnvironment environment);

	public Instance getInstance();

	public void setInstance(Instance instance);

	public DaemonProcess getDaemonProcess();

	public void setDaemonProcess(DaemonProcess process);

	/**
	 * Index servers, other processes and running processes are held as ELists with no setters,
	 * unlike the single daemon process and name server.
	 */
	public EList<IndexServer> getIndexServers();

	public NameServer getNameServers();

	public void setNameServers(NameServer servers);

	public String getHostname();

	public void setHostname(String value);

	public long getPort();

	public void setPort(long value);

	public Utilization getUtilization();

	public void setUtilization(Utilization value);

	public HostConfiguration getHostConfiguration();

	public void setHostConfiguration(HostConfiguration configuration);

	public EList<ServerProcess> getOtherProcesses();

	public EList<ServerProcess> getRunningProcesses();

	public HostTraces getHostTraces();

	public void setHostTraces(HostTraces hostTraces);
	
	/**
	 * Host ID, short name, public name and the list of host names have getters only.
	 */
	public String getHostID();
	
	public String getShortHostName();
	
	public String getPublicHostName();
	
	public EList<String> getHostNames();
	
	public String getDomain();
	
	public void setDomain(String domain);

}
