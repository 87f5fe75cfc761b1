/*
 * Sets diff.syncMoving to default to true, so DiffSyncMouseListener mirrors drags unless the user
 * has stored another value.
 */
package com.sap.ndb.planviz.diff.preferences;

import com.sap.ndb.planviz.diff.DiffActivator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class DiffPreferenceInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = DiffActivator.getDefault().getPreferenceStore();
		store.setDefault("diff.syncMoving", true);
	}

}
