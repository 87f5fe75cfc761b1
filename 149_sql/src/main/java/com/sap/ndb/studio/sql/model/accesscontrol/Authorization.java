/*
 * Contract for the top authorization model, grouping the user, role, privilege and structured
 * privilege lists, and searching principals, roles and structured privileges over a JDBC
 * connection.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Authorization extends EObject, IDeployable, IModifiable, IRetrievable {

	public Users getUserList();

	public void setUserList(Users list);

	public Roles getRoleList();

	public void setRoleList(Roles list);

	public Privileges getPrivilegeList();

	public void setPrivilegeList(Privileges list);

	public Privileges getStructuredPrivilegeList();

	public void setStructuredPrivilegeList(Privileges list);

	public EList<FoundPrincipal> getPrincipalNames();

	/**
	 * Overload of the no-argument form that takes a Connection, a schema and a maxHits count, and
	 * may throw SQLException, so callers must catch or declare it.
	 */
	public EList<FoundPrincipal> getPrincipalNames(Connection conn, String currentSchema, int maxHits)
			throws SQLException;

	public EList<FoundPrincipal> getRoleNames(Connection conn, String currentSchema, int maxHits) throws SQLException;

	public EList<Privilege> getStructuredPrivilegeNames(Connection conn, String currentSchema, int maxHits)
			throws SQLException;
}
