/*
 * Holds the user-visible texts of the XS debugger core as public static String fields that Eclipse
 * NLS fills from a properties bundle when the class is first loaded. Callers read the fields
 * directly, for example the controller's log-off error, the timeout job's status message and the
 * session dialog's labels and buttons. The class carries only data and cannot be instantiated.
 */
package com.sap.ndb.studio.xse.debugger.core.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * NLS based access to externalized strings. The logging strings are not
 * externalized.
 *
 */
public final class Messages extends NLS {

    /**
     * Each field name is a key in the bundle; renaming a field without renaming its key leaves it
     * without its text, and the fields must stay static and non-final so NLS can assign them.
     */
    public static String            FAILURE_ESTABLISH_CONNECTION_XMSG;
    public static String            THREAD_INTERUPTED_XMSG;
    /**
     * SessionDialog reads this field and the next three as its user label, session label, window
     * title and OK button text.
     */
    public static String            SELECT_SESSION_FLD_USER_XTIT;
    public static String            SELECT_SESSION_FLD_SESSION_XTIT;
    public static String            SELECT_SESSION_TITLE_XTIT;
    public static String            SELECT_SESSION_OK_XBUT;
    public static String            SELECT_SESSION_CANCEL_XBUT;
    public static String            SELECT_SESSION_INTRO_TEXT_YINS;
    public static String            DEBUG_TARGET_NAME_TITL_XFLD;
    public static String            SELECT_SESSION_LIST_TOOLTIP_XTOL;
    public static String            CONFIG_MAIN_TAB_CONNECTION_PROPERTIES_GROUP_LABEL_XGRP;
    public static String            CONFIG_MAIN_TAB_HOST_LABEL_XTIT;
    public static String            CONFIG_MAIN_TAB_PORT_LABEL_XTIT;
    public static String            CONFIG_MAIN_TAB_VALIDATION_MESSAGE_HOST_YINS;
    public static String            CONFIG_MAIN_TAB_VALIDATION_MESSAGE_PORT_YINS;
    public static String            CONFIG_MAIN_TAB_USERNAME_LABEL_XTIT;
    public static String            CONFIG_MAIN_TAB_PASSWORD_LABEL_XTIT;
    public static String            CONFIG_MAIN_TAB_VALIDATION_MESSAGE_USERNAME_YINS;
    public static String            CONFIG_MAIN_TAB_VALIDATION_MESSAGE_PASSWORD_YINS;
    public static String            FAILED_CONNECT_XS_SERVER_XMSG;
    public static String            FAILED_CONNECT_TIMEOUT_XMSG;
    public static String            FAILED_CONNECT_INVALID_SESSION_ID_XMSG;
    public static String            COMMAND_RESPONSE_TITLE_FAILURE_XMSG;
    public static String            COMMAND_REQUEST_TITLE_FAILURE_XMSG;
    public static String            SOCKET_CLOSE_PROBLEM_XMSG;
    public static String            CONFIG_MAIN_TAB_NAME_XTIT;
    public static String            CONFIG_SHORTCUTLAUNCH_FAILURE_YMSG;
    public static String            INVALID_DEBUG_CONFIGURATION_XMSG;
    public static String            SOCKET_DISCONNECTED_XMSG;
    public static String            FAILED_DEBUGGER_ACTION_XMSG;
    public static String            BROWSER_LAUNCH_FAILURE_YMSG;
    public static String            URL_GENERATION_FAILURE_YMSG;
    public static String            GENERIC_INTERNAL_ERROR_XMSG;
    /**
     * XSDBGController reports this text when the system object is not open.
     */
    public static String            FAILED_CONNECT_LOG_OFF_XMSG;
    public static String            CONFIG_DEBUG_UI_INVALID_CONFIG_XMSG;
    public static String            FAILED_APPLICATION_START_XMSG;
    public static String            FAILED_SERVICE_START_XMSG;
    public static String            FAILED_SESSTION_ATTACH_XMSG;
    /**
     * Status message of the login timeout job after it terminates a launch.
     */
    public static String            FAILED_SESSTION_ATTACH_TIMEOUT_XMSG;
    public static String            FAILED_DEBUG_PROJECT_NOT_SHARED_XMSG;
    public static String            FAILED_DEBUG_FAILED_UNIFIED_TARGET_XMSG;
    public static String            SERVER_RESPONSE_TOKEN_MISMATCH_FAILURE_XMSG;
    public static String            FAILED_LAUNCH_MISSING_CONFIGURATION_XMSG;
    public static String            INTERNAL_BROWSER_TITLE_XTIT;
    public static String            ERROR_WINDOW_TITLE_XTIT;
    public static String            FAILED_INTERNAL_BROWSER_OPEN_XMSG;
    public static String            FAILED_EXTERNAL_DEBUG_OPEN_XMSG;
    public static String            XSJS_THREAD_NAME_XFLD;
    public static String            XSJS_THREAD_STATUS_SUSPENDED_XFLD;
    public static String            XSJS_THREAD_STATUS_BP_PART_XFLD;
    public static String            XSJS_THREAD_STATUS_FILE_PART_XFLD;
    public static String            XSJS_THREAD_STATUS_RUNNING_XFLD;
    public static String            SYSTEM_MISSING_ERROR_XMSG;
    
    // The messages bundle name
    private static final String     BUNDLE_NAME = "com.sap.ndb.studio.xse.debugger.core.i18n.messages";       //$NON-NLS-1$

    static {
        // Runs once when the class loads: NLS reads the messages properties under BUNDLE_NAME,
        // using a locale-specific variant where one exists, and stores each value in the field of
        // the same name; a key missing from the bundle leaves its field with a placeholder warning
        // text instead of null.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private, so the class is used only through its static fields.
     */
    private Messages() {
    }
}
