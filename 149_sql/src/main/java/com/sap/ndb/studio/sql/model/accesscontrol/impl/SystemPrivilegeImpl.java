package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployErrorImpl;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>System Privilege</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SystemPrivilegeImpl#getAction <em>Action</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SystemPrivilegeImpl extends FlatPrivilegeImpl implements SystemPrivilege {
	/**
	 * The default value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected static final Enumerator ACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected Enumerator action = ACTION_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.SYSTEM_PRIVILEGE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Enumerator getAction() {
		return action;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAction(Enumerator newAction) {
		Enumerator oldAction = action;
		action = newAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15,
					oldAction, action));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getName() {
		return getAction().getLiteral();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getDisplayName() {
		return getName();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getCreateDDL() {
		StringBuffer ddl = new StringBuffer("grant ");
		ddl.append(getAction().getLiteral());
		ddl.append(" to ");
		ddl.append(getQuotedGranteeName());
		if (isGrantOption()) {
			ddl.append(" with admin option");
		}
		return ddl.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		result.setResultCode(DeployResultCode.NO_OP);
		String ddl = null;
		try {
			ddl = getCreateDDL();
			PreparedStatement stmt = connection.prepareStatement(ddl);
			stmt.execute();
			result.getAddedSQLObjects().add(this);
			result.setResultCode(DeployResultCode.SUCCESS);
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(ddl, e);
			DeployError error = new DeployErrorImpl();
			error.setObject(this);
			error.setException(e);
			if (e.getErrorCode() == 332) {
				if (getGrantee() instanceof User) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] {
							action.getLiteral(), NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));
				} else if (getGrantee() instanceof Role) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] {
							action.getLiteral(), NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));
				}
			} else if (e.getErrorCode() == 334) {
				error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] {
						action.getLiteral(), NLS.bind(Messages.Error_PrivilegeNotExist_YMSG, action.getLiteral()) }));
			} else if (e.getErrorCode() == 258) {
				error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] {
						action.getLiteral(), Messages.Error_NotAuthorized_YMSG }));
			} else {
				error.setMessage(e.getLocalizedMessage());
			}
			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);
		}

		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getDropDDL() {
		if (getAction() != null) {
			StringBuffer ddl = new StringBuffer("revoke ");
			ddl.append(getAction().getLiteral());
			ddl.append(" from ");
			ddl.append(getQuotedGranteeName());
			return ddl.toString();
		}

		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult drop(Connection connection) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		result.setResultCode(DeployResultCode.NO_OP);
		String ddl = getDropDDL();
		try {
			if (ddl != null) {
				PreparedStatement stmt = connection.prepareStatement(ddl);
				stmt.execute();
				result.getDeletedSQLObjects().add(this);
				result.setResultCode(DeployResultCode.SUCCESS);
			} else {
				// no DDL means the action is not set
				String actionName = String.valueOf(action);
				DeployError error = new DeployErrorImpl();
				error.setObject(this);
				error.setException(null);
				error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] {
						actionName, NLS.bind(Messages.Error_PrivilegeNotExist_YMSG, actionName) }));
				result.getErrorsOnSQLObjects().add(error);
				result.setResultCode(DeployResultCode.FAILURE);
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(ddl, e);
			DeployError error = new DeployErrorImpl();
			error.setObject(this);
			error.setException(e);
			if (e.getErrorCode() == 332) {
				if (getGrantee() instanceof User) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] {
							action.getLiteral(), NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));
				} else if (getGrantee() instanceof Role) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] {
							action.getLiteral(), NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));
				}
			} else if (e.getErrorCode() == 258) {
				error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] {
						action.getLiteral(), Messages.Error_NotAuthorized_YMSG }));
			} else {
				error.setMessage(e.getLocalizedMessage());
			}
			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 15:
			return getAction();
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
		case 15:
			setAction((Enumerator) newValue);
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
		case 15:
			setAction(ACTION_EDEFAULT);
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
		case 15:
			return ACTION_EDEFAULT == null ? action != null : !ACTION_EDEFAULT.equals(action);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (action: ");
		result.append(action);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean isSamePrivilege(Object obj) {
		if (obj == null) {
			obj = originalPrivileg;
		}
		if (obj instanceof SystemPrivilege) {
			SystemPrivilege other = (SystemPrivilege) obj;

			if (other == this) {
				return true;
			}
			if (action.equals(other.getAction())) {
				return super.isSamePrivilege(obj);
			}
		}
		return false;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
    public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((action == null) ? 0 : action.hashCode());
		result += grantOption ? 1 : 0;
		result = prime * result + ((grantor == null) ? 0 : grantor.hashCode());
		return result;
	}
		
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof SystemPrivilege))
			return false;
		SystemPrivilege other = (SystemPrivilege) obj;
		if (!action.equals(other.getAction()))
			return false;
		return super.equals(other);
	}

} //SystemPrivilegeImpl
