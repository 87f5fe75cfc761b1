/*
 * Reads backup-related settings of a database over a JDBC connection and assembles them into a new
 * BnREnvironment. The constructor records the database type and which backup features the engine
 * reports. retrieve() then runs up to three queries in turn: global.ini backup keys, the build
 * version of the master nameserver host, and the database usage if that feature is active. It also
 * looks up the backint executable path. The raw paths are expanded through PathHelper and turned
 * into system-DB-aware paths, tenant templates and per-tenant maps before all values are set on
 * the environment.
 */
package com.sap.ndb.studio.backup.env;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.system.Environment;
import com.sap.ndb.studio.backup.editors.pages.configuration.data.BackintExePathRetriever;
import com.sap.ndb.studio.backup.util.BnRPopulatorException;
import com.sap.ndb.studio.backup.util.PathHelper;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.USAGE_TYPE;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;

/**
 * Holds only the connection, the path helper and flags fixed at construction, so each retrieve()
 * call re-queries the database and returns a new environment.
 */
public class BnREnvironmentPopulatorJDBC implements BnREnvironmentPopulator {

	//--------------------------------------------- constants -----------------------
	//Suffix for SYSTEMDB
	private static final String SYSTEMDB_SUFFIX = "/SYSTEMDB"; //$NON-NLS-1$
	
	//Keys of HANA configuration
	private static final String KEY_LOG_MODE = "log_mode"; //$NON-NLS-1$
	/**
	 * The five keys below, plus log_mode, fill the six placeholders of the configuration query in
	 * retrieve().
	 */
	private static final String KEY_DEFAULT_DATA_BACKUP_PATH = "basepath_databackup"; //$NON-NLS-1$
	private static final String KEY_DEFAULT_LOG_BACKUP_PATH = "basepath_logbackup"; //$NON-NLS-1$
	private static final String KEY_DEFAULT_BASEPATH_DATAVOLUMES = "basepath_datavolumes"; //$NON-NLS-1$
	private static final String KEY_DEFAULT_CATALOG_BACKUP_PATH = "basepath_catalogbackup"; //$NON-NLS-1$
	/**
	 * Its value is parsed with Boolean.valueOf, so only a case-insensitive "true" enables it.
	 */
	private static final String KEY_DEFAULT_CATALOG_BACKUP_USING_BACKINT = "catalog_backup_using_backint"; //$NON-NLS-1$
	//------------------------------------------------------------------------------------

	
	//--------------------------------------------- member variables -----------------------
	private Connection connection;
	private PathHelper pathHelper;
	
	/**
	 * When false, the usage query is skipped and the usage type stays CUSTOM.
	 */
	private boolean checkProductionSystem = false;
	private DATABASE_TYPE databaseType;
	
	/**
	 * The feature flags below are set once from the engine's active features and are copied
	 * unchanged onto each environment that retrieve() builds.
	 */
	private boolean deltaBackupSupported = false;
	private boolean backintOnlyCatalogSupported = false;
	private boolean catalogPathSupported = false;
	private boolean backintDatabaseCopySupported;
	private boolean mdcSnapshotRecoverySupported;
	//------------------------------------------------------------------------------------
	
	
	//Constructor
	public BnREnvironmentPopulatorJDBC(Environment environment, DATABASE_TYPE databaseType, Connection connection) {
		// A null environment or connection fails here with an IllegalArgumentException that has no
		// message, so the next check only produces its NullPointerException when databaseType is
		// null.
		if (environment == null || connection == null) {
			throw new IllegalArgumentException();
		}
		
		if (environment == null || connection == null || databaseType == null) {
			
			String msg = MessageFormat.format("At least one argument is null: environment = {0}, connection = ''{1}''" + 
												"databaseType = ''{2}''", 
												environment, 
												connection, 
												databaseType);
			
			throw new NullPointerException(msg);
		}
		
		this.connection = connection;
		this.pathHelper = new PathHelper(environment); 
		this.databaseType = databaseType;
		
		// Each flag is true only if the engine lists the matching ActiveFeature name.
		EList<String> activeFeatures = environment.getEngine().getActiveFeatures().getActiveFeatures(); 
		this.checkProductionSystem = activeFeatures.contains(ActiveFeature.SYSTEM_USAGE.name()); 
		this.deltaBackupSupported = activeFeatures.contains(ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_7.name());
		this.backintOnlyCatalogSupported = activeFeatures.contains(ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_8.name());
		this.catalogPathSupported = activeFeatures.contains(ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_CATALOGPATH.name());
		this.backintDatabaseCopySupported = activeFeatures.contains(ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_BACKINT_DB_COPY.name());
		this.mdcSnapshotRecoverySupported = activeFeatures.contains(ActiveFeature.M_BACKUP_RECOVERY_SYNTAX_MDC_SNAPSHOT_RECOVERY.name());
		
		
	}
	
	/**
	 * Any SQLException from the three queries, and any IllegalArgumentException raised while
	 * building paths, surfaces as BnRPopulatorException. A failed backint lookup only prints a
	 * stack trace.
	 */
	@Override
	public BnREnvironment retrieve() {
		
		//*********************************************** 
		//
		//********************************************* Retrieve configuration
		//
		//***********************************************
			
		LogMode logMode = LogMode.UNKNOWN;
		// These stay null when the matching key has no row; the null is then passed on to
		// pathHelper.expandPath.
		String logBackupPath = null;
		String dataBackupPath = null;
		String catalogBackupPath = null;
		String basePathDataVolumes = null;
		
		// Keyed by database name; filled only from rows that carry a non-empty database name,
		// which happens only in the system DB query.
		Map<String, String> tenantDataBackupPaths = new HashMap<String, String>();
		Map<String, String> tenantLogBackupPaths = new HashMap<String, String>();
		Map<String, String> tenantCatalogBackupPaths = new HashMap<String, String>();
		
		boolean catalogBackupUsingBackint = false;
		
		PreparedStatement stmt = null;
		
		try {

			String sql = null;
			// Only the system DB query reads SYS_DATABASES and returns database_name as an extra
			// first column. Rows are ordered by layer_name, and each later row overwrites earlier
			// values for the same key, so the layer that sorts last wins.
			if (isSystemDB()) {
				sql = "select " + "\t\tdatabase_name, key, value from " + "SYS_DATABASES.M_INIFILE_CONTENTS where " + "\t\tfile_name = 'global.ini' and " + "\t\t(key=? or key=? or key=? or key=? or key=? or key=?) order by layer_name"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
			} else {
				sql = "select " + "\t\tkey, value from " + "PUBLIC.M_INIFILE_CONTENTS where " + "\t\tfile_name = 'global.ini' and " + "\t\t(key=? or key=? or key=? or key=? or key=? or key=?) order by layer_name"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
			}

			// The placeholder order must match the six setString calls below; the query only
			// filters on these keys and does not care which key goes to which position.
			stmt = connection.prepareStatement(sql);
			stmt.setString(1, KEY_LOG_MODE);
			stmt.setString(2, KEY_DEFAULT_DATA_BACKUP_PATH);
			stmt.setString(3, KEY_DEFAULT_LOG_BACKUP_PATH);
			stmt.setString(4, KEY_DEFAULT_BASEPATH_DATAVOLUMES);
			stmt.setString(5, KEY_DEFAULT_CATALOG_BACKUP_PATH);
			stmt.setString(6, KEY_DEFAULT_CATALOG_BACKUP_USING_BACKINT);
			
			ResultSet resultSet = stmt.executeQuery();
			while (resultSet.next()) {

				String databaseName;
				String key;
				String value;
				
				// The column layout depends on the query chosen above, so the same isSystemDB()
				// test is repeated here.
				if (isSystemDB()) {
					databaseName = resultSet.getString(1);
					key = resultSet.getString(2);
					value = resultSet.getString(3);
				} else {
					// An empty name marks rows of the connected database, which sends them to the
					// single-valued variables below.
					databaseName = ""; //$NON-NLS-1$
					key = resultSet.getString(1);
					value = resultSet.getString(2);
				}

				if (key.equals(KEY_LOG_MODE)) {
					logMode = LogMode.getLogMode(value);
				} else if (key.equals(KEY_DEFAULT_DATA_BACKUP_PATH)) {
					// Example: a row (T1, basepath_databackup, /backup/data) goes into the tenant
					// map as T1 -> /backup/data/DB_T1, assuming expandPath and the OS conversion
					// leave the text as it is.
					if (databaseName.isEmpty()) {
						dataBackupPath = value;
					} else {

						tenantDataBackupPaths.put(databaseName, createPathWithExpandedDBName(value, databaseName));
					}
				} else if (key.equals(KEY_DEFAULT_LOG_BACKUP_PATH)) {
					if (databaseName.isEmpty()) {
						logBackupPath = value;
					} else {

						tenantLogBackupPaths.put(databaseName, createPathWithExpandedDBName(value, databaseName));
					}
				} else if (key.equals(KEY_DEFAULT_CATALOG_BACKUP_PATH)) {
					if (databaseName.isEmpty()) {
						catalogBackupPath = value;
					} else {

						tenantCatalogBackupPaths.put(databaseName, createPathWithExpandedDBName(value, databaseName));
					}
				} else if (key.equals(KEY_DEFAULT_BASEPATH_DATAVOLUMES)) {
					// Not split by database, so in system DB mode the row that comes last
					// overwrites any earlier tenant's value.
					basePathDataVolumes = value;
				} else if (key.equals(KEY_DEFAULT_CATALOG_BACKUP_USING_BACKINT)) {
					catalogBackupUsingBackint = Boolean.valueOf(value);
				}
			}

		} catch (SQLException e) {

			throw new BnRPopulatorException(e);
		} finally {
			// close statement
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}
		
		//get version
		String versionString = null;
		
		PreparedStatement hostInformationStmt = null;
		
		try {
	
			String sql;
			
			// Both variants pick one host through MAX(host) from the master nameserver services;
			// the system DB variant joins across databases by name.
			if (isSystemDB()) {
				sql = "select UPPER(key), value " + 
			           " from sys.m_host_information " + 
			           " where host =  (select MAX(a.host) from sys_databases.m_services as a join public.m_database as b on a.database_name = b.database_name where UPPER(a.service_name) = 'NAMESERVER' and UPPER(a.coordinator_type) = 'MASTER')"; //$NON-NLS-1$
			} else {	
				sql = "select UPPER(key), value " + 
			           " from sys.m_host_information " + 
			           " where host =  (select MAX(host) from sys.m_services where UPPER(service_name) = 'NAMESERVER' and UPPER(coordinator_type) = 'MASTER')"; //$NON-NLS-1$
			}

			hostInformationStmt = connection.prepareStatement(sql);
			ResultSet resultSet = hostInformationStmt.executeQuery();

			while (resultSet.next()) {

				String valueKey = resultSet.getString(1);

				// The key is upper-cased in SQL, so this match does not depend on the case stored
				// on the server; other keys are ignored.
				if (valueKey.equals("BUILD_VERSION")) { //$NON-NLS-1$
					versionString = resultSet.getString(2);
				}
			}
		} catch (SQLException e) {
			
			throw new BnRPopulatorException(e);
		} finally {
			// close statement
			if (hostInformationStmt != null) {
				try {
					hostInformationStmt.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}
		
		//check usage type via sql
		USAGE_TYPE usageType = USAGE_TYPE.CUSTOM;
		
		if (checkProductionSystem) {
			
			PreparedStatement usageTypeStmt = null;

			try{
				
				String sql = "SELECT USAGE FROM SYS.M_DATABASE"; //$NON-NLS-1$

				usageTypeStmt = connection.prepareStatement(sql);
				ResultSet resultSet = usageTypeStmt.executeQuery();

				// Only the first row is read.
				if(resultSet.next()) {
					String valueKey = resultSet.getString(1);
					
					if(valueKey != null) {
						
						try{
							// Example: a usage of "production" becomes PRODUCTION only if
							// USAGE_TYPE defines that constant; otherwise the stack trace is
							// printed and CUSTOM remains.
							usageType = USAGE_TYPE.valueOf(valueKey.toUpperCase());
						}catch(IllegalArgumentException e){
							e.printStackTrace();
						}	
					}
				}
			} catch (SQLException e) {
				
				throw new BnRPopulatorException(e);
			} finally {
				// close statement
				if (usageTypeStmt != null) {
					try {
						usageTypeStmt.close();
					} catch (SQLException e) {
						// ignore
					}
				}
			}
		}
		
		//check backint availability and the path of exe file.
		String exePath = null;
		try {
			
			// A SQLException here leaves exePath null, which is then reported as backint not
			// installed.
			BackintExePathRetriever backintExePathRetriever = new BackintExePathRetriever(connection);
			exePath = backintExePathRetriever.retrieve();
		} catch (SQLException e1) {
			
			e1.printStackTrace();
		}
			
		BnREnvironment bnrEnvironment = createEnvironment();
		
		// An empty path counts as not installed, the same as null.
		bnrEnvironment.setBackintInstalled(exePath != null && exePath.length() > 0);
		bnrEnvironment.setLogMode(logMode);
		
		String s;
		
		try {
			
			//set PATH: data backup path and its related stuff 
		    String expandedDataBackupPath = pathHelper.expandPath(PathHelper.PATH_TYPE.DATA_BACKUP,dataBackupPath);
		    bnrEnvironment.setDefaultDataBackupPath(expandedDataBackupPath);
		    // Each path kind goes through the same four steps: default path, system-DB-aware path,
		    // tenant template, and per-tenant map.
		    setDataBackupPathSystemDBNameAware(bnrEnvironment, expandedDataBackupPath);
		    setDataBackupPathTemplateForTenantDB(bnrEnvironment, expandedDataBackupPath);
		    setDataBackupPathsForTenantDBs(bnrEnvironment, tenantDataBackupPaths);
		    
		    //set PATH: log backup path and its related stuff 
		    String expandedLogBackupPath = pathHelper.expandPath(PathHelper.PATH_TYPE.LOG_BACKUP,logBackupPath);
		    bnrEnvironment.setDefaultLogBackupPath(expandedLogBackupPath);
		    setLogBackupPathSystemDBNameAware(bnrEnvironment, expandedLogBackupPath);
		    setLogBackupPathTemplateForTenantDB(bnrEnvironment, expandedLogBackupPath);
		    setLogBackupPathsForTenantDBs(bnrEnvironment, tenantLogBackupPaths);

		    // Without the catalog path feature, none of the catalog setters are called, so the
		    // environment keeps whatever catalog defaults BnREnvironment has.
		    if (this.catalogPathSupported) {
		    	//set PATH: catalog backup path and its related stuff
			    String expandedCatalogBackupPath = pathHelper.expandPath(PathHelper.PATH_TYPE.CATALOG_BACKUP,catalogBackupPath);
			    bnrEnvironment.setDefaultCatalogBackupPath(expandedCatalogBackupPath);
			    setCatalogBackupPathSystemDBNameAware(bnrEnvironment, expandedCatalogBackupPath);
			    setCatalogBackupPathTemplateForTenantDB(bnrEnvironment, expandedCatalogBackupPath);
			    setCatalogBackupPathsForTenantDBs(bnrEnvironment, tenantCatalogBackupPaths);
			}
		    
		    //set PATH data volumes base path
		    bnrEnvironment.setBasePathDataVolumes(pathHelper.expandPath(PathHelper.PATH_TYPE.DATA_VOLUME,basePathDataVolumes));
		    
		    // The version becomes an empty string when no BUILD_VERSION row was found.
		    s = versionString == null ? "" : versionString; //$NON-NLS-1$
		}catch (IllegalArgumentException e) {
			
			throw new BnRPopulatorException(e);
		}
		
		bnrEnvironment.setVersion(s);
		
		ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING, new StringBuilder("sql result of usage:").append(usageType.name()).toString()); //$NON-NLS-1$
		bnrEnvironment.setUsagetype(usageType.name());
		bnrEnvironment.setDatabaseType(databaseType);
		// The pipe path depends on the database type given to the constructor.
		bnrEnvironment.setBackintPipePath(this.pathHelper.getBackintPipePath(databaseType));
		bnrEnvironment.setBackintPipePathTemplateForTenantDB(this.pathHelper.getBackintPipePathTemplateForTenantDB());
		bnrEnvironment.setDeltaBackupSupported(deltaBackupSupported);
		bnrEnvironment.setBackintOnlyCatalogSupported(backintOnlyCatalogSupported);
		bnrEnvironment.setCatalogPathSupported(catalogPathSupported);
		bnrEnvironment.setCatalogBackupUsingBackint(catalogBackupUsingBackint);
		bnrEnvironment.setMDCBackintDatabaseCopySupported(backintDatabaseCopySupported);
		bnrEnvironment.setMDCSnapshotRecoverySupported(mdcSnapshotRecoverySupported);

		return bnrEnvironment;
	}
	
	/**
	 * The raw value is expanded, gets the /DB_{0} tenant suffix, and then MessageFormat puts the
	 * database name in place of {0}.
	 */
	private String createPathWithExpandedDBName(String path, String databaseName) {
		
		String unexpandedPath = pathHelper.expandPath(path);
		String pathWithTenantVariable = createTenantTemplatePath(unexpandedPath);
		String pathWithExpandedTenantName = MessageFormat.format(pathWithTenantVariable, databaseName);
		
		return pathWithExpandedTenantName;
	}
	
	/**
	 * The template keeps the {0} placeholder, so callers must fill in the tenant name with
	 * MessageFormat.
	 */
	private void setLogBackupPathTemplateForTenantDB(BnREnvironment bnrEnvironment, String expandedLogBackupPath) {
		bnrEnvironment.setLogBackupPathTemplateForTenantDB(createTenantTemplatePath(expandedLogBackupPath));
	}
	
	private void setCatalogBackupPathTemplateForTenantDB(BnREnvironment bnrEnvironment, String expandedCatalogBackupPath) {
		bnrEnvironment.setCatalogBackupPathTemplateForTenantDB(createTenantTemplatePath(expandedCatalogBackupPath));
	}
	
	private void setDataBackupPathTemplateForTenantDB(BnREnvironment bnrEnvironment, String expandedDataBackupPath) {
		bnrEnvironment.setDataBackupPathTemplateForTenantDB(createTenantTemplatePath(expandedDataBackupPath));
	}

	
	/**
	 * Example: /backup/log becomes /backup/log/DB_{0} before the OS-specific separator conversion.
	 */
	private String createTenantTemplatePath(String path) {
		return pathHelper.convertToOSSpecific(path + "/DB_{0}"); //$NON-NLS-1$
	}
	
	/**
	 * For a system DB, /SYSTEMDB is appended, for example /backup/data -> /backup/data/SYSTEMDB.
	 * Only this data variant passes the result through convertToOSSpecific.
	 */
	private void setDataBackupPathSystemDBNameAware(BnREnvironment bnrEnvironment, String expandedDataBackupPath) {
		
		String result;
		
		if (DATABASE_TYPE.SYSTEM_DB.equals(databaseType)) {
			
			result = expandedDataBackupPath + SYSTEMDB_SUFFIX;
		} else {
			
			result = expandedDataBackupPath;
		}
		
		bnrEnvironment.setDataBackupPathSystemDBAware(pathHelper.convertToOSSpecific(result));
	}
	
	/**
	 * Same rule as the data variant, but the result is stored without OS-specific conversion.
	 */
	private void setLogBackupPathSystemDBNameAware(BnREnvironment bnrEnvironment, String expandedLogBackupPath) {
		
		if (DATABASE_TYPE.SYSTEM_DB.equals(databaseType)) {
			
			bnrEnvironment.setLogBackupPathSystemDBNameAware(expandedLogBackupPath + SYSTEMDB_SUFFIX);
		} else {
			
			bnrEnvironment.setLogBackupPathSystemDBNameAware(expandedLogBackupPath);
		}
	}
	
	/**
	 * Same rule again; the catalog result is likewise stored without OS-specific conversion.
	 */
	private void setCatalogBackupPathSystemDBNameAware(BnREnvironment bnrEnvironment, String expandedCatalogBackupPath) {
		if (DATABASE_TYPE.SYSTEM_DB.equals(databaseType)) {
			bnrEnvironment.setCatalogBackupPathSystemDBAware(expandedCatalogBackupPath + SYSTEMDB_SUFFIX);
		} else {
			bnrEnvironment.setCatalogBackupPathSystemDBAware(expandedCatalogBackupPath);
		}
	}
	
	/**
	 * The map built in retrieve() is handed over as it is; these three setters do no copying or
	 * filtering of their own.
	 */
	private void setDataBackupPathsForTenantDBs(BnREnvironment bnrEnvironment, Map<String, String> paths) {
		bnrEnvironment.setDataBackupPathsForTenants(paths);		
	}
	
	private void setLogBackupPathsForTenantDBs(BnREnvironment bnrEnvironment, Map<String, String> paths) {		
		bnrEnvironment.setLogBackupPathsForTenants(paths);	
	}
	
	private void setCatalogBackupPathsForTenantDBs(BnREnvironment bnrEnvironment, Map<String, String> paths) {
		bnrEnvironment.setCatalogBackupPathsForTenants(paths);
	}


	/**
	 * Gives every retrieve() call a new, separate environment.
	 */
	private BnREnvironment createEnvironment() {
		return new BnREnvironment();
	}

	/**
	 * Decides both the configuration query and the column layout used to read its rows.
	 */
	public boolean isSystemDB() {
		return DATABASE_TYPE.SYSTEM_DB.equals(databaseType);
	}

}
