package com.sap.ndb.studio.catalog.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * The table names that the SQL console's completion offers after a schema name: the catalog's case-insensitive search
 * over synonyms, tables, views and monitoring views, whose sub-selects have no alias, through the database stand-in's
 * driver on the local database that setup-database made.
 */
class TableNamesDatabaseTest {

	@Test
	void completionFindsTablesAndViewsOfTheSchema() throws Exception {
		Properties user = new Properties();
		user.setProperty("user", "STUDIO"); //$NON-NLS-1$ //$NON-NLS-2$
		user.setProperty("password", "studio"); //$NON-NLS-1$ //$NON-NLS-2$
		List<String> found = new ArrayList<String>();
		try (Connection connection = new com.sap.db.jdbc.Driver().connect("jdbc:sap://localhost:30015", user); //$NON-NLS-1$
				Statement statement = connection.createStatement()) {
			statement.execute("DROP SCHEMA IF EXISTS COMPLETION_TEST CASCADE"); //$NON-NLS-1$
			statement.execute("CREATE SCHEMA COMPLETION_TEST"); //$NON-NLS-1$
			statement.execute("CREATE COLUMN TABLE COMPLETION_TEST.ORDERS (ID INTEGER)"); //$NON-NLS-1$
			statement.execute("CREATE VIEW COMPLETION_TEST.ORDER_IDS AS SELECT ID FROM COMPLETION_TEST.ORDERS"); //$NON-NLS-1$
			statement.execute("CREATE COLUMN TABLE COMPLETION_TEST.CUSTOMERS (ID INTEGER)"); //$NON-NLS-1$
			try (ResultSet result = JdbcExtended.getTablesCaseInSensitive(connection, null, "COMPLETION_TEST", "OR%", //$NON-NLS-1$ //$NON-NLS-2$
					new String[] { "TABLE", "VIEW", "SYNONYM" }, null)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				while (result.next()) {
					found.add(result.getString("TABLE_SCHEM") + '.' + result.getString("TABLE_NAME") + ' ' //$NON-NLS-1$ //$NON-NLS-2$
							+ result.getString("TABLE_TYPE")); //$NON-NLS-1$
				}
			} finally {
				statement.execute("DROP SCHEMA COMPLETION_TEST CASCADE"); //$NON-NLS-1$
			}
		}
		assertEquals(List.of("COMPLETION_TEST.ORDERS TABLE", "COMPLETION_TEST.ORDER_IDS VIEW"), found); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
