package com.sap.ndb.studio.admin.model.monitoring.trace;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Host;

import java.sql.Connection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 *  Represents a list of {@link TraceFile}s.
 */
public interface Traces extends EObject, IRetrievableWithStatus {
	/** returns the related {@link Engine} */
	Engine getEngine();

	/** sets the {@link Engine} related to these Traces
	 * @param value the new {@link Engine} to be used
	 */
	void setEngine(Engine value);

	/** returns list of {@link TraceFile}s */
	EList<TraceFile> getTraceFiles();

	/** returns true if represented traces belong to a tenantDB */
	boolean isTenantDB();

	/** sets true if represented traces belong to a tenantDB */
	void setTenantDB(boolean value);

	/** returns tenantDB name to which represented traceFile belongs */
	String getTenantDBName();

	/** sets tenantDB name to which represented traceFile belongs */
	void setTenantDBName(String value);

	/** returns populate SQL string for given {@link Host} */
	String getPopulateSQLString(Host host);

	/** returns populate SQL string for given host ID and {@link Host} */
	String getPopulateSQLString(int hostID, Host host, String select);

	/** populates the {@link Traces} from given {@link Host} related to given HostID
	 * @param c connection used to retrieve data
	 * @param hostID id of {@link Host} for which the {@link Traces} is related to
	 * @param hostName name of {@link Host} for which the {@link Traces} is related to
	 * @return {@link IStatus} of result
	 */
	IStatus populate(Connection c, int hostID, String hostName);
} // Traces
