package com.sap.ndb.studio.importmetadata.deploy;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Utility functions to be used for NDB features
 *
 */
public class NDBUtil {

	/**
	 * This method returns whether a table with the given name exists or not
	 *
	 * @param connection
	 *            The connection to the system to be checked
	 * @param schemaName
	 *            The schema of the table
	 * @param tableName
	 *            The name of the table
	 * @return <code>true</code> if the table exists; <code>false</code> if not
	 * @throws SQLException
	 *             if the metadata cannot be read
	 */
	public static boolean isTableExist(Connection connection, String schemaName, String tableName)
			throws SQLException {
		String[] types = { "TABLE" }; //$NON-NLS-1$
		ResultSet result = null;
		try {
			// The JDBC metadata call treats schemaName and tableName as patterns, so "_" and "%"
			// act as wildcards. Only type TABLE matches, so views are not reported.
			result = connection.getMetaData().getTables(null, schemaName, tableName, types);
			if (result.next()) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException ex) {
			throw ex;
		} finally {
			// An error while closing is ignored, so it never replaces the result or the original
			// exception.
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
			}
		}
	}
}
