/*
 * Supplies the JoinViewer editor's preference defaults and turns constant names or enum constants
 * into ViewerPrefs values for the AbstractPreferencesManager base class. The constructor hands the
 * plugin and the full ViewerPrefs set to the base class. The two convert methods return null
 * instead of throwing when the input does not match. getDefaultValue picks a default for each
 * constant by identity comparison.
 */
package com.sap.ndb.studio.joinviewer.tools;

import com.sap.ndb.studio.joinviewer.JoinViewerPlugin;
import com.sap.ui.controls.swt.common.ColorScheme;

/**
 * Preferences manager of the JoinViewer Editor. This class manages the specific preferences of the
 * JoinViewer.
 */
public class ViewerPreferencesManager extends AbstractPreferencesManager {
  
  public ViewerPreferencesManager() {
    // Every ViewerPrefs constant is registered with the base manager, so each of them can be
    // converted and given a default.
    super(JoinViewerPlugin.getDefault(), ViewerPrefsConstants.ViewerPrefs.values());
  }

  /*
   * (non-Javadoc)
   * @see
   * com.sap.ndb.studio.joinviewer.tools.AbstractPreferencesManager#convert(java.lang.String)
   */
  @Override
  public ViewerPrefsConstants.ViewerPrefs convert(String constantName) {
    ViewerPrefsConstants.ViewerPrefs result = null;
    try {
      // valueOf throws for an unknown name (for example "PREF_FOO") or a null name; the catch
      // below turns both cases into a null result.
      result = ViewerPrefsConstants.ViewerPrefs.valueOf(constantName);
    } catch (Exception ignore) {
      // unknown constant: null is returned
    }

    return (result);
  }

  /*
   * (non-Javadoc)
   * @see
   * com.sap.ndb.studio.joinviewer.tools.AbstractPreferencesManager#convert(java.lang.Enum)
   */
  @Override
  public ViewerPrefsConstants.ViewerPrefs convert(Enum<?> constant) {
    ViewerPrefsConstants.ViewerPrefs result = null;
    try {
      // A constant of some other enum fails this cast and yields null, while a null constant
      // passes the cast and also yields null.
      result = (ViewerPrefsConstants.ViewerPrefs) constant;
    } catch (Exception ignore) {
      // not a ViewerPrefs constant: null is returned
    }

    return (result);
  }


  /*
   * (non-Javadoc)
   * @see com.sap.ndb.studio.joinviewer.tools.AbstractPreferencesManager#getDefaultValue(java.lang.Enum)
   */
  @Override
  protected Object getDefaultValue(Enum<?> constant) {
    // Defaults are checked one constant at a time; the string defaults come from
    // ViewerPrefsConstants, and the listed flags default to false.
    if (constant == ViewerPrefsConstants.ViewerPrefs.PREF_COLOR_SCHEME) {
      return (ColorScheme.Schemes.Dynamic);
    }
    if (constant == ViewerPrefsConstants.ViewerPrefs.PREF_CARDINALITY_DETECTION) {
      return (ViewerPrefsConstants.AUTO);
    }
    if (constant == ViewerPrefsConstants.ViewerPrefs.PREF_PRINTLAYOUT) {
      return (ViewerPrefsConstants.PRINT_PORTRAIT);
    }
    if (constant == ViewerPrefsConstants.ViewerPrefs.PREF_PRINTHEURISTIC) {
      return (ViewerPrefsConstants.PRINT_ALLTABLES);
    }
    if (constant == ViewerPrefsConstants.ViewerPrefs.PREF_DFROUTER) {
      return (ViewerPrefsConstants.ROUTER_SHORTESTPATH);
    }
    if (constant == ViewerPrefsConstants.ViewerPrefs.PREF_NCARDINALITY_DECORATOR) {
      return (ViewerPrefsConstants.CARDINALITY_LOSANGE_DECORATORN);
    }
    if (constant == ViewerPrefsConstants.ViewerPrefs.PREF_VIEW_DATA) {
      return (ViewerPrefsConstants.VIEW_DATA_IN_EDITOR);
    }
    if (constant == ViewerPrefsConstants.ViewerPrefs.PREF_PRINTPAGENUMBERS) {
      return (false);
    }
    if (constant == ViewerPrefsConstants.ViewerPrefs.PREF_ROWCOUNT_DETECTION) {
      return (false);
    }
    if (constant == ViewerPrefsConstants.ViewerPrefs.PREF_SHOWOWNERQUALIFIER) {
      return (false);
    }
    if (constant == ViewerPrefsConstants.ViewerPrefs.PREF_SHOWHIDE_ROWCOUNT) {
      return (false);
    }
    if (constant == ViewerPrefsConstants.ViewerPrefs.PREF_CENTER_ON_SELECTION) {
      return (false);
    }
    // Any constant not matched above defaults to true, for example PREF_SHOWHIDE_DATATYPES or
    // PREF_PRINTCOMMENTS.
    return (true);
  }

}
