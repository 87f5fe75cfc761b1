package com.sap.ndb.studio.backup.env;

import java.util.Locale;

/**
 * The log mode describes how the SAP HANA database handles redo log data
 * This class maps the "log_mode" key of the current configuration from the
 * system under test
 */
public enum LogMode {

	UNKNOWN,
	LEGACY,
	NORMAL,
	OVERWRITE;
	
	/**
	 * Returns the corresponding instance from the enum
	 * 
	 * @param logModeString The string representation as found in the redo log configuration
	 * @return The corresponding instance of the enum
	 */
	public static LogMode getLogMode(String logModeString) {

		// A missing or empty value falls back to NORMAL, not UNKNOWN.
		if (logModeString == null || logModeString.length() == 0) {
			//if retrieving the enum containing information about the LogMode fails 
			//just return the normal LogMode
			return NORMAL;
		}

		// Matching ignores case; Locale.ROOT keeps the uppercasing independent of the default
		// locale, so "normal" maps to NORMAL.
		LogMode mode = getByName(logModeString.toUpperCase(Locale.ROOT));
		if (mode != null) {
			return mode;
		}

		//if something else is returned, just return the normal LogMode
		return NORMAL;
	}
	
	// Could be done using Enum.valueOf(LogMode.class, logModeString)
	// But, that would throw an exception for unknown logModeStrings
	static LogMode getByName(String name) {
		LogMode[] values = values();
		for (LogMode logMode : values) {
			if (logMode.name().equals(name))
				return logMode;
		}
		// Callers must handle null; getLogMode turns it into NORMAL.
		return null;
	}
}
