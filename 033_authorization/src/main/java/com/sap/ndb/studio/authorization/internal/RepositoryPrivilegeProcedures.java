/*
 * Tracks which repository grant and revoke procedures the connected user may execute, and answers
 * permission checks from that record. fetchExecutePrivileges reads EXECUTE privileges either on
 * the listed procedures or on the whole _SYS_REPO schema, and turns the rows into a set of enum
 * constants. The has... methods only read that set. The set starts empty, so every check returns
 * false until a fetch has added entries. Each fetch clears the set before it refills it.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.CallableUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public final class RepositoryPrivilegeProcedures {

	/**
	 * Each constant name serves twice: as a quoted object name in the SQL IN list, and as the text
	 * parsed back with valueOf. Each name must therefore equal the procedure's object name
	 * exactly. Adding a constant widens the query and also what a schema-wide grant yields.
	 */
	public enum PrivilegeProcedures { REVOKE_PRIVILEGE_ON_ACTIVATED_CONTENT,
								      GRANT_PRIVILEGE_ON_ACTIVATED_CONTENT,
								      REVOKE_SCHEMA_PRIVILEGE_ON_ACTIVATED_CONTENT,
								      GRANT_SCHEMA_PRIVILEGE_ON_ACTIVATED_CONTENT,
								      REVOKE_ACTIVATED_ANALYTICAL_PRIVILEGE,
								      GRANT_ACTIVATED_ANALYTICAL_PRIVILEGE,
								      GRANT_ACTIVATED_ROLE,
									  REVOKE_ACTIVATED_ROLE,
								      GRANT_APPLICATION_PRIVILEGE,
								      REVOKE_APPLICATION_PRIVILEGE
								       }

	/**
	 * Builds a parenthesised, comma-separated list of quoted enum names. With constants A and B
	 * the buffer grows from 'A' to 'A', 'B' and then becomes ('A', 'B'). The comma is added only
	 * once the buffer is non-empty, so no leading comma appears.
	 */
	private static String getInClause() {
		final StringBuffer result = new StringBuffer();
		for (final PrivilegeProcedures priv : PrivilegeProcedures.values()) {
			if (result.length() != 0) {
				result.append(", ");
			}
			result.append("'").append(priv.toString()).append("'");
		}
		result.insert(0, "(").append(")");
		return result.toString();
	}

	/**
	 * Written by fetchExecutePrivileges and read by every has... method. Because it is a set, a
	 * procedure reported in several rows is stored once.
	 */
	private Set<PrivilegeProcedures> privilege_procedures = new HashSet<PrivilegeProcedures>();


	/**
	 * Reads privileges granted directly to the grantee in parameter 1. It matches rows for the
	 * _SYS_REPO schema itself (null object name) or for a listed procedure in that schema. It is
	 * used only when preparing the effective-privileges query fails with error 259.
	 */
	private static final String SQL_DIRECT_GRANTED = new StringBuilder("select distinct(object_name), schema_name, privilege ")
		.append("from sys.granted_privileges where grantee = ? ")
		.append("and ((SCHEMA_NAME = '_SYS_REPO' AND OBJECT_NAME IS NULL) ")
		.append("OR (object_name in ")
		.append(getInClause())
		.append(") AND SCHEMA_NAME = '_SYS_REPO')").toString();

	/**
	 * Same filter as the direct query, but against sys.effective_privileges and keyed by
	 * user_name. It is tried first.
	 */
	private static final String SQL_INDIRECT_GRANTED = new StringBuilder("select distinct(object_name), schema_name, privilege ")
		.append("from sys.effective_privileges where user_name = ? ")
		.append("and ((SCHEMA_NAME = '_SYS_REPO' AND OBJECT_NAME IS NULL) ")
		.append("OR (object_name in ")
		.append(getInClause())
		.append(") AND SCHEMA_NAME = '_SYS_REPO')").toString();


	/**
	 * Runs the work as a Callable through CallableUtil.executeCallable with the given monitor.
	 * Inside, an SQLException is logged and turned into an error status rather than thrown. Other
	 * exceptions leave call() unhandled.
	 */
	public IStatus fetchExecutePrivileges(final Connection connection, IProgressMonitor monitor) {
		return CallableUtil.executeCallable(new Callable<IStatus>() {

			@Override
			public IStatus call() throws Exception {
				PreparedStatement stmt = null;
				ResultSet result = null;
				IStatus status = Status.OK_STATUS;
				try {
					// Cleared first so that entries from an earlier fetch never survive. If the
					// query then fails, the set stays empty or holds only the rows read so far.
					privilege_procedures.clear();

					String userName = connection.getMetaData().getUserName();
					// When the metadata gives a null or empty user name, the session user is
					// queried instead. If that query returns no row, the name stays null or empty
					// and is still bound below.
					if (userName == null || userName.length() == 0) {
						final ResultSet res = connection.createStatement().executeQuery("SELECT SESSION_USER FROM DUMMY");
						if (res.next()) {
							userName = res.getString(1);
						}
					}
					// Both query variants take the user name as parameter 1. Their columns are
					// object name (1), schema name (2) and privilege (3).
					stmt = checkForEffectivePrivileges(connection);
					stmt.setString(1, userName);
					result = stmt.executeQuery();

					while (result.next()) {
						// The IN filter limits object_name to enum names, so valueOf maps a named
						// EXECUTE row back to its constant.
						if (result.getString(1) != null && "EXECUTE".equalsIgnoreCase(result.getString(3))) {
							// repository privilege
							PrivilegeProcedures proc = PrivilegeProcedures.valueOf(result.getString(1));
							if (proc != null) {
								privilege_procedures.add(proc);
							}
						}
						// A single row (null, '_SYS_REPO', 'EXECUTE') is enough to make every
						// has... method return true.
						if (result.getString(1) == null && "_SYS_REPO".equals(result.getString(2)) && "EXECUTE".equalsIgnoreCase(result.getString(3))) {
							// EXECUTE on the whole _SYS_REPO schema covers all procedures
							privilege_procedures.addAll(Arrays.asList(PrivilegeProcedures.values()));
						}
					}
				} catch (SQLException e) {
					status = AuthorizationPlugin.getStatusUtil().getStatus(
							IStatus.ERROR, Resources.ERROR_READING_PRIVILEGES_xmsg, e);
					AuthorizationPlugin.getLogger().log(status);
				} finally {
					// Each close has its own try, so a failure closing the statement does not skip
					// closing the result set. Close failures are only logged and do not change the
					// returned status.
					try {
						if (stmt != null) {
							stmt.close();
						}
					} catch (SQLException e) {
						AuthorizationPlugin.getLogger().log(Resources.CLOSE_STMT_notr ,e);
					}

					try {
						if (result != null) {
							result.close();
						}
					} catch (SQLException e) {
						AuthorizationPlugin.getLogger().log(Resources.CLOSE_RESULT_notr ,e);
					}
				}
				return status;
			}

			// Tries the effective-privileges query first. Only vendor error code 259 switches to
			// the direct-grants query. Any other SQLException is rethrown and becomes the error
			// status in call().
			private PreparedStatement checkForEffectivePrivileges(Connection connection) throws SQLException {
				try {
					return connection.prepareStatement(SQL_INDIRECT_GRANTED);
				} catch (SQLException e) {
					if (e.getErrorCode() == 259) {
						return connection.prepareStatement(SQL_DIRECT_GRANTED);
					}
					throw e;
				}
			}
		}, null, monitor);

	}


	/**
	 * The combined check is true only when both the grant and the revoke procedure are held. The
	 * single Grant or Revoke variants below each test one of the pair.
	 */
	public boolean hasObjectPrivilege() {
		if (privilege_procedures.contains(PrivilegeProcedures.GRANT_PRIVILEGE_ON_ACTIVATED_CONTENT)
			&& privilege_procedures.contains(PrivilegeProcedures.REVOKE_PRIVILEGE_ON_ACTIVATED_CONTENT)) {
			return true;
		}
		return false;
	}

	public boolean hasObjectPrivilegeGrant() {
		return privilege_procedures.contains(PrivilegeProcedures.GRANT_PRIVILEGE_ON_ACTIVATED_CONTENT);
	}

	public boolean hasObjectPrivilegeRevoke() {
		return privilege_procedures.contains(PrivilegeProcedures.REVOKE_PRIVILEGE_ON_ACTIVATED_CONTENT);
	}

	/**
	 * Same grant-and-revoke rule, for the schema-privilege procedures.
	 */
	public boolean hasSchemaPrivilege() {
		if (privilege_procedures.contains(PrivilegeProcedures.GRANT_SCHEMA_PRIVILEGE_ON_ACTIVATED_CONTENT)
			&& privilege_procedures.contains(PrivilegeProcedures.REVOKE_SCHEMA_PRIVILEGE_ON_ACTIVATED_CONTENT)) {
			return true;
		}
		return false;
	}

	public boolean hasSchemaPrivilegeGrant() {
		return privilege_procedures.contains(PrivilegeProcedures.GRANT_SCHEMA_PRIVILEGE_ON_ACTIVATED_CONTENT);
	}

	public boolean hasSchemaPrivilegeRevoke() {
		return privilege_procedures.contains(PrivilegeProcedures.REVOKE_SCHEMA_PRIVILEGE_ON_ACTIVATED_CONTENT);
	}

	/**
	 * Same grant-and-revoke rule, for the analytical-privilege procedures.
	 */
	public boolean hasAnalyticPrivilege() {
		if (privilege_procedures.contains(PrivilegeProcedures.GRANT_ACTIVATED_ANALYTICAL_PRIVILEGE)
			&& privilege_procedures.contains(PrivilegeProcedures.REVOKE_ACTIVATED_ANALYTICAL_PRIVILEGE)) {
			return true;
		}
		return false;
	}

	public boolean hasAnalyticPrivilegeGrant() {
		return privilege_procedures.contains(PrivilegeProcedures.GRANT_ACTIVATED_ANALYTICAL_PRIVILEGE);
	}

	public boolean hasAnalyticPrivilegeRevoke() {
		return privilege_procedures.contains(PrivilegeProcedures.REVOKE_ACTIVATED_ANALYTICAL_PRIVILEGE);
	}

	/**
	 * Same grant-and-revoke rule, for the procedures that grant and revoke activated roles.
	 */
	public boolean hasRepoRoleGrantingProcedure() {
		if (privilege_procedures.contains(PrivilegeProcedures.GRANT_ACTIVATED_ROLE)
				&& privilege_procedures.contains(PrivilegeProcedures.REVOKE_ACTIVATED_ROLE)) {
			return true;
		}
		return false;
	}

	public boolean hasRepoRoleGrantingProcedureGrant() {
		return privilege_procedures.contains(PrivilegeProcedures.GRANT_ACTIVATED_ROLE);
	}

	public boolean hasRepoRoleGrantingProcedureRevoke() {
		return privilege_procedures.contains(PrivilegeProcedures.REVOKE_ACTIVATED_ROLE);
	}
}
