/*
 * Holds the localized texts of this package as public static String fields that are filled from
 * one properties bundle when the class is first initialized. Initialization runs in textual order:
 * the constant BUNDLE_NAME is already set, RESOURCE_BUNDLE is then created with
 * ResourceBundle.getBundle, and the static block finally calls NLS.initializeMessages. That call
 * matches each public, static, non-final field by its exact name to a key of the same bundle and
 * stores the text. Code reads a text either through its field or by key through RESOURCE_BUNDLE,
 * and both resolve files under the same base name. The texts are resolved once, for the locale in
 * effect at that moment, and stay as loaded unless some code assigns one of the public fields.
 */
package com.sap.ndb.studio.authorization.i18n;

import java.util.ResourceBundle;

import org.eclipse.osgi.util.NLS;

/**
 * No instance state exists: every member is static, and subclassing NLS makes its static helpers
 * such as bind reachable as Resources.bind. Loading is lazy: the JVM initializes the class, and so
 * reads the properties, on the first access from other code to RESOURCE_BUNDLE or to any text
 * field, once per class loader. Threads that touch the class while initialization is under way
 * wait until it finishes, so through normal initialization none of them observes a partly filled
 * set of fields.
 */
public class Resources extends NLS {
	/**
	 * The value comes from the property whose key equals the field name character for character,
	 * here EDIT_ACTION_xbut. Keys are case sensitive, so a file that only defines edit_action_xbut
	 * leaves this field holding NLS's missing-message text, which names the key and the bundle,
	 * rather than null.
	 */
	public static String EDIT_ACTION_xbut;
	
	/**
	 * Declaration order has no effect on loading, because NLS looks fields up by name as it reads
	 * each key. Moving a field to another group of this class, or adding one anywhere, changes
	 * nothing at run time beyond that field itself.
	 */
	public static String EMPTY_xbli;

	/**
	 * If this text contains numbered markers, a caller fills them with NLS.bind, which puts the
	 * first argument where {0} stands and the second at {1}. For a value such as "No resource for
	 * {0}" and the argument "DB1", bind returns "No resource for DB1"; binding returns a new
	 * string and leaves the field's own text unchanged.
	 */
	public static String Error_No_ConResource_YMSG;

	public static String Error_Read_Auth_Failed_YMSG;

	public static String Error_No_SAP_System_YMSG;
	
	public static String Error_Open_Editor_YMSG;
	
	public static String Error_Close_Result_YLOG;
	
	public static String Error_No_Default_Action_YMSG;

	/**
	 * Being public and not final, this field, like the other text fields, can be assigned by any
	 * code after loading. Every later reader then gets the assigned text, and nothing in this
	 * class reloads it from the bundle.
	 */
	public static String Error_No_Connection_YMSG;

	public static String ErrorText_Init_Editor_YMSG;
	
	/**
	 * These four adjacent fields read four independent keys. A bundle that defines only some of
	 * them still loads, and only the ones left undefined receive the missing-message text.
	 */
	public static String Error_CouldNotCreateUser_YMSG;
	public static String Error_CouldNotModifyUser_YMSG;
	public static String Error_CouldNotReloadUser_YMSG;
	public static String Error_CouldNotReloadRole_YMSG;

	public static String Error_MissingUserName_YMSG;

	public static String Error_User_Name_With_Spaces_YMSG;

	public static String Error_User_Name_With_Non_Utf8_YMSG;

	public static String Error_MissingPassword_YMSG;

	public static String Error_MissingExternalID_YMSG;

	public static String Error_MissingConfirm_YMSG;

	public static String Error_MismatchPassword_YMSG;

	public static String Error_ClientWrongLength_YMSG;

	public static String Error_MinimalPasswordLength_YMSG;

	public static String Error_Wrong_Password_Layout_YMSG;

	public static String Info_UserCreated_YMSG;

	public static String Info_UserModified_YMSG;
	
	public static String WARN_SAML_IDP_NO_PERMISSION_xmsg;
	
	public static String WARN_USER_LENGTH_ABAP_xmsg;

	public static String WARNIN_MISSING_PASSWORD_POLICY_PRIVILEGE_xmsg;

	public static String WARNING_DIRECTORY_ON_LOCAL_HOST_ymsg;

	public static String WARNING_DROP_ALL_POLICIES_xmsg;
	
	public static String WARNING_DUPLICATE_PARAMETER_NAME_xtol;

	public static String WARNING_INCOMPLETE_VALUES_xmsg;

	public static String WARNING_INCORRECT_DN_SYNTAX_ymsg;

	public static String WARNING_MISSING_SPACE_DN_ymsg;

	public static String WARNING_SPACE_AROUND_EQUAL_DN_ymsg;

	public static String WARNING_UPPER_CASE_LETTER_DN_ymsg;

	public static String Warning_white_space_xtol;

	public static String Warning_UserCreated_YMSG;

	public static String Warning_UserModified_YMSG;

	public static String Error_DuplicateUser_YMSG;

	public static String Error_NotExistsUser_YMSG;

	public static String Error_InternalError_YMSG;

	public static String Error_ChangeUserName_YMSG;

	public static String Error_EnterPassword_YMSG;

	public static String Error_EnterConfirm_YMSG;

	public static String Error_EnterExternalID_YMSG;

	public static String Error_CorrectConfirm_YMSG;
	
	public static String Error_SeveralIsuues_Occurred_YMSG;

	public static String Error_CouldNotChangePassword_YMSG;

	public static String Error_ChangePasswordError_XTIT;

	public static String Info_PasswordChanged_YMSG;

	public static String Info_ResetConnectAttemts_YMSG;

	public static String Info_DeactivateUser_YMSG;
	
	public static String CANCEL_SESSION_DESC_xtxt;

	public static String CASE_SENSITIVE_xcol;

	/**
	 * The properties key has to use exactly this spelling. Renaming the field without renaming its
	 * key, or the reverse, leaves the field with the missing-message text, and NLS assigns nothing
	 * from a key that no field matches.
	 */
	public static String ChaangePasswordAction_Change_Password_XTOL;

	public static String Error_CouldNotCreateRole_YMSG;

	public static String Error_CouldNotModifyRole_YMSG;

	public static String Error_CouldNotOpenRole_YMSG;
	
	public static String Error_CouldNotOpenUser_YMSG;

	public static String Error_MissingRoleName_YMSG;

	public static String Error_MissingGlobalID_YMSG;

	public static String Info_RoleCreated_YMSG;

	public static String Info_RoleModified_YMSG;

	public static String Warning_RoleCreated_YMSG;

	public static String Warning_RoleModified_YMSG;

	public static String Error_DuplicateRole_YMSG;

	public static String Error_NotExistsRole_YMSG;

	public static String Error_ChangeRoleName_YMSG;

	public static String Error_EnterGlobalID_YMSG;

	public static String Error_NotAuthorized_YMSG;

	public static String Error_RolesCouldNotBeGranted_YMSG;

	public static String Error_PrivilegesCouldNotBeGranted_YMSG;

	public static String Error_NotExistsPrivilege_YMSG;
	
	public static String Error_Job_Execute_YMSG;
	
	public static String Error_Rollback_YMSG;

	public static String Error_SQL_Operation_YMSG;

	public static String No_UserDefinition_Found_YMSG;

	public static String No_RoleDefinition_Found_YMSG;
	
	public static String ACTIVATION_REPO_DESC_xtxt;
	
	public static String AUDIT_ACTION_DESCRIPTION_xcol;
	
	public static String AUDIT_ACTION_xcol;
	
	public static String AUDIT_POLICIES_SECTION_xtit;
	public static String AUDIT_POLICY_INVALID_ACTION_ON_OBJECT_xmsg;
	public static String AUDIT_POLICY_INVALID_OBJECT_xmsg;
	public static String AUDIT_POLICY_UNKNOWN_OBJECT_xmsg;
	public static String AUDIT_POLICY_UNKNOWN_USER_xmsg;
	
	public static String ENABLE_AUDIT_POLICY_DESC_xtxt;
	
	public static String ENTER_POLICY_NAME_xtxt;
	public static String ERROR_ACTIVATE_USER_xmsg;
	public static String ERROR_AUDIT_POLICY_INVALID_IDENTIFIER_xmsg;
	public static String ERROR_AUDIT_POLICY_NOT_UNIQUE_xmsg;
	
	/**
	 * Each AuditEvent_ field is loaded from its own key. This class keeps only the texts and no
	 * link from any audit event value to them, so a text for another event kind needs both a field
	 * here and a key in the bundle.
	 */
	public static String AuditEvent_All_XTND;
	public static String AuditEvent_AuditConfiguration_XTND;
	public static String AuditEvent_Backup_Deletion_XTND;
	public static String AuditEvent_DDL_XTND;
	public static String AuditEvent_DML_XTND;
	public static String AuditEvent_Grant_XTND;
	public static String AuditEvent_MultiDB_XTND;
	public static String AuditEvent_Procedure_XTND;
	public static String AuditEvent_Repository_XTND;
	public static String AuditEvent_Session_XTND;
	public static String AuditEvent_SetLicense_XTND;
	public static String AuditEvent_StructuredPrivilege_XTND;
	public static String AuditEvent_UnsetLicense_XTND;
	public static String AuditEvent_UserMgmt_XTND;
	public static String AuditEventSelectionDialog_EDIT_AUDIT_ACTION_DESCRIPTION_ymsg;
	public static String AuditLogDialog_ymsg;

	public static String AuditLogTimeSelect_xtit;
	public static String AuditLogTruncate_xtol;
	public static String AuditLogTruncateSuccess_xmsg;

	public static String AuditPoliciesConfigurationSection_DUPLICATE_AUDIT_POLICY_ACTION_xbut;
	public static String Authorization_XTND;
	
	public static String UNSET_SYSTEM_LICENCE_DESC_xtxt;
	public static String UPDATE_DESC_xtxt;
	public static String Users_XTND;
	
	
	public static String READ_ONLY_TEXT_XMSG;
	/**
	 * Whitespace between the type and the name, as in this declaration and some others below, does
	 * not matter. The reflected field name, and therefore the key NLS looks for, is
	 * REMOVE_AUDIT_POLICY_ACTION_xbut.
	 */
	public static String  REMOVE_AUDIT_POLICY_ACTION_xbut;
	public static String REMOVE_BUTTON_xtol;
	public static String REMOVE_xbut;
	public static String Roles_XTND;
	public static String Connection_Message_XTIT;
	
	public static String Authorization_Job_Running_YLOG;
	public static String AuthorizationDeleteHandler_ERROR_CLOSE_EDITOR_notr;
	public static String AuthorizationPlugin_OPEN_CONNECTION_xtit;
	public static String Job_RemovingPendingItem_XTIT;
	public static String Job_FetchingChildren_XTIT;
	public static String FETCH_OBJ_xmit;
	public static String FETCH_OBJECTS_xbli;
	public static String Find_Principal_XMIT;
	public static String SecurityCockpitEditor_CREATE_NEW_PAGE_KEY_QUESTION_ymsg;
	public static String SecurityCockpitEditor_CREATE_NEW_PAGE_KEY_xtit;
	public static String SecurityCockpitEditor_CREATE_NEW_PAGE_KEY_xtol;
	
	public static String SecurityCockpitEditor_TRUNCATE_AUDIT_TRAIL_BACKUP_xmsg;
	public static String SecurityCockpitEditor_TRUNCATE_AUDIT_TRAIL_xtit;
	public static String Select_Role_XTIT;
	public static String Select_User_XTIT;
	public static String Select_CatalogObject_XTIT;
	
	public static String Select_SystemPrivilege_XTIT;
	public static String Select_StructPrivilege_XTIT;
	public static String Select_PackagePrivilege_XTXT;

	public static String Add_ApplicationPrivilege_XMIT;
	public static String Add_CatalogObject_XMIT;
	public static String Add_Role_XMIT;
	public static String Add_SystemPrivilege_XMIT;
	public static String Add_StructPrivilege_XMIT;
	public static String Add_PackagePrivilege_XMIT;
	public static String Add_User_xmit;

	public static String ADD_ACTION_xbut;

	public static String ADD_AUDIT_POLICY_ACTION_xbut;

	public static String ADD_CERT_BUTTON_xtol;
	
	public static String ADD_ITEM_xbut;
	
	public static String ADD_SAML_IP_ALREADY_EXISTS_xmsg;
	public static String ADD_SAML_IP_MISSING_FIELDS_xmsg;
	public static String ADD_xbut;

	public static String ADD_CERT_MANUALLY_xbut;

	public static String Preparation_Opening_Connection_YMSG;
	public static String Preparation_Populating_Role_YMSG;
	public static String Preparation_Populating_User_YMSG;
	public static String Preparation_YMSG;
	public static String Privileges_For_XTIT;

	public static String Privileges_XFLD;
	
	public static String ReactivateUserAction_ActivateUser_Question_XTXT;
	
	public static String ReactivateUserAction_ActivateUser_XTIT;
	public static String ReactivateUserAction_ActivateUser_XTOL;
	public static String ReactivateUserAction_DeactivateUser_Question_XTXT;
	public static String ReactivateUserAction_DeactivateUser_XTIT;
	public static String ReactivateUserAction_DeactivateUser_XTOL;

	
	/**
	 * Distinct from ChaangePasswordAction_Change_Password_XTOL declared earlier. The two names
	 * differ by one letter, so each field is bound to its own key, and changing one key's text
	 * leaves the other field as loaded.
	 */
	public static String ChangePasswordAction_Change_Password_XTOL;

	public static String Repository_GeneralText_XTXT;
	public static String Repository_Imported_PackagesText_XTXT;
	
	public static String Warning_PrivilegesAreMissing_xtol;
	public static String  Warning_ObjectPrivilegesIsMissing_xtol;
	public static String Warning_PackagePrivilegesIsMissing_xtol;
	public static String Warning_UserPrivilegesIsMissing_xtol;
	public static String	WILDCARD_MAPPING_xtol;
	public static String WRONG_OBJECT_FOR_PRIVILEGES_ymsg;

	public static String Continue_XTND;
	public static String Pending_XTND;
	public static String Open_Button_xbut;

	public static String Open_Role_Definition_YMSG;

	public static String Open_User_Definition_YMSG;

	public static String Open_XMIT;
	public static String Opening_Editor_YMSG;
	public static String Target_User_xcol;
	public static String Tenant_XTND;
	
	public static String DefaultCatalog_XTND;
	public static String MISCELLANEOUS_XGRP;
	public static String MISSING_PRIVILEGES_SECURITY_COCKPIT_ymsg;

	public static String Principal_Completion_YMSG;
	public static String CouldNotAddCatalogObject_XMSG;

	public static String CouldNotRetrieveUser_XMSG;
	public static String Role_Completion_YMSG;
	public static String User_Completion_YMSG;
	public static String User_Privilege_Attach_Debugger_xtol;
	public static String User_Privileges_xtbs;
	public static String CatalogObject_Completion_YMSG;

	public static String CERTIFICATE_BUTTON_xtol;

	public static String CERTIFICATE_xbut;
	public static String CHANGE_PASSOWRD_xtit;
	public static String CHANGE_PERSISTENCE_ENCRYPTION_xtxt;
	public static String CHOOSE_USER_PARAMETER_xmsg;
	public static String StructPriv_Completion_YMSG;
	public static String ApplicationPriv_Completion_YMSG;
	public static String Data_Is_Loading_xtxt;
	public static String Find_CatalogObject_YINS;

	public static String Find_Principal_YINS;
	public static String Find_Role_YINS;
	public static String Find_User_YINS;
	public static String Find_SysPrivilege_YINS;
	public static String Find_PackagePrivilege_YINS;
	public static String Find_AnalyticPrivilege_YINS;

	public static String ForcePasswordChange_FORCE_PASSSWORD_CHANGE_xckl;
	public static String ForcePasswordChange_FORCE_PASSSWORD_CHANGE_xtol;
	public static String Select_ApplicationPrivilege_XTIT;
	public static String GeneralSection_XTIT;
	public static String GLOBAL_AUDIT_CONFIG_SECTION_xtit;
	public static String GLOBAL_AUDIT_SETTINGS_xgrp;
	public static String Roles_XTIT;
	
	public static String Role_XCOL;
	public static String Role_XTIT;
	public static String Description_XTIT;
	public static String Object_XTIT;
	public static String OLD_PASSWORD_xfld;
	public static String Grantor_XTIT;
	public static String GrantOption_XTIT;
	public static String Privileges_XTIT;
	public static String Assignments_XTIT;
	public static String ContainedRoles_XTIT;
	public static String ContainedIn_XTIT;
	public static String NewUser_XTIT;
	public static String NewRestrictedUser_XTIT;
	public static String NewRole_XTIT;
	public static String NO_OBJS_FOUND_xbli;

	public static String SystemPrivilege_XTIT;
	public static String AnalyticPrivilege_XTIT;
	
	public static String SystemPrivileges_XTBS;
	public static String PartOfRoles_XTIT;
	
	
	/**
	 * These are three separate keys read into three fields. This class makes no choice among them
	 * by count, so the code that displays them decides which one applies.
	 */
	public static String NoRole_XTOL;
	public static String OneRole_XTOL;
	public static String OPEN_SSL_CRYPTO_PROVIDE_xlst;
	public static String MANDATOR_INPUT_FIELD_xtol;
	public static String ManyRoles_XTOL;
	public static String MINIMAL_PASSWORD_LENGTH_xfld;
	public static String MINIMAL_PASSWORD_LENGTH_xtol;
	public static String MISSING_OBJECT_INFORMATION_REPOSITORY_ymsg;
	public static String Details_For_XTIT;
	public static String PackagePriv_Completion_YMSG;

	
	
	public static String ToolTip_XTOL;
	public static String EnterRoleName_XTOL;
	public static String EnterSchemaName_XTOL;
	public static String SetSchemaName_XBUT;
	
	public static String EnterDescriptionForRole_XTOL;
	public static String EnterDescriptionForUser_XTOL;
	public static String Package_Native_XTIT;
	public static String Package_Imported_XTIT;
	public static String Package_Privilege_XTBS;
	public static String Deploy_XMIT;
	public static String REFRESH_xmit;
	public static String UserName_XFLD;
	public static String Error_User_Name_Invalid_Start_YMSG;
	public static String Error_UserName_Too_Long_YMSG;
	public static String UserNameHint_XMSG;
	public static String UserType_XFLD;
	public static String UserForceFirstPasswordChange_XFLD;
	public static String UserForceFirstPasswordChange_XTOL;
	public static String UserForceFirstPasswordChangeYES_XFLD;
	public static String UserForceFirstPasswordChangeNO_XFLD;
	public static String UserForceFirstPasswordChangeYES_XTOL;
	public static String UserForceFirstPasswordChangeNO_XTOL;

	/**
	 * The status and cause texts from here on are plain strings loaded by key. This class holds no
	 * mapping from a user's status value to any of them.
	 */
	public static String UserStatus_Cause_Outside_Validity_XFLD;
	public static String UserStatus_Cause_Explicite_XFLD;
	public static String UserStatus_Cause_Attempts_XFLD;
	public static String UserStatus_Cause_Cannot_Activated_XFLD;
	public static String UserStatus_Text_Deactivated_XFLD;
	public static String UserStatus_Text_Suspect_XFLD;
	public static String UserStatus_Text_Inactive_XFLD;
	public static String UserStatus_XFLD;
	public static String UserStatus_Cause_Expired_XFLD;
	public static String UserTypeExternal_XFLD;
	public static String UserTypeInternal_XFLD;
	public static String UserTypePassword_XFLD;
	public static String UserTypeKerberos_XFLD;
	public static String UserTypeSaml_XFLD;
	public static String UserTypeGlobal_XFLD;
	public static String UserTypeX509_XFLD;
	public static String UserTypeSapLogon_XFLD;
	public static String UserTypeSapAssertion_XFLD;
	public static String Password_XFLD;
	public static String ConfirmPassword_XFLD;
	
	public static String ExternalID_XFLD;
	public static String Client_XFLD;
	public static String ClientHelp_XFLD;
	public static String RoleName_XFLD;
	public static String SchemaName_XFLD;
	public static String RoleType_XFLD;
	public static String RoleTypeInternal_XFLD;
	public static String RoleTypeGlobal_XFLD;
	
	
	public static String GlobalAuditingConfigurationSection_GLOBAL_AUDIT_ENABLE_xtol;

	public static String GlobalAuditingConfigurationSection_GLOBAL_AUDIT_TARGET_xtol;

	public static String GlobalAuditingConfigurationSection_GLOBAL_AUDIT_TEXT_FILE_xtol;
	
	public static String GlobalID_XFLD;
	public static String Description_XFLD;
	public static String DescriptionHint_XMSG;
	public static String CreatedOn_XFLD;
	public static String CreatedBy_XFLD;
	public static String ENGINE_CRYPTO_PROVIDER_CHOICE_xgrp;
	public static String ENGINE_CRYPTO_PROVIDER_CHOICE_xtol;

	public static String ChangedOn_XFLD;
	public static String ChangedBy_XFLD;
	public static String Identified_XFLD;
	public static String IDENTY_PROVIDER_xckl;
	public static String IDENTY_PROVIDER_xcol;
	public static String IMPORT_REPO_DESC_xtxt;
	public static String INALID_OLD_PASSWORD_xmsg;

	public static String INFO_AUDIT_CHANGE_SUCCESS_xmsg;

	public static String INFO_CHANGE_PASSWORD_POLICY_xmsg;

	public static String INFO_SAML_IDP_SAVED_xmsg;

	public static String INSERT_DESC_xtxt;

	public static String INVALID_DN_xmsg;
	public static String GrantedRoles_XTBS;
	public static String UserDeactivationCause_XFLD;
	public static String UserDeactivationTime_XFLD;
	public static String ERROR_NO_AUTH_MECHANISM_xmsg;
	public static String ENTER_AUTH_MECHANISM_xtol;
	
	public static String ENTER_BLACKLISTED_WORD_xtxt;

	public static String ENTER_OLD_PASSWORD_xtxt;

	public static String Grantable_XFLD;
	public static String NotGrantable_XFLD;
	public static String Privileges_For_Native_XFLD;
	public static String Privileges_For_Imported_XFLD;
	public static String Yes_XRBL;
	public static String No_XRBL;
	public static String Delete_XTIT;
	public static String User_Role_Editor_Warning_YMSG;
	
	public static String FREE_FORM_ENTER_USER_xtol;
	public static String UserLockForTime_XRBL;
	public static String UserLockSettings_XGRP;
	public static String UserParameterUserBrowserSection_WARNING_USER_PARAM_SAVE_xmsg;
	public static String UserParameterViewer_Parameter_xcol;
	public static String UserParameterViewer_Value_xcol;
	public static String UserValidFrom_XFLD;
	public static String UserValidFrom_xtol;
	public static String UserValidUntil_XFLD;
	public static String UserValidUntil_xtol;
	public static String Details_XTIT;
	public static String Delete_Not_Allowed_YMSG;
	public static String Delete_Question_User_YMSG;
	public static String Delete_Question_Role_YMSG;
	public static String Delete_Multiple_YMSG;
	public static String Delete_Error_YMSG;
	public static String DELETE_ACTION_xbut;
	public static String DELETE_BLACKLISTED_WORD_xtol;
	public static String DELETE_BACKUP_CATALOG_xtxt;
	public static String DELETE_DESC_xtxt;
	public static String DELETE_ITEM_xbut;
	public static String DELETE_POLICIES_CONFIRAMTION_xmsg;
	public static String DELETE_POLICIES_xtit;
	/**
	 * As a compile-time constant, this already holds its value before any static initializer code
	 * runs, even though it is declared among the text fields. Being private and final, it is not
	 * treated as a message field by NLS. NLS turns the base name into the classpath resource
	 * com/sap/ndb/studio/authorization/i18n/resources.properties and also looks for locale
	 * variants such as resources_de.properties when the locale in effect is de.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.authorization.i18n.resources"; //$NON-NLS-1$
	
	
	public static String DELETE_PROVIDER_xtit;
	public static String DELETE_PROVIDERS_xtit;

	public static String DELETE_USER_CONFIRMATION_xtit;

	public static String DELETE_USER_QUESTION_xmsg;
	public static String DELETEBLACKLISTED_WORD_CONFIRM_xmsg;
	public static String DELETEBLACKLISTED_WORD_CONFIRM_xtit;
	public static String DELTE_USER_PARAMETER_xtol;
	public static String DISABLE_AUDIT_POLICY_DESC_xtxt;
	public static String DISCONNECT_SESSION_DESC_xtxt;
	public static String Job_Is_Running_YMSG;
	public static String Rename_Object_XTIT;
	public static String Drop_Object_XTIT;
	public static String ANALYTIC_PRIVILGES_XTBS;
	public static String ANY_xcol;
	
	public static String SQLPrivilege_XTBS;
	public static String ChangePassword_0_XFLD;
	public static String ChangePassword_1_XTOL;
	
	
	public static String CLOSE_RESULT_notr;
	public static String CLOSE_STMT_notr;

	public static String Error_User_Name_IsInvalid_ToolTip_XTOL;

	/**
	 * Shares its prefix with Error_User_Name_Invalid_Start_YMSG but reads its own key. The two
	 * texts are therefore kept as separate bundle entries and can differ.
	 */
	public static String Error_User_Name_Invalid_Start_XTOL;

	public static String Error_Wrong_Password_Layout_ToolTip_XTOL;

	public static String Error_Wrong_Password_Quotation_Mark_ToolTip_XTOL;

	public static String  Error_UserName_Too_Long_XTOL;

	public static String Error_MinimalPasswordToolTip_XTOL;

	public static String Error_Role_Name_With_Spaces_ToolTip_XTOL;

	public static String Error_Role_Name_Invalid_Start_ToolTip_XTOL;

	public static String Error_Role_Name_Too_Long_ToolTip_XTOL;

	public static String Error_Ip_Name_IsInvalid_ToolTip_XTOL;

	public static String Error_Ip_Name_Invalid_Start_XTOL;

	public static String  Error_Ip_Name_Too_Long_XTOL;

	public static String Error_Role_Name_With_Spaces_YMSG;

	public static String Error_Role_Name_Invalid_Start_YMSG;

	public static String  Error_Role_Name_Too_Long_YMSG;
	public static String Error_ClientWrongLength_ToolTip_XTOL;
	public static String ERROR_FETCH_OBJECTS_xmsg;
	public static String ERROR_FETCH_PRINCIPALS_xmsg;
	public static String ERROR_FETCH_xmsg;
	public static String ERROR_FETCHING_CHILDREN_xmsg;
	public static String ERROR_MISSING_SAML_CONFIG_xmsg;
	public static String ERROR_MISSING_X509_CONFIG_xmsg;
	public static String ERROR_MISSING_SAML_EXTERNAL_ID_xmsg;
	public static String ERROR_MODIFY_AUTHENTICATION_METHOD_xtol;
	public static String ERROR_OPEN_AUDIT_EDITOR_xmsg;
	public static String ERROR_OPEN_USER_EDITOR_xmsg;
	public static String ERROR_OPEN_ROLE_EDITOR_xmsg;
	public static String ERROR_OPEN_SQL_xmsg;
	public static String ERROR_REPOSITORY_PRIVILEG_XMSG;

	public static String ERROR_READING_GLOBAL_AUDIT_SETTING_xmsg;

	public static String ERROR_READING_PRIVILEGES_xmsg;

	public static String ERROR_WRONG_FORMATED_DN_xmsg;

	public static String ERROR_WRONG_PASSWORD_QUOTATION_MARK_YMSG;

	public static String EXECUTE_DESC_xtxt;
	
	public static String EXTERNAL_IDENTITY_xcol;
	public static String EXTERNAL_SAML_ID_xtol;
	
	public static String CONF_SAML_ID_PROVIDER_xtol;
	public static String CONFIGURE_SAML_IDENTITIES_xtit;
	public static String CONFIGURE_X509_IDENTITIES_xtit;
	public static String CONFIGURE_X509_IDENTITIES_xtol;

	public static String  CONFIGURE_XLNK;

	public static String CONFIRM_DELETION_PROVIDERS_xmsg;
	public static String CONNECT_DESC_xtxt;

	public static String CONTAINED_IN_PASSWORD_xcol;
	public static String CREATE_BLACKLISTED_WORD_xtol;

	public static String CREATE_ROLE_DESC_xtxt;

	public static String CREATE_STRUCT_PRIV_DESC_xtxt;

	public static String CREATE_TABLE_DESC_xtxt;
	public static String CREATE_VIEW_DESC_xtxt;

	public static String CREATE_PROCEDURE_DESC_xtxt;

	public static String CREATE_USER_DESC_xtxt;
	public static String SAML_CONFIG_MISSING_AUTH_xmsg;
	public static String SAML_ENABLE_CRATE_USER_xtol;

	public static String SAML_ENABLED_xfld;

	public static String SAML_ENTITY_ID_xcol;
	public static String SAML_CREATE_USER_xcol;

	public static String SAML_ID_PROVIDER_xmsg;
	public static String SAML_ID_SELECTION_DIALOG_xtit;
	public static String SAML_IDP_ADD_xtol;

	public static String SAML_IDP_DELETE_xtit;

	public static String SAML_IDP_DELETE_xtol;
	public static String SAML_IDP_DELETE_ymsg;

	public static String SAML_IDP_EDITOR_PAGE_xtit;

	public static String SAML_PROVIDER_ISSUER_xfld;
	public static String SAML_PROVIDER_ISSUER_xtol;
	public static String SAML_PROVIDER_MANUAL_DN_xrbl;
	public static String SAML_PROVIDER_NAME_xfld;
	public static String SAML_PROVIDER_NAME_xtol;
	public static String SAML_PROVIDER_OPEN_FILE_xbut;
	public static String SAML_PROVIDER_READ_CERT_xrbl;
	public static String SAML_PROVIDER_SUBJECT_xfld;
	public static String SAML_PROVIDER_SUBJECT_xtol;
	public static String SAML_READ_ERROR_xmsg;
	public static String SAML_SAVE_IP_MULTI_ERRORS_xmsg;
	public static String SAP_CRYPTO_PROVIDER_xlst;
	public static String EDIT_SAML_PROVIDER_SELECTION_xmsg;
	public static String EDIT_SAML_PROVIDER_xtit;

	public static String EDIT_USER_xtit;

	public static String EDIT_ROLE_xtit;

	public static String COPY_USER_xtit;

	public static String ADD_SAML_PROVIDER_xtit;

	public static String ADD_USER_PARAMETER_xtol;

	public static String ALL_ACTION_DESC_xtxt;

	public static String ALTER_STRUCT_PRIV_DESC_xtxt;

	public static String ALTER_TABLE_DESC_xtxt;
	
	public static String ALTER_USER_DESC_xtxt;
	public static String APPLICATION_PRIVILGES_XTBS;

	public static String ApplicationPrivilege_XTIT;

	public static String AUDIT_EDITOR_PAGE_xtit;
	public static String AUDIT_EVENTS_SELECTION_xtit;
	public static String AUDIT_POLICY_EVENT_STATUS_xcol;
	public static String AUDIT_POLICY_EVENTS_xcol;

	public static String AUDIT_POLICY_EXCLUDE_USER_xtxt;

	public static String AUDIT_POLICY_INCLUDE_USER_xtxt;
	
	public static String AUDIT_POLICY_EXCLUDE_USER_xrbl;

	public static String AUDIT_POLICY_INCLUDE_USER_xrbl;

	public static String AUDIT_POLICY_NAME_xcol;

	public static String AUDIT_POLICY_PRIORITY_xcol;

	public static String AUDIT_POLICY_STATE_xcol;

	public static String AUDIT_POLICY_SUBJECT_xcol;

	public static String AUDIT_POLICY_TARGET_xcol;

	public static String SAML_START_READING_xmsg;

	public static String SAVE_AUDIT_POLICIES_xtit;

	public static String ISSUER_DN_xcol;

	public static String PROVIDER_ID_xcol;

	public static String SUBJECT_DN_xcol;

	public static String SECURITY_COCKPIT_SELECTION_FAILURE_xmsg;

	public static String SECURITY_COCKPIT_SELECTION_FAILURE_xtit;

	public static String SECURITY_COCKPIT_TREE_ELEMENT_XTND;

	/**
	 * The same text is also reachable as RESOURCE_BUNDLE.getString("SECURITY_COCKPIT_xtit"). That
	 * lookup throws MissingResourceException when the key is absent, whereas this field holds the
	 * missing-message text in that case.
	 */
	public static String SECURITY_COCKPIT_xtit;

	public static String SECURITY_COCKPIT_xtbs;

	public static String SELECT_DESC_xtxt;

	public static String SELECTED_ITEMS_xmsg;

	public static String SET_SYSTEM_LICENCE_DESC_xtxt;

	public static String SHOW_OBJECTS_TO_DELETE_xmsg;

	public static String SYSTEM_CONF_CHANGE_DESC_xtxt;

	public static String DO_NOT_SHOW_THE_DIALOG_AGAIN_XMSG;

	public static String DROP_ROLE_DESC_xtxt;

	public static String DROP_STRUCT_PRIV_DESC_xtxt;
	public static String DROP_TABLE_DESC_xtxt;
	public static String DROP_VIEW_DESC_xtxt;
	public static String DROP_PROCEDURE_DESC_xtxt;

	public static String DROP_USER_DESC_xtxt;

	public static String READ_SAML_CONFIG_JOB_xmsg;
	public static String READ_SAML_SERVER_CERT_xbut;

	public static String REENCRYPTION_WARNING_ydes;
	public static String RENAME_DATABASE_DESC_xtxt;
	public static String REVOKE_ANY_DESC_xtxt;

	public static String REVOKE_APPLICATION_PRIV_DESC_xtxt;
	public static String REVOKE_PRIVILEGE_DESC_xtxt;
	public static String REVOKE_ROLE_DESC_xtxt;

	public static String REVOKE_STRUCT_PRIV_DESC_xtxt;

	public static String COULD_NOT_OPEN_CONNECTION_notr;

	public static String AUDIT_STATE_DISABLED_xlst;

	public static String AUDIT_STATE_ENABLED_xlst;

	public static String AUTID_TARGET_DATABASE_xlst;

	public static String AUTID_TARGET_FILE_xlst;
	public static String AUTID_TARGET_SYSLOG_xlst;
	public static String AUTID_TARGET_SYSLOG_INDIVIDUAL_xlst;
	
	/**
	 * Each of these names differs from the matching field declared earlier only in its ending, yet
	 * the ending is part of the key. GlobalAuditingConfigurationSection_GLOBAL_AUDIT_ENABLE_xfld
	 * and GlobalAuditingConfigurationSection_GLOBAL_AUDIT_ENABLE_xtol are therefore two entries
	 * that must both exist in the bundle.
	 */
	public static String GlobalAuditingConfigurationSection_GLOBAL_AUDIT_ENABLE_xfld;
	public static String GlobalAuditingConfigurationSection_GLOBAL_AUDIT_TARGET_xfld;
	public static String GlobalAuditingConfigurationSection_GLOBAL_AUDIT_TEXT_FILE_xfld;

	public static String GlobalAuditingConfigurationSection_LEVEL_AUDIT_TARGETS_xtol;
	public static String GRANT_ANY_DESC_xtxt;
	public static String GRANT_APPLICATION_PRIV_DESC_xtxt;
	public static String GRANT_PRIVILEGE_DESC_xtxt;
	public static String GRANT_ROLE_DESC_xtxt;
	public static String GRANT_STRUCT_PRIV_DESC_xtxt;
	public static String Package_XTIT;
	public static String PASSWORD_BLACKLIST_xtit;

	public static String PASSWORD_POLICY_xtit;
	
	public static String PASTE_AUDIT_POLICY_xtit;
	public static String AUDIT_POLICY_TARGET_OBJECTS_xtit;
	public static String AUDIT_POLICY_TRAIL_xcol;

	public static String AUDIT_USER_EXCLUDE_xlst;
	public static String AUDIT_USER_INCLUDE_xlst;
	public static String BLACKLISTED_WORD_xcol;
	public static String SAPSystemLicensePage_ERROR_WHILE_READING_LICENSE_xmsg;
	public static String SAPSystemLicensePage_ERROR_WHILE_RESETTING_LICENSE_xmsg;
	public static String SAPSystemLicensePage_LICENSE_OPERATION_READ_XTIT;

	public static String ERROR_WRONG_VERSION_XTXT;

	public static String ERROR_NO_XMI_notr;

	public static String ERROR_NON_EXISTING_LICENSE_FILE_xmsg;

	public static String ERROR_NOT_AUTHORIZED_XTXT;

	public static String OPERATION_CANCELED_xmsg;

	public static String Error_Engine_Connection_YMSG;

	public static String CURRENT_LICENSE_KEY_XGRP;
	public static String Current_License_Info_YMSG;

	public static String Start_Date_YMSG;
	public static String System_Id_YMSG;
	public static String Installation_Number_YMSG;
	public static String System_Number_YMSG;

	public static String Delete_License_Key_Note_XMSG;

	public static String Delete_License_Key_Question_XMSG;
	public static String Delete_License_Key_XBUT;

	public static String DeletePrincipalDialog_CASCADE_xrbl;

	public static String DeletePrincipalDialog_RESTRICT_xrbl;
	public static String DeletePrincipalDialog_WARN_INCOMPLETE_OBJECT_LIST_ymsg;

	public static String DeletePrincipalDialog_WARN_RESULT_LIMIT_xmsg;
	public static String LICENSE_EXPORT_MEASUREMENT_XTOL;

	public static String  LICENSE_IS_INVALID_YMSG;

	public static String LICENSE_MEMORY_AMOUNT_EXCEEDED_ymsg;
	public static String LICENSE_MEMORY_CONSUMPTION_YTXT;

	public static String USED_LICENSE_MEMORY_CONSUMPTION_YTXT;
	public static String NON_BW_USED_LICENSE_MEMORY_CONSUMPTION_YTXT;
	public static String BW_ONLY_LICENSE_MEMORY_CONSUMPTION_YTXT;

	public static String LICENSED_MEMORY_XTXT;

	public static String DEVELOPMENT_LICENSE_TYPE_xmsg;

	public static String ENORCED_LICENSE_TYPE_xmsg;
	public static String Temporary_YMSG;
	
	public static String Permanent_YMSG;
	public static String PermanentLock_XRBL;
	public static String PermanentLock_XTOL;

	public static String PersistenEncryptionEditorPage_SUCCESS_PAGE_ENCRYPT_KEY_xmsg;

	public static String ERR_INTERNAL_xmsg;

	public static String SAML_IDP_IMPORTE_xtol;

	public static String SAML_IDP_INPUT_xmsg;

	public static String Save_Button_xbut;

	public static String  ShowRoleSection_REPO_ROLE_EDIT_xtol;

	public static String ShowRoleSection_REPO_ROLE_xtxt;

	public static String Expiration_Date_YMSG;
	public static String SYSTEM_MEASUREMENT_XGRP;
	public static String SYSTEM_USER_XFLD;

	public static String EXPORT_LICENSE_COST_XBUT;
	public static String EXPORT_REPO_DESC_xtxt;

	public static String REQUEST_LICENSE_KEY_XGRP;

	public static String REQUIRED_CHAR_TYPE_xfld;

	public static String RESTRICTED_USER_xckl;

	public static String RESTRICTED_USER_xtol;

	public static String RESTRICTED_USER_MODIFIER_xmsg;

	public static String RESTRICTED_USER_CLIENT_CONNECT_xckl;

	public static String  RESTRICTED_USER_CLIENT_CONNECT_xtol;

	public static String Request_License_Key_Info_YMSG;

	public static String Hardware_Id_YMSG;

	public static String UPLOAD_LICENSE_KEY_XBUT;

	public static String Invalid_License_Type_XMSG;

	public static String MEASUREMENT_ERROR_xmsg;
	public static String UNDEFINED_XTXT;
	public static String UNKNOWN_PRIVILEGE_notr;
	public static String UNLIMITED_LICENSE_XTXT;

	public static String Simple_Open_Button_xbut;
	public static String ERROR_EMPTY_LICENSE_FILE_xmsg;
	public static String ERROR_READING_LICENSE_FILE_xmsg;
	public static String Install_License_Key_XTIT;
	public static String Install_License_Key_Text_XTXT;
	public static String Error_Install_License_Key_YMSG;
	public static String ErrorValidFrom_xmsg;
	public static String ErrorValidUntil_xmsg;
	public static String SQL_ERROR_INSTALLING_LICENSE_xmsg;
	public static String SQL_ERROR_UNINSTALLING_LICENSE_xmsg;
	public static String ERROR_JDBC_CONNECTION_MISSING_xmsg;
	public static String ERROR_DATA_MODEL_MISSING_ENGINE_xmsg;

	public static String CLEANUP_DATABASE_RESOURCES_XMSG;
	public static String INVALID_COMMAND_xmsg;

	public static String INVALID_OBJECT_SYNTAX_xmsg;
	public static String SQL_EXECUTING_XMSG;
	public static String SQL_CANCEL_TIMEOUT_XMSG;
	public static String SQL_ERROR_READING_LICENSE_xmsg;

	public static String ERROR_READ_ACTIVATED_OBJECTS_xmsg;

	public static String ERROR_READ_CERT_FILE_xmsg;

	public static String ERROR_READ_CONN_USER_notr;
	public static String ERROR_READ_PASSWORD_POLICY_xmsg;

	public static String ERROR_READ_SAML_IP_xmsg;

	public static String ERROR_RESET_CONNECT_ATTEMPTS_xmsg;
	public static String CLOSE_CONNECTION_notr;
	public static String CLOSE_CONNECTION_JOB_xmsg;
	public static String NO_SAML_SUPPORT_xmsg;
	public static String MULTIDB_ALTER_DATABASE_xtxt;
	public static String MULTIDB_CREATE_DATABASE_xtxt;
	public static String MULTIDB_DROP_DATABASE_xtxt;
	public static String MULTIDB_RENAME_DATABASE_xtxt;
	public static String MULTIDB_START_DATABASE_xtxt;
	public static String MULTIDB_STOP_DATABASE_xtxt;
	public static String MULTIPLE_ERROR_OP_xmsg;
	public static String ERROR_DEACTIVATE_USER_xmsg;
	public static String ERROR_DELETE_SAML_PROVIDER_xmsg;
	public static String		ERROR_ADD_SAML_PROVIDER_xmsg;

	public static String ERROR_CHANGE_SAML_PROVIDER_xmsg;
	public static String ERROR_INVALID_RANGE_xmsg;
	public static String ERROR_INVALID_URL_XMSG;
	public static String ERROR_ISSUER_TOO_LONG_xtol;
	public static String ERROR_LOADING_EXTENSION_notr;
	
	public static String ERROR_PASTE_POLICY_ymsg;
	
	public static String ERROR_POPULATE_USER_notr;
	public static String ERROR_TOO_LARGE_LICENSE_FILE_xmsg;
	public static String ERROR_SAML_IDP_FETCH_xmsg;
	public static String ERROR_SUBJECT_TOO_LONG_xtol;
	public static String ERROR_UNSUPPORTED_CONTENT_TYPE_XMSG;
	public static String EMFModelExecutor_EXECUTE_JOB_ASYNC_xtit;
	public static String LOWERCASE_xckl;
	public static String LOWERCASE_xtol;
	public static String NUMBERS_xckl;
	public static String NUMBERS_xtol;
	public static String PASSWORD_LAYOUT_xfld;
	public static String PASSWORD_LAYOUT_xtol;
	public static String SPECIAL_CHAR_xckl;
	public static String SPECIAL_CHAR_xtol;
	public static String UPPERCASE_xckl;
	public static String UPPERCASE_xtol;
	public static String FAILED_LOGON_ATTEMPTS_xfld;
	public static String FAILED_LOGON_ATTEMPTS_xtol;
	public static String FORCE_REENCRYPTION_xckl;
	
	public static String FREE_FORM_ENTER_OBJECT_xtol;

	public static String INITIAL_PASSWORD_LIFETIME_xfld;
	public static String INITIAL_PASSWORD_LIFETIME_xtol;
	public static String LAST_USED_PASSWORD_xfld;
	public static String LAST_USED_PASSWORD_xtol;

	public static String MAXIMUM_PASSWORD_LIFETIME_xfld;
	public static String MAXIMUM_PASSWORD_LIFETIME_xtol;
	public static String MINIMUM_PASSWORD_LIFETIME_xfld;
	public static String MINIMUM_PASSWORD_LIFETIME_xtol;
	public static String PASSWORD_EXPIRATION_WARNING_xfld;
	public static String PASSWORD_EXPIRATION_WARNING_xtol;
	public static String PER_AUDIT_LEVEL_TRACE_SETTINGS_xgrp;
	public static String PERSISTENCE_ENCRYPTION_HOST_xcol;
	
	public static String PERSISTENCE_ENCRYPTION_SERVICE_xcol;
	public static String PERSISTENCE_ENCRYPTION_PORT_xcol;
	
	public static String PERSISTENCE_ENCRYPTION_START_DECRYPT_JOB_RUNNING_xtol;
	public static String PERSISTENCE_ENCRYPTION_START_DECRYPT_JOB_RUNNING_xtxt;
	public static String PERSISTENCE_ENCRYPTION_START_DECRYPT_SAVE_POINT_xtol;
	public static String PERSISTENCE_ENCRYPTION_START_DECRYPT_SAVE_POINT_xtxt;
	
	public static String PERSISTENCE_ENCRYPTION_START_ENCRYPT_JOB_RUNNING_xtol;
	
	public static String PERSISTENCE_ENCRYPTION_START_ENCRYPT_JOB_RUNNING_xtxt;

	public static String PERSISTENCE_ENCRYPTION_START_ENCRYPT_SAVE_POINT_xtol;

	public static String PERSISTENCE_ENCRYPTION_START_ENCRYPT_SAVE_POINT_xtxt;

	public static String PERSISTENCE_ENCRYPTION_STATE_xcol;

	public static String PERSISTENCE_ENCRYPTION_SUCCESS_CHANGE_ENCRYPTION_xmsg;

	public static String PERSISTENCE_ENCRYPTIONALL_DATA_DECRYPTED_xtol;
	public static String PERSISTENCE_ENCRYPTIONALL_DATA_DECRYPTED_xtxt;
	public static String PERSISTENCE_ENCRYPTIONALL_DATA_ENCRYPTED_xtol;
	public static String PERSISTENCE_ENCRYPTIONALL_DATA_ENCRYPTED_xtxt;
	/**
	 * The ending here is upper case, unlike LOWERCASE_xckl above. Because keys are case sensitive,
	 * the bundle entry must match this exact capitalization.
	 */
	public static String PERSISTENCE_ENCRYPTION_ACTIVATE_ENCRYPTION_XCKL;
	public static String PERSISTENCE_ENCRYPTION_ACTIVATE_ENCRYPTION_XTOL;
	public static String PERSISTENCE_ENCRYPTION_EDITOR_xtit;
	public static String PERSISTENCE_ENCRYPTION_ERROR_MISSING_RESOURCE_ADMIN_xmsg;
	public static String PERSISTENCE_ENCRYPTION_ERROR_READ_PERSISTENCE_xmsg;

	public static String PERSISTENCE_ENCRYPTION_TAB_ID_XTIT;

	public static String PERSISTENCE_ENCRYPTION_XTND;

	public static String UNUSED_PRODUCTIVE_LIFETIME_xfld;

	public static String UNUSED_PRODUCTIVE_LIFETIME_xtol;
	public static String USER_LOCK_TIME_xfld;
	public static String USER_LOCK_TIME_xtol;
	public static String USER_PARAMETER_CHANGED_XMSG;
	public static String USER_PARAMETER_XTBS;
	/**
	 * Once initializeMessages has run, none of the text fields is null: each holds either its
	 * bundle text or the missing-message text. Readers need no null check after the class has
	 * initialized, unless some code later assigns null.
	 */
	public static String USER_XTBS;
	
	
	public static String LICENSES_PRODUCT_NAME_xcol;
	public static String LICENSES_VALID_xcol;
	public static String LICENSES_PERMANENT_xcol;

	public static String LICENSES_PRODUCT_LIMIT_xcol;
	
	public static String LICENSES_END_DATE_xcol;
	public static String LICENSES_START_DATE_xcol;
	public static String LICENSES_HARDWARE_KEY_xcol;
	public static String LICENSE_SYSTEM_LICENSE_xtbs;
	public static String LICENSE_LICENSES_xtbs;
	public static String LICENSES_PRODUCT_DESCRIPTION_xcol;
	public static String LICENSES_PRODUCT_LIMIT_DESCRIPTION_xcol;
	public static String LICENSES_PRODUCT_USAGE_xcol;

	public static String LICENSES_GLAS_ID_xcol;
	
	public static String LICENSES_FIRST_INSTALLATION_TIME_xcol;
	
			
			/**
			 * The deeper indentation of this and the following declarations is layout only. They
			 * are members of Resources like the rest and are loaded the same way.
			 */
			public static String DYNAMIC_TIERING_CREATE_EXTENDED_STORAGE_xtxt;
			
			public static String DYNAMIC_TIERING_DROP_EXTENDED_STORAGE_xtxt;
			
			public static String DYNAMIC_TIERING_ALTER_EXTENDED_STORAGE_xtxt;
			
			
		public static String DATA_PROVISIONING_CREATE_REMOTE_SUBSCRIPTION_xtxt;
			
			public static String DATA_PROVISIONING_ALTER_REMOTE_SUBSCRIPTION_xtxt;
			
			public static String DATA_PROVISIONING_DROP_REMOTE_SUBSCRIPTION_xtxt;

		public static String DATA_PROVISIONING_CREATE_AGENT_xtxt;

		public static String DATA_PROVISIONING_ALTER_AGENT_xtxt;
		
		public static String DATA_PROVISIONING_DROP_AGENT_xtxt;

		public static String DATA_PROVISIONING_CREATE_ADAPTER_xtxt;

		public static String DATA_PROVISIONING_DROP_ADAPTER_xtxt;
		
		public static String DATA_PROVISIONING_ALTER_ADAPTER_xtxt;
		
		
		
		
        public static String DisableSystemUserLocking_XCKL;
		
		public static String DisableSystemUserLocking_XTOL;
		
		public static String AuditEvent_DynamicTiering_XTND;
		
		
		public static String AuditEvent_DataProvisioning_XTND;
		
		public static String AuditEvent_Stop_Service_xtxt;


	
	
	/**
	 * This getBundle call runs before the static block below. If no bundle exists for BUNDLE_NAME,
	 * it throws MissingResourceException and class initialization fails with
	 * ExceptionInInitializerError. Later uses of Resources then fail with NoClassDefFoundError,
	 * and the NLS step never runs, so none of the text fields can be read. Being final, this field
	 * is not assigned by NLS.
	 */
	public static final ResourceBundle RESOURCE_BUNDLE =
    ResourceBundle.getBundle(BUNDLE_NAME);

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Resources.class);
    }
    
    
	/**
	 * Declared after the static block yet still filled. initializeMessages reflects over every
	 * declared field of the class, and this declaration has no initializer that would run
	 * afterwards. Adding one, such as = "", would execute after the block and overwrite the loaded
	 * text.
	 */
	public static String NONESchemaNameSelected_XTXT;

	public static String SelectSchemaName_XTIT;
	/**
	 * Adding a text means declaring a public static String field here and a key of the same name
	 * in the base resources file. Locale files then only need the key where a translation exists.
	 */
	public static String DROP_FUNCTION_DESC_xtxt;

	public static String DROP_SCHEMA_DESC_xtxt;

	public static String CREATE_SCHEMA_DESC_xtxt;

	public static String ALTER_PERSISTENCE_ENCRYPTION_ROOT_KEY_DESC_xtxt;

	public static String PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_DESC_xtxt;

	public static String CREATE_CERTIFICATE_DESC_xtxt;

	public static String DROP_CERTIFICATE_DESC_xtxt;

	public static String CREATE_PSE_DESC_xtxt;

	public static String ALTER_PSE_DESC_xtxt;

	public static String DROP_PSE_DESC_xtxt;

	/**
	 * A key that is present in the base resources file but absent from a locale-specific file
	 * still resolves. NLS reads the more specific files first and takes keys they lack from the
	 * base file.
	 */
	public static String CREATE_FUNCTION_DESC_xtxt;
}
