/*
 * Exposes the plug-in's user-visible and log texts as public static String fields that the Eclipse
 * NLS mechanism fills from a properties bundle. The first access to any field loads the class. Its
 * static initializer passes BUNDLE_NAME and this class to NLS.initializeMessages. NLS then reads
 * the bundle for the current locale and, by reflection, assigns each public static non-final field
 * the value whose key equals that field's name. Callers only read the fields afterward; the class
 * holds no other state and cannot be instantiated.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS follows the Eclipse message-class pattern; the fields below are the class's entire
 * surface, read directly as Messages.NAME by the rest of the plug-in.
 */
public class Messages extends NLS {

	/**
	 * Base name of the properties bundle, resolved through the class loader of Messages. The dots
	 * become path separators, so the default texts come from messages.properties in this package.
	 * Locale-specific variants such as messages_de.properties take precedence when the platform
	 * runs in that locale. Changing this string without moving the files leaves every field on its
	 * missing-message placeholder.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.lcm.upd.ui.internal.i18n.messages"; //$NON-NLS-1$
	
	
	
	
	/**
	 * Private and empty so the class serves only as a holder of static fields. No instance is
	 * needed, since NLS assigns the fields during class initialization, which the JVM runs once,
	 * on the first read of any field.
	 */
	private Messages() {
	}

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Preference page warning.
	 */
	public static String PREFERENCES_WARNING;

	/**
	 * Delete script error.
	 */
	public static String DELETE_SCRIPT_ERROR_XMSG;

	/**
	 * Fields declared after the static block, like this one, must keep having no initializer. Java
	 * runs static initializers in textual order, so an initializer here, even = null, would run
	 * after NLS.initializeMessages and overwrite the loaded text.
	 */
	public static String LOAD_RESOURCE_ERROR_XMSG;

	/**
	 * Create script error.
	 */
	public static String CREATE_SCRIPT_ERROR_XMSG;

	/**
	 * Create script error title.
	 */
	public static String CREATE_SCRIPT_ERROR_XTIT;

	/**
	 * Cannot create or modify database connection.
	 */
	public static String DB_CONNECTION_WARNING_XMSG;

	/**
	 * Cannot create database connection.
	 */
	public static String DB_CREATE_CONNECTION_ERROR_XMSG;

	/**
	 * Lookup is by exact, case-sensitive field name, so this key must appear in the properties
	 * file with the same spelling. Otherwise NLS stores a placeholder text naming the missing key
	 * and bundle instead of throwing, and the gap only shows up in the UI or logs.
	 */
	public static String CONNECTION_CLOSE_FAILED_XMSG;

	public static String CONNECTION_CLOSE_FAILED_NOURL_XMSG;

	/**
	 * Cannot retrieve urls.
	 */
	public static String RETRIEVE_URL_FAILED_XMSG;

	public static String ERROR_READING_SYSTEM_NUMBER_FROM_HDB_XMSG;

	public static String ERROR_REASON_READING_SYSTEM_NUMBER_FROM_HDB_XMSG;

	public static String READ_SYSTEM_NUMBER_FROM_HDB_XMSG;

	public static String CANNOT_CONNECT_TO_HDB_XMSG;

	public static String LOWER_SYSTEM_NUMBER_DB_VERSION_ERROR_XMSG;
	
	public static String MISSING_SYSTEM_NUMBER_YMSG;
	
	/**
	 * Declaration order, blank lines and grouping carry no meaning for loading. NLS matches each
	 * field to its key independently, so fields can be moved or regrouped freely.
	 */
	public static String LCM_EDITOR_XTIT;
	/**
	 * Renaming this or any field means renaming its key in every locale file too, or the field
	 * falls back to the placeholder text. Each reading site must change as well, which the
	 * compiler reports.
	 */
	public static String NO_VALID_IPNUT_XMSG;
	public static String UPDATE_XCAP;
	public static String INSTALLATION_STATE_XTIT;
	public static String INSTALLATED_SOFTWARE_XFLD;
	public static String LOADING_XFLD;
	public static String INSTALLED_ON_XFLD;
	public static String AVAILABLE_SOFTWARE_XFLD;
	public static String LIVE_UPDATE_STATE_XFLD;
	public static String UPDATES_AVAILABLE_XFLD;
	public static String NO_UPDATES_AVAILABLE_XFLD;
	public static String DOWNLOAD_XBUT;
	public static String UPDATE_XBUT;
	public static String OK_XBUT;
	public static String PLEASE_SELECT_UPDATE_YINS;
	public static String DOWNLOAD_RUNNING_XMSG;
	public static String DOWNLOAD_SUCCESSFUL_XMSG;
	public static String DOWNLOAD_FAILED_XMSG;
	public static String UPDATE_RUNNING_XMSG;
	public static String UPDATE_SUCCESSFUL_XMSG;
	public static String UPDATE_FAILED_XMSG;
	public static String SELECTED_SOFTWARE_XFLD;
	public static String LCM_MESSAGEBOX_TEXT;
	public static String LCM_MESSAGEBOX_RECONNECT;
	public static String SMP_XGRP;
	public static String SMP_HOSTNAME_XFLD;
	public static String SMP_USERNAME_XFLD;
	public static String SMP_PWD_XFLD;
	public static String SMP_PROXY_XGRP;
	public static String SMP_USE_PROXY_SERVER_XFLD;
	public static String SMP_HOST_XFLD;
	public static String SMP_PORT_XFLD;
	public static String SMP_PROXY_AUTH_XGRP;
	public static String SMP_USE_PROXY_AUTH_XFLD;
	public static String SMP_PROXY_USERNAME_XFLD;
	public static String SMP_PROXY_PWD_XFLD;
	public static String SECURE_STORE_EXCEPTION_XMSG;
	public static String SMP_FAILED_CONFIG_YINS;
	public static String SMP_INVALID_PORT_XMSG;
	public static String SMP_MISSING_USER_XMSG;
	public static String SMP_MISSING_PWD_XMSG;
	public static String SMP_MISSING_PORT_XMSG;
	public static String SMP_MISSING_PROXY_HOST_XMSG;
	public static String SMP_MISSING_PROXY_USER_XMSG;
	public static String SMP_INVALID_SERVICE_ENDPOINT_URL_ERROR_XMSG;
	public static String SMP_USE_SMP_CONFIG_XFLD;
	public static String SMP_USE_FILE_LOCATION_XFLD;
	public static String SMP_FILE_LOCATION_XFLD;
	public static String SMP_FILE_LOCATION_XGRP;
	public static String SMP_UPDATE_PACKAGE_LOCATION_XGRP;
	public static String SAC_LOGIN_DIALOG_YINS;
	public static String SAC_LOGIN_DIALOG_XTIT;
	public static String SAC_LOGIN_DIALOG_WAS_CANCELED_XMSG;
	public static String SAC_ADMIN_FAILED_CREDENTIAL_YINS;
	public static String SAP_ADMIN_DIALOG_YINS;
	public static String SAP_ADMIN_DIALOG_XTIT;
	public static String SAP_ADMIN_FAILED_CREDENTIAL_YINS;
	public static String UPDATE_SERVICE_RESTART_EXCEPTION_XMSG;
	/**
	 * Adding a message takes two steps: a public static String field here and a line with the same
	 * key in messages.properties, plus each translated variant that should carry it. A locale file
	 * lacking the key falls back to the value from the less specific file.
	 */
	public static String START_DOWNLOAD_COMMAND_DESCRIPTION_XMSG;
	public static String GET_INSTALLED_SOFTWARE_COMMAND_DESCRIPTION_XMSG;
	public static String GET_AVAILABLE_UPDATES_COMMAND_DESCRIPTION_XMSG;
	public static String START_UPDATE_COMMAND_DESCRIPTION_XMSG;
	public static String GET_SELF_UPDATE_STATUS_COMMAND_DESCRIPTION_XMSG;
	public static String WAIT_FOR_LMTP_RESTART_COMMAND_DESCRIPTION_XMSG;
	public static String REQUEST_SID_ADMIN_CREDENTIALS_COMMAND_DESCRIPTION_XMSG;
	public static String INVALIDATE_SID_ADMIN_CREDENTIALS_COMMAND_DESCRIPTION_XMSG;
	public static String REQUEST_SAP_ADMIN_CREDENTIALS_COMMAND_DESCRIPTION_XMSG;
	public static String INVALIDATE_SAP_ADMIN_CREDENTIALS_COMMAND_DESCRIPTION_XMSG;
	public static String REQUEST_SMP_DOWNLOAD_CONFIG_COMMAND_DESCRIPTION_XMSG;
	public static String INVALIDATE_SMP_CONFIGURATION_COMMAND_DESCRIPTION_XMSG;
	public static String INITIALIZE_COMMAND_DESCRIPTION_XMSG;
	public static String START_SELF_UPDATE_COMMAND_DESCRIPTION_XMSG;
	public static String GET_GUI_REPOSITORY_COMMAND_DESCRIPTION_XMSG;
	public static String GUI_SELF_UPDATE_COMMAND_DESCRIPTION_XMSG;
	public static String SHOWING_PROGRESS_VIEW_FAILED_XMSG;
	public static String GET_SUM_STATUS_COMMAND_DESCRIPTION_XMSG;
	public static String GET_SELECTED_UPDATE_COMMAND_DESCRIPTION_XMSG;
	/**
	 * The mixed-case name is matched exactly like the others, so its key in the bundle must use
	 * the same mixed case.
	 */
	public static String GuiSelfUpdateCommand_INSPECTING_FOR_INSTALLED_PLUGINS;
	public static String RECONNECT_XBUT;
	public static String REOPENING_LCM_UI;
	public static String NEWUPDATE_XBUT;
	public static String LOG_FILE_INFO_XMSG;
	public static String UPDATE_DIALOG_TITLE;
	public static String UPDATE_DIALOG_MESSAGE;
	public static String UPDATE_DIALOG_BTN_UPDATE;
	public static String UPDATE_DIALOG_BTN_CANCEL;
	public static String COULD_NOT_RESTORE_LCM_EDITORS;
	public static String COULD_NOT_RESTORE_LCM_UI;

	public static String NOT_VALID_URI;
	public static String PROBLEM_DURING_APPLY_CHANGES;
	public static String PROVISIONING_AGENT_NOT_FOUND;
	public static String UI_BUNDLES_UPDATE_FAILED;
	public static String RESTART_STUDIO_TITLE;
	public static String RESTART_STUDIO_MESSAGE;
	public static String RESTART_DIALOG_BTN_RESTART;
	/**
	 * Values are written only during class initialization, which the JVM completes before any
	 * other thread can read a field of this class.
	 */
	public static String ACQUIRE_LOCK_XMSG;
	public static String BAD_URL_XMSG;
	public static String CANNOT_GET_STREAM_FROM_CONNECTION_XMSG;
	public static String CLIENT_ERR_XMSG;
	public static String DIR_NOT_EXISTING_XMSG;
	public static String DOWNLOAD_FAILED;
	public static String DW_ARCHIVE_SKIPPED_XMSG;
	public static String DW_ARCHIVES_EMPTY_XMSG;
	public static String DW_ARCHIVES_STARTED_XMSG;
	public static String DW_EMPTY_FILE_SIZE_YMSG;
	public static String DW_FILE_SIZE_FROM_SERVER_INFO_XMSG;
	public static String DW_FILE_SIZE_FROM_SERVER_XMSG;
	public static String DW_RETRY_ON_400_ERROR_XMSG;
	public static String DWNLD_CANCELED_XMSG;
	public static String DWNLD_INCOMPL_CRC32_YMSG;
	public static String DWNLD_INCOMPL_FILESIZE_XMSG;
	public static String DWNLD_NO_WRITE_PERMISSIONS_YMSG;
	public static String DWNLD_NOT_ENOUGH_FREE_SPACE_YMSG;
	public static String FILE_NOT_FOUND_XMSG;
	public static String FILE_READ_ERROR_XMSG;
	public static String NOT_HTTP_XMSG;
	public static String OPEN_CON_ERR_XMSG;
	public static String OPEN_CON_NTF_XMSG;
	public static String READ_ERR_XMSG;
	public static String REDIR_LOC_NULL_YMSG;
	public static String REDIR_XMSG;
	public static String RELEASE_LOCK_XMSG;
	public static String RESUME_ERR_YMSG;
	public static String RESUME_STATUS_XMSG;
	public static String SERVER_ERR_XMSG;
	public static String SIZE_MISMATCH_YMSG;
	public static String THREAD_ERR_XMSG;
	public static String UNAUTHORIZED_PROXY_XMSG;
	public static String UNAUTHORIZED_XMSG;
	public static String UNDEFINED_MD5_CHECKSUM_XMSG;
	public static String WRITE_ERR_XMSG;
	public static String DW_ARCHIVES_FINISHED_XMSG;
	public static String DW_ARCHIVES_FINISHED_WITH_ERRORS_XMSG;
	public static String ERROR_GET_LOCAL_TIMESTAMP_XMSG;
	public static String DW_ARCHIVE_STARTED_XMSG;
	public static String DW_ARCHIVE_FINISHED_XMSG;
	public static String CHECK_LOCALDIR_FREE_SPACE_XMSG;
	public static String PROXY_NOTIFICATION_XMSG;
	public static String PROXY_AUTENTICATION_XMSG;
	public static String DWNLD_TIMEOUT_XMSG;
	public static String NOT_ENOUGH_FREE_SPACE_XMSG;
	public static String AUTHORIZATION_EXCEPTION_XMSG;
	public static String ERROR_GET_SERVER_TIMESTAMP_XMSG;
	/**
	 * Texts are resolved once per class load; a locale change later in the same session does not
	 * reload them.
	 */
	public static String DOWNLOAD_PROGRESS_XMSG;
	public static String PARALLEL_DOWNLOAD_YMSG;
	public static String CON_RESPONSE_CODE_XMSG;
	public static String CANNOT_GET_FILE_LENGTH_XMSG;
	public static String RETRY_PROPOSAL_YMSG;
	public static String ERRORS_DURING_DOWNLOAD_XMSG;
	public static String DOWNLOAD_EXCEPTION_XMSG;
	public static String DOWNLOADING_COMPS_FINISHED_XMSG;
	public static String UNABLE_TO_DOWNLOAD_COMPS_XMSG;
	public static String SYSTEM_INFO_NOT_PROVIDED_XMSG;
	public static String CONNECTION_SETTINGS_NOT_PROVIDED_XMSG;
	public static String COMPONENTS_NOT_PROVIDED_XMSG;
	public static String FINISH_SETUP_WS_PORT_XMSG;
	public static String SETUP_WS_PORT_XMSG;
	public static String WS_USE_AUTH_PROXY_XMSG;
	public static String WS_USE_PROXY_XMSG;
	public static String WS_ENDPOINT_ERROR_XMSG;
	public static String WS_TIMEOUT_XMSG;
	public static String APACHE_CXF_2_3_1_BUG_ERROR_XMSG;
	public static String SMP_AUTHENTICATION_ERROR_XMSG;
	public static String PROXY_AUTHENTICATION_ERROR_XMSG;
	public static String SUCCESSFUL_WS_CALL_XMSG;
	public static String ATTEMPT_WS_CALL_XMSG;
	public static String LAST_CHANGE_DATE_PARSE_ERROR_XMSG;
	public static String INVALID_DOWNLOAD_URL_ERROR_XMSG;
	public static String INSUFFICIENT_DATA_FOR_COMPONENT_XMSG;
	public static String RETRIEVER_EXCEPTION_XMSG;
	public static String USER_INVALID_FOR_SWDC_ERROR_YMSG;
	public static String SYSNR_DOES_NOT_MATCH_USER_ID_XMSG;
	public static String OUTPUT_LOG_XMSG;
	public static String INPUT_LOG_XMSG;
	public static String SETTINGS_LOG_XMSG;
	public static String SETTINGS_INFO_LOG_XMSG;
	public static String UNCOMPARABLE_VERSIONS_XMSG;
	public static String INVALID_OPERATING_SYSTEM_XMSG;
	public static String MISSING_COMPONENT_ARCHIVE_YMSG;
	public static String INVALID_FULL_VERSION_XMSG;
	/**
	 * NLS only assigns fields that are public, static and non-final. Changing the modifiers of a
	 * field here stops it from receiving its text, leaving it at its Java default of null.
	 */
	public static String PARSE_XML_TO_DOC_ERROR_XMSG;
	public static String READ_ATTRIBUTE_ERROR_XMSG;
	public static String READ_ATTRIBUTE_VALUE_ERROR_XMSG;
	public static String MISSING_ATTRIBUTE_ERROR_XMSG;
	public static String NULL_ELEMENT_ERROR_XMSG;
	public static String EMPTY_ELEMENT_ERROR_XMSG;
	public static String WRONG_ROOT_ELEMENT_XMSG;
	public static String MULTIPLE_CHILDREN_XMSG;
	public static String NO_SUCH_CHILD_XMSG;
	public static String SCAN_SMP_BEGIN_XMSG;
	public static String NO_SYSTEM_NUMBER_AVAILABLE_YMSG;
	public static String DOWNLOAD_OBJECT_FOR_COMPONENT_DOES_NOT_EXIST_YMSG;
	public static String DOWNLOAD_OBJECT_NO_DOWNLOAD_PERMISSIONS_YMSG;
	public static String DOWNLOAD_OBJECT_NO_VIEW_PERMISSIONS_YMSG;
	public static String NO_DELIVERABLE_VERSIONS_FOR_GIVEN_SYSTEM_NUMBER_YMSG;
	public static String NO_VIEW_PERMISSIONS_FOR_COMPONENT_VERSION_YMSG;
	public static String NOT_SUFFICIENT_INPUT_YMSG;
	public static String NOT_SUPPORTED_COMPONENT_YMSG;
	public static String UNKNOWN_OS_ERROR_CODE_YMSG;
	public static String NOT_SUFFICIENT_COMPONENT_INPUT_YMSG;
	public static String OLDER_COMPONENT_YMSG;
	public static String COMPONENT_NO_APPLICABLE_SP_XMSG;
	public static String DIFFERENT_OS_XMSG;
	public static String COMPONENT_NO_APPLICABLE_ARCHIVES_XMSG;
	public static String UNKNOWN_FILE_SIZE_UNIT_XMSG;
	public static String UNKNOWN_ERROR_CODE_XMSG;
	public static String COMPONENT_DOES_NOT_EXIST_ERROR_CODE_YMSG;
	public static String INTERNAL_SMP_ERROR_CODE_YMSG;
	public static String NEWER_COMPONENT_XMSG;
	public static String UNKNOWN_HOST_XMSG;
	public static String REDUNDANT_HOST_YMSG;
	public static String NO_SW_FEATURES_XMSG;
	public static String SYSTEM_DETECTED_XMSG;
	public static String LANDSCAPE_LOAD_ERROR_XMSG;
	public static String BAD_INSTALL_DATE_XMSG;
	public static String DETECT_INSTALLED_COMPONENT_XMSG;
	public static String CHECK_UPDATES_XTIT;
	public static String DETECT_ERROR_XMSG;
	public static String CHECK_AVAILABLE_UPDATES_XTIT;
	public static String DETECTION_CANCELED_XMSG;
	public static String CHECK_ALREADY_RUNNING_XMSG;
	public static String SMP_CONNECT_ERROR_XMSG;
	public static String SYSTEM_CONNECT_ERROR_XMSG;
	
	/**
	 * Fields hold raw text and nothing here substitutes arguments. Any {0}-style slots in a value
	 * stay literal until a caller formats it, for instance with NLS.bind.
	 */
	public static String COMPONENT_NAME_COLUMN_XTIT;
	public static String CURRENT_VERSION_COLUMN_XTIT;
	public static String TARGET_VERSION_COLUMN_XTIT;
	public static String VERSION_COLUMN_XTIT;
	public static String SIZE_COLUMN_XTIT;
	public static String SELECT_UPDATES_TITLE_XTIT;
	public static String DOWNLOAD_UPDATES_TITLE_XTIT;
	public static String SKIP_OPTION_XFLD;
	public static String NA_OPTION_XFLD;
	public static String NOT_INSTALLED_XFLD;
	public static String NOT_DETECTED_XFLD;
	public static String DOWNLOADS_TABLE_TITLE_XTIT;
	public static String DOWNLOAD_DIRECTORY_XTIT;
	public static String DOWNLOAD_DIRECTORY_BUTTON_XTIT;
	public static String DOWNLOAD_DIRECTORY_DIALOG_XTIT;
	public static String COMPONENT_TOOLTIP_XMSG;
	public static String ENTER_DIRECTORY_ERROR_XMSG;
	public static String NOT_EMPTY_DIRECTORY_ERROR_XMSG;
	public static String NOT_DIRECTORY_ERROR_XMSG;
	public static String NOT_EXIST_DIRECTORY_ERROR_XMSG;
	public static String NEED_WRITE_PERMISSIONS_ERROR_XMSG;
	public static String DOWNLOAD_COMPONENTS_XTIT;
	public static String DOWNLOAD_CANCELED_XMSG;
	public static String DOWNLOAD_COMPLETED_XTIT;
	public static String DOWNLOAD_DETAILS_YMSG;
	public static String DOWNLOAD_ERROR_XMSG;
	public static String DOWNLOAD_FAILED_XTIT;
	public static String HDBLCM_NOT_FOUND_XMSG;
	public static String OLD_HDBLCM_XMSG;
	public static String UNSUPPORTED_DETECTION_YMSG;
	public static String SMP_CONFIG_MISSING_TITLE_XTIT;
	/**
	 * Deleting a field whose key is still in the bundle leaves that key unread, without an
	 * exception at load. Deleting one that is still referenced elsewhere fails compilation at
	 * those references.
	 */
	public static String SMP_CONFIG_MISSING_QUESTION_YMSG;
}
