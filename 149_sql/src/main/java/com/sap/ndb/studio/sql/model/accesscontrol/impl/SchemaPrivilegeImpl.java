/*
 * Models a privilege on a schema, identified by an action enumerator, and turns it into SQL that
 * grants or revokes that privilege over a JDBC connection. The deploy and drop methods choose
 * between plain DDL from getCreateDDL or getDropDDL and a parameterised procedure call, which is
 * used when the grantor is the _SYS_REPO predefined user. Both methods translate SQLException
 * error codes into localized messages inside a DeployResult rather than rethrowing them. The
 * remaining methods expose action through EMF reflection under feature ID 15 and fold it into
 * toString, hashCode, equals and isSamePrivilege on top of the inherited flat-privilege behaviour.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.SchemaPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployErrorImpl;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.tables.Schema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.osgi.util.NLS;

/**
 * An implementation of the model object '<em><b>Schema Privilege</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SchemaPrivilegeImpl#getAction <em>Action</em>}</li>
 * </ul>
 * </p>
 */
public class SchemaPrivilegeImpl extends FlatPrivilegeImpl implements SchemaPrivilege
{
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

	protected EClass eStaticClass()
	{
		return AccesscontrolPackage.Literals.SCHEMA_PRIVILEGE;
	}

	public Enumerator getAction()
	{
		return action;
	}

	/**
	 * Stores the new action and, only when listeners are attached, sends a SET notification under
	 * feature ID 15 carrying both the old and new values.
	 */
	public void setAction(Enumerator newAction)
	{
		Enumerator oldAction = action;
		action = newAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldAction, action));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCreateDDL()
	{
		// Builds text such as grant <action> on schema "<name>" to <grantee>, with the schema name
		// quoted through getQuotedName; action must be non-null because its literal is read
		// directly.
		StringBuffer ddl = new StringBuffer("grant "); //$NON-NLS-1$
		ddl.append(getAction().getLiteral());
		ddl.append(" on schema "); //$NON-NLS-1$
		ddl.append(getQuotedName(getObject().getName()));
		ddl.append(" to "); //$NON-NLS-1$
		ddl.append(getQuotedGranteeName());
		// The grant-option suffix applies only to grants; getDropDDL has no counterpart.
		if (isGrantOption())
		{
			ddl.append(" with grant option"); //$NON-NLS-1$
		}
		return ddl.toString();
	}

	/** 
	 * {@inheritDoc}
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException
	{
		DeployResultImpl result = new DeployResultImpl();
		// Starts as NO_OP so the result code is set even before any statement runs; it becomes
		// SUCCESS or FAILURE below.
		result.setResultCode(DeployResultCode.NO_OP);

		PreparedStatement stmt = null;
		String ddl = null;
		try
		{
			// The procedure path is taken only when the target schema is activated and the grantor
			// is _SYS_REPO; getObject is cast to Schema here without a type check.
			if (((Schema) getObject()).isActivated() && PredefinedUsers._SYS_REPO.getName().equals(getGrantor().getName()))
			{
				//Use another procedure to grant the privilege on the schema
				ddl = executeGrantProcedure();
				stmt = connection.prepareStatement(ddl);
				// Binds the three procedure parameters in order: action literal, quoted schema
				// name and unquoted grantee name.
				stmt.setString(1, getAction().getLiteral());
				stmt.setString(2, getQuotedName(getObject().getName()));
				stmt.setString(3, getGranteeName());
			}
			else
			{
				// try to grant the privilege
				ddl = getCreateDDL();
				stmt = connection.prepareStatement(ddl);
			}
			// Both branches reach this point with a prepared statement, so one execute call serves
			// the plain DDL and the procedure call alike.
			stmt.execute();
			// if execution succeeded, add to result
			result.getAddedSQLObjects().add(this);
			result.setResultCode(DeployResultCode.SUCCESS);
		}
		catch (SQLException e)
		{

			// ddl holds whichever statement text was chosen, so the log shows the exact SQL that
			// failed.
			SQLCoreModelPlugin.getLogger().log(ddl, e);
			// report the error
			DeployError error = new DeployErrorImpl();
			error.setObject(this);
			error.setException(e);
			// Error codes 332, 362 and 258 each get a grant-specific message built from the action
			// literal and the object's display name; any other code falls back to the driver's
			// localized message.
			if (e.getErrorCode() == 332)
			{
				// The third message argument names the missing grantee, worded for a user or for a
				// role according to the grantee's type.
				if (getGrantee() instanceof User)
				{
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG,
						new String[] { action.getLiteral(), ((NamedResourceObject) object).getDisplayName(),
							NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));

				}
				else
				if (getGrantee() instanceof Role)
				{
					error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG,
						new String[] { action.getLiteral(), ((NamedResourceObject) object).getDisplayName(),
							NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));

				}
			}
			else
			if (e.getErrorCode() == 362)
			{
				String message = null;
				if (getObject() instanceof Schema)
				{
					message = NLS.bind(Messages.Error_SchemaNotExist_YMSG, ((NamedResourceObject) object).getDisplayName());
				}
				else
				{
					// When the object is not a Schema, an empty string fills the third placeholder
					// so the format still receives three arguments.
					message = ""; //$NON-NLS-1$
				}
				error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG, new String[] { action.getLiteral(),
					((NamedResourceObject) object).getDisplayName(), message }));
			}
			else
			if (e.getErrorCode() == 258)
			{
				error.setMessage(NLS.bind(Messages.Error_CouldNot_GrantSqlPrivilege_YMSG,
					new String[] { action.getLiteral(), ((NamedResourceObject) object).getDisplayName(),
						Messages.Error_NotAuthorized_YMSG }));
			}
			else
			{
				error.setMessage(e.getLocalizedMessage());
			}
			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);
			// Returns FAILURE inside the catch; the finally block still runs and releases the
			// statement before the method exits.
			return result;
		}
		finally
		{
			// close statement
			releaseConnectionResources(stmt, null);
		}

		// Reached only after a successful execute, with the result code already SUCCESS.
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDropDDL()
	{
		// Mirrors getCreateDDL but uses revoke and from, producing revoke <action> on schema
		// "<name>" from <grantee>.
		StringBuffer ddl = new StringBuffer("revoke "); //$NON-NLS-1$
		ddl.append(getAction().getLiteral());
		ddl.append(" on schema "); //$NON-NLS-1$
		ddl.append(getQuotedName(getObject().getName()));
		ddl.append(" from "); //$NON-NLS-1$
		ddl.append(getQuotedGranteeName());
		return ddl.toString();
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public DeployResult drop(Connection connection) throws SQLException
	{
		DeployResultImpl result = new DeployResultImpl();
		result.setResultCode(DeployResultCode.NO_OP);

		PreparedStatement stmt = null;
		String ddl = null;
		try
		{
			// Unlike deploy, the revoke procedure is chosen whenever the grantor is _SYS_REPO,
			// with no check on whether the schema is activated.
			if (PredefinedUsers._SYS_REPO.getName().equals(getGrantor().getName()))
			{
				//Use another procedure to revoke the privilege on the schema
				ddl = executeRevokeProcedure();
				stmt = connection.prepareStatement(ddl);
				stmt.setString(1, getAction().getLiteral());
				stmt.setString(2, getQuotedName(getObject().getName()));
				stmt.setString(3, getGranteeName());
			}
			else
			{
				// try to revoke the privilege
				ddl = getDropDDL();
				stmt = connection.prepareStatement(ddl);
			}
			stmt.execute();
			// if execution succeeded, add to result
			result.getDeletedSQLObjects().add(this);
			result.setResultCode(DeployResultCode.SUCCESS);
		}
		catch (SQLException e)
		{
			SQLCoreModelPlugin.getLogger().log(ddl, e);
			// report the error
			DeployError error = new DeployErrorImpl();
			error.setObject(this);
			error.setException(e);
			// Uses the same error-code mapping as deploy, but with the revoke message template.
			if (e.getErrorCode() == 332)
			{
				if (getGrantee() instanceof User)
				{
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG,
						new String[] { action.getLiteral(), ((NamedResourceObject) object).getDisplayName(),
							NLS.bind(Messages.Error_UserNotExist_YMSG, getGrantee().getName()) }));

				}
				else
				if (getGrantee() instanceof Role)
				{
					error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG,
						new String[] { action.getLiteral(), ((NamedResourceObject) object).getDisplayName(),
							NLS.bind(Messages.Error_RoleNotExist_YMSG, getGrantee().getName()) }));

				}
			}
			else
			if (e.getErrorCode() == 362)
			{
				String message = null;
				if (getObject() instanceof Schema)
				{
					message = NLS.bind(Messages.Error_SchemaNotExist_YMSG, ((NamedResourceObject) object).getDisplayName());
				}
				else
				{
					message = ""; //$NON-NLS-1$
				}
				error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG, new String[] { action.getLiteral(),
					((NamedResourceObject) object).getDisplayName(), message }));
			}
			else
			if (e.getErrorCode() == 258)
			{
				error.setMessage(NLS.bind(Messages.Error_CouldNot_RevokeSqlPrivilege_YMSG, new String[] { action.getLiteral(),
					((NamedResourceObject) object).getDisplayName(), Messages.Error_NotAuthorized_YMSG }));
			}
			else
			{
				error.setMessage(e.getLocalizedMessage());
			}

			result.getErrorsOnSQLObjects().add(error);
			result.setResultCode(DeployResultCode.FAILURE);
			return result;
		}
		finally
		{
			// close statement
			releaseConnectionResources(stmt, null);
		}
		return result;
	}

	/**
	 * Returns the DDL for the execution of the procedure for granting privileges on a schema
	 *
	 * @return the grant procedure DDL.
	 */
	private String executeGrantProcedure()
	{
		// Three positional parameters, bound in deploy in the order action, schema name, grantee.
		return "call GRANT_SCHEMA_PRIVILEGE_ON_ACTIVATED_CONTENT(?,?,?)"; //$NON-NLS-1$
	}

	/**
	 * Returns the DDL for the execution of the procedure for revoking privileges on a schema
	 *
	 * @return the revoke procedure DDL.
	 */
	private String executeRevokeProcedure()
	{
		return "call REVOKE_SCHEMA_PRIVILEGE_ON_ACTIVATED_CONTENT(?,?,?)"; //$NON-NLS-1$
	}

	/**
	 * Feature ID 15 is the action attribute; every other ID is delegated to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 15:
			return getAction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 15:
			setAction((Enumerator) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting resets action to ACTION_EDEFAULT through setAction, so listeners still receive a
	 * notification.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 15:
			setAction(ACTION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 15:
			// Because the default is null, this reports the attribute as set exactly when action
			// is non-null.
			return ACTION_EDEFAULT == null ? action != null : !ACTION_EDEFAULT.equals(action);
		}
		return super.eIsSet(featureID);
	}

	public String toString()
	{
		// Proxies keep the superclass text, since their attribute values are not loaded.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (action: "); //$NON-NLS-1$
		result.append(action);
		result.append(')');
		return result.toString();
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// Combines the inherited hash with the action hash using 31; a null action adds 0. For
		// example, an inherited hash of 7 and an action hash of 3 give 31 * 7 + 3 = 220.
		result = prime * result + ((action == null) ? 0 : action.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Any SchemaPrivilege implementation can be equal, not only this class; the actions must
		// match first, and then the inherited comparison decides.
		if (obj instanceof SchemaPrivilege)
		{
			SchemaPrivilege other = (SchemaPrivilege) obj;
			if (other == this)
			{
				return true;
			}

			// check if the basic values to test are the same
			if (this.getAction().equals(other.getAction()))
			{
				return super.equals(obj);
			}
			return false;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSamePrivilege(Object privilege)
	{
		// A null argument makes the comparison run against the inherited originalPrivileg field
		// instead.
		if (privilege == null)
		{
			privilege = originalPrivileg;
		}
		// check if the objects are from the same class
		if ((privilege instanceof SchemaPrivilege))
		{
			// check if the objects are the same
			SchemaPrivilege other = (SchemaPrivilege) privilege;
			if (other == this)
			{
				return true;
			}

			// check if the basic values to test are the same
			if (this.getAction().equals(other.getAction()))
			{
				// After the actions match, the superclass compares the remaining privilege
				// properties.
				return super.isSamePrivilege(privilege);
			}
			return false;
		}
		return false;
	}

}
