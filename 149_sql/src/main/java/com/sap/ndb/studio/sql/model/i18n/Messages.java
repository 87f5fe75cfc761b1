/*
 * Loads localized message texts for the SQL model from one properties bundle and exposes them in
 * two ways: as public static String fields filled in by the Eclipse NLS mechanism, and as a raw
 * ResourceBundle for lookups by key string. Both are set up once, when the class is first loaded,
 * from the same base name, so a field and the bundle key of the same name read the same entry.
 */
package com.sap.ndb.studio.sql.model.i18n;

import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * The base name is resolved against the class path, so the bundle is a messages.properties
	 * file in this package, and both loaders pick up locale variants of it such as
	 * messages_de.properties.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sql.model.i18n.messages"; //$NON-NLS-1$

	/**
	 * This is initialised before the static block below because static initialisers run in textual
	 * order; if no bundle exists under BUNDLE_NAME, getBundle throws MissingResourceException and
	 * loading Messages fails with ExceptionInInitializerError.
	 */
	public static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	
	/**
	 * Each field below gets its value by reflection, matched by its exact, case-sensitive name to
	 * a key in the bundle. A field with no matching key receives a placeholder text naming the
	 * missing key rather than null. Fields must stay public, static and non-final for NLS to
	 * assign them, and renaming a field without also renaming its key breaks the link.
	 */
	public static String ERROR_BLACKLIST_DEPLOY_ENTRY_xmsg;

	public static String ERROR_ACCESS_PASSWORD_POLICY_xmsg;

	public static String ERROR_AUDIT_POLICY_MISSING_USER_xmsg;

	public static String ERROR_AUDIT_POLICY_MISSING_NAME_xmsg;

	public static String ERROR_TRUNCATE_AUDIT_LOG_GENERAL_xmsg;

	public static String ERROR_TRUNCATE_AUDIT_LOG_MISSING_PRIV_xmsg;

	public static String AuditPoliciesImpl_ERROR_AUDIT_POLICY_NOT_UNIQUE_xmsg;

	public static String AuditPolicyImpl_ERROR_AUDIT_POLICY_NO_VERSION_xmsg;

	public static String AUTHENTICATION_METHOD_ERROR_notr;

	public static String Table_Col_YMSG;

	public static String Table_Col_Empty_YMSG;

	public static String No_DDL_Available_YMSG;

	public static String CLOSE_RESULT_notr;

	public static String CLOSE_STMT_notr;
	
	public static String DETAILS_COMMAND_notr;

	public static String ERROR_AUDIT_POLICY_ALTER_xmsg;
	
	public static String ERROR_AUDIT_POLICY_CREATE_xmsg;
	
	public static String ERROR_AUDIT_POLICY_DROP_xmsg;
	
	public static String ERROR_ROLE_DROP_xmsg;
	
	public static String ERROR_AUDIT_SETTINGS_xmsg;
	public static String ERROR_AUDIT_POLICY_MISSING_EVENT_xmsg;
	public static String ERROR_AUDIT_POLICY_MISSING_TARGET_xmsg;
	
	public static String ERROR_DROP_PASSWORD_BLACKLIST_TERM_xmsg;
	public static String ERROR_INSERT_PASSWORD_BLACKLIST_TERM_xmsg;
	public static String ERROR_MAX_LOGON_ATTEMPTS_xmsg;
	public static String ERROR_MINIMAL_PASSWORD_LIFETIME_xmsg;

	public static String ERROR_MINIMAL_VS_MAXIMAL_LIFE_TIME_xmsg;

	public static String ERROR_MAX_EXPIRATION_WARNING_xmsg;

	/**
	 * The bundle key must contain the same double underscore as this field name.
	 */
	public static String ERROR_MAX_PASSWORD_LENGTH__xmsg;

	public static String ERROR_MAXIAML_PASSWORD_LIFETIME_xmsg;
	
	public static String ERROR_MIN_PASSWORD_LENGTH_xmsg;
	public static String ERROR_MODIFY_PASSWORD_BLACKLIST_TERM_xmsg;
	public static String ERROR_PASSWORD_POLICY_SETTINGS_xmsg;
	public static String ERROR_PASSWORDBLACKLIST_PRIVILEGE_xmsg;
	public static String ERROR_PASSWORDBLACKLIST_TABLE_NOT_EXISTS_xmsg;
	public static String ERROR_UNKNOWN_AUDIT_ACTION_notr;

	public static String ERROR_UNKNOWN_AUDIT_ENABLE_STATE_notr;
	
	public static String ERROR_UNKNOWN_AUDIT_LEVEL_notr;
	
	public static String ERROR_USER_CERT_DUPLICATE_ymsg;
	public static String ERROR_WRONG_MODEL_STATE_xmsg;
	public static String ERROR_DELETE_SAML_PROVIDER_xmsg;
	public static String ERROR_ADD_SAML_PROVIDER_xmsg;
	public static String ERROR_CHANGE_ENCRYPTION_KEY_xmsg;
	public static String ERROR_CHANGE_SAML_PROVIDER_xmsg;
    public static String ERROR_REENCRYPT_SQL_xmsg;

	public static String Error_CouldNot_Grant_Role_YMSG;
	public static String Error_CouldNot_Revoke_Role_YMSG;
	public static String Error_CouldNot_GrantSqlPrivilege_YMSG;
	public static String Error_CouldNot_RevokeSqlPrivilege_YMSG;
	public static String Error_CouldNot_GrantRemoteSourcePrivilege_YMSG;
	public static String Error_CouldNot_RevokeRemoteSourcePrivilege_YMSG;
	public static String Error_CouldNot_GrantPrivilege_YMSG;
	public static String Error_CouldNot_RevokePrivilege_YMSG;
	public static String Error_CallerIsNotAllowedToGrantToHimself_YMSG;
	public static String Error_CanOnlyGrantForObjectsInContentSchemas_YMSG;
	public static String Error_UserNotExist_YMSG;
	public static String Error_RoleNotExist_YMSG;
	public static String Error_TableNotExist_YMSG;
	public static String Error_SchemaNotExist_YMSG;
	public static String Error_ViewNotExist_YMSG;
	public static String Error_ProcedureNotExist_YMSG;
	public static String Error_SequenceNotExist_YMSG;
	public static String Error_CatalogObjectNotExist_YMSG;
	public static String Error_RemoteSourceNotExist_YMSG;
	public static String Error_PrivilegeNotExist_YMSG;
	public static String Error_RESTRICTED_USER_ENABLE_CLIENT_CONNECT_YMSG;
	public static String Error_Duplicate_User_YMSG;
	public static String Error_Duplicate_Role_YMSG;
	public static String Error_NotAuthorized_YMSG;
	
	public static String GlobalAuditSettingsImpl_ERROR_NO_INI_FILE_PRIVILEGE_xmsg;

	public static String MISSING_PRIVILEGES_ON_TABLE_xmsg;
	public static String PASSWORD_BLACKLIST_xtxt;

	public static String UNKNOWN_TRAIL_TARGET_notr;
	
	public static String UNKNOWN_USER_MODE_xmsg;

	public static String TimeUnit_DAYS_xtol;

	public static String TimeUnit_HOURS_xtol;

	public static String TimeUnit_MINUTES_xtol;

	public static String TimeUnit_MONTH_xtol;

	public static String TimeUnit_SECONDS_xtol;

	public static String TimeUnit_WEEKS_xtol;

	public static String TimeUnit_YEARS_xtol;

	public static String VALIDATION_ERROR_PASSWORD_POLICY_xmsg;

	public static String WARNING_MISSING_PRIVILEGE_PERSISTENCE_ENCRYPT_xmsg;

    public static String WARNING_REENCRYPT_PERSISTENCE_PRIVILEGE_xmsg;
	
	/**
	 * Matching is case-sensitive, so the key for this field must end in upper-case XTXT, unlike
	 * the lower-case xtxt suffixes above.
	 */
	public static String UNDEFINED_XTXT;

	public static String CLEANUP_DATABASE_RESOURCES_XMSG;

	public static String MEASUREMENT_ERROR_xmsg;

	public static String UNLIMITED_LICENSE_XTXT;

	/**
	 * To add a message, add a field here and a key with the same name to the base properties file;
	 * a locale file that lacks the key falls back to the base text.
	 */
	public static String SQL_ERROR_INSTALLING_LICENSE_xmsg;
}
