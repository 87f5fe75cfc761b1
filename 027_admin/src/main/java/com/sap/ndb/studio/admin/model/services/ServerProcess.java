package com.sap.ndb.studio.admin.model.services;

import com.sap.ndb.studio.admin.model.system.Host;

import java.util.Date;

import org.eclipse.emf.ecore.EObject;

/**
 * Base for any Server running processes in a HANA environments
 * <p>
 * For a broader definition of roles, see {@linkplain com.sap.ndb.studio.admin.model.system.ProcessType ProcessType}
 * 
 */
public interface ServerProcess extends EObject {

	/**
	 * Host where the process is running at
	 */
	public Host getHost();

	public void setHost(Host host);

	/**
	 * Identifies the process in the HANA System from <code>M_SERVICES.PROCESS_ID</code>
	 */
	public String getProcessID();

	public void setProcessID(String value);

	/**
	 * Identifies the process in SAP Control securing page from its properties description/<code>M_SERVICES.JOB</code><br>
	 */
	public String getProcessName();

	public void setProcessName(String value);

	/**
	 * Process description, either from <code>M_SERVICES.JOB</code> or defined in SAP Control securing page<br>
	 */
	public String getProcessDescription();

	public void setProcessDescription(String value);

	/**
	 * Name of the process type as per <code>M_SERVICES.SERVICE_NAME</code>
	 */
	public ProcessServiceName getServiceName();

	/**
	 * ProcessServiceName.get(String) matches literals, so "DAEMON" yields DAEMONPROCESS and
	 * unrecognised names yield null, not UNKNOWN.
	 */
	public void setServiceName(ProcessServiceName value);

	/**
	 * State of the process as per <code>M_SERVICES.STATUS</code>
	 * <p>
	 * Has special meaning for {@linkplain com.sap.ndb.studio.admin.model.system.ProcessType#LOAD_SERVICE_TYPES LOAD} processes
	 */
	public ProcessState getState();

	/**
	 * ProcessState.get(String) expects display text such as "Running". Upper-case names like
	 * "RUNNING" need ProcessState.getByName().
	 */
	public void setState(ProcessState value);

	/**
	 * State color of the process as per value of <code>M_SERVICES.SQL_PORT</code>
	 */
	public ProcessStateColor getStateColor();

	public void setStateColor(ProcessStateColor value);

	/**
	 * Process start time
	 */
	public Date getStartTime();

	public void setStartTime(Date value);

	/**
	 * Process elapsed time, as a string
	 */
	public String getElapsedTime();

	/**
	 * This is kept as free text independent of getStartTime(); the interface does not derive one
	 * from the other.
	 */
	public void setElapsedTime(String value);

} // ServerProcess
