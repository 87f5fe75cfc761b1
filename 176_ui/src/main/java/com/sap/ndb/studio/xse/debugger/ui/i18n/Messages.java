/*
 * Exposes the debugger UI's localized texts as public static String fields: labels, tab names,
 * button captions, dialog titles, and validation and server-status messages. When the class is
 * first used, its static block passes the bundle name and the class to `NLS.initializeMessages`,
 * which fills each field from the properties entry whose key equals the field name. No instance is
 * ever created; callers read the fields directly.
 */
package com.sap.ndb.studio.xse.debugger.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Provides localized strings loaded from the properties file.
 * 
 */
public class Messages {

	/**
	 * Field name and bundle key must stay identical, so renaming a field without renaming its key
	 * leaves it without its translated text.
	 */
	public static String	HTML_DEBUG_UI_FILE_TEXT_XTIT;

	public static String	HTML_DEBUG_UI_MAIN_TAB_NAME_XTIT;

	public static String	HTML_DEBUG_UI_BROWSE_XBUT;

	public static String	CONFIGURATION_UI_PROJECT_DIALOG_XTIT;

	public static String	CONFIGURATION_UI_PROJECT_DIALOG_XMSG;

	/**
	 * Separate keys for a missing file, an unshared project and an empty mandatory file entry, so
	 * each case carries its own translated text.
	 */
	public static String	HTML_DEBUG_UI_FILE_MISSING_XMSG;

	public static String	HTML_DEBUG_UI_FILE_PROJECT_NOT_SHARED_XMSG;

	public static String	HTML_DEBUG_UI_FILE_MANDATORY_XMSG;

	public static String	HTML_DEBUG_UI_GENERAL_TAB_OPEN_WITH_GROUP_XTIT;

	public static String	HTML_DEBUG_UI_GENERAL_TAB_EXTERNAL_BUTTON_XBUT;

	public static String	HTML_DEBUG_UI_GENERAL_TAB_INTERNAL_BUTTON_XBUT;

	public static String	HTML_DEBUG_UI_GENERAL_TAB_URL_PATH_GROUP_XTIT;

	public static String	HTML_DEBUG_UI_FULL_PATH_XTIT;

	public static String	HTML_DEBUG_UI_INVALID_CONFIG_XMSG;

	public static String	HTML_DEBUG_UI_EXPLANATORY_TEXT_XTIT;

	public static String	SESSION_DEBUG_UI_MAIN_TAB_NAME_XTIT;

	public static String	GEN_DEBUG_UI_TAB_DEBUG_LAYER_GROUP_XTIT;

	public static String	SESSION_DEBUG_UI_SYSTEM_LABEL_XTIT;

	public static String	GEN_DEBUG_UI_FILE_TEXT_XTIT;

	public static String	SESSION_DEBUG_UI_SYSTEM_MISSING_XMSG;

	/**
	 * Grouped among the session fields but loaded like all the others; declaration order has no
	 * effect because NLS matches by name, not by position.
	 */
	public static String	DEBUG_UI_COMPOSITE_HTTP_BODY_X_WWW_FORM_URLENCODED_KEY_XTIT;

	public static String	SESSION_DEBUG_UI_SYSTEM_INVALID_XMSG;

	public static String	SESSION_DEBUG_UI_EXPLANATORY_TEXT_XTIT;

	public static String	DEBUG_UI_COMPOSITE_HTTP_BODY_X_WWW_FORM_URLENCODED_KEY_NOT_EMPTY_XMSG;

	public static String	DEBUG_UI_COMPOSITE_HTTP_BODY_X_WWW_FORM_URLENCODED_VALUE_NOT_EMPTY_XMSG;

	public static String	DEBUG_UI_COMPOSITE_HTTP_BODY_X_WWW_FORM_URLENCODED_DIALOG_ADD_XTIT;

	public static String	DEBUG_UI_COMPOSITE_HTTP_BODY_X_WWW_FORM_URLENCODED_DIALOG_EDIT_XTIT;

	public static String	DEBUG_UI_COMPOSITE_HTTP_BODY_ERR_COULD_NOT_PARSE_BODY_XMSG;

	public static String	DEBUG_UI_COMPOSITE_HTTP_HEADER_FIELDS_FIELD_XTIT;

	public static String	DEBUG_UI_COMPOSITE_HTTP_HEADER_FIELDS_NAME_NOT_EMPTY_XMSG;

	public static String	DEBUG_UI_COMPOSITE_HTTP_HEADER_FIELDS_VALUE_NOT_EMPTY_XMSG;

	public static String	DEBUG_UI_COMPOSITE_HTTP_HEADER_FIELDS_DIALOG_ADD_XTIT;

	public static String	DEBUG_UI_COMPOSITE_HTTP_HEADER_FIELDS_DIALOG_EDIT_XTIT;

	public static String	DEBUG_UI_COMPOSITE_HTTP_REQUEST_INPUT_BODY_XTIT;

	public static String	DEBUG_UI_COMPOSITE_HTTP_REQUEST_INPUT_HEADER_FIELDS_XTIT;

	public static String	DEBUG_UI_COMPOSITE_HTTP_REQUEST_INPUT_METHOD_XTIT;

	public static String	DEBUG_UI_COMPOSITE_URL_PARAMETERS_RAW_BUTTON_XBUT;

	public static String	DEBUG_UI_COMPOSITE_URL_PARAMETERS_PARAMETER_VALUE_BUTTON_XBUT;

	public static String	DEBUG_UI_COMPOSITE_URL_PARAMETERS_PARAMETER_XTIT;

	public static String	DEBUG_UI_COMPOSITE_URL_PARAMETERS_NAME_NOT_EMPTY_XMSG;

	public static String	DEBUG_UI_COMPOSITE_URL_PARAMETERS_VALUE_NOT_EMPTY_XMSG;

	public static String	DEBUG_UI_COMPOSITE_URL_PARAMETERS_DIALOG_ADD_XTIT;

	public static String	DEBUG_UI_COMPOSITE_URL_PARAMETERS_DIALOG_EDIT_XTIT;

	public static String	DEBUG_UI_HTTP_REQUEST_INPUT_PARAMS_TAB_XTIT;

	public static String	DEBUG_UI_HTTP_REQUEST_INPUT_PARAMS_TAB_EXPLANATORY_TEXT_XTIT;

	public static String	XSODATA_DEBUG_UI_GENERAL_TAB_NAME_XTIT;

	public static String	XSODATA_DEBUG_UI_GENERAL_TAB_ENTITY_SET_XTIT;

	public static String	XSODATA_DEBUG_UI_GENERAL_TAB_RESOURCE_PATH_XTIT;

	public static String	XSODATA_DEBUG_UI_GENERAL_TAB_ENTITY_SET_NOT_SET_XMSG;

	public static String	XSODATA_DEBUG_UI_GENERAL_TAB_RESOURCE_PATH_NOT_SET_XMSG;

	public static String	XSODATA_DEBUG_UI_GENERAL_TAB_ENTITY_NAVIGATION_XTIT;

	public static String	XSODATA_DEBUG_UI_GENERAL_TAB_EXPLANATORY_TEXT_XTIT;

	public static String	DEBUG_UI_GENERAL_TAB_URL_PARAMETERS_XTIT;

	public static String	DEBUG_UI_GENERAL_TAB_FILE_NOT_SET_XMSG;

	public static String	XSJS_DEBUG_UI_GENERAL_TAB_NAME_XTIT;

	public static String	XSJS_DEBUG_UI_GENERAL_TAB_EXPLANATORY_TEXT_XTIT;

	/**
	 * Shared captions for the generic name/value table, kept apart from the per-composite add and
	 * edit dialog titles above.
	 */
	public static String	DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_ADD_BUTTON_XBUT;

	public static String	DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_EDIT_BUTTON_XBUT;

	public static String	DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_REMOVE_BUTTON_XBUT;

	public static String	DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_NAME_COLUMN_XTIT;

	public static String	DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_VALUE_COLUMN_XTIT;

	public static String	DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_DIALOG_ADD_XTIT;

	public static String	DEBUG_UI_COMPOSITE_NAME_VALUE_TABLE_DIALOG_EDIT_XTIT;

	/**
	 * Server configuration status texts, one per case: unsupported server, status still being
	 * determined, logoff, server down, general error and missing server.
	 */
	public static String	DEBUG_UI_SERVER_CONFIG_STATUS_NOT_SUPPORTED_XMSG;

	public static String	DEBUG_UI_SERVER_CONFIG_STATUS_BEING_DETERMINED_XMSG;

	public static String	DEBUG_UI_SERVER_CONFIG_STATUS_LOGOFF_XMSG;

	public static String	DEBUG_UI_SERVER_CONFIG_STATUS_DOWN_XMSG;

	public static String	DEBUG_UI_SERVER_CONFIG_STATUS_GENERAL_ERROR_XMSG;

	public static String	DEBUG_UI_SERVER_CONFIG_STATUS_SERVER_MISSING_XMSG;

	/**
	 * Dotted base name that NLS resolves to the messages properties file in this package, also
	 * looking up locale-specific variants of it.
	 */
	private static final String	BUNDLE_NAME	= "com.sap.ndb.studio.xse.debugger.ui.i18n.messages";	//$NON-NLS-1$

	static {
		// Runs once at class initialization, before any field can be read, so the fields hold
		// bundle values from their first use. It must pass `Messages.class` so that reflection
		// finds these fields.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Default Constructor
	 */
	private Messages() {
		// Empty constructor, avoid construction of invalid objects
		// This class is intended to be used like utility class only.
	}
}
