/*
 * Builds a BnREnvironment describing backup and recovery settings for one engine by querying its
 * server through an SAPControl connection. The constructor stores the engine and database type and
 * creates a PathHelper from the engine's environment. retrieve then opens a control, sets feature
 * flags from SAPControlVersionChecker, and reads configuration parameters through
 * ServerModelPlugin.getParameterWithOSExecute. It turns the backup base paths into default,
 * database-aware and tenant-template paths, and reads the version from hdbsrvutil output. A
 * SAPControlException from any step reaches the caller wrapped in a BnRPopulatorException.
 */
package com.sap.ndb.studio.backup.env;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.system.Credentials;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.backup.util.BnRPopulatorException;
import com.sap.ndb.studio.backup.util.PathHelper;
import com.sap.ndb.studio.backup.versioncheck.SAPControlVersion;
import com.sap.ndb.studio.backup.versioncheck.SAPControlVersionChecker;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;

import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The three fields are set once in the constructor, and every call to retrieve asks
 * SAPControlManager for a control again and builds a new BnREnvironment.
 */
public class BnREnvironmentPopulatorSAPControl implements BnREnvironmentPopulator {

	/**
	 * Appended to an expanded backup path only when databaseType is SYSTEM_DB, so "/backup/data"
	 * becomes "/backup/data/SYSTEMDB" before being passed to convertToOSSpecific.
	 */
	private static final String SYSTEMDB_SUFFIX = "/SYSTEMDB"; 
	private PathHelper pathHelper;
	private Engine engine;
	private SAPSystemObject.DATABASE_TYPE databaseType;

	public BnREnvironmentPopulatorSAPControl(Engine engine, SAPSystemObject.DATABASE_TYPE databaseType) {
		// Both arguments are checked up front because the constructor dereferences engine right
		// away and the path helpers below rely on databaseType; in the message, the doubled quotes
		// print literal single quotes around the type.
		if (engine == null || databaseType == null) {
			String msg = MessageFormat.format("At least one argument is null: engine = {0}, databaseType = ''{1}''", engine, databaseType);
			throw new NullPointerException(msg);
		}
		this.databaseType = databaseType;
		this.engine = engine; 
		// The helper is bound to the engine's environment now, so every path expansion in retrieve
		// uses that same environment.
		this.pathHelper = new PathHelper(engine.getEnv());
	}

	@Override
	public BnREnvironment retrieve() {

		// Kept outside the try because getSAPControl already wraps its own SAPControlException in
		// BnRPopulatorException.
		SAPControl control = getSAPControl();

		try {
			BnREnvironment bnrEnvironment = createEnvironment();
			// Each flag below is a separate feature query against the engine's SAPControl version,
			// so they can differ independently.
			SAPControlVersionChecker versionChecker = new SAPControlVersionChecker(engine);
			
			// Set Versiondependent properties
			bnrEnvironment.setDeltaBackupSupported(
					versionChecker.isFeatureSupported(SAPControlVersion.DELTABACKUP));
			
			bnrEnvironment.setBackintOnlyCatalogSupported(
					versionChecker.isFeatureSupported(SAPControlVersion.CATALOGBACKINT));
			
			bnrEnvironment.setCatalogPathSupported(
					versionChecker.isFeatureSupported(SAPControlVersion.CATALOGPATH));
			
			bnrEnvironment.setBackintInstalled(
					versionChecker.isFeatureSupported(SAPControlVersion.BACKINTINSTALLED));
			
			bnrEnvironment.setMDCBackintDatabaseCopySupported(
					versionChecker.isFeatureSupported(SAPControlVersion.SYSCOPYMDC));
			
			bnrEnvironment.setMDCSnapshotRecoverySupported(
					versionChecker.isFeatureSupported(SAPControlVersion.SNAPSHOTST));
			
			// Read Usagetype
			String usagetype = 
					getParameterWithOSExecute(control,"global/system_information/usage");
			bnrEnvironment.setUsagetype(usagetype);
			
			// Read log mode
			String logModeString = getParameterWithOSExecute(control,
					"global/persistence/log_mode");
			// getLogMode matches case-insensitively and falls back to NORMAL for null, empty or
			// unrecognised values, so a missing parameter never yields UNKNOWN.
			bnrEnvironment.setLogMode(LogMode.getLogMode(logModeString));

			// Retrieve catalog backup using backint value
			boolean catalogBackupUsingBackint = Boolean.valueOf(
					getParameterWithOSExecute(control, 
							"global/backup/catalog_backup_using_backint"));
			// Boolean.valueOf is true only for "true" in any letter case, so a null, empty or
			// other parameter value gives false.
			bnrEnvironment.setCatalogBackupUsingBackint(catalogBackupUsingBackint);
			
			// Read paths
			
			String expandedDataBackupPath = getDataBackupPath(control);
			// The expanded data path feeds three fields: the default, the database-aware variant
			// and the tenant template.
			setDefaultDataBackupPath(bnrEnvironment, expandedDataBackupPath);
			setDataBackupPathDBNameAware(bnrEnvironment, expandedDataBackupPath);
			// The "{0}" placeholder is left unformatted here, so "/backup/data" becomes the
			// template "/backup/data/DB_{0}" for a tenant name to be filled in later.
			bnrEnvironment.setDataBackupPathTemplateForTenantDB(pathHelper.
					convertToOSSpecific(expandedDataBackupPath + "/DB_{0}"));
			
			String expandedLogBackupPath = getLogBackupPath(control);
			setDefaultLogBackupPath(bnrEnvironment, expandedLogBackupPath);
			setLogBackupPathDBNameAware(bnrEnvironment, expandedLogBackupPath);
			bnrEnvironment.setLogBackupPathTemplateForTenantDB(pathHelper.
					convertToOSSpecific(expandedLogBackupPath + "/DB_{0}"));
			
			// The catalog path parameter is read only when the CATALOGPATH feature is supported;
			// otherwise the catalog path fields keep whatever BnREnvironment holds by default.
			if (bnrEnvironment.isCatalogPathSupported()) {
				String expandedCatalogBackupPath = getCatalogBackupPath(control);
				setDefaultCatalogBackupPath(bnrEnvironment, expandedCatalogBackupPath);
				setCatalogBackupPathDBNameAware(bnrEnvironment,
						expandedCatalogBackupPath);
				bnrEnvironment.setCatalogBackupPathTemplateForTenantDB(pathHelper.
						convertToOSSpecific(expandedCatalogBackupPath + "/DB_{0}"));
			}
			
			String basePathDataVolumes = getParameterWithOSExecute(control,
					"global/persistence/basepath_datavolumes");
			// The data volume base path is expanded with its own PATH_TYPE but gets no
			// database-aware or tenant variant.
			bnrEnvironment.setBasePathDataVolumes(pathHelper.expandPath(
					PathHelper.PATH_TYPE.DATA_VOLUME, basePathDataVolumes));

			//Backint Pipe
			bnrEnvironment.setBackintPipePath(
					pathHelper.getBackintPipePath(databaseType));
			// The Backint pipe paths come from PathHelper alone, with no server query.
			bnrEnvironment.setBackintPipePathTemplateForTenantDB(
					pathHelper.getBackintPipePathTemplateForTenantDB());
			
			//Get Version
			bnrEnvironment.setVersion(getVersion(control));
			
			//set database type
			bnrEnvironment.setDatabaseType(databaseType);

			return bnrEnvironment;
		} catch (SAPControlException e) {
			// Covers every parameter read and the version command, so callers only need to handle
			// BnRPopulatorException.
			throw new BnRPopulatorException(e);
		}
	}

	private void setDefaultDataBackupPath(BnREnvironment bnrEnvironment,
			String expandedDataBackupPath) {
		bnrEnvironment.setDefaultDataBackupPath(expandedDataBackupPath);
	}
	
	private void setDefaultLogBackupPath(BnREnvironment bnrEnvironment, String expandedLogBackupPath) {
		bnrEnvironment.setDefaultLogBackupPath(expandedLogBackupPath);
	}

	private void setDefaultCatalogBackupPath(BnREnvironment bnrEnvironment,
			String expandedCatalogBackupPath) {
		bnrEnvironment.setDefaultCatalogBackupPath(expandedCatalogBackupPath);
	}
	
	/**
	 * The three path getters differ only in the parameter key and the PATH_TYPE that is passed to
	 * expandPath.
	 */
	private String getDataBackupPath(SAPControl control)
			throws SAPControlException {
		String dataBackupPath = getParameterWithOSExecute(control,
				"global/persistence/basepath_databackup");
		return pathHelper.expandPath(PathHelper.PATH_TYPE.DATA_BACKUP, dataBackupPath);
	}

	private String getLogBackupPath(SAPControl control)
			throws SAPControlException {
		String logBackupPath = getParameterWithOSExecute(control,
				"global/persistence/basepath_logbackup");
		return pathHelper.expandPath(PathHelper.PATH_TYPE.LOG_BACKUP, logBackupPath);
	}

	private String getCatalogBackupPath(SAPControl control)
			throws SAPControlException {
		String catalogBackupPath = getParameterWithOSExecute(control,
				"global/persistence/basepath_catalogbackup");
		return pathHelper.expandPath(PathHelper.PATH_TYPE.CATALOG_BACKUP, catalogBackupPath);
	}

	/**
	 * For SYSTEM_DB the suffix is appended and the result converted; for any other type the
	 * expanded path is stored unchanged, without conversion.
	 */
	private void setLogBackupPathDBNameAware(BnREnvironment bnrEnvironment,
			String expandedLogBackupPath) {
		String logBackupPathDBNameAware = null;
		if (SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(databaseType)) {
			logBackupPathDBNameAware = pathHelper.convertToOSSpecific(expandedLogBackupPath + SYSTEMDB_SUFFIX);
		} else {
			logBackupPathDBNameAware = expandedLogBackupPath;
		}
		bnrEnvironment.setLogBackupPathSystemDBNameAware(logBackupPathDBNameAware);
	}

	private void setDataBackupPathDBNameAware(BnREnvironment bnrEnvironment,
			String expandedDataBackupPath) {
		String dataBackupPathDBNameAware = null;
		if (SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(databaseType)) {
			dataBackupPathDBNameAware = pathHelper.convertToOSSpecific(expandedDataBackupPath + SYSTEMDB_SUFFIX);
		} else {
			dataBackupPathDBNameAware = expandedDataBackupPath;
		}
		bnrEnvironment.setDataBackupPathSystemDBAware(dataBackupPathDBNameAware);
	}

	private void setCatalogBackupPathDBNameAware(
			BnREnvironment bnrEnvironment, String expandedCatalogBackupPath) {
		String catalogBackupPathDBNameAware = null;
		if (SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(databaseType)) {
			catalogBackupPathDBNameAware = pathHelper.convertToOSSpecific(expandedCatalogBackupPath + SYSTEMDB_SUFFIX);
		} else {
			catalogBackupPathDBNameAware = expandedCatalogBackupPath;
		}
		bnrEnvironment.setCatalogBackupPathSystemDBAware(catalogBackupPathDBNameAware);
	}

	/**
	 * The connection is identified by the engine's host name, instance number and secure flag;
	 * credentials may be null when the engine has none stored.
	 */
	private SAPControl getSAPControl() {

		SAPControlCredentials credentials = getSAPControlCredentials();

		SAPControlManager sapControlManager = SAPControlManager.getInstance();
		String hostName = engine.getHostName();
		boolean secure = engine.isSecure();
		int instanceNumber = engine.getInstanceNumber();
		try {
			SAPControl control = sapControlManager.getSAPControl(hostName,
					instanceNumber, secure, credentials);
			return control;
		} catch (SAPControlException e) {
			throw new BnRPopulatorException(e);
		}
	}

	private SAPControlCredentials getSAPControlCredentials() {
		Credentials credentials = engine.getCredentials();
		com.sap.ndb.studio.admin.model.system.SAPControlCredentials sapControlCredentials = credentials
				.getSapControlCredentials();
		// Null rather than an object with empty fields is returned when no SAPControl credentials
		// exist, and that null goes straight to the manager.
		if (sapControlCredentials == null) {
			return null;
		}
		String userName = sapControlCredentials.getUserName();
		String password = sapControlCredentials.getPassword();
		return new SAPControlCredentials(userName, password);
	}

	/**
	 * Supplies the engine's OS and instance directory so each parameter read only needs the
	 * control and the key.
	 */
	private String getParameterWithOSExecute(SAPControl control, String parameter) throws SAPControlException {
		return ServerModelPlugin.getParameterWithOSExecute(control, getOs(), engine.getEnv()
				.getInstanceDirectory(), parameter);
	}
	
	private String getVersion(SAPControl control) throws SAPControlException {
		OSExecuteOperation.OSExecuteResult osResult = control.osExecute( getVersionCommand(), false, 500, null);
		if (osResult.getLines().size() > 0) 
		{
			for (String line : osResult.getLines()) 
			{
				if (line.matches(".*version:.*")) 
				{
					Pattern pattern = Pattern.compile("(\\d+)(\\.\\d+)*");
					Matcher matcher = pattern.matcher(line);
					if (matcher.find()) 
					{		
						return matcher.group();
					}
				}
			}	
		}
		// An empty string, not null, signals that no version could be found in the output.
		return "";
	}
	
	/**
	 * Builds "<instanceDirectory><script> hdbsrvutil -v", for example "/hana/HDB00/HDBSettings.sh
	 * hdbsrvutil -v" on LINUX; every other OS gets the backslash and .bat script.
	 */
	private String getVersionCommand() {
		String instanceDirectory = engine.getEnv().getInstanceDirectory();
		String hdbSettingsScript;
		if (engine.getEnv().getOs().equals(OS.LINUX)) {
			hdbSettingsScript ="/HDBSettings.sh";
		}
		else {
			hdbSettingsScript = "\\HDBSettings.bat";
		}
		String hdbsrvutil = "hdbsrvutil -v";
	
		String hdbsqlCmd = MessageFormat.format("{0}{1} {2}", instanceDirectory, hdbSettingsScript, hdbsrvutil);
		return hdbsqlCmd;
	}

	private BnREnvironment createEnvironment() {
		return new BnREnvironment();
	}

	private OS getOs() {
		return engine.getEnv().getOs();
	}

}
