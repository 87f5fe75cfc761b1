/*
 * Registers default values for the upload plugin's preferences in the activator's preference
 * store. A setDefault value applies only while no explicit value has been stored for that key.
 */
package com.sap.ndb.studio.bi.filedataupload.preferences;

import com.sap.ndb.studio.bi.filedataupload.FileDataUploadActivator;
import com.sap.ndb.studio.bi.filedataupload.util.FileUploaderPreferencesSettings;
import com.sap.ndb.studio.modeler.base.log.FilePathManager;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class used to initialize default preference values.
 */
public class PreferenceInitializer extends AbstractPreferenceInitializer {

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer #initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {
		IPreferenceStore store = FileDataUploadActivator.getDefault().getPreferenceStore();
		// The error-log folder and the flat-file import folder both default to FilePathManager's
		// default path, each taken from a new FilePathManager instance.
		store.setDefault(FileUploaderPreferencesSettings.ERROR_LOG_FOLDER_LOCATION,new FilePathManager().getDefaultPath());
		store.setDefault(FileUploaderPreferencesSettings.BATCH_SIZE,0);
		// The count is stored as an int default, so reading it back through the store's integer
		// getter returns 2000 until the user changes it.
		store.setDefault(FileUploaderPreferencesSettings.DATATYPE_DECISION_MAKER_COUNT,2000);
		store.setDefault(FileUploaderPreferencesSettings.FLAT_FILE_IMPORT_FOLDER_LOCATION,new FilePathManager().getDefaultPath());
	}

}
