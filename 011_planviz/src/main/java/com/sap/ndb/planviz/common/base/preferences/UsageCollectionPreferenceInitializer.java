/*
 * Registers true as the default of the usage prompt key in the base plugin's store. Defaults apply
 * only until a value is stored, for example by the dialog toggle.
 */
package com.sap.ndb.planviz.common.base.preferences;

import com.sap.ndb.planviz.common.base.BaseActivator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class UsageCollectionPreferenceInitializer extends
		AbstractPreferenceInitializer {

	public UsageCollectionPreferenceInitializer() {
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
		store.setDefault("usage_show_prompt", true);
	}
}
