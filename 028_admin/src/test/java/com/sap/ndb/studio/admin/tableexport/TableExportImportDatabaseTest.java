package com.sap.ndb.studio.admin.tableexport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;

/**
 * A table exported to a folder with the EXPORT statement that the export wizard sends, dropped, and imported back with
 * the wizard's IMPORT statement, through the database stand-in's driver on the local database that setup-database
 * made: its rows come back and #IMPORT_RESULT reports it done.
 */
class TableExportImportDatabaseTest {

	@Test
	void exportedTableIsImportedBack() throws Exception {
		File folder = Files.createTempDirectory("export").toFile(); //$NON-NLS-1$
		Properties user = new Properties();
		user.setProperty("user", "STUDIO"); //$NON-NLS-1$ //$NON-NLS-2$
		user.setProperty("password", "studio"); //$NON-NLS-1$ //$NON-NLS-2$
		try (Connection connection = new com.sap.db.jdbc.Driver().connect("jdbc:sap://localhost:30015", user); //$NON-NLS-1$
				Statement statement = connection.createStatement()) {
			statement.execute("DROP SCHEMA IF EXISTS EXPORT_TEST CASCADE"); //$NON-NLS-1$
			statement.execute("CREATE SCHEMA EXPORT_TEST"); //$NON-NLS-1$
			statement.execute("CREATE COLUMN TABLE EXPORT_TEST.FRUITS (ID INTEGER PRIMARY KEY, NAME NVARCHAR(20), PRICE DECIMAL(6,2))"); //$NON-NLS-1$
			statement.execute("INSERT INTO EXPORT_TEST.FRUITS VALUES (1, 'apple, red', 1.25), (2, 'pear', 20.5)"); //$NON-NLS-1$
			try {
				String location = folder.getAbsolutePath();
				assertTrue(new SQLExecutor(connection, "EXPORT \"EXPORT_TEST\".\"FRUITS\" AS CSV INTO '" + location + "'") //$NON-NLS-1$ //$NON-NLS-2$
						.execute(new NullProgressMonitor()).isOK());
				assertTrue(new File(folder, "export/EXPORT_TEST/FRUITS/create.sql").exists()); //$NON-NLS-1$
				statement.execute("DROP TABLE EXPORT_TEST.FRUITS"); //$NON-NLS-1$
				assertTrue(new SQLExecutor(connection, "IMPORT \"EXPORT_TEST\".\"FRUITS\" FROM '" + location + "' WITH REPLACE") //$NON-NLS-1$ //$NON-NLS-2$
						.execute(new NullProgressMonitor()).isOK());
				SQLExecutor result = new SQLExecutor(connection, "SELECT * FROM #IMPORT_RESULT"); //$NON-NLS-1$
				assertTrue(result.execute(new NullProgressMonitor()).isOK());
				ResultSet done = result.getResultSet();
				assertTrue(done.next());
				assertEquals("DONE", done.getString("STATUS")); //$NON-NLS-1$ //$NON-NLS-2$
				try (ResultSet rows = statement.executeQuery("SELECT NAME, PRICE FROM EXPORT_TEST.FRUITS ORDER BY ID")) { //$NON-NLS-1$
					assertTrue(rows.next());
					assertEquals("apple, red", rows.getString(1)); //$NON-NLS-1$
					assertTrue(rows.next());
					assertEquals("20.50", rows.getBigDecimal(2).toPlainString()); //$NON-NLS-1$
				}
			} finally {
				statement.execute("DROP SCHEMA EXPORT_TEST CASCADE"); //$NON-NLS-1$
			}
		}
	}
}
