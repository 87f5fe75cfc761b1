/*
 * Models a single grant of a database role to a grantee and turns it into SQL. getCreateDDL and
 * getDropDDL build grant and revoke statements. deploy and drop either run those statements or,
 * when grantAsRepo is set, call a stored procedure with two bound string parameters, and both
 * report the outcome as a DeployResult. Every attribute is an EMF feature whose integer ID (0 to
 * 8) is shared by the setters' notifications and the reflective eGet, eSet, eUnset and eIsSet
 * switches. prepareForModify stores a snapshot that isSameRole compares against when it is called
 * with null.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalType;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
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
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * An implementation of the model object '<em><b>Granted
 * Role</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRoleImpl#getGrantee
 * <em>Grantee</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRoleImpl#getGranteeType
 * <em>Grantee Type</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRoleImpl#getRole
 * <em>Role</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRoleImpl#getGrantor
 * <em>Grantor</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRoleImpl#isGrantable
 * <em>Grantable</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRoleImpl#isQuotedRoleSupport
 * <em>Quoted Role Support</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRoleImpl#isGrantAsRepo
 * <em>Grant As Repo</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRoleImpl#getGranteeSchema
 * <em>Grantee Schema</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.sql.model.accesscontrol.impl.GrantedRoleImpl#isSchemaLocalRolesSupport
 * <em>Schema Local Roles Support</em>}</li>
 * </ul>
 * </p>
 */
public class GrantedRoleImpl extends EObjectImpl implements GrantedRole {
	/**
	 * The default value of the '{@link #getGrantee() <em>Grantee</em>}'
	 * attribute.
	 *
	 * @see #getGrantee()
	 */
	protected static final String GRANTEE_EDEFAULT = null;
	/**
	 * Snapshot written only by prepareForModify and read only by isSameRole when that method gets
	 * a null argument; it stays null until prepareForModify has run.
	 */
	private GrantedRole originalGrantedRole;
	/**
	 * The cached value of the '{@link #getGrantee() <em>Grantee</em>}'
	 * attribute.
	 *
	 * @see #getGrantee()
	 */
	protected String grantee = GRANTEE_EDEFAULT;
	/**
	 * The default value of the '{@link #getGranteeType() <em>Grantee Type</em>}
	 * ' attribute.
	 *
	 * @see #getGranteeType()
	 */
	protected static final PrincipalType GRANTEE_TYPE_EDEFAULT = PrincipalType.USER;
	/**
	 * The cached value of the '{@link #getGranteeType() <em>Grantee Type</em>}'
	 * attribute.
	 *
	 * @see #getGranteeType()
	 */
	protected PrincipalType granteeType = GRANTEE_TYPE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getRole() <em>Role</em>}' reference.
	 *
	 * @see #getRole()
	 */
	protected Role role;
	/**
	 * The default value of the '{@link #getGrantor() <em>Grantor</em>}'
	 * attribute.
	 *
	 * @see #getGrantor()
	 */
	protected static final String GRANTOR_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getGrantor() <em>Grantor</em>}'
	 * attribute.
	 *
	 * @see #getGrantor()
	 */
	protected String grantor = GRANTOR_EDEFAULT;
	/**
	 * The default value of the '{@link #isGrantable() <em>Grantable</em>}'
	 * attribute.
	 *
	 * @see #isGrantable()
	 */
	protected static final boolean GRANTABLE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isGrantable() <em>Grantable</em>}'
	 * attribute.
	 *
	 * @see #isGrantable()
	 */
	protected boolean grantable = GRANTABLE_EDEFAULT;
	/**
	 * The default value of the '{@link #isQuotedRoleSupport()
	 * <em>Quoted Role Support</em>}' attribute.
	 *
	 * @see #isQuotedRoleSupport()
	 */
	protected static final boolean QUOTED_ROLE_SUPPORT_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isQuotedRoleSupport()
	 * <em>Quoted Role Support</em>}' attribute.
	 *
	 * @see #isQuotedRoleSupport()
	 */
	protected boolean quotedRoleSupport = QUOTED_ROLE_SUPPORT_EDEFAULT;
	/**
	 * The default value of the '{@link #isGrantAsRepo() <em>Grant As Repo</em>}
	 * ' attribute.
	 *
	 * @see #isGrantAsRepo()
	 */
	protected static final boolean GRANT_AS_REPO_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isGrantAsRepo() <em>Grant As Repo</em>}'
	 * attribute.
	 *
	 * @see #isGrantAsRepo()
	 */
	protected boolean grantAsRepo = GRANT_AS_REPO_EDEFAULT;
	/**
	 * The default value of the '{@link #getGranteeSchema() <em>Grantee Schema</em>}' attribute.
	 *
	 * @see #getGranteeSchema()
	 */
	protected static final String GRANTEE_SCHEMA_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getGranteeSchema() <em>Grantee Schema</em>}' attribute.
	 *
	 * @see #getGranteeSchema()
	 */
	protected String granteeSchema = GRANTEE_SCHEMA_EDEFAULT;
	/**
	 * The default value of the '{@link #isSchemaLocalRolesSupport() <em>Schema Local Roles Support</em>}' attribute.
	 *
	 * @see #isSchemaLocalRolesSupport()
	 */
	protected static final boolean SCHEMA_LOCAL_ROLES_SUPPORT_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isSchemaLocalRolesSupport() <em>Schema Local Roles Support</em>}' attribute.
	 *
	 * @see #isSchemaLocalRolesSupport()
	 */
	protected boolean schemaLocalRolesSupport = SCHEMA_LOCAL_ROLES_SUPPORT_EDEFAULT;


	/**
	 * Always throws UnsupportedOperationException; this class offers no statement that alters an
	 * existing grant in place.
	 */
	@Override
	public String getModifyDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Always throws UnsupportedOperationException, like getModifyDDL.
	 */
	@Override
	public DeployResult deployModifications(Connection connection)
			throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * The metaclass returned here defines the features whose IDs 0 to 8 are hard-coded in the
	 * notifications and reflective switches below, so those numbers must stay in step with it.
	 */
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.GRANTED_ROLE;
	}

	public String getGrantee() {
		return grantee;
	}

	/**
	 * Setters follow one pattern: keep the old value, assign the new one, and send a SET
	 * notification only when adapters are listening. Feature ID 0 here must match case 0 in eGet,
	 * eSet, eUnset and eIsSet.
	 */
	public void setGrantee(String newGrantee) {
		String oldGrantee = grantee;
		grantee = newGrantee;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldGrantee, grantee));
        }
	}

	public PrincipalType getGranteeType() {
		return granteeType;
	}

	/**
	 * A null argument is replaced by the default USER, so granteeType is never null after this
	 * setter runs. Because of this, eUnset and setting null have the same effect.
	 */
	public void setGranteeType(PrincipalType newGranteeType) {
		PrincipalType oldGranteeType = granteeType;
		granteeType = newGranteeType == null ? GRANTEE_TYPE_EDEFAULT : newGranteeType;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldGranteeType, granteeType));
        }
	}

	/**
	 * Resolves a proxy role lazily and caches the resolved object in the field. A RESOLVE
	 * notification is sent only when resolution returned a different object and someone is
	 * listening. All DDL and deploy code reaches the role name through this method.
	 */
	public Role getRole() {
		if (role != null && role.eIsProxy()) {
            InternalEObject oldRole = (InternalEObject) role;
			role = (Role) eResolveProxy(oldRole);
			if (role != oldRole && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE,
						2, oldRole, role));
            }
		}
		return role;
	}

	/**
	 * Returns the cached role without resolving it, so the result may still be a proxy; eGet uses
	 * this when resolve is false.
	 */
	public Role basicGetRole() {
		return role;
	}

	/**
	 * Stores the reference as given, with no resolution and no null check, and notifies under
	 * feature ID 2, the same ID that getRole uses for RESOLVE.
	 */
	public void setRole(Role newRole) {
		Role oldRole = role;
		role = newRole;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRole,
					role));
        }
	}

	public String getGrantor() {
		return grantor;
	}

	/**
	 * Grantor is stored, printed, hashed and compared, but no DDL or procedure call in this class
	 * uses it.
	 */
	public void setGrantor(String newGrantor) {
		String oldGrantor = grantor;
		grantor = newGrantor;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldGrantor, grantor));
        }
	}

	public boolean isGrantable() {
		return grantable;
	}

	/**
	 * Grantable is the only input that adds " with admin option" to the grant statement; revoke
	 * statements ignore it.
	 */
	public void setGrantable(boolean newGrantable) {
		boolean oldGrantable = grantable;
		grantable = newGrantable;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldGrantable, grantable));
        }
	}

	public boolean isQuotedRoleSupport() {
		return quotedRoleSupport;
	}

	/**
	 * When true, getCreateDDL and getDropDDL double-quote names and add schema qualifiers. When
	 * false, names are appended raw and schemas are left out.
	 */
	public void setQuotedRoleSupport(boolean newQuotedRoleSupport) {
		boolean oldQuotedRoleSupport = quotedRoleSupport;
		quotedRoleSupport = newQuotedRoleSupport;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldQuotedRoleSupport,
					quotedRoleSupport));
        }
	}

	public boolean isGrantAsRepo() {
		return grantAsRepo;
	}

	/**
	 * When true, deploy and drop call the stored procedures with bound parameters instead of
	 * executing generated DDL, and quotedRoleSupport has no effect on them.
	 */
	public void setGrantAsRepo(boolean newGrantAsRepo) {
		boolean oldGrantAsRepo = grantAsRepo;
		grantAsRepo = newGrantAsRepo;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldGrantAsRepo, grantAsRepo));
        }
	}

	public String getGranteeSchema() {
		return granteeSchema;
	}

	/**
	 * Grantee schema qualifies the grantee in quoted DDL, in procedure arguments, and in
	 * getGranteeDisplayName, but only when it is non-null and non-empty.
	 */
	public void setGranteeSchema(String newGranteeSchema) {
		String oldGranteeSchema = granteeSchema;
		granteeSchema = newGranteeSchema;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldGranteeSchema,
					granteeSchema));
        }
	}

	public boolean isSchemaLocalRolesSupport() {
		return schemaLocalRolesSupport;
	}

	/**
	 * This flag is stored, reflected and printed, but none of the DDL or deploy methods in this
	 * class read it.
	 */
	public void setSchemaLocalRolesSupport(boolean newSchemaLocalRolesSupport) {
		boolean oldSchemaLocalRolesSupport = schemaLocalRolesSupport;
		schemaLocalRolesSupport = newSchemaLocalRolesSupport;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldSchemaLocalRolesSupport,
					schemaLocalRolesSupport));
        }
	}

	/**
	 * Builds the revoke text from the same parts as getCreateDDL. For example, with quoting on,
	 * role schema S, role R, no grantee schema and grantee U, the result is revoke "S"."R" from
	 * "U"; with quoting off it is revoke R from U. A role must be set before this is called.
	 */
	public String getDropDDL() {
		StringBuffer ddl = new StringBuffer("revoke "); //$NON-NLS-1$
		if (quotedRoleSupport) {
            // The schema qualifier is added only for a non-null, non-empty schema, so an empty
            // string gives an unqualified name, the same as null.
            if (role.getSchemaName() != null && role.getSchemaName().length() > 0) {
                ddl.append(getQuotedName(role.getSchemaName())).append(".");
            }
			ddl.append(getQuotedName(getRole().getName()));
		} else {
            ddl.append(getRole().getName());
        }
		ddl.append(" from ");
		if (quotedRoleSupport) {
            if (getGranteeSchema() != null && getGranteeSchema().length() > 0) {
                ddl.append(getQuotedName(getGranteeSchema())).append(".");
            }
			ddl.append(getQuotedName(getGrantee()));
		} else {
            ddl.append(getGrantee());
        }
		return ddl.toString();
	}

	/**
	 * Revokes the grant through the connection. The SQLException is caught here rather than
	 * thrown, so callers learn of failure from the result code FAILURE and one DeployError. On
	 * success, the role itself, not this grant object, is recorded as deleted.
	 */
	public DeployResult drop(Connection connection) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		String ddl = null;
		try {
            PreparedStatement stmt = null;
            // On the procedure path the names are passed unquoted as "schema.name". For example,
            // role schema S with role R becomes "S.R", and grantee U with no schema stays "U".
            if (isGrantAsRepo()) {
                ddl = executeRevokeProcedure();
                stmt = connection.prepareStatement(ddl);
                if (role.getSchemaName() != null && role.getSchemaName().length() > 0) {
                    stmt.setString(1, role.getSchemaName() + "." + role.getName());
                } else {
                    stmt.setString(1, getRole().getName());
                }
                if (getGranteeSchema() != null && getGranteeSchema().length() > 0) {
                    stmt.setString(2, getGranteeSchema() + "." + getGrantee());
                } else {
                    stmt.setString(2, getGrantee());
                }
            } else {
                // getDropDDL is called before prepareStatement, so ddl already holds the statement
                // text if preparing or executing it fails.
                ddl = getDropDDL();
                stmt = connection.prepareStatement(ddl);
            }
            stmt.execute();
            result.getDeletedSQLObjects().add(getRole());
			result.setResultCode(DeployResultCode.SUCCESS);
		} catch (SQLException e) {
            // The statement text is logged together with the exception; on the procedure path this
            // is the call template, not the bound values.
            SQLCoreModelPlugin.getLogger().log(ddl, e);

            DeployError error = new DeployErrorImpl();
            error.setObject(this);
            error.setException(e);
            // Vendor error codes pick the message. 332 reports the grantee as missing, using user
            // wording when granteeType is USER and role wording otherwise. 258 uses the
            // not-authorized text. 334 reports the granted role as missing. Any other code falls
            // back to the driver's localized message.
            if (e.getErrorCode() == 332) {
                if (granteeType == PrincipalType.USER) {
                    error.setMessage(NLS.bind(
                            Messages.Error_CouldNot_Revoke_Role_YMSG, getRole().getDisplayName(),
                            NLS.bind(Messages.Error_UserNotExist_YMSG,
                                    getGranteeDisplayName())));
                } else {
                    error.setMessage(NLS.bind(
                            Messages.Error_CouldNot_Revoke_Role_YMSG, getRole().getDisplayName(),
                            NLS.bind(Messages.Error_RoleNotExist_YMSG,
                                    getGranteeDisplayName())));
                }
            } else if (e.getErrorCode() == 258) {
                error.setMessage(NLS.bind(
                        Messages.Error_CouldNot_Revoke_Role_YMSG, getRole()
                                .getDisplayName(), Messages.Error_NotAuthorized_YMSG));
			} else if (e.getErrorCode() == 334) {
                error.setMessage(NLS.bind(
                        Messages.Error_CouldNot_Revoke_Role_YMSG, getRole()
                                .getDisplayName(), NLS.bind(
                                Messages.Error_RoleNotExist_YMSG, getRole().getDisplayName())));
			} else {
                error.setMessage(e.getLocalizedMessage());
            }
			// Each failure produces exactly one error entry, attached to this grant object.
			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);
		}
		return result;
	}

	/**
	 * Takes an EMF copy of the current state so that later setter calls do not change the values
	 * isSameRole(null) compares against. Call this before editing.
	 */
	public void prepareForModify() {
		originalGrantedRole = (GrantedRole) EcoreUtil.copy(this);
	}

	/**
	 * Template for the grant procedure: parameter 1 is the role and parameter 2 is the grantee,
	 * each optionally schema-qualified with a dot.
	 */
	private String executeGrantProcedure() {
	    return "call GRANT_ACTIVATED_ROLE(?,?)";
	}

	/**
	 * Revoke counterpart of executeGrantProcedure, with the same parameter order.
	 */
	private String executeRevokeProcedure() {
        return "call REVOKE_ACTIVATED_ROLE(?,?)";
	}

	/**
	 * Builds the grant text. For example, with quoting on, role schema S, role R, grantee schema
	 * G, grantee U and grantable set, the result is grant "S"."R" to "G"."U" with admin option.
	 * Without quoting it is grant R to U with admin option.
	 */
	public String getCreateDDL() {
		StringBuffer ddl = new StringBuffer("grant "); //$NON-NLS-1$
		if (quotedRoleSupport) {
            if (role.getSchemaName() != null && role.getSchemaName().length() > 0) {
                ddl.append(getQuotedName(role.getSchemaName())).append(".");
            }
			ddl.append(getQuotedName(getRole().getName()));
		} else {
            ddl.append(getRole().getName());
        }
		ddl.append(" to ");
		if (quotedRoleSupport) {
            if (getGranteeSchema() != null && getGranteeSchema().length() > 0) {
                ddl.append(getQuotedName(getGranteeSchema())).append(".");
            }
			ddl.append(getQuotedName(getGrantee()));
		} else {
            ddl.append(getGrantee());
        }
		if (isGrantable()) {
            ddl.append(" with admin option");
        }
		return ddl.toString();
	}

	/**
	 * Wraps a name in double quotes and doubles any quote inside it; for example, my"role becomes
	 * "my""role". The argument must not be null, because replace is called on it.
	 */
	private String getQuotedName(String role) {
		return "\"" + role.replace("\"", "\"\"") + "\""; //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Creates the grant in the database and never reads alterIfExists. It mirrors drop, but on
	 * success it records the role under added objects and uses the grant-wording messages.
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists)
			throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		String ddl = null;
		try {
            PreparedStatement stmt = null;
            // Same argument shaping as in drop: schema and name joined by a dot, unquoted, bound
            // as parameters 1 and 2.
            if (isGrantAsRepo()) {
                ddl = executeGrantProcedure();
                stmt = connection.prepareStatement(ddl);
                if (role.getSchemaName() != null && role.getSchemaName().length() > 0) {
                    stmt.setString(1, role.getSchemaName() + "." + role.getName());
                } else {
                    stmt.setString(1, getRole().getName());
                }
                if (getGranteeSchema() != null && getGranteeSchema().length() > 0) {
                	stmt.setString(2, getGranteeSchema() + "." + getGrantee());
                } else {
                	stmt.setString(2, getGrantee());
                }
            } else {
                ddl = getCreateDDL();
                stmt = connection.prepareStatement(ddl);
            }
            // execute's return value is ignored; reaching the next line without an exception is
            // what counts as success.
            stmt.execute();
            result.getAddedSQLObjects().add(getRole());
			result.setResultCode(DeployResultCode.SUCCESS);
		} catch (SQLException e) {
            SQLCoreModelPlugin.getLogger().log(ddl, e);

            DeployError error = new DeployErrorImpl();
            error.setObject(this);
            error.setException(e);
            if (e.getErrorCode() == 332) {
                if (granteeType == PrincipalType.USER) {
                    error.setMessage(NLS.bind(
                            Messages.Error_CouldNot_Grant_Role_YMSG, getRole().getDisplayName(),
                            NLS.bind(Messages.Error_UserNotExist_YMSG,
                                    getGranteeDisplayName())));
                } else {
                    error.setMessage(NLS.bind(
                            Messages.Error_CouldNot_Grant_Role_YMSG, getRole().getDisplayName(),
                            NLS.bind(Messages.Error_RoleNotExist_YMSG,
                                    getGranteeDisplayName())));
                }
            } else if (e.getErrorCode() == 258) {
                error.setMessage(NLS.bind(
                        Messages.Error_CouldNot_Grant_Role_YMSG, getRole().getDisplayName(),
                        Messages.Error_NotAuthorized_YMSG));
            } else if (e.getErrorCode() == 334 || e.getErrorCode() == 389) {
                error.setMessage(NLS.bind(
                        Messages.Error_CouldNot_Grant_Role_YMSG, getRole().getDisplayName(),
                        NLS.bind(Messages.Error_RoleNotExist_YMSG, getRole().getDisplayName())));
            } else {
                error.setMessage(e.getLocalizedMessage());
            }
			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);
		}
		return result;
	}

	/**
	 * Always throws UnsupportedOperationException; only the two-argument deploy is implemented.
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists,
			boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Always throws UnsupportedOperationException; no dry run is available for grants.
	 */
	public DeployResult simulateDeploy(Connection connection,
			boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Reflective getter keyed by the same feature IDs as the notifications. Boolean features come
	 * back boxed, and only the role feature honours the resolve flag. Unknown IDs are passed to
	 * the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getGrantee();
		case 1:
			return getGranteeType();
		case 2:
			if (resolve) {
                return getRole();
            }
			return basicGetRole();
		case 3:
			return getGrantor();
		case 4:
			return isGrantable();
		case 5:
			return isQuotedRoleSupport();
		case 6:
			return isGrantAsRepo();
		case 7:
			return getGranteeSchema();
		case 8:
			return isSchemaLocalRolesSupport();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The casts are unchecked, so a value of the wrong type causes a ClassCastException. Boolean
	 * features also need a non-null Boolean, because it is unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setGrantee((String) newValue);
			return;
		case 1:
			setGranteeType((PrincipalType) newValue);
			return;
		case 2:
			setRole((Role) newValue);
			return;
		case 3:
			setGrantor((String) newValue);
			return;
		case 4:
			setGrantable((Boolean) newValue);
			return;
		case 5:
			setQuotedRoleSupport((Boolean) newValue);
			return;
		case 6:
			setGrantAsRepo((Boolean) newValue);
			return;
		case 7:
			setGranteeSchema((String) newValue);
			return;
		case 8:
			setSchemaLocalRolesSupport((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each default through its setter, so listeners still get SET notifications. The role
	 * is cleared to null.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setGrantee(GRANTEE_EDEFAULT);
			return;
		case 1:
			setGranteeType(GRANTEE_TYPE_EDEFAULT);
			return;
		case 2:
			setRole((Role) null);
			return;
		case 3:
			setGrantor(GRANTOR_EDEFAULT);
			return;
		case 4:
			setGrantable(GRANTABLE_EDEFAULT);
			return;
		case 5:
			setQuotedRoleSupport(QUOTED_ROLE_SUPPORT_EDEFAULT);
			return;
		case 6:
			setGrantAsRepo(GRANT_AS_REPO_EDEFAULT);
			return;
		case 7:
			setGranteeSchema(GRANTEE_SCHEMA_EDEFAULT);
			return;
		case 8:
			setSchemaLocalRolesSupport(SCHEMA_LOCAL_ROLES_SUPPORT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Since the string defaults are null, the string cases mean "is non-null". granteeType counts
	 * as set only when it differs from USER, so an explicitly set USER reads as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return GRANTEE_EDEFAULT == null ? grantee != null : !GRANTEE_EDEFAULT
					.equals(grantee);
		case 1:
			return granteeType != GRANTEE_TYPE_EDEFAULT;
		case 2:
			return role != null;
		case 3:
			return GRANTOR_EDEFAULT == null ? grantor != null : !GRANTOR_EDEFAULT
					.equals(grantor);
		case 4:
			return grantable != GRANTABLE_EDEFAULT;
		case 5:
			return quotedRoleSupport != QUOTED_ROLE_SUPPORT_EDEFAULT;
		case 6:
			return grantAsRepo != GRANT_AS_REPO_EDEFAULT;
		case 7:
			return GRANTEE_SCHEMA_EDEFAULT == null ? granteeSchema != null : !GRANTEE_SCHEMA_EDEFAULT
					.equals(granteeSchema);
		case 8:
			return schemaLocalRolesSupport != SCHEMA_LOCAL_ROLES_SUPPORT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. The role reference is left out of the attribute
	 * list.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
            return super.toString();
        }

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (grantee: "); //$NON-NLS-1$
		result.append(grantee);
		result.append(", granteeType: "); //$NON-NLS-1$
		result.append(granteeType);
		result.append(", grantor: "); //$NON-NLS-1$
		result.append(grantor);
		result.append(", grantable: "); //$NON-NLS-1$
		result.append(grantable);
		result.append(", quotedRoleSupport: "); //$NON-NLS-1$
		result.append(quotedRoleSupport);
		result.append(", grantAsRepo: "); //$NON-NLS-1$
		result.append(grantAsRepo);
		result.append(", granteeSchema: "); //$NON-NLS-1$
		result.append(granteeSchema);
		result.append(", schemaLocalRolesSupport: "); //$NON-NLS-1$
		result.append(schemaLocalRolesSupport);
		result.append(')');
		return result.toString();
	}

	/**
	 * Hashes grantAsRepo, grantable, grantee, granteeType, grantor and the role's name; 1231 and
	 * 1237 are the values Boolean.hashCode uses. A non-null role must have a non-null name,
	 * because its name is hashed directly.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (grantAsRepo ? 1231 : 1237);
		result = prime * result + (grantable ? 1231 : 1237);
		result = prime * result
				+ ((grantee == null) ? 0 : grantee.hashCode());
		result = prime * result
				+ ((granteeType == null) ? 0 : granteeType.hashCode());
		result = prime * result + ((grantor == null) ? 0 : grantor.hashCode());
		result = prime * result + ((role == null) ? 0 : role.getName().hashCode());
		return result;
	}

	/**
	 * Joins the schema and the grantee with a dot when the schema is non-empty; for example, G and
	 * U give G.U, while an empty or null schema gives just U. This is used only in error messages.
	 */
	protected String getGranteeDisplayName() {
		if (granteeSchema != null && granteeSchema.length() > 0) {
            return granteeSchema + "." + grantee;
        }
		return grantee;
	}

	/**
	 * Requires the exact same runtime class. Compares grantee, granteeType, grantor and
	 * granteeSchema, and compares the role by name and schema name rather than by identity.
	 * Grantable, grantAsRepo and the two support flags do not take part.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
            return true;
        }
		if (obj == null) {
            return false;
        }
		if (getClass() != obj.getClass()) {
            return false;
        }
		GrantedRoleImpl other = (GrantedRoleImpl) obj;
		if (grantee == null) {
			if (other.grantee != null) {
                return false;
            }
		} else if (!grantee.equals(other.grantee)) {
            return false;
        }
		if (granteeType != other.granteeType) {
            return false;
        }
		if (grantor == null) {
			if (other.grantor != null) {
                return false;
            }
		} else if (!grantor.equals(other.grantor)) {
            return false;
        }
		if (granteeSchema == null) {
			if (other.getGranteeSchema() != null) {
				return false;
			}
		} else if (!granteeSchema.equals(other.getGranteeSchema())) {
			return false;
		}
		// Reads the role fields directly, so unresolved proxies are compared as they are; a
		// non-null role must have a non-null name.
		if (role == null) {
			if (other.role != null) {
                return false;
            }
		} else if (other.role == null || !role.getName().equals(other.role.getName())) {
            return false;
        }
		// When this role is non-null, the earlier check has already ensured the other role is
		// non-null too, so other.role can be dereferenced safely here.
		if (role != null) {
			if (role.getSchemaName() == null) {
				if (other.role.getSchemaName() != null) {
					return false;
				}
			} else if (!role.getSchemaName().equals(other.role.getSchemaName())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A stricter comparison than equals that accepts any GrantedRole: it also compares grantAsRepo
	 * and grantable, and reads the other side through getters, which resolves the other's role
	 * proxy. quotedRoleSupport and schemaLocalRolesSupport are still not compared.
	 */
	public boolean isSameRole(GrantedRole other) {
		// without an argument, compare with the copy taken in prepareForModify()
		if (other == null) {
            other = originalGrantedRole;
        }

		// This identity shortcut also returns true when the argument was null and the snapshot is
		// this same object.
		if (this == other) {
            return true;
        }
		if (grantAsRepo != other.isGrantAsRepo()) {
            return false;
        }
		if (grantable != other.isGrantable()) {
            return false;
        }
		if (grantee == null) {
			if (other.getGrantee() != null) {
                return false;
            }
		} else if (!grantee.equals(other.getGrantee())) {
            return false;
        }
		if (granteeSchema == null) {
			if (other.getGranteeSchema() != null) {
				return false;
			}
		} else if (!granteeSchema.equals(other.getGranteeSchema())) {
			return false;
		}
		if (granteeType != other.getGranteeType()) {
            return false;
        }
		if (grantor == null) {
			if (other.getGrantor() != null) {
                return false;
            }
		} else if (!grantor.equals(other.getGrantor())) {
            return false;
        }
		// Roles match by name and then by schema name, so two distinct Role objects with the same
		// qualified name count as the same role.
		if (role == null) {
			if (other.getRole() != null) {
                return false;
            }
		} else if (other.getRole() == null || !role.getName().equals(other.getRole().getName())) {
            return false;
        }
		// When this role is non-null, the check above guarantees that other.getRole() is non-null
		// as well, so its schema name can be read here.
		if (role != null) {
			if (role.getSchemaName() == null) {
				if (other.getRole().getSchemaName() != null) {
					return false;
				}
			} else if (!getRole().getSchemaName().equals(other.getRole().getSchemaName())) {
	            return false;
	        }
		}
		return true;
	}

} //GrantedRoleImpl
