/*
 * Supplies the property grid's translatable UI texts as public static String fields. Eclipse NLS
 * fills them from the messages bundle the first time the class is touched. Each field is matched
 * to the bundle entry with exactly the same key.
 */
package com.sap.ndb.studio.federation.propertygrid.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	/**
	 * Base name of the bundle: the messages.properties file in this package, plus locale variants
	 * such as messages_de.properties, which NLS tries before the base file.
	 */
	private static final String BUNDLE_NAME =  "com.sap.ndb.studio.federation.propertygrid.i18n.messages"; //$NON-NLS-1$

	/**
	 * Fields must stay public static and non-final so NLS can assign them by reflection. Renaming
	 * a field also means renaming its key in every properties file, or the text no longer
	 * resolves.
	 */
	public static String PROPERTY_GRID_COL_PROPERTY_NAME;
	public static String PROPERTY_GRID_COL_PROPERTY_VALUE;
	public static String PROPERTY_GRID_COL_PROPERTY_DESCRIPTION;
	public static String PROPERTY_GRID_TOOL_ITEM_SORT_DIRECTION;
	public static String PROPERTY_GRID_TOOL_ITEM_RESET_TO_DEFAULT;
	public static String PROPERTY_GRID_VALUE_NO;
	public static String PROPERTY_GRID_VALUE_YES;
	public static String PROPERTY_GRID_NOT_APPLICABLE;

	public static String PROPERTY_GRID_TOOL_ITEM_DISPLAY_MODE;
	public static String PROPERTY_GRID_MNU_GROUP_SELECTED_PARAMETERS;
	public static String PROPERTY_GRID_MNU_SHOW_VALUES;
	public static String PROPERTY_GRID_MNU_NEW_ACTIVATOR;
	public static String PROPERTY_GRID_MNU__SHOW_XML;
	public static String PROPERTY_GRID_TOOL_ITEM_SORT_DIRECTION_MENU_ITEM_SORT_ASCENDING;
	public static String PROPERTY_GRID_TOOL_ITEM_SORT_DIRECTION_MENU_ITEM_SORT_DESCENDING;
	
	public static String PROPERTY_GRID_PARAMETERS_VALUES_COMPOSITE_COL_NAME;
	public static String PROPERTY_GRID_PARAMETERS_VALUES_COMPOSITE_COL_VALUE;
	public static String PROPERTY_GRID_MNU_REMOVE_ALL_ACTIVATORS;
	public static String PROPERTY_GRID_MNU_SORT_PARAMETERS;
	public static String PROPERTY_GRID_MNU_ITEM_DISPLAY_CAPTION;
	public static String PROPERTY_GRID_MNU_ITEM_DISPLAY_NAME;
	public static String PROPERTY_GRID_MNU_ITEM_DISPLAY_CAPTION_AND_NAME;
	public static String PROPERTY_GRID_ERR_TITLE_INVALID_VALUE_FOR_SPECIFIED_PARAMETER;

	public static String PROPERTY_GRID_TOOL_ITEM_SORT_DIRECTION_MENU_ITEM_DISABLE_SORT;
	
	public static String PROPERTY_GRID_ERR_TITLE_CANNOT_GENERATE_XML;
	public static String PROPERTY_GRID_DLG_TITLE_VIEW_XML;
	
	public static String PROPERTY_GRID_KEY_VALUE_TOOL_ITEM_ADD;
	public static String PROPERTY_GRID_KEY_VALUE_TOOL_ITEM_REMOVE;
	public static String PROPERTY_GRID_KEY_VALUE_TOOL_ITEM_REMOVE_ALL;
	public static String PROPERTY_GRID_KEY_VALUE_COL_NAME;
	public static String PROPERTY_GRID_KEY_VALUE_COL_VALUE;
	/**
	 * The key is looked up by this exact spelling, so it must match the properties entry letter
	 * for letter.
	 */
	public static String PROPERTY_GRID_KEY_VALUE_DEFAULT_KET_NAME;
	public static String PROPERTY_GRID_DLG_KEY_VALUES_TITLE;

	public static String DLG_MULTI_VALUE_TITLE;
	public static String DLG_MULTI_VALUE_BTN_ADD;
	public static String PROPERTY_GRID_PARAM_VALUES_DLG_TITLE;
	public static String PROPERTY_GRID_PARAM_VALUES_DLG_BTN_CLOSE;

	public static String PROPERTY_GRID_TEXT_FILTER_MESSAGE_TYPE_FILTER;
	public static String PROPERTY_GRID_DLG_MULTILINE_TEXT_TITLE;
	public static String PROPERTY_GRID_DLG_MULTILINE_TEXT_MESSAGE;
	
	public static String PROPERTY_GRID_ACTIVATOR_DLG_LBL_PARAMETER;
	public static String PROPERTY_GRID_ACTIVATOR_DLG_LBL_ACTIVATION_TYPE;
	public static String PROPERTY_GRID_ACTIVATOR_DLG_LBL_ACTIVATION_VALUE;
	public static String PROPERTY_GRID_ACTIVATOR_DLG_TITLE;

	public static String PROPERTY_GRID_ACTIVATOR_DLG_ENUM_ACTIVATION_TYPE_ENABLEMENT;
	public static String PROPERTY_GRID_ACTIVATOR_DLG_ENUM_ACTIVATION_TYPE_VISIBILITY;
	
	
	static {
		// Runs once, on the first access to any field, so every text is populated before a caller
		// reads it.
		NLS.initializeMessages( BUNDLE_NAME, Messages.class );
	}

	/**
	 * Only the static fields are used, so the class is never instantiated.
	 */
	private Messages() {
	}

}
