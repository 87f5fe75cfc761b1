package com.sap.ndb.studio.sql.model.accesscontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The user editor deploys a user by running the DDL its model builds: CREATE USER with the
 * password and parameters, GRANT for each assigned role and the client connect setting for a new
 * user; for an existing user only ALTER statements for what was changed since it was read.
 */
class UserDeployTest {

	private static final AccesscontrolFactory F = AccesscontrolFactory.eINSTANCE;

	@Test
	void newUserIsCreatedWithPasswordParametersAndRoles() throws Exception {
		AuthenticatedUser alice = F.createAuthenticatedUser();
		alice.setName("ALICE"); //$NON-NLS-1$
		alice.addUserManagementFeature(1024); // the server knows client connect for users
		alice.setPasswordActive(true);
		alice.setPassword("Se\"cret1"); //$NON-NLS-1$
		alice.getUserParameters().put("CLIENT", "100"); //$NON-NLS-1$ //$NON-NLS-2$
		alice.getAssignedRoles().getRoles().add(grant("MODELING", "ALICE")); //$NON-NLS-1$ //$NON-NLS-2$
		Database db = new Database(null, 0);

		DeployResult result = alice.deploy(db.connection(), false);

		assertEquals(List.of("CREATE USER ALICE PASSWORD \"Se\"\"cret1\"  SET PARAMETER \"CLIENT\"='100'", //$NON-NLS-1$
				"grant MODELING to ALICE", //$NON-NLS-1$
				"ALTER USER ALICE ENABLE CLIENT CONNECT"), db.executed); //$NON-NLS-1$
		assertSame(DeployResultCode.SUCCESS, result.getResultCode());
		assertTrue(result.getErrorsOnSQLObjects().isEmpty());
		assertTrue(result.getAddedSQLObjects().contains(alice));
	}

	@Test
	void existingUserDeploysOnlyItsChanges() throws Exception {
		AuthenticatedUser bob = F.createAuthenticatedUser();
		bob.setName("BOB"); //$NON-NLS-1$
		bob.setPasswordActive(true);
		bob.getUserParameters().put("CLIENT", "100"); //$NON-NLS-1$ //$NON-NLS-2$
		bob.getUserParameters().put("LOCALE", "de"); //$NON-NLS-1$ //$NON-NLS-2$
		bob.prepareForModify(); // as read from the database

		bob.setPasswordActive(false);
		bob.getUserParameters().remove("CLIENT"); //$NON-NLS-1$
		bob.getUserParameters().remove("LOCALE"); //$NON-NLS-1$
		bob.getUserParameters().put("CLIENT", "O'Neil"); //$NON-NLS-1$ //$NON-NLS-2$
		Database db = new Database(null, 0);

		DeployResult result = bob.deployModifications(db.connection());

		assertEquals(List.of("ALTER USER BOB DISABLE PASSWORD", //$NON-NLS-1$
				"ALTER USER BOB CLEAR PARAMETER \"CLIENT\"", //$NON-NLS-1$
				"ALTER USER BOB CLEAR PARAMETER \"LOCALE\"", //$NON-NLS-1$
				"ALTER USER BOB SET PARAMETER \"CLIENT\"='O''Neil'"), db.executed); //$NON-NLS-1$
		assertSame(DeployResultCode.SUCCESS, result.getResultCode());
		assertEquals(List.of(bob), result.getChangedSQLObjects());
	}

	@Test
	void failedCreateIsReportedAndNothingElseIsRun() throws Exception {
		AuthenticatedUser alice = F.createAuthenticatedUser();
		alice.setName("ALICE"); //$NON-NLS-1$
		alice.addUserManagementFeature(1024);
		alice.setPasswordActive(true);
		alice.setPassword("Secret1"); //$NON-NLS-1$
		alice.getAssignedRoles().getRoles().add(grant("MODELING", "ALICE")); //$NON-NLS-1$ //$NON-NLS-2$
		Database db = new Database("CREATE USER", 331); // user already exists //$NON-NLS-1$
		List<String> logged = new ArrayList<String>();
		SQLCoreModelPlugin.setLogger(new Logger(null, "com.sap.ndb.studio.sql.model") { //$NON-NLS-1$
			@Override
			public synchronized void log(String message, Throwable t) {
				logged.add(message);
			}
		});
		DeployResult result;
		try {
			result = alice.deploy(db.connection(), false);
		} finally {
			SQLCoreModelPlugin.setLogger(null);
		}

		assertEquals(1, db.executed.size());
		// the statement is logged, its password is not
		assertEquals(List.of("CREATE USER ALICE PASSWORD ********* "), logged); //$NON-NLS-1$
		assertSame(DeployResultCode.FAILURE, result.getResultCode());
		assertEquals(1, result.getErrorsOnSQLObjects().size());
		assertEquals("A user with this name already exists.", result.getErrorsOnSQLObjects().get(0).getMessage()); //$NON-NLS-1$
		assertSame(alice, result.getErrorsOnSQLObjects().get(0).getObject());
	}

	private static GrantedRole grant(String roleName, String grantee) {
		Role role = F.createRole();
		role.setName(roleName);
		GrantedRole grant = F.createGrantedRole();
		grant.setRole(role);
		grant.setGrantee(grantee);
		grant.setGranteeType(PrincipalType.USER);
		grant.setGrantor("SYSTEM"); //$NON-NLS-1$
		return grant;
	}

	/**
	 * A database connection of the SYSTEM user that writes down each statement it runs; a
	 * statement starting with the failing prefix fails with the given SQL error code.
	 */
	private static final class Database {

		final List<String> executed = new ArrayList<String>();

		private final String failingPrefix;

		private final int errorCode;

		Database(String failingPrefix, int errorCode) {
			this.failingPrefix = failingPrefix;
			this.errorCode = errorCode;
		}

		Connection connection() {
			return proxy(Connection.class, (method, args) -> {
				switch (method.getName()) {
				case "prepareStatement": //$NON-NLS-1$
					return statement((String) args[0]);
				case "getMetaData": //$NON-NLS-1$
					return proxy(DatabaseMetaData.class, (m, a) -> "SYSTEM"); //$NON-NLS-1$
				default:
					throw new UnsupportedOperationException(method.getName());
				}
			});
		}

		private PreparedStatement statement(String sql) {
			return proxy(PreparedStatement.class, (method, args) -> {
				switch (method.getName()) {
				case "execute": //$NON-NLS-1$
					executed.add(sql);
					if (failingPrefix != null && sql.startsWith(failingPrefix)) {
						throw new SQLException("SAP DBTech JDBC: [" + errorCode + "]: failed", "HY000", errorCode); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					return Boolean.FALSE;
				case "getWarnings": //$NON-NLS-1$
				case "close": //$NON-NLS-1$
					return null;
				default:
					throw new UnsupportedOperationException(method.getName());
				}
			});
		}
	}

	private interface Handler {
		Object invoke(Method method, Object[] args) throws Exception;
	}

	private static <T> T proxy(Class<T> type, Handler handler) {
		return type.cast(Proxy.newProxyInstance(UserDeployTest.class.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> handler.invoke(method, args)));
	}
}
