package com.sap.ndb.studio.admin.model.services;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.storage.Volume;

/**
 * Abstraction for Processes registered as Services in <code>M_SERVICES</code>/<code>M_SERVICE_THREADS</code>
 * <p>
 * Base for filling up details from <code>M_SERVICES</code>
 * <p>
 * It is used by Enginer Administraion Subviews like DataBackup, for service information retrieval and
 * corresponding actions on specific (server) processes
 * <p>
 * For the definition and roles of these processes, see {@linkplain com.sap.ndb.studio.admin.model.system.ProcessType ProcessType}
 */
public interface DatabaseServerProcess extends ServerProcess, IRetrievableWithStatus {

	/**
	 * Volume the process belongs to
	 */
	public Volume getVolume();

	public void setVolume(Volume value);

	/**
	 * Service ID from <code>M_SERVICES.SERVICE_NAME</code>
	 */
	public String getServiceID();

	/**
	 * This holds the raw M_SERVICES.SERVICE_NAME text, kept beside the typed
	 * ServerProcess.getServiceName(). The two are set independently.
	 */
	public void setServiceID(String value);

	/**
	 * Contains additional details about the SERVICE from <code>M_SERVICES.COMPONENT</code>
	 */
	public String getDetail();

	public void setDetail(String value);

	/**
	 * Value of <code>M_SERVICES.ACTIVE_STATUS</code> indicating "yes" or "no" for this services
	 */
	public ProcessActiveStatus getActiveStatus();

	/**
	 * This stores the yes/no flag from M_SERVICES.ACTIVE_STATUS, separate from the state set
	 * through setState().
	 */
	public void setActiveStatus(ProcessActiveStatus value);

	/**
	 * Gets the SQL port associated to this process (if any), or "" if no port applies
	 * <p>
	 * SQL Port is useful for impersonating processes, see {@linkplain com.sap.ndb.studio.admin.model.system.ProcessType#INDEX_SERVER
	 * INDEX_SERVER}, {@linkplain com.sap.ndb.studio.admin.model.system.ProcessType#SCRIPT_SERVER SCRIPT_SERVER}
	 */
	public String getSqlPort();

	/**
	 * Pass "" rather than null when no SQL port applies, since getSqlPort() promises "" in that
	 * case.
	 */
	public void setSqlPort(String value);

	/**
	 * Gets the Coordinator type associated to this process (if any), or {@linkplain com.sap.ndb.studio.admin.model.services.ProcessCoordinatorType#UNKNOWN UNKNOWN} if no coordinator applies
	 */
	public ProcessCoordinatorType getCoordinatorType();

	/**
	 * Pass UNKNOWN rather than null when no coordinator applies, to keep the getCoordinatorType()
	 * contract.
	 */
	public void setCoordinatorType(ProcessCoordinatorType value);

}// DatabaseServerProcess
