package com.sap.ndb.studio.bi.filedataupload.util;

import com.sap.ndb.studio.bi.filedataupload.FileDataUploadActivator;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class that handles the get and set of Preference Settings related to Flat
 * File Import
 * 
 */
@SuppressWarnings("deprecation")
public class FileUploaderPreferencesSettings {

	public static String dateFormatString_key = "DFU_DFS";
	public static String DATATYPE_DECISION_MAKER_COUNT = "DFU_DTDecisionMakerCount";
	public static String ERROR_LOG_FOLDER_LOCATION = "DFU_ErrorLogFileFolderLocation";
	public static String BATCH_SIZE = "DFU_batchSize";
	public static String FLAT_FILE_IMPORT_FOLDER_LOCATION = "DFU_FlatFileImportFolderLocation";
	/**
	 * Resolved once when the class loads, so the activator's default instance must already exist
	 * at that point.
	 */
	static IPreferenceStore preferenceStore= FileDataUploadActivator.getDefault().getPreferenceStore();
	
	/**
	 * Get the plugin preference store object
	 * @return
	 */
	public static IPreferenceStore getPreferenceStore() {
		return preferenceStore;
	}

	/**
	 * Get the data type decision maker record count
	 * 
	 * @return
	 */
	public static long getDataTypeDecisionMakerRecordCount() {

		// A stored value of 0 or less, including an unset key, returns 2000 and registers 2000 as
		// the store default.
		int count = preferenceStore.getInt(DATATYPE_DECISION_MAKER_COUNT);
		if (count > 0) {
			return count;
		} else {
			// Default Decision Maker Count 
			preferenceStore.setDefault(DATATYPE_DECISION_MAKER_COUNT,
					2000);
			return 2000L;
		}
	}

	/**
	 * Sets the data type decision maker record count
	 * 
	 * @param numberOfRecords
	 */
	public static void setDataTypeDecisionMakerRecordCount(long numberOfRecords) {

		// The long is stored as given, while the getter reads it back with getInt.
		preferenceStore.setValue(DATATYPE_DECISION_MAKER_COUNT,
				numberOfRecords);
	}

	/**
	 * @return Get the error log file folder location
	 */
	public static String getErrorLogFileFolderLocation() {

		String location = preferenceStore.getString(ERROR_LOG_FOLDER_LOCATION);
		if (location != null  && location.length()>0) {
			return location;
		} else {
			// Default
			preferenceStore.setDefault(ERROR_LOG_FOLDER_LOCATION, "");
			// An empty string means no folder has been chosen, and callers must handle it.
			return "";
		}
	}

	/**
	 * Set the error log file folder location
	 * 
	 * @param location
	 */
	public static void setErrorLogFileFolderLocation(String location) {

		preferenceStore.setValue(ERROR_LOG_FOLDER_LOCATION,
				location);
	}

	public static long getBatchSize() {
		long count = preferenceStore.getLong(BATCH_SIZE);
		// When no positive size is stored, 0 is returned and registered as the default.
		if (count > 0) {
			return count;
		} else {
			// Default batch size
			preferenceStore.setDefault(BATCH_SIZE,
					0);
			return 0;
		}
	}

	public static void setBatchSize(long batchSize) {
		preferenceStore.setValue(BATCH_SIZE, batchSize);
	}


	public static String getFlatFileImportFolderLocation() {
		String location = preferenceStore.getString(FLAT_FILE_IMPORT_FOLDER_LOCATION);
		if (location != null  && location.length()>0) {
			return location;
		} else {
			// Default
			preferenceStore.setDefault(FLAT_FILE_IMPORT_FOLDER_LOCATION, "");
			// An empty string means no import folder has been chosen.
			return "";
		}
	}

	public static void setFlatFileImportFolderLocation(String location) {
		preferenceStore.setValue(FLAT_FILE_IMPORT_FOLDER_LOCATION,	location);
	}
}
