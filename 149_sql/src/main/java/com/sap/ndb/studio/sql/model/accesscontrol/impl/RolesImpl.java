package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.Roles;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Roles</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.RolesImpl#getRoles
 * <em>Roles</em>}</li>
 * </ul>
 * </p>
 * 
 */
@SuppressWarnings("restriction")
public class RolesImpl extends EObjectImpl implements Roles {
	/**
	 * The cached value of the '{@link #getRoles() <em>Roles</em>}' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRoles()
	 * @generated
	 * @ordered
	 */
	protected EList<Role>	roles;
	
	/**
	 * SQL string for getting all roles.
	 * 
	 * @generated NOT
	 */
	private static String	SQL_GET_ALL_ROLES	= "select role_name, global_identity, role_mode "
														+ "\tfrom sys.roles r " //$NON-NLS-1$

	;

	/**
	 * @generated
	 */
	public RolesImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.ROLES;
	}

	/**
	 * @generated
	 */
	public EList<Role> getRoles() {
		if (roles == null) {
			roles = new EObjectResolvingEList<Role>(Role.class, this, AccesscontrolPackage.ROLES__ROLES);
		}
		return roles;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 * @throws SQLException
	 */
	public void populate(Connection connection) throws SQLException {
		__populate(connection, false);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 * @throws SQLException
	 */
	public void populateLazy(Connection connection) throws SQLException {
		__populate(connection, true);
	}
	
	/**
	 * @generated NOT
	 */
	private void __populate(Connection connection, boolean lazy) throws SQLException {
		roles = getRoles();
		roles.clear();
		ResultSet result = null;
		PreparedStatement stmt = null;
		try {
			stmt = connection.prepareStatement(SQL_GET_ALL_ROLES);
			result = stmt.executeQuery();
			if (result != null) {
				while (result.next()) {
					Role role = null;
					role = AccesscontrolFactoryImpl.eINSTANCE.createRole();
					if (role != null) {
						role.setName(result.getString(1));
						role.setGlobalId(result.getString(2));
						if (result.getString(3).equals("GLOBAL")) {//$NON-NLS-1$
							role.setVisibility(PrincipalMode.GLOBAL);
						} else {
							role.setVisibility(PrincipalMode.INTERNAL);
						}
						// Populate the details only when not lazy
						if (!lazy) {
							role.populate(connection);
						}
						roles.add(role);
					}
				}
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(SQL_GET_ALL_ROLES, e);
			throw e;
		}
		if (result != null) {
			try {
				result.close();
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log(e.getMessage(), e);
			}
		}
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log(e.getMessage(), e);
			}
		}
	}

	/**
	 * @generated
	 */
	public String getCreateDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated
	 */
	public DeployResult deploy(Connection connection,
			boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated 
	 */
	public DeployResult deploy(Connection connection,
			boolean alterIfExists, boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated
	 */
	public DeployResult simulateDeploy(
			Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AccesscontrolPackage.ROLES__ROLES:
			return getRoles();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AccesscontrolPackage.ROLES__ROLES:
			getRoles().clear();
			getRoles().addAll((Collection<? extends Role>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.ROLES__ROLES:
			getRoles().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.ROLES__ROLES:
			return roles != null && !roles.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //RolesImpl
