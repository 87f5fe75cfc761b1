package com.sap.ndb.studio.jdbc.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * This is a helper class that can be (should be) used to access localized
 * messages.
 *
 */
public class Messages extends NLS {

	/**
	 * NLS.initializeMessages fills every public static String field from the bundle key with the
	 * exact same name, case included. A field with no matching key gets a placeholder message
	 * instead of text. Renaming a field therefore means renaming its key in the properties files
	 * too.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.jdbc.i18n.messages"; //$NON-NLS-1$

	/**
	 * A progress subtask text.
	 */
	public static String PREPARING_SQL_XMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_ACCESS_KS_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CHECK_CLIENT_CONF_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CHECK_CRTF_CHAIN_KNOWN_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CHECK_CRTF_CORRECT_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CHECK_CRTF_VALIDATION_REQUESTED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CHECK_JVM_SUPPORTS_TLS_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CHECK_KEYSTORE_CONNECT_PROPERTY_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CHECK_KEYSTORETYPE_PROPERTY_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CHECK_KM_SUPPORT_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CHECK_SERVER_CONF_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CHECK_SERVER_INSTALL_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CHECK_TST_PROPERTY_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CRTF_COULD_NOT_BE_VALIDATED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CRTF_IS_EXPIRED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_CRTF_NOT_FOR_SSL_AUTHENT_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DEATAILS_CHECK_PASSWORD_TSP_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DEATAILS_CHECK_PASSWORD_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_CHECK_CRTF_CORRUPTED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_CHECK_CRTF_EXPIRED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_CHECK_CRTF_VALID_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_CHECK_CRYPTOGRAPHY_SUPPORT_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_CHECK_FILE_IS_READABLE_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_CHECK_HOSTNAME_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_CHECK_KM_SUPPORT_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_CHECK_KS_FILE_CORRUPTED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_CHECK_KS_MOD_DEL_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_CHECK_KS_TOOLS_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_CHECK_SSL_CRTF_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_CHECK_VALUE_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_DETAILS_MODIFIED_DELETED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_HANDSHAKE_FAILED_YMSG;
	/**
	 * Log error message for JDBC connections store.
	 */	
	public static String ERROR_JDBC_CONNECTION_PROPS_LOAD_NOTR;
	/**
	 * Log error message for JDBC connections store.
	 */
	public static String ERROR_JDBC_CONNECTION_PROPS_SAVE_NOTR;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KEY_STORE_NOT_CREATED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KM_NOT_INITIALIZED_ALGORITHM_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KM_NOT_INITIALIZED_UNSUPPORTED_ALGORITHM_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KME_FROM_SSL_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KMF_WITH_ALGORITHM_NOT_INITIALIZED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KS_FILE_NOT_FOUND_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KS_NOT_LOADED_INVALID_CRTF_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KS_NOT_LOADED_IO_EXCEPTION_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KS_NOT_LOADED_IO_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KS_NOT_LOADED_UNSUPPORTED_INFO_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KS_NOT_LOADED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KS_NOT_READED_KEY_MF_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KS_NOT_READED_MF_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KS_USED_FOR_TS_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_KSF_NOT_FOUND_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String Error_MinimalPasswordLength_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_NAME_IN_SERVER_CRTF_FALSE_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_NO_CRTF_FOUNDY_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_NOT_X_CRTF_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_SSL_CONTEXT_NOT_CREATED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_SSL_ENV_NOT_INITIALIZED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_TMF_ALGORITHM_NOT_INITIALIZED_YMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String MORE_DETAILS_IN_ERROR_LOG_XMSG;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_MISSING_PRIVILEGES_YMSG;
	
	/**
	 * Possible error message in metadata hierarchy.
	 */
	public static String ERROR_CONNECTION_NOT_CLOSED_NOTR;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_JDBC_DRIVER_DETERMINE_NOTR;
	/**
	 * Possible error message in Error dialog.
	 */
	public static String ERROR_JDBC_DRIVER_ON_NOTR;
	/**
	 * Possible error message in "Create" JDBC connection wizard dialog.
	 */
	public static String ERROR_JDBC_CREATE_NOTR;
	/**
	 * Close JDBC connection.
	 */
	public static String CLOSE_JDBC_CONNECTION_XTIT;
	/**
	 * Error message in "Change Password" dialog.
	 */
	public static String ERROR_WRONG_PASSWORD_LAYOUT_YMSG;
	/**
	 * Error message in "Change Password" dialog.
	 */
	public static String ERROR_WRONG_PASSWORD_QUOTATION_MARK_YMSG;
	/**
	 * Translatable message. 
	 */
	public static String No_Drivers_Defined_YMSG;
	
	// ======================================================================================
	// Progress
	// ======================================================================================
	/**
	 * Warning message if a canceled statement does not stop in time.
	 */
	public static String SQL_CANCEL_TIMEOUT_XMSG;
	/**
	 * A progress subtask text.
	 */
	public static String SQL_EXECUTING_SQL_XMSG;
	/**
	 * A progress subtask text.
	 */
	public static String SQL_EXECUTING_XMSG;
	/**
	 * Error message if no connection is available.
	 */
	public static String SQL_NO_CONNECTION_XMSG;

	/*
	 * Warnings
	 */
	/**
	 * "force to change password initial connection with user sys dba"
	 */		
	public static String ERROR_FORCE_TO_CHANGE_PASSWORD_YMSG;
	/**
	 * Mixed-case names such as this one must stay exactly as written, because the key lookup is
	 * case-sensitive.
	 */
	public static String ERROR_PASSWORD_IN_BLACKLIST_ymsg;
	public static String ERROR_CONNECT_PASSWORD_INVALID_YMSG;
	public static String Error_User_Locked_xmsg;
	/**
	 * Message returned by the server if password change isn't allowed
	 */	
	public static String ERROR_PASSWORD_CHANGE_NOT_ALLOWED_xmsg;
	/**
	 * Message returned by the server if password must be unique
	 */	
	public static String ERROR_NOT_USE_LAST_PASSWORDS_xmsg;
	/**
	 * Circle in role editor.
	 */
	public static String ERROR_CIRCLE_IN_ROLE_EDITOR_YMSG;
	/**
	 * User is disabled. Unknown reason
	 */	
	public static String ERROR_USER_DIACTIVATE_UNKNOWN_YMSG;
	/**
	 * User is disabled. Disabled by admin
	 */
	public static String ERROR_USER_DIACTIVATE_BY_ADMIN_YMSG;
	/**
	 * User is disabled, because the user uses an initial password
	 */
	public static String ERROR_USER_DIACTIVATE_INITIAL_PASSWORD_YMSG;
	/**
	 * User is disabled, because the user uses a productive password
	 */
	public static String ERROR_USER_DIACTIVATE_PRODUCTIVE_PASSWORD_YMSG;
	/**
	 * Login not possible. User is valid only for limited time period
	 */
	public static String ERROR_USER_OUTSIDE_VALIDITY_PERIOD_YMSG;
	/**
	 * Warning.
	 */
	public static String WARNIG_OPEN_NATIVE_LIBRARY_NOTR;
	
	
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
