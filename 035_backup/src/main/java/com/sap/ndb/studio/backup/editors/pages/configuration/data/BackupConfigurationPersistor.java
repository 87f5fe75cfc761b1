/*
 * Writes a Configuration back to the SYSTEM layer of global.ini as a batch of ALTER SYSTEM ALTER
 * CONFIGURATION statements. save queues one set or unset statement per parameter, comparing
 * several current values with the Configuration's defaults, and sends them all with one
 * executeBatch call. Outcomes go into a MultiStatus instead of being thrown, and the statement is
 * closed in every path.
 */
package com.sap.ndb.studio.backup.editors.pages.configuration.data;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.backup.util.StringUtil;

import java.math.BigInteger;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

public class BackupConfigurationPersistor {

	private Configuration configuration;
	private Connection connection;

	private static final String CATEGORY_PERSISTENCE = "persistence";
	private static final String CATEGORY_BACKUP = "backup";
	private static final String LOG_BACKUP_USING_BACKINT = "log_backup_using_backint";
	private static final String DATA_BACKUP_PARAMETER_FILE = "data_backup_parameter_file";
	private static final String ENABLE_AUTO_LOG_BACKUP = "enable_auto_log_backup";
	private static final String LOG_BACKUP_TIMEOUT_S = "log_backup_timeout_s";
	private static final String LOG_MODE = "log_mode";
	private static final String BASEPATH_LOGBACKUP = "basepath_logbackup";
	private static final String BASEPATH_DATABACKUP = "basepath_databackup";
	private static final String DATA_BACKUP_MAX_CHUNK_SIZE = "data_backup_max_chunk_size";
	private static final String LOG_BACKUP_PARAMETER_FILE = "log_backup_parameter_file";

	public BackupConfigurationPersistor(Configuration configuration, Connection connection) {
		this.configuration = configuration;
		this.connection = connection;
	}

	public IStatus save() {
		MultiStatus status = (MultiStatus) ServerModelPlugin.getStatusUtil().getMultiStatus("Backup Editor Status");

		Statement stmt = null;
		try {
			
			// Statements are only queued until executeBatch, so an exception while reading the
			// configuration, such as a null log mode, sends nothing to the database and is
			// reported as an ERROR entry.
			stmt = connection.createStatement();

			/* log_mode */
			String logMode = configuration.getLogMode().name().toLowerCase();
			// The log mode is written as its enum constant name in lower case.
			stmt.addBatch(buildSetStatement(CATEGORY_PERSISTENCE, LOG_MODE, logMode));
			
			/* logbackup timeout */
			int backupTimeout = configuration.getBackupTimeout();
			stmt.addBatch(buildSetStatement(CATEGORY_PERSISTENCE, LOG_BACKUP_TIMEOUT_S, backupTimeout));

			/* enable_auto_log_backup */
			String isBackupTimeoutActiveYesNo = configuration.isBackupTimeoutActive() ? "yes" : "no";
			stmt.addBatch(buildSetStatement(CATEGORY_PERSISTENCE, ENABLE_AUTO_LOG_BACKUP, isBackupTimeoutActiveYesNo));
			
			// A null device type, or one equal to the default, unsets the entry; otherwise BACKINT
			// is written as "true" and any other type as "false".
			if (configuration.getDeviceType() != null
					&& !configuration.getDeviceType().equals(configuration.getDefaultDeviceType())) {
				String usingBackintYesNo = (configuration.getDeviceType().equals(DeviceType.BACKINT)) ? "true" : "false";
				stmt.addBatch(buildSetStatement(CATEGORY_BACKUP, LOG_BACKUP_USING_BACKINT, usingBackintYesNo));
			} else {
				stmt.addBatch(buildUnsetStatement("backup", LOG_BACKUP_USING_BACKINT));
			}

			// The log parameter file is written only when it has more than one character and
			// differs from the default, ignoring case; otherwise the entry is unset.
			String backintLogConfPath = configuration.getBackintLogConfPath();
			if (backintLogConfPath.length() > 1
					&& !backintLogConfPath.equalsIgnoreCase(configuration.getDefaultBackintLogConfPath())) {
				stmt.addBatch(buildSetStatement("backup", LOG_BACKUP_PARAMETER_FILE, backintLogConfPath));
			} else {
				stmt.addBatch(buildUnsetStatement("backup", LOG_BACKUP_PARAMETER_FILE));
			}
			
			
			// Same rule for the data parameter file, except that any non-empty path qualifies.
			String backintDataConfPath = configuration.getBackintDataConfPath();
			if (backintDataConfPath.length() > 0
					&& !backintDataConfPath.equalsIgnoreCase(configuration.getDefaultBackintDataConfPath())) {
				stmt.addBatch(buildSetStatement("backup", DATA_BACKUP_PARAMETER_FILE, backintDataConfPath));
			} else {
				stmt.addBatch(buildUnsetStatement("backup", DATA_BACKUP_PARAMETER_FILE));
			}
			
			// Base paths are not compared with defaults: an empty path unsets the entry and any
			// other value is written as is.
			if (configuration.getBackupPath().length() == 0) {
				stmt.addBatch(buildUnsetStatement("persistence", BASEPATH_DATABACKUP));
				
			} else {
				String dataBackupPath = configuration.getBackupPath();
				stmt.addBatch(buildSetStatement("persistence", BASEPATH_DATABACKUP, dataBackupPath));
				
			}

			/* basepath_logbackup */
			String logBackupPath = configuration.getLogBackupPath();
			if (logBackupPath.length() == 0) {
				stmt.addBatch(buildUnsetStatement("persistence", BASEPATH_LOGBACKUP));
			} else {
				stmt.addBatch(buildSetStatement("persistence", BASEPATH_LOGBACKUP, logBackupPath));
			}
			
			/* data_backup_max_chunk_size */
			BigInteger val = configuration.getDataBackupSplitSize().divide(BigInteger.valueOf((long)Math.pow(1024, 2)));
			// The split size is held in bytes and written in megabytes: 2147483648 bytes divided
			// by 1048576 gives 2048, which passes this check, while 536870912 bytes gives 512,
			// below 1024, so the entry is unset instead.
			boolean isLessThanAllowedChunkSize = val.compareTo(new BigInteger("1024")) < 0;
			if (configuration.getDataBackupSplitSize() != configuration.getDefaultDataBackupSplitSize()
					&& !isLessThanAllowedChunkSize) {

				stmt.addBatch(buildSetStatement("backup", DATA_BACKUP_MAX_CHUNK_SIZE, val));
			} else {
				stmt.addBatch(buildUnsetStatement("backup", DATA_BACKUP_MAX_CHUNK_SIZE));
			}

			// All nine queued statements go in one call; the OK entry is merged only after it
			// returns.
			stmt.executeBatch();
			status.merge(new Status(IStatus.OK, "com.sap.ndb.studio.backup", "BackupEditor succesfully saved"));

		} catch (SQLException e) {
			// The finally block still closes the statement before this early return completes.
			if(e instanceof BatchUpdateException && e.getMessage().contains("general warning")){
				// a batch failing only with a general warning is not reported as an error
				return status;
			}
			status.merge(new Status(IStatus.ERROR, "com.sap.ndb.studio.backup", "Error while saving backup configuration",
					e));
		} catch (Exception e) {
			status.merge(new Status(IStatus.ERROR, "com.sap.ndb.studio.backup", "Error while saving backup configuration",
					e));
		} finally {
			closeStatement(stmt, status);
		}
		return status;

	}

	/**
	 * A close failure becomes an ERROR entry rather than an exception, so it cannot hide the
	 * outcome already recorded.
	 */
	private void closeStatement(Statement stmt, MultiStatus status) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				status.merge(new Status(IStatus.ERROR, "com.sap.ndb.studio.backup", "Closing statement failed", e));
			}
		}
	}

	/**
	 * In MessageFormat a doubled single quote yields one literal quote, so each name and the value
	 * end up quoted in the SQL. The value is turned into a String first, so a number such as 2048
	 * is not grouped by locale into 2,048. Only the value is escaped; category and parameter are
	 * this class's constants.
	 */
	private String buildSetStatement(String category, String parameter, Object value) {
		String templateSql = "alter system alter configuration (''global.ini'',''SYSTEM'') set (''{0}'',''{1}'') = ''{2}'' with reconfigure";
		
		/* escape single quotes */
		String escapedValue = StringUtil.escapeSingleQuotes(String.valueOf(value));
		String sql = MessageFormat.format(templateSql, category, parameter, escapedValue);
		return sql;
	}

	/**
	 * Builds the unset form for the same file and layer, with the same quoting rules as
	 * buildSetStatement.
	 */
	private  String buildUnsetStatement(String category, String parameter) {
		String templateSql = "alter system alter configuration (''global.ini'',''SYSTEM'') unset (''{0}'',''{1}'') with reconfigure";
		String sql = MessageFormat.format(templateSql, category, parameter);
		return sql;
	}

}
