/*
 * Reads the backint executable path from sys.m_backup_configuration over the given connection,
 * returning the first row's value or an empty string when the view returns no rows.
 */
package com.sap.ndb.studio.backup.editors.pages.configuration.data;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BackintExePathRetriever {

	private Connection connection;
	
	public BackintExePathRetriever(Connection connection) {
		this.connection = connection;
	}

	
	public String retrieve() throws SQLException {
		PreparedStatement stmt = null;
		String backintExePath = "";
		
		try {
			String sql = "SELECT backint_executable FROM sys.m_backup_configuration";
			stmt = connection.prepareStatement(sql);
			ResultSet resultSet = stmt.executeQuery();
			if (resultSet.next()) {
				backintExePath = resultSet.getString(1);
			}
			resultSet.close();
			
		} catch (SQLException e) {
			throw e;
		} finally {
			// Close failures are swallowed so they neither replace the returned path nor hide an
			// exception thrown by the query.
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
				}
			}
		}
		
		return backintExePath;
	}
}
