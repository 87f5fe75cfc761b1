package com.sap.ndb.studio.bi.search.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * NLS fills each public static String field from the bundle entry of the same name, so field names
 * must match the keys exactly.
 */
public class Messages extends NLS{

	/**
	 * Base name of the properties bundle; locale variants are looked up from this base.
	 */
	private static final String BUNDLE_NAME =  "com.sap.ndb.studio.bi.search.ui.i18n.messages"; //$NON-NLS-1$
	
	/**
	 * XFLD Label for  Keyword search 
	 */
	public static String SEARCHVIEW_KEYWORD_XFLD;

	/**
	 * XTOL Tooltip for text search box
	 */
	public static String SEARCHVIEW_TOOLTIP_FOR_TEXTBOX_XTOL;

	/**
	 * XFLD Label used for Type Filter
	 */
	public static String SEARCHVIEW_TYPE_XFLD;

	/**
	 * XTOL Tooltip for combo services 
	 */
	public static String SEARCHVIEW_TOOLTIP_FOR_TYPE_XTOL;
	
	/**
	 * XBUT Caption for search button
	 */
	public static String BUTTONTEXT_GO_XBUT;

	/**
	 * XTOL Tooltip for results area
	 */
	public static String SEARCHVIEW_TOOLTIP_FOR_RESULTAREA_XTOL;
	
	/**
	 * XTOL Tooltip for properties area
	 */
	public static String SEARCHVIEW_TOOLTIP_FOR_PROPERTIESAREA_XTOL;

	/**
	 * YMSG Message shown as results found
	 */
	public static String SEARCHVIEW_RESULTS_FOUND_YMSG;

	/**
	 *  YMSG Message shown when search is in progress
	 */
	public static String SEARCH_IN_PROGRESS_YMSG;

	/**
	 *  YINF Tooltip for progress monitor
	 */
	public static String LOOKING_FOR_OBJECTS_YINF;

	/**
	 *  YINF To select text into the search box
	 */
	public static String TOP_LABEL_YMSG;

	/**
	 *  YMSG System is neither reachable nor initialized.
	 */
	public static String SELECT_SYSTEM_YMSG;

	/**
	 * YMSG Type atleast two characters in the search box
	 */
	public static String ATLEAST_TWO_CHAR_YMSG;

	/**
	 * YMSG Not even a single connection has been created
	 */
	public static String NO_CONNECTION_YMSG;

	/**
	 * YMSG Error occurred inside BI search provider
	 */
	public static String SEARCH_PROVIDER_ERROR_YMSG;

	/**
	 * XMEN Popup menu caption
	 */
	public static String POPUP_MENU_XMEN;

	/**
	 * YMSG No results found for %1
	 */
	public static String NO_RESULTS_FOUND_FOR_YMSG;

	/**
	 * XFLD Details
	 */
	public static String DETAILS_XFLD;
    
    
    static{
        // Runs once when the class loads, so every message field is assigned before first use.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

}
