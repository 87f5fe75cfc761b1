/*
 * Loads the trace and log file list of one host into an EMF model object and keeps its host
 * reference in step with the host's opposite reference. With a JDBC connection, populate runs the
 * SQL that the inherited getPopulateSQLString builds for the current host. Each result row becomes
 * a TraceFile whose format comes from its file name, and it is appended to the inherited trace
 * file list. Without a connection, populate hands off to populateWithControl. The host field is
 * feature 4 here, and setHost, the inverse hooks and the reflective eGet, eSet, eUnset and eIsSet
 * methods all go through basicSetHost.
 */
package com.sap.ndb.studio.admin.model.monitoring.trace.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.trace.HostTraces;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.system.Host;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/** specialized {@link TracesImpl} holding {@link TraceFile}s 
 * related to a {@link Host}.
 */
public class HostTracesImpl extends TracesImpl implements HostTraces {

	/** related host */
	protected Host host;

	/** populates the {@link HostTraces} from the related {@link Host}
	 * @param c connection used to retrieve data
	 * @return {@link Status} of result
	 */
	@Override
	public IStatus populate(Connection c) {
		// Delegates with a NullProgressMonitor so callers without a monitor take the same path.
		return populate(c, new NullProgressMonitor());
	}

	/** populates the {@link HostTraces} from the related {@link Host}
	 * @param c connection used to retrieve data
	 * @param monitor to be used to visualize the progress
	 * @return {@link IStatus} of result
	 */
	@Override
	public IStatus populate(Connection c, IProgressMonitor monitor) {
		IStatus result = Status.OK_STATUS;
		// A null connection selects the non-SQL path for the host field; result starts as OK and
		// is handed to the branch, which returns it unchanged on success.
		if (c != null) {
			result = populateWithJDBC(c, result);
		} else {
			result = populateWithControl(result, host);
		}
		return result;
	}

	/** populates using SQL/JDBC connection */
	private IStatus populateWithJDBC(Connection c, IStatus result) {
		// Columns are read by position: 1 host name, 2 file name, 3 size, 4 modification date.
		String select = getPopulateSQLString(host);
		Statement stm = null;
		ResultSet rs = null;
		try {
			stm = c.createStatement();
			rs = stm.executeQuery(select);
			while (rs.next()) {
				// The list is not cleared beforehand, so each call appends files to whatever
				// getTraceFiles already holds.
				TraceFile traceFile = TraceFactory.eINSTANCE.createTraceFile();
				traceFile.setHasSQLConnection(true);
				String hostname = rs.getString(1);
				String filename = rs.getString(2);
				long filesize = rs.getLong(3);
				Date modtime = rs.getDate(4);
				traceFile.setHostname(hostname);
				traceFile.setFileName(filename);
				// check special case for trace file "backup.log" first
				if (filename.equals("backup.log")) {
					traceFile.setFileFormat("Trace");
				} else {
					// For example, "indexserver.trc" gives "Trace", "nameserver.log" gives "Log",
					// "backup.log" gives "Trace" through the check above, and any other name gives
					// an empty string.
					traceFile.setFileFormat(filename.endsWith(".trc") ? "Trace"
							: filename.endsWith(".log") ? "Log" : "");
				}
				traceFile.setFileSize(filesize);
				traceFile.setModTime(modtime);
				// Links the file back to this container before adding it to the list.
				traceFile.setTraces(this);
				getTraceFiles().add(traceFile);
			}
			stm.close();
			rs.close();
		} catch (SQLException e) {
			ServerModelPlugin.getLogger().log(e.getMessage(), e);
			// The exception is logged and an ERROR status with an empty message is returned; files
			// added before the failure stay in the list.
			result = ServerModelPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, "");
		} finally {
			// Each close has its own try, so a failing result-set close still lets the statement
			// close; close failures are only logged and leave result as it is.
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					ServerModelPlugin.getLogger().log(
							Messages.ERROR_ON_CLOSE_RESULT_notr, e);
				}
			}
			if (stm != null) {
				try {
					stm.close();
				} catch (SQLException e) {
					ServerModelPlugin.getLogger().log(
							Messages.ERROR_ON_CLOSE_STATEMENT_notr, e);
				}
			}
		}
		return result;
	}

	@Override
	protected EClass eStaticClass() {
		return TracePackage.Literals.HOST_TRACES;
	}

	/** returns the related {@link Host} */
	@Override
	public Host getHost() {
		// An unresolved proxy is replaced by the resolved Host, and a RESOLVE notification for
		// feature 4 fires when listeners exist.
		if (host != null && host.eIsProxy()) {
			InternalEObject oldHost = (InternalEObject) host;
			host = (Host) eResolveProxy(oldHost);
			if (host != oldHost) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							4, oldHost, host));
				}
			}
		}
		return host;
	}

	/**
	 * Returns the field without proxy resolution; eGet uses this when resolve is false.
	 */
	public Host basicGetHost() {
		return host;
	}

	/**
	 * Changes only this side; the SET notification either starts a new chain or joins the given
	 * one, and the caller dispatches it.
	 */
	public NotificationChain basicSetHost(Host newHost, NotificationChain msgs) {
		Host oldHost = host;
		host = newHost;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 4, oldHost,
					newHost);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/** sets the {@link Host} related to this {@link HostTraces}
	 * @param newHost the new {@link Host}
	 */
	@Override
	public void setHost(Host newHost) {
		// Detaches from the old host's feature 13, attaches to the new one, sets the field, then
		// dispatches all collected notifications together; passing the same host only fires a SET
		// notification.
		if (newHost != host) {
			NotificationChain msgs = null;
			// 13 is the feature ID of the opposite reference in Host
			if (host != null)
				msgs = ((InternalEObject) host).eInverseRemove(this, 
						13,
						Host.class, msgs);
			if (newHost != null)
				msgs = ((InternalEObject) newHost).eInverseAdd(this, 
						13,
						Host.class, msgs);
			msgs = basicSetHost(newHost, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, newHost, newHost));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		// Called when a Host adds this object; detaching from the previous host first leaves only
		// one host referring to it.
		case 4:
			if (host != null)
				msgs = ((InternalEObject) host).eInverseRemove(this, 
						13,
						Host.class, msgs);
			return basicSetHost((Host) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 4:
			// Clears the field without calling back into the host that started the removal.
			return basicSetHost(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 4:
			if (resolve)
				return getHost();
			return basicGetHost();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 4:
			setHost((Host) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 4:
			// Unsetting means a null host, which also detaches from the old host through setHost.
			setHost((Host) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 4:
			return host != null;
		}
		return super.eIsSet(featureID);
	}

}
