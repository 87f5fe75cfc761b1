package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.sql.model.i18n.Messages;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ConnectedUserImpl extends UserImpl implements ConnectedUser {
	/**
	 * The cached value of the '{@link #getAdminPrivileges() <em>Admin Privileges</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdminPrivileges()
	 * @generated
	 * @ordered
	 */
	protected HashSet<SystemAction> adminPrivileges;

	/**
	 * This is true if the Admin Privileges attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean adminPrivilegesESet;

	/**
	 * The cached value of the '{@link #getUser() <em>User</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUser()
	 * @generated
	 * @ordered
	 */
	protected User user;

	/**
	 * The default value of the '{@link #getServerUtcTimeDiff() <em>Server Utc Time Diff</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getServerUtcTimeDiff()
	 * @generated
	 * @ordered
	 */
	protected static final int SERVER_UTC_TIME_DIFF_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getServerUtcTimeDiff() <em>Server Utc Time Diff</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getServerUtcTimeDiff()
	 * @generated
	 * @ordered
	 */
	protected int serverUtcTimeDiff = SERVER_UTC_TIME_DIFF_EDEFAULT;

	/**
	 * The default value of the '{@link #getLocalServerTime() <em>Local Server Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLocalServerTime()
	 * @generated
	 * @ordered
	 */
	protected static final java.sql.Timestamp LOCAL_SERVER_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocalServerTime() <em>Local Server Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLocalServerTime()
	 * @generated
	 * @ordered
	 */
	protected java.sql.Timestamp localServerTime = LOCAL_SERVER_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getUtcServerTime() <em>Utc Server Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUtcServerTime()
	 * @generated
	 * @ordered
	 */
	protected static final java.sql.Timestamp UTC_SERVER_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUtcServerTime() <em>Utc Server Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUtcServerTime()
	 * @generated
	 * @ordered
	 */
	protected java.sql.Timestamp utcServerTime = UTC_SERVER_TIME_EDEFAULT;

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.CONNECTED_USER;
	}

	@Override
	public HashSet<SystemAction> getAdminPrivileges() {
		if (adminPrivileges == null) {
			adminPrivileges = new HashSet<SystemAction>();
		}
		return adminPrivileges;
	}

	@Override
	public void setAdminPrivileges(HashSet<SystemAction> newAdminPrivileges) {
		HashSet<SystemAction> oldAdminPrivileges = adminPrivileges;
		adminPrivileges = newAdminPrivileges;
		boolean oldAdminPrivilegesESet = adminPrivilegesESet;
		adminPrivilegesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					27,
					oldAdminPrivileges, adminPrivileges,
					!oldAdminPrivilegesESet));
	}

	@Override
	public void unsetAdminPrivileges() {
		HashSet<SystemAction> oldAdminPrivileges = adminPrivileges;
		boolean oldAdminPrivilegesESet = adminPrivilegesESet;
		adminPrivileges = null;
		adminPrivilegesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					27,
					oldAdminPrivileges, null, oldAdminPrivilegesESet));
	}

	@Override
	public boolean isSetAdminPrivileges() {
		return adminPrivilegesESet;
	}

	@Override
	public User getUser() {
		if (user != null && user.eIsProxy()) {
			InternalEObject oldUser = (InternalEObject)user;
			user = (User)eResolveProxy(oldUser);
			if (user != oldUser) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							28,
							oldUser, user));
			}
		}
		return user;
	}

	public User basicGetUser() {
		return user;
	}

	@Override
	public void setUser(User newUser) {
		User oldUser = user;
		user = newUser;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					28, oldUser, user));
	}

	@Override
	public int getServerUtcTimeDiff() {
		return serverUtcTimeDiff;
	}

	@Override
	public void setServerUtcTimeDiff(int newServerUtcTimeDiff) {
		int oldServerUtcTimeDiff = serverUtcTimeDiff;
		serverUtcTimeDiff = newServerUtcTimeDiff;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					29,
					oldServerUtcTimeDiff, serverUtcTimeDiff));
	}

	@Override
	public java.sql.Timestamp getLocalServerTime() {
		return localServerTime;
	}

	@Override
	public void setLocalServerTime(java.sql.Timestamp newLocalServerTime) {
		java.sql.Timestamp oldLocalServerTime = localServerTime;
		localServerTime = newLocalServerTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					30,
					oldLocalServerTime, localServerTime));
	}

	@Override
	public java.sql.Timestamp getUtcServerTime() {
		return utcServerTime;
	}

	@Override
	public void setUtcServerTime(java.sql.Timestamp newUtcServerTime) {
		java.sql.Timestamp oldUtcServerTime = utcServerTime;
		utcServerTime = newUtcServerTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					31,
					oldUtcServerTime, utcServerTime));
	}

	@Override
	public boolean hasAdminPrivilege(SystemAction adminPrivilege) {
		if (getAdminPrivileges().contains(adminPrivilege)) {
			return true;
		}

		return false;
	}

	@Override
	public boolean hasAdminEditorPrivilege() {
		if (getUser() != null &&
				getUser().getName() != null &&
				getUser().getName().length() > 0) {

			// SYSTEM is a special user that is not referenced by the privileges
			// it always has all rights
			if (getUser().getName().equals("SYSTEM")) { //$NON-NLS-1$
				return true;
			}

			// the statistics service user is treated the same way
			if (getUser().getName().equals("_SYS_STATISTICS")) { //$NON-NLS-1$
				return true;
			}
		}

		if (hasAdminPrivilege(SystemAction.CATALOG_READ) ||
				hasAdminPrivilege(SystemAction.DATA_ADMIN)) {
			return true;
		}

		return false;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 27:
				return getAdminPrivileges();
			case 28:
				if (resolve) return getUser();
				return basicGetUser();
			case 29:
				return getServerUtcTimeDiff();
			case 30:
				return getLocalServerTime();
			case 31:
				return getUtcServerTime();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 27:
				setAdminPrivileges((HashSet<SystemAction>)newValue);
				return;
			case 28:
				setUser((User)newValue);
				return;
			case 29:
				setServerUtcTimeDiff((Integer)newValue);
				return;
			case 30:
				setLocalServerTime((java.sql.Timestamp)newValue);
				return;
			case 31:
				setUtcServerTime((java.sql.Timestamp)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 27:
				unsetAdminPrivileges();
				return;
			case 28:
				setUser((User)null);
				return;
			case 29:
				setServerUtcTimeDiff(SERVER_UTC_TIME_DIFF_EDEFAULT);
				return;
			case 30:
				setLocalServerTime(LOCAL_SERVER_TIME_EDEFAULT);
				return;
			case 31:
				setUtcServerTime(UTC_SERVER_TIME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 27:
				return isSetAdminPrivileges();
			case 28:
				return user != null;
			case 29:
				return serverUtcTimeDiff != SERVER_UTC_TIME_DIFF_EDEFAULT;
			case 30:
				return LOCAL_SERVER_TIME_EDEFAULT == null ? localServerTime != null : !LOCAL_SERVER_TIME_EDEFAULT.equals(localServerTime);
			case 31:
				return UTC_SERVER_TIME_EDEFAULT == null ? utcServerTime != null : !UTC_SERVER_TIME_EDEFAULT.equals(utcServerTime);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (adminPrivileges: "); //$NON-NLS-1$
		if (adminPrivilegesESet) result.append(adminPrivileges); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", serverUtcTimeDiff: "); //$NON-NLS-1$
		result.append(serverUtcTimeDiff);
		result.append(", localServerTime: "); //$NON-NLS-1$
		result.append(localServerTime);
		result.append(", utcServerTime: "); //$NON-NLS-1$
		result.append(utcServerTime);
		result.append(')');
		return result.toString();
	}

	@Override
	public void populate(java.sql.Connection con) throws SQLException {
		populateLazy(con);
	}

	/**
	 * Reads the server times, the admin privileges of the current user
	 * and the user name from the given connection.
	 */
	@Override
	public void populateLazy(java.sql.Connection con) throws SQLException {
		checkForLicenseAdmin(con);

		Collection<SystemAction> requiredActions = getRequiredActions();
		StringBuffer sqlStatement = new StringBuffer(
		"select name, hassystemprivilege(current_user, name) " + //$NON-NLS-1$
		"from sys.privileges " + //$NON-NLS-1$
		"where type = 'SYSTEMPRIVILEGE' " + //$NON-NLS-1$
		"and name in ("); //$NON-NLS-1$
		boolean first = true;

		// one quoted privilege name per required action
		for (SystemAction action : requiredActions) {
			if (!first) {
				sqlStatement.append(","); //$NON-NLS-1$
			}
			else {
				first = false;
			}

			sqlStatement.append("'") //$NON-NLS-1$
			.append(action.getName().replace('_', ' '))
			.append("'"); //$NON-NLS-1$
		}

		sqlStatement = sqlStatement.append(")"); //$NON-NLS-1$

		PreparedStatement stmt = null;		
		ResultSet result = null;

		HashSet<SystemAction> admPrivileges = getAdminPrivileges();
		try {
			stmt = con.prepareStatement(sqlStatement.toString());
			result = stmt.executeQuery();
			while(result != null &&
					result.next()) {

				if (result.getInt(2) == 1) {
					admPrivileges.add(SystemAction.get(result.getString(1)));					
				}
				else {
					admPrivileges.remove(SystemAction.get(result.getString(1)));
				}
			}
		}
		catch(SQLException sqle) {
			SQLCoreModelPlugin.getLogger().log(sqlStatement.toString(), sqle);
			// if the privileges cannot be determined then we assume that
			// none are available
			for (SystemAction action : requiredActions) {
				admPrivileges.remove(action);
			}
		}
		finally {
			try {
				// 'result' is also closed by the Statement.close
				if (stmt != null) {
					stmt.close();
				}
			}
			catch (SQLException se) {
				Debug.debug(Messages.CLOSE_RESULT_notr, se);
			}		
			try {
				if (result != null) {
					result.close();
				}
			}
			catch(SQLException sqle) {
				Debug.debug(Messages.CLOSE_RESULT_notr, sqle);
			}
		}

		String userName = null;
		
		try {
			userName = con.getMetaData().getUserName();
			
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log("CONNECTION::GETMETADATA", e); //$NON-NLS-1$
		}
		
		try {
			if((userName == null || userName.length() == 0)) {
				result = con.createStatement().executeQuery("SELECT SESSION_USER FROM SYS.DUMMY"); //$NON-NLS-1$
				if (result.next())
					userName = result.getString(1);
			}
		}
		catch(SQLException e) {
			SQLCoreModelPlugin.getLogger().log("SELECT SESSION_USER FROM SYS.DUMMY", e); //$NON-NLS-1$
			throw e;			
		}
		finally {
			if(result != null) {
				try {
					result.close();
				}
				catch(SQLException ex) {
					SQLCoreModelPlugin.getLogger().log(ex.getMessage(), ex);					
				}
			}
		}

		setName(userName);

		if(getUser() == null) {
			User user = AccesscontrolFactory.eINSTANCE.createConnectedUser();
			user.setName(userName);
			setUser(user);
		}

		setAdminPrivileges(admPrivileges);
	}

	private void checkForLicenseAdmin(java.sql.Connection con) throws SQLException {
		// determines LICENSE ADMIN together with the server's local and UTC time
		ResultSet result = null;
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(
			"SELECT HASSYSTEMPRIVILEGE(CURRENT_USER, 'LICENSE ADMIN'), CURRENT_TIMESTAMP, CURRENT_UTCTIMESTAMP FROM SYS.DUMMY"); //$NON-NLS-1$
			result = stmt.executeQuery();
			if(result.next()) {
				if (result.getInt(1) == 1) {
					getAdminPrivileges().add(SystemAction.LICENSE_ADMIN);
				}
				else {
					getAdminPrivileges().remove(SystemAction.LICENSE_ADMIN);
				}
				localServerTime = result.getTimestamp(2);
				utcServerTime = result.getTimestamp(3);
				serverUtcTimeDiff = (int)(utcServerTime.getTime() - localServerTime.getTime());
			}
		}
		catch(SQLException e) {
			SQLCoreModelPlugin.getLogger().log("SELECT HASSYSTEMPRIVILEGE(CURRENT_USER, 'LICENSE ADMIN') FROM SYS.DUMMY", e); //$NON-NLS-1$
			throw e;			
		}
		finally {
			if(stmt != null) {
				try{
					stmt.close();
				}
				catch(SQLException e) {
					SQLCoreModelPlugin.getLogger().log(e.getMessage(), e);					
				}
				stmt = null;
			}
			if(result != null) {
				try {
					result.close();
				}
				catch(SQLException e) {
					SQLCoreModelPlugin.getLogger().log(e.getMessage(), e);					
				}
			}
		}
	}

	// system privileges queried in populateLazy
	private Collection<SystemAction> getRequiredActions() {
		ArrayList<SystemAction> tempList = new ArrayList<SystemAction>();
		tempList.add(SystemAction.DATA_ADMIN);
		tempList.add(SystemAction.CATALOG_READ);
		tempList.add(SystemAction.BACKUP_ADMIN);
		tempList.add(SystemAction.INIFILE_ADMIN);
		tempList.add(SystemAction.TRACE_ADMIN);
		tempList.add(SystemAction.SERVICE_ADMIN);
		tempList.add(SystemAction.TENANT_ADMIN);
		tempList.add(SystemAction.MONITOR_ADMIN);
		tempList.add(SystemAction.USER_ADMIN);
		tempList.add(SystemAction.ROLE_ADMIN);
		tempList.add(SystemAction.SESSION_ADMIN);
		tempList.add(SystemAction.AUDIT_ADMIN);
		tempList.add(SystemAction.AUDIT_OPERATOR);
		tempList.add(SystemAction.RESOURCE_ADMIN);
		tempList.add(SystemAction.DATABASE_ADMIN);

		return tempList;
	}

} //ConnectedUserImpl
