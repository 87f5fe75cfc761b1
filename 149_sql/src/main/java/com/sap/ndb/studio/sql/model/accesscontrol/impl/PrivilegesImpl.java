package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AgentPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAgentAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicPSEAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicRemoteSourceAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicSchemaAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicSystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.FlatPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PSEPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PackageAction;
import com.sap.ndb.studio.sql.model.accesscontrol.PackagePrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourcePrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.SchemaPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.StructuredPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.UserAction;
import com.sap.ndb.studio.sql.model.accesscontrol.UserPrivilege;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.SQLView;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.Sequence;
import com.sap.ndb.studio.sql.model.tables.Synonym;
import com.sap.ndb.studio.sql.model.tables.impl.TablesFactoryImpl;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.impl.UdeFactoryImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>Privileges</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PrivilegesImpl#getObject
 * <em>Object</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PrivilegesImpl#getPrivileges
 * <em>Privileges</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PrivilegesImpl#getGranteeName
 * <em>Grantee Name</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PrivilegesImpl#isPopulateUsingEffectivePrivileges
 * <em>Populate Using Effective Privileges</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PrivilegesImpl#getConnectedUser
 * <em>Connected User</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PrivilegesImpl#getGranteeSchema
 * <em>Grantee Schema</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class PrivilegesImpl extends EObjectImpl implements Privileges {
	private final Collection<Privilege>			addedPrivileges		= new BasicEList.FastCompare<Privilege>();
	private final Collection<Privilege>			deletedPrivileges	= new BasicEList.FastCompare<Privilege>();
	private final Collection<Privilege>			changedPrivileges	= new BasicEList.FastCompare<Privilege>();
	private final Collection<Privilege>			readPrivileges		= new BasicEList.FastCompare<Privilege>();

	boolean										notificationRequiered	= true;
	private final Object						synchronize				= new Object();
	private PrivilegeChangeObserver				elementObserver			= new PrivilegeChangeObserver();
	private Boolean								supportsSchemaLocalRole	= null;

	private static final String					SQL_GET_GRANTED_PRIVILEGES					= "SELECT * FROM (SELECT GRANTEE, GRANTEE_TYPE, GRANTOR, OBJECT_TYPE, P.SCHEMA_NAME, P.OBJECT_NAME, COLUMN_NAME, PRIVILEGE, IS_GRANTABLE, P.IS_VALID,V.VIEW_TYPE SUB_TYPE,V.IS_READ_ONLY FROM SYS.GRANTED_PRIVILEGES P JOIN SYS.VIEWS V ON (P.SCHEMA_NAME = V.SCHEMA_NAME AND P.OBJECT_NAME= V.VIEW_NAME) WHERE OBJECT_TYPE ='VIEW' union all SELECT GRANTEE, GRANTEE_TYPE, GRANTOR, OBJECT_TYPE, P.SCHEMA_NAME, P.OBJECT_NAME, COLUMN_NAME, PRIVILEGE, IS_GRANTABLE, P.IS_VALID,MAP(IS_USER_DEFINED_TYPE,'TRUE','TABLE_TYPE',OBJECT_TYPE) SUB_TYPE,'FALSE' IS_READ_ONLY FROM PUBLIC.GRANTED_PRIVILEGES P JOIN SYS.TABLES T ON (P.SCHEMA_NAME = T.SCHEMA_NAME AND P.OBJECT_NAME = T.TABLE_NAME) WHERE OBJECT_TYPE ='TABLE'union all SELECT GRANTEE, GRANTEE_TYPE, GRANTOR, OBJECT_TYPE, SCHEMA_NAME, OBJECT_NAME, COLUMN_NAME, PRIVILEGE, IS_GRANTABLE, IS_VALID,OBJECT_TYPE SUB_TYPE,'FALSE' IS_READ_ONLY FROM SYS.GRANTED_PRIVILEGES WHERE OBJECT_TYPE NOT IN ('TABLE','VIEW')) WHERE GRANTEE = ?";

	private static final String					SLR_SQL_GET_GRANTED_PRIVILEGES				= "SELECT * FROM (SELECT GRANTEE, GRANTEE_SCHEMA_NAME, GRANTEE_TYPE, GRANTOR, OBJECT_TYPE, P.SCHEMA_NAME, P.OBJECT_NAME, COLUMN_NAME, PRIVILEGE, IS_GRANTABLE, P.IS_VALID,V.VIEW_TYPE SUB_TYPE,V.IS_READ_ONLY FROM SYS.GRANTED_PRIVILEGES P JOIN SYS.VIEWS V ON (P.SCHEMA_NAME = V.SCHEMA_NAME AND P.OBJECT_NAME= V.VIEW_NAME) WHERE OBJECT_TYPE ='VIEW' union all SELECT GRANTEE, GRANTEE_SCHEMA_NAME, GRANTEE_TYPE, GRANTOR, OBJECT_TYPE, P.SCHEMA_NAME, P.OBJECT_NAME, COLUMN_NAME, PRIVILEGE, IS_GRANTABLE, P.IS_VALID,MAP(IS_USER_DEFINED_TYPE,'TRUE','TABLE_TYPE',OBJECT_TYPE) SUB_TYPE,'FALSE' IS_READ_ONLY FROM PUBLIC.GRANTED_PRIVILEGES P JOIN SYS.TABLES T ON (P.SCHEMA_NAME = T.SCHEMA_NAME AND P.OBJECT_NAME = T.TABLE_NAME) WHERE OBJECT_TYPE ='TABLE'union all SELECT GRANTEE, GRANTEE_SCHEMA_NAME, GRANTEE_TYPE, GRANTOR, OBJECT_TYPE, SCHEMA_NAME, OBJECT_NAME, COLUMN_NAME, PRIVILEGE, IS_GRANTABLE, IS_VALID,OBJECT_TYPE SUB_TYPE,'FALSE' IS_READ_ONLY FROM SYS.GRANTED_PRIVILEGES WHERE OBJECT_TYPE NOT IN ('TABLE','VIEW')) WHERE GRANTEE = ?";

	private static final String					SQL_GET_GRANTED_PRIVILEGES_USING_EFFECTIVE_PRIVILEGES		= "SELECT * FROM (SELECT USER_NAME, GRANTEE, GRANTEE_TYPE, GRANTOR, GRANTOR_TYPE, OBJECT_TYPE, P.SCHEMA_NAME, P.OBJECT_NAME, COLUMN_NAME, PRIVILEGE, IS_GRANTABLE, P.IS_VALID,V.VIEW_TYPE SUB_TYPE,V.IS_READ_ONLY FROM SYS.EFFECTIVE_PRIVILEGES P JOIN SYS.VIEWS V ON (P.SCHEMA_NAME = V.SCHEMA_NAME AND P.OBJECT_NAME= V.VIEW_NAME) WHERE OBJECT_TYPE ='VIEW' union all SELECT USER_NAME, GRANTEE, GRANTEE_TYPE, GRANTOR, GRANTOR_TYPE, OBJECT_TYPE, P.SCHEMA_NAME, P.OBJECT_NAME, COLUMN_NAME, PRIVILEGE, IS_GRANTABLE, P.IS_VALID,MAP(IS_USER_DEFINED_TYPE,'TRUE','TABLE_TYPE',OBJECT_TYPE) SUB_TYPE,'FALSE' IS_READ_ONLY FROM PUBLIC.EFFECTIVE_PRIVILEGES P JOIN SYS.TABLES T ON (P.SCHEMA_NAME = T.SCHEMA_NAME AND P.OBJECT_NAME = T.TABLE_NAME) WHERE OBJECT_TYPE ='TABLE'union all SELECT USER_NAME, GRANTEE, GRANTEE_TYPE, GRANTOR, GRANTOR_TYPE, OBJECT_TYPE, SCHEMA_NAME, OBJECT_NAME, COLUMN_NAME, PRIVILEGE, IS_GRANTABLE, IS_VALID,OBJECT_TYPE SUB_TYPE,'FALSE' IS_READ_ONLY FROM PUBLIC.EFFECTIVE_PRIVILEGES WHERE OBJECT_TYPE NOT IN ('TABLE','VIEW')) WHERE USER_NAME = ? AND GRANTOR_TYPE = 'USER' AND GRANTEE_TYPE = 'ROLE' AND GRANTEE = ?";
	private static final String					SLR_SQL_GET_GRANTED_PRIVILEGES_USING_EFFECTIVE_PRIVILEGES	= "SELECT * FROM (SELECT USER_NAME, GRANTEE, GRANTEE_SCHEMA_NAME, GRANTEE_TYPE, GRANTOR, GRANTOR_TYPE, OBJECT_TYPE, P.SCHEMA_NAME, P.OBJECT_NAME, COLUMN_NAME, PRIVILEGE, IS_GRANTABLE, P.IS_VALID,V.VIEW_TYPE SUB_TYPE,V.IS_READ_ONLY FROM SYS.EFFECTIVE_PRIVILEGES P JOIN SYS.VIEWS V ON (P.SCHEMA_NAME = V.SCHEMA_NAME AND P.OBJECT_NAME= V.VIEW_NAME) WHERE OBJECT_TYPE ='VIEW' union all SELECT USER_NAME, GRANTEE, GRANTEE_SCHEMA_NAME, GRANTEE_TYPE, GRANTOR, GRANTOR_TYPE, OBJECT_TYPE, P.SCHEMA_NAME, P.OBJECT_NAME, COLUMN_NAME, PRIVILEGE, IS_GRANTABLE, P.IS_VALID,MAP(IS_USER_DEFINED_TYPE,'TRUE','TABLE_TYPE',OBJECT_TYPE) SUB_TYPE,'FALSE' IS_READ_ONLY FROM PUBLIC.EFFECTIVE_PRIVILEGES P JOIN SYS.TABLES T ON (P.SCHEMA_NAME = T.SCHEMA_NAME AND P.OBJECT_NAME = T.TABLE_NAME) WHERE OBJECT_TYPE ='TABLE'union all SELECT USER_NAME, GRANTEE, GRANTEE_SCHEMA_NAME, GRANTEE_TYPE, GRANTOR, GRANTOR_TYPE, OBJECT_TYPE, SCHEMA_NAME, OBJECT_NAME, COLUMN_NAME, PRIVILEGE, IS_GRANTABLE, IS_VALID,OBJECT_TYPE SUB_TYPE,'FALSE' IS_READ_ONLY FROM PUBLIC.EFFECTIVE_PRIVILEGES WHERE OBJECT_TYPE NOT IN ('TABLE','VIEW')) WHERE USER_NAME = ? AND GRANTOR_TYPE = 'USER' AND GRANTEE_TYPE = 'ROLE' AND GRANTEE = ?";

	protected INamedObject						object;
	/**
	 * The cached value of the '{@link #getPrivileges() <em>Privileges</em>}'
	 * attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPrivileges()
	 * @generated
	 * @ordered
	 */
	protected EList<Privilege>	privileges;
	/**
	 * The default value of the '{@link #getGranteeName() <em>Grantee Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGranteeName()
	 * @generated
	 * @ordered
	 */
	protected static final String				GRANTEE_NAME_EDEFAULT					= null;

	/**
	 * The cached value of the '{@link #getGranteeName() <em>Grantee Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGranteeName()
	 * @generated
	 * @ordered
	 */
	protected String							granteeName								= GRANTEE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isPopulateUsingEffectivePrivileges()
	 * <em>Populate Using Effective Privileges</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isPopulateUsingEffectivePrivileges()
	 * @generated
	 * @ordered
	 */
	protected static final boolean				POPULATE_USING_EFFECTIVE_PRIVILEGES_EDEFAULT	= false;

	/**
	 * The cached value of the '{@link #isPopulateUsingEffectivePrivileges()
	 * <em>Populate Using Effective Privileges</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isPopulateUsingEffectivePrivileges()
	 * @generated
	 * @ordered
	 */
	protected boolean							populateUsingEffectivePrivileges			= POPULATE_USING_EFFECTIVE_PRIVILEGES_EDEFAULT;

	/**
	 * The cached value of the '{@link #getConnectedUser() <em>Connected User</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getConnectedUser()
	 * @generated
	 * @ordered
	 */
	protected ConnectedUser						connectedUser;

	/**
	 * The default value of the '{@link #getGranteeSchema() <em>Grantee Schema</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGranteeSchema()
	 * @generated
	 * @ordered
	 */
	protected static final String				GRANTEE_SCHEMA_EDEFAULT					= null;

	/**
	 * The cached value of the '{@link #getGranteeSchema() <em>Grantee Schema</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getGranteeSchema()
	 * @generated
	 * @ordered
	 */
	protected String							granteeSchema							= GRANTEE_SCHEMA_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.PRIVILEGES;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public INamedObject getObject() {
		if (object != null && object.eIsProxy()) {
			InternalEObject oldObject = (InternalEObject) object;
			object = (INamedObject) eResolveProxy(oldObject);
			if (object != oldObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldObject, object));
			}
		}
		return object;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public INamedObject basicGetObject() {
		return object;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setObject(INamedObject newObject) {
		INamedObject oldObject = object;
		object = newObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldObject, object));
	}

	/**
	 * @generated NOT
	 */
	@Override
	public boolean eNotificationRequired() {
		return notificationRequiered;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<Privilege> getPrivileges() {
		notificationRequiered = false;

		synchronized (synchronize) {
			if (privileges == null) {
				privileges = new EDataTypeEList<Privilege>(Privilege.class, this, 1);
				privileges.addAll(readPrivileges);
				privileges.addAll(changedPrivileges);
				privileges.addAll(addedPrivileges);
			}

		}
		notificationRequiered = true;

		return privileges;
	}

	/**
	 * @generated NOT
	 */
	@Override
	public Privileges getPrivileges(EList<SystemAction> action) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getGranteeName() {
		return granteeName;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setGranteeName(String newGranteeName) {
		String oldGranteeName = granteeName;
		granteeName = newGranteeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldGranteeName, granteeName));
	}

	/**
	 * @generated NOT
	 */
	@Override
	public Privileges getDirectPrivileges(Principal principal) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public Privileges getIndirectPrivileges(Principal principal) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public boolean isPopulateUsingEffectivePrivileges() {
		return populateUsingEffectivePrivileges;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void setPopulateUsingEffectivePrivileges(boolean newPopulateUsingEffectivePrivileges) {
		boolean oldPopulateUsingEffectivePrivileges = populateUsingEffectivePrivileges;
		populateUsingEffectivePrivileges = newPopulateUsingEffectivePrivileges;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPopulateUsingEffectivePrivileges, populateUsingEffectivePrivileges));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public ConnectedUser getConnectedUser() {
		if (connectedUser != null && connectedUser.eIsProxy()) {
			InternalEObject oldConnectedUser = (InternalEObject) connectedUser;
			connectedUser = (ConnectedUser) eResolveProxy(oldConnectedUser);
			if (connectedUser != oldConnectedUser) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldConnectedUser, connectedUser));
			}
		}
		return connectedUser;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public ConnectedUser basicGetConnectedUser() {
		return connectedUser;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setConnectedUser(ConnectedUser newConnectedUser) {
		ConnectedUser oldConnectedUser = connectedUser;
		connectedUser = newConnectedUser;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldConnectedUser, connectedUser));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getGranteeSchema() {
		return granteeSchema;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setGranteeSchema(String newGranteeSchema) {
		String oldGranteeSchema = granteeSchema;
		granteeSchema = newGranteeSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldGranteeSchema, granteeSchema));
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void setFilter(String filter) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String getModifyDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public DeployResult deployModifications(Connection connection) throws SQLException {
		DeployResult res;
		Iterator<Privilege> iter;
		DeployResult deployResult = InterfacesFactory.eINSTANCE.createDeployResult();
		iter = deletedPrivileges.iterator();
		while (iter != null && iter.hasNext()) {
			Privilege priv = iter.next();
			res = priv.drop(connection);
			iter.remove();
			if (res.getResultCode() != DeployResultCode.SUCCESS)
				readPrivileges.add(priv);
			deployResult.merge(res);
		}

		iter = changedPrivileges.iterator();
		while (iter != null && iter.hasNext()) {
			Privilege priv = iter.next();
			res = dropCreateTransactional(priv, connection);
			if (res.getResultCode() == DeployResultCode.SUCCESS) {
				iter.remove();
				readPrivileges.add(priv);
				priv.prepareForModify();
			}
			deployResult.merge(res);

		}

		iter = addedPrivileges.iterator();
		while (iter != null && iter.hasNext()) {
			Privilege priv = iter.next();
			res = priv.deploy(connection, false);
			if (res.getResultCode() == DeployResultCode.SUCCESS) {
				iter.remove();
				readPrivileges.add(priv);
				priv.prepareForModify();
				priv.eAdapters().add(elementObserver);
			}
			deployResult.merge(res);
		}
		privileges = null; // deletes the reference to EList, EList will be lazy-initialised with the getPrivileges function

		return deployResult;
	}

	private DeployResult dropCreateTransactional(Privilege priv, Connection connection) throws SQLException {
		DeployResult deployResult = InterfacesFactory.eINSTANCE.createDeployResult();
		try {
			connection.setAutoCommit(false);
			connection.createStatement().execute("SET TRANSACTION AUTOCOMMIT DDL OFF"); //$NON-NLS-1$

		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log("SET TRANSACTION AUTOCOMMIT DDL OFF", e); //$NON-NLS-1$
			DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
			error.setMessage(Messages.ERROR_AUDIT_POLICY_ALTER_xmsg);
			error.setException(e);
			error.setObject(priv);
			deployResult.setResultCode(DeployResultCode.FAILURE);
			deployResult.getErrorsOnSQLObjects().add(error);
			connection.setAutoCommit(true);
			return deployResult;
		}

		try {

			DeployResult result = priv.drop(connection);
			deployResult.merge(result);
			result = priv.deploy(connection, false);

			deployResult.merge(result);
			deployResult.merge(transactionHandling(priv, (result.getResultCode() == DeployResultCode.SUCCESS), connection));

		} finally {

			try {
				connection.setAutoCommit(true);
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log("set auto commit on", e); //$NON-NLS-1$
			}

			try {
				connection.createStatement().execute("SET TRANSACTION AUTOCOMMIT DDL ON"); //$NON-NLS-1$
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log("SET TRANSACTION AUTOCOMMIT DDL ON", e); //$NON-NLS-1$
			}

		}
		return deployResult;

	}

	private DeployResult transactionHandling(Privilege priv, boolean commit, Connection conn) {
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		String errorMessage = Messages.ERROR_AUDIT_POLICY_ALTER_xmsg;
		try {
			if (commit) {
				conn.commit();
			} else {
				conn.rollback();
			}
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
	 * @generated NOT
	 */
	@Override
	public void prepareForModify() {
		for (Privilege priv : readPrivileges)
			priv.prepareForModify();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public boolean isModified() {
		return !addedPrivileges.isEmpty() || !changedPrivileges.isEmpty() || !deletedPrivileges.isEmpty();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void populate(Connection connection) throws SQLException {

		PreparedStatement stmt = null;
		ResultSet result = null;
		String sql = null;
		try {
			if (supportsSchemaLocalRole == null) {
				Statement lstmt = connection.createStatement();
				ResultSet resultSet = lstmt.executeQuery("select TOP 1 * from SYS.GRANTED_PRIVILEGES"); //$NON-NLS-1$
				ResultSetMetaData metaData = resultSet.getMetaData();
				int columnCount = metaData.getColumnCount();
				supportsSchemaLocalRole = false;

				for (int i = 1; i <= columnCount; i++) {
					if ("GRANTEE_SCHEMA_NAME".equals(resultSet.getMetaData().getColumnName(i))) { //$NON-NLS-1$
						supportsSchemaLocalRole = true;
						break;
					}
				}
			}

			if (isPopulateUsingEffectivePrivileges()) {
				if (supportsSchemaLocalRole) {
					sql = SLR_SQL_GET_GRANTED_PRIVILEGES_USING_EFFECTIVE_PRIVILEGES;
					if (getGranteeSchema() != null && getGranteeSchema().length() > 0) {
						sql += " AND GRANTEE_SCHEMA_NAME = ?"; //$NON-NLS-1$
						stmt = connection.prepareStatement(sql);
						stmt.setString(1, getConnectedUser().getName());
						stmt.setString(2, getGranteeName());
						stmt.setString(3, getGranteeSchema());
					} else {
						sql += " AND GRANTEE_SCHEMA_NAME IS NULL"; //$NON-NLS-1$
						stmt = connection.prepareStatement(sql);
						stmt.setString(1, getConnectedUser().getName());
						stmt.setString(2, getGranteeName());
					}
				} else {
					sql = SQL_GET_GRANTED_PRIVILEGES_USING_EFFECTIVE_PRIVILEGES;
					stmt = connection.prepareStatement(sql);
					stmt.setString(1, getConnectedUser().getName());
					stmt.setString(2, getGranteeName());
				}
				sql = supportsSchemaLocalRole ? SLR_SQL_GET_GRANTED_PRIVILEGES_USING_EFFECTIVE_PRIVILEGES : SQL_GET_GRANTED_PRIVILEGES_USING_EFFECTIVE_PRIVILEGES;
			} else {
				if (supportsSchemaLocalRole) {
					sql = SLR_SQL_GET_GRANTED_PRIVILEGES;
					if (getGranteeSchema() != null && getGranteeSchema().length() > 0) {
						sql += " AND GRANTEE_SCHEMA_NAME = ?"; //$NON-NLS-1$
						stmt = connection.prepareStatement(sql);
						stmt.setString(1, getGranteeName());
						stmt.setString(2, getGranteeSchema());
					} else {
						sql += " AND GRANTEE_SCHEMA_NAME IS NULL"; //$NON-NLS-1$
						stmt = connection.prepareStatement(sql);
						stmt.setString(1, getGranteeName());
					}
				} else {
					sql = SQL_GET_GRANTED_PRIVILEGES;
					stmt = connection.prepareStatement(sql);
					stmt.setString(1, getGranteeName());
				}
			}

			result = stmt.executeQuery();
			readPrivileges.clear();
			if (result != null) {
				privileges = null;
				synchronized (synchronize) {
					while (result.next()) {
						Privilege priv = null;
						String objectType = result.getString("OBJECT_TYPE"); //$NON-NLS-1$

						if ("SYSTEMPRIVILEGE".equals(objectType)) { //$NON-NLS-1$
							priv = AccesscontrolFactoryImpl.eINSTANCE.createSystemPrivilege();
							((SystemPrivilege) priv).setAction(getSystemAction(result.getString("PRIVILEGE"))); //$NON-NLS-1$
						} else if ("STRUCTUREDPRIVILEGE".equals(result.getString("OBJECT_TYPE")) //$NON-NLS-1$ //$NON-NLS-2$
								|| "ANALYTICALPRIVILEGE".equals(result.getString("OBJECT_TYPE")) //$NON-NLS-1$ //$NON-NLS-2$
								|| "SQLANALYTICALPRIVILEGE".equals(result.getString("OBJECT_TYPE"))) { //$NON-NLS-1$ //$NON-NLS-2$

							priv = AccesscontrolFactoryImpl.eINSTANCE.createStructuredPrivilege();
							priv.setName(result.getString("OBJECT_NAME")); //$NON-NLS-1$
							((StructuredPrivilege) priv).setSchemaName(result.getString("SCHEMA_NAME")); //$NON-NLS-1$
						} else if ("APPLICATIONPRIVILEGE".equals(result.getString("OBJECT_TYPE"))) {
							priv = AccesscontrolFactoryImpl.eINSTANCE.createApplicationPrivilege();
							priv.setName(result.getString("PRIVILEGE")); //$NON-NLS-1$

						} else if ("SCHEMA".equals(result.getString("OBJECT_TYPE"))) {
							priv = AccesscontrolFactoryImpl.eINSTANCE.createSchemaPrivilege();
							((SchemaPrivilege) priv).setObject(TablesFactoryImpl.eINSTANCE.createSchema());
							((SchemaPrivilege) priv).getObject().setName(result.getString("SCHEMA_NAME")); //$NON-NLS-1$
							((SchemaPrivilege) priv).setAction(getSchemaAction(result.getString("PRIVILEGE"))); //$NON-NLS-1$

						} else if ("REPO".equals(objectType)) {
							priv = AccesscontrolFactoryImpl.eINSTANCE.createPackagePrivilege();
							FoundPackage repoPack = AccesscontrolFactoryImpl.eINSTANCE.createFoundPackage();
							((PackagePrivilege) priv).setObject(repoPack);
							repoPack.setName(result.getString("OBJECT_NAME")); //$NON-NLS-1$
							((PackagePrivilege) priv).setAction(PackageAction.get(result.getString("PRIVILEGE"))); //$NON-NLS-1$
						} else if ("SOURCE".equals(objectType)) {

							RemoteSourcePrivilege sourcePriv = AccesscontrolFactoryImpl.eINSTANCE.createRemoteSourcePrivilege();
							FoundCatalogObject argPrivilege = TablesFactoryImpl.eINSTANCE.createFoundCatalogObject();
							sourcePriv.setObject(argPrivilege);
							argPrivilege.setName(result.getString("OBJECT_NAME")); //$NON-NLS-1$
							argPrivilege.setType(ObjectType.REMOTE_SOURCE);
							argPrivilege.setSchemaName("NONE"); //$NON-NLS-1$
							sourcePriv.setAction(getRemoteSourceAction(result.getString("PRIVILEGE"))); //$NON-NLS-1$
							priv = sourcePriv;

						} else if ("PSE".equals(objectType)) {

							PSEPrivilege psePrivilege = AccesscontrolFactoryImpl.eINSTANCE.createPSEPrivilege();
							FoundCatalogObject argPrivilege = TablesFactoryImpl.eINSTANCE.createFoundCatalogObject();
							psePrivilege.setObject(argPrivilege);
							argPrivilege.setName(result.getString("OBJECT_NAME")); //$NON-NLS-1$
							argPrivilege.setType(ObjectType.PSE);
							psePrivilege.setAction(getPSEAction(result.getString("PRIVILEGE"))); //$NON-NLS-1$
							priv = psePrivilege;

						} else if ("AGENT".equals(objectType)) {

							AgentPrivilege agentPrivilege = AccesscontrolFactoryImpl.eINSTANCE.createAgentPrivilege();
							FoundCatalogObject argPrivilege = TablesFactoryImpl.eINSTANCE.createFoundCatalogObject();
							agentPrivilege.setObject(argPrivilege);
							argPrivilege.setName(result.getString("OBJECT_NAME")); //$NON-NLS-1$
							argPrivilege.setType(ObjectType.AGENT);
							agentPrivilege.setAction(getAgentAction(result.getString("PRIVILEGE"))); //$NON-NLS-1$

							priv = agentPrivilege;

						} else if ("USER".equals(objectType) && "ATTACH DEBUGGER".equalsIgnoreCase(result.getString("PRIVILEGE"))) { //$NON-NLS-1$ //$NON-NLS-2$

							priv = AccesscontrolFactoryImpl.eINSTANCE.createUserPrivilege();
							((UserPrivilege) priv).setAction(UserAction.ATTACH_DEBUGGER);
							User argUser = AccesscontrolFactoryImpl.eINSTANCE.createUser();
							argUser.setName(result.getString("OBJECT_NAME")); //$NON-NLS-1$
							((UserPrivilege) priv).setObject(argUser);

						} else { // create all remaining privileges
							priv = createObjectPrivilege(connection, result, objectType);
						}

						if (priv == null)
							continue;
						String str = result.getString("GRANTEE_TYPE"); //$NON-NLS-1$
						Principal grantee = null;

						if (str.equals("USER")) { //$NON-NLS-1$
							User user_grantee = AccesscontrolFactoryImpl.eINSTANCE.createUser();
							grantee = user_grantee;
							user_grantee.setType(PrincipalMode.INTERNAL);
						} else {
							grantee = AccesscontrolFactoryImpl.eINSTANCE.createRole();
							if (supportsSchemaLocalRole) {
								((Role) grantee).setSchemaName(result.getString("GRANTEE_SCHEMA_NAME")); //$NON-NLS-1$
								((Role) grantee).setSchemaLocalRolesSupport(true);
							}
						}
						grantee.setName(result.getString("GRANTEE")); //$NON-NLS-1$
						priv.setGrantee(grantee);
						User grantor = AccesscontrolFactoryImpl.eINSTANCE.createUser();
						grantor.setType(PrincipalMode.INTERNAL);
						grantor.setName(result.getString("GRANTOR")); //$NON-NLS-1$
						priv.setGrantor(grantor);
						priv.setGrantOption(result.getBoolean("IS_GRANTABLE")); //$NON-NLS-1$
						if (supportsSchemaLocalRole) {
							priv.setQuotedRoleSupport(true);
						}

						for (Privilege privi : deletedPrivileges) {
							if (privi.isSamePrivilege(priv)) {
							}
						}

						for (Privilege privi : changedPrivileges) {
							if (privi.isSamePrivilege(priv)) {
							}
						}
						readPrivileges.add(priv);
						priv.prepareForModify();
						priv.eAdapters().add(elementObserver);

					}
				}
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(sql, e);
			throw e;
		} finally {
			if (stmt != null) {
				stmt.close();
			}
			if (result != null) {
				result.close();
			}
		}
	}

	private FlatPrivilege createObjectPrivilege(Connection connection, ResultSet result, String objectType) throws SQLException {

		ObjectPrivilege argPrivilege = AccesscontrolFactoryImpl.eINSTANCE.createObjectPrivilege();
		if ("TABLE".equals(objectType)) { //$NON-NLS-1$

			if ("TABLE_TYPE".equals(result.getString("SUB_TYPE"))) { //$NON-NLS-1$//$NON-NLS-2$
				FoundCatalogObject object = TablesFactoryImpl.eINSTANCE.createFoundCatalogObject();
				argPrivilege.setObject(object);
				object.setName(result.getString("OBJECT_NAME"));//$NON-NLS-1$
				object.setSchemaName(result.getString("SCHEMA_NAME")); //$NON-NLS-1$
				object.setType(ObjectType.TABLE_TYPE);
				argPrivilege.setObject(object);

			} else {
				argPrivilege.setObject(TablesFactoryImpl.eINSTANCE.createSQLTable());
				((SQLTable) argPrivilege.getObject()).setName(result.getString("OBJECT_NAME"));//$NON-NLS-1$
				Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
				schema.setName(result.getString("SCHEMA_NAME")); //$NON-NLS-1$
				((SQLTable) argPrivilege.getObject()).setSchema(schema);
			}
		} else if ("VIEW".equals(objectType)) {

			String viewName = result.getString("OBJECT_NAME");
			String viewSchema = result.getString("SCHEMA_NAME"); //$NON-NLS-1$
			String columnViewType = result.getString("SUB_TYPE"); //$NON-NLS-1$
			String isViewReadOnly = result.getString("IS_READ_ONLY"); //$NON-NLS-1$

			if ("JOIN".equals(columnViewType)) { //$NON-NLS-1$
				createColumnViewPrivilege(argPrivilege, viewName, viewSchema, isViewReadOnly, ObjectType.JOIN_VIEW);
			}

			if ("OLAP".equals(columnViewType)) { //$NON-NLS-1$
				createColumnViewPrivilege(argPrivilege, viewName, viewSchema, isViewReadOnly, ObjectType.OLAP_VIEW);
			}

			if ("HIERARCHY".equals(columnViewType)) { //$NON-NLS-1$
				createColumnViewPrivilege(argPrivilege, viewName, viewSchema, isViewReadOnly, ObjectType.HIERARCHY_VIEW);
			}
			if ("CALC".equals(columnViewType)) { //$NON-NLS-1$
				createColumnViewPrivilege(argPrivilege, viewName, viewSchema, isViewReadOnly, ObjectType.CALCULATED_VIEW);
			} else {
				argPrivilege.setObject(TablesFactoryImpl.eINSTANCE.createSQLView());
				((SQLView) argPrivilege.getObject()).setName(viewName);
				Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
				schema.setName(viewSchema);
				((SQLView) argPrivilege.getObject()).setSchema(schema);
				((SQLView) argPrivilege.getObject()).setReadonly(isViewReadOnly);
			}
		} else if ("MONITORVIEW".equals(objectType)) {
			argPrivilege.setObject(TablesFactoryImpl.eINSTANCE.createSQLView());
			((SQLView) argPrivilege.getObject()).setName(result.getString("OBJECT_NAME"));
			Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
			schema.setName(result.getString("SCHEMA_NAME")); //$NON-NLS-1$
			((SQLView) argPrivilege.getObject()).setSchema(schema);
		} else if ("SYNONYM".equals(objectType)) { //$NON-NLS-1$
			argPrivilege.setObject(TablesFactoryImpl.eINSTANCE.createSynonym());
			((Synonym) argPrivilege.getObject()).setName(result.getString("OBJECT_NAME"));
			Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
			schema.setName(result.getString("SCHEMA_NAME")); //$NON-NLS-1$
			((Synonym) argPrivilege.getObject()).setSchema(schema);
		} else if ("SEQUENCE".equals(objectType)) { //$NON-NLS-1$
			argPrivilege.setObject(TablesFactoryImpl.eINSTANCE.createSequence());
			((Sequence) argPrivilege.getObject()).setName(result.getString("OBJECT_NAME"));
			Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
			schema.setName(result.getString("SCHEMA_NAME")); //$NON-NLS-1$
			((Sequence) argPrivilege.getObject()).setSchema(schema);
		} else if ("PROCEDURE".equals(objectType)) { //$NON-NLS-1$
			argPrivilege.setObject(UdeFactoryImpl.eINSTANCE.createProcedure());
			((Procedure) argPrivilege.getObject()).setName(result.getString("OBJECT_NAME"));
			Schema schema = TablesFactoryImpl.eINSTANCE.createSchema();
			schema.setName(result.getString("SCHEMA_NAME")); //$NON-NLS-1$
			((Procedure) argPrivilege.getObject()).setSchema(schema);
		} else {
			// skip object types unknown to the model
			if (ObjectType.get(objectType) == null) {
				return null;
			}
			FoundCatalogObject object = TablesFactoryImpl.eINSTANCE.createFoundCatalogObject();
			argPrivilege.setObject(object);
			object.setName(result.getString("OBJECT_NAME"));//$NON-NLS-1$
			object.setSchemaName(result.getString("SCHEMA_NAME")); //$NON-NLS-1$
			object.setType(ObjectType.get(objectType));
		}

		argPrivilege.setAction(getObjectAction(result.getString("PRIVILEGE"))); //$NON-NLS-1$
		return argPrivilege;
	}

	private void createColumnViewPrivilege(ObjectPrivilege argPrivilege, String viewName, String viewSchema, String isViewReadOnly, ObjectType viewType) {

		FoundCatalogObject object = TablesFactoryImpl.eINSTANCE.createFoundCatalogObject();
		argPrivilege.setObject(object);
		object.setName(viewName);
		object.setSchemaName(viewSchema);
		object.setReadonly(isViewReadOnly);
		object.setActivated(true);
		object.setType(viewType);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void populateLazy(Connection connection) throws SQLException {
		populate(connection);
	}

	/**
	 * @generated NOT
	 */
	@Override
	public String getCreateDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			if (resolve)
				return getObject();
			return basicGetObject();
		case 1:
			return getPrivileges();
		case 2:
			return getGranteeName();
		case 3:
			return isPopulateUsingEffectivePrivileges();
		case 4:
			if (resolve)
				return getConnectedUser();
			return basicGetConnectedUser();
		case 5:
			return getGranteeSchema();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setObject((INamedObject) newValue);
			return;
		case 1:
			getPrivileges().clear();
			getPrivileges().addAll((Collection<? extends Privilege>) newValue);
			return;
		case 2:
			setGranteeName((String) newValue);
			return;
		case 3:
			setPopulateUsingEffectivePrivileges((Boolean) newValue);
			return;
		case 4:
			setConnectedUser((ConnectedUser) newValue);
			return;
		case 5:
			setGranteeSchema((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setObject((INamedObject) null);
			return;
		case 1:
			getPrivileges().clear();
			return;
		case 2:
			setGranteeName(GRANTEE_NAME_EDEFAULT);
			return;
		case 3:
			setPopulateUsingEffectivePrivileges(POPULATE_USING_EFFECTIVE_PRIVILEGES_EDEFAULT);
			return;
		case 4:
			setConnectedUser((ConnectedUser) null);
			return;
		case 5:
			setGranteeSchema(GRANTEE_SCHEMA_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return object != null;
		case 1:
			return privileges != null && !privileges.isEmpty();
		case 2:
			return GRANTEE_NAME_EDEFAULT == null ? granteeName != null : !GRANTEE_NAME_EDEFAULT.equals(granteeName);
		case 3:
			return populateUsingEffectivePrivileges;
		case 4:
			return connectedUser != null;
		case 5:
			return GRANTEE_SCHEMA_EDEFAULT == null ? granteeSchema != null : !GRANTEE_SCHEMA_EDEFAULT.equals(granteeSchema);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (granteeName: "); //$NON-NLS-1$
		result.append(granteeName);
		result.append(", populateUsingEffectivePrivileges: "); //$NON-NLS-1$
		result.append(populateUsingEffectivePrivileges);
		result.append(", granteeSchema: "); //$NON-NLS-1$
		result.append(granteeSchema);
		result.append(')');
		return result.toString();
	}

	/**
	 * @generated NOT
	 */
	@Override
	public void eNotify(Notification notification) {
		super.eNotify(notification);
		switch (notification.getEventType()) {
		case Notification.ADD_MANY: {
			if (notification.getNotifier() instanceof Privileges && notification.getNewValue() instanceof List<?>) {
				for (Object obj : (List<?>) notification.getNewValue()) {
					if (obj instanceof Privilege) {
						Privilege priv = (Privilege) obj;
						addedPrivileges.add(priv);
						readPrivileges.remove(priv);
					}
				}
			}
			break;
		}
		case Notification.REMOVE_MANY: {
			if (notification.getNotifier() instanceof Privileges && notification.getOldValue() instanceof List<?>) {
				for (Object obj : (List<?>) notification.getOldValue()) {
					if (obj instanceof Privilege) {
						Privilege priv = (Privilege) obj;
						if (!addedPrivileges.contains(priv)) {
							deletedPrivileges.add(priv);
						}
						addedPrivileges.remove(priv);
						readPrivileges.remove(priv);
						changedPrivileges.remove(priv);
					}
				}
			}
			break;
		}
		case Notification.ADD: {
			if (notification.getNotifier() instanceof Privileges && notification.getNewValue() instanceof Privilege) {
				Privilege priv = (Privilege) notification.getNewValue();
				addedPrivileges.add(priv);
				readPrivileges.remove(priv);
			}
			break;
		}
		case Notification.REMOVE: {
			if (notification.getNotifier() instanceof Privileges && notification.getOldValue() instanceof Privilege) {
				Privilege priv = (Privilege) notification.getOldValue();
				if (!addedPrivileges.contains(priv)) {
					deletedPrivileges.add(priv);
				}
				changedPrivileges.remove(priv);
				addedPrivileges.remove(priv);
				readPrivileges.remove(priv);
			}
			break;
		}
		default:
			break;
		}
	}

	private class PrivilegeChangeObserver extends AdapterImpl {
		@Override
		public void notifyChanged(Notification notification) {
			super.notifyChanged(notification);
			if (notification.getNotifier() instanceof Privilege) {
				Privilege priv = (Privilege) notification.getNotifier();
				if (readPrivileges.contains(priv) && !priv.isSamePrivilege(null)) {
					readPrivileges.remove(priv);
					changedPrivileges.add((Privilege) notification.getNotifier());
				} else if (changedPrivileges.contains(priv) && priv.isSamePrivilege(null)) {
					changedPrivileges.remove(priv);
					readPrivileges.add(priv);
				}
			}
		}
	}

	private Enumerator getSchemaAction(String encode) {
		DynamicSchemaAction action = AccesscontrolFactory.eINSTANCE.createDynamicSchemaAction();
		action.setName(encode);
		action.setLiteral(encode);
		return action;
	}

	private Enumerator getAgentAction(String encode) {
		DynamicAgentAction action = AccesscontrolFactory.eINSTANCE.createDynamicAgentAction();
		action.setName(encode);
		action.setLiteral(encode);
		return action;
	}

	private Enumerator getObjectAction(String encode) {
		DynamicObjectAction action = AccesscontrolFactory.eINSTANCE.createDynamicObjectAction();
		action.setName(encode);
		action.setLiteral(encode);
		return action;

	}

	private Enumerator getPSEAction(String encode) {
		DynamicPSEAction action = AccesscontrolFactory.eINSTANCE.createDynamicPSEAction();
		action.setName(encode);
		action.setLiteral(encode);
		return action;
	}

	private Enumerator getRemoteSourceAction(String encode) {
		DynamicRemoteSourceAction action = AccesscontrolFactory.eINSTANCE.createDynamicRemoteSourceAction();
		action.setName(encode);
		action.setLiteral(encode);
		return action;
	}

	private Enumerator getSystemAction(String encode) {
		DynamicSystemAction action = AccesscontrolFactory.eINSTANCE.createDynamicSystemAction();
		action.setName(encode);
		action.setLiteral(encode);
		return action;
	}

}
