package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.EncryptionState;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryption;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionStatus;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployErrorImpl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Persistence Encryption</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PersistenceEncryptionImpl#getOverallEncryptRequested <em>Overall Encrypt Requested</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PersistenceEncryptionImpl#getEncryptionState <em>Encryption State</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PersistenceEncryptionImpl#getEncryptionSwitch <em>Encryption Switch</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PersistenceEncryptionImpl extends EObjectImpl implements
		PersistenceEncryption {
	/**
	 * The default value of the '{@link #getOverallEncryptRequested() <em>Overall Encrypt Requested</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOverallEncryptRequested()
	 * @generated
	 * @ordered
	 */
	protected static final EncryptionState OVERALL_ENCRYPT_REQUESTED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOverallEncryptRequested() <em>Overall Encrypt Requested</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOverallEncryptRequested()
	 * @generated
	 * @ordered
	 */
	protected EncryptionState overallEncryptRequested = OVERALL_ENCRYPT_REQUESTED_EDEFAULT;

	private static final String STATUS_QUERY = "SELECT P.HOST, P.PORT, S.SERVICE_NAME, " //$NON-NLS-1$
			+ "P.ENCRYPTION_ACTIVE, " //$NON-NLS-1$ 
			+ "P.ENCRYPTION_ACTIVE_AFTER_NEXT_SAVEPOINT, " //$NON-NLS-1$
			+ "P.DATA_CONVERSION_ACTIVE " //$NON-NLS-1$
			+ "FROM " //$NON-NLS-1$
			+ "\"SYS\"" //$NON-NLS-1$
			+ ".\"M_PERSISTENCE_ENCRYPTION_STATUS\" AS P " //$NON-NLS-1$
			+ "LEFT OUTER JOIN " //$NON-NLS-1$
			+ "\"PUBLIC\"" //$NON-NLS-1$
			+ ".\"M_SERVICES\" AS S ON P.PORT = S.PORT AND P.HOST = S.HOST";//$NON-NLS-1$

	private PersistenceEncryption original;

	/**
	 * The cached value of the '{@link #getEncryptionState() <em>Encryption State</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEncryptionState()
	 * @generated
	 * @ordered
	 */
	protected EList<PersistenceEncryptionStatus> encryptionState;

	/**
	 * The default value of the '{@link #getEncryptionSwitch() <em>Encryption Switch</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEncryptionSwitch()
	 * @generated
	 * @ordered
	 */
	protected static final Boolean ENCRYPTION_SWITCH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEncryptionSwitch() <em>Encryption Switch</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEncryptionSwitch()
	 * @generated
	 * @ordered
	 */
	protected Boolean encryptionSwitch = ENCRYPTION_SWITCH_EDEFAULT;

	/**
	 * The default value of the '{@link #getServiceName() <em>Service Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getServiceName()
	 * @generated
	 * @ordered
	 */
	protected static final Boolean SERVICE_NAME_EDEFAULT = null;

	protected Boolean serviceName = SERVICE_NAME_EDEFAULT;
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.PERSISTENCE_ENCRYPTION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EncryptionState getOverallEncryptRequested() {
		return overallEncryptRequested;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOverallEncryptRequested(
			EncryptionState newOverallEncryptRequested) {
		EncryptionState oldOverallEncryptRequested = overallEncryptRequested;
		overallEncryptRequested = newOverallEncryptRequested == null ? OVERALL_ENCRYPT_REQUESTED_EDEFAULT
				: newOverallEncryptRequested;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					AccesscontrolPackage.PERSISTENCE_ENCRYPTION__OVERALL_ENCRYPT_REQUESTED,
					oldOverallEncryptRequested, overallEncryptRequested));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<PersistenceEncryptionStatus> getEncryptionState() {
		if (encryptionState == null) {
			encryptionState = new EObjectResolvingEList<PersistenceEncryptionStatus>(
					PersistenceEncryptionStatus.class, this,
					AccesscontrolPackage.PERSISTENCE_ENCRYPTION__ENCRYPTION_STATE);
		}
		return encryptionState;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean getEncryptionSwitch() {
		return encryptionSwitch;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEncryptionSwitch(Boolean newEncryptionSwitch) {
		Boolean oldEncryptionSwitch = encryptionSwitch;
		encryptionSwitch = newEncryptionSwitch;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					AccesscontrolPackage.PERSISTENCE_ENCRYPTION__ENCRYPTION_SWITCH,
					oldEncryptionSwitch, encryptionSwitch));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Boolean getServiceName() {
		return serviceName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isModified() {
		// modified unless the switch matches the requested overall state
		return (encryptionSwitch != null || overallEncryptRequested != null)
				&& (encryptionSwitch != Boolean.TRUE || overallEncryptRequested != EncryptionState.ON)
				&& (encryptionSwitch != Boolean.FALSE || overallEncryptRequested != EncryptionState.OFF);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean persistenceStateEqualsRequest() {
		boolean reached = true;
		if (getEncryptionSwitch() == null) {
			return true;
		}
		if (getEncryptionSwitch()) {
			for (PersistenceEncryptionStatus state : getEncryptionState()) {
				// requested is on, so we check if encryption is on
				reached &= (state.getEncryptionState() & 0x07) == 0x03;
			}
			return reached;
		}
		for (PersistenceEncryptionStatus state : getEncryptionState()) {
			// requested is off, so we check if encryption is off
			reached &= (state.getEncryptionState() & 0x07) == 0x00;
		}
		return reached;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void populate(Connection connection) throws SQLException {

		Statement stmt = null;
		ResultSet result = null;
		try {
			// reset old values in such a way, that this implementation
			// force a refresh of the values, Changes are only tracked in 
			// prepare modify
			overallEncryptRequested = null; 
			encryptionSwitch = null;

			getEncryptionState().clear();

			// execute query
			stmt = connection.createStatement();
			result = stmt.executeQuery(STATUS_QUERY);
			
			// always take the initial persistence encrypt monitoring data
			serviceName = false;
			while (result != null && result.next()) {
				PersistenceEncryptionStatus encryptStatus = AccesscontrolFactoryImpl.eINSTANCE
						.createPersistenceEncryptionStatus();
				encryptStatus.setHost(result.getString("HOST")); //$NON-NLS-1$
				encryptStatus.setPort(result.getString("PORT")); //$NON-NLS-1$
				serviceName = serviceName | result.getString("SERVICE_NAME") != null;
				encryptStatus.setService(result.getString("SERVICE_NAME")); //$NON-NLS-1$
				
				EncryptionState newState = Boolean.parseBoolean(result.getString("ENCRYPTION_ACTIVE_AFTER_NEXT_SAVEPOINT")) ? //$NON-NLS-1$
						EncryptionState.ON : EncryptionState.OFF;
				
				if (overallEncryptRequested == null) {
					overallEncryptRequested = newState;
				} else if(overallEncryptRequested != newState) {
					overallEncryptRequested = EncryptionState.UNKNOWN;
				}
				
				int statePerService = 0;
				// -> 0bxxx (bit0: active after next savepoint, bit1: current encryption state, bit2: data conversion active)
				if (Boolean.parseBoolean(result.getString("ENCRYPTION_ACTIVE"))) { //$NON-NLS-1$
					statePerService |= 0x02;
				}
				if (Boolean.parseBoolean(result.getString("ENCRYPTION_ACTIVE_AFTER_NEXT_SAVEPOINT"))) { //$NON-NLS-1$
					statePerService |= 0x01;
				}
				if (Boolean.parseBoolean(result.getString("DATA_CONVERSION_ACTIVE"))) { //$NON-NLS-1$
					statePerService |= 0x04;
				}
				encryptStatus.setEncryptionState(statePerService);
				getEncryptionState().add(encryptStatus);
			}
			
			if (overallEncryptRequested == EncryptionState.ON) {
				encryptionSwitch = true;
			} else if (overallEncryptRequested == EncryptionState.OFF){
				encryptionSwitch = false;
			}

			// after the population of the persistence encryption status 
			// the prepare modify is called    
			// it introduces a copy of this, as a base to compare changes 
			prepareForModify();

		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(STATUS_QUERY, e);
			throw e;
		} finally {
			 closeSqlResource(stmt, result);
		}
	}

	 protected void closeSqlResource(Statement stmt, ResultSet result) {
	        /*
	         * Close result
	         */
	        try {
	            if (result != null) {
	                result.close();
	            }
	        } catch (Exception e2) {
	            SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_RESULT_notr);
	        }

	        /*
	         * Close statement
	         */
	        try {
	            if (stmt != null) {
	                stmt.close();
	            }
	        } catch (Exception e2) {
	            SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_STMT_notr);
	        }
	 }
	 
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void populateLazy(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getModifyDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deployModifications(Connection connection)
			throws SQLException {
		DeployResult deployResult = InterfacesFactory.eINSTANCE
				.createDeployResult();

		if (encryptionSwitch != null) {
			Statement stmt = null;
			String command = new StringBuilder(
					"ALTER SYSTEM PERSISTENCE ENCRYPTION ").append( //$NON-NLS-1$
					encryptionSwitch ? "ON" //$NON-NLS-1$
							: "OFF").toString(); //$NON-NLS-1$
			try {
				if ("com.google.dummyjdbc.connection.impl.DummyConnection".equals(connection.getClass().getCanonicalName())) { //$NON-NLS-N$
					throw new SQLException("SAP DBTech JDBC: [7]: feature not supported: Persistence encryption not possible without secure store");
				}
				stmt = connection.createStatement();
				stmt.execute(command);
				deployResult.setResultCode(DeployResultCode.SUCCESS);
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log(command, e);
				deployResult.setResultCode(DeployResultCode.FAILURE);
				DeployError error = new DeployErrorImpl();
				error.setObject(this);
				error.setException(e);
				error.setMessage(e.getLocalizedMessage());
				deployResult.getErrorsOnSQLObjects().add(error);
			} finally {
				closeSqlResource(stmt, null);
			}
		}

		return deployResult;
	}

	public void prepareForModify() {
		original = (PersistenceEncryption) EcoreUtil.copy(this);
	}

	public String getCreateDDL() {
		throw new UnsupportedOperationException();
	}

	public DeployResult deploy(Connection connection, boolean alterIfExists)
			throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists,
			boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public DeployResult simulateDeploy(Connection connection,
			boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__OVERALL_ENCRYPT_REQUESTED:
			return getOverallEncryptRequested();
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__ENCRYPTION_STATE:
			return getEncryptionState();
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__ENCRYPTION_SWITCH:
			return getEncryptionSwitch();
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__SERVICE_NAME:
			return getServiceName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__OVERALL_ENCRYPT_REQUESTED:
			setOverallEncryptRequested((EncryptionState) newValue);
			return;
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__ENCRYPTION_STATE:
			getEncryptionState().clear();
			getEncryptionState().addAll(
					(Collection<? extends PersistenceEncryptionStatus>) newValue);
			return;
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__ENCRYPTION_SWITCH:
			setEncryptionSwitch((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__OVERALL_ENCRYPT_REQUESTED:
			setOverallEncryptRequested(OVERALL_ENCRYPT_REQUESTED_EDEFAULT);
			return;
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__ENCRYPTION_STATE:
			getEncryptionState().clear();
			return;
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__ENCRYPTION_SWITCH:
			setEncryptionSwitch(ENCRYPTION_SWITCH_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__OVERALL_ENCRYPT_REQUESTED:
			return overallEncryptRequested != OVERALL_ENCRYPT_REQUESTED_EDEFAULT;
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__ENCRYPTION_STATE:
			return encryptionState != null && !encryptionState.isEmpty();
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__ENCRYPTION_SWITCH:
			return ENCRYPTION_SWITCH_EDEFAULT == null ? encryptionSwitch != null
					: !ENCRYPTION_SWITCH_EDEFAULT.equals(encryptionSwitch);
		case AccesscontrolPackage.PERSISTENCE_ENCRYPTION__SERVICE_NAME:
			return SERVICE_NAME_EDEFAULT == null ? serviceName != null
					: !SERVICE_NAME_EDEFAULT.equals(serviceName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (overallEncryptRequested: "); //$NON-NLS-1$
		result.append(overallEncryptRequested);
		result.append(", encryptionSwitch: "); //$NON-NLS-1$
		result.append(encryptionSwitch);
		result.append(", serviceName: "); //$NON-NLS-1$
		result.append(serviceName);
		result.append(')');
		return result.toString();
	}

}
