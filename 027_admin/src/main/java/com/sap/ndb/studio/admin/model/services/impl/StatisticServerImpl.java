/*
 * Keeps a statistics server's UTC and local timestamps as two EMF attributes and fills them from a
 * database connection. populate queries M_HOST_RESOURCE_UTILIZATION for the host running the
 * master statisticsserver service. When that query succeeds but returns no row, it repeats the
 * query for the host of the master indexserver. Each setter fires a SET notification with feature
 * ID 16 or 17. The reflective eGet, eSet, eUnset and eIsSet methods map those IDs to the accessors
 * and pass other IDs to SlaveIndexServerImpl.
 */
package com.sap.ndb.studio.admin.model.services.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.services.ServicesPackage;
import com.sap.ndb.studio.admin.model.services.StatisticServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Statistic Server</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.StatisticServerImpl#getLocalTime <em>Local Time</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.services.impl.StatisticServerImpl#getUtcTime <em>Utc Time</em>}</li>
 * </ul>
 * </p>
 */
public class StatisticServerImpl extends SlaveIndexServerImpl implements
		StatisticServer {
	/**
	 * populate reads the columns by position, column 1 as UTC time and column 2 as local time, so
	 * reordering the select list swaps the two attributes.
	 */
	private static final String SQL_GET_SYS_AND_UTC_TIME = "select utc_timestamp,sys_timestamp from \"PUBLIC\".\"M_HOST_RESOURCE_UTILIZATION\" "	//$NON-NLS-1$
		+ "where host = (select host from \"PUBLIC\".\"M_SERVICES\" "	//$NON-NLS-1$
		+ "where service_name = 'statisticsserver' and coordinator_type = 'MASTER')"; //$NON-NLS-1$
	
	/**
	 * Same query aimed at the host of the master indexserver; populate runs it only after the
	 * statisticsserver query returns no row.
	 */
	private static final String SQL_GET_SYS_AND_UTC_TIME_NEW = "select utc_timestamp,sys_timestamp from \"PUBLIC\".\"M_HOST_RESOURCE_UTILIZATION\" "	//$NON-NLS-1$
		+ "where host = (select host from \"PUBLIC\".\"M_SERVICES\" "	//$NON-NLS-1$
		+ "where service_name = 'indexserver' and coordinator_type = 'MASTER')"; //$NON-NLS-1$
	
	/**
	 * The default value of the '{@link #getLocalTime() <em>Local Time</em>}' attribute.
	 * @see #getLocalTime()
	 */
	protected static final Timestamp LOCAL_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocalTime() <em>Local Time</em>}' attribute.
	 * @see #getLocalTime()
	 */
	protected Timestamp localTime = LOCAL_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getUtcTime() <em>Utc Time</em>}' attribute.
	 * @see #getUtcTime()
	 */
	protected static final Timestamp UTC_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUtcTime() <em>Utc Time</em>}' attribute.
	 * @see #getUtcTime()
	 */
	protected Timestamp utcTime = UTC_TIME_EDEFAULT;

	@Override
	protected EClass eStaticClass() {
		return ServicesPackage.Literals.STATISTIC_SERVER;
	}

	public Timestamp getLocalTime() {
		return localTime;
	}

	/**
	 * The notification carries the previous value even when it equals the new one, so listeners
	 * see a SET on every call.
	 */
	public void setLocalTime(Timestamp newLocalTime) {
		Timestamp oldLocalTime = localTime;
		localTime = newLocalTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldLocalTime, localTime));
	}

	public Timestamp getUtcTime() {
		return utcTime;
	}

	public void setUtcTime(Timestamp newUtcTime) {
		Timestamp oldUtcTime = utcTime;
		utcTime = newUtcTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldUtcTime, utcTime));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 16:
				return getLocalTime();
			case 17:
				return getUtcTime();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 16:
				setLocalTime((Timestamp)newValue);
				return;
			case 17:
				setUtcTime((Timestamp)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 16:
				// Both defaults are null, so unsetting clears the timestamp and eIsSet then
				// reports false.
				setLocalTime(LOCAL_TIME_EDEFAULT);
				return;
			case 17:
				setUtcTime(UTC_TIME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 16:
				// With a null default, set simply means non-null; the equals branch would only
				// matter if a non-null default were given.
				return LOCAL_TIME_EDEFAULT == null ? localTime != null : !LOCAL_TIME_EDEFAULT.equals(localTime);
			case 17:
				return UTC_TIME_EDEFAULT == null ? utcTime != null : !UTC_TIME_EDEFAULT.equals(utcTime);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded attribute values, so only the inherited description is printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (localTime: "); //$NON-NLS-1$
		result.append(localTime);
		result.append(", utcTime: "); //$NON-NLS-1$
		result.append(utcTime);
		result.append(')');
		return result.toString();
	}

	public IStatus populate(Connection connection) {
		IStatus resultStatus = Status.OK_STATUS;
		PreparedStatement stmt = null;
		ResultSet result = null;
		// Becomes true only when the first query runs but returns no row. An SQLException leaves
		// it false, so a failed first query skips the fallback.
		boolean newStatServer = false;
		
		try {
			stmt = connection.prepareStatement(SQL_GET_SYS_AND_UTC_TIME);
			result = stmt.executeQuery();

			// Only the first row is read.
			if (result.next()) {
				this.setUtcTime(result.getTimestamp(1));
				this.setLocalTime(result.getTimestamp(2));
			}else{
				newStatServer = true;
			}
			
		} catch (SQLException e) {
			ServerModelPlugin.getLogger().log(e.getMessage(), e);
			// Errors are logged and reported as CANCEL_STATUS instead of being thrown, and the
			// timestamps keep whatever values they held before.
			resultStatus = Status.CANCEL_STATUS;
		} finally {
			// result stays null when prepareStatement or executeQuery throws, hence the null check
			// before closing.
			if (result != null) {
				try {
					result.close();
				} catch (SQLException e) {
					ServerModelPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
		
		// No statistics server found: read the times from the master index server instead
		if(newStatServer){
			try {
				stmt = connection.prepareStatement(SQL_GET_SYS_AND_UTC_TIME_NEW);
				result = stmt.executeQuery();

				// If this query also finds no row, both timestamps keep their earlier values and
				// the status stays OK.
				if (result.next()) {
					this.setUtcTime(result.getTimestamp(1));
					this.setLocalTime(result.getTimestamp(2));
				}else{
					newStatServer = true;
				}
				
			} catch (SQLException e) {
				ServerModelPlugin.getLogger().log(e.getMessage(), e);
				resultStatus = Status.CANCEL_STATUS;
			} finally {
				if (result != null) {
					try {
						result.close();
					} catch (SQLException e) {
						ServerModelPlugin.getLogger().log(e.getMessage(), e);
					}
				}
			}
		}

		// Example: the first query returns no row and the second returns one, so both times come
		// from the index server host and OK_STATUS is returned. If the second query throws
		// instead, CANCEL_STATUS is returned.
		return resultStatus;
	}

} //StatisticServerImpl
