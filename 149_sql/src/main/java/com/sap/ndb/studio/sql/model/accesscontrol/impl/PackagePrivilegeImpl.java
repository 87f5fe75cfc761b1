/*
 * Models a privilege on a repository package as an EMF object whose own feature is a
 * PackageAction, kept from null by falling back to REPO_READ and reached through the reflective
 * switch under feature ID 15. getCreateDDL and getDropDDL build grant and revoke statements with
 * double-quoted identifiers. deploy and drop prepare and execute them on a JDBC connection and
 * return a DeployResult that either records this privilege with SUCCESS or holds a DeployError
 * with FAILURE. Error codes 332, 397 and 258 get messages composed from the action literal, the
 * object's name and a reason. isSamePrivilege and equals require the same action before deferring
 * to the superclass.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.PackageAction;
import com.sap.ndb.studio.sql.model.accesscontrol.PackagePrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployErrorImpl;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.SQLView;
import com.sap.ndb.studio.sql.model.tables.Sequence;
import com.sap.ndb.studio.sql.model.ude.Procedure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.osgi.util.NLS;

public class PackagePrivilegeImpl extends RepositoryPrivilegeImpl implements PackagePrivilege {
	/**
	 * The default is REPO_READ rather than null, and setAction substitutes it for a null argument,
	 * so DDL building can read the literal of an action set through setAction.
	 */
	protected static final PackageAction ACTION_EDEFAULT = PackageAction.REPO_READ;
	protected PackageAction action = ACTION_EDEFAULT;
	
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.PACKAGE_PRIVILEGE;
	}

	public PackageAction getAction() {
		return action;
	}

	/**
	 * Because null is replaced by REPO_READ, the notification carries the stored action as its new
	 * value, not the raw argument.
	 */
	public void setAction(PackageAction newAction) {
		PackageAction oldAction = action;
		action = newAction == null ? ACTION_EDEFAULT : newAction;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldAction, action));
		}
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature ID 15 is the action; other IDs go to the superclass.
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
				setAction((PackageAction)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 15:
				// Unsetting assigns the default through setAction, so listeners still receive a
				// SET notification.
				setAction(ACTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 15:
				// Compared by reference to REPO_READ, so an action explicitly set to REPO_READ
				// reads as unset, the same as the default.
				return action != ACTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the inherited text; otherwise " (action: X)" is appended.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (action: ");
		result.append(action);
		result.append(')');
		return result.toString();
	}
	
	/**
	 * Builds grant <literal> on <object> to <grantee>, doubling every embedded double quote, e.g.
	 * an object named a"b is written as "a""b".
	 */
	public String getCreateDDL() {
		StringBuffer ddl = new StringBuffer("grant ");
		ddl.append(getAction().getLiteral());
		ddl.append(" on ");
		
		INamedObject obj = getObject();
		FoundPackage pack = null;
		// Only a FoundPackage object gets its quoted name written, followed by a dot, before the
		// quoted object name; for any other object pack stays null and only the object name is
		// written.
		if (obj instanceof FoundPackage) {
			pack = (FoundPackage)obj;
		}
		
		if (pack != null) {
			ddl.append("\"");
			ddl.append(pack.getName().replace("\"", "\"\""));
			ddl.append("\"");
			ddl.append(".");
		}
		ddl.append("\"");
		ddl.append(getObject().getName().replace("\"", "\"\""));
		ddl.append("\"");
		
		ddl.append(" to ");
		ddl.append(getQuotedGranteeName());
		
		// " with grant option" is added only when isGrantOption returns true.
		if (isGrantOption()) {
			ddl.append(" with grant option");
		}
		
		return ddl.toString();
	}
	
	/**
	 * alterIfExists is not read. The DDL is built before the try, so an exception raised while
	 * building it is not turned into a DeployError; only an SQLException from preparing or
	 * executing is caught, logged and reported as FAILURE.
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists)
			throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		String ddl = getCreateDDL();
		try {
			PreparedStatement stmt = connection.prepareStatement(ddl);
			stmt.execute();	
			
			result.getDeletedSQLObjects().add(this);
			result.setResultCode(DeployResultCode.SUCCESS);
		} catch(SQLException e) {
			SQLCoreModelPlugin.getLogger().log(ddl, e);
			
			DeployError error = new DeployErrorImpl();
			error.setObject(this);
			error.setException(e);
			
			// 332 gives a user-not-exist or role-not-exist reason chosen by grantee type, and the
			// object is shown by its display name through a NamedResourceObject cast.
			if (e.getErrorCode() == 332) {
				if (getGrantee() instanceof User) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG, new String[] { action.getLiteral(), ((NamedResourceObject)object).getDisplayName(), NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));
				}
				else if (getGrantee() instanceof Role) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG, new String[] { action.getLiteral(), ((NamedResourceObject)object).getDisplayName(), NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));
				}
			} else if (e.getErrorCode() == 397) {
				// For 397 the reason names the object's kind (table, view, procedure or sequence);
				// any other kind gets an empty reason.
				String message = null;
				if (getObject() instanceof SQLTable) {
					message = NLS.bind(Messages.Error_TableNotExist_YMSG, ((NamedResourceObject)getObject()).getDisplayName());
				} else if (getObject() instanceof SQLView) {
					message = NLS.bind(Messages.Error_ViewNotExist_YMSG, ((NamedResourceObject)getObject()).getDisplayName());
				} else if (getObject() instanceof Procedure) {
					message = NLS.bind(Messages.Error_ProcedureNotExist_YMSG, ((NamedResourceObject)getObject()).getDisplayName());
				} else if (getObject() instanceof Sequence) {
					message = NLS.bind(Messages.Error_SequenceNotExist_YMSG, ((NamedResourceObject)getObject()).getDisplayName());
				} else {
					message = "";
				}
				
				error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG, new String[] { action.getLiteral(), ((NamedResourceObject)object).getDisplayName(), message }));
			} else if (e.getErrorCode() == 258) {
				// A FoundPackage is shown by its plain name; any other object is shown by its
				// display name through the NamedResourceObject cast.
				if (object instanceof FoundPackage) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG, new String[] { action.getLiteral(), object.getName(), Messages.Error_NotAuthorized_YMSG }));
				} else {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG, new String[] { action.getLiteral(), ((NamedResourceObject)object).getDisplayName(), Messages.Error_NotAuthorized_YMSG }));
				}
			} else {
				// Codes without their own branch keep the driver's localized message.
				error.setMessage(e.getLocalizedMessage());
			}
			
			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);		
		}
		
		return result;		
	}

	/**
	 * Revoke counterpart of getCreateDDL, with the same quoting and qualifier rule and no grant
	 * option clause.
	 */
	public String getDropDDL() {
		StringBuffer ddl = new StringBuffer("revoke ");
		ddl.append(getAction().getLiteral());
		ddl.append(" on ");
		
		INamedObject obj = getObject();
		FoundPackage pack = null;
		if (obj instanceof FoundPackage) {
			pack = (FoundPackage)obj;
		}
		
		if (pack != null) {
			ddl.append("\"");
			ddl.append(pack.getName().replace("\"", "\"\""));
			ddl.append("\"");
			ddl.append(".");
		}
		ddl.append("\"");
		ddl.append(getObject().getName().replace("\"", "\"\""));
		ddl.append("\"");
		
		ddl.append(" from ");
		ddl.append(getQuotedGranteeName());
		
		return ddl.toString();		
	}

	@Override
	public DeployResult drop(Connection connection) throws SQLException {
		DeployResultImpl result = new DeployResultImpl();
		String ddl = getDropDDL();
		try {
			PreparedStatement stmt = connection.prepareStatement(ddl);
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
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG, new String[] { action.getLiteral(), ((NamedResourceObject)object).getDisplayName(), NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));
				}
				else if (getGrantee() instanceof Role) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG, new String[] { action.getLiteral(), ((NamedResourceObject)object).getDisplayName(), NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));
				}
			} else if (e.getErrorCode() == 258) {
				if (object instanceof FoundPackage) {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG, new String[] { action.getLiteral(), object.getName(), Messages.Error_NotAuthorized_YMSG }));
				} else {
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG, new String[] { action.getLiteral(), ((NamedResourceObject)object).getDisplayName(), Messages.Error_NotAuthorized_YMSG }));
				}
			} else if (e.getErrorCode() == 397) {
				String message = null;
				if (getObject() instanceof SQLTable) {
					message = NLS.bind(Messages.Error_TableNotExist_YMSG, ((NamedResourceObject)object).getDisplayName());
				} else if (getObject() instanceof SQLView) {
					message = NLS.bind(Messages.Error_ViewNotExist_YMSG, ((NamedResourceObject)object).getDisplayName());
				} else if (getObject() instanceof Procedure) {
					message = NLS.bind(Messages.Error_ProcedureNotExist_YMSG, ((NamedResourceObject)object).getDisplayName());
				} else if (getObject() instanceof Sequence) {
					message = NLS.bind(Messages.Error_SequenceNotExist_YMSG, ((NamedResourceObject)object).getDisplayName());
				} else {
					message = "";
				}
				
				error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG, new String[] { action.getLiteral(), ((NamedResourceObject)object).getDisplayName(), message }));
			} else {
				error.setMessage(e.getLocalizedMessage());
			}
			
			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);		
		}	
		
		return result;
	}	
	
	@Override
	public boolean isSamePrivilege(Object privilege) {
		// A null argument is replaced by originalPrivileg, so the call checks this privilege
		// against that stored privilege.
		if (privilege == null) {
			privilege = originalPrivileg;
		}
		
		if (privilege instanceof PackagePrivilege) {
			PackagePrivilege p = (PackagePrivilege)privilege;
			if (p == this) return true;
			
			// Actions are compared by reference; only when they match does the superclass decide
			// the result.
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
		// There is no originalPrivileg fallback here, so null and any argument that is not a
		// PackagePrivilege give false.
		if (privilege instanceof PackagePrivilege) {
			PackagePrivilege p = (PackagePrivilege)privilege;
			if (p == this) return true;
			
			if (getAction() == p.getAction()) {
				return super.equals(p);			
			} else {			
				return false;
			}
		}
		
		return false;
	}
} //PackagePrivilegeImpl
