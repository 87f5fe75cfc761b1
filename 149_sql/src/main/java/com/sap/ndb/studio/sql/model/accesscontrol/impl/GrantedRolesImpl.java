package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRoles;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalType;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 *
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Granted Roles</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRolesImpl#getRoles <em>Roles</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRolesImpl#getGranteeName <em>Grantee Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRolesImpl#isPopulateUsingEffectiveRoles <em>Populate Using Effective Roles</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRolesImpl#getConnectedUser <em>Connected User</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRolesImpl#getGranteeSchema <em>Grantee Schema</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GrantedRolesImpl extends EObjectImpl implements GrantedRoles
{
	private final Collection<GrantedRole> addedGrantedRoles = new BasicEList.FastCompare<GrantedRole>();
	private final Collection<GrantedRole> deletedGrantedRoles = new BasicEList.FastCompare<GrantedRole>();
	private final Collection<GrantedRole> changedGrantedRoles = new BasicEList.FastCompare<GrantedRole>();
	private final Collection<GrantedRole> readGrantedRoles = new BasicEList.FastCompare<GrantedRole>();

	boolean notificationRequiered = true;
	private final Object synchronize = new Object();
	Adapter elementObserver = new GrantedRoleChangeObserver();

	private static final String SQL_GET_GRANTED_ROLES = "SELECT GRANTEE, GRANTOR, GRANTEE_TYPE, G.ROLE_NAME ROLE_NAME, IS_GRANTABLE, R.CREATOR FROM SYS.GRANTED_ROLES G JOIN SYS.ROLES R ON G.ROLE_NAME=R.ROLE_NAME WHERE GRANTEE = ?";
	private static final String SQL_GET_GRANTED_SCHEMA_LOCAL_ROLES = "SELECT GRANTEE, GRANTOR, GRANTEE_TYPE, G.ROLE_NAME, IS_GRANTABLE, GRANTEE_SCHEMA_NAME, G.ROLE_SCHEMA_NAME, R.CREATOR FROM SYS.GRANTED_ROLES G JOIN SYS.ROLES R ON G.ROLE_NAME=R.ROLE_NAME AND (G.ROLE_SCHEMA_NAME=R.ROLE_SCHEMA_NAME OR (R.ROLE_SCHEMA_NAME IS NULL AND G.ROLE_SCHEMA_NAME IS NULL)) WHERE GRANTEE = ?";
	private static final String SQL_GET_GRANTED_ROLES_FROM_EFFECTIVE_ROLES = "SELECT DISTINCT GRANTEE, GRANTOR, GRANTEE_TYPE, ROLE_NAME ROLE_NAME, IS_GRANTABLE FROM SYS.EFFECTIVE_ROLES WHERE USER_NAME = ? AND GRANTEE = ?";
	private static final String SQL_GET_GRANTED_SCHEMA_LOCAL_ROLES_FROM_EFFECTIVE_ROLES = "SELECT DISTINCT GRANTEE, GRANTEE_SCHEMA_NAME, GRANTOR, GRANTEE_TYPE, ROLE_NAME, ROLE_SCHEMA_NAME, IS_GRANTABLE FROM SYS.EFFECTIVE_ROLES WHERE USER_NAME = ? AND GRANTEE = ?";

	private Boolean supportsSchemaLocalRole = null;

	/**
	 * The cached value of the '{@link #getRoles() <em>Roles</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRoles()
	 * @generated
	 * @ordered
	 */
	protected EList<GrantedRole> roles;

	/**
	 * The default value of the '{@link #getGranteeName() <em>Grantee Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGranteeName()
	 * @generated
	 * @ordered
	 */
	protected static final String GRANTEE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGranteeName() <em>Grantee Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGranteeName()
	 * @generated
	 * @ordered
	 */
	protected String granteeName = GRANTEE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isPopulateUsingEffectiveRoles() <em>Populate Using Effective Roles</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPopulateUsingEffectiveRoles()
	 * @generated
	 * @ordered
	 */
	protected static final boolean POPULATE_USING_EFFECTIVE_ROLES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPopulateUsingEffectiveRoles() <em>Populate Using Effective Roles</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPopulateUsingEffectiveRoles()
	 * @generated
	 * @ordered
	 */
	protected boolean populateUsingEffectiveRoles = POPULATE_USING_EFFECTIVE_ROLES_EDEFAULT;

	/**
	 * The cached value of the '{@link #getConnectedUser() <em>Connected User</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConnectedUser()
	 * @generated
	 * @ordered
	 */
	protected ConnectedUser connectedUser;

	/**
	 * The default value of the '{@link #getGranteeSchema() <em>Grantee Schema</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGranteeSchema()
	 * @generated
	 * @ordered
	 */
	protected static final String GRANTEE_SCHEMA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGranteeSchema() <em>Grantee Schema</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGranteeSchema()
	 * @generated
	 * @ordered
	 */
	protected String granteeSchema = GRANTEE_SCHEMA_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return AccesscontrolPackage.Literals.GRANTED_ROLES;
	}

	@Override
	public boolean eNotificationRequired()
	{
		return notificationRequiered;

	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<GrantedRole> getRoles()
	{
		notificationRequiered = false;

		synchronized (synchronize) {
			if (roles == null) {
				roles = new EDataTypeEList<GrantedRole>(GrantedRole.class, this, AccesscontrolPackage.GRANTED_ROLES__ROLES);
				roles.addAll(readGrantedRoles);
				roles.addAll(changedGrantedRoles);
				roles.addAll(addedGrantedRoles);
			}
		}

		notificationRequiered = true;

		return roles;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getGranteeName()
	{
		return granteeName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGranteeName(String newGranteeName)
	{
		String oldGranteeName = granteeName;
		granteeName = newGranteeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.GRANTED_ROLES__GRANTEE_NAME, oldGranteeName, granteeName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isPopulateUsingEffectiveRoles()
	{
		return populateUsingEffectiveRoles;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPopulateUsingEffectiveRoles(boolean newPopulateUsingEffectiveRoles)
	{
		boolean oldPopulateUsingEffectiveRoles = populateUsingEffectiveRoles;
		populateUsingEffectiveRoles = newPopulateUsingEffectiveRoles;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.GRANTED_ROLES__POPULATE_USING_EFFECTIVE_ROLES, oldPopulateUsingEffectiveRoles, populateUsingEffectiveRoles));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ConnectedUser getConnectedUser()
	{
		if (connectedUser != null && connectedUser.eIsProxy())
		{
			InternalEObject oldConnectedUser = (InternalEObject)connectedUser;
			connectedUser = (ConnectedUser)eResolveProxy(oldConnectedUser);
			if (connectedUser != oldConnectedUser)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AccesscontrolPackage.GRANTED_ROLES__CONNECTED_USER, oldConnectedUser, connectedUser));
			}
		}
		return connectedUser;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ConnectedUser basicGetConnectedUser()
	{
		return connectedUser;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setConnectedUser(ConnectedUser newConnectedUser)
	{
		ConnectedUser oldConnectedUser = connectedUser;
		connectedUser = newConnectedUser;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.GRANTED_ROLES__CONNECTED_USER, oldConnectedUser, connectedUser));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getGranteeSchema()
	{
		return granteeSchema;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGranteeSchema(String newGranteeSchema)
	{
		String oldGranteeSchema = granteeSchema;
		granteeSchema = newGranteeSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.GRANTED_ROLES__GRANTEE_SCHEMA, oldGranteeSchema, granteeSchema));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setFilter(String filter) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getModifyDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deployModifications(Connection connection) throws SQLException {

		DeployResult deployResult = InterfacesFactory.eINSTANCE
				.createDeployResult();
		Iterator<GrantedRole> it = deletedGrantedRoles.iterator();
		while (it != null && it.hasNext()) {
			GrantedRole grantedRole = it.next();
			DeployResult res = grantedRole.drop(connection);
			it.remove();
			if (res.getResultCode() != DeployResultCode.SUCCESS) {
				readGrantedRoles.add(grantedRole);
			}
			deployResult.merge(res);
		}
		// re-create all changed granted roles in one transaction each
		Iterator<GrantedRole> it1 = changedGrantedRoles
				.iterator();
		while (it1 != null && it1.hasNext()) {
			GrantedRole grantedRole = it1.next();
			DeployResult res = dropCreateTransactional(grantedRole, connection);
			if (res.getResultCode() == DeployResultCode.SUCCESS) {
				it1.remove();
				readGrantedRoles.add(grantedRole);
				grantedRole.prepareForModify();
			}
			deployResult.merge(res);
		}
		// deploy all added granted roles
		Iterator<GrantedRole> it2 = addedGrantedRoles
				.iterator();
		while (it2 != null && it2.hasNext()) {
			GrantedRole grantedRole = it2.next();
			DeployResult res = grantedRole.deploy(connection, false);
			if (res.getResultCode() == DeployResultCode.SUCCESS) {
				it2.remove();
				readGrantedRoles.add(grantedRole);
				grantedRole.prepareForModify();
				grantedRole.eAdapters().add(elementObserver);
			}
			deployResult.merge(res);
		}

		roles = null;

		return deployResult;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private DeployResult dropCreateTransactional(GrantedRole role,
			Connection connection) throws SQLException {
		DeployResult deployResult = InterfacesFactory.eINSTANCE
				.createDeployResult();
		// get transaction with autocommit ddl off and set autocommit off
		String ddl = "SET TRANSACTION AUTOCOMMIT DDL OFF";
		try {
			connection.setAutoCommit(false);
			connection.createStatement().execute(ddl);
		} catch (SQLException e) {
			// creating a transaction failed, we cannot continue
			DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
			error.setMessage(Messages.ERROR_AUDIT_POLICY_ALTER_xmsg);
			error.setException(e);
			error.setObject(role);
			deployResult.setResultCode(DeployResultCode.FAILURE);
			deployResult.getErrorsOnSQLObjects().add(error);
			connection.setAutoCommit(true);
			SQLCoreModelPlugin.getLogger().log(ddl, e);
			return deployResult;
		}

		try {

			DeployResult result = role.drop(connection);
			deployResult.merge(result);

			result = role.deploy(connection, false);
			deployResult.merge(transactionHandling(role,
					result.getResultCode() == DeployResultCode.SUCCESS,
					connection));

		} finally {
			try {
				connection.setAutoCommit(true);
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log("set auto commit on", e);
			}
			// set autocommit DDL back on
			try {
				connection.createStatement().execute(
						"SET TRANSACTION AUTOCOMMIT DDL ON");

			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log(
						"SET TRANSACTION AUTOCOMMIT DDL ON", e);
			}
		}
		return deployResult;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private DeployResult transactionHandling(GrantedRole role, boolean commit,
			Connection conn) {
		DeployResult result = InterfacesFactory.eINSTANCE
				.createDeployResult();
		String errorMessage = Messages.ERROR_AUDIT_POLICY_ALTER_xmsg;

		try {
			if (commit)
				conn.commit();
			else
				conn.rollback();
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(errorMessage, e, 4);
			DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
			error.setMessage(errorMessage);
			error.setException(e);
			error.setObject(this);
			result.setResultCode(DeployResultCode.FAILURE);
			result.getErrorsOnSQLObjects().add(error);
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void prepareForModify() {
		for (GrantedRole role : readGrantedRoles) {
			role.prepareForModify();
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isModified() {
		return !addedGrantedRoles.isEmpty() || !changedGrantedRoles.isEmpty()
				|| !deletedGrantedRoles.isEmpty();
	}

	/**
	 * @generated NOT
	 */
	public void populate(Connection connection) throws SQLException {

		PreparedStatement prepStmt = null;
		String sql = null;
		ResultSet result = null;
		try {
			
			// check once whether schema local roles are supported
			if (this.supportsSchemaLocalRole == null) {
				Statement stmt = connection.createStatement();
				ResultSet resultSet = stmt.executeQuery("select TOP 1 * from SYS.GRANTED_ROLES");
				ResultSetMetaData metaData = resultSet.getMetaData();
				int columnCount = metaData.getColumnCount();
				
				this.supportsSchemaLocalRole = Boolean.FALSE;
				for(int i=1; i<=columnCount; i++){
					if("GRANTEE_SCHEMA_NAME".equals(resultSet.getMetaData().getColumnName(i))){						
						this.supportsSchemaLocalRole = Boolean.TRUE;
						break;
					}
				}
			}			
			
			if (this.isPopulateUsingEffectiveRoles()) {
				if (this.supportsSchemaLocalRole) {
					sql = SQL_GET_GRANTED_SCHEMA_LOCAL_ROLES_FROM_EFFECTIVE_ROLES;
					if (this.getGranteeSchema() == null) {
						sql += " AND GRANTEE_SCHEMA_NAME IS NULL";
						prepStmt = connection.prepareStatement(sql);
						prepStmt.setString(1, this.getConnectedUser().getName());
						prepStmt.setString(2, this.getGranteeName());
					} else {
						sql += " AND GRANTEE_SCHEMA_NAME = ?";
						prepStmt = connection.prepareStatement(sql);
						prepStmt.setString(1, this.getConnectedUser().getName());
						prepStmt.setString(2, this.getGranteeName());
						prepStmt.setString(3, this.getGranteeSchema());
					}					
				} else {
					prepStmt = connection.prepareStatement(SQL_GET_GRANTED_ROLES_FROM_EFFECTIVE_ROLES);
					prepStmt.setString(1, this.getConnectedUser().getName());
					prepStmt.setString(2, this.getGranteeName());
					sql = SQL_GET_GRANTED_ROLES_FROM_EFFECTIVE_ROLES;
				}
			} else {
				if (this.supportsSchemaLocalRole) {
					sql = SQL_GET_GRANTED_SCHEMA_LOCAL_ROLES;
					if (this.getGranteeSchema() == null) {
						sql += " AND GRANTEE_SCHEMA_NAME IS NULL";
						prepStmt = connection.prepareStatement(sql);
						prepStmt.setString(1, this.getGranteeName());
					} else {
						sql += " AND GRANTEE_SCHEMA_NAME = ?";
						prepStmt = connection.prepareStatement(sql);
						prepStmt.setString(1, this.getGranteeName());
						prepStmt.setString(2, this.getGranteeSchema());
					}
				} else {
					prepStmt = connection.prepareStatement(SQL_GET_GRANTED_ROLES);
					prepStmt.setString(1, this.getGranteeName());
					sql = SQL_GET_GRANTED_ROLES;
				}
			}					

			result = prepStmt.executeQuery();

			readGrantedRoles.clear();
			if (result != null) {
				synchronized (synchronize) {
					roles = null;
					while (result.next()) {
						// create a granted role for the current row
						GrantedRole assignedRole = AccesscontrolFactoryImpl.eINSTANCE.createGrantedRole();
						assignedRole.setGrantee(result.getString("GRANTEE"));
						String granteeType = result.getString("GRANTEE_TYPE");
						if (granteeType.equals("USER")) {
							assignedRole.setGranteeType(PrincipalType.USER);
						} else {
							assignedRole.setGranteeType(PrincipalType.ROLE);
						}
						assignedRole.setGrantor(result.getString("GRANTOR"));
						
						assignedRole.setGrantAsRepo(PredefinedUsers._SYS_REPO.getLiteral().equals(assignedRole.getGrantor()));   
					
						assignedRole.setGrantable(result.getBoolean("IS_GRANTABLE"));
						assignedRole.setQuotedRoleSupport(true);
						Role role = AccesscontrolFactoryImpl.eINSTANCE.createRole();
						assignedRole.setRole(role);
						role.setName(result.getString("ROLE_NAME"));
						if(populateUsingEffectiveRoles) {
							if(role.getName().contains("::") && PredefinedUsers._SYS_REPO.getLiteral().equals(assignedRole.getGrantor())) {						
								role.setCreatedBy(PredefinedUsers._SYS_REPO.getLiteral());
							}
						} else {
							role.setCreatedBy(result.getString("CREATOR"));
						}
						if (PredefinedUsers._SYS_REPO.getLiteral().equals(role.getCreatedBy())) {
							role.setActivated(true);
						}
						if (this.supportsSchemaLocalRole) {
							role.setSchemaName(result.getString("ROLE_SCHEMA_NAME"));
							role.setSchemaLocalRolesSupport(true);
							assignedRole.setGranteeSchema(result.getString("GRANTEE_SCHEMA_NAME"));
						}
							
						boolean found = false;
						for (GrantedRole deletedRole: deletedGrantedRoles) {
							if (deletedRole.equals(assignedRole)) {
								found = true;
								break;
							}
						}

						if (!found) {
							for (GrantedRole changedRole: changedGrantedRoles) {
								if (changedRole.equals(assignedRole)) {
									found = true;
									break;
								}
							}
						}
						readGrantedRoles.add(assignedRole);
						assignedRole.prepareForModify();
						assignedRole.eAdapters().add(elementObserver);
					}
				}
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(sql, e);
			throw e;
		} finally {
			if (result != null) {
				try {
					result.close();
				} catch (SQLException e) {
					SQLCoreModelPlugin.getLogger().log(e.getMessage(), e);
				}
			}
			if (prepStmt != null) {
				try {
					prepStmt.close();
				} catch (SQLException e) {
					SQLCoreModelPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void populateLazy(Connection connection) throws SQLException {
		populate(connection);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getCreateDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists)
			throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists,
			boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists)
			throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case AccesscontrolPackage.GRANTED_ROLES__ROLES:
				return getRoles();
			case AccesscontrolPackage.GRANTED_ROLES__GRANTEE_NAME:
				return getGranteeName();
			case AccesscontrolPackage.GRANTED_ROLES__POPULATE_USING_EFFECTIVE_ROLES:
				return isPopulateUsingEffectiveRoles();
			case AccesscontrolPackage.GRANTED_ROLES__CONNECTED_USER:
				if (resolve) return getConnectedUser();
				return basicGetConnectedUser();
			case AccesscontrolPackage.GRANTED_ROLES__GRANTEE_SCHEMA:
				return getGranteeSchema();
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
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case AccesscontrolPackage.GRANTED_ROLES__ROLES:
				getRoles().clear();
				getRoles().addAll((Collection<? extends GrantedRole>)newValue);
				return;
			case AccesscontrolPackage.GRANTED_ROLES__GRANTEE_NAME:
				setGranteeName((String)newValue);
				return;
			case AccesscontrolPackage.GRANTED_ROLES__POPULATE_USING_EFFECTIVE_ROLES:
				setPopulateUsingEffectiveRoles((Boolean)newValue);
				return;
			case AccesscontrolPackage.GRANTED_ROLES__CONNECTED_USER:
				setConnectedUser((ConnectedUser)newValue);
				return;
			case AccesscontrolPackage.GRANTED_ROLES__GRANTEE_SCHEMA:
				setGranteeSchema((String)newValue);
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
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case AccesscontrolPackage.GRANTED_ROLES__ROLES:
				getRoles().clear();
				return;
			case AccesscontrolPackage.GRANTED_ROLES__GRANTEE_NAME:
				setGranteeName(GRANTEE_NAME_EDEFAULT);
				return;
			case AccesscontrolPackage.GRANTED_ROLES__POPULATE_USING_EFFECTIVE_ROLES:
				setPopulateUsingEffectiveRoles(POPULATE_USING_EFFECTIVE_ROLES_EDEFAULT);
				return;
			case AccesscontrolPackage.GRANTED_ROLES__CONNECTED_USER:
				setConnectedUser((ConnectedUser)null);
				return;
			case AccesscontrolPackage.GRANTED_ROLES__GRANTEE_SCHEMA:
				setGranteeSchema(GRANTEE_SCHEMA_EDEFAULT);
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
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case AccesscontrolPackage.GRANTED_ROLES__ROLES:
				return roles != null && !roles.isEmpty();
			case AccesscontrolPackage.GRANTED_ROLES__GRANTEE_NAME:
				return GRANTEE_NAME_EDEFAULT == null ? granteeName != null : !GRANTEE_NAME_EDEFAULT.equals(granteeName);
			case AccesscontrolPackage.GRANTED_ROLES__POPULATE_USING_EFFECTIVE_ROLES:
				return populateUsingEffectiveRoles != POPULATE_USING_EFFECTIVE_ROLES_EDEFAULT;
			case AccesscontrolPackage.GRANTED_ROLES__CONNECTED_USER:
				return connectedUser != null;
			case AccesscontrolPackage.GRANTED_ROLES__GRANTEE_SCHEMA:
				return GRANTEE_SCHEMA_EDEFAULT == null ? granteeSchema != null : !GRANTEE_SCHEMA_EDEFAULT.equals(granteeSchema);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (granteeName: ");
		result.append(granteeName);
		result.append(", populateUsingEffectiveRoles: ");
		result.append(populateUsingEffectiveRoles);
		result.append(", granteeSchema: ");
		result.append(granteeSchema);
		result.append(')');
		return result.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eNotify(Notification msg) {
		super.eNotify(msg);
		GrantedRole granteeRole;

		switch (msg.getEventType()) {
		case Notification.ADD:
			if (msg.getNotifier() instanceof GrantedRoles) {
				if (msg.getNewValue() instanceof GrantedRole) {
					granteeRole = (GrantedRole) msg.getNewValue();
					addedGrantedRoles.add(granteeRole);
					readGrantedRoles.remove(granteeRole);
				}
			}
			break;
		case Notification.REMOVE:
			if (msg.getNotifier() instanceof GrantedRoles) {
				if (msg.getOldValue() instanceof GrantedRole) {
					granteeRole = (GrantedRole) msg.getOldValue();
					if (!addedGrantedRoles.contains(granteeRole)) {
						deletedGrantedRoles.add(granteeRole);
					}
					changedGrantedRoles.remove(granteeRole);
					addedGrantedRoles.remove(granteeRole);
					readGrantedRoles.remove(granteeRole);
				}
			}
			break;
		case Notification.ADD_MANY:
			if (msg.getNotifier() instanceof GrantedRoles) {
				if (msg.getNewValue() instanceof List<?>) {
					for (Object obj : (List<?>) msg.getNewValue()) {
						if (obj instanceof GrantedRole) {
							granteeRole = (GrantedRole) obj;
							addedGrantedRoles.add(granteeRole);
							readGrantedRoles.remove(granteeRole);
						}
					}
				}
			}
			break;
		case Notification.REMOVE_MANY:
			if (msg.getNotifier() instanceof GrantedRoles) {
				if (msg.getOldValue() instanceof List<?>) {
					for (Object obj : (List<?>) msg.getOldValue()) {
						if (obj instanceof GrantedRole) {
							granteeRole = (GrantedRole) obj;
							if (!addedGrantedRoles.contains(granteeRole)) {
								deletedGrantedRoles.add(granteeRole);
							}
							addedGrantedRoles.remove(granteeRole);
							readGrantedRoles.remove(granteeRole);
							changedGrantedRoles.remove(granteeRole);
						}
					}
				}
			}
			break;
		}
	}

	private class GrantedRoleChangeObserver extends AdapterImpl {

		@Override
		public void notifyChanged(Notification msg) {
			super.notifyChanged(msg);
			if (msg.getNotifier() instanceof GrantedRole) {

				GrantedRole grantedRole = (GrantedRole) msg.getNotifier();
				if (readGrantedRoles.contains(grantedRole)
						&& !grantedRole.isSameRole(null)) {

					readGrantedRoles.remove(grantedRole);
					changedGrantedRoles.add((GrantedRole) msg.getNotifier());

				} else if (changedGrantedRoles.contains(grantedRole)
						&& grantedRole.isSameRole(null)) {

					changedGrantedRoles.remove(grantedRole);
					readGrantedRoles.add(grantedRole);
				}
			}
		}
	}

} //GrantedRolesImpl
