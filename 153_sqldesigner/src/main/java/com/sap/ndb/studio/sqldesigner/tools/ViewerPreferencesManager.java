package com.sap.ndb.studio.sqldesigner.tools;

import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.tools.ViewerPrefsConstants.ViewerPrefs;
import com.sap.ui.controls.swt.common.ColorScheme;

/**
 * Preference manager for the diagram viewer: its keys are the ViewerPrefs constants, both convert
 * overloads return null for anything else, and getDefaultValue gives each key its initial value.
 */
public class ViewerPreferencesManager extends AbstractPreferencesManager {
	
	public ViewerPreferencesManager() {
		super(SQLDesignerPlugin.getDefault(), ViewerPrefs.values());
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sqldesigner.tools.AbstractPreferencesManager#convert(java.lang.String)
	 */
	@Override
	public ViewerPrefs convert(String key) {
		ViewerPrefs result = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown name and NullPointerException
			// for null. Both are caught, so PreferencesHelper.findManager moves on to the next
			// manager.
			result = ViewerPrefs.valueOf(key);
		} catch (Exception e) {
			// Nothing to do
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.sqldesigner.tools.AbstractPreferencesManager#convert(java.lang.Enum)
	 */
	@Override
	public ViewerPrefs convert(Enum<?> key) {
		ViewerPrefs result = null;
		try {
			// A key from another enum fails the cast and is caught, giving null; a null key casts
			// to null.
			result = (ViewerPrefs)key;
		} catch (Exception e) {
			// Nothing to do
		}
		return result;
	}
	
	@Override
	protected Object getDefaultValue(Enum<?> key) {
		// Choice preferences default to one of the ViewerPrefsConstants strings, and the colour
		// scheme defaults to a ColorScheme value.
		if (key == ViewerPrefs.PREF_COLOR_SCHEME)
			return ColorScheme.Schemes.Dynamic;
		if (key == ViewerPrefs.PREF_CARDINALITY_DETECTION)
			return ViewerPrefsConstants.AUTO;
		if (key == ViewerPrefs.PREF_PRINTLAYOUT)
			return ViewerPrefsConstants.PRINT_PORTRAIT;
		if (key == ViewerPrefs.PREF_PRINTHEURISTIC)
			return ViewerPrefsConstants.PRINT_ALLTABLES;
		if (key == ViewerPrefs.PREF_DFROUTER)
			return ViewerPrefsConstants.ROUTER_SHORTESTPATH;
		if (key == ViewerPrefs.PREF_NCARDINALITY_DECORATOR)
			return ViewerPrefsConstants.CARDINALITY_LOSANGE_DECORATORN;
		if (key == ViewerPrefs.PREF_VIEW_DATA)
			return ViewerPrefsConstants.VIEW_DATA_IN_EDITOR;
		
		if (key == ViewerPrefs.PREF_PRINTPAGENUMBERS)
			return false;
		if (key == ViewerPrefs.PREF_ROWCOUNT_DETECTION)
			return false;
		if (key == ViewerPrefs.PREF_SHOWOWNERQUALIFIER)
			return false;
		if (key == ViewerPrefs.PREF_SHOWHIDE_ROWCOUNT)
			return false;
		if (key == ViewerPrefs.PREF_CENTER_ON_SELECTION)
			return false;

		
		// Any key not tested above defaults to true, for example PREF_SHOWHIDE_DATATYPES.
		return true;
	}

}
