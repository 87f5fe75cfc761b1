package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.ObjectPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployErrorImpl;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.SQLView;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.Sequence;
import com.sap.ndb.studio.sql.model.tables.Synonym;
import com.sap.ndb.studio.sql.model.tables.Table;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.UDE;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.osgi.util.NLS;

public class ObjectPrivilegeImpl extends FlatPrivilegeImpl implements ObjectPrivilege {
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
		return AccesscontrolPackage.Literals.OBJECT_PRIVILEGE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Enumerator getAction() {
		return action;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAction(Enumerator newAction) {
		Enumerator oldAction = action;
		action = newAction;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldAction, action));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getCreateDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("grant "); //$NON-NLS-1$
		ddl.append(getAction().getLiteral());
		ddl.append(" on "); //$NON-NLS-1$
		String schemaName = getObjectSchema();
		//If the objects are hold in a schema, include that schema name
		if (schemaName != null && schemaName.trim().length() > 0) {
			ddl.append(getQuotedName(schemaName));
			ddl.append("."); //$NON-NLS-1$
			ddl.append(getQuotedName(getObject().getName()));
		} else {
			ddl.append(getQuotedName(getObject().getName()));
		}
		ddl.append(" to "); //$NON-NLS-1$
		ddl.append(getQuotedGranteeName());

		if (isGrantOption()) {
			ddl.append(" with grant option"); //$NON-NLS-1$
		}

		return ddl.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public DeployResult deploy(final Connection connection, boolean alterIfExists) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		PreparedStatement stmt = null;
		String ddl = null;
		if (getObject() instanceof NamedResourceObject) {
			try {
				NamedResourceObject obj = (NamedResourceObject) getObject();
				if (obj.isActivated() && getGrantor() != null
						&& PredefinedUsers._SYS_REPO.getName().equals(getGrantor().getName())) {
					ddl = executeGrantProcedure();
					stmt = connection.prepareStatement(ddl);
					stmt.setString(1, getAction().getLiteral());
					stmt.setString(2, getObjectName());
					stmt.setString(3, getGranteeName());
				} else {
					ddl = getCreateDDL();
					stmt = connection.prepareStatement(ddl);
				}
				// perform the create
				stmt.execute();
				result.getDeletedSQLObjects().add(this);
				result.setResultCode(DeployResultCode.SUCCESS);
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log(ddl, e);
				DeployError error = new DeployErrorImpl();
				error.setObject(this);
				error.setException(e);
				if (e.getErrorCode() == 332) { //ERR_GRANTEE_UNKNOWN
					if (getGrantee() instanceof User) {
						String name = getNameForErrorMEssage();
						error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG, new String[] { action.getLiteral(),
								name, NLS.bind(Messages.Error_UserNotExist_YMSG, getGranteeName()) }));
					} else if (getGrantee() instanceof Role) {
						String name = getNameForErrorMEssage();
						error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG, new String[] { action.getLiteral(),
								name, NLS.bind(Messages.Error_RoleNotExist_YMSG, getGranteeName()) }));
					}
				} else if (e.getErrorCode() == 397) {
					String name = getNameForErrorMEssage();
					String message = null;
					if (getObject() instanceof SQLTable) {
						message = NLS.bind(Messages.Error_TableNotExist_YMSG, ((NamedResourceObject) getObject()).getDisplayName());
					} else if (getObject() instanceof SQLView) {
						message = NLS.bind(Messages.Error_ViewNotExist_YMSG, ((NamedResourceObject) getObject()).getDisplayName());
					} else if (getObject() instanceof Procedure) {
						message = NLS.bind(Messages.Error_ProcedureNotExist_YMSG,
								((NamedResourceObject) getObject()).getDisplayName());
					} else if (getObject() instanceof Sequence) {
						message = NLS.bind(Messages.Error_SequenceNotExist_YMSG,
								((NamedResourceObject) getObject()).getDisplayName());
					} else {
						//Any other object type gets an empty message.
						message = ""; //$NON-NLS-1$
					}
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG, new String[] { action.getLiteral(), name,
							message }));
				} else if (e.getErrorCode() == 258) { // SQL Error: "not authorized", execution was denied.
					String name = getNameForErrorMEssage();
					String reason = Messages.Error_NotAuthorized_YMSG;
					if (e.getMessage().indexOf("Can only grant privileges for objects in content schemas") != -1) {
						reason = Messages.Error_CanOnlyGrantForObjectsInContentSchemas_YMSG;
					} else if (e.getMessage().indexOf("Caller is not allowed to grant to himself") != -1) {
						reason = Messages.Error_CallerIsNotAllowedToGrantToHimself_YMSG;
					}
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG, new String[] { action.getLiteral(), name,
							reason }));
				} else {
					error.setMessage(e.getLocalizedMessage());
				}

				result.getErrorsOnSQLObjects().add(error);
				result.setResultCode(DeployResultCode.FAILURE);
			} finally {
				releaseConnectionResources(stmt, null);
			}
		}
		return result;
	}

	private String getNameForErrorMEssage() {
		//TODO: Confirm if getDisplayString is acceptable for error message
		String name = getObject().getName();
		if (getObject() instanceof FoundCatalogObject) {
			name = ((FoundCatalogObject) getObject()).getDisplayString();
		} else if (getObject() instanceof NamedResourceObject) {
			name = ((NamedResourceObject) getObject()).getDisplayName();
		}
		return name;
	}

	@Override
	public String getObjectName() {
		String name;
		if (getObject() instanceof FoundCatalogObject) {
			name = ((FoundCatalogObject) getObject()).getSchemaName() + ".\"" + ((FoundCatalogObject) getObject()).getName() + "\"";
		} else {
			Schema schema = null;
			if (object instanceof Table) {
				schema = ((Table) object).getSchema();
			}
			if (object instanceof Sequence) {
				schema = ((Sequence) object).getSchema();
			}
			if (object instanceof Synonym) {
				schema = ((Synonym) object).getSchema();
			}
			if (object instanceof UDE) {
				schema = ((UDE) object).getSchema();
			}
			if (schema != null) {
				name = schema.getName() + ".\"" + ((NamedResourceObject) getObject()).getName() + "\"";
			} else {
				name = "\"" + ((NamedResourceObject) getObject()).getName() + "\"";
			}
		}
		return name;
	}

	private String executeGrantProcedure() {
		return "call GRANT_PRIVILEGE_ON_ACTIVATED_CONTENT(?,?,?)"; //$NON-NLS-1$
	}

	private String executeRevokeProcedure() {
		return "call REVOKE_PRIVILEGE_ON_ACTIVATED_CONTENT(?,?,?)"; //$NON-NLS-1$
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getDropDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("revoke "); //$NON-NLS-1$
		ddl.append(getAction().getLiteral());
		ddl.append(" on "); //$NON-NLS-1$
		String schemaName = getObjectSchema();
		//If the objects are hold in a schema, include that schema name
		if (schemaName != null && schemaName.trim().length() > 0) {
			ddl.append(getQuotedName(schemaName));
			ddl.append("."); //$NON-NLS-1$
			ddl.append(getQuotedName(getObject().getName()));
		} else {
			ddl.append(getQuotedName(getObject().getName()));
		}
		ddl.append(" from "); //$NON-NLS-1$
		ddl.append(getQuotedGranteeName());

		return ddl.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public DeployResult drop(final Connection connection) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		PreparedStatement stmt = null;
		if (getObject() instanceof NamedResourceObject) {
			String ddl = null;
			try {
				if (getGrantor() != null && PredefinedUsers._SYS_REPO.getName().equals(getGrantor().getName())) {
					ddl = executeRevokeProcedure();
					stmt = connection.prepareStatement(ddl);
					stmt.setString(1, getAction().getLiteral());
					stmt.setString(2, getObjectName());
					stmt.setString(3, getGranteeName());
				} else {
					ddl = getDropDDL();
					stmt = connection.prepareStatement(ddl);
				}
				// perform the drop
				stmt.execute();
				result.getDeletedSQLObjects().add(this);
				result.setResultCode(DeployResultCode.SUCCESS);
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log(ddl, e);
				DeployError error = new DeployErrorImpl();
				error.setObject(this);
				error.setException(e);
				if (e.getErrorCode() == 332) { //ERR_GRANTEE_UNKNOWN
					if (getGrantee() instanceof User) {
						String name = getNameForErrorMEssage();
						error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG, new String[] { action.getLiteral(),
								name, NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));
					} else if (getGrantee() instanceof Role) {
						String name = getNameForErrorMEssage();
						error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG, new String[] { action.getLiteral(),
								name, NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));
					}
				} else if (e.getErrorCode() == 258) { // SQL Error: "not authorized", execution was denied.
					String name = getNameForErrorMEssage();
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG, new String[] { action.getLiteral(), name,
							Messages.Error_NotAuthorized_YMSG }));
				} else if (e.getErrorCode() == 397) {
					String name = getNameForErrorMEssage();
					String message = null;
					if (getObject() instanceof SQLTable) {
						message = NLS.bind(Messages.Error_TableNotExist_YMSG, ((NamedResourceObject) object).getDisplayName());
					} else if (getObject() instanceof SQLView) {
						message = NLS.bind(Messages.Error_ViewNotExist_YMSG, ((NamedResourceObject) object).getDisplayName());
					} else if (getObject() instanceof Procedure) {
						message = NLS.bind(Messages.Error_ProcedureNotExist_YMSG, ((NamedResourceObject) object).getDisplayName());
					} else if (getObject() instanceof Sequence) {
						message = NLS.bind(Messages.Error_SequenceNotExist_YMSG, ((NamedResourceObject) object).getDisplayName());
					} else {
						// Object type could be others, like Synonym or Schema or Catalog..
						message = NLS.bind(Messages.Error_CatalogObjectNotExist_YMSG, ((NamedResourceObject) object).getDisplayName());
					}
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG, new String[] { action.getLiteral(), name,
							message }));
				} else {
					error.setMessage(e.getLocalizedMessage());
				}

				result.getErrorsOnSQLObjects().add(error);
				result.setResultCode(DeployResultCode.FAILURE);
			} finally {
				releaseConnectionResources(stmt, null);
			}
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
	 * @generated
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

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (action == null ? 0 : action.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ObjectPrivilege) {
			ObjectPrivilege other = (ObjectPrivilege) obj;
			if (other == this) {
				return true;
			}
			if (!getAction().equals(other.getAction())) {
				return false;
			}
			return super.equals(obj);
		}
		return false;
	}

	@Override
	public boolean isSamePrivilege(Object privilege) {
		//Object being compared could be Privilege or ObjectPrivilege type
		// If have been set with a Privilege but this being has ObjectPrivilege type, then covered as following
		if (privilege == null) {
			privilege = originalPrivileg;
		}
		if (privilege instanceof ObjectPrivilege) {
			ObjectPrivilege other = (ObjectPrivilege) privilege;
			if (other == this) {
				return true;
			}
			if (getAction().equals(other.getAction())) {
				return super.isSamePrivilege(privilege);
			} else {
				return false;
			}
		}
		return false;
	}

	private String getObjectSchema() {
		INamedObject obj = getObject();
		Schema schema = null;
		String schemaName = null;
		if (obj instanceof Table) {
			schema = ((Table) obj).getSchema();
		}
		if (obj instanceof Sequence) {
			schema = ((Sequence) obj).getSchema();
		}
		if (obj instanceof Synonym) {
			schema = ((Synonym) obj).getSchema();
		}
		if (obj instanceof UDE) {
			schema = ((UDE) obj).getSchema();
		}
		if (obj instanceof FoundCatalogObject) {
			schemaName = ((FoundCatalogObject) obj).getSchemaName();
		} else {
			if (schema != null) {
				schemaName = schema.getName();
			}
		}
		return schemaName;
	}

}
