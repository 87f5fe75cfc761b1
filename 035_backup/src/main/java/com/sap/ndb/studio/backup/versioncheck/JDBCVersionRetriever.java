package com.sap.ndb.studio.backup.versioncheck;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads the backup and recovery syntax version of a database over JDBC: the FEATURE_VERSION of
 * the feature SYNTAX of the component BACKUP RECOVERY in SYS.M_FEATURES (the same row that
 * BackupPlugin.isCatalogDeleteSupported looks at). The version decides which backup features the
 * editor and the wizards offer, e.g. snapshots above 3 and delta backups above 6.
 */
public class JDBCVersionRetriever {

	private static final String COMPONENT_NAME = "BACKUP RECOVERY"; //$NON-NLS-1$

	private static final String FEATURE_NAME = "SYNTAX"; //$NON-NLS-1$

	private static final String SQL = "SELECT FEATURE_VERSION FROM SYS.M_FEATURES WHERE COMPONENT_NAME = ? AND FEATURE_NAME = ?"; //$NON-NLS-1$

	/**
	 * Version of a database that does not report the feature at all, i.e. the oldest syntax.
	 */
	public static final int NO_SYNTAX_FEATURE = 0;

	private final Connection connection;

	/**
	 * @param connection the open connection to the database whose version is read
	 */
	public JDBCVersionRetriever(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Runs the query. Where the view reports several rows (one per service), the highest version
	 * counts.
	 * 
	 * @return the syntax version, or {@link #NO_SYNTAX_FEATURE} when no row reports it
	 * @throws SQLException when there is no connection or the query fails
	 */
	public int retrieve() throws SQLException {
		if (connection == null) {
			throw new SQLException("No connection to the database"); //$NON-NLS-1$
		}
		int version = NO_SYNTAX_FEATURE;
		PreparedStatement statement = connection.prepareStatement(SQL);
		try {
			statement.setString(1, COMPONENT_NAME);
			statement.setString(2, FEATURE_NAME);
			ResultSet result = statement.executeQuery();
			while (result.next()) {
				version = Math.max(version, result.getInt(1));
			}
		} finally {
			statement.close();
		}
		return version;
	}
}
