/*
 * Holds the analytic privilege plug-in's display strings as public static String fields, which
 * Eclipse's NLS mechanism fills from a properties bundle when the class is first loaded. The
 * static initializer passes BUNDLE_NAME and this class to NLS.initializeMessages. That call
 * matches each field name to a key of the same spelling and assigns the value for the current
 * locale, so callers read the fields directly instead of going through a ResourceBundle. No
 * instance is ever created, and all state lives in the static fields.
 */
package com.sap.ndb.studio.bi.analyticprivilege.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS lets initializeMessages treat every declared public static String field as a
 * message slot. A field whose key is absent from the bundle gets NLS's missing-message text rather
 * than staying null.
 */
public class Messages extends NLS {

    /**
     * Dotted base name of the properties file, resolved on the classpath as messages.properties in
     * the i18n package. Locale variants are tried first by the usual suffix lookup, e.g.
     * messages_de.properties for a German locale, before falling back to the base file.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.analyticprivilege.i18n.messages"; //$NON-NLS-1$

    /**
     * Each field's name, exactly as spelled here, is its lookup key. Renaming a field without
     * renaming the key in every properties file leaves the field holding the missing-message
     * placeholder at runtime.
     */
    public static String PRIVILEGE_WIZARD_TITLE_XTIT;
    public static String PRIVILEGE_CREATION_PAGE_NAME_XMSG;
    public static String PRIVILEGE_CREATION_PAGE_TITLE_XTIT;
    public static String PRIVILEGE_CREATION_PAGE_DESCRIPTION_YDES;
    public static String PACKAGE_WITH_DIFFERENT_SOURCE_SYSTEM_XMSG;
    public static String PRIVILEGE_CREATION_PAGE_NAME_MESSAGE_XMSG;

    /**
     * The first access to any field runs the static initializer before the read completes, so a
     * caller never sees the null default of these fields.
     */
    public static String SELECT_CONTENT_MODELS_XTIT;
    public static String SELECT_CONTENT_MODELS_XFLD;

    public static String SELECT_OBJECT_DIALOG_TITLE_XTIT;

    public static String ATTRIBUTE_DIALOG_TITLE_XTIT;
    public static String ATTRIBUTE_DIALOG_TITLE_YDES;
    public static String ASSIGN_RESTRICTIONS_XMSG;
    public static String ASSIGN_RESTRICTIONS_YDES;
    public static String ASSIGN_RESTRICTIONS_ATTRIBUTE_XMSG;

    public static String COMPOSITE_GENERAL_XMSG;
    public static String COMPOSITE_GENERAL_YDES;
    public static String COMPOSITE_ASSOCIATED_ATTRIBUTES_XMSG;
    public static String COMPOSITE_ASSOCIATED_ATTRIBUTES_YDES;

    public static String SECURED_MODELS_XTIT;

    public static String SELECTED_MODELS_ATTRIBUTES_CHECKED_YDES;
    public static String SELECTED_MODELS_ATTRIBUTES_UNCHECKED_YDES;
    public static String COMPOSITE_USERS_ROLES_XMSG;
    public static String COMPOSITE_USERS_ROLES_YDES;

    public static String DEPRECATED_MODEL_XMSG;

    public static String CONFIRM_DELETE_XTIT;
    public static String CONFIRM_DELETE_YMSG;

    public static String CONTENT_MODELS_XTXT;

    public static String NAME_LABEL_XFLD;
    public static String DESCRIPTION_LABEL_XFLD;
    public static String INFO_CHECKBOX_XTXT;
    public static String INFORMATION_XTIT;
    public static String INPUT_TYPE_XMSG;

    /**
     * The values are stored as raw text from the bundle. Any {0}-style placeholders they contain
     * stay unfilled until a caller formats them, for example with NLS.bind.
     */
    public static String ADD_BUTTON_XBUT;
    public static String REMOVE_ATTRIBUTE_XTXT;
    public static String REMOVE_BUTTON_XBUT;
    public static String REMOVE_FILTER_XTXT;
    public static String REMOVE_MODELS_XTXT;
    public static String REMOVE_VALIDITY_XTXT;

    public static String BROWSE_BUTTON_XBUT;

    public static String ALL_INFO_MODELS_XCKL;

    public static String EDIT_FILTER_VALUE_XTXT;

    public static String ERROR_CREATING_NEXT_PAGE_XMSG;

    public static String ERROR_CREATION_ANALYTIC_PRIVILEGE_YMSG;

    public static String VALIDATE_ACTIVEOBJECT_NAME_EXISTS_XMSG;
    public static String VALIDATE_INACTIVEOBJECT_NAME_EXISTS_XMSG;

    public static String OBJECT_SAVE_XMSG;
    public static String OBJECT_SAVED_SUCCESS_XMSG;

    public static String OPEN_PRIVILEGE_EDITOR_XSEL;
    public static String OPEN_SCHEMA_XSEL;
    public static String VALUE_HELP_XTOL;

    public static String NO_OBJECT_SELECT_YMSG;

    public static String ADD_CONTENT_MODELS_PAGE_XTIT;
    public static String ADD_FILTER_VALUE_XTXT;
    public static String ADD_FILTER_XTXT;
    public static String ADD_MODELS_XTXT;
    public static String ADD_VALIDITY_XTXT;

    public static String PACKAGE_XFLD;

    public static String PRIVILEGE_VALIDITY_XTXT;

    public static String PRIVILEGE_DEFINES_XTXT;
    public static String ANALYTIC_PRIVILETE_XTXT;

    public static String OPERATOR_XMSG;

    public static String VALUE_XMSG;
    public static String ATTRIBUTES_XMSG;

    public static String INCLUSION_XMSG;

    public static String TO_XMSG;
    public static String TOGGLE_INCLUSION_XTXT;
    public static String FROM_XMSG;
    public static String GREATER_EQUAL_XLST;
    public static String GREATER_THAN_XLST;
    public static String LESS_EQUAL_XLST;
    public static String LESS_THAN_XLST;
    public static String EQUAL_XLST;
    public static String BETWEEN_XLST;

    public static String FIND_XTIT;

    public static String FIND_XTXT;

    public static String ERROR_INIT_EXCEPTION_XMSG;

    public static String ERROR_USER_NOT_AUTH_XMSG;

    public static String ORIGIN_XMSG;
    public static String SHARED_XMSG;

    public static String MODIFY_FILTER_XTXT;
    public static String MODIFY_FROM_XTXT;
    public static String MODIFY_INCLUSION_XTXT;
    public static String MODIFY_INPUT_TYPE_XTXT;
    public static String MODIFY_OPERATOR_XTXT;
    public static String MODIFY_TO_XTXT;
    public static String MODIFY_VALIDITY_OPERATOR_XTXT;
    public static String MODIFY_VALUE_XTXT;

    public static String COUNT_XMSG;
    public static String DESCRIPTION_XMSG;

    /**
     * The key is DESSCTIPTION_XTXT exactly as written. It is separate from DESCRIPTION_XMSG and
     * DESCRIPTION_LABEL_XFLD, and each of the three needs its own bundle entry.
     */
    public static String DESSCTIPTION_XTXT;

    public static String UNSUPPORTED_XMSG;

    public static String USERS_XMSG;
    public static String ROLES_XMSG;

    public static String CREATE_NEW_XRBL;
    public static String COPY_FROM_XRBL;
    public static String LOADING_DEPENDENTS_XSEL;

    public static String SELECT_INFO_MODELS_XGRP;
    public static String SELECT_INFO_MODELS_DESCRIPTION_YDES;

    public static String ERROR_DEFAULT_VALUE_IP_NOT_SET_YMSG;
    public static String SAVE_FAILED_XTIT;
    public static String SAVE_FAILED_XMSG;
    public static String OPEN_FAILED_XTIT;
    public static String OPEN_FAILED_XMSG;

    public static String ORIGIN_URI_XTXT;

    public static String WARNING_MESSAGE_YMSG;
    public static String WARNINGS_FOUND_YMSG;

    public static String ENTER_SEARCH_STRING_XMSG;
    public static String SEARCHING_XSEL;

    public static String NAME_VALIDATION_FOR_LOWER_CASE_YMSG;
    public static String NAME_VALIDATION_XMSG;

    public static String ANP_FILE_CONFLICT_XTIT;
    public static String FILE_CONFLICT_ANP_EDITOR_XMSG;

    public static String DEPLOYED_VIEW_NOT_FOUND_YMSG;
    public static String NO_ATTRB_SELECTED_YMSG;

    public static String VALIDATION_CANNOT_BE_PERFORMED_XMSG;

    public static String ERROR_XTIT;
    public static String LOADING_SECURED_MODELS_XMSG;

    public static String LOADING_XMSG;

    public static String BACKGROUND_JOB_LOADING_HEADER_TEXT_XMSG;
    public static String APPLIES_TO_ALL_INFORMATION_MODELS_XTIT;
    public static String FETCHING_RELATED_OBJECTS_XMSG;

    public static String TYPE_XFLD;

    public static String STATIC_XBUT;
    public static String DYNAMIC_XBUT;
    public static String PROCEDURE_XFLD;

    public static String DYNAMIC_BTN_DESCRIPTION_XFLD;
    public static String ATTRIBUTES_BTN_DESCRIPTION_XFLD;
    public static String SQL_EDITOR_BTN_DESCRIPTION_XFLD;

    public static String CONFIRM_XMSG;

    public static String VIEW_NOT_SECURED_BY_SQL_ANALYTIC_PRIVILEGE_XMSG;
    public static String VIEW_NOT_SECURED_BY_CLASSICAL_ANALYTIC_PRIVILEGE_XMSG;
    public static String PROCEDURE_WITH_ONLY_ONE_OUTPUT_PARAMETER_IS_SUPPORTED_XMSG;

    public static String LOADING_PROCEDURE_XMSG;

    public static String ATTRIBUTES_XBUT;
    public static String SQL_EDITOR_XBUT;

    public static String DYNAMIC_BTN_CONFIRMATION_TEXT_XMSG;
    public static String SQL_EDITOR_BTN_CONFIRMATION_TEXT_XMSG;
    public static String ATTRIBUTES_BTN_CONFIRMATION_TEXT_XMSG;

    public static String DYNAMIC_PROCEDURE_CONTROL_DECORATOR_TEXT_XMSG;

    public static String HIERARCHY_XMSG;
    public static String FIXED_XMSG;
    public static String HIERARCHY_NODE_XMSG;
    public static String NONE_XMSG;
    public static String MODIFY_HIERARCHY_XTXT;
    public static String HIERARCHY_NOT_SUPPOTED_XMSG;
    public static String HIERARCHY_TOOLTIP_XTXT;

    public static String DEPRICATED_CLASSICAL_AP_XMSG;
    public static String CLASSICAL_AP_XMSG;
    public static String SQL_AP_XMSG;
    /**
     * Adding a message means declaring a field here and adding the same key to the bundle.
     * Declaration order has no effect, because NLS matches by name only.
     */
    public static String HIERARCHY_FILTER_CFRM_XMSG;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The private constructor keeps the class uninstantiable, so every value is read statically,
     * e.g. Messages.ERROR_XTIT.
     */
    private Messages() {
    }
}
