/*
 * Registers true as the default value of the ROW_PLAN_INDENTATION key in the timeline plugin's
 * preference store when Eclipse asks for default preferences.
 */
package com.sap.ndb.planviz.timeline.preference;

import com.sap.ndb.planviz.timeline.TimelineActivator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class TimelineInitializer extends AbstractPreferenceInitializer
{
	public void initializeDefaultPreferences()
	{
		IPreferenceStore store = TimelineActivator.getDefault().getPreferenceStore();
		store.setDefault("ROW_PLAN_INDENTATION", true); //$NON-NLS-1$
	}
}
