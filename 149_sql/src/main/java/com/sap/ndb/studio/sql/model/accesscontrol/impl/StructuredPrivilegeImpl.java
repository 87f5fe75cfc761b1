package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.Restriction;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.StructuredPrivilege;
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
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Structured Privilege</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.StructuredPrivilegeImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.StructuredPrivilegeImpl#getRestrictions <em>Restrictions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.StructuredPrivilegeImpl#getSchemaName <em>Schema Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class StructuredPrivilegeImpl extends PrivilegeImpl implements StructuredPrivilege {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRestrictions() <em>Restrictions</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRestrictions()
	 * @generated
	 * @ordered
	 */
	protected EList<Restriction> restrictions;

	/**
	 * The default value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSchemaName()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEMA_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSchemaName()
	 * @generated
	 * @ordered
	 */
	protected String schemaName = SCHEMA_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.STRUCTURED_PRIVILEGE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getDisplayName() {
		return getName() + (getSchemaName() == null ? "" : " (" + getSchemaName() + ")");
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldType,
					type));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Restriction> getRestrictions() {
		if (restrictions == null) {
			restrictions = new EObjectResolvingEList<Restriction>(Restriction.class, this, 15);
		}
		return restrictions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSchemaName() {
		return schemaName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSchemaName(String newSchemaName) {
		String oldSchemaName = schemaName;
		schemaName = newSchemaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16,
					oldSchemaName, schemaName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getDropDDL() {
		StringBuffer ddl = new StringBuffer("revoke STRUCTURED PRIVILEGE ");
		if (getSchemaName() != null) {
			ddl.append(getQuotedName(getSchemaName())).append(".");
		}
		ddl.append(getQuotedName(getName()));
		ddl.append(" from ");
		ddl.append(getQuotedGranteeName());
		return ddl.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private String getDropProcedure() {
		return "call REVOKE_ACTIVATED_ANALYTICAL_PRIVILEGE(?,?)";
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult drop(Connection connection) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		result.setResultCode(DeployResultCode.NO_OP);
		String ddl = null;
		PreparedStatement stmt = null;
		try {
			if (PredefinedUsers._SYS_REPO.getLiteral().equalsIgnoreCase(getGrantor().getName())) {
				ddl = getDropProcedure();
				stmt = connection.prepareStatement(ddl);
				stmt.setString(1, getQuotedName(getName()));
				stmt.setString(2, getGranteeName());
			} else {
				ddl = getDropDDL();
				stmt = connection.prepareStatement(ddl);
			}
			stmt.execute();
			result.getDeletedSQLObjects().add(this);
			result.setResultCode(DeployResultCode.SUCCESS);
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(ddl, e);
			DeployError error = new DeployErrorImpl();
			error.setObject(this);
			error.setException(e);
			if (e.getErrorCode() == 332) {
				if (getGrantee() instanceof User) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] {
							getName(), NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));
				} else if (getGrantee() instanceof Role) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] {
							getName(), NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));
				}
			// Structured privilege do not exist
			} else if (e.getErrorCode() == 2) {
				if (e.getLocalizedMessage().endsWith("invalid structured privilege")) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] {
							getName(), NLS.bind(Messages.Error_PrivilegeNotExist_YMSG, getName()) }));
				} else {
					error.setMessage(e.getLocalizedMessage());
				}
			} else if (e.getErrorCode() == 404) {
				error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] { getName(),
						NLS.bind(Messages.Error_PrivilegeNotExist_YMSG, getName()) }));
			} else if (e.getErrorCode() == 258 || e.getErrorCode() == 2048) {
				error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokePrivilege_YMSG, new String[] { getName(),
						Messages.Error_NotAuthorized_YMSG }));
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
	public String getCreateDDL() {
		StringBuffer ddl = new StringBuffer("grant STRUCTURED PRIVILEGE ");
		if (getSchemaName() != null) {
			ddl.append(getQuotedName(getSchemaName())).append(".");
		}
		ddl.append(getQuotedName(getName()));
		ddl.append(" to ");
		ddl.append(getQuotedGranteeName());
		return ddl.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private String getCreateProcedure() {
		return "call GRANT_ACTIVATED_ANALYTICAL_PRIVILEGE(?,?)";
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		result.setResultCode(DeployResultCode.NO_OP);
		PreparedStatement stmt = null;
		String ddl = null;
		try {
			if (isActivated()) {
				ddl = getCreateProcedure();
				stmt = connection.prepareStatement(ddl);
				stmt.setString(1, getQuotedName(getName()));
				stmt.setString(2, getGranteeName());
			} else {
				ddl = getCreateDDL();
				stmt = connection.prepareStatement(ddl);
			}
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
							getName(), NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));
				} else if (getGrantee() instanceof Role) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] {
							getName(), NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));
				}
			// Structured privilege do not exist
			} else if (e.getErrorCode() == 2) {
				if (e.getLocalizedMessage().endsWith("invalid structured privilege")) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] {
							getName(), NLS.bind(Messages.Error_PrivilegeNotExist_YMSG, getName()) }));
				// Authority
				} else if (e.getLocalizedMessage().endsWith("grant_structured_privilege error")) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] { getName(),
							Messages.Error_NotAuthorized_YMSG }));
				} else {
					error.setMessage(e.getLocalizedMessage());
				}
			} else if (e.getErrorCode() == 404) {
				error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] { getName(),
						NLS.bind(Messages.Error_PrivilegeNotExist_YMSG, getName()) }));
			} else if (e.getErrorCode() == 258 || e.getErrorCode() == 2048) {
				error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantPrivilege_YMSG, new String[] { getName(),
						Messages.Error_NotAuthorized_YMSG }));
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
		case 14:
			return getType();
		case 15:
			return getRestrictions();
		case 16:
			return getSchemaName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 14:
			setType((String) newValue);
			return;
		case 15:
			getRestrictions().clear();
			getRestrictions().addAll((Collection<? extends Restriction>) newValue);
			return;
		case 16:
			setSchemaName((String) newValue);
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
		case 14:
			setType(TYPE_EDEFAULT);
			return;
		case 15:
			getRestrictions().clear();
			return;
		case 16:
			setSchemaName(SCHEMA_NAME_EDEFAULT);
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
		case 14:
			return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		case 15:
			return restrictions != null && !restrictions.isEmpty();
		case 16:
			return SCHEMA_NAME_EDEFAULT == null ? schemaName != null : !SCHEMA_NAME_EDEFAULT.equals(schemaName);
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
		result.append(" (type: ");
		result.append(type);
		result.append(", schemaName: ");
		result.append(schemaName);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
    @Override
	public int hashCode() {
    	final int prime = 31;
		int result = 1;
		result = prime * result + ((getName() == null) ? 0 : getName().hashCode()) + ((getSchemaName() == null) ? 0 : getSchemaName().hashCode());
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
		if (obj == null)
			return false;
		if (!(obj instanceof StructuredPrivilege))
			return false;
		StructuredPrivilege other = (StructuredPrivilege) obj;
		if (getType() == null) {
			if (other.getType() != null)
				return false;
		} else if (!getType().equals(other.getType()))
			return false;
		if (getSchemaName() == null) {
			if (other.getSchemaName() != null)
				return false;
		} else if (!getSchemaName().equals(other.getSchemaName()))
			return false;
		return super.equals(obj);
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

		if (this == obj)
			return true;

		if (obj instanceof StructuredPrivilege) {

			StructuredPrivilege other = (StructuredPrivilege) obj;

			if (getType() == null) {
				if (other.getType() != null)
					return false;
			} else if (!getType().equals(other.getType()))
				return false;
			if (getSchemaName() == null) {
				if (other.getSchemaName() != null)
					return false;
			} else if (!getSchemaName().equals(other.getSchemaName()))
				return false;

			return super.isSamePrivilege(other);
		}

		return false;

	}

} //StructuredPrivilegeImpl
