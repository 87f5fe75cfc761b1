/*
 * Defines context-sensitive help IDs, each formed by appending a fixed identifier to one of two
 * package-style prefixes; the trailing dot in each prefix separates it from the identifier.
 */
package com.sap.ndb.studio.navigator;

/**
 * The Navigator help context IDs interface.
 * Contains keys to view specific context sensitive help for the UI.
 *
 */
public interface INavigatorHelpContextIds {

    public static final String HELP_ID_PREFIX = "com.sap.ndb.studio.admin.help.";
    /**
     * Prefix for all the wizard and dialog IDs below except the new-folder page.
     */
    public static final String HELP_ID_PREFIX_LOCAL = "com.sap.ndb.studio.navigator.";

    public static final String HELP_ID_ADD_SYSTEM_WIZARD = HELP_ID_PREFIX_LOCAL + "bf7b3028bb5710148dabc55a36240ee6";
    public static final String HELP_ID_ADD_SYSTEM_ACHIVE_WIZARD = HELP_ID_PREFIX_LOCAL + "c765e9dc37f24e82b77f434b6a2b8b2f"; // Add SAP System Archive
    public static final String HELP_ID_ADD_ADDITIONAL_USER_WIZARD = HELP_ID_PREFIX_LOCAL + "bf85db60bb5710148ef5c0b78b99c27e";
    public static final String HELP_ID_START_SAP_SYSTEM_WIZARD = HELP_ID_PREFIX_LOCAL + "c1bd05dbbb571014a7338cdc1c02ed63";
    public static final String HELP_ID_STOP_SAP_SYSTEM_WIZARD = HELP_ID_PREFIX_LOCAL + "c1c7bbd3bb571014a375c8cfdf105b04";
    public static final String HELP_ID_RESTART_SAP_SYSTEM_WIZARD = HELP_ID_PREFIX_LOCAL + "c197deb3bb571014816580e3eaf86938";
    public static final String HELP_ID_FIND_SYSTEM_DIALOG = HELP_ID_PREFIX_LOCAL + "c0fd661bbb571014ab5a99a1b8c1133f";
    /**
     * Built from HELP_ID_PREFIX rather than the local prefix, so it resolves under the admin help
     * namespace.
     */
    public static final String NEW_FOLDER_WIZARD_PAGE = HELP_ID_PREFIX + "c034ceebbb571014842fa47a00c0ffe1";
}
