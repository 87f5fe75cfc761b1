/*
 * Models a privilege on a PSE as an EMF object whose only own feature is an action enumerator,
 * held in action and reached through the reflective eGet/eSet/eUnset/eIsSet switch under feature
 * ID 15. getCreateDDL and getDropDDL turn the action literal, the object name and the grantee into
 * GRANT or REVOKE statements. deploy and drop prepare and run those statements on a JDBC
 * connection and pack the outcome into a DeployResult. When preparing fails with error code 257,
 * both retry with a variant that omits the PSE keyword. isSamePrivilege and equals check the
 * action first and leave the rest of the comparison to the superclass.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.PSEPrivilege;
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

public class PSEPrivilegeImpl extends FlatPrivilegeImpl implements PSEPrivilege {
	/**
	 * The default is null, so the action counts as unset until a non-null enumerator is assigned,
	 * and eUnset puts null back.
	 */
	protected static final Enumerator ACTION_EDEFAULT = null;
	protected Enumerator action = ACTION_EDEFAULT;
	
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.PSE_PRIVILEGE;
	}

	public Enumerator getAction() {
		return action;
	}

	/**
	 * Accepts any value, including null, and sends a SET notification with the old and new value
	 * only when listeners require one.
	 */
	public void setAction(Enumerator newAction) {
		Enumerator oldAction = action;
		action = newAction;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldAction, action));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature ID 15 is the action; every other ID is passed to the superclass so that
		// inherited features keep working.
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
				// With a null default this reduces to action != null; the equals branch would only
				// apply if the default were a non-null value.
				return ACTION_EDEFAULT == null ? action != null : !ACTION_EDEFAULT.equals(action);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the inherited text; otherwise the result ends in " (action: X)", with
		// X being the action's string form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (action: ");
		result.append(action);
		result.append(')');
		return result.toString();
	}

	/**
	 * Builds REVOKE <literal> ON PSE <quoted name> FROM <quoted grantee> from the action literal,
	 * the object name passed through getQuotedName and getQuotedGranteeName; it needs a non-null
	 * action and object because it reads from both.
	 */
	public String getDropDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("REVOKE ");
		ddl.append(getAction().getLiteral());
		ddl.append(" ON PSE ");
		ddl.append(getQuotedName(getObject().getName()));
		ddl.append(" FROM ");
		ddl.append(getQuotedGranteeName());
		return ddl.toString();
	}

	/**
	 * Same statement without the PSE keyword after ON; drop uses it only as the fallback when
	 * preparing the main form fails with error code 257.
	 */
	public String getOldDropDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("REVOKE ");
		ddl.append(getAction().getLiteral());
		ddl.append(" ON ");
		ddl.append(getQuotedName(getObject().getName()));
		ddl.append(" FROM ");
		ddl.append(getQuotedGranteeName());
		return ddl.toString();
	}

	/**
	 * GRANT counterpart of getDropDDL; " with grant option" is appended only when isGrantOption
	 * returns true.
	 */
	public String getCreateDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("GRANT ");
		ddl.append(getAction().getLiteral());
		ddl.append(" ON PSE ");
		ddl.append(getQuotedName(getObject().getName()));
		ddl.append(" TO ");
		ddl.append(getQuotedGranteeName());
		if (isGrantOption()) {
			ddl.append(" with grant option");
		}
		return ddl.toString();
	}

	/**
	 * Fallback GRANT without the PSE keyword, used only by deploy after preparing the main form
	 * fails with code 257.
	 */
	private String getOldCreateDDL() {
		StringBuffer ddl = new StringBuffer();
		ddl.append("GRANT ");
		ddl.append(getAction().getLiteral());
		ddl.append(" ON ");
		ddl.append(getQuotedName(getObject().getName()));
		ddl.append(" TO ");
		ddl.append(getQuotedGranteeName());
		if (isGrantOption()) {
			ddl.append(" with grant option");
		}
		return ddl.toString();
	}
	
	/**
	 * alterIfExists is not read here. On success this privilege is added to the result with
	 * SUCCESS; the outer catch turns an SQLException from preparing or executing into a logged
	 * DeployError with a FAILURE code instead of letting it escape.
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists)
			throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		
		PreparedStatement stmt = null;
		String ddl = null;
		try {
			// Only preparing sits inside this inner try, so an error raised later by execute goes
			// straight to the outer catch, with no fallback attempt.
			try {
				ddl = getCreateDDL();
				stmt = connection.prepareStatement(ddl);
			} catch(SQLException e1) {
				// Old Version
				if (e1.getErrorCode() == 257) {
					ddl = getOldCreateDDL();
					stmt = connection.prepareStatement(ddl);
				} else {
					// Any other prepare error skips the fallback and reaches the outer catch, with
					// ddl still holding the main statement for the log.
					throw e1;
				}
			}

			stmt.execute();	
			
			result.getDeletedSQLObjects().add(this);
			result.setResultCode(DeployResultCode.SUCCESS);
		} catch(SQLException e) {
			SQLCoreModelPlugin.getLogger().log(ddl, e);
			
			DeployError error = new DeployErrorImpl();
			error.setObject(this);
			error.setException(e);
			
			// Codes are mapped to a reason inside the grant template: 332 to a user-not-exist or
			// role-not-exist text chosen by grantee type, 471 to a not-exist text naming the
			// object's display name, 258 to a not-authorized text.
			if (e.getErrorCode() == 332) {
				if (getGrantee() instanceof User) {
					String name = getObjectName();
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, NLS.bind(Messages.Error_UserNotExist_YMSG, ((User)getGrantee()).getName()) }));
				}
				else if (getGrantee() instanceof Role) {
					String name = getObjectName();
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, NLS.bind(Messages.Error_RoleNotExist_YMSG, ((Role)getGrantee()).getName()) }));
				}
			} else if (e.getErrorCode() == 471) {
				String name = getObjectName();
				String message = NLS.bind(Messages.Error_RemoteSourceNotExist_YMSG, ((FoundCatalogObject)getObject()).getDisplayName());
				error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, message }));
			} else if (e.getErrorCode() == 258) {
				String name = getObjectName();
				String reason = Messages.Error_NotAuthorized_YMSG;
				// Substring checks on the server message pick a more specific reason; if neither
				// text appears, the generic not-authorized reason stays.
				if (e.getMessage().indexOf("Can only grant privileges for objects in content schemas") != -1) {
					reason = Messages.Error_CanOnlyGrantForObjectsInContentSchemas_YMSG;
				} else if (e.getMessage().indexOf("Caller is not allowed to grant to himself") != -1) {
					reason = Messages.Error_CallerIsNotAllowedToGrantToHimself_YMSG;
				}
				error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, reason }));
			} else {
				// Codes without their own branch keep the driver's localized message.
				error.setMessage(e.getLocalizedMessage());
			}
			
			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);		
		} finally {
			// Runs on both paths so the statement is released after a failure too; stmt is still
			// null if neither prepare succeeded.
			releaseConnectionResources(stmt, null);
		}	
		
		return result;
	}

	/**
	 * Mirrors deploy for REVOKE with the same code 257 fallback and the revoke message template;
	 * here the 258 branch always uses the generic not-authorized reason.
	 */
	public DeployResult drop(Connection connection) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		
		PreparedStatement stmt = null;
		String ddl = null;
		try {
			try {
				ddl = getDropDDL();
				stmt = connection.prepareStatement(ddl);
			} catch(SQLException e1) {
				// Old Version
				if (e1.getErrorCode() == 257) {
					ddl = getOldDropDDL();
					stmt = connection.prepareStatement(ddl);
				} else {
					throw e1;
				}
			}

			stmt.execute();	
			
			result.getDeletedSQLObjects().add(this);
			result.setResultCode(DeployResultCode.SUCCESS);
		} catch(SQLException e) {
			SQLCoreModelPlugin.getLogger().log(ddl, e);
			
			DeployError error = new DeployErrorImpl();
			error.setObject(this);
			error.setException(e);
			
			if (e.getErrorCode() == 332) {
				if (getGrantee() instanceof User) {
					String name = getObjectName();
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, NLS.bind(Messages.Error_UserNotExist_YMSG, ((User)getGrantee()).getName()) }));
				}
				else if (getGrantee() instanceof Role) {
					String name = getObjectName();
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, NLS.bind(Messages.Error_RoleNotExist_YMSG, ((Role)getGrantee()).getName()) }));
				}
			} else if (e.getErrorCode() == 258) {
				String name = getObjectName();
				error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, Messages.Error_NotAuthorized_YMSG }));
			} else if (e.getErrorCode() == 471) {
				String name = getObjectName();
				String message = NLS.bind(Messages.Error_RemoteSourceNotExist_YMSG, ((FoundCatalogObject)getObject()).getDisplayName());
				error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG, new String[] { action.getLiteral(), name, message }));
			} else {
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
		return false;
	}

	@Override
	public String getOwner() {
		return null;
	}

	@Override
	public boolean isSamePrivilege(Object privilege) {
		// A null argument is replaced by originalPrivileg, so the call then checks this privilege
		// against that stored privilege.
		if (privilege == null) {
			privilege = originalPrivileg;
		}
		
		if (privilege instanceof PSEPrivilege) {
			PSEPrivilege p = (PSEPrivilege)privilege;
			if (p == this) return true;
			
			// Actions are compared by reference, so both sides must hold the same enumerator
			// instance; only when they match does the superclass decide.
			if (getAction() == p.getAction()) {
				return super.isSamePrivilege(privilege);			
			} else {			
				return false;
			}
		}
		
		return false;
	}
	
	@Override
	public boolean equals(Object privilege) {
		// Same action check as isSamePrivilege but with no originalPrivileg fallback, so a null
		// argument gives false.
		if (privilege instanceof PSEPrivilege) {
			PSEPrivilege p = (PSEPrivilege)privilege;
			if (p == this) return true;
			
			if (getAction() == p.getAction()) {
				return super.equals(privilege);			
			} else {			
				return false;
			}
		}
		
		return false;
	}
} //PSEPrivilegeImpl
