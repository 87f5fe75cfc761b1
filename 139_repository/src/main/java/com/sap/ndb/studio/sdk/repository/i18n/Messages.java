/*
 * Holds localized message texts. At class load, Eclipse NLS fills each public static String field
 * from the properties bundle named by BUNDLE_NAME, matching each key to the field of the same
 * name. Callers read the fields directly, as DependentObjectExistsException does. Renaming a field
 * without renaming its key leaves that field without its translated text.
 */
package com.sap.ndb.studio.sdk.repository.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * The base name is resolved on the classpath, so the texts live in messages.properties in the
	 * i18n package, and NLS picks locale-suffixed variants of that file.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sdk.repository.i18n.messages"; //$NON-NLS-1$
	/**
	 * The fields stay public, static and non-final so that NLS can assign them reflectively;
	 * making one final would stop it from receiving its text.
	 */
	public static String ERROR_DEPOBJECTEXISTSEXCEPTION_YMSG;
	public static String WARNING_SOURCE_SYSTEM_ASSIGNMENT_YMSG;
	public static String FOLDER_NOTEXIST_YMSG;
	public static String ERROR_NULL_FILE_YMSG;
	public static String ACTIVATION_ID_YMSG;
	public static String NO_AUTHORITY_ACCESS_REPOSITORY_YMSG;
	public static String NO_AUTHORITY_ACCESS_REPOSITORY_REST_YMSG;
	public static String INVALID_HANDLE_PAASED_YMSG;
	public static String HANDLE_NOT_IN_CACHE_YMSG;
	public static String FEATURE_NOT_SUPPORTED_YMSG;
    public static String ACTIVE_VERSION_NOT_PRESENT_YMSG;
    public static String DU_CREATE_SUCCESSFUL_YMSG;
    public static String DU_DELETE_SUCCESSFUL_YMSG;
    public static String DU_SAVE_SUCCESSFUL_YMSG;
    public static String ERROR_READING_METADATA_YMSG;
    public static String ERROR_YMSG;
    public static String FILE_DELETE_SUCCESSFUL_YMSG;
    public static String FILE_REVERT_SUCCESSFUL_YMSG;
    public static String FILE_SAVE_SUCCESSFUL_YMSG;
    public static String FOLDER_DOESNOT_EXISTS_YMSG;
    public static String METADATA_READ_SUCCESSFUL_YMSG;
    public static String MOVE_SUCCESSFUL_YMSG;
    public static String NO_EXECUTE_PRIVILEGE_ON_REPO_REST_YMSG;
    public static String NO_RESPONSE_FROM_SERVER_YMSG;
    public static String NULL_FILE_RECEIVED_YMSG;
    public static String PACKAGE_DELETE_SUCCESSFUL_YMSG;
    public static String PACKAGE_SAVE_SUCCESSFUL_YMSG;
    public static String RESP_CONTAINS_NO_ATTRIBUTE_YMSG;
    public static String RESP_DOESNOT_HAVE_ALL_ATTRIBUTES_YMSG;
    public static String NO_REPO_AUTH_ERROR_YMSG;
    public static String OBJ_DEPENDENT_ON_FOLLOWING_YMSG;
    public static String START_OF_VALIDATION_YMSG;
    public static String NO_INACTIVE_VERSION_EXISTS_YMSG;
    public static String FILES_DELETE_SUCCESSFUL_YMSG;
    public static String FILE_DELETE_FAIL_YMSG;
    public static String FILE_DELETION_SUCCESSFUL_YMSG;
    public static String PACKAGE_NAME_WITH_UNBALANCED_QUOTES_YMSG;
    public static String NOT_VALID_PACKAGE_NAME_YMSG;
    public static String ACTIVE_OBJECT_TEXT_SAVED_SUCCESSFULLY_YMSG;
    public static String ACTIVE_OBJECT_CONTENT_TEXT_SAVED_SUCCESSFULLY_YMSG;
    public static String INACTIVE_WORKSPACE_DELETION_SUCESSFUL;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor reflects that the class only holds static texts and is never
	 * instantiated.
	 */
	private Messages() {
	}
}
