package com.sap.ndb.studio.joinviewer.tools;

import com.sap.ndb.studio.joinviewer.JoinViewerPlugin;
import com.sap.ndb.studio.joinviewer.tools.Draw2DPrefsConstants.Draw2DPrefs;

/**
 * Preferences manager of the Draw2D rendering preferences of the join viewer.
 */
public class Draw2DPreferencesManager extends AbstractPreferencesManager {

	public Draw2DPreferencesManager() {
		// sets the plug-in & the associated preferences
		super(JoinViewerPlugin.getDefault(), Draw2DPrefs.values());
	}

	/**
	 * Returns null instead of throwing when no Draw2DPrefs constant has this name; a null name also
	 * yields null.
	 */
	@Override
	public Draw2DPrefs convert(String name) {
		Draw2DPrefs result = null;
		try {
			result = Draw2DPrefs.valueOf(name);
		} catch (Exception ignore) {
			// unknown constant: null is returned
		}
		return result;
	}

	/**
	 * Returns null when the value is not a Draw2DPrefs constant.
	 */
	@Override
	public Draw2DPrefs convert(Enum<?> value) {
		return value instanceof Draw2DPrefs ? (Draw2DPrefs) value : null;
	}

	@Override
	protected Object getDefaultValue(Enum<?> key) {
		// Only the centered alignment is off by default; every rendering aid is on.
		if (key == Draw2DPrefs.PREF_CENTERED_ALIGNMENT) {
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}

}
