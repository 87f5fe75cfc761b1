package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import java.sql.ResultSet;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Connection;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Persistence Encryption Status</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PersistenceEncryptionStatusImpl#getEncryptionState <em>Encryption State</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PersistenceEncryptionStatusImpl#getService <em>Service</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PersistenceEncryptionStatusImpl#getHost <em>Host</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PersistenceEncryptionStatusImpl#getPort <em>Port</em>}</li>
 * </ul>
 */
public class PersistenceEncryptionStatusImpl extends EObjectImpl implements PersistenceEncryptionStatus {

	/**
	 * The default value of the '{@link #getEncryptionState() <em>Encryption State</em>}' attribute.
	 */
	protected static final int ENCRYPTION_STATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEncryptionState() <em>Encryption State</em>}' attribute.
	 */
	protected int encryptionState = ENCRYPTION_STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getService() <em>Service</em>}' attribute.
	 */
	protected static final String SERVICE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getService() <em>Service</em>}' attribute.
	 */
	protected String service = SERVICE_EDEFAULT;

	/**
	 * The default value of the '{@link #getHost() <em>Host</em>}' attribute.
	 */
	protected static final String HOST_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHost() <em>Host</em>}' attribute.
	 */
	protected String host = HOST_EDEFAULT;

	/**
	 * The default value of the '{@link #getPort() <em>Port</em>}' attribute.
	 */
	protected static final String PORT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPort() <em>Port</em>}' attribute.
	 */
	protected String port = PORT_EDEFAULT;

	/**
	 * Reads the encryption state of one service, identified by host and port.
	 */
	private static final String STATUS_QUERY = "SELECT S.SERVICE_NAME, P.ENCRYPTION_ACTIVE, " //$NON-NLS-1$
			+ "P.ENCRYPTION_ACTIVE_AFTER_NEXT_SAVEPOINT, P.DATA_CONVERSION_ACTIVE " //$NON-NLS-1$
			+ "FROM \"SYS\".\"M_PERSISTENCE_ENCRYPTION_STATUS\" AS P " //$NON-NLS-1$
			+ "LEFT OUTER JOIN \"PUBLIC\".\"M_SERVICES\" AS S ON P.PORT = S.PORT AND P.HOST = S.HOST " //$NON-NLS-1$
			+ "WHERE P.HOST = ? AND P.PORT = ?"; //$NON-NLS-1$

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public PersistenceEncryptionStatusImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.PERSISTENCE_ENCRYPTION_STATUS;
	}

	@Override
	public int getEncryptionState() {
		return encryptionState;
	}

	@Override
	public void setEncryptionState(int newEncryptionState) {
		int oldEncryptionState = encryptionState;
		encryptionState = newEncryptionState;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__ENCRYPTION_STATE, oldEncryptionState, encryptionState));
		}
	}

	@Override
	public String getService() {
		return service;
	}

	@Override
	public void setService(String newService) {
		String oldService = service;
		service = newService;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__SERVICE, oldService, service));
		}
	}

	@Override
	public String getHost() {
		return host;
	}

	@Override
	public void setHost(String newHost) {
		String oldHost = host;
		host = newHost;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__HOST, oldHost, host));
		}
	}

	@Override
	public String getPort() {
		return port;
	}

	@Override
	public void setPort(String newPort) {
		String oldPort = port;
		port = newPort;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__PORT, oldPort, port));
		}
	}

	/**
	 * Reads the encryption state of this service again from M_PERSISTENCE_ENCRYPTION_STATUS. The row
	 * is found by host and port; the state bits are: 1 active after the next savepoint, 2 currently
	 * active, 4 data conversion running.
	 */
	@Override
	public void populate(Connection connection) throws SQLException {
		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			stmt = connection.prepareStatement(STATUS_QUERY);
			stmt.setString(1, getHost());
			stmt.setString(2, getPort());
			result = stmt.executeQuery();
			if (result.next()) {
				setService(result.getString("SERVICE_NAME")); //$NON-NLS-1$
				int state = 0;
				if (Boolean.parseBoolean(result.getString("ENCRYPTION_ACTIVE"))) { //$NON-NLS-1$
					state |= 0x02;
				}
				if (Boolean.parseBoolean(result.getString("ENCRYPTION_ACTIVE_AFTER_NEXT_SAVEPOINT"))) { //$NON-NLS-1$
					state |= 0x01;
				}
				if (Boolean.parseBoolean(result.getString("DATA_CONVERSION_ACTIVE"))) { //$NON-NLS-1$
					state |= 0x04;
				}
				setEncryptionState(state);
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(STATUS_QUERY, e);
			throw e;
		} finally {
			if (result != null) {
				try {
					result.close();
				} catch (SQLException e) {
					SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_RESULT_notr);
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_STMT_notr);
				}
			}
		}
	}

	/**
	 * The state is a single row, so it is read at once.
	 */
	@Override
	public void populateLazy(Connection connection) throws SQLException {
		populate(connection);
	}

	/**
	 * The status is monitoring data; encryption is switched for the whole system through
	 * PersistenceEncryption, so a status row has no DDL of its own.
	 */
	@Override
	public String getCreateDDL() {
		return null;
	}

	/**
	 * A status row is deployed within the statements of PersistenceEncryption, which switches the encryption of all
	 * services; on its own it has no statement to
	 * run, so deploying it changes nothing in the database.
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		return noOperation();
	}

	/**
	 * As {@link #deploy(Connection, boolean)}.
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		return noOperation();
	}

	/**
	 * As {@link #deploy(Connection, boolean)}.
	 */
	@Override
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		return noOperation();
	}

	private static DeployResult noOperation() {
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		result.setResultCode(DeployResultCode.NO_OP);
		return result;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__ENCRYPTION_STATE:
			return getEncryptionState();
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__SERVICE:
			return getService();
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__HOST:
			return getHost();
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__PORT:
			return getPort();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__ENCRYPTION_STATE:
			setEncryptionState((Integer) newValue);
			return;
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__SERVICE:
			setService((String) newValue);
			return;
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__HOST:
			setHost((String) newValue);
			return;
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__PORT:
			setPort((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__ENCRYPTION_STATE:
			setEncryptionState(ENCRYPTION_STATE_EDEFAULT);
			return;
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__SERVICE:
			setService(SERVICE_EDEFAULT);
			return;
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__HOST:
			setHost(HOST_EDEFAULT);
			return;
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__PORT:
			setPort(PORT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__ENCRYPTION_STATE:
			return encryptionState != ENCRYPTION_STATE_EDEFAULT;
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__SERVICE:
			return SERVICE_EDEFAULT == null ? service != null : !SERVICE_EDEFAULT.equals(service);
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__HOST:
			return HOST_EDEFAULT == null ? host != null : !HOST_EDEFAULT.equals(host);
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION_STATUS__PORT:
			return PORT_EDEFAULT == null ? port != null : !PORT_EDEFAULT.equals(port);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (encryptionState: "); //$NON-NLS-1$
		result.append(encryptionState);
		result.append(", service: "); //$NON-NLS-1$
		result.append(service);
		result.append(", host: "); //$NON-NLS-1$
		result.append(host);
		result.append(", port: "); //$NON-NLS-1$
		result.append(port);
		result.append(')');
		return result.toString();
	}

} // PersistenceEncryptionStatusImpl
