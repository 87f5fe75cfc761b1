package com.sap.ndb.studio.joinviewer.tools;

import com.sap.ndb.studio.joinviewer.tools.Draw2DPrefsConstants.Draw2DPrefs;
import com.torvevia.bimodeler.bigf.helpers.SharedContext;

import org.eclipse.swt.SWT;

/**
 * Shared drawing context of the join viewer diagram, set up from the Draw2D preferences.
 */
public class DataFoundationSharedContext extends SharedContext {

	/**
	 * The preferences are read once, at construction; later changes do not affect this context.
	 */
	public DataFoundationSharedContext() {
		getDrawingContext().setSupportsAlpha(PreferencesHelper.getBoolean(Draw2DPrefs.PREF_USE_ALPHA));
		getDrawingContext().setSupportsInterpolation(PreferencesHelper.getBoolean(Draw2DPrefs.PREF_USE_INTERPOLATION));
		getDrawingContext().setSupportsPaintAntialiasing(PreferencesHelper.getBoolean(Draw2DPrefs.PREF_USE_ANTIALIAS));
		// The centered-alignment flag maps to SWT.CENTER; otherwise columns are left-aligned.
		getDrawingContext().setColumnsJustification(PreferencesHelper.getBoolean(Draw2DPrefs.PREF_CENTERED_ALIGNMENT) ? SWT.CENTER : SWT.LEFT);
	}
}
