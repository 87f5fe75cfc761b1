/*
 * Fills a Configuration from the database in a fixed order. It sets a FILE device type, populates
 * the engine services and environment, reads the backup environment for base paths and log mode,
 * then loads the backint executable path. Last it reads backup-related global.ini rows:
 * DEFAULT-layer rows fill the default fields and rows of any other layer overwrite the current
 * ones. Problems are merged into a MultiStatus, except a failure to read the backup environment,
 * which ends the call at once.
 */
package com.sap.ndb.studio.backup.editors.pages.configuration.data;

import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Environment;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.env.BnREnvironment;
import com.sap.ndb.studio.backup.env.BnREnvironmentPopulator;
import com.sap.ndb.studio.backup.env.BnREnvironmentPopulatorJDBC;
import com.sap.ndb.studio.backup.env.LogMode;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.BnRPopulatorException;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.statushandlers.StatusManager;

public class BackupConfigurationRetriever {

	private Configuration configuration;
	private Engine engine;
	private Connection connection;
	private SAPSystemObject.DATABASE_TYPE databaseType;

	public BackupConfigurationRetriever(Configuration configuration, Engine engine,
			SAPSystemObject.DATABASE_TYPE databaseType, Connection connection) {
		this.configuration = configuration;
		this.engine = engine;
		this.databaseType = databaseType;
		this.connection = connection;
	}

	/**
	 * Returns OK_STATUS when nothing non-OK was merged, otherwise the collected MultiStatus. A
	 * populator failure instead returns a new ERROR status, leaving only the FILE device type set
	 * in the configuration.
	 */
	public IStatus retrieve() {

		MultiStatus status = (MultiStatus) BackupPlugin.getStatusUtil().getMultiStatus("Backup Editor Status ");

		// default values
		configuration.setDeviceType(DeviceType.FILE);

		// dbEnvironment is populated here before the populator and the default path computation
		// below read from it.
		status.merge(engine.getServices().populate(connection));

		Environment dbEnvironment = engine.getEnv();
		status.merge(dbEnvironment.populate(connection));

		BnREnvironment backupEnvironment;
		try {
			BnREnvironmentPopulator populator = new BnREnvironmentPopulatorJDBC(
					dbEnvironment, databaseType, connection);
			backupEnvironment = populator.retrieve();
		} catch (BnRPopulatorException e) {
			status.merge(BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.BackupConfigurationRetriever_ERROR_RETRIEVE_ENV_xmsg, e));
			return new Status(IStatus.ERROR, "com.sap.ndb.studio.backup", e.getMessage(), e);
		}
		// These environment paths are the starting current values; any non-DEFAULT basepath row
		// below replaces them.
		configuration.setDataBackupPath(backupEnvironment.getDefaultDataBackupPath());
		configuration.setLogBackupPath(backupEnvironment.getDefaultLogBackupPath());

		// Reset to zero so a split size from an earlier retrieve does not survive when no
		// non-DEFAULT chunk-size row is read.
		configuration.setDataBackupSplitSize(BigInteger.ZERO);

		// Example: instance directory "/inst" with separator "/" gives "/inst/backup/data", stored
		// only after the query succeeds.
		String defaultDataBackupPath = dbEnvironment.getInstanceDirectory() + dbEnvironment.getFileSeparator()
				+ "backup" + dbEnvironment.getFileSeparator() + "data";

		configuration.setDefaultLogBackupPath(dbEnvironment.getInstanceDirectory() + dbEnvironment.getFileSeparator()
				+ "backup" + dbEnvironment.getFileSeparator() + "log");

		configuration.setLogMode(backupEnvironment.getLogMode());

		try {
			BackintExePathRetriever backintExePathRetriever = new BackintExePathRetriever(connection);
			configuration.setBackintExePath(backintExePathRetriever.retrieve());
		} catch (SQLException e) {
			// A failed lookup is logged and shown as a warning but does not stop retrieval; the
			// previous exe path stays in place.
			IStatus status2 = BackupPlugin.getStatusUtil().getStatus(IStatus.WARNING, e.getMessage(), e);
			BackupPlugin.getLogger().log(status2);
			StatusManager.getManager().handle(status2, StatusManager.SHOW);
		}

		// Execute SQL statement.
		try {
			// Rows are sorted by LAYER_NAME and each row overwrites the field, so when a key
			// appears in several non-DEFAULT layers the layer sorting last wins.
			ResultSet result = connection.createStatement().executeQuery(getRetrieveSql());

			while (result.next()) {
				String key = result.getString("key");
				String value = result.getString("value");
				String layer = result.getString("layer_name");

				// For the timeout and auto log backup keys the DEFAULT row also sets the current
				// value, which a later non-DEFAULT row can override; for the other keys only the
				// default field changes.
				if (layer.equalsIgnoreCase("DEFAULT")) {
					if (key.equalsIgnoreCase("log_backup_timeout_s")) {
						configuration.setDefaultBackupTimeout(Integer.valueOf(value));
						configuration.setBackupTimeout(Integer.valueOf(value));
					} else if (key.equals("basepath_databackup")) {
						// Nothing to do here
					} else if (key.equals("enable_auto_log_backup")) {
						configuration.setDefaultBackupTimeoutActive(value.equalsIgnoreCase("yes"));
						configuration.setBackupTimeoutActive(configuration.getDefaultBackupTimeoutActive());
					} else if (key.equals("basepath_logbackup")) {
						// Nothing to do here
					} else if (key.equalsIgnoreCase("log_mode")) {
						configuration.setDefaultLogMode(LogMode.getLogMode(value.toUpperCase()));
					} else if (key.equals("log_backup_parameter_file")) {
						configuration.setDefaultBackintLogConfPath(value);
					} else if (key.equals("data_backup_parameter_file")) {
						configuration.setDefaultBackintDataConfPath(value);
					} else if (key.equals("data_backup_max_chunk_size")) {
						configuration.setDefaultDataBackupSplitSize(value.length() > 0 ? new BigInteger(value) : BigInteger.ZERO);
					} else if (key.equals("log_backup_using_backint")) {
						// "yes" or "true" in any case selects BACKINT; any other value, including
						// "no", selects FILE.
						boolean yesFound = (value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("true")) ? true : false;
						configuration.setDefaultDeviceType(yesFound ? DeviceType.BACKINT : DeviceType.FILE);
					}
				} else { // any other layer sets the current values
					if (key.equalsIgnoreCase("log_backup_timeout_s")) {
						configuration.setBackupTimeout(Integer.valueOf(value));
					} else if (key.equalsIgnoreCase("basepath_databackup")) {
						configuration.setDataBackupPath(value);
					} else if (key.equalsIgnoreCase("basepath_logbackup")) {
						configuration.setLogBackupPath(value);
					} else if (key.equalsIgnoreCase("log_mode")) {
						configuration.setLogMode(LogMode.getLogMode(value.toUpperCase()));
					} else if (key.equalsIgnoreCase("enable_auto_log_backup")) {
						configuration.setBackupTimeoutActive(value.equalsIgnoreCase("yes"));
					} else if (key.equalsIgnoreCase("log_backup_parameter_file")) {
						configuration.setBackintLogConfPath(value);
					} else if (key.equalsIgnoreCase("data_backup_parameter_file")) {
						configuration.setBackintDataConfPath(value);
					} else if (key.equals("data_backup_max_chunk_size")) {
						// The current chunk size is converted from megabytes to bytes, e.g. "2048"
						// becomes 2147483648, the unit the persistor divides back down.
						configuration.setDataBackupSplitSize(parseBackupSplitSize(value));
					} else if (key.equalsIgnoreCase("log_backup_using_backint")) {
						boolean yesFound = (value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("true")) ? true : false;
						configuration.setDeviceType(yesFound ? DeviceType.BACKINT : DeviceType.FILE);
					}
				}
			}

			String instDir = dbEnvironment.getInstanceDirectory();
			// Any literal $(DIR_INSTANCE) token in the default data path is replaced with the
			// instance directory before it is stored.
			configuration.setDefaultDataBackupPath(defaultDataBackupPath.replaceAll("\\$\\(DIR_INSTANCE\\)", instDir));
		} catch (SQLException e) {
			// A query failure keeps the values set before the loop and from rows already read, and
			// is reported as an ERROR entry.
			status.merge(new Status(IStatus.ERROR, "com.sap.ndb.studio.backup", "Could not get backup configuration", e));
		}
		return status.isOK() ? Status.OK_STATUS : status;
	}

	private String getRetrieveSql() {
		String sql;

		// The system database reads SYS_DATABASES.M_INIFILE_CONTENTS, limited to rows whose
		// database_name is empty or SYSTEMDB; other databases read SYS.M_INIFILE_CONTENTS. Rows
		// for recover_script_timeout are selected but match no branch in retrieve, so they are
		// ignored.
		if (engine.isSystemDB()) {
			sql = "select \tkey, section, value, LAYER_NAME from SYS_DATABASES.M_INIFILE_CONTENTS where file_name = 'global.ini' "
					+ " and ( " + "\t( " + "\t\tsection = 'persistence' and " + "\t\t( "
					+ "\t\t\tkey='log_backup_timeout_s' or " + "\t\t\tkey='basepath_logbackup' or "
					+ " \t\t\tkey='basepath_databackup' or " + " \t\t\tkey='log_mode' or "
					+ " \t\t\tkey='enable_auto_log_backup' " + "\t\t) " + "\t) or "
					+ " \t( " + "\t\tsection = 'backup' and " + "\t\t( "
					+ "\t\t\tkey='log_backup_parameter_file' or " + "\t\t\tkey='data_backup_max_chunk_size' or "
					+ "\t\t\tkey='data_backup_parameter_file' or " + "\t\t\tkey='log_backup_using_backint' or "
					+ "\t\t\tkey='recover_script_timeout' " + "\t\t) " + "\t) " + ") and "
					+ " (database_name = '' or database_name = 'SYSTEMDB') order by LAYER_NAME";
		} else {
			sql = "select key, section, value,LAYER_NAME from SYS.M_INIFILE_CONTENTS where file_name = 'global.ini' "
					+ " and (section = 'persistence' and "
					+ "(key='log_backup_timeout_s' or key='basepath_logbackup' or key='basepath_databackup' or key='log_mode' or key='enable_auto_log_backup')) or "
					+ "(section = 'backup' and (key='log_backup_parameter_file' or key='data_backup_max_chunk_size' or key='data_backup_parameter_file' or key='log_backup_using_backint' or key='recover_script_timeout')) order by LAYER_NAME";
		}
		return sql;
	}
	
	/**
	 * Parses the leading number of the given string as megabytes.
	 * @param value size in megabytes, optionally followed by other characters
	 * @return the size in bytes, ZERO when the string does not start with a number
	 */
	BigInteger parseBackupSplitSize(String value) {
		BigInteger megaBytes = parseForBigIntegerAndCutOffRest(value);
		// Example: "4096MB" yields 4096, and 4096 × 1048576 = 4294967296 bytes; "MB4096" yields
		// zero.
		return megaBytes.multiply(BigInteger.valueOf((long) 1024).pow(2));
	}
	
	/**
	 * Extracts the digits at the beginning of the input, ignoring the rest.
	 * @param input value to be parsed
	 * @return a BigInteger containing the leading number or ZERO when there is no number at the beginning 
	 */
	private BigInteger parseForBigIntegerAndCutOffRest(String input) {
		// \A anchors the match at the start of the input and \d matches ASCII digits only, so an
		// empty string or " 12" with a leading space gives zero.
		String regexNumberAtBeginningOfInput = "\\A\\d+";
		Pattern pattern = Pattern.compile(regexNumberAtBeginningOfInput);
		Matcher matcher = pattern.matcher(input);
		if(matcher.find()) {
			return new BigInteger(matcher.group());
		} else {
			return BigInteger.ZERO;
		}
	}

}
