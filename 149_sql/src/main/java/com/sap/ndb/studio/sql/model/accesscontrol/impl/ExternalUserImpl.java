package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.ExternalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>External User</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.ExternalUserImpl#getExternalId <em>External Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ExternalUserImpl extends UserImpl implements ExternalUser {
	
	// statement and parameter indexes used to populate the external id
	private static String SQL_GET_USER = "SELECT USER_NAME, EXTERNAL_IDENTITY FROM PUBLIC." + //$NON-NLS-1$
		"USERS WHERE USER_NAME=?";	// 1=USER_NAME //$NON-NLS-1$
	private static final int USER_NAME = 1;
	private static final int EXTERNAL_ID = 2;

	/**
	 * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalId()
	 * @generated NOT
	 * @ordered
	 */
	protected static final String EXTERNAL_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalId()
	 * @generated
	 * @ordered
	 */
	protected String externalId = EXTERNAL_ID_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public ExternalUserImpl() {
		super();
		identified = PrincipalMode.EXTERNAL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.EXTERNAL_USER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getExternalId() {
		return externalId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExternalId(String newExternalId) {
		String oldExternalId = externalId;
		externalId = newExternalId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldExternalId, externalId));
	}

	/**
	 * Doubles single quotes so that the value can be placed inside a SQL string literal.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.impl.UserImpl#deployModifications(java.sql.Connection)
	 */
	@Override
	public DeployResult deployModifications(Connection con) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		
		if(getOriginalPrincipal() != null) {
			// try to modify the user
			String ddl = getModifyDDL();
			if(ddl != null) {
				try {
					PreparedStatement stmt = con.prepareStatement(ddl);
					
					stmt.execute();
					result.setResultCode(DeployResultCode.SUCCESS);
					result.getChangedSQLObjects().add(this);
				} catch (SQLException e) {
					DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
					
					error.setException(e);
					error.setObject(this);
					if(e.getErrorCode() == 332) {
						error.setMessage(NLS.bind(Messages.Error_UserNotExist_YMSG, getName()));
					} else {
						error.setMessage(e.getLocalizedMessage());
					}
					result.setResultCode(DeployResultCode.FAILURE);
					result.getErrorsOnSQLObjects().add(error);
				}
			}
			
			// check the state of modifying the users rights
			DeployResult priviResult = super.deployModifications(con);
			// change common deploy result based on access control users deploy modification and privileges result
			if(result.getResultCode() == DeployResultCode.NO_OP) {
				result.setResultCode(priviResult.getResultCode());
			} else if(result.getResultCode() == DeployResultCode.SUCCESS) {
				if(priviResult.getResultCode() == DeployResultCode.FAILURE || priviResult.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
					result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
				} else if(priviResult.getResultCode() == DeployResultCode.SUCCESS) {
					result.setResultCode(DeployResultCode.SUCCESS);
				}
			} else if(result.getResultCode() == DeployResultCode.FAILURE) {
				if(priviResult.getResultCode() == DeployResultCode.SUCCESS || priviResult.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
					result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
				} else if(priviResult.getResultCode() == DeployResultCode.FAILURE) {
					result.setResultCode(DeployResultCode.FAILURE);
				}
			}
			// collect messages
			result.getAddedSQLObjects().addAll(priviResult.getAddedSQLObjects());
			result.getChangedSQLObjects().addAll(priviResult.getChangedSQLObjects());
			result.getDeletedSQLObjects().addAll(priviResult.getDeletedSQLObjects());
			result.getErrorsOnSQLObjects().addAll(priviResult.getErrorsOnSQLObjects());
		} else {
			// no original ==> create the user
			return deploy(con, false);
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.impl.UserImpl#getModifyDDL()
	 */
	@Override
	public String getModifyDDL() {
		String ddl = null;
		
		if(originalPrincipal != null && originalPrincipal instanceof ExternalUserImpl) {
			ExternalUserImpl origUser = (ExternalUserImpl) originalPrincipal;
			
			boolean bExtIdChanged = false;
			boolean bClientIdChanged = false;
			
			if(getExternalId() != null && getExternalId().trim().length() > 0 && origUser.getExternalId() != null) {
				// external id cannot be cleared
				bExtIdChanged = !getExternalId().equals(origUser.getExternalId());
			}
			if(getClientId() != null && getClientId().trim().length() > 0) {
				if(origUser.getClientId() != null) {
					bClientIdChanged = !getClientId().equals(origUser.getClientId());
				}
			} else if(origUser.getClientId() != null && origUser.getClientId().length() > 0) {
				bClientIdChanged = true;
			}
			
			if(bExtIdChanged || bClientIdChanged) {
				StringBuffer buffer = new StringBuffer("alter user "); //$NON-NLS-1$
				buffer.append(getName());
				
				if(bExtIdChanged) {
					buffer.append(" identified externally as '"); //$NON-NLS-1$
					buffer.append(escapeLiteral(getExternalId()));
					buffer.append("'"); //$NON-NLS-1$
				}
				if(bClientIdChanged) {
					if(getClientId() != null && getClientId().trim().length() > 0) {
						buffer.append(" SET PARAMETER CLIENT='"); //$NON-NLS-1$
						buffer.append(escapeLiteral(getClientId()));
						buffer.append("'"); //$NON-NLS-1$
					} else {
						buffer.append(" CLEAR PARAMETER CLIENT"); //$NON-NLS-1$
					}
				}
				ddl = buffer.toString();
			}
		}
		return ddl;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sql.model.accesscontrol.impl.UserImpl#getCreateDDL()
	 */
	@Override
	public String getCreateDDL() {
		StringBuffer buffer = new StringBuffer("create user "); //$NON-NLS-1$
		
		buffer.append(getName());
		buffer.append(" identified externally as '"); //$NON-NLS-1$
		buffer.append(escapeLiteral(getExternalId()));
		buffer.append("'"); //$NON-NLS-1$

		if(getClientId() != null && getClientId().trim().length() > 0) {
			buffer.append(" SET PARAMETER CLIENT='"); //$NON-NLS-1$
			buffer.append(escapeLiteral(getClientId()));
			buffer.append("'"); //$NON-NLS-1$
		}
		return buffer.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 27:
				return getExternalId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 27:
				setExternalId((String)newValue);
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
			case 27:
				setExternalId(EXTERNAL_ID_EDEFAULT);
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
			case 27:
				return EXTERNAL_ID_EDEFAULT == null ? externalId != null : !EXTERNAL_ID_EDEFAULT.equals(externalId);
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
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (externalId: "); //$NON-NLS-1$
		result.append(externalId);
		result.append(')');
		return result.toString();
	}

	@Override
	public PrincipalMode getIdentified() {
		return PrincipalMode.EXTERNAL;
	}

	@Override
	public void populate(Connection con) throws SQLException {
		PreparedStatement stmtSelectExternalUser = con.prepareStatement(SQL_GET_USER);
		stmtSelectExternalUser.setString(USER_NAME, getName());
		
		ResultSet rs = stmtSelectExternalUser.executeQuery();
		if(rs.next()) {
			setExternalId(rs.getString(EXTERNAL_ID));
		}
		rs.close();
		super.populate(con);
	}

	@Override
	public void prepareForModify() {
		originalPrincipal = AccesscontrolFactoryImpl.eINSTANCE.createExternalUser();
		ExternalUserImpl original = (ExternalUserImpl) originalPrincipal;
		
		original.setExternalId(getExternalId());
		original.setClientId(getClientId());
		
		super.prepareForModify();
	}
} //ExternalUserImpl
