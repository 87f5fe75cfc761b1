/*
 * Holds the debugger's localized UI strings as public static fields. Eclipse NLS fills these
 * fields from a properties bundle when the class is first loaded. Other classes read the fields
 * directly, for example as dialog labels and table column titles. Strings with placeholders are
 * filled in through NLS.bind, as the debugger exception does with a procedure name.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS lets initializeMessages assign each static field the bundle value whose key equals
 * the field's name.
 */
public final class Messages extends NLS {
	/**
	 * Base name of the properties bundle; NLS looks up locale-specific variants from this name.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sqlscript.debugger.core.i18n.messages"; //$NON-NLS-1$

    /**
     * Each field name must match a key in the bundle exactly, and the field must stay public
     * static and non-final so NLS can assign it by reflection; a field with no matching key gets
     * placeholder text from NLS instead of the translation.
     */
    public static String SQLDBG_THREAD_NAME_RUNNING_PART1_XFLD;
    public static String SQLDBG_THREAD_NAME_PART1_XFLD;
    public static String SQLDBG_THREAD_NAME_PART2_XFLD;
    public static String SQLDBG_THREAD_NAME_PART3_XFLD;
    public static String SQLDBG_THREAD_NAME_NO_BREAKPOINT_TERMINATED_PART1_XFLD;
    public static String SQLDBG_STACK_FRAME_NAME_PART1_XFLD;
    public static String SQLDBG_CONNECTION_DISPLAY_NAME_PART1_XFLD;
    public static String SQLDBG_CONNECTION_DISPLAY_NAME_PART2_XFLD;
    public static String SQLDBG_ROWS_XMSG;

    public static String SQLEDITOR_NO_CONNECTION_TO_DB_YINS;
    public static String SQLEDITOR_DB_CONNECTION_ERROR_NOTR;
    
    public static String SQLDBG_PROCEDURE_ISNT_ACTIVE_XMSG;
    public static String SQLDBG_PROCEDURE_ISNT_ACTIVE_TITLE_XMSG;
    public static String SQLDBG_PROCEDURE_DEBUG_PROCEDURE_TITLE_XMSG;
    public static String SQLDBG_PROCEDURE_DEBUG_PROCEDURE_EXECUTION_FAILED_XMSG;
    /**
     * These two are bound with NLS.bind to one argument, the procedure name, when the server
     * reports code 258.
     */
    public static String SQLDBG_NO_AUTHORIZATION_TO_DEBBUG_YINS;
    public static String SQLDBG_NO_AUTHORIZATION_TO_EXECUTE_YINS;
    public static String SQLDBG_FULL_DEBUG_MODE_NOT_SUPPORT_YMSG;
    public static String SQLDBG_CONNECT_TO_DEBUG_SERVER_FAILED_XMSG;
    public static String SQLDBG_EXCEPTION_YINS;
    public static String SQLDBG_PROC_NOT_EXIST_XMSG;
    public static String SQLDBG_PROCEDURE_ISNT_EXIST_XMSG;
    
    /**
     * Texts for the connection selection dialog: its labels, its header and its four column
     * titles.
     */
    public static String SQLDBG_SELECT_CONN_XFLD;
    public static String SQLDBG_FILTER_BY_XFLD;
    public static String SQLDBG_AVAILABLE_CONN_XTIT;
    public static String SQLDBG_DEBUG_XFLD;
    public static String SQLDBG_CONNECTION_ID_XCOL;
    public static String SQLDBG_CONNECTION_STATUS_XCOL;
    public static String SQLDBG_START_TIME_XCOL;
    public static String SQLDBG_USER_NAME_XCOL;
    public static String SQLDBG_SELECT_CONN_HEADER_XTIT;
    
    public static String SQLDBG_PROCEDURE_DEBUG_SESSION_ATTACH_ERROR_TITLE_XTIT;
    public static String SQLDBG_PROC_NO_SYSTEM_XTIT;
    public static String SQLDBG_PROC_DEBUG_NO_SYSTEM_XMSG;
    public static String SQLDBG_PROC_DEBUG_DISCONNECT_XMSG;

    public static String SQLDBG_BREAKPOINT_MISMATCH_IN_LANGUAGES_XTOL;
    public static String SQLDBG_SET_BREAKPOINT_FOR_LLANG_IS_NOT_ALLOWED_XTOL;
    public static String SQLDBG_SET_BREAKPOINT_FOR_LLANG_IS_NOT_SUPPORTED_BY_SERVER_XTOL;
    
    /**
     * Texts for the timeout warning and timeout-reached prompts, including their two button
     * labels.
     */
    public static String SQLDBG_TIMEOUT_WARNNING_XTIT;
    public static String SQLDBG_TIMEOUT_WARNNING_XMSG;
    public static String SQLDBG_TIMEOUT_TERMINATE_NOW_XBUT;
    public static String SQLDBG_TIMEOUT_CONTINUE_DEBUG_XBUT;
    public static String SQLDBG_TIMEOUT_REACHED_XTIT;	
    public static String SQLDBG_TIMEOUT_REACHED_XMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
