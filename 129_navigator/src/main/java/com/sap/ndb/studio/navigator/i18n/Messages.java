/*
 * Holds the navigator's texts as public static String fields that Eclipse NLS fills in from a
 * properties bundle. The first read of any field initializes the class. The static block then
 * passes BUNDLE_NAME and this class to NLS.initializeMessages. That call loads the bundle for the
 * current locale through this class's class loader and gives each field the value whose key equals
 * the field's name. No instance is ever created: the fields are shared global state, written once
 * during class initialization and only read afterwards.
 */
package com.sap.ndb.studio.navigator.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Externalized strings (NLS) for the Navigator package.
 */
public class Messages extends NLS {
	/**
	 * This is a base name, not a file path. NLS turns the dots into folders and looks for
	 * messages.properties under com/sap/ndb/studio/navigator/i18n, trying locale variants such as
	 * messages_de.properties before the plain file. If the properties file is moved or renamed
	 * without changing this constant, every field below gets a missing-message placeholder instead
	 * of its text. The NON-NLS marker keeps Eclipse's externalization check from flagging this
	 * literal as a text to translate.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.navigator.i18n.messages"; //$NON-NLS-1$

	/**
	 * Each public static String field is matched against a bundle key by its exact, case-sensitive
	 * name. A field must stay public, static and non-final, or NLS cannot assign it. Adding a text
	 * therefore means adding a field here and a key with the same spelling to the properties file.
	 */
	public static String FIND_SYSTEM_xtit;
	/**
	 * A field whose key is absent from the bundle is not left null. NLS assigns a placeholder
	 * naming the missing key and the bundle, and logs it, so the gap shows in the UI rather than
	 * as a NullPointerException. A key that has no matching field is reported as unused.
	 */
	public static String ADD_ADDITIONAL_USER_xtit;

	//add properties dialog
	public static String ADD_PROPERTIES_DESCRIPTION_YDES;

	/**
	 * The lookup uses this spelling exactly as written. Renaming the field means renaming its key
	 * in the base file and in every locale file at the same time.
	 */
	public static String ADD_PROPERTIES_TITEL_XTIT;

	//add sys command line
	public static String ADD_SYS_CMD_LINE_RES_xtxt;

	public static String ADD_SYS_OSS_RES_xtxt;
	public static String ADD_SYS_RES_xtxt;
	public static String ADD_SYSTEM_ARCHIVE_LINK_xtit;
	public static String ADD_TO_FOLDER_xfld;
	public static String AUTHENTICATION_xtit;
	public static String AUTHENTICATION_xmsg;
	/**
	 * NLS does no grouping or numbering. PORT1, PORT2 and PORT3 are three separate keys, and each
	 * caller picks its text by field.
	 */
	public static String ILLEGAL_VALUE_PROXY_KEY_notr;
	public static String ILLEGAL_VALUE_PROXY_PORT1_notr;
	public static String ILLEGAL_VALUE_PROXY_PORT2_notr;
	public static String ILLEGAL_VALUE_PROXY_PORT3_notr;
	public static String INITIATE_HNU_CONNECTION_TO_xtxt;
	public static String INITIATE_OSS_CONNECTION_TO_xtxt;
	public static String INVALID_AUTHENTICATION_xmsg;
	public static String INVALID_AUTHENTICATION_ON_DCLICK_xmsg;
	public static String BROWSE_XBUT;
	public static String CANCELED_notr;
	public static String CANNOT_DELETE_SUBFOLDER_ymsg;
	public static String CHANGE_XLNK;
	public static String CHECKING_DB_CONNECTION_xtxt;
	/**
	 * CHECKING_HTTP_CON_xtxt and CHECKING_HTTP_CONNECTION_xtxt are two distinct keys, each loaded
	 * on its own. Dropping one because the names look alike turns every reader of it into a
	 * missing-message placeholder.
	 */
	public static String CHECKING_HTTP_CON_xtxt;
	public static String CHECKING_HTTP_CONNECTION_xtxt;
	public static String CHECKING_JDBC_CON_xtxt;
	public static String CHOOSE_FOLDER_xfld;
	public static String CLOSE_FILE_notr;
	public static String COMMAND_xfld;
	public static String COMMAND_xtit;
	 
	public static String CONFIGURE_PROXY_SETTINGS_xtxt;

	 
	public static String CONFIRM_DEL_xtit;
	public static String CONFIRM_REPLACE_xtit;
	public static String CREATE_FOLDER_ERR_xmsg;
	 
	public static String CREATE_NEW_FOLDER_xmsg;
	public static String CREATING_FOLDER_xmsg;
	public static String DATABASE_USER_xtol;

	public static String DATABASE_xfld;

	/**
	 * Field names here mix upper-case and camel-case styles. NLS does not normalize them, so the
	 * key must be DatabaseUserInvalidLoginDialog_ytxt in exactly this mixed case.
	 */
	public static String DatabaseUserInvalidLoginDialog_ytxt;

	public static String DatabaseUserLoginDialog_xtit;
	public static String DatabaseUserLoginDialog_ytxt;
	
	public static String DatabaseUserLoginDialogOSS_ytxt;
	public static String DatabaseUserLoginDialogOSS_SYSDB_ytxt;
	public static String DatabaseUserLoginDialogOSS_DB_ytxt;

	public static String Date_XFLD;
	public static String SINGLE_DB_xbut;
	/**
	 * DEL_FOLDER_NOT_EMPTY1 and 2 below, and DEL_FOLDERS_NOT_EMPTY1 to 4, are independent keys.
	 * Their numbers mean nothing to NLS, and any key among them may be absent without affecting
	 * the others.
	 */
	public static String DEL_FOLDER_NOT_EMPTY1_ymsg;
	public static String DEL_FOLDER_NOT_EMPTY2_ymsg;
	public static String DEL_FOLDER_ymsg;
	public static String DEL_FOLDERS_NOT_EMPTY1_ymsg;
	public static String DEL_FOLDERS_NOT_EMPTY2_ymsg;
	public static String DEL_FOLDERS_NOT_EMPTY3_ymsg;

	public static String DEL_FOLDERS_NOT_EMPTY4_ymsg;

	public static String DEL_FOLDERS_ymsg;

	public static String DEL_SAP_SYS_ymsg;

	/**
	 * DEL_SAP_SYSS_ymsg differs from DEL_SAP_SYS_ymsg by one letter, and the two are loaded as
	 * separate keys. A key typed with the wrong letter count lands on the other field or on none.
	 */
	public static String DEL_SAP_SYSS_ymsg;

	public static String DEL_TREE_ELEMENTS_ymsg;

	public static String DELETE_DIAGNOSE_FILES_INFO_DIALOG_xckl;

	public static String DELETE_TRACE_FILES_INFO_DIALOG_xckl;

	public static String DELETE_USER_CONFIRM_DIALOG_xckl;
	
	public static String SHOW_MM_CONSOLE_xckl;

	public static String DESCRIPTION_xfld;
	public static String DESCRIPTION_xtol;
	public static String ELEMENT_ALREADY_EXISTS_AT_LOCATION_xmsg;
	public static String EMPTY_FILE_NAME_xmsg;

	public static String EMPTY_HOST_NAME_xmsg;

	public static String EMPTY_INSTANCE_NUMBER_xmsg;
	public static String ENTER_DB_USER_FOR_CUSTOMER_SYSTEM_xmsg;
	public static String ENTER_DEST_FILE_ymsg;
	public static String ENTER_INSTANCE_HOSTNAME_xtol;
	public static String ENTER_INSTANCE_NUMBER_xtol;
	public static String ERR_BACKUP_FILES_notr;

	public static String ERR_CANNOT_READ_FILE_notr;
	
	 

	public static String ERR_CHECKING_CONNECTION_notr;
	public static String ERR_CHECKING_DB_CONNECTION_notr;
	public static String ERR_CHECKING_HTTP_CONNECTION_notr;
	public static String ERR_CLOSING_SOCKET_notr;
	public static String ERR_CONFIGURING_PROXY_notr;
	
	public static String ERR_CONNECT_SYSTEM_DOWN_ymsg;
	
	public static String ERR_CONNECT_SYSTEM_DOWN_WITH_SIDADM_ymsg;

	
	public static String ERR_CREATING_DUMMY_MEMENTO_notr;
	public static String ERR_DETERMINING_SYSTEM_NAME_xmsg;
	public static String ERR_EXECUTING_OS_CMD_xmsg;

	public static String ERR_FILE_NOT_FOUND_notr;
	public static String ERR_FILE_NOT_FOUND_xmsg;
	public static String ERR_FILE_READ_xmsg;

	public static String ERR_HNU_NO_HOST_xtxt;

	public static String ERR_HNU_NO_INST_NUM_xtxt;

	public static String ERR_HNU_NO_USER_xtxt;

	public static String ERR_HNU_NO_VALID_DB_xtxt;

	public static String ERR_HNU_NO_VALID_INST_NUM_xtxt;
	 
	public static String ERR_ILLEGAL_VALUE_IN_HOST_INFO_TABLE_notr;

	 
	public static String ERR_INITIATING_HNU_CONNECTION_notr;
	public static String ERR_INITIATING_OSS_CONNECTION_notr;

	public static String ERR_INTERNAL_notr;
	
	public static String ERR_SIDADM_ERROR_xmsg;

	public static String ERR_INTERNAL_xmsg;

	public static String ERR_INVALID_ARG_FOR_MMC_FILE_NOT_FOUND_notr;

	public static String ERR_MMC_IMPORT_UNKNOWN_OPEN_COMMAND_notr;

	public static String ERR_NO_DB_CONNECTION_xmsg;
	public static String ERR_NO_JDBC_CONNECTION_PROPERTIES_FOUND_notr;
	public static String ERR_NO_NET_INFO_AVAILABLE_xmsg;

	public static String ERR_NO_SERVICES_INFO_AVAILABLE_xmsg;
	 
	
	 
	public static String ERR_NO_VALID_SAPCONTROL_CREDENTIALS_notr;
	public static String ERR_RECEIVING_OSS_CONNECTION_DATA_notr;

	public static String ERR_REGISTERING_SYSTEM_xmsg;

	public static String ERR_RESTARTING_SYS_xmsg;

	public static String ERR_SAPCTL_404_XTIT;
	 
	public static String ERR_SAPCTL_404_YMSG;
	public static String ERR_INVALID_LICENSE_EXPIRED_XTXT;
	public static String ERR_INVALID_LICENSE_PROPERTIES_XTXT;
	public static String ERR_STARTING_SYS_xmsg;
	public static String ERR_STOPPING_SYS_xmsg;
	public static String ERR_SWITCHING_JDBC_TRACE_OFF_notr;
	public static String ERR_SWITCHING_JDBC_TRACE_ON_notr;
	
	public static String ERR_UNKNOWN_HOST_XTXT;

	public static String ERR_UPD_SAP_INS_JOB_xmsg;
	public static String ERR_UPD_SAP_SYS_JOB_xmsg;

	public static String ERR_UPDATING_HOST_INFORMATION_notr;

	public static String ERR_UPDATING_DATABASE_USAGE_INFORMATION_notr;

	public static String ERR_UPDATING_SERVICES_INFORMATION_xmsg;
	public static String ERR_UPDATING_HANA_ADMIN_FEATURE_notr;
	public static String ERR_UPDATING_PUB_XS_URL_INFORMATION_notr;

	public static String ERR_WRITING_FILE_notr;
	public static String ERR_WRITING_FILE_xmsg;

	public static String EXECUTE_COMMAND_ASYNCHRONOUSLY_xbut;

	public static String EXECUTE_COMMAND_xtit;
	public static String EXECUTING_OS_CMD_xmsg;
	public static String EXPORT_LANDSCAPE_ERR_1_ymsg;

	public static String EXPORT_LANDSCAPE_ERR_2_ymsg;

	public static String EXPORT_LANDSCAPE_ERR_3_ymsg;

	public static String EXPORT_LANDSCAPE_xtit;
	public static String EXPORT_xtit;
	public static String FEATURES_xfld;
	public static String FILE_EXISTS_REPLACE_ymsg;

	public static String FILE_LOCATION_xfld;
	 

	public static String FIlter_Dialog_Filter_Pattern_YTXT;
	 
	public static String FIlter_Dialog_Schemas_XTIT;
	 
	public static String FIlter_Dialog_Title_XTIT;

	 
	public static String FIlter_Dialog_Whole_Word_XFLD;

	 
	public static String FIlter_Dialog_Users_Schemas_XFLD;

	public static String Filter_Name_Extension_For_Filter_YTXT;

	public static String Filter_Name_Extension_For_Filter_Warning_YTXT;
	public static String FILTER_DIALOG_WARNING_XFLD;
	 
	public static String FIND_SYS_LOADING_xmsg;
	public static String FIND_SYS_OPEN_ADM_xckl;
	public static String FIND_SYS_OPEN_SQL_xckl;
	public static String FIND_SYS_PATTERN_xfld;
	public static String FINDING_EXISTSING_SYS_xtxt;
	public static String FOLDER_IN_A_LINK_ymsg;

	public static String FOLDER_SEL_xtit;
	/**
	 * FOLDER_NAME_xfld and FOLDER_NAME_XFLD differ only in case, so they are two keys that may
	 * hold different texts. A properties file that defines only one of them leaves the other as a
	 * placeholder.
	 */
	public static String FOLDER_NAME_xfld;
	public static String FOLDER_NAME_XFLD;
	public static String FOLDER_PATH_XFLD;
	public static String FOLDER_xmsg;
	public static String FOLDER_xtit;
	public static String FROM_FILE_xfld;
	public static String HOSTNAME_xfld;

	public static String HOSTS_PROPERTIES_XTBS;
	public static String IMP_LANDSCAPE_DESC_ymsg;
	public static String IMP_LANDSCAPE_SEl_FLD_ymsg;
	public static String IMPORT_LANDSCAPE_ERR_1_ymsg;
	public static String IMPORT_LANDSCAPE_ERR_2_ymsg;
	public static String IMPORT_LANDSCAPE_ERR_3_ymsg;
	public static String IMPORT_LANDSCAPE_xtit;
	public static String IMPORT_xtit;
	public static String INST_NUM_xfld;
	public static String INSTANCE_HOSTNAME_xfld;
	public static String ENTER_INSTANCE_HOSTNAME_DESCRIPTION_YMSG;
	public static String INSTANCE_NUMBER_xfld;
	 
	public static String INVALID_INSTANCE_NUMBER_xmsg;
	public static String INVALID_USER_DB_NAME_xmsg;
	public static String LANDSCAPE_xtit;

	public static String LOAD_XTEXT_ERROR_notr;
	public static String LOCALE_XFLD;
	public static String LOG_FILE_xfld;
	public static String LOGIN_PWD_xfld;
	public static String LOGIN_SAP_SYSTEM_xmsg;

	public static String LOGIN_SECURE_STORE_xckl;

	public static String LOGIN_SECURE_STORE_XTOL;
	public static String LOGIN_USRNAME_xfld;
	public static String LOGIN_xmsg;
	public static String LOGIN_xtit;
	public static String NAME_EMPTY_xmsg;
	public static String NAME_NOT_VALID_xmsg;
	public static String NAME_xfld;

	public static String NEW_FOLDER_xtit;
	public static String NEW_IN_CONTEXT_MENU_XMIT;
	public static String NEW_NAME_xfld;
	public static String NEW_SAP_SYSTEM_xtit;
	/**
	 * The ERRO_ fields are looked up with that prefix exactly. They are separate from the ERROR_
	 * fields that follow, and their keys must not be merged into the ERROR_ spelling.
	 */
	public static String ERRO_OPEN_SYSTEM_xmsg;
	public static String ERRO_WRONG_KEYSTORE_PASSPHRASE_xmsg;
	public static String ERROR_KEYSTORE_CORRUPTED_xmsg;
	public static String ERROR_KEYSTORE_DECRYPT_xmsg;
	public static String ERROR_LOADING_CERTIFICATES_xmsg;
	public static String ERROR_UNKNOWN_HOSTNAME_xmsg;
	public static String ERROR_xtit;
	public static String NO_CONNECTION_PROPERTIES_xmsg;
	public static String NO_FOLDER_SPECIFIED_xmsg;
	public static String NO_SERVICES_FOUND_xtol;

	public static String NO_VALID_INPUT_ymsg;

	public static String OK_SAPCONTROL_CONNECTION_notr;

	public static String OK_SAPCONTROL_LIST_INSTANCES_notr;
	 
	public static String OPEN_TITLE_XTIT;
	public static String OPERATION_CANCELED_xmsg;
	 
	public static String OSS_CONNECTION_xtit;
	public static String OSS_SERVICE_CONNECTION_TO_xtxt;
	public static String PASSWORD_EXPIRATION_xtxt;
	public static String PATH_xfld;
	public static String PROP_DESCRIPTION_xfld;
	public static String RenameHandler_NO_VALID_INPUT_xmsg;

	public static String RenameHandler_Rename_xtit;
	public static String RESOLVE_XLNK;
	public static String RESTART_SYSTEM_DESCRIPTION_YDES;
	public static String RESTART_SYSTEM_DESCRIPTION_MDC_YDES;
	public static String RESTART_SYSTEM_xtit;
	public static String RESTARTING_INS_xmsg;
	public static String RESTARTING_SYS_xmsg;
	 
	public static String SAP_SYSTEM_EXISTS_xmsg;
	public static String SAP_SYSTEM_NOT_ACCESSIBLE_xmsg;
	public static String SAP_SYSTEM_xtit;

	/**
	 * SID_HAS_BEEN_CHANGED_xmsg and its _1 and _2 siblings are three independent keys, each
	 * assigned on its own during initialization.
	 */
	public static String SID_HAS_BEEN_CHANGED_xmsg;
	public static String SID_HAS_BEEN_CHANGED_1_xmsg;
	public static String SID_HAS_BEEN_CHANGED_2_xmsg;

	public static String SID_NOT_DETERMINABLE_YMSG;
	public static String RENAME_SID_XTXT;
	public static String SAPInstanceGroup_0_xtit;
	public static String SAPSTARTSRV_NOT_STARTED_xtol;
	public static String SECURE_STORE_LOCKED_xtxt;

	public static String SECURE_STORE_UNLOCK_XBUT;
	public static String SEL_FOLDER_xfld;
	public static String SEL_PARENT_FOLDER_xfld;
	public static String SELECT_ITEMS_TO_EXP_ymsg;
	public static String SHOW_INSTANCE_PROPERTIES_xtit;
	public static String SHOW_INSTANCE_PROPERTIES_xtxt;
	public static String SHOW_VERSION_INFORMATION_xtit;
	public static String SHOWING_VERSION_INFORMATION_xtxt;
	public static String SPECIFY_SAP_SYSTEM_xtit;

	public static String SPECIFY_HOST_INSTANCE_xmsg;
	public static String SPECIFY_LINK_DETAILS_xmsg;
	public static String START_SYSTEM_DESCRIPTION_MDC_YDES; //Start System (Multi DB helper dialog)
	public static String START_SYSTEM_xtit;
	public static String STARTING_INS_xmsg;
	public static String STARTING_SYS_xmsg;
	public static String STOP_SYSTEM_DESCRIPTION_YDES;
	
	public static String STOP_SYSTEM_DESCRIPTION_MDC_YDES; //Stop System (Multi DB helper dialog)
	
	public static String STOP_SYSTEM_xtit;
	public static String STOPPING_INS_xmsg;
	public static String STOPPING_SYS_xmsg;
	public static String SYSTEM_DB_xbut;
	public static String SYSTEM_ID_xfld;
	public static String SYSTEM_INFORMATION_xtit;
	public static String SYSTEM_STATE_CANNOT_BE_DETERMINED_xtol;
	 
	public static String TEST_CONNECTION_xtxt;
	public static String Time_XFLD;
	public static String TO_FILE_xfld;
	public static String UNSUPPORTED_KEYSTORE_FORMAT_xmsg;
	public static String UPD_SAP_SYS_JOB_xmsg;

	 

    /**
     * The indentation changes from here on, but that has no effect. NLS finds fields by
     * reflection, so their order and layout in the source do not matter.
     */
    public static String DESCRIPTION_XMSG;
    public static String DETERMINING_SYSTEM_NAME_xtxt;
    public static String CONTAINER_XGRP;
    public static String HANDLE_EXISTING_SYS_xtxt;
    public static String HARD_XBUT;
    public static String HARD_XFLD;
    public static String HNU_CONNECTION_xtit;
   	public static String SOFT_XFLD;
 	public static String SOFT_XMSG;
   	public static String SOME_SERVICES_NOT_STARTED_xtol;
    public static String SSL_APPENDIX_xtol;
    public static String LABEL_TIME_OUT_START_XFLD;
 	public static String LABEL_START_XMSG;
 	public static String LABEL_RESTORE_XBUT;
   public static String LINK_ALREADY_IN_xtnd;
   public static String LINK_BROKEN_xtnd;
   public static String LINK_DETAILS_xtit;
   public static String LINK_FILE_CANNOT_READ_ymsg;
   public static String LINK_FILE_ENDLESSLOOP_ymsg;
   public static String LINK_LOCATION_xfld;
   public static String LINK_NAME_xfld;
   public static String AUTHENTICATION_LABEL_XFLD;
   public static String VERIFY_HOSTNAME_XTXT;
   public static String VERIFY_SAP_CONTROL_XTXT;
   public static String REFRESH_SYSTEM_xtit;
   public static String REFRESHING_SYSTEMS_xtxt;
   public static String REGISTERING_SYSTEM_xtxt;
   public static String RENAME_FOLDER_xtit;
    public static String REQ_CRED_xtxt;
	public static String REQ_SYS_NAME_xtxt;
	public static String ADDING_SYS_xtxt;
	

	public static String ADDITIONAL_PROPERTIES_XTBS;
	public static String ALL_SERVICES_STARTED_xtol;
	public static String ALREADY_EXISTS_xmsg;
	public static String ANALYSE_CMD_LINE_PARAMS_xtxt;
	public static String ARCHIVE_LOCATION_xfld;
	public static String CONNECTION_PROPERTIES_QUESTION_XMSG;
	public static String CUSTOMIZED_STATEMENTS_xckl;
	public static String DB_CONNECTION_PROPERTIES_XTBS;
	public static String DIS_SAPCTL_ymsg;
	public static String GET_JDBC_CON_PROPS_xtxt;
	 
	public static String JDBC_TRACE_ACTIVE_XTXT;
	public static String JDBC_TRACE_PROPERTIES_LINX_XTXT;
	
	 
	 
	public static String JUSTIFY_JDBC_CON_PROPS_xtxt;
	public static String KEYSTORE_FILE_DOES_NOT_EXISTS_xmsg;
	public static String MULTI_DB_xbut;
	public static String PROPERTIES_MESSAGE_XMSG;
	public static String QUESTION_DELETE_LINK_ymsg;
	public static String QUESTION_DELETE_LINKS_ymsg;
	public static String QUESTION_DIALOG_ADD_BUTTON_XBUT;
	public static String QUESTION_DIALOG_CANCEL_BUTTON_XBUT;
	public static String QUESTION_DIALOG_CHANGE_BUTTON_XBUT;


	public static String WAIT_FOR_HDBCON_CMD_LINE_ARGS_xtxt;
	public static String USE_HTTPS_xfld;
	public static String USE_SAPCTL_xfld;
	public static String USE_SAPCTL_xtol;
	public static String USE_SECURE_CONNECTION_xtol;
	public static String USER_DB_xbut;

	 public static String USER_DB_xfld;
	public static String USER_DB_xtol;
	public static String SYS_CONN_EXT_REGISTRY_NO_IMPL_XMSG;
	public static String SYS_CONN_SELECTION_XTIT;
	public static String SYS_CONN_SELECTION_XMSG;

	/**
	 * The SystemArchiveLink_ prefix is part of the key name. NLS strips nothing from field names
	 * when looking up the bundle.
	 */
	public static String SystemArchiveLink_FILE_HAS_BEEN_MODIFIED_xmsg;
	public static String SystemArchiveLink_QUESTION_RELOAD_xmsg;
	public static String SystemArchiveLink_REFRESH_xtit;
	public static String SystemArchiveLink_SPECIFY_XML_FILE_xmsg;
	/**
	 * Declare new fields before the static block and without an initializer. Static initializers
	 * run in textual order, so a field initialized after the block would overwrite the text NLS
	 * just assigned.
	 */
	public static String WARNING_PRODUCTION_SYSTEM_YMSG;

	/**
	 * Initialize properties.
	 */
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor means the class is used only through its static fields. Their values
	 * come from the static block, which the JVM runs once when it first initializes the class. The
	 * JVM's class-initialization lock makes that single load visible to every thread that reads a
	 * field afterwards.
	 */
	private Messages() {
		// restrict creation of this class
	}
}
