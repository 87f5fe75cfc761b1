package com.sap.ndb.studio.joinviewer.tools;

/**
 * The Interface ViewerPrefsConstants contains specific preferences constants to the JoinViewer.
 * This interface holds the different keys of the Preferences of the JoinViewer Editor.
 */
public interface ViewerPrefsConstants {

  /** Constant corresponding to an empty/none value. */
  public static final String NONE                        = "";                   //$NON-NLS-1$

  /** Constant corresponding to automatic detection */
  public static final String AUTO                        = "Auto";               //$NON-NLS-1$

  /** Constant corresponding to 1:N cardinality */
  public static final String ONETOMANY                   = "1N";                 //$NON-NLS-1$

  /** Constant corresponding to N:1 cardinality */
  public static final String MANYTOONE                   = "N1";                 //$NON-NLS-1$

  /** Constant corresponding to Primary Key */
  public static final String METHOD_KEY                  = "DetectByKey";        //$NON-NLS-1$

  /** Constant corresponding to name detection */
  public static final String METHOD_NAME                 = "DetectByName";       //$NON-NLS-1$

  /** Constant corresponding to portrait layout */
  public static final String PRINT_PORTRAIT              = "Portrait";           //$NON-NLS-1$

  /** Constant corresponding to landscape layout */
  public static final String PRINT_LANDSCAPE             = "Landscape";          //$NON-NLS-1$

  /** Constant corresponding to the "All" print heuristic. */
  public static final String PRINT_ALLTABLES             = "All";                //$NON-NLS-1$

  /** Constant corresponding to the "Selected" print heuristic. */
  public static final String PRINT_SELECTEDTABLES        = "Selected";           //$NON-NLS-1$

  /** Constant corresponding to the Direct router. */
  public static final String ROUTER_DIRECT               = "Direct";             //$NON-NLS-1$

  /** Constant corresponding to the Manhattan router. */
  public static final String ROUTER_MANHATTAN            = "Manhattan";          //$NON-NLS-1$

  /** Constant corresponding to the shortest path router. */
  public static final String ROUTER_SHORTESTPATH         = "ShortestPath";       //$NON-NLS-1$

  /** Cardinality decorator constants. */
  public static final String CARDINALITY_LOSANGE_DECORATOR1     = "Losange1";       //$NON-NLS-1$
  /**
   * These strings are preference values, not keys. ViewerPreferencesManager returns "LosangeN" as
   * the default of PREF_NCARDINALITY_DECORATOR, so changing this text changes that default.
   */
  public static final String CARDINALITY_LOSANGE_DECORATORN     = "LosangeN";       //$NON-NLS-1$
  /**
   * The arrow variants are alternative values to the losange ones. ViewerPreferencesManager uses
   * none of them as a default.
   */
  public static final String CARDINALITY_ARROW_DECORATOR1       = "Arrow1";         //$NON-NLS-1$
  public static final String CARDINALITY_ARROW_DECORATORN       = "ArrowN";         //$NON-NLS-1$

  /** Constants used when viewing Data */
  public static final String VIEW_DATA_IN_EDITOR                = "Editor";         //$NON-NLS-1$
  /**
   * The PREF_VIEW_DATA documentation lists three places: the editor, a view or a dialog. "Editor"
   * is the default that ViewerPreferencesManager returns for it.
   */
  public static final String VIEW_DATA_IN_VIEW                  = "View";           //$NON-NLS-1$
  /**
   * All three values must stay distinct so that a stored choice maps back to a single place.
   */
  public static final String VIEW_DATA_IN_DIALOG                = "Dialog";         //$NON-NLS-1$


  /** The enumeration ViewerPrefs. */
  enum ViewerPrefs {
    /** The "Show/hide datatypes" display preference. */
    PREF_SHOWHIDE_DATATYPES,
    /** The "Show/hide rowcount" display preference. */
    PREF_SHOWHIDE_ROWCOUNT,
    /** The "Show fading animation / transparency" preference. */
    PREF_SHOW_FADING_TRANSITIONS,
    /** The "Color Schemes" preferences. */
    PREF_COLOR_SCHEME,
    /** The "Primary key detection method" preference. */
    PREF_PRIMARYKEY_DETECTION,
    /** Keep manually define primary key */
    PREF_PRIMARYKEY_DETECTION_KEEPUSERDEFINED,
    /** The "Cardinality detection method" preference. */
    PREF_CARDINALITY_DETECTION,
    /** The "Join detection method" preference. */
    PREF_JOINS_DETECTION,
    /** The Join Detection Method Preferences. */
    PREF_JOINDETECTION_METHOD,
    /** The "Print the Comments" preference. */
    PREF_PRINTCOMMENTS,
    /** The "Print which tables" preference (Heuristic). */
    PREF_PRINTHEURISTIC,
    /** The "Print the layout" preference (Landscape/Portrait). */
    PREF_PRINTLAYOUT,
    /** The "Print the overview" preference. */
    PREF_PRINTOVERVIEW,
    /** The "Print page numbers" preference. */
    PREF_PRINTPAGENUMBERS,
    /** The "Print remember layout" preference. */
    PREF_PRINTREMEMBERLAYOUT,
    /** The "RowCount" preference. */
    PREF_ROWCOUNT_DETECTION,
    /** Specifies the chosen Default Router algorithm. */
    PREF_DFROUTER,
    /** Specifies the chosen Non-Navigable Cardinality Decorator. */
    PREF_NCARDINALITY_DECORATOR,
    /** Defines whether the name of the table should show it's owner / qualifier. */
    PREF_SHOWOWNERQUALIFIER,
    /** Defines whether the creation of shadow border is set */
    PREF_SHOWSHADOWBORDER,
    /** Defines whether the alias table should show the parent name */
    PREF_ALIASSHOWPARENTNAME,
    /** Defines whether the join condition should be fully qualified */
    PREF_SHOWFULLYQUALIFIEDJOIN,
    /** If true the catalog tree is automatically expanded */
    PREF_AUTO_EXPAND_CATALOG,
    /** If true display the owner and qualifier in rectangle table. */
    PREF_VIEW_OWNERS_AND_QUALIFIERS,
    /** Defines whether the joinviewer is centered on select first table */
    PREF_CENTER_ON_SELECTION,
    /** View data: in the editor, a view or a dialog. */
    PREF_VIEW_DATA
  }
}
