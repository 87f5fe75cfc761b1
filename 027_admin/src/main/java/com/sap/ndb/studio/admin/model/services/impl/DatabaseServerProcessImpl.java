/*
 * Holds one database service's attributes as an EMF object and refreshes them from sys.m_services.
 * populate splits the service ID at its last colon into host and port, binds both to SQL_SERVICE,
 * and copies the first row into the attributes through the public setters, so listeners are
 * notified of every refreshed value. populateLazy queries only until one populate has read a row,
 * and cancel raises a volatile flag that populate checks once, after the query has run. The volume
 * reference is two-way with the volume's service feature: setVolume, eInverseAdd and
 * eInverseRemove update both ends and send the notifications as one chain.
 */
package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.services.DatabaseServerProcess;
import com.sap.ndb.studio.admin.model.services.ProcessActiveStatus;
import com.sap.ndb.studio.admin.model.services.ProcessCoordinatorType;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.Volume;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Database Server Process</b></em>'.
 * <p>
 * A database service registered in M_SERVICES.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.DatabaseServerProcessImpl#getVolume <em>Volume</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.DatabaseServerProcessImpl#getServiceID <em>Service ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.DatabaseServerProcessImpl#getDetail <em>Detail</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.DatabaseServerProcessImpl#getActiveStatus <em>Active Status</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.DatabaseServerProcessImpl#getSqlPort <em>Sql Port</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.DatabaseServerProcessImpl#getCoordinatorType <em>Coordinator Type</em>}</li>
 * </ul>
 */
public class DatabaseServerProcessImpl extends ServerProcessImpl implements DatabaseServerProcess {

	/**
	 * The cached value of the '{@link #getVolume() <em>Volume</em>}' reference.
	 */
	protected Volume volume;

	/**
	 * The default value of the '{@link #getServiceID() <em>Service ID</em>}' attribute.
	 */
	protected static final String SERVICE_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getServiceID() <em>Service ID</em>}' attribute.
	 */
	protected String serviceID = SERVICE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDetail() <em>Detail</em>}' attribute.
	 */
	protected static final String DETAIL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDetail() <em>Detail</em>}' attribute.
	 */
	protected String detail = DETAIL_EDEFAULT;

	/**
	 * The default value of the '{@link #getActiveStatus() <em>Active Status</em>}' attribute.
	 */
	protected static final ProcessActiveStatus ACTIVE_STATUS_EDEFAULT = ProcessActiveStatus.NO;

	/**
	 * The cached value of the '{@link #getActiveStatus() <em>Active Status</em>}' attribute.
	 */
	protected ProcessActiveStatus activeStatus = ACTIVE_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getSqlPort() <em>Sql Port</em>}' attribute.
	 */
	protected static final String SQL_PORT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSqlPort() <em>Sql Port</em>}' attribute.
	 */
	protected String sqlPort = SQL_PORT_EDEFAULT;

	/**
	 * The default value of the '{@link #getCoordinatorType() <em>Coordinator Type</em>}' attribute.
	 */
	protected static final ProcessCoordinatorType COORDINATOR_TYPE_EDEFAULT = ProcessCoordinatorType.NONE;

	/**
	 * The cached value of the '{@link #getCoordinatorType() <em>Coordinator Type</em>}' attribute.
	 */
	protected ProcessCoordinatorType coordinatorType = COORDINATOR_TYPE_EDEFAULT;

	/**
	 * Whether the last populate call read the values.
	 */
	protected boolean populated = false;

	/**
	 * Set by {@link #cancel()}; a populate in progress stops reading rows.
	 */
	protected volatile boolean canceled = false;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected DatabaseServerProcessImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ServicesPackage.Literals.DATABASE_SERVER_PROCESS;
	}

	@Override
	public Volume getVolume() {
		// A proxy volume is replaced by the resolved object on first access, and a RESOLVE
		// notification is sent only when resolving gave a different object.
		if (volume != null && volume.eIsProxy()) {
			InternalEObject oldVolume = (InternalEObject) volume;
			volume = (Volume) eResolveProxy(oldVolume);
			if (volume != oldVolume) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ServicesPackage.DATABASE_SERVER_PROCESS__VOLUME, oldVolume, volume));
				}
			}
		}
		return volume;
	}

	/**
	 * Returns the 'Volume' reference without resolving a proxy.
	 */
	public Volume basicGetVolume() {
		return volume;
	}

	/**
	 * Sets the 'Volume' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetVolume(Volume newVolume, NotificationChain msgs) {
		Volume oldVolume = volume;
		volume = newVolume;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ServicesPackage.DATABASE_SERVER_PROCESS__VOLUME, oldVolume, newVolume);
			// Only this side is set here; the caller must update the volume's opposite end. The
			// notification either starts a new chain or joins the caller's chain, so the caller
			// can send the whole change in one dispatch.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setVolume(Volume newVolume) {
		// For a real change, the process is detached from the old volume's service feature,
		// attached to the new one, and then stored locally. All resulting notifications are
		// collected in msgs and dispatched once at the end.
		if (newVolume != volume) {
			NotificationChain msgs = null;
			if (volume != null) {
				msgs = ((InternalEObject) volume).eInverseRemove(this, StoragePackage.VOLUME__SERVICE, Volume.class, msgs);
			}
			if (newVolume != null) {
				msgs = ((InternalEObject) newVolume).eInverseAdd(this, StoragePackage.VOLUME__SERVICE, Volume.class, msgs);
			}
			msgs = basicSetVolume(newVolume, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Setting the same volume again changes nothing, but listeners still receive a SET
			// notification whose old and new values are equal.
			eNotify(new ENotificationImpl(this, Notification.SET, ServicesPackage.DATABASE_SERVER_PROCESS__VOLUME, newVolume, newVolume));
		}
	}

	@Override
	public String getServiceID() {
		return serviceID;
	}

	@Override
	public void setServiceID(String newServiceID) {
		String oldServiceID = serviceID;
		serviceID = newServiceID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ServicesPackage.DATABASE_SERVER_PROCESS__SERVICE_ID, oldServiceID, serviceID));
		}
	}

	@Override
	public String getDetail() {
		return detail;
	}

	@Override
	public void setDetail(String newDetail) {
		String oldDetail = detail;
		detail = newDetail;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ServicesPackage.DATABASE_SERVER_PROCESS__DETAIL, oldDetail, detail));
		}
	}

	@Override
	public ProcessActiveStatus getActiveStatus() {
		return activeStatus;
	}

	@Override
	public void setActiveStatus(ProcessActiveStatus newActiveStatus) {
		ProcessActiveStatus oldActiveStatus = activeStatus;
		// A null argument falls back to NO, so the field is never null. For example,
		// setActiveStatus(null) stores NO and notifies with the old value and NO.
		activeStatus = newActiveStatus == null ? ACTIVE_STATUS_EDEFAULT : newActiveStatus;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ServicesPackage.DATABASE_SERVER_PROCESS__ACTIVE_STATUS, oldActiveStatus, activeStatus));
		}
	}

	@Override
	public String getSqlPort() {
		return sqlPort;
	}

	@Override
	public void setSqlPort(String newSqlPort) {
		String oldSqlPort = sqlPort;
		sqlPort = newSqlPort;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ServicesPackage.DATABASE_SERVER_PROCESS__SQL_PORT, oldSqlPort, sqlPort));
		}
	}

	@Override
	public ProcessCoordinatorType getCoordinatorType() {
		return coordinatorType;
	}

	@Override
	public void setCoordinatorType(ProcessCoordinatorType newCoordinatorType) {
		ProcessCoordinatorType oldCoordinatorType = coordinatorType;
		// As with active status, a null argument falls back to NONE, so callers and eIsSet can
		// rely on a non-null value.
		coordinatorType = newCoordinatorType == null ? COORDINATOR_TYPE_EDEFAULT : newCoordinatorType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ServicesPackage.DATABASE_SERVER_PROCESS__COORDINATOR_TYPE, oldCoordinatorType, coordinatorType));
		}
	}

	/**
	 * Reads this process's row of the services view again. The service ID is "host:port", as the
	 * services model builds it.
	 */
	private static final String SQL_SERVICE = "select process_id, detail, active_status, sql_port, coordinator_type " //$NON-NLS-1$
			+ "from sys.m_services where host = ? and port = ?"; //$NON-NLS-1$

	/**
	 * Reads the row of this process from M_SERVICES and refreshes process ID, detail, active status,
	 * SQL port and coordinator type. A monitor that is already canceled stops before the query.
	 */
	@Override
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		// A monitor that is already canceled returns before any query is run and without reporting
		// work.
		if (monitor != null && monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}
		// After delegating, the monitor receives one unit of work whether the outcome is OK, error
		// or cancel.
		IStatus status = populate(connection);
		if (monitor != null) {
			monitor.worked(1);
		}
		return status;
	}

	@Override
	public boolean isPopulated() {
		return populated;
	}

	@Override
	public IStatus populate(Connection connection) {
		// The flag is cleared at the start, so a cancel left over from an earlier run does not
		// stop this one. The same reset also discards a cancel that arrives just before this line.
		canceled = false;
		String id = getServiceID();
		// The split uses the last colon. For "host1:30003", colon is 5, so the host is "host1" and
		// the port is 30003. A null ID, an ID without a colon, or an ID that starts with a colon
		// (colon < 1) returns an error status before any query is run.
		int colon = id == null ? -1 : id.lastIndexOf(':');
		if (connection == null || colon < 1) {
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SERVICES_ERR_POPULATING_SERVICES_notr);
		}
		long port;
		try {
			// A port part that is not a number, such as "host1:abc", throws NumberFormatException,
			// which is returned as an error status that carries the exception.
			port = Long.parseLong(id.substring(colon + 1));
		} catch (NumberFormatException e) {
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SERVICES_ERR_POPULATING_SERVICES_notr, e);
		}
		// try-with-resources closes the statement and the result set on every path, including when
		// an SQLException is thrown.
		try (PreparedStatement stmt = connection.prepareStatement(SQL_SERVICE)) {
			stmt.setString(1, id.substring(0, colon));
			stmt.setLong(2, port);
			try (ResultSet result = stmt.executeQuery()) {
				// Only the first row is read. With no matching row, the attributes and populated
				// stay as they were, and the method still returns OK. The cancel flag is checked
				// only at this point.
				if (!canceled && result.next()) {
					// process_id and sql_port are read as longs and stored as decimal strings.
					// Under JDBC, a SQL NULL reads as 0 and is stored as "0".
					setProcessID(String.valueOf(result.getLong(1)));
					setDetail(result.getString(2));
					// Only the exact text "YES" maps to YES; any other value, including NULL, maps
					// to NO. Coordinator type is handled the same way below, with "MASTER" and
					// NONE.
					setActiveStatus("YES".equals(result.getString(3)) ? ProcessActiveStatus.YES : ProcessActiveStatus.NO); //$NON-NLS-1$
					setSqlPort(String.valueOf(result.getLong(4)));
					setCoordinatorType("MASTER".equals(result.getString(5)) ? ProcessCoordinatorType.MASTER : ProcessCoordinatorType.NONE); //$NON-NLS-1$
					// populated is set only after a row has been copied, and nothing in this class
					// resets it. After one success, populateLazy no longer queries.
					populated = true;
				}
			}
		} catch (SQLException e) {
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.SERVICES_ERR_POPULATING_SERVICES_notr, e);
		}
		// A cancel that arrives after the row was copied still returns CANCEL_STATUS, even though
		// the new values are already stored.
		return canceled ? Status.CANCEL_STATUS : Status.OK_STATUS;
	}

	@Override
	public IStatus populateLazy(Connection connection) {
		// To force a fresh read after one success, call populate directly.
		return populated ? Status.OK_STATUS : populate(connection);
	}

	@Override
	public void cancel() {
		// The field is volatile, so populate running on another thread sees the flag. The flag has
		// an effect only if it is set before the row check in populate.
		canceled = true;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ServicesPackage.DATABASE_SERVER_PROCESS__VOLUME:
			// This runs when a volume sets this process as its service. The previous volume is
			// first told to drop its link to this process, so two volumes never point to it at the
			// same time.
			if (volume != null) {
				msgs = ((InternalEObject) volume).eInverseRemove(this, StoragePackage.VOLUME__SERVICE, Volume.class, msgs);
			}
			return basicSetVolume((Volume) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ServicesPackage.DATABASE_SERVER_PROCESS__VOLUME:
			// The volume has already removed its own link, so only this side is cleared. Calling
			// setVolume here would instead call back into the volume.
			return basicSetVolume(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ServicesPackage.DATABASE_SERVER_PROCESS__VOLUME:
			// The resolve flag decides whether a proxy volume is resolved before it is returned.
			if (resolve) {
				return getVolume();
			}
			return basicGetVolume();
		case ServicesPackage.DATABASE_SERVER_PROCESS__SERVICE_ID:
			return getServiceID();
		case ServicesPackage.DATABASE_SERVER_PROCESS__DETAIL:
			return getDetail();
		case ServicesPackage.DATABASE_SERVER_PROCESS__ACTIVE_STATUS:
			return getActiveStatus();
		case ServicesPackage.DATABASE_SERVER_PROCESS__SQL_PORT:
			return getSqlPort();
		case ServicesPackage.DATABASE_SERVER_PROCESS__COORDINATOR_TYPE:
			return getCoordinatorType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ServicesPackage.DATABASE_SERVER_PROCESS__VOLUME:
			setVolume((Volume) newValue);
			return;
		case ServicesPackage.DATABASE_SERVER_PROCESS__SERVICE_ID:
			setServiceID((String) newValue);
			return;
		case ServicesPackage.DATABASE_SERVER_PROCESS__DETAIL:
			setDetail((String) newValue);
			return;
		case ServicesPackage.DATABASE_SERVER_PROCESS__ACTIVE_STATUS:
			setActiveStatus((ProcessActiveStatus) newValue);
			return;
		case ServicesPackage.DATABASE_SERVER_PROCESS__SQL_PORT:
			setSqlPort((String) newValue);
			return;
		case ServicesPackage.DATABASE_SERVER_PROCESS__COORDINATOR_TYPE:
			setCoordinatorType((ProcessCoordinatorType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ServicesPackage.DATABASE_SERVER_PROCESS__VOLUME:
			// Unsetting goes through setVolume, so the old volume's opposite end is cleared as
			// well.
			setVolume((Volume) null);
			return;
		case ServicesPackage.DATABASE_SERVER_PROCESS__SERVICE_ID:
			setServiceID(SERVICE_ID_EDEFAULT);
			return;
		case ServicesPackage.DATABASE_SERVER_PROCESS__DETAIL:
			setDetail(DETAIL_EDEFAULT);
			return;
		case ServicesPackage.DATABASE_SERVER_PROCESS__ACTIVE_STATUS:
			setActiveStatus(ACTIVE_STATUS_EDEFAULT);
			return;
		case ServicesPackage.DATABASE_SERVER_PROCESS__SQL_PORT:
			setSqlPort(SQL_PORT_EDEFAULT);
			return;
		case ServicesPackage.DATABASE_SERVER_PROCESS__COORDINATOR_TYPE:
			setCoordinatorType(COORDINATOR_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ServicesPackage.DATABASE_SERVER_PROCESS__VOLUME:
			// The volume counts as set whenever it is non-null, whether or not it is still a
			// proxy.
			return volume != null;
		case ServicesPackage.DATABASE_SERVER_PROCESS__SERVICE_ID:
			return SERVICE_ID_EDEFAULT == null ? serviceID != null : !SERVICE_ID_EDEFAULT.equals(serviceID);
		case ServicesPackage.DATABASE_SERVER_PROCESS__DETAIL:
			return DETAIL_EDEFAULT == null ? detail != null : !DETAIL_EDEFAULT.equals(detail);
		case ServicesPackage.DATABASE_SERVER_PROCESS__ACTIVE_STATUS:
			// The enum features are compared with their default by identity, so an explicitly
			// stored NO or NONE reports as not set.
			return activeStatus != ACTIVE_STATUS_EDEFAULT;
		case ServicesPackage.DATABASE_SERVER_PROCESS__SQL_PORT:
			return SQL_PORT_EDEFAULT == null ? sqlPort != null : !SQL_PORT_EDEFAULT.equals(sqlPort);
		case ServicesPackage.DATABASE_SERVER_PROCESS__COORDINATOR_TYPE:
			return coordinatorType != COORDINATOR_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is printed by the superclass only, without reading attributes it may not hold.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (serviceID: "); //$NON-NLS-1$
		result.append(serviceID);
		result.append(", detail: "); //$NON-NLS-1$
		result.append(detail);
		result.append(", activeStatus: "); //$NON-NLS-1$
		result.append(activeStatus);
		result.append(", sqlPort: "); //$NON-NLS-1$
		result.append(sqlPort);
		result.append(", coordinatorType: "); //$NON-NLS-1$
		result.append(coordinatorType);
		result.append(')');
		return result.toString();
	}

} // DatabaseServerProcessImpl
