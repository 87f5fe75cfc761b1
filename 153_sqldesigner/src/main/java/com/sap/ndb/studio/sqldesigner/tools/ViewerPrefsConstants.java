package com.sap.ndb.studio.sqldesigner.tools;

/**
 * Holds the string values stored for the multi-choice viewer preferences, along with the
 * ViewerPrefs enum whose constant names serve as the preference keys. ViewerPreferencesManager
 * takes its string defaults from here.
 */
public interface ViewerPrefsConstants {
// ======================== Others constants & keys ========================
	
	// Constantes de valeur de préférence
	public static final String NONE = "";							// n/a
	/**
	 * ViewerPreferencesManager.getDefaultValue returns this as the cardinality detection default.
	 */
	public static final String AUTO = "Auto";						// ViewerPrefs.PREF_CARDINALITY_DETECTION
	
	public static final String ONETOMANY = "1N";					// ViewerPrefs.PREF_CARDINALITY_DETECTION
	public static final String MANYTOONE = "N1";					// ViewerPrefs.PREF_CARDINALITY_DETECTION
	
	public static final String METHOD_KEY = "DetectByKey";			// ViewerPrefs.PREF_JOINDETECTION_METHOD
	public static final String METHOD_NAME = "DetectByName";		// ViewerPrefs.PREF_JOINDETECTION_METHOD
	
	/**
	 * ViewerPreferencesManager gives PRINT_PORTRAIT as the layout default.
	 */
	public static final String PRINT_PORTRAIT = "Portrait";			// ViewerPrefs.PREF_PRINTLAYOUT
	public static final String PRINT_LANDSCAPE = "Landscape";		// ViewerPrefs.PREF_PRINTLAYOUT
	
	/**
	 * PRINT_ALLTABLES is the default print heuristic.
	 */
	public static final String PRINT_ALLTABLES = "All";				// ViewerPrefs.PREF_PRINTHEURISTIC
	public static final String PRINT_SELECTEDTABLES = "Selected";	// ViewerPrefs.PREF_PRINTHEURISTIC
	
	public static final String ROUTER_DIRECT = "Direct";				// ViewerPrefs.PREF_DFROUTER
	public static final String ROUTER_MANHATTAN = "Manhattan";			// ViewerPrefs.PREF_DFROUTER
	/**
	 * ShortestPath is the default router.
	 */
	public static final String ROUTER_SHORTESTPATH = "ShortestPath";	// ViewerPrefs.PREF_DFROUTER
	
	public static final String CARDINALITY_LOSANGE_DECORATOR1 = "Losange1";	// ViewerPrefs.PREF_NCARDINALITY_DECORATOR
	/**
	 * LosangeN is the default decorator for PREF_NCARDINALITY_DECORATOR.
	 */
	public static final String CARDINALITY_LOSANGE_DECORATORN = "LosangeN";	// ViewerPrefs.PREF_NCARDINALITY_DECORATOR
	public static final String CARDINALITY_ARROW_DECORATOR1 = "Arrow1";		// ViewerPrefs.PREF_NCARDINALITY_DECORATOR
	public static final String CARDINALITY_ARROW_DECORATORN = "ArrowN";		// ViewerPrefs.PREF_NCARDINALITY_DECORATOR

	/**
	 * Editor is the default place to view data.
	 */
	public static final String VIEW_DATA_IN_EDITOR = "Editor";		// ViewerPrefs.PREF_VIEW_DATA
	public static final String VIEW_DATA_IN_VIEW = "View";			// ViewerPrefs.PREF_VIEW_DATA
	public static final String VIEW_DATA_IN_DIALOG = "Dialog";		// ViewerPrefs.PREF_VIEW_DATA
	
	/**
	 * ViewerPreferencesManager.convert(String) calls valueOf on the store's property name, so each
	 * constant's name is its preference key, and renaming a constant changes the key it matches.
	 * The declaration order is the order of values() passed to the manager's constructor.
	 */
	public enum ViewerPrefs {
		PREF_SHOWHIDE_DATATYPES,
		PREF_SHOWHIDE_ROWCOUNT,
		PREF_SHOW_FADING_TRANSITIONS,
		PREF_COLOR_SCHEME,
		PREF_PRIMARYKEY_DETECTION,
		PREF_PRIMARYKEY_DETECTION_KEEPUSERDEFINED,
		PREF_CARDINALITY_DETECTION,
		PREF_JOINS_DETECTION,
		PREF_JOINDETECTION_METHOD,
		PREF_PRINTCOMMENTS,
		PREF_PRINTHEURISTIC,
		PREF_PRINTLAYOUT,
		PREF_PRINTOVERVIEW,
		PREF_PRINTPAGENUMBERS,
		PREF_PRINTREMEMBERLAYOUT,
		PREF_ROWCOUNT_DETECTION,
		PREF_DFROUTER,
		PREF_NCARDINALITY_DECORATOR,
		PREF_SHOWOWNERQUALIFIER,
		PREF_SHOWSHADOWBORDER,
		PREF_ALIASSHOWPARENTNAME,
		PREF_SHOWFULLYQUALIFIEDJOIN,
		PREF_AUTO_EXPAND_CATALOG,
		PREF_VIEW_OWNERS_AND_QUALIFIERS,
		PREF_CENTER_ON_SELECTION,
		PREF_VIEW_DATA
	};
	
}
