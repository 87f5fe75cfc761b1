/*
 * EMF model object for a privilege on a remote source. It adds one attribute, the action
 * enumerator, at feature ID 15 on top of the features inherited from FlatPrivilegeImpl.
 * getCreateDDL and getDropDDL build GRANT and REVOKE text from the action literal, the quoted
 * object name and the quoted grantee. deploy and drop run that text as a prepared statement on the
 * caller's connection. They turn any SQLException into a FAILURE DeployResult whose DeployError
 * message is chosen from the database error code. Equality and isSamePrivilege compare the action
 * by reference and then defer to the superclass.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.RemoteSourcePrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployErrorImpl;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.osgi.util.NLS;

/**
 * An implementation of the model object '<em><b>Remote Source Privilege</b></em>'.
 */
public class RemoteSourcePrivilegeImpl extends FlatPrivilegeImpl implements RemoteSourcePrivilege {
	/**
	 * The default value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * @see #getAction()
	 */
	protected static final Enumerator ACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * @see #getAction()
	 */
	protected Enumerator action = ACTION_EDEFAULT;

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.REMOTE_SOURCE_PRIVILEGE;
	}

	@Override
	public Enumerator getAction() {
		return action;
	}

	/**
	 * Sends a SET notification carrying the old and new values for feature 15, but only when
	 * adapters are listening; setting the same value again still notifies.
	 */
	@Override
	public void setAction(Enumerator newAction) {
		Enumerator oldAction = action;
		action = newAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldAction, action));
	}

	/**
	 * Feature 15 is the action; every other ID goes to the superclass, so this number must stay in
	 * step with the package's feature numbering.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 15:
			return getAction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 15:
			setAction((Enumerator)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through setAction rather than the field, so listeners see the change back to the null
	 * default.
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

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 15:
			// With a null default, the action counts as set exactly when it is non-null.
			return ACTION_EDEFAULT == null ? action != null : !ACTION_EDEFAULT.equals(action);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Produces REVOKE <action literal> ON REMOTE SOURCE <quoted name> FROM <quoted grantee>; a
	 * null action makes getLiteral throw NullPointerException.
	 */
	@Override
	public String getDropDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("REVOKE ");
		ddl.append(this.getAction().getLiteral());
		ddl.append(" ON REMOTE SOURCE ");
		
		// The schema prefix and dot are written only when getRemoteSourceSchema returns a non-null
		// name.
		String schemaName = getRemoteSourceSchema();
		if (schemaName != null) {
			ddl.append(getQuotedName(schemaName)).append(".");
			ddl.append(getQuotedName(getObject().getName()));
		} else {
			ddl.append(getQuotedName(getObject().getName()));
		}
		
		ddl.append(" FROM ");
		ddl.append(this.getQuotedGranteeName());
		
		return ddl.toString();
	}

	/**
	 * Same shape as the drop text, but uses GRANT ... to ..., and appends " with grant option"
	 * when isGrantOption is true.
	 */
	@Override
	public String getCreateDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("GRANT ");
		ddl.append(this.getAction().getLiteral());
		ddl.append(" ON REMOTE SOURCE ");
		
		String schemaName = getRemoteSourceSchema();
		if (schemaName != null) {
			ddl.append(getQuotedName(schemaName)).append(".");
			ddl.append(getQuotedName(getObject().getName()));
		} else {
			ddl.append(getQuotedName(getObject().getName()));
		}
		
		ddl.append(" to ");
		ddl.append(this.getQuotedGranteeName());
		
		if (this.isGrantOption()) {
			ddl.append(" with grant option");
		}
		
		return ddl.toString();
	}

	/**
	 * @return the name of the remote source schema, currently always null
	 */
	private String getRemoteSourceSchema() {
		return null; 
	}
	
	/**
	 * On success the result is SUCCESS with this privilege in its deleted-objects list; on failure
	 * the SQLException is caught, logged with the DDL and wrapped, so callers get a FAILURE result
	 * instead of an exception.
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		PreparedStatement stmt = null;
		// Declared outside the try so the catch block can log the statement text; it is assigned
		// before prepareStatement, so the log always shows what was attempted.
		String ddl = null;
		
		try {
			ddl = getCreateDDL();
			stmt = connection.prepareStatement(ddl);
			stmt.execute();
			result.getDeletedSQLObjects().add(this);
			result.setResultCode(DeployResultCode.SUCCESS);
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(ddl, e);

			DeployError error = new DeployErrorImpl();
			error.setObject(this);
			error.setException(e);
			// For this code the message names the missing user or role; if the grantee is neither
			// a User nor a Role, no message is set on the error.
			if (e.getErrorCode() == 332) { //ErrorCodeCatalog.DB_INVALID_USER
				if (getGrantee() instanceof User) {
					String name = getObjectName();
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));
				}
				else if (getGrantee() instanceof Role) {
					String name = getObjectName();
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));
				}
			}
			else if (e.getErrorCode() == 471) { //ErrorCodeCatalog.DB_INCONSISTENT_META_DATA
				String name = getObjectName();
				// Requires the granted object to be a FoundCatalogObject, otherwise the cast
				// throws ClassCastException inside the catch block.
				String msg = NLS.bind(Messages.Error_RemoteSourceNotExist_YMSG, ((FoundCatalogObject)getObject()).getDisplayName());
				error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, msg }));
			}
			else if (e.getErrorCode() == 258) { //ErrorCodeCatalog.DB_INSUFFICIENT_PRIVILEGE
				String name = getObjectName();
				String msg = Messages.Error_NotAuthorized_YMSG;
				// Refines the generic not-authorized text by searching the server message for two
				// fixed phrases; the first phrase found wins.
				if (e.getMessage().indexOf("Can only grant privileges for objects in content schemas") != -1) {
					msg = Messages.Error_CanOnlyGrantForObjectsInContentSchemas_YMSG;
				}
				else if (e.getMessage().indexOf("Caller is not allowed to grant to himself") != -1) {
					msg = Messages.Error_CallerIsNotAllowedToGrantToHimself_YMSG;
				}
				error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, msg }));
			}
			else {
				// Any other code passes the driver's localized message through unchanged.
				error.setMessage(e.getLocalizedMessage());
			}

			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);
		} finally {
			// Runs on both paths so the statement is released even after a failure; no result set
			// is involved, hence null.
			releaseConnectionResources(stmt, null);
		}
		
		return result;
	}
	
	/**
	 * Mirrors deploy with the REVOKE text and the revoke message. Here error 258 always maps to
	 * the plain not-authorized text, without the phrase matching deploy does.
	 */
	@Override
	public DeployResult drop(Connection connection) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		PreparedStatement stmt = null;
		String ddl = null;

		try {
			ddl = getDropDDL();
			stmt = connection.prepareStatement(ddl);
			stmt.execute();
			result.getDeletedSQLObjects().add(this);
			result.setResultCode(DeployResultCode.SUCCESS);
		}
		catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(ddl, e);

			DeployError error = new DeployErrorImpl();
			error.setObject(this);
			error.setException(e);
			if (e.getErrorCode() == 332) { //ErrorCodeCatalog.DB_INVALID_USER
				if (getGrantee() instanceof User) {
					String name = getObjectName();
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));
				}
				else if (getGrantee() instanceof Role) {
					String name = getObjectName();
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));
				}
			}
			else if (e.getErrorCode() == 258) { //ErrorCodeCatalog.DB_INSUFFICIENT_PRIVILEGE
				String name = getObjectName();
				error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, Messages.Error_NotAuthorized_YMSG }));
			}
			else if (e.getErrorCode() == 471) { //ErrorCodeCatalog.DB_INCONSISTENT_META_DATA
				String name = getObjectName();
				String msg = NLS.bind(Messages.Error_RemoteSourceNotExist_YMSG, ((FoundCatalogObject)getObject()).getDisplayName());
				error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, msg }));
			}
			else {
				error.setMessage(e.getLocalizedMessage());
			}

			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);
		} finally {
			releaseConnectionResources(stmt, null);
		}
		
		return result;
	}
	
	@Override
	public boolean isActivated() {
		// Reports the privilege as never activated, whatever its state.
		return false;
	}

	/**
	 * Privileges on Remote Source do not have any owner
	 */
	@Override
	public String getOwner() {
		return null;
	}

	@Override
	public String toString() {
		// Proxies keep the superclass text; otherwise the action is appended, printed via its own
		// toString, or "null" when unset.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (action: ");
		result.append(action);
		result.append(')');
		return result.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Folds the action into the superclass hash with multiplier 31, so objects that are equal,
		// including in their action, hash alike.
		result = prime * result + ((action == null) ? 0 : action.hashCode());
		return result;
	}

	/**
	 * Requires the same runtime class and superclass equality, then compares actions by reference
	 * (==), which suits enumerator literals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		RemoteSourcePrivilegeImpl other = (RemoteSourcePrivilegeImpl) obj;
		if (action == other.action) {
			return super.equals(obj);
		}
		return false;
	}

	@Override
	public boolean isSamePrivilege(Object otherPrivilege) {
		// A null argument is replaced by the inherited originalPrivileg, so isSamePrivilege(null)
		// compares this privilege with the one it was derived from.
		if (otherPrivilege == null) {
			otherPrivilege = originalPrivileg;
		}
		// Anything that is not a RemoteSourcePrivilegeImpl, including a null originalPrivileg,
		// yields false.
		if (otherPrivilege instanceof RemoteSourcePrivilegeImpl) {
			RemoteSourcePrivilegeImpl other = (RemoteSourcePrivilegeImpl) otherPrivilege;
			if (other == this) {
				return true;
			}
			// Actions are compared by reference; only matching actions get as far as the
			// superclass comparison.
			if (this.getAction() == other.getAction()) {
				return super.isSamePrivilege(otherPrivilege);
			}
		}
		return false;
	}

} //RemoteSourcePrivilegeImpl
