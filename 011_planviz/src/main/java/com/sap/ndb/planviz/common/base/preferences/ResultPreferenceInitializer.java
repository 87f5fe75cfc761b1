/*
 * Registers defaults in the base plugin's store for result display: blob images shown, a LOB
 * column limit of 1000 and a zoom limit.
 */
package com.sap.ndb.planviz.common.base.preferences;

import com.sap.ndb.planviz.common.base.BaseActivator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class ResultPreferenceInitializer extends AbstractPreferenceInitializer {

	public ResultPreferenceInitializer() {
		super();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#
	 * initializeDefaultPreferences()
	 */
	public void initializeDefaultPreferences() {
		IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
		store.setDefault("show_blob_image", true);
		store.setDefault("limit_for_lob_columns", 1000);
		// 1024 * 1024 evaluates to the int 1048576.
		store.setDefault("limit_for_zoom",
				1024 * 1024);
	}
}
