/*
 * Expands configured backup paths for one system environment. It replaces $(DIR_INSTANCE) and
 * $(DIR_GLOBAL) with the environment's directories, then on Windows turns forward slashes into
 * backslashes. The constructor checks the environment once, so later methods read its directories
 * and OS without null checks. Backint pipe paths are built from the global directory in the same
 * way.
 */
package com.sap.ndb.studio.backup.util;

import com.sap.ndb.studio.admin.model.system.Environment;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

public class PathHelper {

	private Environment environment;

	public PathHelper(Environment _environment) {
		throwIfNull(_environment);
		throwIfNull(_environment.getInstanceDirectory());
		throwIfNull(_environment.getGlobalDirectory());
		throwIfNull(_environment.getOs());
		environment = _environment;
	}
	
	private void throwIfNull(Object object) {
		if (object == null)
			throw new IllegalArgumentException();
	}

	public String replaceDirectoryVariables(String path) {
		String tmp = path.replaceAll("\\$\\(DIR_INSTANCE\\)",getInstanceDirectory());
		return tmp.replaceAll("\\$\\(DIR_GLOBAL\\)",getGlobalDirectory());
	}

	public String getInstanceDirectory() {
		// Each backslash is doubled because these values are used as replaceAll replacement
		// strings, where a lone backslash is an escape, so C:\inst becomes C:\\inst.
		return environment.getInstanceDirectory().replaceAll("\\\\","\\\\\\\\");
	}

	public String getGlobalDirectory() {
		return environment.getGlobalDirectory().replaceAll("\\\\","\\\\\\\\");
	}
	
	public String getBackintPipePath(SAPSystemObject.DATABASE_TYPE databaseType) {
		if (SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.equals(databaseType)) {
			return convertToOSSpecific(getGlobalDirectory() + "/hdb/backint/SYSTEMDB");
		} else {
			return convertToOSSpecific(getGlobalDirectory() + "/hdb/backint");
		}
	}


	@SuppressWarnings("nls")
	public String getBackintPipePathTemplateForTenantDB() {
		// The {0} in the DB_ segment is left in the text for the caller to fill in.
		return convertToOSSpecific(getGlobalDirectory() + "/hdb/backint/DB_{0}");
	}

	public String convertToOSSpecific(String result) {
		if (getOs().equals(OS.WINDOWS))
			result = result.replaceAll("/", "\\\\");
		return result;
	}

	private OS getOs() {
		return environment.getOs();
	}
	
	@SuppressWarnings("nls")
	public enum PATH_TYPE { 
		DATA_BACKUP("basepath_databackup"),
		LOG_BACKUP("basepath_logbackup"),
		DATA_VOLUME("basepath_datavolumes"),
		CATALOG_BACKUP("basepath_catalogbackup");
		
		private String paramName;

		PATH_TYPE(String _paramName) {
			paramName = _paramName;
		}
	};
	
	/**
	 * Null or empty input fails with a message naming the parameter, such as basepath_databackup,
	 * before any expansion happens.
	 */
	public String expandPath(PATH_TYPE pathType, String path) throws IllegalArgumentException {
		if (path == null || path.length() == 0) {
			throw new IllegalArgumentException(
					"The configuration parameter '" + pathType.paramName + "'" + " is not set");
		}
		return expandPath(path);
	}
	
	public String expandPath(String path) {
		if (path != null && 0 != path.length()) {
			// On a non-Windows system, $(DIR_INSTANCE)/backup/data with instance directory
			// /hana/inst becomes /hana/inst/backup/data.
			return convertToOSSpecific(replaceDirectoryVariables(path));
		}
		throw new IllegalArgumentException();
	}
	

}
