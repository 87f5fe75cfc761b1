/*
 * Loads the ini-file metadata file ("inifiles.ini") through the inherited file handling and turns
 * it into one ConfigurationMetaDataFile per section whose name starts with "file:", keyed by the
 * rest of that section name. Each flag is true only when its value reads "yes". Each level's
 * editable flag is that flag ANDed with a rule taken from the SAP system's database type. update
 * must run before getMapOfMetaDataFiles returns anything, and each update clears and refills the
 * same map.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ConfigurationMetaData extends ConfigurationFile {

	/**
	 * Constants
	 */
	private static final String FILE_INI_FILES = "inifiles.ini";
	private static final String PREFIX_FILE = "file:";
	private static final String KEY_LAYERED = "layered";
	private static final String KEY_DEFAULT = "default";
	private static final String KEY_HOST = "host";
	private static final String KEY_SYSTEM = "system";
	private static final String KEY_DATABASE = "database";
	private static final String KEY_SERVICES = "services";
	private static final String KEY_HIDDEN = "hidden";
	private static final String VAL_YES = "yes";

	/**
	 * Fields
	 */
	private HashMap<String, ConfigurationMetaDataFile> mapOfMetaDataFiles = new HashMap<>();

	public ConfigurationMetaData(ConfigurationContent content) {
		super(content, ConfigurationMetaData.FILE_INI_FILES);
	}

	/**
	 * Clears the map, refreshes the file content with the given monitor, then rebuilds the map
	 * from the parsed sections. It returns the refresh status, but the sections are processed
	 * whatever that status is.
	 */
	public IStatus update(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		// Clear existing meta data
		this.mapOfMetaDataFiles.clear();

		// Get & parse the meta data file from SAP
		status = this.getFileContent().update(monitor, null);

		// Process file meta data
		String name = null;
		boolean layered = false;
		boolean sap = false;
		boolean system = false;
		boolean host = false;
		boolean database = false;
		String services = "";
		boolean hidden = false;
		SAPSystemObject.DATABASE_TYPE databaseType = this.getContent().getSAPSystem().getDatabaseType();

		// Determine editing rule depending on the database type
		boolean sapEditable = false; // never editable
		// System- and host-level settings are editable only on single or system databases, and
		// database-level settings only on user or system databases, so only SYSTEM_DB allows all
		// three; for example, on a USER_DB a file with system=yes gets {true, false}.
		boolean systemEditable = (databaseType == SAPSystemObject.DATABASE_TYPE.SINGLE_DB || databaseType == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB);
		boolean hostEditable = (databaseType == SAPSystemObject.DATABASE_TYPE.SINGLE_DB || databaseType == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB);
		boolean databaseEditable = (databaseType == SAPSystemObject.DATABASE_TYPE.USER_DB || databaseType == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB);

		// Sections come out of a map, so their order is not defined; a section named exactly
		// "file:" leaves an empty name and is skipped by the length check below.
		for (ConfigurationFileSection section : this.getMapOfSections().values()) {
			// Consider only file sections
			if (section.getName().startsWith(ConfigurationMetaData.PREFIX_FILE)) {
				// Get file name
				name = section.getName().substring(ConfigurationMetaData.PREFIX_FILE.length());
				if (name != null && name.length() > 0) {
					// Read values
					for (ConfigurationFileValue value : section.getMapOfValues().values()) {
						// Layered
						if (value.getName().equalsIgnoreCase(ConfigurationMetaData.KEY_LAYERED)) {
							// Key names are compared without case, so "LAYERED" matches as well;
							// keys not listed here are ignored.
							layered = getBoolean(value.getValueSAP());
						}
						// SAP
						else if (value.getName().equalsIgnoreCase(ConfigurationMetaData.KEY_DEFAULT)) {
							sap = getBoolean(value.getValueSAP());
						}
						// System
						else if (value.getName().equalsIgnoreCase(ConfigurationMetaData.KEY_SYSTEM)) {
							system = getBoolean(value.getValueSAP());
						}
						// Host
						else if (value.getName().equalsIgnoreCase(ConfigurationMetaData.KEY_HOST)) {
							host = getBoolean(value.getValueSAP());
						}
						// Database
						else if (value.getName().equalsIgnoreCase(ConfigurationMetaData.KEY_DATABASE)) {
							database = getBoolean(value.getValueSAP());
						}
						// Services
						else if (value.getName().equalsIgnoreCase(ConfigurationMetaData.KEY_SERVICES)) {
							// Services is kept as the raw text and is not passed through
							// getBoolean.
							services = value.getValueSAP();
						}
						// Hidden
						else if (value.getName().equalsIgnoreCase(ConfigurationMetaData.KEY_HIDDEN)) {
							hidden = getBoolean(value.getValueSAP());
						}
					}
					// Create new meta data entry
					ConfigurationMetaDataFile metaDataFile = new ConfigurationMetaDataFile(name, layered,
							new boolean[] { sap, sap && sapEditable }, new boolean[] { system, system && systemEditable },
							new boolean[] { host, host && hostEditable }, new boolean[] { database, database && databaseEditable }, services, hidden);
					// Add to Map
					this.mapOfMetaDataFiles.put(name, metaDataFile);
				}
			}

		}

		return status;
	}

	/**
	 * Methods
	 */
	public HashMap<String, ConfigurationMetaDataFile> getMapOfMetaDataFiles() {
		// Returns the live map rather than a copy, so callers see it cleared and refilled by the
		// next update.
		return this.mapOfMetaDataFiles;
	}

	/**
	 * Only "yes" in any letter case counts as true; null, "no", "true" or "1" all give false.
	 */
	private boolean getBoolean(String value) {
		if (value != null && value.equalsIgnoreCase(ConfigurationMetaData.VAL_YES)) {
			return true;
		}
		return false;
	}
}
