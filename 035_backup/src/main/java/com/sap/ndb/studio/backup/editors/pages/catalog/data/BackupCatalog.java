/*
 * Loads the backup catalog of one database over JDBC and turns its rows into Backup objects,
 * grouped by backup, host and service. retrieve first checks that a named tenant is active when in
 * system-database mode. It then probes whether the catalog view has a SYSTEM_ID column, builds the
 * query from the preference row limit and the log and delta flags, and passes it to fetchResult.
 * fetchResult relies on the query's ordering so that all file rows of one backup arrive together,
 * and it clears and refills two maps: one with every recognized backup and one with only complete
 * data backups and snapshots. setDatabase and the two flags must be set before retrieve for them
 * to affect the query.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.data;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.editors.pages.data.AbstractBackupData;
import com.sap.ndb.studio.backup.preferences.BackupPreferences;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class BackupCatalog extends AbstractBackupData{
	private static final  String COL_ENTRY_TYPE_NAME = "ENTRY_TYPE_NAME";
	private static final  String COL_BACKUP_ID = "BACKUP_ID";
	private static final  String COL_HOST = "HOST";
	private static final  String COL_MESSAGE = "MESSAGE";
	private static final  String COL_COMMENT = "COMMENT";
	private static final  String COL_STATE_NAME = "STATE_NAME";
	private static final  String COL_UTC_START_TIME = "UTC_START_TIME";
	private static final  String COL_UTC_END_TIME = "UTC_END_TIME";
	private static final  String COL_DESTINATION_TYPE_NAME = "DESTINATION_TYPE_NAME";
	private static final  String COL_DESTINATION_PATH = "DESTINATION_PATH";
	private static final  String COL_BACKUP_SIZE = "BACKUP_SIZE";
	private static final  String COL_SERVICE_TYPE_NAME = "SERVICE_TYPE_NAME";
	private static final  String COL_SOURCE_TYPE_NAME = "SOURCE_TYPE_NAME";
	private static final  String COL_EXTERNAL_BACKUP_ID = "EXTERNAL_BACKUP_ID";
	private static final  String COL_SYSTEM_ID = "SYSTEM_ID";
	/**
	 * Every recognized backup, keyed by backup ID; it is rebuilt by each fetch and can also be
	 * changed through addBackup, removeBackup and the live map returned by getBackupMap.
	 */
	private HashMap<String,Backup> backups = new HashMap<String,Backup>();
	/**
	 * Subset of the catalog holding only complete data backups and snapshots, filled by
	 * addToContainer during a fetch.
	 */
	private HashMap<String,Backup> databackups = new HashMap<String,Backup>();
	/**
	 * Tenant to read; when null or empty, the offline check is skipped and the multi-DB query
	 * filters on SYSTEMDB.
	 */
	private String database;
	/**
	 * Both flags only widen the SQL type filter; complete data backups and snapshots are selected
	 * whatever their values.
	 */
	private boolean useLogBackups = false;
	private boolean useDeltaBackups = false;
	
	public boolean isUseDeltaBackups() {
		return useDeltaBackups;
	}

	public void setUseDeltaBackups(boolean useDeltaBackups) {
		this.useDeltaBackups = useDeltaBackups;
	}

	public boolean isUseLogBackups() {
		return useLogBackups;
	}

	public void setUseLogBackups(boolean useLogBackups) {
		this.useLogBackups = useLogBackups;
	}

	 public BackupCatalog(ISAPSystem system) {
		super(system);
	}	 
	 
	 /**
	  * A later entry with the same backup ID replaces an earlier one; databackups stays empty
	  * because only fetchResult fills it.
	  */
	 public BackupCatalog(ISAPSystem system, Backup[] backupspar) {
		super(system);
		for (Backup backup : backupspar) {
			backups.put(backup.getBackupId(), backup);
		}
	}

	/**
	  * Returns the backups of the catalog.
	  * @return the backups
	  */
	 public Backup[] getBackups() {
		return backups.values().toArray(new Backup[backups.size()]);
	}
	 
	 /**
	  * Returns the data backups of the catalog.
	  * @return the backups
	  */
	 public Backup[] getDataBackups() {
		return databackups.values().toArray(new Backup[databackups.size()]);
	}
	 /**
	  * returns the metadata Container
	  * 
	  */
	 public HashMap<String, Backup> getBackupMap() {
		// Returns the internal map itself, so changes made by callers alter the catalog and what
		// getBackups returns.
		return backups;
	}
	
	 public void addBackup(String backupid,Backup backupspar) {
		this.backups.put(backupid,backupspar);
	 }

	 public void removeBackup(String backupid) {
		this.backups.remove(backupid);
	}
	 
	@Override
	public IStatus saveToDB(Connection connection) {
		return null;
	}	
		
	/**
	 * useSystemId is the column count from systemIDSupported; any value above zero adds
	 * t1.SYSTEM_ID to the select list, and fetchResult reads that column under the same condition.
	 */
	protected String getCatalogSQL(int useSystemId) {
		int maxObjects = getMaxSQLObjects();
		String whereEntryLogBackup = " OR t1.ENTRY_TYPE_NAME = 'log backup'";
		String whereEntryDeltaBackup = " OR t1.ENTRY_TYPE_NAME = 'differential data backup' OR t1.ENTRY_TYPE_NAME = 'incremental data backup'";
		String whereEntryDataBackup = " AND (t1.ENTRY_TYPE_NAME = 'complete data backup' OR t1.ENTRY_TYPE_NAME = 'data snapshot'";
		String catalogTable = getBackupCatalogTable();
		String catalogFilesTable = getBackupCatalogFilesTable();
		// Without a named database SYSTEMDB is used, but the clause is empty unless in multi-DB
		// mode.
		String databaseClause = getDatabaseClause(hasSpecificDatabase() ? database : "SYSTEMDB");

		// The data-backup clause opens a parenthesis that the trailing ")" closes; with both flags
		// off this gives AND (t1.ENTRY_TYPE_NAME = 'complete data backup' OR t1.ENTRY_TYPE_NAME =
		// 'data snapshot').
		String typeWhereClause = whereEntryDataBackup + (isUseDeltaBackups() ? whereEntryDeltaBackup : "")
				+ (isUseLogBackups() ? whereEntryLogBackup : "")
				+ ") ";

		// TOP limits joined file rows, not backups, so a backup with many files uses several rows
		// of the limit. Ordering by backup_id and then host keeps each backup's rows adjacent,
		// which fetchResult depends on.
		String catalogSQL = "select TOP " + maxObjects + " " +
				"t1.ENTRY_TYPE_NAME, " +
				"t1.BACKUP_ID, " +
				"t1.SYS_START_TIME, " +
				"t1.UTC_START_TIME, " +
				"t1.SYS_END_TIME, " +
				"t1.UTC_END_TIME, " +
				"t1.STATE_NAME, " +
				"t1.COMMENT, " +
				"t1.MESSAGE, " +
				(useSystemId > 0 ? " t1.SYSTEM_ID ," : "") +
				"t2.EXTERNAL_BACKUP_ID, " +
				"t2.SOURCE_ID, " +
				"t2.SOURCE_TYPE_NAME, " +
				"t2.HOST, " +
				"t2.SERVICE_TYPE_NAME, " +
				"t2.REDO_LOG_POSITION, " +
				"t2.FIRST_REDO_LOG_POSITION, " +
				"t2.LAST_REDO_LOG_POSITION, " +
				"t2.BACKUP_SIZE, " + 
				"t2.DESTINATION_PATH, " +
				"t2.DESTINATION_TYPE_NAME, " + 
				"t2.BACKUP_ID " +
				"FROM " + catalogTable + " t1, " + catalogFilesTable + " t2 " +
				"WHERE " +
				"t1.entry_id = t2.entry_id " +
				typeWhereClause +
				databaseClause +
				" ORDER BY " +
				"t1.backup_id desc, " +
				"t2.HOST";
		return catalogSQL;
	}
		
	@Override
	public IStatus retrieve(Connection connection) {
		
		try {
			
			// An offline tenant returns a warning before any catalog query runs, leaving the maps
			// from the previous fetch as they were.
			if (hasSpecificDatabase() && isMultiDBMode() && !isDatabaseRunning(connection)) {
				String message = MessageFormat.format("Database ''{0}'' is offline", database);
				return BackupPlugin.getStatusUtil().getStatus(IStatus.WARNING, message);
			}
			
			int useSystemId = systemIDSupported(connection);
			String catalogSQL = getCatalogSQL(useSystemId);
			fetchResult(connection, catalogSQL, useSystemId);
			
		} catch (SQLException e) {
			// SQL failures become an error status; the maps may be left empty or partly filled,
			// since fetchResult clears them before querying.
			return BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage(), e);
		}
		return Status.OK_STATUS;
	}

	private boolean isDatabaseRunning(Connection connection) throws SQLException {
		PreparedStatement stmt = null;
		try {
			stmt = connection.prepareStatement("SELECT DATABASE_NAME FROM M_DATABASES WHERE DATABASE_NAME = ? AND ACTIVE_STATUS = 'YES'");
			stmt.setString(1, database);
			ResultSet rs =stmt.executeQuery();
			// True only if the tenant is listed with ACTIVE_STATUS 'YES'.
			return rs.next();
		}finally{
			if(stmt != null){
				stmt.close();
			}
		}	
	}

	private String getDatabaseClause(String database) {
		// single quotes in the name are doubled so it stays inside the SQL string literal
		return isMultiDBMode() ? MessageFormat.format("AND t1.database_name = t2.database_name AND t1.database_name = ''{0}'' ", database.replace("'", "''")) : ""; 
	}

	private String getBackupCatalogTable() {
		return getBackupCatalogSchema() + ".M_BACKUP_CATALOG";
	}
	
	private String getBackupCatalogFilesTable() {
		return getBackupCatalogSchema() + ".M_BACKUP_CATALOG_FILES";
	}
	
	private boolean hasSpecificDatabase() {
		return database != null && !database.isEmpty();
	}
	
	private boolean isMultiDBMode() {
		// Multi-DB mode means the connected system is a system database, so catalog views are read
		// from SYS_DATABASES instead of SYS.
		return SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(system.getDatabaseType()); 
	}
	
	/**
	 * Returns how many SYSTEM_ID columns the catalog view in the current schema has, or -1 if the
	 * count query returns no row; callers treat only values above zero as support.
	 */
	private int systemIDSupported(Connection connection) throws SQLException {
		String schema = getBackupCatalogSchema();

		String colSQL = MessageFormat.format("SELECT count(*) FROM SYS.VIEW_COLUMNS WHERE SCHEMA_NAME = ''{0}'' AND VIEW_NAME = ''M_BACKUP_CATALOG'' AND COLUMN_NAME = ''SYSTEM_ID''",schema);
		Statement statementCol = connection.createStatement();
		ResultSet rsCol=statementCol.executeQuery(colSQL);
		int useSystemId=-1;
		if(rsCol.next()){
			useSystemId=rsCol.getInt(1);
		}
		return useSystemId;
	}

	private String getBackupCatalogSchema() {
		if (isMultiDBMode()) {
			return "SYS_DATABASES";
		} 
		return "SYS";
	}

	/**
	 * Read from the preferences each time the query is built, so a changed limit takes effect on
	 * the next retrieve.
	 */
	private int getMaxSQLObjects() {
		BackupPreferences prefs= new BackupPreferences();
		return prefs.getMaxSQLObjects();
	}

	/**
	 * A change of backup ID (compared ignoring case) starts a new Backup. Rows with the same ID
	 * add hosts, services, sizes and paths to lastBackup.
	 */
	private void fetchResult(Connection connection, String catalogSQL, int useSystemId) throws SQLException{
		Statement statement = null;
		backups.clear();
		databackups.clear();
		
		try {
			statement = connection.createStatement();
			ResultSet backupResult = statement.executeQuery(catalogSQL);
			Backup lastBackup = null;

			while (backupResult.next()) {
				
				String backupID = backupResult.getString(COL_BACKUP_ID);
				String path = backupResult.getString(COL_DESTINATION_PATH);
				if(lastBackup== null || !lastBackup.getBackupId().equalsIgnoreCase(backupID)) {
					String entryTypeName = backupResult.getString(COL_ENTRY_TYPE_NAME);
					
					Backup backup = createBackup(backupID, entryTypeName);
					// createBackup returns null for RESUME and unknown types. The continue also
					// skips the map insert at the bottom, and because lastBackup is unchanged,
					// further rows with that ID are skipped the same way.
					if (backup == null) {
						// skip unknown backup types
						continue;
					}
					
					BackupHost host = new BackupHost(backupResult.getString(COL_HOST));
					BackupService service = createService(backupResult, host, backup);

					if(useSystemId > 0 ) {
						backup.setSystemID(backupResult.getString(COL_SYSTEM_ID));
					}
					
					// The first row's service size seeds the backup total; later rows of the same
					// backup add to it.
					backup.setBackupSize(service.getBackupSize());
					host.getServices().put(service, service);
					backup.getHost().put(host.getHost(), host);

					// A GMT calendar makes JDBC read the UTC columns as UTC instead of in the
					// JVM's default time zone.
					backup.setUtcEndDate(backupResult.getTimestamp(COL_UTC_END_TIME, getCalendar()));
					backup.setUtcStartDate(backupResult.getTimestamp(COL_UTC_START_TIME, getCalendar()));
					backup.setState(backupResult.getString(COL_STATE_NAME));
					backup.setStateMessage(backupResult.getString(COL_MESSAGE));
					backup.setComment(backupResult.getString(COL_COMMENT));
					
					String destinationType = backupResult.getString(COL_DESTINATION_TYPE_NAME);
					backup.setDestinationType(destinationType);
					
					// Name and destination path are set again from every later row of the same
					// backup, in the else branch.
					backup.setBackupName(path);
					backup.addDestinationPath(getPath(path));
					addToContainer(backup);
					
					lastBackup = backup;
				} else {
					String resultHost = backupResult.getString(COL_HOST);
					if (lastBackup.getHost().containsKey(resultHost)) {
						BackupHost host = lastBackup.getHost().get(resultHost);
						BackupService service = createService(backupResult, host,lastBackup);
						// Example: file rows of 100 and 250 bytes for one backup give a total of
						// 350.
						lastBackup.setBackupSize(lastBackup.getBackupSize().add(service.getBackupSize()));
						host.getServices().put(service, service);

					} else {
						// A host not yet seen for this backup is created and registered under its
						// name, so the lookup on the next line finds it.
						creatHost(backupResult, lastBackup,resultHost);
						BackupService service = createService(backupResult,lastBackup.getHost().get(resultHost),lastBackup);
						lastBackup.setBackupSize(lastBackup.getBackupSize().add(service.getBackupSize()));
					}
					lastBackup.setBackupName(path);
					lastBackup.addDestinationPath(getPath(path));
				}
				// Runs for every processed row; repeating the put under the same ID just stores
				// the same object again.
				this.backups.put(lastBackup.getBackupId(),lastBackup);
			}
		} finally {
			closeStatement(statement);
		}
	}

	private void closeStatement(Statement statement) {
		if(statement != null){
			try {
				statement.close();
			} catch (SQLException e) {
				//ignore
			}
		}
	}

	private Calendar getCalendar() {
		return GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"));
	}

	/**
	 * Compares the exact ENTRY_TYPE_NAME text, case-sensitively; RESUME and any other text yield
	 * null.
	 */
	private Backup createBackup(String backupID, String entryTypeName) {
		if(BackupEntryTypeName.LOG_BACKUP.getLiteral().equals(entryTypeName))
			return new LogBackup(this,backupID, system, database);
		if(BackupEntryTypeName.DATA_BACKUP.getLiteral().equals(entryTypeName))
			return new DataBackup(this,backupID, system, database);
		if(BackupEntryTypeName.SNAPSHOT.getLiteral().equals(entryTypeName)) 
			return new SnapshotDataBackup(this,backupID, system, database);
		if(BackupEntryTypeName.DIFFERENTIAL_BACKUP.getLiteral().equals(entryTypeName))
			return new DifferentialBackup(this,backupID, system, database);
		if(BackupEntryTypeName.INCREMENTAL_BACKUP.getLiteral().equals(entryTypeName))
			return new IncrementalBackup(this,backupID, system, database);
		return null;
	}
	
	/**
	 * Only complete data backups and snapshots enter databackups; the other types are kept only in
	 * backups.
	 */
	private void addToContainer(Backup backup) {
		switch (backup.getBackupEntryType()) {
			case DATA_BACKUP:
				this.databackups.put(backup.getBackupId(),backup);
				break;
			case SNAPSHOT:
				this.databackups.put(backup.getBackupId(),backup);
				break;
			case LOG_BACKUP:
				break;
			case INCREMENTAL_BACKUP:
				break;
			case DIFFERENTIAL_BACKUP:
				break;
			default:
				break;
		}
	}

	private BackupService createService(ResultSet backupResult, BackupHost host,Backup backup) throws SQLException {
		
		String resultService =backupResult.getString(COL_SERVICE_TYPE_NAME);
		BackupService service = null;
		// An existing entry for this service type on the host is reused and overwritten; otherwise
		// a new service is built for the host.
		if (host.getServices().containsKey(resultService)) {
			service = host.getServices().get(resultService);
		}else {
			service = new BackupService(resultService,host.getHost());
		}
		String path = backupResult.getString(COL_DESTINATION_PATH);
		service.setPath(getPath(path));
		service.setFileName(getFileName(path));
		String size= backupResult.getString(COL_BACKUP_SIZE);
		// A null or empty BACKUP_SIZE counts as zero; non-numeric text makes BigInteger throw
		// NumberFormatException.
		BigInteger serviceSize= (size != null && size.length() != 0) ? new BigInteger(size) : BigInteger.ZERO;
		service.setBackupSize(serviceSize);
		service.setEbid(backupResult.getString(COL_EXTERNAL_BACKUP_ID));
		String sourceType = backupResult.getString(COL_SOURCE_TYPE_NAME);
		service.setServiceType(sourceType);
		return service;
	}

	/**
	 * Returns the path out of the complete path <br/>
	 * path/file_2012-01-01_01-00-00.xxx -> path/
	 */
	private String getPath(String completePath){
		// A backslash anywhere selects it as the separator, otherwise '/' is used; e.g.
		// C:\bk\data_0 gives C:\bk\, and a path with no separator is returned whole.
		char separator = (completePath.indexOf('\\')>-1)?'\\':'/';
		if(completePath.indexOf(separator) >-1){
			return completePath.substring(0,completePath.lastIndexOf(separator)+1);
		}else{
			return completePath;
		}		
	}
	
	/**
	 * Returns the file name out of the complete path <br/>
	 * path/file_2012-01-01_01-00-00.xxx -> file_2012-01-01_01-00-00.xxx
	 */
	private String getFileName(String completePath) {
		// Uses the same separator choice as getPath; e.g. /hana/bk/log_1 gives log_1.
		char separator = (completePath.indexOf('\\')>-1)?'\\':'/';
		if (completePath.indexOf(separator) > -1) {
			return completePath.substring(completePath.lastIndexOf(separator) + 1);
		} else {
			return completePath;
		}
	}
	
	private void creatHost(ResultSet backupResult, Backup backup, String resultHost) throws SQLException {
		BackupHost host = new BackupHost(resultHost);
		BackupService service = createService(backupResult,host,backup);
		host.getServices().put(service, service);
		backup.getHost().put(host.getHost(), host);
	}

	public void setDatabase(String database) {
		this.database = database;
	}

}
