/*
 * Registered as the plugin's default-preference initializer, but it only fetches the plugin store
 * and sets no defaults, so unset keys read back as the store's built-in defaults.
 */
package com.sap.ndb.studio.importmetadata.preferences;

import com.sap.ndb.studio.importmetadata.Activator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

public class PreferenceInitializer extends AbstractPreferenceInitializer {

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {
		Activator.getDefault().getPreferenceStore();
	}

}
