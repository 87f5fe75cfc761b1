package com.sap.ndb.studio.backup.commands.delete;

import com.sap.ndb.studio.backup.editors.pages.catalog.wizard.BackupDeleteDetails;
import com.sap.ndb.studio.backup.util.BnRPopulatorException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

/**
 * This class populates a BackupDeleteDetails. The populate() method 
 * will execute several SQL queries to gather all necessary information. 
 * The BackupDeleteDetails is used as data transfer object.
 */
public class BackupDeleteDetailsPopulator {
	
	/**
	 * Either " = " for one backup or " < " for all older backups; spliced into every WHERE clause.
	 */
	private String entryIdOperator;
	private Connection connection;
	private String backupId;
	private String database;
	
	/**
	 * constructor
	 * @param connection A valid database connection
	 * @param backupId The backup id (from which should be deleted)
	 * @param database The database name. If null or empty, => not multi-db mode
	 * @param deleteSingle True if only the backup with the given id should be deleted.
	 * 					   If false => all backups with smaller ids
	 */
	public BackupDeleteDetailsPopulator(Connection connection, String backupId, String database, boolean deleteSingle) {
		super();
		// database may be null; null or empty selects single-database mode with the PUBLIC catalog
		// views.
		if(backupId == null || connection == null) {
			throw new NullPointerException("one of the parameters is null "+"backupId:"+backupId+" connection:"+connection);
		}
		this.connection = connection;
		this.backupId = backupId;
		this.database = database;
		
		// For example, deleteSingle false and backupId 42 give "entry_id < 42".
		this.entryIdOperator = (deleteSingle ? " = " : " < ");
	}

	/**
	 * Populates the details for the ctor given instance.
	 * Attention - this method is blocking (executes several SQL statements)
	 * @return BackupDeleteDetails 
	 */
	public BackupDeleteDetails populate() {
		int count = getNumberOfBackups();
		long totalBackupSize = getTotalBackupSize();
		// The path list is capped at 1000 entries, while count and size cover all matching
		// backups.
		String pathsString = getBackupPaths(1000);
		
		return new BackupDeleteDetails(count, totalBackupSize, pathsString);
	}

	/**
	 * Returns a String containing the paths of the backup
	 * files separated by a \n
	 * @param maxNumber max number of entries => fetch upper bound TOP SQL clause
	 * @return Returns a String containing the paths of the backup files
	 */
	public String getBackupPaths(int maxNumber) {
		// String.valueOf keeps MessageFormat from grouping the number, so 1000 becomes "TOP 1000"
		// and not "TOP 1,000".
		String sql = 
			MessageFormat.format("SELECT TOP {0} b.destination_path" +
					     " FROM {1} AS a, {2} AS b" +
					     " WHERE a.entry_id = b.entry_id and a.entry_id {3}{4}{5}{6}" +
					     " ORDER BY a.entry_id DESC",
					     String.valueOf(maxNumber),
					     getBackupCatalogTable(),
					     getBackupCatalogFilesTable(),
					     entryIdOperator,
					     backupId,
					     getDatabaseNameLeftRightEqualsClause("a", "b"),
					     getDatabaseNameClause("a")
					     ); 
		return getBackupPaths(sql);
	}
	
	/**
	 * Returns a String containing the paths of the backup
	 * files separated by a \n
	 * @return Returns a String containing the paths of the backup files
	 */
	public String getBackupPaths() {
		String sql = 
			MessageFormat.format("SELECT b.destination_path" +
					     " FROM {0} AS a, {1} AS b" +
					     " WHERE a.entry_id = b.entry_id and a.entry_id {2}{3}{4}{5}" +
					     "\tORDER BY a.entry_id DESC",
					     getBackupCatalogTable(),
					     getBackupCatalogFilesTable(),
					     entryIdOperator,
					     backupId,
					     getDatabaseNameLeftRightEqualsClause("a", "b"),
					     getDatabaseNameClause("a")
					     ); 
		return getBackupPaths(sql);
	}
	
	/**
	 * Every path is followed by "\n", so a non-empty result ends with a newline and no rows give
	 * "".
	 */
	private String getBackupPaths(String sql) {
		PreparedStatement stmt = null;
		try {
			stmt = connection.prepareStatement(sql);
			StringBuilder paths = new StringBuilder();
			ResultSet resultSet = stmt.executeQuery();
			
			while(resultSet.next()) {
				paths.append(resultSet.getString(1));
				paths.append("\n");
			}
			return paths.toString();
		} catch(SQLException e) {
			throw new BnRPopulatorException(e);
		} finally {
			closeStatement(stmt);
		}
	}
	
	private long getTotalBackupSize() {
		PreparedStatement stmt = null;
		// Sums the size column of the files view, one row per backup file. With no matching rows
		// SUM yields NULL, which getLong returns as 0.
		String sql = 
				MessageFormat.format("SELECT SUM(b.backup_size) FROM {0} AS a, {1} AS b " +
					     "WHERE a.entry_id = b.entry_id " +
					     "AND a.entry_id {2}{3}{4}{5}",
					     getBackupCatalogTable(),
					     getBackupCatalogFilesTable(),
					     entryIdOperator,
					     backupId, 
					     getDatabaseNameLeftRightEqualsClause("a", "b"),
					     getDatabaseNameClause("a")); 
		
		try {
			stmt = connection.prepareStatement(sql);
			ResultSet resultSet = stmt.executeQuery();
			
			if(resultSet.next()) {
				return resultSet.getLong(1);
			}
		} catch(SQLException e) {
			throw new BnRPopulatorException(e);
		} finally {
			closeStatement(stmt);
		}
		
		// Reached only when the query returns no row at all.
		throw new BnRPopulatorException("Could not get total size of backups with SQL statement: '"
				+sql+"'");
	}
	
	private int getNumberOfBackups() {
		PreparedStatement stmt = null;
		String sql = 
			MessageFormat.format("SELECT COUNT(*) FROM {0} WHERE entry_id {1}{2}{3}",
					getBackupCatalogTable(), entryIdOperator, backupId, getDatabaseNameClause(""));
		try {
			stmt = connection.prepareStatement(sql);
			ResultSet resultSet = stmt.executeQuery();
			if(resultSet.next()) {
				return resultSet.getInt(1);
			}
		} catch(SQLException e) {
			throw new BnRPopulatorException(e);
		} finally {
			closeStatement(stmt);
		}
		
		throw new BnRPopulatorException("Could not get number of backups with SQL statement: '"
				+sql+"'");
	}

	////////////////////////////////////////////////////
	// some helper methods
	////////////////////////////////////////////////////
	
	private String getDatabaseNameClause(String alias) {
		if(isMultiDBMode()){
			// Without an alias the column stays unqualified.
			String aliasInsertPoint = (alias != null && !alias.isEmpty() ? 
					(alias +".") 
					: ""); // may be nothing
			
			// add database name SQL clause, 
			// ie:    AND a.database_name = 'db0'
			// single quotes in the name are doubled to keep the literal intact
			return MessageFormat.format(" and {0}database_name = ''{1}''", aliasInsertPoint, database.replace("'", "''"));
		} else {
			return "";
		}
	}
	
	private String getDatabaseNameLeftRightEqualsClause(String aliasLeft, String aliasRight) {
		// In multi-database mode both SYS_DATABASES views hold rows of several databases, so the
		// join also matches database_name.
		if(isMultiDBMode()){ 
			String aliasLeftPoint = (aliasLeft != null && !aliasLeft.isEmpty() ? 
					(aliasLeft +".") 
					: ""); // may be nothing
			String aliasRightPoint = (aliasRight != null && !aliasRight.isEmpty() ? 
					(aliasRight +".") 
					: ""); // may be nothing
		
			// add database name join clause, 
			// ie:    AND a.database_name = b.database_name
			return MessageFormat.format(" and {0}database_name = {1}database_name", 
									    aliasLeftPoint,
									    aliasRightPoint,
									    database);
	
		} else {
			return "";
		}
	}
	
	private String getBackupCatalogFilesTable() {
		if(isMultiDBMode()){ 
			return "SYS_DATABASES.M_BACKUP_CATALOG_FILES";
		} else {
			return "PUBLIC.M_BACKUP_CATALOG_FILES";
		}
	}
	
	private String getBackupCatalogTable() {
		if(isMultiDBMode()){ 
			return "SYS_DATABASES.M_BACKUP_CATALOG";
		} else {
			return "PUBLIC.M_BACKUP_CATALOG";
		}
	}
	
	private boolean isMultiDBMode() {
		if(database != null && !database.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Close failures are ignored so they never replace the query result or the exception already
	 * being thrown.
	 */
	private void closeStatement(PreparedStatement stmt) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch(SQLException e) {
				// propagating this exception does not make sense 
				// and does not fix the problem
			}
		}
	}

}
