/*
 * Holds the localized text of the debugger's launch configuration tabs, buttons, dialogs, columns
 * and messages as public static fields. NLS fills each field from the properties bundle named by
 * BUNDLE_NAME, matching field names to keys, so renaming a field also means renaming its key in
 * the bundle.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Localized messages
 * 
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, resolved as messages.properties and its locale variants
	 * in the i18n package.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sqlscript.debugger.ui.i18n.messages";

	/**
	 * Every field here must stay public, static and non-final so that NLS can assign it by
	 * reflection.
	 */
	public static String SQLDBG_CONF_TAB_TITLE_XTIT;
	public static String SQLDBG_CONF_INPUT_PARAM_TAB_TITLE_XTIT;
	public static String SQLDBG_CONF_ADVANCE_TAB_TITLE_XTIT;
	public static String SQLDBG_CONF_TAB_PROCEDURE_XTIT;
	public static String SQLDBG_CONF_ADVANCE_TAB_EXECUTION_PLAN_XTIT;
	public static String SQLDBG_CONF_TAB_PARAMETERS_TABLE_NAME_XTIT;
	public static String SQLDBG_CONF_TAB_BUTTON_EDIT_XBUT;
	public static String SQLDBG_CONF_TAB_BUTTON_BROWSE_XBUT;
	public static String SQLDBG_CONF_GENERAL_TAB_PROC_TO_DEBUG_BUTTON_XBUT;
	public static String SQLDBG_CONF_GENERAL_TAB_DEBUG_EXTERNAL_BUTTON_XBUT;
	public static String SQLDBG_CONF_GENERAL_TAB_SET_USERS_BUTTON_XBUT;
	public static String SQLDBG_CONF_GENERAL_TAB_SELECT_CONNECTION_BUTTON_XBUT;
	public static String SQLDBG_CONF_GENERAL_TAB_HANA_SYSTEM_LABEL_XBUT;
	public static String SQLDBG_CONF_GENERAL_TAB_HANA_USER_LABEL_XFLD;
	public static String SQLDBG_CONF_GENERAL_TAB_BUSINESS_USER_LABEL_XFLD;
	public static String SQLDBG_CONF_GENERAL_TAB_GENERAL_XTIT;
	public static String SQLDBG_CONF_GENERAL_TAB_HANA_USER_VALIDATION_XMSG;
	public static String SQLDBG_CONF_ADVANCE_TAB_RADIO_BUTTON1_XBUT;
	public static String SQLDBG_CONF_ADVANCE_TAB_RADIO_BUTTON2_XBUT;
	public static String SQLDBG_CONF_ADVANCE_TAB_RADIO_BUTTON1_EXTENDED_XBUT;
	public static String SQLDBG_CONF_ADVANCE_TAB_RADIO_BUTTON2_EXTENDED_XBUT;
	public static String SQLDBG_CONF_GENERAL_TAB_PROC_NOT_EXIST_XMSG;
	public static String SQLDBG_CONF_BROWSE_DIALOG_TITLE_XTIT;
	public static String SQLDBG_CONF_BROWSE_DIALOG_DESCRIPTION_YINS;
	public static String SQLDBG_SELECT_PROCEDURE_YINS;
	public static String SQLDBG_SELECT_PROCEDURE_TO_DEBUG_YINS;
	public static String SQLDBG_CONF_VALUE_NOT_NUMERIC_XMSG;
	public static String NAME_LABEL_XFLD;
	public static String TYPE_LABEL_XFLD;
	public static String VALUE_LABEL_XFLD;
	public static String COL_NAME_XCOL;
	public static String COL_TYPE_XCOL;
	public static String COL_VALUE_XCOL;
	public static String SQLEDITOR_NO_CONNECTION_TO_DB_XMSG;
	public static String SQL_DEBUG_CONFIG_SELECT_SYSTEM_YMSG;
	public static String PROC_TYPE_LOCAL_PROJECT_XLST;
	public static String PROC_TYPE_CATALOG_SCEMAS_XLST;

	static {
		// Runs once when the class loads, so each field is filled before any code can read it.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
