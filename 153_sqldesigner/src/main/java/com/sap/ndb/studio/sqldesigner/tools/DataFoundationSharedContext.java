/*
 * Configures the inherited drawing context from the user's Draw2D preferences: alpha,
 * interpolation, antialiasing and column alignment. Each setting is read through PreferencesHelper
 * when the instance is constructed.
 */
package com.sap.ndb.studio.sqldesigner.tools;

import com.torvevia.bimodeler.bigf.helpers.SharedContext;

import org.eclipse.swt.SWT;

public class DataFoundationSharedContext extends SharedContext 
{
    /**
     * Default Constructor.
     */
    public DataFoundationSharedContext()
    {
        getDrawingContext().setSupportsAlpha(PreferencesHelper.getBoolean(Draw2DPrefsConstants.Draw2DPrefs.PREF_USE_ALPHA));
        getDrawingContext().setSupportsInterpolation(PreferencesHelper.getBoolean(Draw2DPrefsConstants.Draw2DPrefs.PREF_USE_INTERPOLATION));
        getDrawingContext().setSupportsPaintAntialiasing(PreferencesHelper.getBoolean(Draw2DPrefsConstants.Draw2DPrefs.PREF_USE_ANTIALIAS));
        getDrawingContext().setSupportsPaintAntialiasing(PreferencesHelper.getBoolean(Draw2DPrefsConstants.Draw2DPrefs.PREF_USE_TEXTANTIALIAS));
        // A true centred-alignment preference justifies columns with SWT.CENTER; false gives
        // SWT.LEFT.
        getDrawingContext().setColumnsJustification(PreferencesHelper.getBoolean(Draw2DPrefsConstants.Draw2DPrefs.PREF_CENTERED_ALIGNMENT) ? SWT.CENTER : SWT.LEFT);
    }
}
