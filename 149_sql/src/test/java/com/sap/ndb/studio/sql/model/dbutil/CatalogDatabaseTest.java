/*
 * Integration tests that run the model's catalog readers and the user deploy against a live
 * database over one JDBC connection. The class setup opens the connection and rebuilds a
 * CATALOG_TEST schema holding an ORDERS table and a BIG_ORDERS view. The class teardown drops that
 * schema and closes the connection, so every test relies on the objects made in setup. Each test
 * either reads a catalog object through the model or JdbcExtended and compares it with what the
 * server reports, or deploys a user and checks it by logging on.
 */
package com.sap.ndb.studio.sql.model.dbutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedSQLDataType;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

/**
 * A table made with the server's statement (CREATE COLUMN TABLE, NVARCHAR, TINYINT) read as the SQL designer, the
 * file import and the table definition editor read it, a view's columns as the catalog reads them, the connected
 * user's admin privileges as the administration and security editors read them, and a user made by the user editor:
 * through the database stand-in's driver on the local database that setup-database made.
 */
class CatalogDatabaseTest {

	/**
	 * Shared by all tests: opened in createTable and closed in dropTable, so a test must not close
	 * it.
	 */
	private static Connection connection;

	@BeforeAll
	static void createTable() throws SQLException {
		Properties user = new Properties();
		user.setProperty("user", "STUDIO"); //$NON-NLS-1$ //$NON-NLS-2$
		user.setProperty("password", "studio"); //$NON-NLS-1$ //$NON-NLS-2$
		connection = new com.sap.db.jdbc.Driver().connect("jdbc:sap://localhost:30015", user); //$NON-NLS-1$
		try (Statement statement = connection.createStatement()) {
			// Dropping first, with CASCADE, lets a run start clean even when an earlier run
			// stopped before its teardown.
			statement.execute("DROP SCHEMA IF EXISTS CATALOG_TEST CASCADE"); //$NON-NLS-1$
			statement.execute("CREATE SCHEMA CATALOG_TEST"); //$NON-NLS-1$
			// These declared types differ from what the tests expect back: NVARCHAR(40) is read as
			// VARCHAR and TINYINT as SMALLINT.
			statement.execute("CREATE COLUMN TABLE \"CATALOG_TEST\".\"ORDERS\" (\"ID\" INTEGER PRIMARY KEY, " //$NON-NLS-1$
					+ "\"CUSTOMER\" NVARCHAR(40), \"AMOUNT\" DECIMAL(10,2), \"PRIORITY\" TINYINT)"); //$NON-NLS-1$
			// The view selects two of the table's four columns, so the view column test expects
			// exactly ID and AMOUNT.
			statement.execute("CREATE VIEW CATALOG_TEST.BIG_ORDERS AS SELECT ID, AMOUNT FROM CATALOG_TEST.ORDERS WHERE AMOUNT > 100"); //$NON-NLS-1$
		}
	}

	@AfterAll
	static void dropTable() throws SQLException {
		try (Statement statement = connection.createStatement()) {
			// CASCADE also removes the view that depends on the table.
			statement.execute("DROP SCHEMA CATALOG_TEST CASCADE"); //$NON-NLS-1$
		}
		connection.close();
	}

	@Test
	void designerReadsColumnsWithTheServersTypes() throws SQLException {
		Schema schema = TablesFactory.eINSTANCE.createSchema();
		schema.setName("CATALOG_TEST"); //$NON-NLS-1$
		SQLTable table = TablesFactory.eINSTANCE.createSQLTable();
		table.setName("ORDERS"); //$NON-NLS-1$
		table.setSchema(schema);

		table.populate(connection);

		List<String> columns = new ArrayList<String>();
		for (Column column : table.getColumns()) {
			columns.add(column.getName() + ' ' + ((PredefinedSQLDataType) column.getDatatypeSQL()).getPrimitiveSQLType());
		}
		// Columns are expected in the order of the CREATE statement, each under its primitive type
		// rather than the declared one.
		assertEquals(List.of("ID INTEGER", "CUSTOMER VARCHAR", "AMOUNT DECIMAL", "PRIORITY SMALLINT"), columns); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// Index 2 is AMOUNT, declared DECIMAL(10,2), so its scale is 2.
		assertEquals(2, ((ExactNumericalSQLDataType) table.getColumns().get(2).getDatatypeSQL()).getScale());
		assertEquals("ID", table.getPrimaryKey().getConstraintColumns().get(0).getName()); //$NON-NLS-1$
	}

	@Test
	void definitionIsTheServersCreateStatement() throws SQLException {
		String definition = JdbcExtended.getCatalogDefinition(connection, "CATALOG_TEST", "ORDERS"); //$NON-NLS-1$ //$NON-NLS-2$

		// The expected text says ROW TABLE, adds NOT NULL to the key column and moves the key to a
		// trailing PRIMARY KEY clause, although setup made a COLUMN TABLE with an inline key.
		assertEquals("CREATE ROW TABLE \"CATALOG_TEST\".\"ORDERS\" (\"ID\" INTEGER NOT NULL, \"CUSTOMER\" VARCHAR(40), " //$NON-NLS-1$
				+ "\"AMOUNT\" DECIMAL(10,2), \"PRIORITY\" SMALLINT, PRIMARY KEY (\"ID\"))", definition); //$NON-NLS-1$
	}

	@Test
	void viewColumnsAreReadInPositionOrder() throws SQLException {
		List<String> columns = new ArrayList<String>();
		// The result set is closed by try-with-resources; rows must come in the view's select
		// order.
		try (ResultSet result = JdbcExtended.getViewColumns(connection, "CATALOG_TEST", "BIG_ORDERS", true)) { //$NON-NLS-1$ //$NON-NLS-2$
			while (result.next()) {
				columns.add(result.getString("COLUMN_NAME") + ' ' + result.getString("TYPE_NAME")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		assertEquals(List.of("ID INTEGER", "AMOUNT DECIMAL"), columns); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void connectedUserHoldsTheAdminPrivileges() throws SQLException {
		ConnectedUser user = AccesscontrolFactory.eINSTANCE.createConnectedUser();

		user.populateLazy(connection);

		// containsAll passes when the user holds more than these five privileges; on failure the
		// message lists all it holds.
		assertTrue(user.getAdminPrivileges().containsAll(List.of(SystemAction.LICENSE_ADMIN, SystemAction.USER_ADMIN,
				SystemAction.BACKUP_ADMIN, SystemAction.INIFILE_ADMIN, SystemAction.CATALOG_READ)), user.getAdminPrivileges().toString());
	}

	@Test
	void userEditorMakesAUserThatLogsOnWithItsPassword() throws SQLException {
		AuthenticatedUser user = AccesscontrolFactory.eINSTANCE.createAuthenticatedUser();
		user.setName("CATALOG_TEST_USER"); //$NON-NLS-1$
		user.setPasswordActive(true);
		// The password holds both a double and a single quote, so the logon below only works if
		// deploy quotes them correctly.
		user.setPassword("Pass\"word'1"); //$NON-NLS-1$
		user.getUserParameters().put("CLIENT", "100"); //$NON-NLS-1$ //$NON-NLS-2$
		try (Statement statement = connection.createStatement()) {
			// Removes a user left by an earlier run, since CREATE USER would fail on an existing
			// name.
			statement.execute("DROP USER CATALOG_TEST_USER"); //$NON-NLS-1$
		} catch (SQLException e) {
			// not left from an earlier run
		}

		assertEquals(DeployResultCode.SUCCESS, user.deploy(connection, false).getResultCode());

		Properties logon = new Properties();
		logon.setProperty("user", "CATALOG_TEST_USER"); //$NON-NLS-1$ //$NON-NLS-2$
		logon.setProperty("password", "Pass\"word'1"); //$NON-NLS-1$ //$NON-NLS-2$
		// Logging on as the new user proves the password was set as given; a failed logon throws
		// SQLException and fails the test.
		new com.sap.db.jdbc.Driver().connect("jdbc:sap://localhost:30015", logon).close(); //$NON-NLS-1$
		try (Statement statement = connection.createStatement();
				ResultSet result = statement.executeQuery("SELECT VALUE FROM SYS.USER_PARAMETERS WHERE USER_NAME = 'CATALOG_TEST_USER' AND PARAMETER = 'CLIENT'")) { //$NON-NLS-1$
			assertTrue(result.next());
			assertEquals("100", result.getString(1)); //$NON-NLS-1$
			// Reached only when the assertions pass; otherwise the drop at the start of the next
			// run removes the user.
			statement.execute("DROP USER CATALOG_TEST_USER"); //$NON-NLS-1$
		}
	}
}
