/*
 * Sends the SQL that creates a data snapshot and later closes it as successful or unsuccessful for
 * a given backup ID. Each call builds its statement text, executes it once, wraps any SQLException
 * in ManageSnapshotException and closes the statement.
 */
package com.sap.ndb.studio.backup.snapshot;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;

public class JDBCSnapshotOperationExecutor implements SnapshotOperationExecutor {
	private Connection connection;
	
	public JDBCSnapshotOperationExecutor(Connection connection) {
		this.connection = connection;
	}

	@Override
	public void prepare(String comment) {
		PreparedStatement stmt = null;
		try{
			String sql = "BACKUP DATA CREATE SNAPSHOT";
			// A null or empty comment leaves the COMMENT clause out.
			if(comment != null && comment.length() > 0) {
				sql = sql + " COMMENT '" + escapeString(comment) + "'";
			}
			
			stmt = connection.prepareStatement(sql);
			stmt.execute();
		}catch (SQLException e) {
			throw new ManageSnapshotException(e);
		}finally {
			closeStatement(stmt);
		}
	}
	
	/**
	 * Doubles each single quote so the text stays one SQL string literal, e.g. it's becomes it''s.
	 */
	private String escapeString(String comment) {
		return comment.replace("\'", "\'\'");
	}

	@Override
	public void cancel(long backupID, String message) {
		PreparedStatement stmt = null;
		try{
			// In MessageFormat two quotes in a row give one literal quote, so ''{1}'' puts quotes
			// around the message. String.valueOf keeps the ID free of digit grouping such as
			// 1,234.
			String sql = MessageFormat.format("BACKUP DATA CLOSE SNAPSHOT BACKUP_ID {0} UNSUCCESSFUL ''{1}''", String.valueOf(backupID), escapeString(message));
			stmt = connection.prepareStatement(sql);
			stmt.execute();
		}catch (SQLException e) {
			throw new ManageSnapshotException(e);
		}finally {
			closeStatement(stmt);
		}	
	}

	@Override
	public void confirm(long backupID, String externalBackupID) {
		PreparedStatement stmt = null;
		try{
			String sql = MessageFormat.format("BACKUP DATA CLOSE SNAPSHOT BACKUP_ID {0} SUCCESSFUL ''{1}''", String.valueOf(backupID), escapeString(externalBackupID));
			stmt = connection.prepareStatement(sql);
			stmt.execute();
		}catch (SQLException e) {
			throw new ManageSnapshotException(e);
		}finally {
			closeStatement(stmt);
		}	
	}
	
	private void closeStatement(PreparedStatement stmt) {
		if(stmt!=null){
			try {
				stmt.close();
			} catch (SQLException e) {
				// failures on close are ignored
			}
		}
	}
}
