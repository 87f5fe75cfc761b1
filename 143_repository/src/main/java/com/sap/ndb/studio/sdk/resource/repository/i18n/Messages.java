/*
 * Exposes the repository plug-in's user-facing and log texts as static String fields that the
 * Eclipse NLS mechanism fills from a properties bundle. When the class is first initialized, the
 * static block passes the bundle name and this class to NLS.initializeMessages. NLS reads the
 * messages properties file for the current locale and assigns each key's text to the public static
 * field of the same name. Other code then reads the fields directly; no instance is needed, and
 * there is no state beyond these fields.
 */
package com.sap.ndb.studio.sdk.resource.repository.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS only to use its static loader; nothing here overrides NLS behavior, and the class
 * holds no logic besides the field declarations and the one-time load.
 */
public class Messages extends NLS
{

   /**
    * Base name of the bundle, resolved through the class loader of Messages, so the file is
    * messages.properties in this package, with locale variants such as messages_de.properties
    * picked by NLS. Moving the file or the package without updating this constant leaves every
    * field holding a missing-message text instead of the real one.
    */
   private static final String BUNDLE_NAME = "com.sap.ndb.studio.sdk.resource.repository.i18n.messages";  //$NON-NLS-1$

    /**
     * Each field is public, static and not final because NLS assigns it by reflection, and its
     * name must match a key in the properties file exactly, case included. If a key is absent, NLS
     * stores a missing-message notice in the field rather than leaving it null, so a typo shows up
     * as odd text at runtime, not as an exception.
     */
    public static String        ACTIVATING_XMSG;

    public static String        ACTIVATING_ALL_XMSG;

    public static String        REDEPLOYING_ALL_XMSG;

    public static String        ACTIVATION_AT_SERVER_SIDE_XMSG;

    public static String        ACTIVATION_FAILED_XMSG;

    public static String        ACTIVATION_MAIN_OBJECT_XMSG;

    public static String        ACTIVATION_NOT_PERFORMED_XMSG;

    public static String        ACTIVATION_OF_IMPACTED_OBJECTS_XMSG;

    public static String        ACTIVATION_OF_MULTIPLE_OBJECTS_XMSG;

    public static String        ACTIVATION_XMSG;

    public static String        REDEPLOYMENT_XMSG;

    /**
     * The XMSG and YMSG suffixes make no difference to loading; NLS matches only the full field
     * name against the key.
     */
    public static String        ACTIVATION_YMSG;

    public static String        BELONGS_TO_USER_XMSG;

    public static String        CANT_FIND_REPO_OBJECT_XMSG;

    public static String        CASCADE_ACTIVATE_XMSG;

    public static String        CLIENT_SIDE_ACTIVATION_XMSG;

    public static String        CLIENT_SIDE_REDEPLOYMENT_XMSG;

    public static String        CLIENT_SIDE_VALIDATION_XMSG;

    public static String        DEFAULT_WS_YMSG;

    public static String        DELETE_N_ACTIVATE_XMSG;

    public static String        DELETION_OF_MULTIPLE_OBJECTS_XMSG;

    public static String        DELETION_OF_OBJECT_XMSG;

    public static String        DEPENDENT_OBJECTS_EXIST_XMSG;

    public static String        DETAIL_ACTIVATION_STATUS_XMSG;

    public static String        DETAIL_RESULT_XMSG;

    public static String        DETAILED_ACTIVATION_RESULT_XMSG;

    public static String        DETAILED_DELETION_RESULT_XMSG;

    public static String        DETAILED_VALIDATION_RESULT_XMSG;

    public static String        ERROR_ACCESSING_OBJECT_XMSG;

    public static String        ERROR_ACCESSING_REPO_XMSG;

    public static String        ERROR_ACTIVATING_OBJECT_XMSG;

    public static String        ERROR_DELETING_OBJECT_XMSG;

    public static String        ERROR_IMPORTING_OBJECT_XMSG;

    public static String        ERROR_LOADING_OBJECT_XMSG;

    public static String        ERROR_LOADING_RESOURCE_XMSG;

    public static String        ERROR_MAIN_OBJECT_ACTIVATION_XMSG;

    public static String        ERROR_SAVING_OBJECT_XMSG;

    public static String        EXCEPTION_MAIN_OBJECT_ACTIVATION_XMSG;

    public static String        EXCEPTION_OCCURED_XMSG;

    public static String        EXPORT_OF_OBJECT_XMSG;

    public static String        FEATURE_NOT_SUPPORTED_XMSG;

    public static String        FILE_NOT_FOUND_XMSG;

    public static String        IMPORT_OF_MULTIPLE_OBJECTS_XMSG;

    public static String        IMPORT_OF_OBJECT_XMSG;

    public static String        IMPORT_WITH_MULTILANGUAGE_WARNING_XMSG;

    /**
     * Where a text holds placeholders such as {0}, it is meant to be filled with NLS.bind, and the
     * arguments passed must line up with the placeholders in every locale's file, not just the
     * default one.
     */
    public static String        INVALID_OBJECT_XMSG;

    public static String        INVALID_RESOURCE_XMSG;

    public static String        INVALID_URI_XMSG;

    public static String        INVALID_INPUT_XMSG;

    public static String        INVALID_URI_CONVERTER_XMSG;

    public static String        INVALID_URI_ERROR_XMSG;

    public static String        MAIN_OBJECT_NOT_DETERMINED_XMSG;

    public static String        MASS_ACTIVATION_FALLBACK_XMSG;

    public static String        MULTIPLE_WS_YMSG;

    public static String        NO_EDIT_AUTH_XMSG;

    public static String        NO_FOREIGN_VERSION_EXISTS_XMSG;

    public static String        NO_RULE_REGISTERED_XMSG;

    public static String        NO_RULE_SELECTED_XMSG;

    public static String        NULL_PACKAGE_URI_ERROR_XMSG;

    public static String        OBJECT_XMSG;

    public static String        NO_VALIDATION_OBJECT_XMSG;

    public static String        OBJECT_BELONGS_TO_XMSG;

    public static String        OBJECT_CANNOT_BE_ACTIVATED_XMSG;

    public static String        OBJECT_EXISTS_IMPORT_SKIPPED_XMSG;

    public static String        OBJECT_SUCCESSFULLY_IMPORTED_IN_EXISTING_PKG_XMSG;

    public static String        PACKAGE_PROPERTIES_XMSG;

    public static String        POST_ACTIVATION_PROCESS_XMSG;

    public static String        REDEFINE_FUNC_IN_SUBCLASS_XMSG;

    public static String        REDEPLOY_XMSG;

    public static String        RETRIEVING_RESOURCE_ERROR_XMSG;

    public static String        SAVING_TO_FILE_XMSG;

    public static String        SERVER_SIDE_ACTIVATION_XMSG;

    public static String        SERVER_SIDE_REDEPLOYMENT_XMSG;

    public static String        SERVER_SIDE_VALIDATION_XMSG;

    public static String        SUMMARY_ACTIVATION_STATUS_XMSG;

    public static String        SUMMARY_OF_ACTIVATION_XMSG;

    public static String        SUMMARY_OF_DELETION_XMSG;

    public static String        SUMMARY_OF_IMPORT_XMSG;

    public static String        SUMMARY_OF_VALIDATION_XMSG;

    public static String        TAKE_OVER_THEN_DELETE_XMSG;

    public static String        TARGET_FOLDER_LOCATION_XMSG;

    public static String        TOGGLE_SUCCESSFUL_XMSG;

    public static String        USER_XMSG;

    public static String        USER_YMSG;

    public static String        UNABLE_TO_REINSTANTIATE_RESOURCE_XMSG;

    public static String        UNKNOWN_RES_TYPE_XMSG;

    public static String        UNSUPPORTED_NON_RESOURCE_OBJECT_XMSG;

    public static String        UNSUPPORTED_OP_XMSG;

    public static String        VALIDATION_XMSG;

    public static String        VALIDATION_OF_MULTIPLE_OBJECTS_XMSG;

    public static String        VALIDATION_OF_XMSG;

    public static String        VERSION_NOT_SUPPORTED_XMSG;

    public static String        VIEW_ONLY_MODE_XMSG;

    // Performance Report logger messages
    public static String        PERF_CREATE_NOTR_XLOG;

    /**
     * These entries load exactly like the ones above; renaming one means renaming its key in each
     * locale's properties file as well, otherwise the logged line carries the missing-message
     * text.
     */
    public static String        PERF_GET_NOTR;

    public static String        PERF_GETWITHREQ_NOTR;

    public static String        PERF_GETCOPY_NOTR_XLOG;

    public static String        PERF_GETACTIVE_NOTR_XLOG;

    public static String        PERF_GETACTIVEWITHREQ_NOTR_XLOG;

    public static String        PERF_GETHISTORY_NOTR_XLOG;

    public static String        PERF_GETREPO_NOTR_XLOG;

    public static String        PERF_DELETE_NOTR;

    public static String        PERF_ACTIVATE_NOTR_XLOG;

    public static String        PERF_REDEPLOY_NOTR_XLOG;

    public static String        PERF_VALIDATE_NOTR_XLOG;

    public static String        PERF_IMPORT_NOTR_XLOG;

    public static String        PERF_EXPORT_NOTR_XLOG;

    public static String        PERF_CASCADEACTIVATE_NOTR_XLOG;

    public static String        PERF_DISPOSE_NOTR_XLOG;

    public static String        PERF_INITIALIZE_NOTR_XLOG;

    public static String        REVERT_TO_ACTIVE_SUCCESSFUL_XMSG;

    public static String        ERROR_ACTIVATE_UNSAVEDOBJECT_XMSG;

    public static String        CANNOT_BE_ACTIVATED_XMSG;

    public static String        CANNOT_BE_REDEPLOYED_XMSG;

    public static String        ACTIVATION_SKIPPED_MSG_XMSG;

    public static String        REDEPLOYMENT_SKIPPED_XMSG;

    public static String        ERROR_DELETION_NOT_PERFORMED_XMSG;

    public static String        OBJECT_SUMMARY_MESSAGE_ACTIVATION_XMSG;

    public static String        OBJECT_SUMMARY_MESSAGE_VALIDATION_XMSG;

    public static String        OBJECT_SUMMARY_MESSAGE_REDEPLOYMENT_XMSG;

    public static String        DELETION_XMSG;

    public static String        ERROR_COLLECTING_OBJECT_FOR_DELETION_XMSG;

    public static String        EXPORT_OF_MULTIPLE_OBJECTS_XMSG;

    public static String        SUMMARY_OF_EXPORT_XMSG;

    public static String        EXECUTE_VALIDATION_RULES_XMSG;

    public static String        WORKSPACE_YMSG;

    public static String        SKIPPED_RULES_XMSG;

    /**
     * Adding a new message takes two steps: declare a field like this one and add a key with the
     * identical name to the bundle.
     */
    public static String 		OBJECT_NOT_PRESENT_IN_DB_SCHEMA_XMSG;

    /**
     * Runs once, on first access to any field of Messages, so every text is in place before a
     * caller reads it. BUNDLE_NAME is a compile-time constant and is therefore already set when
     * this block runs.
     */
    static
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private so the class is never instantiated; all texts are reached statically, for example
     * Messages.ACTIVATION_FAILED_XMSG.
     */
    private Messages()
    {
    }
}
