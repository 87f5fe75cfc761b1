package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRoles;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalType;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.osgi.util.NLS;

/**
 * 
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Role</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.RoleImpl#getVisibility
 * <em>Visibility</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.RoleImpl#getGlobalId
 * <em>Global Id</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.RoleImpl#getPartOfRoles
 * <em>Part Of Roles</em>}</li>
 * </ul>
 * </p>
 * 
 */
@SuppressWarnings("restriction")
public class RoleImpl extends PrincipalImpl implements Role {
	/**
	 * The default value of the '{@link #getVisibility() <em>Visibility</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVisibility()
	 * @generated NOT
	 * @ordered
	 */
	protected static final PrincipalMode VISIBILITY_EDEFAULT = PrincipalMode.INTERNAL;

	/**
	 * The cached value of the '{@link #getVisibility() <em>Visibility</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVisibility()
	 * @generated
	 * @ordered
	 */
	protected PrincipalMode visibility = VISIBILITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getGlobalId() <em>Global Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGlobalId()
	 * @generated NOT
	 * @ordered
	 */
	protected static final String GLOBAL_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGlobalId() <em>Global Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGlobalId()
	 * @generated
	 * @ordered
	 */
	protected String globalId = GLOBAL_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPartOfRoles()
	 * <em>Part Of Roles</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getPartOfRoles()
	 * @generated NOT
	 * @ordered
	 */
	protected GrantedRoles partOfRoles = AccesscontrolFactoryImpl.eINSTANCE
			.createGrantedRoles();

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.ROLE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public PrincipalMode getVisibility() {
		return visibility;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setVisibility(PrincipalMode newVisibility) {
		PrincipalMode oldVisibility = visibility;
		visibility = newVisibility == null ? VISIBILITY_EDEFAULT
				: newVisibility;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					23, oldVisibility,
					visibility));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getGlobalId() {
		return globalId;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setGlobalId(String newGlobalId) {
		String oldGlobalId = globalId;
		globalId = newGlobalId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					24, oldGlobalId,
					globalId));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public GrantedRoles getPartOfRoles() {
		if (partOfRoles != null && partOfRoles.eIsProxy()) {
			InternalEObject oldPartOfRoles = (InternalEObject) partOfRoles;
			partOfRoles = (GrantedRoles) eResolveProxy(oldPartOfRoles);
			if (partOfRoles != oldPartOfRoles) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							25,
							oldPartOfRoles, partOfRoles));
			}
		}
		return partOfRoles;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public GrantedRoles basicGetPartOfRoles() {
		return partOfRoles;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setPartOfRoles(GrantedRoles newPartOfRoles) {
		GrantedRoles oldPartOfRoles = partOfRoles;
		partOfRoles = newPartOfRoles;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					25, oldPartOfRoles,
					partOfRoles));
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String getDisplayName() {
		return (getSchemaName() != null) && getSchemaName().trim().length() > 0 ? getName()
				+ " (" + getSchemaName() + ")" : getName(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String getCreateDDL() {
		StringBuffer ddl = new StringBuffer("create role "); //$NON-NLS-1$
		if (schemaLocalRolesSupport && getSchemaName() != null) {
			ddl.append(getQuotedName(getSchemaName()) + ".");//$NON-NLS-1$
		}
		if (quotedRoleSupport) {
			ddl.append(getQuotedName(getName()));
		} else {
			ddl.append(getName());
		}
		return ddl.toString();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String getModifyDDL() {
		// Not supported now
		return null;
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void prepareForModify() {
		originalPrincipal = AccesscontrolFactoryImpl.eINSTANCE.createRole();
		RoleImpl originalRole = (RoleImpl) originalPrincipal;
		originalRole.setGlobalId(getGlobalId());
		originalRole.setPartOfRoles(getPartOfRoles());
		super.prepareForModify();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public DeployResult deployModifications(Connection connection)
			throws SQLException {
		return super.deployModifications(connection);
	}

	/**
	 * @generated NOT
	 */
	public void populate(Connection connection) throws SQLException {
		// Read visibility, activation and global id
		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			stmt = connection.prepareStatement(getSqlGetRole());
			stmt.setString(1, getName());
			if (schemaLocalRolesSupport && getSchemaName() != null) {
				stmt.setString(2, getSchemaName());
			}
			result = stmt.executeQuery();
			if (result.next()) {
				if ("GLOBAL".equals(result.getString(3))) {
					this.setVisibility(PrincipalMode.GLOBAL);
				} else {
					this.setVisibility(PrincipalMode.INTERNAL);
				}
				setActivated(PredefinedUsers._SYS_REPO.getLiteral().equals(result.getString(4)));
				this.setGlobalId(result.getString(2));
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(getSqlGetRole(), e);
			throw e;
		} finally {
			closeSqlResource(stmt, result);
		}

		// Get the roles
		partOfRoles = AccesscontrolFactoryImpl.eINSTANCE
				.createGrantedRoles();
		try {
			stmt = connection.prepareStatement(getSqlGetPartOfRoles());
			stmt.setString(1, getName());
			if (schemaLocalRolesSupport && getSchemaName() != null) {
				stmt.setString(2, getSchemaName());
			}
			result = stmt.executeQuery();
			while (result.next()) {
				GrantedRole partOfRole = AccesscontrolFactoryImpl.eINSTANCE
						.createGrantedRole();
				partOfRole.setGrantee(result.getString("GRANTEE"));
				String granteeType = result.getString("GRANTEE_TYPE");
				if (granteeType.equals("USER")) {
					partOfRole
							.setGranteeType(PrincipalType.USER);
				} else {
					partOfRole
							.setGranteeType(PrincipalType.ROLE);
				}
				Role role = AccesscontrolFactoryImpl.eINSTANCE
						.createRole();
				role.setName(result.getString("ROLE_NAME"));
				role.setCreatedBy(result.getString("CREATOR"));
				// Roles created by "_SYS_REPO" are activated
				role.setQuotedRoleSupport(isQuotedRoleSupport());
				if(PredefinedUsers._SYS_REPO.getLiteral().equals(role.getCreatedBy())) {
					role.setActivated(true);
				}
				
				// Schema local roles
				if (schemaLocalRolesSupport) {
					role.setSchemaName(result.getString("ROLE_SCHEMA_NAME"));
				}
				partOfRole.setRole(role);
				partOfRole.setGrantor(result.getString("GRANTOR"));
				partOfRole.setGrantable(result.getBoolean("IS_GRANTABLE"));
				partOfRole.setQuotedRoleSupport(this.isQuotedRoleSupport());
				partOfRole.setSchemaLocalRolesSupport(isSchemaLocalRolesSupport());
				partOfRoles.getRoles().add(partOfRole);
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(getSqlGetPartOfRoles(), e);
			throw e;
		} finally {
			closeSqlResource(stmt, result);
		}
		// Populate the super
		super.populate(connection);
		// Set the modify shadow
		prepareForModify();
	}

	/**
	 * @generated NOT
	 */
	public void populateLazy(Connection connection) throws SQLException {
		populate(connection);
	}
	
	private String getQuotedName(String name) {
		return "\"" + name.replace("\"", "\"\"") + "\"";  //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @generated NOT
	 */
	@Override
	public DeployResult drop(Connection connection) throws SQLException {
		return executeSQL(connection, getDropDDL(), NLS.bind(Messages.ERROR_ROLE_DROP_xmsg, this.toString()));
	}

	/**
	 * @throws SQLException
	 * @generated NOT
	 */
	private DeployResult executeSQL(Connection conn, String sql, String errorMessage)
			throws SQLException {
		DeployResult result = InterfacesFactory.eINSTANCE
				.createDeployResult();
		Statement stmt = null;
		if (sql == null || sql.trim().length() == 0) {
			return result;
		}
		try {
			stmt = conn.createStatement();
			stmt.execute(sql);
			result.setResultCode(DeployResultCode.SUCCESS);
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(errorMessage + " : " + sql, e, Status.ERROR);
			return result;
		} finally {
			closeSqlResource(stmt, null);
		}
		return result;
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String getDropDDL() {
		StringBuffer ddl = new StringBuffer("drop role "); //$NON-NLS-1$
		if (schemaLocalRolesSupport && getSchemaName() != null) {
			ddl.append(getQuotedName(getSchemaName()) + ".");//$NON-NLS-1$
		}
		if (quotedRoleSupport) {
			ddl.append(getQuotedName(getName()));
		} else {
			ddl.append(getName());
		}
		return ddl.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 23:
			return getVisibility();
		case 24:
			return getGlobalId();
		case 25:
			if (resolve)
				return getPartOfRoles();
			return basicGetPartOfRoles();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 23:
			setVisibility((PrincipalMode) newValue);
			return;
		case 24:
			setGlobalId((String) newValue);
			return;
		case 25:
			setPartOfRoles((GrantedRoles) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 23:
			setVisibility(VISIBILITY_EDEFAULT);
			return;
		case 24:
			setGlobalId(GLOBAL_ID_EDEFAULT);
			return;
		case 25:
			setPartOfRoles((GrantedRoles) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 23:
			return visibility != VISIBILITY_EDEFAULT;
		case 24:
			return GLOBAL_ID_EDEFAULT == null ? globalId != null : !GLOBAL_ID_EDEFAULT
					.equals(globalId);
		case 25:
			return partOfRoles != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (visibility: ");
		result.append(visibility);
		result.append(", globalId: ");
		result.append(globalId);
		result.append(')');
		return result.toString();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((schemaName == null) ? 0 : schemaName.hashCode());
		return result;
	}

	/**
	 * @generated NOT
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {		
			return true;
		}
		
		if (!super.equals(obj)) {
			return false;
		}
		
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		RoleImpl other = (RoleImpl) obj;
		if (schemaName == null) {
			if (other.schemaName != null) {
				return false;
			}
		} else if (!schemaName.equals(other.schemaName)) {
			return false;
		}
		
		return true;
	}

	/**
	 * @generated NOT
	 */
	@Override
	public boolean isModified() {
		boolean modified = false;
		// This is a new object!
		if (originalPrincipal == null) {
			// Modified if we have nonempty name
			modified |= this.getName() != null && this.getName().length() > 0;
		}
		if (modified || super.isModified()) {
			return true;
		}
		return false;
	}
	
	private String getSqlGetRole() {
		if (schemaLocalRolesSupport) {
			if (getSchemaName() != null) {
				return "SELECT ROLE_NAME, GLOBAL_IDENTITY, ROLE_MODE, CREATOR, ROLE_SCHEMA_NAME FROM SYS.ROLES WHERE ROLE_NAME=? AND ROLE_SCHEMA_NAME=?";
			} else {
				return "SELECT ROLE_NAME, GLOBAL_IDENTITY, ROLE_MODE, CREATOR, ROLE_SCHEMA_NAME FROM SYS.ROLES WHERE ROLE_NAME=? AND ROLE_SCHEMA_NAME IS NULL";
			}
		}
		return "SELECT ROLE_NAME, GLOBAL_IDENTITY, ROLE_MODE, CREATOR FROM SYS.ROLES WHERE ROLE_NAME=?";
	}
	
	private String getSqlGetPartOfRoles() {
		// Schema local roles
		if (schemaLocalRolesSupport) {
			if (getSchemaName() != null) {
				return "select r.role_name, r.global_identity, r.role_mode, grantee, grantee_type, grantor, is_grantable, r.ROLE_SCHEMA_NAME, r.creator from sys.roles r join sys.granted_roles gr "
							+ "\ton gr.grantee = r.role_name and (gr.grantee_schema_name = r.role_schema_name or (r.role_schema_name is null and gr.grantee_schema_name is null))"
							+ "where gr.role_name = ? and gr.role_schema_name = ?";
			} else {
				return "select r.role_name, r.global_identity, r.role_mode, grantee, grantee_type, grantor, is_grantable, r.ROLE_SCHEMA_NAME, r.creator from sys.roles r join sys.granted_roles gr "
							+ "\ton gr.grantee = r.role_name and (gr.grantee_schema_name = r.role_schema_name or (r.role_schema_name is null and gr.grantee_schema_name is null))"
							+ "where gr.role_name = ? and gr.role_schema_name is null";
			}
		}
		return "select r.role_name, r.global_identity, r.role_mode, grantee, grantee_type, grantor, is_grantable, r.creator from sys.roles r join sys.granted_roles gr "
					+ "on gr.grantee = r.role_name and gr.role_name = ?";
	}

} //RoleImpl
