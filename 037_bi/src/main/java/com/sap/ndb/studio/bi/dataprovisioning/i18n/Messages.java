/*
 * Holds the plugin's translatable UI strings as public static String fields that Eclipse's NLS
 * mechanism fills from a properties bundle when the class is first initialized. Each field name is
 * its lookup key. The static block passes the bundle name and this class to
 * NLS.initializeMessages, which sets every matching field by reflection. Callers such as
 * ActionKind's display literals and RefreshAction's warning dialog read the fields directly.
 * Because the first field access triggers the load, no explicit load call is needed. The private
 * constructor keeps the class from being instantiated.
 */
package com.sap.ndb.studio.bi.dataprovisioning.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * The Class Messages.
 * 
 */

public class Messages extends NLS {
    
    /**
     * Base name of the bundle NLS reads: messages.properties in the i18n package. NLS prefers
     * locale-specific variants such as messages_de.properties when they match the current locale.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.dataprovisioning.i18n.messages"; //$NON-NLS-1$
    /**
     * NLS assigns a field only when its name exactly matches a bundle key, case included. A field
     * without a key gets a placeholder text reporting the missing message rather than staying
     * null. So renaming any field here needs the same rename in every properties file.
     */
    public static String DE_CLUSTERED_XMSG;
    public static String DETAILS_XGRP;
    public static String ERROR_CONNECT_XMSG;
    public static String ERROR_XMSG;
    public static String TABLE_DATA_PROVISION_XMSG;
    public static String DATA_LOAD_MNGMT_XTIT;
    public static String DATA_PROVISION_EDITOR_XMSG;
    public static String PHYSICAL_XMSG;
    public static String PROCESS_STATUS_XMSG;
    public static String SAVE_SELECTED_XCKL;
    public static String SHOW_LOAD_CONTROLLER_LOG_CONTENTS_XMSG;
    public static String HOST_NAME_XFLD;
    public static String LAST_UPDATE_XMIT;
    public static String LOAD_CONTROLLER_XMSG;
    /**
     * LOADCONTROLLER_XMSG and LOAD_CONTROLLER_XMSG above are separate fields with separate keys,
     * and each needs its own bundle entry.
     */
    public static String LOADCONTROLLER_XMSG;
    public static String LOAD_IN_PROGRESS_XMSG;
    public static String LOAD_REQUEST_XMSG;
    public static String REFRESH_CURRENT_PAGE_XTOL;
    public static String REFRESH_XMIT;
    public static String REMOVE_XBUT;
    public static String REMOVE_XMSG;
    public static String REP_SERVER_XMSG;
    public static String REPLICATE_REQUEST_XMSG;
    public static String REPLICATE_SERVER_XMSG;
    public static String SOURCE_SCHEMA_NAME_XMSG;
    public static String SOURCE_SYSTEM_ID_XFLD;
    public static String SOURCE_SYSTEM_SELECTION_XTIT;
    public static String SCHEMA_XMSG_XCOL;
    public static String SEARCH_RESULT_XMSG;
    public static String SEARCH_STR_XMSG;
    public static String SEARCH_XMSG;
    public static String SECONDS_XMIT;
    public static String SELECTED_XGRP;
    public static String SELECTED_XMSG;
    public static String TABLE_NAME_XCOL;
    public static String TABLE_XGRP;
    public static String TABLES_XMSG;
    public static String TARGET_LOC_XFLD;
    public static String TARGET_SYSTEM_CONFIGURED_XFLD;
    public static String ACTION_XCOL;
    public static String ADD_XBUT;
    public static String ADD_XMSG;
    public static String AUTO_CORRECT_XMSG;
    /**
     * Read by ActionKind.A as its display literal; AUTO_CORRECT_XMSG on the line above is a
     * different key.
     */
    public static String AUTOCORRECT_XMSG;
    public static String AUTOMATIC_REFRESH_PAGE_XMIT;
    public static String STATUS_XCOL;
    public static String STATUS_XFLD;
    public static String PROCESS_ID_XMSG;
    public static String START_AUTOMATIC_REFRESH_PAGE_XTOL;
    public static String START_TIME_XCOL;
    public static String STARTING_DATA_PROVISIONING_JOB_XMSG;
    public static String STARTING_JOB_FAILED_XMSG;
    public static String END_TIME_XMSG;
    public static String EXECUTE_XMSG;
    public static String EXECUTED_XLST;
    public static String EXPORT_TABLES_XGRP;
    public static String LOAD_FROM_FILE_XBUT;
    public static String LOAD_TYPE_XMSG;
    public static String SLT_LOAD_XBUT;
    /**
     * ActionKind.I copies this value into its literal when the enum is initialized. That copy
     * touches Messages first, so the bundle has already been loaded and the copied text is the
     * translated one.
     */
    public static String LOAD1_XMSG;
    public static String LOGICAL_XMSG;
    public static String REPLICATE_TYPE_XMSG;
    public static String REPLICATE_XBUT;
    public static String REPLICATE1_XMSG;
    public static String REPLICATION_CANCEL_XMSG;
    public static String REPLICATION_IN_PROGRESS_XMSG;
    public static String REPLICATION_NOT_IN_PROGRESS_XMSG;
    public static String STOP_AUTOMATIC_REFRESH_PAGE_XTOL;
    public static String STOP_REPLICATE_XMSG;
    public static String STOP_REPLICATION_REQUEST_XMSG;
    public static String STOP_REPLICATION0_XBUT;
    public static String SUSPEND_REPLICATE_XMSG;
    public static String SUSPEND_REPLICATION_XBUT;
    public static String RESUME1_XMSG;
    public static String SUSPEND1_XMSG;
    public static String RESUME_REPLICATE_XMSG;
    public static String RESUME_REPLICATION_XBUT;
    public static String SUSPEND_REQUEST_XMSG;
    public static String RESUME_REQUEST_XMSG;
    public static String RESUME_XMSG;
    public static String SUSPEND_XMSG;
    public static String SCHEDULED_XMSG;
    /**
     * Display literals for ActionKind.Q here and ActionKind.M on the next line.
     */
    public static String SLT_ACTION_REPLICATE_ONLY_XBUT;
    public static String SLT_ACTION_RECORD_ONLY_XBUT;
    public static String RUN_XMSG;
    public static String AVALIABLE_XMSG;
    public static String BROWSE_XBUT;
    /**
     * CANCEL_XMSG here and CANCEL_XBUT further down resolve to different keys, as do OK_XMSG and
     * OK_XBUT.
     */
    public static String CANCEL_XMSG;
    public static String CLUSTER_XMSG;
    public static String INPROCESS_XMSG;
    public static String INTERVAL_XMIT;
    public static String NO_RESULT_FOUND_XMSG;
    public static String NORMAL_XMSG;
    public static String OK_XMSG;
    /**
     * Distinct from WARNING_YINF below, which RefreshAction uses as its dialog title.
     */
    public static String WARNING_XMSG;
    public static String OS_USER_XMSG;
    public static String OS_USERNAME_XMSG;
    public static String PASSWORD_XMSG;
    public static String ENTER_JOB_DESCRIPTION_XMSG;
    public static String ENTER_PASSWORD_XMSG;
    /**
     * Mixed-case names such as this one and StatusKind_RETIRED_XMSG must appear in the bundle with
     * exactly the same case, because the lookup compares names as they stand.
     */
    public static String ExportFileManager_TABLE_NAME_XMSG;
    public static String ExportFileManager_TARGET_SCHEMA_XMSG;
    public static String MESSAGE_XMSG;
    public static String CHECK_UNCHECK_XMSG;
    public static String FORCEMODE_XMSG;
    public static String FORCEMODE_WARN_YMSG;
    public static String VALIDATE_XMSG;
    public static String VALIDATE_TABLE_XMSG;
    public static String CLICK_TO_VALIDATE_XMSG;
    public static String LOG_XMSG;
    public static String VIEW_LOG_XMIT;
    public static String SELECT_DESC_YDES;
    public static String SELECT_EMPTY_XMSG;
    public static String SELECT_FROMDATE_XTOL;
    public static String SELECT_REPLICATE_RESUME_YDES;
    public static String SELECT_REPLICATE_STOP_YDES;
    public static String SELECT_REPLICATE_SUSPEND_YDES;
    public static String SELECT_REPLICATE_YDES;
    public static String SELECT_SOURCE_SYSTEM_XFLD;
    public static String SELECT_TITLE_XTIT;
    public static String SELECT_TODATE_XTOL;
    public static String StatusKind_RETIRED_XMSG;
    public static String STOP_XMSG;
    /**
     * The double underscore is part of the key and must be kept as is in the bundle entry.
     */
    public static String SLT__XMSG;
    /**
     * ActionKind.L, C, S, W and T take their literals from the load, stop, suspend, resume and
     * create-new entries in this group.
     */
    public static String SLT_ACTION_LOAD_XBUT;
    public static String SLT_ACTION_START_REPL_XBUT;
    public static String SLT_ACTION_STOP_REPL_XBUT;
    public static String SLT_ACTION_SUSPEND_REPL_XBUT;
    public static String SLT_ACTION_RESUME_REPL_XBUT;
    public static String SLT_ACTION_CREATE_NEW_XBUT;
    public static String SLT_ACTION_UNKNOWN_XBUT;
    public static String SLT_BASED_DATA_PROV_XMEN;
    public static String UPDATE_INTERVAL_XTOL;
    public static String SLT_SOURCE_SYSTEM_ID_XFLD;
    public static String SLT_HOST_NAME_XFLD;
    public static String DATA_EXPLORER_COMPOSITE_DLG_TITLE_VIEW_LOG_XTOL;
    public static String CREATE_TABLE_XMSG;
    public static String CREATE_TABLE_DESC_XMSG;
    public static String CREATE_XMSG;
    public static String TARGET_SCHEMA_EMPTY_CHECK_XMSG;
    /**
     * Title of the warning MessageBox that RefreshAction.refreshSLTTable opens when reading the
     * SLT load status throws an InformationModelException; the exception message becomes the box
     * text.
     */
    public static String WARNING_YINF;
    public static String CONTINUE_XMSG;
    public static String OBJECT_NAME_XCOL;
    public static String OBJECT_DESC_XCOL;
    public static String MANAGE_XMSG;
    public static String MANAGE_REPLICATION_XTIT;
    public static String SELECT_TABLE_FOR_REMOVE_XMSG;
    public static String ENTRY_TYPE_XFLD;
    public static String ALL_XLST;
    public static String SPECIFIC_XLST;
    public static String VALUE_XFLD;
    public static String OPERATION_XFLD;
    public static String LOAD_XLST;
    public static String FROM_XFLD;
    public static String FROMDATE_XMSG;
    public static String TO_XFLD;
    public static String TODATE_XMSG;
    public static String DELETE_XBUT;
    public static String CANCEL_XBUT;
    public static String OK_XBUT;
    public static String FROM_TIME_BEFORE_TO_TIME_XMSG;
    public static String CANNOT_SELECT_FUTERDATE_XMSG;
    public static String SLT_VIEW_QUERY_XMSG;
    public static String DETAIL_XGRP;
    public static String MANAGE_REPLICATION_XTOL;
    public static String LANGUAGE_XFLD;
    public static String LANGUAGE_DETAILS_YMSG;
    public static String LOAD_FROM_FILE_YMSG;
    public static String NOT_AUTHORIZATION_XMSG;
    public static String TABLE_AVAILABLE_XMSG;
    public static String TABLE_NOTAVAILABLE_XMSG;
    public static String FORMAT_MISMATCH_XMSG;
    public static String SELECT_TABLES_XTXT;
    public static String SELECT_TABLES_YDES;
    public static String ENTER_SEARCH_STRING_XMSG;
    public static String AVAILABLE_XGRP;
    /**
     * SCHEMA_XMSG and SCHEMA_XMSG_XCOL are separate keys with separate entries.
     */
    public static String SCHEMA_XMSG;
    public static String NULL_STRING_XMSG;
    public static String SEARCHING_XMSG;
    public static String FIND_NEED_TWO_CHAR_YMSG;
    public static String NO_CONNECTION_XMSG;
    public static String DATA_PROVISION_XTIT;
    public static String CONNECTION_ERROR_XMSG;
    public static String OPENING_DATA_PROVISION_EDITOR_XMSG;
    /**
     * Every field, including any added later, must stay public, static and non-final for
     * NLS.initializeMessages in the static block below to assign it.
     */
    public static String CONTACT_SYS_ADMIN_XMSG;
    
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
    
    /**
     * private constructor.
     */
    private Messages() {
    }
}
