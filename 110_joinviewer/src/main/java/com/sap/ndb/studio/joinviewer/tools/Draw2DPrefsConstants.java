package com.sap.ndb.studio.joinviewer.tools;

/**
 * The Draw2D rendering preferences of the join viewer diagram, read by
 * DataFoundationSharedContext into the drawing context.
 */
public interface Draw2DPrefsConstants {

	/**
	 * Draw2D preference keys. Draw2DPreferencesManager.convert(String) maps names back with
	 * valueOf, so renaming a constant changes which stored names resolve.
	 */
	enum Draw2DPrefs {
		/** Use image interpolation. */
		PREF_USE_INTERPOLATION,
		/** Use alpha blending. */
		PREF_USE_ALPHA,
		/** Use antialiasing when painting. */
		PREF_USE_ANTIALIAS,
		/** Center the column texts in the table figures instead of aligning them left. */
		PREF_CENTERED_ALIGNMENT
	}
}
