/*
 * Loads the privileges the database offers and turns each into an access-control model action,
 * grouped by kind. fetchExecutePrivileges hands a callable to CallableUtil.executeCallable along
 * with the monitor. The callable runs two queries: system privileges go under the key
 * "SYSTEMPRIVILEGES", and object privileges are grouped under their OBJECT_TYPE string through
 * getActionObjectForType. Both results collect in one map, which getAvailableSystemPrivileges
 * returns, so callers read it after a fetch. SQL failures are logged at INFO level, and the
 * callable still returns OK_STATUS.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAgentAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicObjectAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicPSEAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicRemoteSourceAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicSchemaAction;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicSystemAction;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.Enumerator;

public class AvailableSystemPrivileges {
	/**
	 * Keys are "SYSTEMPRIVILEGES" or an object type such as "TABLE". A later fetch replaces the
	 * system list but adds to any object-type list already present.
	 */
	private Map<String,Collection<Enumerator>> privleges = new HashMap<String,Collection<Enumerator>>();;
	private static String SYSTEM_PRIVILEGES_QUERY = "SELECT NAME FROM SYS.PRIVILEGES WHERE TYPE = 'SYSTEMPRIVILEGE'";
	/**
	 * Column 1 is the privilege name and column 2 its object type, read in that order below.
	 */
	private static String OBJECT_PRIVILEGES_QUERY = "SELECT PRIVILEGE, OBJECT_TYPE AS TYPE FROM SYS.OBJECT_PRIVILEGES";

	public IStatus fetchExecutePrivileges(final Connection connection,
			IProgressMonitor monitor) {
		return CallableUtil.executeCallable(new Callable<IStatus>() {
			public IStatus call() throws Exception {
				IStatus result = Status.OK_STATUS;

				// try to load the system privileges
				ResultSet resultSet = null;
				// Each query has its own try block, so a failing system query still lets the
				// object query run.
				try {
					List<Enumerator> systemPrivleges = new ArrayList<Enumerator>();
					systemPrivleges.clear();

					resultSet = connection.createStatement().executeQuery(
							SYSTEM_PRIVILEGES_QUERY);
					while (resultSet.next()) {
						String literal = resultSet.getString(1);
						// This privilege is left out of the system list, so it is never turned
						// into an action.
						if ("DROP SCHEMA".equals(literal)) {
							continue;
						}

						DynamicSystemAction systemAction = AccesscontrolFactory.eINSTANCE
								.createDynamicSystemAction();
						systemAction.setName(literal);
						systemAction.setLiteral(literal);
						systemPrivleges.add(systemAction);
					}

					// Only reached when the whole result set was read, so a query error leaves any
					// earlier value under this key untouched.
					privleges.put("SYSTEMPRIVILEGES", systemPrivleges);
				} catch (SQLException e) {
					AuthorizationPlugin.getLogger().log(
							AuthorizationPlugin.getStatusUtil().getStatus(
									IStatus.INFO,
									Resources.ERROR_READING_PRIVILEGES_xmsg, e));
				} finally {
					try {
						if (resultSet != null)
							resultSet.close();
					} catch (SQLException e) {
						AuthorizationPlugin.getLogger().log("close resultset",
								e);
					}
				}
				// try to load the object privileges
				try {
					// The result-set variable is reused, and the previous set was already closed
					// in the finally block above.
					resultSet = connection.createStatement().executeQuery(
							OBJECT_PRIVILEGES_QUERY);
					while (resultSet.next()) {
						String literal = resultSet.getString(1);
						String type = resultSet.getString(2);
						// Returns null for unknown types and for the DEBUG view, and those rows
						// are dropped.
						Enumerator object = getActionObjectForType(type,
								literal);
						if (object != null) {
							Collection<Enumerator> list;
							// The list for a type is created on its first row. Rows (SELECT,
							// TABLE) and (INSERT, TABLE) give privleges["TABLE"] = [SELECT,
							// INSERT].
							if ((list = privleges.get(type)) == null) {
								list = new ArrayList<Enumerator>();
								privleges.put(type, list);
							}
							list.add(object);
						}
					}
				} catch (SQLException e) {
					AuthorizationPlugin.getLogger().log(
							AuthorizationPlugin.getStatusUtil().getStatus(
									IStatus.INFO,
									Resources.ERROR_READING_PRIVILEGES_xmsg, e));
				} finally {
					try {
						if (resultSet != null)
							resultSet.close();
					} catch (SQLException e) {
						AuthorizationPlugin.getLogger().log("close resultset",
								e);
					}
				}
				return result;
			}
		}, null, monitor);
	}

	/**
	 * Picks the model class from the object type and sets both name and literal to the privilege
	 * text. It returns null when no branch matches.
	 */
	private Enumerator getActionObjectForType(String type, String literal) {
		if ("SCHEMA".equals(type)) {
			DynamicSchemaAction result = AccesscontrolFactory.eINSTANCE
					.createDynamicSchemaAction();
			result.setName(literal);
			result.setLiteral(literal);
			return result;
		}
		if ("REMOTE SOURCE".equals(type)) {
			DynamicRemoteSourceAction result = AccesscontrolFactory.eINSTANCE
					.createDynamicRemoteSourceAction();
			result.setName(literal);
			result.setLiteral(literal);
			return result;
		}
		if ("AGENT".equals(type)) {
			DynamicAgentAction result = AccesscontrolFactory.eINSTANCE
					.createDynamicAgentAction();
			result.setName(literal);
			result.setLiteral(literal);
			return result;
		}
		if ("PSE".equals(type)) {
			DynamicPSEAction result = AccesscontrolFactory.eINSTANCE
					.createDynamicPSEAction();
			result.setName(literal);
			result.setLiteral(literal);
			return result;
		}
		
		// These nine types all share the generic DynamicObjectAction, unlike the four types above,
		// which each have their own class.
		if ("TABLE".equals(type) ||  
			"VIEW".equals(type) ||  
			"PROCEDURE".equals(type) ||  
			"FUNCTION".equals(type) ||  
			"SEQUENCE".equals(type) ||  
			"SYNONYM".equals(type) ||  
			"EPMMODEL".equals(type) ||  
			"EPMQUERYSOURCE".equals(type) ||  
			"REMOTE SUBSCRIPTION".equals(type) ) {
			// DEBUG VIEW is a system view, and shouldn't be use to grant rights
			if ("VIEW".equals(type) && "DEBUG".equals(literal)) {
				return null;
			}
			DynamicObjectAction result = AccesscontrolFactory.eINSTANCE
					.createDynamicObjectAction();
			result.setName(literal);
			result.setLiteral(literal);
			return result;
		}
		return null;
	}

	/**
	 * Returns the live map, which later fetches change.
	 */
	public Map<String,Collection<Enumerator>> getAvailableSystemPrivileges() {
		return privleges;
	}
}
