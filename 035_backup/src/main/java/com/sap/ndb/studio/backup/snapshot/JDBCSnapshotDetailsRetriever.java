/*
 * Looks up the data snapshot that the database reports as prepared and turns it into a
 * PreparedSnapshot. retrieve runs one aggregate query over the backup catalog joined with its
 * files and reads only the first row. It returns a filled PreparedSnapshotImpl, or a
 * NullPreparedSnapshot when no row matches, and turns SQL errors into RetrieveSnapshotException.
 */
package com.sap.ndb.studio.backup.snapshot;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class JDBCSnapshotDetailsRetriever implements SnapshotDetailsRetriever{
	private Connection connection;
	
	public JDBCSnapshotDetailsRetriever(Connection connection) {
		this.connection = connection;
		
	}

	@Override
	public PreparedSnapshot retrieve() {
		PreparedStatement stmt = null;
		try {
			// Summing file sizes per backup gives one row per prepared snapshot, e.g. two files of
			// 100 and 300 bytes yield BACKUP_SIZE 400.
			String sql = "SELECT " +
					"\t\tA.BACKUP_ID, " +
					"\t\tA.UTC_START_TIME, " +
					"\t\tSUM(B.BACKUP_SIZE) AS BACKUP_SIZE," +
					"\t\tCOMMENT" +
					"\tFROM \"PUBLIC\".\"M_BACKUP_CATALOG\" AS A JOIN \"PUBLIC\".\"M_BACKUP_CATALOG_FILES\" AS B " +
					"\tON A.BACKUP_ID = B.BACKUP_ID " +
					"\tWHERE " +
					"\t\tentry_type_name = 'data snapshot' AND " +
					"\t\tstate_name = 'prepared' " +
					"\tGROUP BY A.BACKUP_ID, A.UTC_START_TIME,A.COMMENT ";

			stmt = connection.prepareStatement(sql);
			ResultSet resultSet = stmt.executeQuery();
			if(resultSet.next()){
				long backupID = resultSet.getLong(1);
				// A GMT calendar is passed so the UTC start time is not shifted into the local
				// time zone.
				java.sql.Date utcStartTime = resultSet.getDate(2,GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT")));
				long backupSize = resultSet.getLong(3);
				String comment = resultSet.getString(4);

				return new PreparedSnapshotImpl(backupID, utcStartTime, backupSize, comment);
			}else{
				return new NullPreparedSnapshot();
			}
		} catch (SQLException e) {
			throw new RetrieveSnapshotException(e);
		} finally {
			closeStatement(stmt);
		}		
	}
	
	private void closeStatement(PreparedStatement stmt) {
		if(stmt!=null)
		{
			try {
				stmt.close();
			} catch (SQLException e) {
				// failures on close are ignored
			}
		}
	}
}
