/*
 * Declares the Draw2D preference keys, which are resolved by their constant names.
 */
package com.sap.ndb.studio.sqldesigner.tools;

public interface Draw2DPrefsConstants
{
	/**
	 * Draw2D preference keys.
	 */
	public enum Draw2DPrefs
	{
		PREF_USE_INTERPOLATION,
		PREF_USE_TEXTANTIALIAS,
		PREF_USE_ALPHA,
		PREF_USE_ANTIALIAS,
		PREF_CENTERED_ALIGNMENT,
	}
}
