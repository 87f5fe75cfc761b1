/*
 * Holds the user-visible texts of this UI package as static String fields that Eclipse NLS fills
 * from a properties bundle when the class is first initialized. The static block at the end passes
 * the bundle base name and this class to NLS.initializeMessages. NLS reads the properties files
 * for the active locale and writes each value into the public static non-final field whose name
 * equals the key. Other code reads the fields directly and formats any placeholders itself, for
 * example with NLS.bind. The fields are global state set once per class load, and Java class
 * initialization guarantees the static block runs before any field is read.
 */
package com.sap.ndb.studio.view.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * The nls token silences Eclipse JDT warnings about string literals that are not externalized.
 * Here it covers the bundle name literal. Because it sits on the class, it also hides such
 * warnings for any literal added later anywhere in this class.
 */
@SuppressWarnings("nls")
public class Messages extends NLS {
    /**
     * Base name of the resource bundle, resolved through the class loader of Messages. The dots
     * become folders, so the default file is com/sap/ndb/studio/view/ui/i18n/messages.properties,
     * and translations sit beside it with a locale suffix. Being private and final, this field is
     * never treated as a message key by NLS.
     */
    private static final String BUNDLE_NAME = "com.sap.ndb.studio.view.ui.i18n.messages";

    /**
     * Each field name is the exact, case-sensitive key looked up in the bundle. Renaming a field
     * without renaming its key in the default file and in every translated file leaves the field
     * holding NLS's missing-message text instead of a translation.
     */
    public static String CANNOT_OPEN_FILE_YMSG;

    /**
     * NLS fills only fields that are public, static and not final, so these declarations must keep
     * that form. A final static field without an initializer would not compile, and one with an
     * initializer would be skipped by NLS.
     */
    public static String CONSTANT_MAPPING_DATA_TYPE_XMSG;

    /**
     * When the active locale's files lack a key, the default messages.properties supplies it. For
     * a locale such as de_CH the search runs messages_de_CH.properties, then
     * messages_de.properties, then messages.properties, and the first file that holds the key
     * wins.
     */
    public static String INPUT_XMSG;

    public static String CONCAT_ATTRIBUTES_XMSG;

    /**
     * A shared stem with a different suffix is a separate key with its own translation. Editing
     * the text behind CONCAT_ATTRIBUTES_XFLD leaves CONCAT_ATTRIBUTES_XMSG unchanged, and the
     * other way round.
     */
    public static String CONCAT_ATTRIBUTES_XFLD;

    public static String CONTAINS_PATTERN_XLST;

    /**
     * NLS copies each value exactly as written and formats nothing. If a text holds {0}-style
     * placeholders, a caller fills them, for example with NLS.bind(text, name), which puts name
     * where {0} stood.
     */
    public static String CONTAINS_XTXT;

    public static String CONTENT_PROVIDER_XMSG;

    public static String LABEL_PROVIDER_XMSG;

    /**
     * If a properties file lists the same key twice, java.util.Properties keeps the later line, so
     * that later text is what this field receives.
     */
    public static String KEEPFLAG_XFLD;

    public static String TRANSLATED_LABEL_XTIT;

    public static String TRANSPARENT_FLAG_XFLD;

    /**
     * An entry written as the key and an equals sign with nothing after it gives this field an
     * empty string, not the missing-message text.
     */
    public static String AUTO_COMPLETE_XMSG;

    public static String DEPRECATE_ENABLED_XFLD;

    public static String ADVANCED_PANEL_WARNING_XMSG;

    /**
     * These fields follow each other without blank lines, but layout and declaration order mean
     * nothing to NLS, which matches by name alone.
     */
    public static String SET_INPUT_XMSG;
    public static String LOAD_ENTITY_BACKGROUND_XMSG;
    public static String ADD_INPUTS_TARGET_XMSG;
    public static String ADVANCED_XTXT;

    /**
     * Any code can assign to these public fields. Such an assignment changes the text for every
     * reader in the JVM until the class is loaded again.
     */
    public static String GENERAL_XTXT;

    public static String ORANGE_BUTTON_XTOL;

    public static String REPO_READ_XMSG;

    public static String PRIVILEGES_DOES_NOT_EXIST_IMPACTED_OBJ_XMSG;

    public static String IMPACTED_OBJ_PROC_TYPE_XMSG;

    public static String REPO_EDIT_NATIVE_OBJECTS_XMSG;

    public static String REPO_ACTIVATE_NATIVE_OBJECTS_XMSG;

    public static String IMPACTED_OBJ_NOT_FOUND_XMSG;

    /**
     * The first read of any field here pays for finding and parsing the properties files, because
     * that work happens during class initialization.
     */
    public static String INTERNAL_ERROR_XMSG;

    public static String INO_CONTEXT_INFORMATION_XMSG;

    public static String STATIC_LIST_NAME_CHECK_ERROR_YMSG;

    public static String CACHE_INVALIDATION_PERIOD_XTXT;

    public static String CACHE_INVALIDATION_PERIOD_XFLD;

    public static String CACHE_XFLD;

    public static String HIERARCHY_EMPTYVALUEISNULL_XFLD;

    public static String EMPTYVALUEISNULL_TOOLTIP_XMSG;

    public static String ERROR_INACTIVE_VER_HELD_BY_OTHER_USER_XMSG;

    public static String CALC_VIEW_TO_CREATE_XTIT;

    public static String CALC_VIEW_TO_CREATE_YMSG;

    public static String CALC_VIEW_TO_CREATE_NO_SUPPORT_XTIT;

    public static String CALC_VIEW_TO_CREATE_NO_SUPPORT_YMSG;

    public static String CALC_VIEW_TO_CREATE_NO_SUPPORT_FROM_PROJECT_YMSG;

    /**
     * In the properties file, spaces between the equals sign and the value are dropped while
     * trailing spaces are kept. A text that must start with a space therefore needs a backslash
     * before that space.
     */
    public static String BUILD_JOIN_UNDO_REDO_XFLD;
    
    public static String REMOTE_DB_XFLD;
    
    public static String REMOTE_OBJECT_XFLD;
    
    public static String REMOTE_OWNER_XFLD;
    
    public static String REMOTE_SOURCE_XFLD;
    
    /**
     * A long value can be split across lines in the properties file by ending each line with a
     * backslash. The loader joins the lines and drops the leading whitespace of each continuation,
     * so the field still receives one string.
     */
    public static String REMOVE_ATTRIBUTE_REF_IN_HIERARCHY_YMSG;

    public static String REMOVE_ATTRIBUTE_UNDO_REDO_XFLD;

    public static String ADD_ATTRIBUTE_UNDO_REDO_XFLD;

    public static String SCRIPTVIEWSAVE_UNDO_REDO_XFLD;

    public static String SCRIPTVIEW_PROPERTYCHANGE_UNDO_REDO_XFLD;

    public static String VALIDATEMAPPING_UNDO_REDO_XFLD;

    public static String MODEL_CHANGE_UNDO_REDO_XFLD;

    public static String AUTOASSIGN_UNDO_REDO_XFLD;

    public static String WORKFLOWSELECTIONCHANGED_UNDO_REDO_XFLD;

    /**
     * A bundle entry whose key matches no field is not copied anywhere. Adding text to
     * messages.properties has no effect until a field of that exact name exists here.
     */
    public static String LIMIT_EXCEED_WITH_MAX_LIMIT_XTOL;

    public static String LINKDIAGRAM_UNDO_REDO_XFLD;

    public static String RESIZE_PANEL_WIDTH_XTOL;

    public static String VARIABLEPANE_DELETEOBJECT_UNDO_REDO_XFLD;

    public static String AGGREGATE_ALL_NODES_XFLD;

    public static String AGGREGATION_BEHAVIOUR_XFLD;

    public static String CLIENT_AGGREGATION_BEHAVIOUR_XFLD;

    public static String ENGINE_AGGREGATION_BEHAVIOUR_XFLD;

    public static String EXCEPTION_AGGREGATION_BEHAVIOUR_XFLD;

    /**
     * Mixed case is part of this key. The bundle must spell it
     * AliasMarkerResolution_Run_Undo_redo_XFLD character for character, since an upper-cased entry
     * would not match.
     */
    public static String AliasMarkerResolution_Run_Undo_redo_XFLD;

    public static String UPDATEFIGURE_UNDO_REDO_XFLD;

    public static String COPYCUSTOMFEATURE_UNDO_REDO_XFLD;

    public static String CREATECALCULATEDCOLUMN_UNDO_REDO_XFLD;

    public static String CREATETARGET_UNDO_REDO_XFLD;

    public static String SETCOORDINATESFORINPUT_UNDO_REDO_XFLD;

    public static String EXTENDED_DATASOURCE_XTXT;

    public static String EXTERNALDROP_UNDO_REDO_XFLD;

    public static String EXTRACT_SEMANTICS_COLUMNS_HIERARCHIES_XMSG;

    public static String EXTRACT_SEMANTICS_COLUMNS_XMSG;

    public static String EXTRACT_SEMANTICS_HIERARCHIES_XMSG;

    /*
     * Generic text [Extract Semantics].
     */
    public static String EXTRACT_SEMANTICS_XTXT;

    public static String INTERNALDROP_UNDO_REDO_XFLD;

    public static String INTERSECTION_MATRIX_XTXT;

    public static String MAINTAIN_COMMENT_XMSG;

    public static String RENAME_COLUMN_XMSG;

    public static String CLOSE_OPEN_EDITOR_XMSG;

    public static String USAGE_EXT_ELEMENT_IN_INPUT_XTXT;

    public static String AFFECTED_OBJECTS_XMSG;

    public static String UNSELECTED_OBJECTS_XMSG;

    public static String RENAME_COLUMN_DESC_XMSG;

    public static String RENAME_COLUMN_DUPLICATE_NAME_YMSG;

    public static String MATRIX_XTXT;

    public static String INTERSECTS_XTXT;

    public static String CONFIRMELEMENTREMOVE_UNDO_REDO_XFLD;

    public static String DISJOIN_XTXT;

    public static String DISPLAYFOLDER_UPDATEDIALOG_UNDO_REDO_XFLD;

    public static String EXPANDCOLLAPSE_UNDO_REDO_XFLD;

    public static String SCENARIOFOOTERTOOLBAR_UNDO_REDO_XFLD;

    public static String NEWLEVELHIERARCHY_UNDO_REDO_XFLD;

    public static String NEWPARENTCHILDHIERARCHY_UNDO_REDO_XFLD;

    public static String CALCULATEDMEASURE_UNDO_REDO_XFLD;

    public static String FILTEREXPRESSION_UNDO_REDO_XFLD;

    public static String PASTEHANDLER_UNDO_REDO_XFLD;

    public static String IMPACTANALYSIS_UNDO_REDO_XFLD;

    public static String INPUTPARAMETER_CREATENEWVARIABLE_UNDO_REDO_XFLD;

    public static String LEVELHIERARCHY_UNDO_REDO_XFLD;

    public static String MANAGEINPUTPARAMETERMAPPING_UNDO_REDO_XFLD;

    /**
     * The lookup compares characters exactly, so the lower-case letters in this name must appear
     * the same way in every properties file.
     */
    public static String ColumnsPaneMouseListener_handleEvent_UNDO_REDO_XFLD;

    public static String CHANGE_TABLE_STATE_UNDO_REDO_XFLD;

    public static String CALCULATEDCOLUMN_UPDATE_ELEMENT_UNDO_REDO_XFLD;

    public static String AUTO_LAYOUT_UNDO_REDO_XFLD;

    public static String BASEMEASURECURRENCY_UNDO_REDO_XFLD;

    /**
     * If messages.properties and the locale files had no line for RUN_WITH_XFLD, this field would
     * read "NLS missing message: RUN_WITH_XFLD in: com.sap.ndb.studio.view.ui.i18n.messages". That
     * visible text, rather than null, is what shows up on screen.
     */
    public static String RUN_WITH_XFLD;

    public static String SEMANTICQUERYNODE_XFLD;

    public static String SEMANTICQUERYNODE_XMSG;

    /**
     * TRUE_SMALL_XLST and TRUE_XFLD further down are two keys. Each is translated and loaded on
     * its own, even if their texts happen to match.
     */
    public static String TRUE_SMALL_XLST;

    public static String FALSE_SMALL_XLST;

    public static String CONFIRM_AUTO_LAYOUT_XMSG;

    public static String CONFIRM_CHANGE_IN_CASE_SENSITIVITY_YMSG;

    public static String AGGREGATION_XCOL;

    public static String CLIENT_AGGREGATION_XCOL;

    public static String CUBE_XLST;

    public static String CUT_XMIT;

    public static String PASTE_ELEMENT_XTXT;

    public static String PASTE_XMIT;

    public static String AGGREGATION_XLST;

    public static String RECOMMENDATIONS_FOUND_XFLD;

    public static String RECOMMENDATIONS_XFLD;

    public static String CONNECTIONS_XFLD;

    public static String NODES_XFLD;

    public static String REFERENCE_COLUMN_XFLD;

    public static String REFERENCES_OF_COLUMN_BEING_USED_XMSG;

    public static String REFERENCES_OF_INPUT_PARAMETER_BEING_USED_XMSG;

    public static String REFERENCES_OF_VARIABLE_BEING_USED_XMSG;

    public static String FOCUS_LOST_UNDO_REDO_XFLD;

    public static String SELECTIONCHANGED_UNDO_REDO_XFLD;

    public static String REFERENTIAL_XMSG;

    public static String RELATE_XTXT;

    public static String RELATED_ATTRIBUTES_XTBS;

    public static String REST_COL_DLG_YDES;

    public static String REST_COL_XTXT;

    public static String RESTRICTED_COLUMN_XTXT;

    public static String RESTRICTED_COLUMNS_XLST;

    public static String RESTRICTED_COLUMNS_XTXT;

    public static String RESTRICTED_MEASURES_XMSG;

    public static String CREATE_A_CALCULATION_VIEW_XTIT;

    public static String CREATE_A_NEW_HIERARCHY_AND_DEFINE_A_PROPERTIES_XMSG;

    public static String CREATE_AN_ANALYTIC_PRIVILEGE_XTIT;

    public static String CREATE_AN_ANALYTIC_VIEW_XTIT;

    public static String CREATE_AN_ATTRIBUTE_VIEW_XTIT;

    public static String CREATE_INPUT_PARAMETER_XTIT;

    public static String CREATE_CONNECTION_XTOL;

    public static String CREATE_CONSTANT_XBUT;

    public static String CREATE_CONSTANT_XTIT;

    /**
     * The bundle entry uses this exact spelling. Changing the spelling in the field alone would
     * detach it from its existing entries in the properties files.
     */
    public static String CREATE_CURRENNCY_UOM_FOR_MEASURE_XMSG;

    public static String CREATE_EXPRESSION_XMSG;

    public static String CREATE_FOLDER_XTOL;

    public static String CREATE_JOIN_BETWEEN_COLUMN_YMSG;

    public static String CREATE_JOIN_CONDITION_XTIT;

    public static String CREATE_JOIN_DESC_XMSG;

    public static String CREATE_JOIN_XBUT;

    /**
     * Generic message 'Create Join'.
     */
    public static String CREATE_JOIN_XMSG;

    public static String CREATE_JOIN_XTIT;

    public static String CREATE_CALCULATED_COLUMN_XTIT;

    /**
     * Generic text, used to create a new hierarchy.
     */
    public static String CREATE_NEW_HIERARCHY_XTIT;

    public static String COPY_AND_MAP_XMIT;

    public static String CREATE_NEW_RESTRICTED_MEASURE_XMSG;

    public static String RESTRICTED_MEASURE_DELETE_XMSG;

    public static String RESTRICTED_MEASURE_XTIT;

    public static String BINDING_XCOL;

    public static String BINDING_XFLD;

    public static String SQL_DEBUGGER_XTXT;

    public static String DETAILS_XTIT;

    public static String DETAILS_XTXT;

    // Generic text "Ignore"
    public static String IGNORE_XTXT;

    public static String INVALID_EDITOR_INPUT_XMSG;

    public static String JOIN_ALREADY_EXISTS_XMSG;

    public static String JOIN_ALREADY_EXISTS_YMSG;

    public static String JOIN_CALCULATED_COLUMN_ERROR_XMSG;

    public static String JOIN_CARDINALITY_WARNING_XMSG;

    public static String JOIN_CARDINALITY_XFLD;

    public static String JOIN_CARDINALITY_XMSG;

    public static String JOIN_CONFIRM_XTXT;

    public static String JOIN_DESCRIPTION_COLUMN_ERROR_XMSG;

    public static String JOIN_TYPE_XFLD;

    public static String VIEW_ACTIVE_XMIT;

    public static String TABLE_PRO_XMSG;

    public static String VIEW_PRO_XMSG;

    public static String NODE_PRO_XMSG;

    public static String VIEW_GENERAL_WIZARD_PAGE_NAME_XTIT;

    public static String JOIN_XLST;

    // Generic message 'Join'
    public static String JOIN_XMSG;

    public static String OBJECT_OPENED_IN_READ_OLY_MODE_XMSG;

    public static String OPENING_DATA_SOURCE_EDITOR_PAGE_XMSG;

    public static String OPENING_EDITOR_XMSG;

    public static String OUTPUT_XTIT;

    public static String PREDICATE_EVALUATES_TO_XTXT;

    public static String PREDICATE_EVALUATES_XTXT;

    public static String PREDICATE_XTXT;

    public static String PRIVILEGES_XTXT;

    public static String PROJECTION_XLST;

    public static String PROPERTIES_EXTENDED_DATASOURCE_YDES;

    public static String PROPERTIES_OF_VIRTUAL_DATASOURCE_YDES;

    public static String PROPERTIES_XTIT;

    public static String VIEW_PROPERTIES_XTIT;

    public static String PROPERTIES_XMSG;

    public static String PROPOSALS_JOB_RUN_XTXT;

    public static String PROPOSALS_JOB_XTXT;

    public static String PROPOSALS_NEW_DIALOG_XTIT;

    public static String PROPERTY_XCOL;

    public static String PROPOSALS_DIALOG_XTIT;

    public static String PROPOSE_JOINS_XTIT;

    public static String PROPOSE_TABLES_XMSG;

    public static String PROPOSED_CARDINALITY_XCOL;

    public static String PROPOSED_CARDINALITY_XTOL;

    public static String SEARCH_ALMOST_EXACT_XTXT;

    public static String SEARCH_EXACT_XTXT;

    public static String SEARCH_FUZZY_XTXT;

    public static String SEARCH_HIGHLY_FUZZY_XTXT;

    public static String SEARCH_PROPERTIES_XTBS;

    public static String SEARCH_SLIGHTLY_FUZZY_XTXT;

    /**
     * Generic Message to Search Table.
     */
    public static String SEARCH_TABLE_DIALOG_XTIT;

    public static String SEARCH_VALUE_ERROR_XMSG;

    public static String SEARCH_VERY_FUZZY_XTXT;

    public static String SEARCHING_XSEL;

    // Generic text 'Select All'
    public static String SELECTALL_XTXT;

    public static String UNION_XLST;

    public static String UNION_XMSG;

    public static String UNIT_XCOL;

    public static String UNIT_XFLD;

    public static String UNIT_XTIT;

    public static String UNMAPPED_PARAMETERS_EXIST_DATASOURCE_XMSG;

    public static String DEPRECATED_MODEL_XMSG;
    
    public static String DEPRECATED_MODEL_INCLUDED_XMSG;    

    public static String DEPRECATED_MODEL_XTOL;

    public static String PARAMETER_PROXIES_EXIST_DATASOURCE_XMSG;

    public static String WARNING_CLOSE_DEBUG_SESSION_XMSG;

    public static String WARNING_CLOSE_PLANVIZ_EDITOR_XMSG;

    public static String WARNING_XMSG;

    public static String WARNINGS_FOUND_XMSG;

    public static String WORKFLOW_XTIT;

    public static String COLLAPSE_XLST;

    public static String COLLAPSE_XMSG;

    public static String SECOND_XFLD;

    public static String NAME_DESCRIPTION_XFLD;

    public static String DAILY_XTXT;

    public static String DATA_CATEGORY_INFO_ANALYTIC_VIEW_XMSG;

    public static String DATA_CATEGORY_INFO_CALC_VIEW_XMSG;

    public static String DATA_CATEGORY_XFLD;

    public static String DATA_CATEGORY_XMSG;

    public static String DATA_PREVIEW_XMSG;

    public static String DATA_PREVIEW_XTIT;
    
    public static String DATA_PREVIEW_XTOL;

    public static String DATA_SOURCES_XLST;

    public static String DATA_SOURCES_XTIT;

    public static String DATA_TYPE_XFLD;

    public static String DATE_XFLD;

    public static String DB_CONNECTION_LOST_XMSG;

    /**
     * The lookup uses this name exactly as spelled. Other schema fields such as SCHEMA_XFLD are
     * separate keys with separate entries.
     */
    public static String DB_SCHMEA_XFLD;

    public static String DESCENDING_TOP_N_XFLD;

    public static String DESCENDING_XFLD;

    public static String DESCENDING_XTXT;

    public static String DESCRIPTION_XCOL;

    public static String DESCRIPTION_XFLD;

    public static String VIEW_GENERAL_WIZARD_TITLE_XTIT;

    public static String VIEW_GENERAL_WIZARD_DESCRIPTION_XFLD;

    public static String VIEW_HIERARCHY_DEFINITION_XMSG;

    public static String VIEW_HIERARCHY_XTIT;

    public static String VIEW_IN_PARAM_XTIT;

    public static String VIEW_INPUT_COLLECTION_WIZARD_TITLE_XFLD;

    public static String VIEW_INPUT_COLLECTION_WIZARD_DESCRIPTION_XFLD;

    public static String PACKAGE_XFLD;

    public static String VIEW_TAB_VAL_HELP_XFLD;

    public static String VIEW_THE_IN_PARAM_XTIT;

    public static String VIEW_TYPE_XFLD;

    public static String SUB_TYPE_XFLD;

    public static String SUGGESTED_JOINS_XMSG;

    public static String SUM_XFLD;

    public static String SUMMARY_XMSG;

    public static String STANDARD_XFLD;

    public static String STAR_JOIN_NODE_XTOL;

    public static String STAR_JOIN_XCKL;

    public static String TIME_DEPENDENCY_XFLD;

    public static String TIME_GREGORIAN_HIERARCHY_XTXT;

    public static String TIME_XFLD;

    public static String CALENDAR_TYPE_XFLD;

    /**
     * Generic text is used, to show the calendar type 'Gregorian'.
     */
    public static String GREGORIAN_XFLD;

    public static String FAIL_XTXT;

    public static String FALSE_XFLD;

    public static String FETCHING_FISCAL_DETAILS_XFLD;

    // Generic text [Find & Add]
    public static String FIND_AND_ADD_XTOL;

    /**
     * Generic message [Find].
     */
    public static String FIND_XFLD;

    public static String FIND_XMSG;

    /**
     * Generic text is used as hint message for find functionality.
     */
    public static String FIND_COLUMN_XMSG;

    /**
     * Generic text is used as tooltip of Find column(s) button.
     */
    public static String FIND_COLUMN_XTOL;

    /**
     * Generic message is to set Find Dialog Title
     */
    public static String FIND_DIALOG_XTIT;

    /**
     * Generic text is used to show minimum two characters message
     */
    public static String FIND_NEED_TWO_CHAR_XMSG;

    public static String SAME_NAME_EXIST_XTIT;

    public static String SAVE_AND_ACTIVATE_XTOL;

    public static String SAVE_AND_VALIDATE_XTOL;

    public static String SAVE_COLUMN_VIEW_XTXT;

    public static String COLUMN_VIEW_XTXT;

    public static String SAVE_DIALOG_MESSAGE_XMSG;

    public static String SAVE_DIALOG_TITLE_XMSG;

    public static String SAVE_FAILED_XMSG;

    public static String SAVE_FAILED_XTIT;

    public static String SAVE_REPO_ERR_XMSG;

    public static String SAVE_XBUT;

    public static String SAVED_SUCCESSFULLY_XMSG;

    public static String FISCAL_XFLD;

    public static String VARIABLE_TABLE_XFLD;

    public static String PROPAGATE_TO_SEMENTICS_UNDO_REDO_XFLD;

    public static String CREATE_TARGET_UNDO_REDO_XFLD;

    public static String SOME_ALL_INPUT_PARAMETERS_COPY_CAN_NOT_DONE_ELEMENT_NOT_PROPAGATED_XMSG;

    public static String ADD_CONSTANT_MAPPING_UNDO_REDO_XFLD;

    public static String ADD_CONSTANT_MAPPING2_UNDO_REDO_XFLD;

    public static String CREATE_CONSTANT_MAPPING_UNDO_REDO_XFLD;

    public static String ADD_MAPPING_UNDO_REDO_XFLD;

    public static String POPULATE_TARGET_UNDO_REDO_XFLD;

    public static String REMOVE_TARGET_UNDO_REDO_XFLD;

    public static String PROCEDUDE_SCALAR_FUNCTION_XLST;

    public static String PROCEDURE_EXACTLY_ONE_OP_XMSG;

    public static String PROCEDURE_NOT_SCALAR_IP_XMSG;

    public static String PROCEDURE_NOT_SCALAR_OP_XMSG;

    public static String PROCEDURE_NOT_TAB_TYPE_IP_XMSG;

    public static String PROCEDURE_NOT_TAB_TYPE_OP_XMSG;

    public static String PROCEDURE_SHOULD_NOT_HAVE_PARAMS_XMSG;

    public static String PROCEDURE_XFLD;



    public static String PROCESS_DIALOG_UNDO_REDO_XFLD;

    public static String VARIABLE_SCHEMA_XFLD;

    public static String GRANULARITY_XFLD;

    public static String GRAPHICAL_XMIT;

    /**
     * Graphical_XFLD is a key of its own, distinct from GRAPHICAL_XMIT just above because both the
     * case and the suffix differ. Each needs its own line in the bundle.
     */
    public static String Graphical_XFLD;

    public static String VARIANT_XFLD;

    public static String HIDDEN_XBUT;

    // Generic text [Hidden]
    public static String HIDDEN_XCOL;

    public static String KEY_XCOL;

    public static String VALUE_HELP_XCOL;

    public static String SEMANTICS_TYPE_XCOL;

    public static String HIDDEN_XFLD;

    public static String HIDE_ELEMENT_XTOL;

    public static String HIERARCHICAL_NODE_FILTER_XMSG;

    public static String HIERARCHIES_XLST;

    public static String HIERARCHIES_XMSG;

    public static String HIERARCHIES_XTIT;

    public static String HIERARCHY_ACTIVE_XFLD;

    public static String HIERARCHY_CACHE_XFLD;

    public static String HIERARCHY_COLUMNS_XFLD;

    public static String HIERARCHY_DEFAULT_MEMBER_XFLD;

    public static String HIERARCHY_ENABLE_NA_XFLD;

    public static String HIERARCHY_AUTO_WARNING_XMSG;

    public static String HIERARCHY_ENABLE_COMBO_XFLD;

    public static String HIERARCHY_DISABLE_COMBO_XFLD;
    

    public static String HIERARCHY_AUTO_COMBO_XFLD;

    public static String HIERARCHY_FILTER_XCOL;

    public static String HISTORY_XTOL;

    public static String HOUR_XMSG;

    public static String HOURLY_XTXT;

    public static String TRANSACTIONAL_XTXT;

    public static String MIGRATE_OBJECT_SELECTION_YMSG;

    public static String MIGRATE_OBJECT_SELECTION_XTIT;

    public static String MIGRATE_PAGE_ADD_XBUT;

    public static String MIGRATE_PAGE_AVAILABLE_XGRP;

    public static String MIGRATE_PAGE_NO_RESULT_XMSG;

    public static String MIGRATE_PAGE_REMOVE_XBUT;

    public static String MIGRATE_PAGE_SEARCH_HERE_XTXT;

    public static String MIGRATE_PAGE_SEARCHING_XTXT;

    public static String MIGRATE_PAGE_SELECTED_XGRP;

    public static String MIGRATE_SIMULATE_TOOLTIP_XCAP;

    public static String MIGRATE_SIMULATE_XCKL;

    public static String MIGRATE_TARGET_PACKAGE_XFLD;

    public static String MIGRATE_TYPE_SELECTION_XMSG;

    public static String MIGRATE_TYPE_SELECTION_XTIT;

    public static String MIGRATE_WIZARD_XTIT;

    public static String MIN_XFLD;

    public static String MINUTE_XMSG;

    public static String MODEL_INCONSISTENT_ERROR_MISSING_ELEMENT_XMSG;

    public static String MODEL_INCONSISTENT_ERROR_MISSING_ELEMENTS_XMSG;

    public static String MODIFY_PROPERTY_XTXT;

    // Generic text 'modify'
    public static String MODIFY_XTXT;

    public static String MONTH_XMSG;

    public static String WEEK_XMSG;

    public static String WITH_ROOT_NODE_XFLD;

    public static String WITHIN_DISTANCE_XTXT;

    public static String WITHIN_XTXT;

    public static String YEAR_XMSG;

    public static String AUTO_ASSIGN_MEASURE_NOT_FOUND_ERROR_XMSG;

    public static String AUTO_ASSIGN_MEASURES_FROM_DIFFERENT_TABLES_ERROR_XMSG;

    public static String AUTO_ASSIGN_NO_UNASSIGNED_ELEMENT_FOUND_XMSG;

    public static String AUTO_ASSIGN_XTXT;

    public static String AUTO_CREATE_XFLD;

    public static String AUTO_DOC_XTOL;

    public static String AUTO_DOCUMENT_XMSG;

    public static String DERIVED_ATT_VIEW_ERROR_YINF;

    public static String DERIVED_ATTRIBUTE_VIEW_XFLD;

    public static String DERIVED_ATTRIBUTE_VIEW_YMSG;
    
    public static String DERIVED_ATTRIBUTE_VIEW_MISSING_BASE_VIEW_YMSG;
    
    public static String ERROR_DERIVED_ATTRIBUTE_VIEW_NO_CONNECTION_YMSG;

    /**
     * NLS matches this name, spelling included, against the bundle, so the properties entries must
     * be spelled the same way.
     */
    public static String ERROR_DERIVED_ATTRIBUTE_VIEW_NO_PORJECT_YMSG;

    public static String DERIVED_FROM_PROCEDURE_OR_SCALAR_FUNCTION_XTXT;

    public static String DERIVED_FROM_PROCEDURE_SCALAR_FUNCTION_XLST;

    public static String DERIVED_FROM_PROCEDURE_XLST;

    public static String DERIVED_FROM_TABLE_XTXT;

    public static String DERIVED_FROM_XFLD;

    public static String DERIVED_VIEW_XMSG;

    public static String DERIVED_XMSG;

    public static String SCHEMA_FOR_CURR_CONV_XFLD;

    public static String SCHEMA_MISSING_BRACKS_SPS_XTXT;

    public static String SCHEMA_MISSING_BRACKS_XTXT;

    public static String SCHEMA_XFLD;

    public static String SCRIPT_BASED_CALC_VIEW_MIGRATE_XCKL;

    public static String SCRIPT_VIEW_XLST;

    public static String SCRIPT_VIEW_XMSG;

    public static String NAME_BLANK_ERROR_XMSG;

    public static String VIEW_TYPE_BLANK_ERROR_XMSG;

    public static String VALID_EXPRESSION_XTXT;

    public static String VALID_FROM_COLUMN_XFLD;

    public static String VALID_TO_COLUMN_XFLD;

    public static String VALIDATE_ACTIVEOBJECT_NAME_EXISTS_XMSG;

    public static String VALIDATE_INACTIVEOBJECT_NAME_EXISTS_XMSG;

    public static String VALIDATE_SYNTAX_XTOL;

    public static String VALIDATE_XTXT;

    public static String VALIDATE_SYNTAX_XTXT;

    public static String VALIDATION_CANNOT_BE_PERFORMED_XMSG;

    public static String VALIDATION_INCONSISTENT_MODEL_ERROR_XMSG;

    public static String NAME_VALIDATION_FOR_LOWER_CASE_XMSG;

    public static String NAME_VALIDATION_XMSG;

    public static String NAME_XFLD;

    public static String PACKAGE_WITH_DIFFERENT_SOURCE_SYSTEM_ERROR_XMSG;

    public static String PARENT_CHILD_HIERARCHY_XFLD;

    public static String PARENT_CHILD_HIERARCHY_XMSG;

    public static String INSUFFICIENT_PRIVILEGE_OBJECT_CREATION_ERROR_XMSG;
    
    public static String INVALID_EXPRESSION_ERROR_XMSG;
    
    public static String INVALID_NUMBER_XMSG;

    public static String PACKAGE_NAME_BLANK_ERROR_XMSG;

    public static String INVOKER_RIGHT_XTXT;

    public static String INVOKERS_RIGHTS_XFLD;

    public static String EDIT_FILTER_EXPRESSION_XMIT;

    /**
     * Generic message for Edit Filter Expression.
     */
    public static String EDIT_FILTER_EXPRESSION_XTIT;

    public static String EDIT_FILTER_XMIT;

    public static String EDIT_XTOL;

    public static String EDIT_XTXT;

    public static String ERROR_OPENING_EDITOR_XTIT;

    public static String ERROR_OPENING_OBJECT_XMSG;

    public static String ERROR_OPENING_OBJECT_XTIT;

    public static String ERROR_VARIABLE_NAME_EXISTS_XMSG;

    public static String ERROR_VISUALIZING_PLAN_XMSG;

    public static String ERROR_PARAMETER_NAME_EXISTS_XMSG;

    public static String BASE_ATTRIBTE_VIEW_XFLD;

    public static String BROWSE_BUTTON_XBUT;

    public static String BROWSE_MODEL_XTIT;


    public static String BROWSE_XBUT;

    public static String ADD_ALL_AS_AGGREGATED_COLUMN_XMIT;

    public static String ADD_ALL_TO_OUTPUT_XMIT;

    public static String ADD_AS_AGGREGATED_COLUMN_XMIT;

    public static String ADD_HIERARCHY_XMSG;

    public static String ADD_OBJECTS_XMSG;

    public static String ADD_OBJECTS_DESC_XMSG;

    public static String ADD_ORDER_BY_VALUE_XMSG;

    public static String ADD_PARAMETER_XTXT;

    public static String ADD_PARTITION_VALUE_XMSG;

    public static String ADD_XBUT;

    public static String ADD_XTOL;

    public static String ADD_XTXT;

    public static String ENABLE_ANALYTIC_PRIVILEGE_XFLD;

    public static String ENABLE_FILTER_AND_AGGREGATION_XFLD;

    public static String ENABLE_HIERARCHIES_SQL_XFLD;

    /**
     * Generic text (Conversion).
     */
    public static String CONVERSION_XBUT;

    public static String DECIMAL_SHIFT_XBUT;

    public static String ENABLE_MANUAL_EDITING_XTXT;

    public static String ENABLE_REPORTING_XMSG;

    public static String ENABLE_TIME_DEPENDENCY_XFLD;

    public static String ENABLING_THE_INPUT_WILL_ALLOW_YOU_TO_OVERRIDE_XMSG;

    public static String ENABLING_THE_INPUT_WILL_REMOVE_ALL_THE_PARAMETER_XMSG;

    public static String ENTER_LANGUAGE_CODE_XMSG;

    public static String ENTER_NAME_XMSG;

    public static String ENTER_SEARCH_STRING_XMSG;

    public static String LANGUAGE_COLUMN_XMSG;

    public static String NO_RESULTS_FOUND_XMSG;

    public static String LEVEL_HIERARCHY_XMSG;

    public static String LEVEL_XFLD;

    public static String LEVELED_HIERARCHY_XFLD;

    public static String LOAD_TEXT_XBUT;

    public static String LOADING_ENTITY_XMSG;

    public static String REMOVE_FILTER_XMIT;

    public static String REMOVE_XBUT;

    public static String AGGREGATION_TOOLTIP_XMSG;

    public static String AGGREGATION_CHECKBOX_XMSG;

    /**
     * Generic text for the context menu item Remove
     */
    public static String REMOVE_XMIT;

    public static String DESCRIPTION_XTXT;

    public static String RENAME_DIALOG_XTIT;

    public static String RENAME_ERROR_MESSAGE_NOT_DESCRIPTION_XMSG;

    public static String RENAME_ERROR_MESSAGE_NOT_USED_AS_LABEL_COLUMN_XMSG;
   
    public static String RENAME_ERROR_OBJECT_XMSG;
    
    public static String RENAME_VIEWNODE_ERROR_OBJECT_XMSG;
    
    public static String RENAME_HIERARCHY_ERROR_OBJECT_XMSG;
    
    public static String RENAME_PARAMETER_ERROR_OBJECT_XMSG;

    /**
     * Generic text [Rename].
     */
    public static String RENAME_XFLD;

    /**
     * RENAME_XTIT, RENAME_XFLD, RENAME_XTOL and RENAME_XTXT are four independent keys. Changing
     * one translation never changes the others.
     */
    public static String RENAME_XTIT;

    public static String RENAME_DESC_XMIT;


    public static String ENTER_NAME_YMSG;

    public static String SPACE_XTXT;

    public static String SPACES_NOT_ALLOWED_YMSG;

    public static String SPATIAL_DISTANCE_VALIDATE_ERROR_XMSG;

    public static String SPATIAL_INTERSECTION_MATRIX_VALIDATE_ERROR_XMSG;

    public static String SPATIAL_PROPERTIES_XTXT;

    public static String LINE_BREAKES_NOT_ALLOWED_YMSG;

    public static String SPECIAL_CHARACTER_NOT_ALLOWED_YMSG;

    public static String CANNOT_ADD_DUPLICATE_OBJECT_LOGICAL_JOIN_ERROR_XMSG;

    public static String CANNOT_ADD_DUPLICATE_OBJECT_STAR_JOIN_ERROR_XMSG;

    public static String CANNOT_ADD_OBJECT_ERROR_XMSG;

    public static String CANNOT_APPLY_NEW_VALUE_YMSG;

    public static String ENTER_NEW_CALCVIEW_YMSG;
    
    public static String ENTER_QUERY_TO_EXECUTE_XMSG;

    // Generic text [Rename]
    public static String RENAME_XTOL;

    // Generic text [Rename]
    public static String RENAME_XTXT;

    public static String INPUT_PARAMETER_MANAGE_MAPPING_XMSG;

    public static String INPUT_PARAMETER_NOT_BEING_USED_XMSG;

    public static String MAP_DATA_SOURCES_VIEWS_INPUT_PARAMETERS_TARGET_PARAMETERS_XMSG;

    public static String MAP_DATASOURCE_PARAMETERS_CALCVIEW_INPUT_PARAMETERS_XMSG;

    public static String INPUT_PARAMETER_XTIT;

    public static String INPUT_PARAMETER_XTXT;

    /**
     * Generic text [Input Parameter].
     */
    public static String INPUT_PARAMETERS_XLST;

    public static String INPUT_PARAMETERS_XMSG;

    public static String INPUTS_XFLD;

    public static String INPUTS_XTXT;

    public static String COLUMN_XCOL;

    public static String COLUMN_XLST;

    public static String CURRENCY_CODE_XLST;

    /**
     * Generic text shown when currency conversion is not supported.
     */
    public static String CURRENCY_CONV_NOT_SUPPORTED_XMSG;

    public static String CURRENCY_CONVERSION_WARNING_XMSG;

    public static String UNIT_CONVERSION_WARNING_XMSG;

    public static String CURRENCY_CONVERSION_WARNING_XTIT;

    public static String UNIT_CONVERSION_WARNING_XTIT;

    public static String CURRENCY_SCHEMAS_XTXT;

    public static String CURRENCY_XCOL;

    public static String CURRENCY_XLST;

    public static String UNIT_OF_MEASURE_XLST;

    public static String UNIT_SCHEMAS_XTXT;

    public static String DATE_XLST;

    public static String DATE_XTIT;

    public static String TAB_SPACE_XTXT;

    public static String TABLE_NOT_FOUND_ERROR_XMSG;



    public static String COLUMN_NOT_BEING_USED_XMSG;

    public static String COLUMN_NOT_PRESENT_ERROR_XMSG;

    public static String LABEL_COLUMN_XCOL;
    public static String LABEL_COLUMN_XFLD;
    public static String LABEL_XCOL;
    /**
     * ALIAS_LABEL_XCOL here and ALIAS_LABEL_XFLD further down differ only by suffix. They are
     * still two lookups, and each needs its own entry.
     */
    public static String ALIAS_LABEL_XCOL;
    public static String ALIAS_NAME_XCOL;
    public static String LABEL_XFLD;

    public static String LABEL_XTXT;

    public static String LAYOUT_INFORMATION_COULD_NOT_BE_FOUND_XMSG;

    public static String LAYOUT_PROPERTY_XMSG;

    public static String LAYOUT_XMSG;

    public static String NEW_CALCULATED_COLUMN_XMIT;

    public static String NEW_CONSTANT_XTND;

    public static String NEW_COUNTER_XMIT;

    public static String CREATE_COUNTER_XTIT;

    public static String NEW_FOLDER_XTXT;

    public static String NEW_HIERARCHY_XMSG;

    public static String NEW_VARIABLE_XTIT;

    public static String VARIABLE_DIALOG_DESCRIPTION_XMSG;

    public static String VARIABLE_NOT_BEING_USED_XMSG;

    public static String INPUTPARAMETER_DIALOG_DESCRIPTION_YMSG;

    public static String EDIT_TEXT_XFLD;

    public static String EDIT_THE_INPUT_PARAMETER_XTIT;

    public static String NEW_INPUT_PARAMETER_XTIT;

    public static String NEW_INPUT_PARAMETERS_XMIT;

    public static String NEW_JOIN_XTIT;

    public static String NEW_NAME_XCOL;

    public static String NEW_NAME_XTXT;

    public static String NEW_RESTRICTED_COLUMN_XMIT;

    public static String NO_ATTRB_SELECTED_YMSG;

    public static String DEPLOYED_VIEW_NOT_FOUND_YMSG;

    public static String NO_DUP_JOINS_FOUND_YMSG;

    public static String NO_FILTER_VALUE_DEFINED_XMSG;

    public static String NO_JOINS_FOUND_YMSG;

    public static String NO_MATCHES_XTXT;

    public static String NO_OF_COLUMNS_XTXT;

    public static String NO_VALUE_FOUND_XMSG;

    public static String NODE_STYLE_LEVEL_NAME_COMPATIBILITY_XMSG;

    public static String NODE_STYLE_LEVEL_NAME_XFLD;

    public static String NODE_STYLE_NAME_ONLY_XFLD;

    public static String NODE_STYLE_NAME_ONLY_COMPATIBILITY_XMSG;

    public static String NODE_STYLE_NAME_PATH_COMPATIBILITY_XMSG;

    public static String NODE_STYLE_NAME_PATH_XFLD;

    public static String NODE_STYLE_XFLD;

    public static String NODE_XFLD;

    public static String ATRB_VIEWS_XMSG;

    public static String ATTRIBUTE_NAME_XTIT;
    
    public static String ATTRIBUTE_NAME_XTXT;

    public static String ATTRIBUTE_REF_IN_HIERARCHY_XTXT;

    public static String ATTRIBUTE_XLST;
    
    public static String ATTRIBUTE_XTXT;

    public static String ENGINE_AGGREGATION_XFLD;

    public static String ATTRIBUTE_VALUE_XFLD;

    public static String ATTRIBUTES_XCOL;

    public static String ATTRIBUTES_XLST;

    /**
     * Generic text is used to show the label Attributes.
     */
    public static String ATTRIBUTES_XTXT;

    public static String CURRENCY_XFLD;

    public static String CURRENCY_XTIT;

    public static String CURRENT_NAME_XCOL;

    public static String CURRENT_NAME_XTXT;

    public static String STATIC_LIST_XFLD;

    public static String STATIC_LIST_XGRP;

    public static String STATIC_LIST_XLST;

    public static String STATIC_VALUE_XRBL;

    public static String SIMPLE_XLST;

    public static String SINGLE_VALUE_XMSG;

    public static String RANGE_XMSG;

    public static String RANK_NODE_XFLD;

    public static String RANK_XLST;

    public static String INTERVAL_XFLD;

    public static String INTERVAL_XMSG;

    public static String SELECTION_TOOL_XMSG;

    public static String SELECTION_TYPE_XFLD;

    public static String MULTI_DIMENSIONAL_REPORTING_XFLD;

    // Generic text 'Multi Lang Support'
    public static String MULTI_LANG_SUPPORT_XTIT;

    public static String MULTI_LANGUAGE_SUPPORT_MESSAGE_XMSG;

    public static String MULTI_LANGUAGE_SUPPORT_XTOL;

    public static String MULTI_REPORTING_XFLD;

    public static String MULTILANGUAGE_SUPPORT_XTIT;

    public static String SHARED_ATTR_NAME_XTXT;

    public static String SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG;

    public static String SHARED_ATTRIBUTE_XTXT;

    public static String SHARED_XTXT;

    public static String SHOW_COMPLETE_NAME_XMIT;

    public static String SHOW_CONTENT_UNDERLINE_OBJ_XMSG;

    public static String SHOW_CURRENCY_COLS_XTXT;

    public static String SHOW_DESCRIPTION_XMIT;

    public static String SHOW_XFLD;

    public static String SHOW_XLST;

    /**
     * Generic text is used to show multiple entries.
     */
    public static String MULTIPLE_ENTRIES_XBUT;

    /**
     * Generic text is used to show Multiple Entries.
     */
    public static String MULTIPLE_ENTRIES_XFLD;

    public static String MULTIPLE_PARENT_XFLD;

    public static String MULTIPLE_ENTRIES_XMSG;

    public static String DEFAULT_CLIENT_XFLD;

    public static String DEFAULT_MEMBER_XFLD;

    public static String ROW_COUNT_COLUMN_XFLD;

    public static String ROW_COUNT_COLUMN_XTIT;

    public static String SELECT_COUNT_COLUMN_XTXT;

    public static String COLUMN_VIEW_NAME_XFLD;

    public static String DEFAULT_SCHEMA_MISSING_XMSG;

    public static String DEFAULT_SCHEMA_XFLD;

    public static String DEFAULT_SCHEME_NOT_FOUND_YMSG;

    public static String DEFAULT_VALUE_XFLD;

    public static String ERROR_DURING_DELETE_XMSG;

    public static String ERROR_IN_DELETING_XMSG;

    public static String PARAMETER_CASE_SENSITIVE_XFLD;

    public static String PARAMETER_REFERENCE_ERROR_YMSG;

    public static String VARIABLE_REFERENCE_ERROR_YMSG;

    public static String VARIABLE_XCOL;

    public static String VARIABLES_XTXT;

    public static String DESELECTALL_XTXT;

    public static String DEFINE_OBJECT_LABELS_IN_DIFFERENT_XTIT;

    public static String DEFINER_RIGHT_XTXT;

    public static String DEFINERS_RIGHTS_XFLD;

    public static String DIMENSION_TEXT_EMPTY_ERROR_YMSG;

    public static String DIMENSION_XLST;

    public static String DIRECT_XGRP;

    public static String DIRECT_XLST;

    public static String DISPLAY_FOLDER_XFLD;

    public static String DISPLAY_FOLDER_DESC_XMSG;

    public static String DISPLAY_FOLDER_XTIT;

    public static String DISPLAY_FOLDER_XTXT;

    public static String DISPLAY_XML_XMSG;

    public static String DISPLAY_XML_XTOL;

    public static String DISPLAY_XMSG;

    public static String DUPLICATE_INPUT_XMSG;

    public static String DUPLICATE_JOINS_FOUND_IN_DF_YMSG;

    public static String DUPLICATE_NAME_XFLD;

    public static String IS_ADDED_TO_XMSG;

    public static String IS_MANDATORY_XTXT;
    
    public static String CALC_VIEWS_XMSG;

    public static String CALCULATE_BEFORE_AGGREGATION_XBUT;

    public static String CALCULATED_COLUMN_NAME_CAN_NOT_BE_RENAMED_WITH_DESCRIPTION_XMSG;

    public static String MEASURE_CANNOT_SET_AS_LABEL_COLUMN_XMSG;

    public static String CALCULATED_COLUMN_XTXT;

    public static String CALCULATED_COLUMNS_XLST;

    public static String CALCULATED_COLUMNS_XMSG;

    public static String CALCULATED_COLUMNS_XTXT;

    public static String CALCULATED_COLUMN_XTIT;

    public static String CALCULATED_COLUMN_DESC_YMSG;

    public static String EDIT_CALCULATED_COLUMN_XTIT;

    public static String VIEW_CALCULATED_COLUMN_XTIT;

    /**
     * Properties keys have no length limit, so this long name works as long as the entry in every
     * file repeats it exactly.
     */
    public static String VIEW_CONTAINS_DOT_DESCRIPTION_COLUMN_REMOVE_OF_RENAME_COLUMN_TO_CHANGE_DATA_CATEGORY_TO_DIMENSION_XMSG;

    public static String VIEW_COUNTER_XTIT;

    public static String VIEW_FILTER_EXPRESSION_XTIT;

    public static String EDIT_COUNTER_XTIT;

    public static String EDIT_HIERARCHY_DEFINITION_XMSG;

    public static String EDIT_HIERARCHY_XTIT;

    public static String COLUMN_ENGINE_XFLD;

    public static String COLUMN_FILTER_MIGRATE_XCKL;

    public static String COLUMN_XFLD;

    public static String COLUMN_XGRP;

    public static String COLUMN_XTIT;

    public static String COLUMN_XTXT;

    public static String COLUMNS_XLST;

    public static String COLUMNS_XMSG;

    public static String COLUMNS_XTIT;

    public static String CAN_NOT_ADD_OBJECT_XMSG;

    public static String COLUMNS_XTXT;

    public static String CARDINALITY_XFLD;

    public static String CENTRAL_ENTITY_XFLD;

    public static String MANAGE_MAPPING_UNDO_REDO_XFLD;

    public static String MANAGE_MAPPING_XBUT;

    /**
     * MANAGE_MAPPING_XTIT and MANAGE_MAPPINGS_XTIT, declared further down, differ by one letter.
     * They are separate keys, so a translation for one never fills the other.
     */
    public static String MANAGE_MAPPING_XTIT;

    public static String MANAGE_MAPPINGS_FOR_XTIT;

    public static String MANAGE_MAPPINGS_XMSG;

    public static String MANDT_NULL_YMSG;

    public static String MAPPING_DIALOG_DESCRIPTION_XMSG;

    public static String MAPPING_XFLD;

    public static String MAPPING_XTXT;

    public static String OK_XBUT;

    public static String MARK_AS_ATTRIBUTE_XTXT;

    public static String MARK_AS_KEY_ATTRIBUTE_XTXT;

    public static String MARK_AS_MEASURE_XTXT;

    public static String MAX_XFLD;

    public static String CREATE_MAPPING_YMSG;

    public static String CREATE_PARAMETER_XMIT;

    public static String CREATE_PROJECTION_XMSG;

    public static String CREATE_VARIABLE_APPLY_FILTER_XTXT;

    public static String CREATE_VARIABLE_IP_XTOL;

    public static String CREATE_VARIABLE_XMIT;

    public static String CREATE_VARIABLE_XTIT;

    public static String SORT_DIRECTION_XFLD;

    public static String SORT_DIRECTION_XTIT;

    /**
     * Generic message is used to show the label Source
     */
    public static String SOURCE_XCOL;

    public static String SOURCE_XTIT;
    
    public static String TARGET_XTIT;

    public static String SOURCE_MODEL_XCOL;

    public static String SOURCE_MODEL_XFLD;

    public static String SOURCE_COLUMN_XCOL;

    public static String SOURCE_COLUMN_XFLD;

    public static String SOURCE_CURRENCY_XFLD;

    public static String SOURCE_PARAMETERS_XTIT;

    public static String SOURCE_UNIT_XFLD;

    public static String SOURCES_XFLD;

    public static String SWAP_JOIN_TABLES_XMIT;

    public static String SWAP_XBUT;

    public static String SWITCH_TO_LEFT_TABLE_XMIT;

    public static String SWITCH_VERSION_XTIT;

    public static String SWITCH_VERSION_NOT_POSSIBLE_YMSG;

    public static String SWITCH_VERSION_XTOL;

    public static String TARGET_COLUMN_XFLD;

    public static String TARGET_CURRENCY_XFLD;

    public static String CALCULATION_VIEW_VARIABLES_INPUT_PARAMETERS_XMSG;
    
    public static String ANA_PRIV_TO_SQL_PRIV_MIGRATE_XCKL;

    public static String ANA_VIEW_TO_CALC_VIEW_MIGRATE_XCKL;

    public static String ANALYTIC_VIEW_VARIABLES_INPUT_PARAMETERS_XMSG;

    public static String VALUE_HELP_VIEWS_XTIT;

    public static String VARIABLES_INPUT_PARAMETERS_XTIT;

    public static String SEMANTIC_PARAMETERS_XTIT;

    public static String TARGET_UNIT_XFLD;

    public static String TRUE_XFLD;

    public static String TRY_REACTIVATE_MODEL_YMSG;

    public static String EXCLUDE_BOTH_XFLD;

    public static String EXCLUDE_BOTH_XLST;

    public static String EXCLUDE_TO_INCLUDE_FROM_XFLD;

    public static String EXCLUDE_TO_INCLUDE_FROM_XLST;

    public static String EXECUTING_QUERY_PROGRESS_XTXT;

    public static String EXECUTION_OF_QUERY_FAILED_XMSG;

    public static String EXECUTION_SEMANTIC_XFLD;

    public static String EXPAND_COLLAPSE_XTXT;

    public static String EXPAND_XLST;

    public static String EXPAND_XMSG;

    public static String CREATE_XBUT;

    public static String CREATE_XTIT;

    public static String CREATE_XTXT;

    public static String CROSS_CLIENT_XLST;

    public static String CROSSES_XTXT;

    public static String AUTO_LAYOUT_XMSG;

    public static String AUTOMATICALLY_PROPOSE_JOINS_XCKL;

    public static String FIT_TO_WINDOW_YMSG;

    public static String RESET_ZOOM_YMSG;

    public static String RESOURCE_EXISTS_YMSG;

    /**
     * This name and the next use mixed case, which their bundle entries must match exactly.
     */
    public static String Remove_confirmation_YMSG;

    public static String Changes_DoneForRemove_YMSG;

    public static String IMPACT_XTIT;

    public static String SWITCH_XTIT;

    public static String COLUMN_NOT_SELECTED_ERROR_XMSG;

    public static String CREATE_RESTRICTED_COLUMN_XTIT;

    public static String CREATE_RESTRICTED_MEASURE_XTXT;

    public static String CREATE_TARGET_XTXT;

    public static String CREATE_TARGET_XTIT;

    public static String CREATE_UNION_XMSG;

    public static String NEW_XMIT;

    public static String NEW_XTIT;

    public static String NEW_XTOL;

    public static String EDIT_XMIT;

    public static String EDIT_INPUT_PARAMETER_XMSG;

    public static String EDIT_JOIN_DESC_XMSG;

    public static String EDIT_JOIN_XTIT;

    public static String EDIT_VARIABLE_XMSG;

    public static String EDIT_RESTRICTED_MEASURE_XTIT;

    public static String PLEASE_SELECT_REFERENCE_COLUMN_YMSG;

    public static String PLEASE_SPECIFY_PARAMETER_XMSG;

    public static String EDIT_RESTRICTED_COLUMN_XTIT;

    public static String NO_RESTRICTIONS_ASSIGNED_XMSG;

    public static String NO_ROW_XTXT;

    public static String NO_RULE_REGISTERED_XMSG;

    public static String NO_RULE_SELECTED_XMSG;

    public static String PARAMETER_NOT_CHOSEN_ERROR_XMSG;

    public static String CONFIRM_DATA_CATEGORY_DIMENSION_YMSG;

    public static String CONFIRM_DATA_CATEGORY_XTXT;

    public static String CONFIRM_DELETION_QUESTION_YMSG;

    public static String CONFIRM_DELETION_YMSG;

    public static String CONFIRM_EXIT_XTIT;

    public static String CONFIRM_MESSAGE_EMPTY_FOLDERS_XMSG;

    public static String CONFIRM_REMOVAL_QUESTION_YMSG;

    public static String CONFIRM_REMOVAL_YMSG;

    public static String CONFLICTING_JOINS_FOUND_XTIT;

    public static String CONNECTION_LOST_XMSG;

    public static String CONNECTION_TOOL_XMSG;

    public static String CONSTANT_XMSG;

    public static String CONSTANT_VALUE_XCOL;

    public static String CONSTANT_WITH_SAME_NAME_XMSG;

    public static String CONTENT_XTXT;

    public static String CONVERSION_DATE_XFLD;

    public static String CONVERSION_DATE_XTIT;

    public static String CONVERSION_XGRP;

    public static String COPY_FROM_XFLD;

    public static String COPY_OBJECT_XTIT;

    public static String COPY_OF_XTXT;

    public static String COPY_XMIT;

    public static String COPYFROM_ERROR_YMSG;

    public static String ALL_XLST;

    public static String ALL_XTXT;

    public static String ALLOW_RELATIONAL_OPTIMIZATION_XFLD;

    public static String APPLY_FILTER_DIALOG_XTOL;

    public static String APPLY_FILTER_SPECIFY_IP_XTOL;

    public static String APPLY_FILTER_XMIT;

    public static String APPLY_PRIVILEGES_XFLD;

    public static String APPLY_VARIABLE_FILTER_TO_XGRP;

    /**
     * Generic text [Key].
     */
    public static String KEY_ATTRIBUTE_XTXT;

    public static String KEY_ATTRIBUTES_XLST;

    public static String KEY_ATTRIBUTES_XTXT;

    public static String ACTIVATED_AT_XFLD;

    public static String ACTIVATED_BY_XFLD;

    public static String ACTIVE_RESOURCE_NOT_FOUND_XMSG;

    public static String ACTIVE_XFLD;

    public static String ACTIVE_XMSG;

    public static String CHANGE_TABLE_STATE_ERROR_XMSG;

    public static String CHANGE_THE_DATA_TYPE_COLUMN_XMSG;

    public static String CHANGED_BY_XFLD;

    public static String CREATED_AT_XFLD;

    public static String CREATED_BY_XFLD;

    public static String CREATED_DATE_XFLD;

    /**
     * Generic text is used to show the Language value.
     */
    public static String DEFAULT_LANGUAGE_XFLD;

    public static String DEFAULT_WS_YMSG;

    public static String ENFORCE_SQLEXECUTION_XFLD;

    /**
     * This differs from ALLOW_RELATIONAL_OPTIMIZATION_XFLD only by a missing underscore. The two
     * are separate keys, and each needs its own bundle entry.
     */
    public static String ALLOW_RELATIONALOPTIMIZATION_XFLD;

    public static String SCHEMA_VERSION_XFLD;

    public static String STATUS_XFLD;

    public static String FILTER_AGGREGATION_XFLD;

    public static String FILTER_COLUMN_XCOL;

    public static String FILTER_EXPRESSION_DESC_YMSG;

    public static String FILTER_EXPRESSION_XTIT;

    public static String FILTER_MAINTAIN_AS_EXPRESSION_YMSG;

    public static String FILTER_VALUE_XCOL;

    public static String FILTER_XTXT;

    public static String FILTERS_XGRP;

    public static String FILTERS_XMSG;

    public static String FIXED_CURRENCY_VALUE_XTOL;

    public static String FIXED_XLST;

    public static String FIXED_XTXT;

    public static String FOLDER_NAME_ALREADY_EXIST_XMSG;

    public static String FORMULA_XFLD;

    public static String NONE_XFLD;

    public static String EXPRESSION_EDITOR_XMSG;

    /**
     * Generic text to show the title in Expression Editor Dialog
     */
    public static String EXPRESSION_EDITOR_XTIT;

    public static String EXPRESSION_PARAMETER_XFLD;

    public static String EXPRESSION_YMSG;

    public static String EXPRESSION_XMSG;

    public static String EXPRESSION_XTIT;

    public static String EXPRESSION_XTOL;

    public static String EXPRESSION_XTXT;

    public static String EXPRESSION_XFLD;

    public static String OPERATOR_XCOL;

    public static String OPERATOR_XFLD;

    public static String OPERATORS_XTIT;

    public static String BETWEEN_XLST;

    public static String EQUAL_XLST;

    public static String EQUALS_XTXT;

    public static String PARAMETER_TYPE_CURR_XTOL;

    public static String PARAMETER_TYPE_XFLD;

    public static String PARAMETER_TYPE_XTXT;

    public static String PARAMETER_XGRP;

    public static String PARAMETER_XLST;

    public static String NOT_AVAILABLE_USE_DIFFERENT_HIERARCHY_XMSG;

    public static String NOT_EQUAL_XLST;

    public static String NOT_FOUND_CLIENT_VALUE_XMSG;

    public static String LESS_THAN_EQUAL_XLST;

    public static String LESS_THAN_XLST;

    public static String GREATER_THAN_EQUAL_XLST;

    public static String GREATER_THAN_XLST;

    public static String GROUP_BY_FILTER_COLUMN_XFLD;

    public static String GROUP_NAME_XCOL;

    public static String GROUP_TYPE_XCOL;

    public static String IS_NOT_NULL_XLST;

    public static String IS_NULL_XCOL;

    public static String IS_NULL_XLST;

    public static String VALUE_HELP_DIALOG_XMSG;

    /**
     * Generic text to show the title of the Value Help Dialog
     */
    public static String VALUE_HELP_DIALOG_XTIT;

    public static String NO_PARAMETER_IN_VIEW_XMSG;

    public static String VALUE_HELP_XTIT;

    public static String VALUE_UNDERSCORE_XTXT;

    public static String VALUE_XTIT;

    /**
     * Generic text is used to show the label Value
     */
    public static String VALUE_XCOL;

    public static String VALUE_XFLD;

    public static String FROM_COLUMN_XFLD;

    /**
     * Generic message is used to show the label From
     */
    public static String FROM_PARAMETER_XFLD;

    public static String FROM_VALUE_XMSG;

    public static String FULL_OUTER_XMSG;

    public static String FUNCTIONS_XTIT;

    public static String TO_COLUMN_XFLD;

    /**
     * Generic message is used to show the label To
     */
    public static String TO_PARAMETER_XFLD;
    /**
     * The doc comment above belongs to TO_PARAMETER_XFLD only. This field is a separate key with
     * its own entry.
     */
    public static String TO_VALUE_XFLD;

    public static String TOUCHES_XTXT;

    public static String INACTIVE_XMSG;

    public static String INCLUDE_BOTH_XFLD;

    public static String INCLUDE_BOTH_XLST;

    public static String INCLUDE_TO_EXCLUDE_FROM_XFLD;

    public static String INCLUDE_TO_EXCLUDE_FROM_XLST;

    public static String INCLUDE_XCOL;

    public static String INFO_OBJECT_XFLD;

    /**
     * Generic text [Information]
     */
    public static String INFORMATION_XTIT;

    public static String INNER_XMSG;

    public static String NOT_IN_LIST_XLST;

    public static String NOTE_XFLD;

    public static String BUILDING_NON_DUP_JOINS_IN_DF_YMSG;

    public static String BUILDING_PROPOSED_JOINS_BETWEEN_TABS_YMSG;

    public static String BUILDING_PROPOSED_JOINS_IN_DF_YMSG;

    public static String BUILDING_PROPOSED_JOINS_YMSG;

    public static String BUILDING_PROPOSED_TABLE_YMSG;

    public static String BUILDING_PROPOSED_TABLES_YMSG;

    public static String BUSINESS_DATE_FROM_XLST;

    public static String BUSINESS_DATE_TO_XLST;

    public static String LEFT_COLUMN_XFLD;

    public static String LEFT_COLUMNS_XTXT;

    public static String LEFT_ELEMENT_XFLD;

    public static String LEFT_OUTER_XMSG;

    public static String LEFT_TABLE_XCOL;

    public static String LEFT_TABLE_XFLD;

    public static String LEFT_TABLE_XTOL;

    public static String LENGTH_OR_SCALE_NOT_IN_SPECIFIED_DATATYPE_YMSG;

    public static String LENGTH_SHOULD_GREATER_THAN_SCAL_YMSG;

    public static String GENERAL_XTBS;

    public static String GENERATE_RESULT_CURR_COLUMN_XTXT;

    public static String GENERATE_RESULT_UNIT_COLUMN_XTXT;

    public static String GENERATING_RECOMMENDATIONS_XSEL;

    public static String GENERATING_XSEL;

    public static String GENERATING_RECOMMENDATIONS_XFLD;

    public static String GENERATING_RECOMMENDATIONS_XTXT;

    public static String GEO_LOCATION_CARTO_ID_XLST;

    public static String GEO_LOCATION_LATITUDE_XLST;

    public static String GEO_LOCATION_LONGITUDE_XLST;

    public static String GEO_LOCATION_NORMALIZED_NAME_XLST;

    public static String GEOMERTY_DATA_TYPE_IN_CC_ERROR_XMSG;

    public static String GET_REQUIRED_OBJECT_XTXT;

    public static String VIEW_INACTIVE_XMIT;

    public static String VIEW_INACTIVE_XTIT;

    public static String VIEW_INACTIVE_DP_DESC_XMSG;

    public static String VIEW_NODES_XLST;

    public static String COULD_NOT_FIND_SYSTEM_TABLE_XTXT;

    public static String COULD_NOT_FIND_SYSTEM_TABLE_XFLD;

    public static String COULD_NOT_FIND_SYSTEM_TABLE_YMSG;

    public static String COULD_NOT_FOUND_ENTRIES_WITH_CLIENT_XMSG;

    public static String COUNT_XFLD;

    public static String COUNTERS_XFLD;

    public static String DESCRIPTION_LABEL_XFLD;

    public static String DESELECT_ALL_XMSG;

    public static String ERROR_OBJECT_NAME_XMSG;

    public static String BOOLEAN_TYPE_UNSUPPORTED_XMSG;

    public static String ERROR_OBJECT_XMSG;

    public static String ELEMENT_NAME_EXISTS_XMSG;

    public static String ELEMENT_WITH_SAME_NAME_YMSG;

    public static String PARAMETER_WITH_SAME_NAME_YMSG;

    public static String PARAMETERS_XLST;

    public static String HIERARCHY_WITH_SAME_NAME_YMSG;

    public static String VIEWNODE_WITH_SAME_NAME_YMSG;

    public static String ELEMENT_XTIT;

    public static String ELEMENTS_XLST;

    public static String ELEMENTS_XTIT;

    public static String MEASURE_XLST;

    public static String MEASURE_XTXT;

    public static String RESTRICTIONS_GROUP_XGRP;

    public static String RIGHT_COLUMN_XFLD;

    public static String RIGHT_COLUMNS_XTXT;

    public static String RIGHT_ELEMENT_XFLD;

    public static String RIGHT_OUTER_XMSG;

    public static String RIGHT_TABLE_XCOL;

    public static String RIGHT_TABLE_XFLD;

    public static String RIGHT_TABLE_XTOL;

    public static String ADD_RESTRICTED_MEASURE_BUTTON_XBUT;

    public static String ADD_ROOT_NODE_IF_DEFINED_XFLD;

    public static String ADD_ROOT_NODE_XFLD;

    public static String ADD_SORT_ORDER_XMSG;

    public static String ADD_COLUMNS_XTIT;

    public static String ADD_TARGET_YMSG;

    public static String ADD_THRESHOLD_XMSG;

    public static String ADD_TO_DYNAMIC_PARTITION_ELEMENT_XMSG;

    public static String ADD_TO_OUTPUT_XMSG;

    public static String ADD_TO_OUTPUT_XTOL;

    public static String CONVERT_TO_AGGREGATED_XTOL;

    public static String ADVANCED_XFLD;

    public static String SEMANTICS_FOR_XTIT;

    public static String SEMANTICS_XTBS;

    public static String ADVANCED_XTBS;

    /**
     * EXCEPTION_AGGREGATION_BEHAVIOUR_XFLD, declared earlier, is a different key. Both are looked
     * up independently.
     */
    public static String EXCEPTION_AGGREGATION_BEHAVIOUR_TYPE_XFLD;

    public static String COUNTER_DESC_YMSG;

    public static String COUNTER_XTIT;

    /**
     * Generic text [Counter].
     */
    public static String COUNTER_XTXT;

    public static String EXCEPTION_OCCURRED_XMSG;

    public static String EXCHANGE_RATE_TYPES_XTIT;

    /**
     * The last letter of this key is a lower-case l, unlike the other fields ending in XCOL, so
     * its properties entry must end the same way.
     */
    public static String EXCHANGE_TYPE_XCOl;

    public static String EXCHANGE_TYPE_XFLD;

    public static String DELETE_COLUMN_XTXT;

    public static String DELETE_CONSTANT_XBUT;

    public static String DELETE_ELEMENT_XTOL;

    /**
     * Generic text [Unhide Shared Attribute].
     */
    public static String UNHIDE_SHARED_ATTRIBUTE_XTOL;

    /**
     * Generic text [Hide Shared Attribute].
     */
    public static String HIDE_SHARED_ATTRIBUTE_XTOL;

    public static String DELETE_HIERARCHY_XTXT;

    public static String DELETE_INACTIVE_WORKSPACE_NO_INACTIVE_XMSG;

    public static String DELETE_INACTIVE_WORKSPACE_XMSG;

    public static String DELETE_INACTIVE_XTIT;

    public static String DELETE_PARAMETER_XTXT;

    public static String DELETE_RESTRICTED_MEASURE_BUTTON_XBUT;

    public static String DELETE_RESTRICTED_MEASURE_XTXT;

    public static String DELETE_UNDO_REDO_XFLD;

    public static String DELETE_XMIT;

    public static String DELETE_XTXT;

    public static String DELETED_XFLD;

    public static String ERROR_XTIT;

    /**
     * Generic text [Error]
     */
    public static String ERROR_XTXT;

    public static String SELECT_ALL_DESELECT_ALL_XBUT;

    public static String SELECT_ALL_DESELECT_ALL_XCKL;

    public static String SELECT_ALL_JOINS_XMSG;

    public static String SELECT_ALL_TABLES_XMSG;

    public static String SELECT_ATTRIBUTES_XMSG;

    public static String SELECT_ATTRIBUTES_XTXT;

    public static String SELECT_COLUMN_REQUIRED_CURR_XMSG;

    public static String SELECT_COLUMN_RESTRICTED_MEASURE_XMSG;

    public static String SELECT_COLUMN_SPECIFY_QUANTITY_UNIT_FOR_CALCULATED_COLUMN_YMSG;

    public static String SELECT_COLUMN_XFLD;

    public static String SELECT_CURRENCY_EXCHANGE_RATE_XMSG;

    public static String SELECT_DATE_FOR_CURRENCY_CONVERSION_COLUMN_XMSG;

    public static String SELECT_DATE_FOR_CURRENCY_CONVERSION_FIXED_XMSG;

    public static String SELECT_DATE_FOR_CURRENCY_CONVERSION_INPUT_PARAMETER_XMSG;

    public static String SELECT_INPUT_PARAM_EXCHANGE_RATE_XMSG;

    public static String SELECT_INPUT_PARAM_REQ_CURRENCY_XMSG;

    public static String SELECT_INPUT_PARAM_TO_SPECIFY_UNIT_XMSG;

    public static String SELECT_INPUT_PARAMETERS_USED_IN_FILTER_EXP_XMSG;

    public static String SELECT_IP_SPECIFY_CURRENCY_FOR_CALCULATED_COLUMN_YMSG;

    public static String SELECT_JOINS_TOBE_OVERWRITTEN_YMSG;

    public static String SELECT_OPERATOR_XMSG;

    public static String SELECT_QUANTITY_UNIT_FOR_CALCULATED_COLUMN_YMSG;

    public static String SELECT_QUANTITY_UNIT_FOR_MEASURE_YMSG;

    public static String SELECT_REQUIRED_CURRENCY_XMSG;

    public static String SELECT_TABLE_XFLD;

    public static String SELECT_TABLES_XTIT;

    public static String SELECT_THE_SCHEMA_FOR_RECOMMENDATIONS_XFLD;

    public static String SELECT_THE_TABLE_FOR_RECOMMENDATIONS_XFLD;

    public static String SELECTED_XGRP;

    public static String SELF_JOIN_NOT_SUPPORTED_XMSG;

    public static String SEMANTIC_TYPE_CURR_XFLD;

    public static String SEMANTIC_TYPE_XFLD;

    public static String SESSION_CLIENT_LABEL_XFLD;

    public static String SESSION_CLIENT_MISSING_SQL_YMSG;

    public static String SET_TO_NULL_XTXT;

    public static String LOCAL_XTXT;

    public static String TABLE_EXISTS_XMSG;

    public static String TABLE_CONFLICT_ALIAS_XMSG;

    public static String TABLE_NAME_XFLD;

    public static String TABLE_NOT_FOUND_XMSG;

    public static String TABLE_NOT_SELECTED_ERROR_XMSG;

    public static String TABLE_TYPE_XCOL;

    public static String TABLE_TYPE_XTXT;

    public static String TAKE_OVER_FROM_XMIT;

    public static String TAKE_OVER_MESSAGE_CONTENT_FOR_MARKED_FOR_DELETE_OBJECTS_XMSG;

    public static String TAKE_OVER_MESSAGE_TITLE_FOR_MARKED_FOR_DELETE_OBJECTS_XTIT;

    public static String TAKE_OVER_XMIT;

    public static String TEMPORAL_COLUMN_XFLD;

    public static String TEMPORAL_CONDITION_XFLD;

    /**
     * Generic text [Temporal Properties]
     */
    public static String TEMPORAL_PROPERTIES_XTXT;

    public static String ADVANCED_PROPERTIES_XFLD;

    public static String TEXT_JOIN_XMSG;

    public static String SPATIAL_JOIN_XMSG;

    public static String SELECT_XCOL;

    public static String TYPE_XCOL;

    /**
     * Generic text [Current Name], used in the Rename dialog.
     */
    public static String RENAME_CURRENT_NAME_XCOL;

    /**
     * Generic text [New Name], used in the Rename dialog.
     */
    public static String RENAME_NEW_NAME_XCOL;

    public static String RENAME_WITH_REFERENCES_XMSG;

    public static String RENAMED_ELEMENT_XTXT;

    public static String AFFECTED_VIEW_NAME_XCOL;

    public static String AFFECTED_STATUS_XCOL;

    public static String AFFECTED_VIEW_ERROR_XCOL;

    public static String OBJECTS_NOT_AFFECTED_XMSG;

    public static String ALIAS_LABEL_XFLD;

    public static String ALIAS_LENGTH_ZERO_XMSG;

    public static String ALIAS_NAME_XFLD;

    public static String ALIAS_NAME_RESOLUTION_XTXT;

    public static String ALIAS_PROPOSAL_DIALOG_XMSG;

    public static String ALIAS_PROPOSAL_DIALOG_XTIT;

    public static String ALIAS_TEXT_XTXT;

    public static String SHOWOUTLINE_XMSG;

    public static String SPECIFY_LEN_SCALE_XMSG;

    public static String SUBLAYOUT_XMSG;

    public static String DRILL_DOWN_ENABLED_XFLD;

    public static String DRILL_DOWN_DRILL_DOWN_XFLD;

    public static String DRILL_DOWN_DRILL_DOWN_WITH_HIER_XFLD;

    public static String DRILL_DOWN_XTXT;

    public static String DROP_ELEMENTS_HERE_TO_ADD_XFLD;

    public static String DYNAMIC_JOIN_ERROR_XMSG;

    public static String DYNAMIC_JOIN_XFLD;

    /**
     * This name carries no suffix like its neighbours, but NLS handles it the same way, as the key
     * of one bundle entry.
     */
    public static String TO_USE_USEDIMENSIONVIEWHIERARCHIES;

    public static String DYNAMIC_PARTITION_ELEMENTS_XFLD;

    public static String DYNAMIC_VALUE_XRBL;

    public static String DYNAMIC_XLST;

    public static String HIGHLIGHT_RELATED_TABLES_XMIT;

    // Generic text, used to show the label Alias
    public static String ALIAS_XTXT;

    public static String AMOUNT_WITH_CURRENCY_CODE_XLST;

    public static String AMOUNT_WITH_CURRENCY_XLST;

    public static String AMOUNT_XTXT;

    public static String SEMANTIC_TYPE_PROPS_XFLD;

    public static String MEASURES_XLST;

    public static String MEASURES_XTXT;

    public static String UI_JOBNAME_OPENING_EDITOR_XMSG;

    public static String UPDATE_HIERARCHY_XMSG;

    public static String UPON_CONVERSION_FAILURE_XFLD;

    public static String OPEN_DEBUG_EDITOR_XTXT;

    public static String OPEN_EDITOR_FOR_QUICK_FIX_XMSG;

    public static String OPEN_FAILED_XMSG;

    public static String OPEN_FAILED_XTIT;

    public static String OPEN_NODE_XMIT;

    public static String OPEN_READ_ONLY_MODE_XTXT;

    public static String OPEN_VALUE_HELP_DIALOG_XTOL;

    /**
     * Generic text [Open].
     */
    public static String OPEN_XMSG;

    public static String OPTIMIZE_JOIN_COLUMNS_XFLD;

    public static String ORDER_BY_COLUMN_XTIT;

    public static String ORDER_BY_XFLD;

    public static String OVERLAPS_XTXT;

    public static String OVERWRITE_JOINS_XTIT;

    public static String OVERWRITE_SEMANTICS_XTXT;

    /**
     * Generic text is used to move the column to the top.
     */
    public static String MOVE_TO_TOP_XMSG;

    public static String MOVE_TO_TOP_XTOL;

    /**
     * Generic text is used to move the column to the bottom.
     */
    public static String MOVE_TO_BOTTOM_XMSG;

    public static String MOVE_TO_BOTTOM_XTOL;

    public static String FUZZINESS_THRESHOLD_XTXT;

    public static String FUZZY_SEARCH_XTXT;

    public static String WEIGHTS_OF_RANKING_XTXT;

    public static String WHERE_USED_XTXT;

    /**
     * Generic text [Free Style Search]
     */
    public static String FREE_STYLE_SEARCH_XTXT;

    public static String QUANTITY_WITH_UNIT_OF_MEASURE_XLST;

    public static String QUANTITY_XTXT;

    public static String HIERARCHY_XTXT;

    public static String HIERARCHY_TYPE_XTXT;

    public static String LEVEL_TYPE_XFLD;

    public static String MOVE_UP_XBUT;

    public static String MOVE_UP_XTOL;

    public static String MOVE_UP_XTXT;

    public static String MOVE_DN_XTXT;

    public static String MOVE_DOWN_XBUT;

    public static String MOVE_DOWN_XTOL;

    /**
     * Generic text [Move Elements To]
     */
    public static String MOVE_ELEMENTS_XTOL;

    /**
     * Generic text [Move Entities To]
     */
    public static String MOVE_ENTITIES_XTOL;

    public static String MOVE_OBJECTS_XTXT;

    public static String CHANGED_AT_XFLD;

    public static String CHARACTER_RESTRICTION_XTIT;

    public static String CHECKING_DUP_JOINS_YMSG;

    public static String CHILD_NODE_XFLD;

    /**
     * Generic text is used to show the label Child
     */
    public static String CHILD_XFLD;

    public static String CHOOSE_ANOTHER_NAME_PARAMETER_NAME_EXIST_MANAGE_MAPPINGS_XMSG;

    /**
     * This name ends in MAPPING, while the field just above ends in MAPPINGS. The two are looked
     * up as different keys.
     */
    public static String CHOOSE_ANOTHER_NAME_VARIABLE_NAME_EXIST_MANAGE_MAPPING_XMSG;

    public static String CHOOSE_COLUMN_DIALOG_XTIT;

    public static String CLICK_TO_ADD_XTXT;

    public static String CLIENT_AS_IP_COULD_NOT_USED_FOR_VALUE_HELP_YMSG;

    public static String CLIENT_COLUMN_XFLD;

    public static String CLIENT_VALUE_ERROR_MESSAGE_XMSG;

    public static String CLOSE_XMIT;

    public static String PARENT_NODE_XFLD;

    public static String PARENT_XFLD;

    public static String PARTIAL_VIEW_XTIT;

    public static String PARTITION_BY_COLUMN_XTIT;

    public static String PARTITION_BY_XMSG;

    public static String PARTITION_BY_XTIT;

    public static String PASTE_XMSG;

    public static String PATH_XFLD;

    public static String JOIN_ENGINE_XFLD;

    public static String JOIN_LEFT_COLUMN_XCOL;

    public static String JOIN_LEFT_COLUMN_XTOL;

    public static String JOIN_LFET_RIGHT_TABLES_XMSG;

    public static String JOIN_PROXY_COLUMN_TOOL_TIP_XMSG;

    public static String JOIN_RIGHT_COLUMN_XCOL;

    public static String JOIN_RIGHT_COLUMN_XTOL;

    public static String JOIN_SELECT_LANGUAGE_COLUMN_XMSG;

    public static String JOIN_SELECT_LEFT_COLUMN_XMSG;

    public static String JOIN_SELECT_LEFT_TABLE_XMSG;

    public static String JOIN_SELECT_RIGHT_COLUMN_XMSG;

    public static String JOIN_SELECT_RIGHT_TABLE_XMSG;

    public static String JOIN_SWAP_TABLE_YMSG;

    public static String EXECUTE_IN_XFLD;

    public static String EXISTING_CARDINALITY_XCOL;

    public static String EXISTING_CARDINALITY_XTOL;

    public static String EXISTING_LABEL_XTIT;

    public static String LENGTH_XFLD;

    public static String TYPE_XFLD;

    public static String TYPE_XTXT;

    public static String LABEL_COLUMN_XTXT;

    public static String LANGUAGE_COLUMN_XFLD;

    public static String LANGUAGE_XTIT;

    public static String KEY_ATTRIBUTE_XFLD;

    public static String KEY_DATE_XFLD;

    public static String KEY_PARAMETER_XFLD;

    public static String KEY_XTXT;

    public static String COLUMN_PARAMETER_CHECK_YMSG;

    public static String COLUMN_TYPE_CURR_XTOL;

    public static String COLUMN_TYPE_XFLD;

    public static String COLUMN_UNDERSCORE_XTXT;

    public static String COLUMN_USAGE_XMIT;

    public static String COLUMN_USAGE_XTIT;

    /**
     * Generic message is used to show the label Name
     */
    public static String NAME_XCOL;

    public static String NAME_XMSG;

    public static String NAME_XTIT;

    public static String NAME_ALREADY_EXISTS_XTIT;

    public static String NAME_ALREADY_IN_USE_YMSG;

    public static String NAME_CONFLICT_XTIT;

    public static String CAN_NOT_EDIT_PARAM_YMSG;

    public static String LENGTH_XCOL;

    public static String SCALE_XCOL;

    public static String SCALE_XFLD;

    public static String SQL_ANALYTIC_PRIVILEGES_XLST;

    public static String SQL_ENGINE_XFLD;

    public static String SQL_SCRIPT_XMIT;

    public static String SYSTEM_TABLES_MISSING_YMSG;

    public static String SYSTEM_TABLES_FOR_UNIT_CONV_MISSING_YMSG;

    public static String SYSTEM_XTXT;

    public static String DATA_TYPE_XCOL;

    public static String REMOVE_ROW_XMIT;

    /**
     * Generic text is used for context menu
     */
    public static String COPY_ROW_XMIT;

    public static String COPY_REFERENCES_XMIT;

    /**
     * Generic text is used for context menu
     */
    public static String PASTE_ROW_XMIT;

    /**
     * Generic text [Remove]
     */
    public static String REMOVE_XTOL;

    public static String REMOVE_XTXT;

    public static String RETURN_COLUMN_XFLD;

    public static String REVERT_TO_ACTIVE_FEATURE_NOT_SUPPORTED_YMSG;

    public static String REVERT_TO_ACTIVE_NOT_POSSIBLE_YMSG;

    public static String REVERT_TO_ACTIVE_REVERT_CONFIRMATION_YMSG;

    public static String REVERT_TO_ACTIVE_REVERT_SUCCESS_YMSG;

    public static String REVERT_TO_ACTIVE_XMSG;

    public static String MOVE_ROW_UP_XMIT;

    public static String MOVE_ROW_DOWN_XMIT;

    public static String MOVING_DOWN_XMSG;

    public static String MOVING_UP_XMSG;

    public static String MOVING_XTXT;

    public static String ADD_TO_TARGET_XMIT;

    public static String ADD_VARIABLE_XTXT;

    public static String ADDTO_TARGET_UNDO_REDO_XFLD;

    public static String ASCENDING_BOTTOM_N_XFLD;

    public static String ASCENDING_XFLD;

    public static String ASCENDING_XTXT;

    public static String ASSIGN_DISTANCE_XTXT;

    public static String ASSIGN_INTERSECTION_MATRIX_XTXT;

    public static String ASSIGN_ROOT_NODE_XMSG;

    public static String ASSIGN_SEMANTIC_TYPE_XMSG;

    public static String ASSIGN_SEMANTIC_TYPE_XTXT;

    public static String ASSIGN_SEMANTIC_TYPE_XTIT;

    public static String ASSIGN_THRESHOLD_XMSG;

    public static String AVAILABLE_XGRP;

    /**
     * Generic text (Manage Mappings)
     */
    public static String MANAGE_MAPPINGS_XMIT;

    public static String MANAGE_MAPPINGS_XTIT;

    public static String MAP_BY_NAME_XMIT;

    public static String MAP_COLUMNS_XTIT;

    public static String MAP_INPUT_PARAMETERS_XTIT;

    public static String MAP_JOINS_XTIT;

    public static String MAP_VARIABLES_INPUT_PARAMETERS_XTIT;

    public static String MAP_TO_TARGET_UNDO_REDO_XFLD;

    public static String MAP_TO_TARGET_XMIT;

    public static String MAP_TO_TARGET_XTIT;

    public static String REMOVE_ALL_MAPPING_UNDO_REDO_XFLD;

    public static String REMOVE_ALL_MAPPINGS_XMIT;

    public static String REMOVE_ALL_TARGET_UNDO_REDO_XFLD;

    public static String REMOVE_ALL_TARGETS_XMIT;

    public static String REMOVE_MAPPING_UNDO_REDO_XFLD;

    public static String REMOVE_MAPPING_XMIT;

    public static String REMOVE_TARGET_XMIT;

    public static String REMOVE_THE_ORDER_XMSG;

    public static String REMOVE_THE_PARTITION_ELEMENT_XMSG;

    public static String REPORTING_DESCRIPTION_YMSG;

    public static String ROOT_XTXT;

    public static String EDIT_PARAMETER_XTIT;

    public static String EDIT_PARAMETER_XTXT;

    public static String EDIT_VARIABLE_XTIT;

    public static String EDIT_VARIABLE_XTXT;

    public static String EDITOR_NOT_FOUND_XMSG;

    public static String EMPTY_TYPE_XTXT;

    public static String EMPTY_UNION_BEHAVIOR_XTXT;

    public static String VIEW_PARAMETER_XTIT;

    public static String VIEW_RESTRICTED_COLUMN_XMSG;

    public static String VIEW_RESTRICTED_COLUMN_XTIT;

    public static String VIEW_SEMANTIC_TYPE_XMSG;

    public static String VIEW_SEMANTIC_TYPE_XTIT;

    public static String VIEW_SEMANTICS_XTXT;

    public static String VIEW_VARIABLE_DLG_XMSG;

    public static String VIEW_VARIABLE_DLG_XTIT;

    public static String VIEW_VARIABLE_XTIT;

    public static String VIEW_WIZARD_PAGE_NAME_YTEC;

    public static String VIEW_XLST;

    public static String SPATIAL_FUNCTIONS_XTXT;

    public static String VIEWS_FOR_VALUE_HELP_XLST;

    public static String VIEWS_FOR_VALUE_HELP_ATTRIBUTES_XLST;

    public static String VIEWS_VALUE_HELP_PROCEDURE_XLST;

    /**
     * Generic text [Virtual Data Source]
     */
    public static String VIRTUAL_DATA_SOURCE_DETAILS_XTXT;

    public static String VISUALIZE_VIEW_XMIT;

    public static String MANAGE_MAPPINGS_WARNING_XMSG;

    public static String COULD_NOT_FOUND_ENTRIES_IN_CURRENCY_TABLE_XMSG;

    public static String TARGET_PARAMETERS_XFLD;

    public static String THE_XML_WILL_BE_MODIFIED_TO_ENABLE_SQL_ACCESS_TO_THIS_HIERARCHY_XMSG;

    public static String THIS_FEATURE_MIGHT_NOT_WORK_WITH_GENERIC_bi_CLIENT_XMSG;

    public static String THIS_OPERATION_WILL_SET_DEFAULT_NAMES_FOR_THE_NODE_COLUMN_XMSG;

    public static String THIS_OPRATION_WILL_REMOVE_THE_FILTER_XMSG;

    public static String THRESHOLD_XFLD;

    public static String THRESHOLD_XTIT;

    public static String THRESHOLD_XTXT;

    public static String NO_CONNECTION_CONFIGURED_YMSG;

    public static String FILE_BASED_VIEW_WIZARD_DESCRIPTION_YDES;

    public static String FILE_EXISTS_WITH_DIFFEENT_CASE_YMSG;

    public static String FILE_NAME_EXISTS_YINF;

    public static String FILE_YMSG;

    public static String PROJECT_XFLD;

    public static String SELECT_PARENT_XFLD;

    public static String PROJECT_SELECTION_DIALOG_XTIT;

    public static String PROJECT_NOT_SHARED_ERROR_YINF;

    public static String PROVIDE_A_NAME_YMSG;

    public static String AUTO_CREATE_TIME_DIMENSION_ERROR_YINF;

    public static String OFFLINE_ERROR_YINF;

    public static String ERRPR_CAN_NOT_OPEN_DP_XTIT;

    public static String ERROR_TABLE_NAME_NOT_NULL_XMSG;

    public static String CONTENT_PROVIDER_NOT_NULL_XMSG;

    public static String DESCRIPTOR_CANNOT_BE_NULL_XMSG;

    public static String INPUT_CANNOT_BE_NULL_XMSG;

    /**
     * Generic text [Input Enabled]
     */
    public static String INPUT_ENABLED_XLST;

    public static String DISPLAY_MODE_XTXT;

    public static String DISPLAY_SUBMENU_XMSG;

    public static String DISPLAY_XTIT;

    public static String DISPLAY_XTXT;

    public static String DISTANCE_XTXT;

    /**
     * Generic text [Show Unique].
     */
    public static String SHOW_UNIQUE_XTXT;

    public static String SHOW_UNIT_COLS_XTXT;

    /**
     * Generic text [Unique].
     */
    public static String UNIQUE_XTXT;

    public static String Util_Column_Mapping_found_YMSG;

    public static String Util_Column_Mapping_removed_YMSG;

    public static String COLUMN_PARTOF_JOIN_YMSG;

    public static String COLUMN_JOIN_REMOVED_YMSG;

    public static String INSERT_XTXT;

    public static String NO_DESCRIPTION_XTXT;

    public static String INVALID_EXPRESSION_XMSG;

    public static String INVALID_FILE_NAME_YMSG;

    public static String CONVERSION_FUNCTIONS_XTXT;

    public static String CONVERTED_TO_XTOL;

    public static String STRING_FUNCTIONS_XTXT;

    public static String STRJOIN_CUBE_DC_NOT_ALLOWED_XTOL;

    public static String SCRIPT_VIEW_NOT_ALLOWED_XTOL;

    public static String TABLE_FUNCTION_TABULAR_INPUT_NOT_ALLOWED_XTOL;

    public static String MATHEMATICAL_FUNCTIONS_XTXT;

    public static String DATE_FUNCTIONS_XTXT;

    public static String MISC_FUNCTIONS_XTXT;

    public static String MISSING_IN_THE_XMSG;

    public static String SWITCH_TO_PROJECTION_XTIT;

    public static String SWITCH_TO_AGGREGATE_XTIT;

    public static String SWITCH_TO_STARJOIN_XTIT;

    public static String ORPHANCED_NODE_XFLD;

    public static String OTHER_SCHEMAS_XTXT;

    public static String OTHERS_XTIT;

    public static String OutputContainer_COLUMN_ERRORS_XMSG;

    public static String STEPPARENT_NODE_XFLD;

    public static String ROOT_NODES_XFLD;

    public static String ROOT_NODE_LABEL_XFLD;

    public static String ROOT_NODE_XFLD;

    public static String ROOT_NODE_XTIT;

    public static String ROW_WITH_CONSTANTS_XTXT;

    /**
     * Generic text [Error].
     */
    public static String ERROR_XFLD;

    /**
     * Generic text [Ignore]
     */
    public static String IGNORE_XFLD;

    public static String COPY_RESTRICTED_MEASURE_XTIT;

    public static String COPY_OBJECT_NEW_NAME_LABEL_XFLD;

    public static String COPY_ELEMENT_XTIT;

    public static String COPY_CALCULATED_COLUMN_XTIT;

    public static String COPY_CREATION_FAILED_XTIT;

    public static String COPY_INPUT_PARAMETER_XTIT;

    /** Generic message [Copy] **/
    public static String COPY_XTXT;

    public static String SELECT_CHILD_XTXT;

    public static String SELECT_PARENT_XTXT;

    public static String SELECT_PROJECT_FIRST_YINF;

    public static String UNCHECK_CALCULATE_BEFORE_AGGREGATION_XTIT;

    public static String UNDO_CREATE_JOIN_XTOL;

    public static String CALCULATE_BEFORE_AGGREGATION_UNCHECK_FORMULA_MEASURES_CURRENCY_XMSG;

    public static String CALCULATE_BEFORE_AGGREGATION_UNCHECK_FORMULA_ATTRIBUTES_RESTRICTED_MEASURES_CURRENCY_XMSG;

    /**
     * The double underscore is part of this key and must appear the same way in the properties
     * files.
     */
    public static String CALCULATE_BEFORE_AGGREGATION_UNCHECK_FORMULA__MEASURES_CURRENCY_ATTRIBUTES_XMSG;

    public static String COLUMN_NAME_CHECK_YMSG;

    public static String ALIAS_NAME_INCONSISTENT_RESOLUTION_XTXT;

    public static String ALWAYS_AGGREGATE_RESULT_XFLD;

    public static String QUICK_FIX_DIALOG_XTXT;

    public static String AMOUNT_WITH_CURRENCY_XTXT;

    public static String CLASSICAL_ANALYTIC_PRIVILEGES_XLST;

    public static String SIMPLE_XTXT;

    public static String QUANTITY_WITH_UOM_XTXT;

    public static String DEFAULT_NODE_QUERY_XTXT;

    public static String CARDINALITY_MAPPING_1_1_XTXT;

    public static String CARDINALITY_MAPPING_1_N_XTXT;

    public static String CARDINALITY_MAPPING_N_1_XTXT;

    public static String CARDINALITY_MAPPING_N_N_XTXT;

    public static String CONFIRM_INSERT_NODE_YMSG;

    public static String CP_INFO_XTOL;

    public static String HEADER_INSERT_NODE_XTIT;

    public static String INFO_NODES_INSERT_YMSG;

    public static String INFO_PROJECTION_INSERT_YMSG;

    public static String INFO_AGGREGATION_INSERT_YMSG;

    public static String INFO_JOIN_INSERT_YMSG;

    public static String INFO_SWITCH_NODE_YMSG;

    public static String INFO_SWITCH_NODE_COUNTER_YMSG;

    public static String InputParameterDialog_CHOOSE_DIFFERENT_YMSG;

    public static String InputParameterDialog_ELEMENT_YMSG;

    public static String InputParameterDialog_TABLE_MISSING_YMSG;

    public static String REMOVE_BEFORE_SWITCH_YMSG;
    
    public static String REMOVE_CONFIRMATION_BEFORE_SWITCH_YMSG;

    public static String InputParameterDialog_VIEW_MISSING_YMSG;

    public static String NO_ENTRY_FOUND_XMSG;

    public static String DATA_TYPE_SHOULD_NOT_BE_EMPTY_XMSG;

    public static String DATACATEGORY_CUBE_NOTE_YINF;

    public static String DATACATEGORY_NOTE_YINF;

    public static String DATACATEGORY_BLANK_NOTE_YINF;

    public static String DATACATEGORY_XFLD;

    public static String DO_NOT_ADD_ROOT_NODE_XFLD;

    public static String SOURCE_COLUMN_NOT_EXIST_YMSG;

    public static String IP_USED_IN_FILTER_XMSG;

    public static String AUTO_LAYOUT_XLST;

    public static String AUTO_MAP_UNDO_REDO_XFLD;

    public static String CONFIRM_DROP_NODE_YMSG;

    public static String HEADER_DROP_NODE_XTIT;

    public static String PROPAGATE_TO_SEMANTICS_XMIT;

    public static String HEADER_PROPAGATE_TO_SEMANTICS_XTIT;

    public static String PROPAGATE_TO_SEMANTICS_YMSG;

    public static String CANNOT_PROPAGATE_ANYTHING_TO_SEMANTICS_YMSG;

    public static String PROPAGATE_TO_SEMANTICS_IMPACT_YMSG;

    public static String PROPAGATE_TO_SEMANTICS_ELE_ALREADY_EXISTS_YMSG;

    public static String PROPAGATE_TO_SEMANTICS_ELE_CAN_ADD_YMSG;

    /**
     * The bundle key is this exact spelling, which differs from the neighbouring names containing
     * SEMANTICS, so each entry must copy its own field name.
     */
    public static String PROPAGATE_TO_SEMATICS_POST_PROPAGATE_YMSG;

    public static String PROPAGATE_TO_SEMANTICS_POST_PROPAGATE_ELE_YMSG;

    public static String INVALID_EXPRESSION_XTXT;

    public static String INVALID_LANGUAGE_CODE_XMSG;

    public static String SESSION_CLIENT_XLST;

    public static String USAGE_VARIABLE_COLUMN_YINF;

    public static String USAGE_VARIABLE_COLUMN_NOT_DELETED_YINF;

    public static String USE_THIS_CURRENCY_COLUMN_CLIENT_XMSG;

    public static String USE_THIS_PARAMETER_TO_RESTRICT_THE_SET_OF_HIERARCHIES_XMSG;

    public static String USE_THIS_UNIT_FOR_DATA_PREVIEW_XMSG;

    public static String REMOVE_INCONSISTENCIES_XMSG;

    public static String REMOVE_IP_CONFIRMATION_YMSG;

    public static String REMOVE_VAR_CONFIRMATION_YMSG;

    public static String CASCADE_RENAME_XMIT;

    public static String CASCADE_RENAME_FROM_PROPERTIES_MESSAGE_YMSG;

    public static String CASCADE_RENAME_TO_SEMANTICS_YMSG;

    public static String CANNOT_CASCADE_RENAME_ANYTHING_TO_SEMANTICS_YMSG;

    public static String CANNOT_COPY_INPUT_PARAMETERS_REFERING_TO_THE_EXTERNL_OBJECTS_XMSG;

    /**
     * Like its neighbours, this key is matched only by exact spelling. A properties line with a
     * differently spelled key leaves the field holding the missing-message text.
     */
    public static String CASCADE_RENAME_TO_SEMATICS_POST_PROPAGATE_YMSG;

    public static String CASCADE_RENAME_TO_SEMANTICS_POST_PROPAGATE_ELE_YMSG;

    public static String CASCADE_RENAME_TO_SEMANTICS_IMPACT_YMSG;

    public static String CASCADE_RENAME_TO_SEMANTICS_ELEMENT_ALREADY_RENAMED_XMSG;

    public static String CASCADE_RENAME_TO_SEMANTICS_PRE_RENAME_IMPACT_YMSG;

    public static String CASCADE_RENAME_TO_SEMANTICS_NO_ELEMENT_RENAMED_XMSG;

    public static String ELEMENT_ALREADY_THERE_YINF;

    public static String PERFORM_VALIDATE_ACTION_XMIT;

    public static String PERFORMING_DOCUMENTATION_FOR_XMSG;

    public static String ERROR_OCCURRED_XMSG;

    public static String REMOVING_MAPPINGS_XMSG;

    public static String INFO_SWITCH_NODE_RESTRICTED_MEASURES_XMSG;

    public static String PROPAGATE_TO_SEMANTICS_NO_PARENT_FOUND_YMSG;

    public static String FILE_CONFLICT_XTIT;

    public static String FILE_CONFLICT_VIEW_EDITOR_XMSG;

    public static String GENERIC_EXECUTION_HINTS_NAME_XFLD;

    public static String GENERIC_EXECUTION_HINTS_VALUE_XFLD;

    public static String GENERIC_EXECUTION_HINTS_XFLD;

    public static String HISTORY_ENABLED_XFLD;

    public static String HISTORY_PARAMETER_XFLD;

    public static String SELECT_TO_JOIN_THE_HIERARCHY_VIEW_XMSG;

    public static String SELECT_TO_JOIN_THIS_HIERARCHY_VIEW_TO_THE_CALCULATION_VIEW_XMSG;

    public static String SELECT_TO_RETRIEVE_HISTORICAL_DATA_OF_VIEW_FOR_A_SPECIFIC_TIME_XMSG;

    public static String IF_SET_TO_TRUE_THE_ENGINE_WILL_CREATE_ADDITIONAL_CONCAT_ATTRIBUTES_XMSG;

    public static String ALLOW_RELATIONAL_OPTIMIZATION_TOOLTIP_XMSG;

    /**
     * The tooltip for Execution Hints
     */
    public static String EXECUTION_HINTS_TOOLTIP_XMSG;

    public static String EXECUTEIN_TOOLTIP_XMSG;

    public static String CACHE_INVALIDATION_TOOLTIP_XMSG;

    public static String CACHE_TOOLTIP_XMSG;

    public static String HISTORY_INPUT_PARAMETER_MAPPING_XMSG;

    public static String INVALID_UNICODE_NAME_XMSG;

    public static String SQL_MIGRATION_SAVE_AS_XMIT;

    public static String SQL_MIGRATION_XMIT;

    public static String SQL_MIGRATION_XTOL;

    public static String SCRIPT_MIGRATION_NAME_ERR_XMSG;

    /** The script migration information message */
    public static String SCRIPT_MIGRATION_INFO_XMSG;

    /** The script migration header text to show on dialog. */
    public static String SCRIPT_MIGRATION_HEADER_XTIT;

    /**
     * The script migration checkbox "Open View".
     */
    public static String SCRIPT_MIGRATION_OPEN_VIEW_XCKL;

    /**
     * The script migration checkbox "Override Table function".
     */
    public static String SCRIPT_MIGRATION_OVERRIDE_TABLE_FUNCTION_XCKL;

    /** The script migration dialog warning message */
    public static String SCRIPT_MIGRATION_HEADER_WARNING_XMSG;

    /** The script migration schema to show on script migration dialog. */
    public static String SCRIPT_MIGRATION_SCHEMA_XFLD;

    /** The script migration calculated view to show on script migration dialog. */
    public static String SCRIPT_MIGRATION_CALC_XFLD;

    /** The script migration table function name to show on script migration dialog. */
    public static String SCRIPT_MIGRATION_TF_XFLD;

    /**
     * SCRIPT_MIGRATION_TF_XFLD above and this field are distinct keys, even though the texts may
     * be shown together.
     */
    public static String SCRIPT_MIGRATION_TF_NAME_LBL_XFLD;

    public static String SCRIPT_MIGRATION_AUTO_SUGGEST_TF_XMSG;

    public static String SCRIPT_MIGRATION_AUTO_SUGGEST_CALC_XMSG;

    /** The script migration information text as info to show on dialog. */
    public static String SCRIPT_MIGRATION_DIALOG_INFO_YINF;

    /** Tooltip for table function input field */
    public static String SCRIPT_MIGRATION_DIALOG_TABLEFUNCTION_TOOLTIP;

    /** The message to show in Save As Dialog about what migration will be performed. */
    public static String SCRIPT_MIGRATION_SAVE_AS_INFO_XMSG;

    /** The Header Text for Save As Dialog */
    public static String SCRIPT_MIGRATION_SAVE_AS_HEADER_XTIT;

    /** The script migration information text as info to show on dialog. */
    public static String SCRIPT_MIGRATION_SAVE_AS_DIALOG_INFO_YINF;

    /** The message to show security warning message on script migration dialog */
    public static String SCRIPT_MIGRATION_SECURITY_WARNING_XMSG;

    /**
     * This key has no suffix. NLS does not care, and still loads it only if the properties entry
     * uses the same name.
     */
    public static String REPL_DATA_TABLE_FUNCTION_NOT_ALLOWED;

    public static String REPLACE_DATA_SOURCE_XTXT;

    public static String REPLACE_NODE_WIZARD_PAGE_DESC_XMSG;
    
    public static String PARTITION_PROPERTIES_XTBS;

    /**
     * This name is spelled differently from NO_CALC_SCENARIO_FOUND_FOR_XMSG just below, and each
     * must match its own entry in the bundle.
     */
    public static String NO_CACL_SCENARIO_FOUND_XTIT;

    public static String NO_CALC_SCENARIO_FOUND_FOR_XMSG;

    public static String NO_CATALOG_DATASOURCE_YINF;

    public static String NONE_TABLE_DATASOURCES_YINF;
        
    public static String PARTITION_NO_XFLD;
    
    public static String PARTITION_TYPE_XFLD;
    
    public static String NO_OF_PARTITIONS_XFLD;
    
    public static String PARTITION_COLUMNS_XFLD;
    
    public static String PARTITION_RANGE_XFLD;
    
    public static String NO_PARTITIONS_DEFINED_XTXT;
        
    public static String REPLACE_NODE_WIZARD_PAGE_NAME_XMSG;

    public static String DATASOURCE_DETAILS_XFLD;

    public static String DATASOURCE_XFLD;

    public static String HOST_XFLD;
    
    public static String NUMBER_OF_ROWS_XFLD;

    public static String PARTITION_DETAILS_XFLD;

    public static String SUB_PARTITION_DETAILS_XFLD;

    public static String SUBTYPE_XCOL;

    public static String PARTITION_ID_XFLD;

    public static String PORT_XFLD;

    public static String RANGE_XFLD;

    public static String COLLECTING_PARTITION_DETAILS_JOB_XMSG;

    public static String COVERED_BY_XTXT;

    public static String COVERS_XTXT;

    public static String PERFORMANCE_DATASOURCE_DESCRIPTION_YDES;

    public static String FIRSTLEVEL_PARTITION_DESCRIPTION_YDES;

    public static String SECONDLEVEL_PARTITION_DESCRIPTION_YDES;

    public static String PERFORMANCE_ANALYSIS_XTIT;

    public static String PERFORMANCE_ANALYSIS_XTOL;

    public static String SWITCH_TO_PERFORMANCE_ANALYSIS_MODE_XTOL;

    public static String SWITCH_TO_RIGHT_TABLE_XMIT;
            
    public static String SWITCH_TO_VIEW_EDITOR_MODE_XTOL;

    public static String THRESHOLD_VALUE_EXCEEDED_XTOL;
    
    public static String REPLACE_NODE_WIZARD_UNMAPPED_TARGET_TOOLTIP_XMSG;

    public static String REPLACE_NODE_WIZARD_DEL_XCKL;
    
    public static String REPLACE_NODE_WIZARD_SELECT_NODE_XFLD;

    public static String REPLACE_NODE_WIZARD_XMIT;

    public static String REPLACE_NODE_WIZARD_XTIT;

    public static String NOT_PARTITIONED_XTXT;

    public static String NO_PERFORMANCE_ANALYSIS_FOR_SCRIPTBASED_CALC_VIEW_XTOL;

    public static String NO_PERFORMANCE_ANALYSIS_YINF;

    protected static String PARTITION_ID_XMSG;
    

    public static String REPLACE_NODE_WIZARD_YINF;

    public static String REMOVE_REPLACE_NODE_WIZARD_XMIT;
    
    public static String REPLACE_NODE_WIZARD_DEL_JOIN_XCKL;
    
    public static String RESTRUCTURE_JOIN_DIALOG_INFO_YINF;
    
    public static String FOLLOWING_CHARACTERS_ARE_RESTRICTED_XMSG;

    public static String INFO_SWITCH_NODE_CURRENCY_CONVERSION_YMSG;

    public static String DERIVED_FROM_TABLE_XTIT;

    public static String DISPLAY_XML_FOR_VIEW_RUNTIME_XTOL;

    public static String MAPPINGS_VALUE_HELP_VIEWS_PARAMETER_CURRENT_PARAMETER_LOST_XMSG;

    public static String MAPPINGS_VALUE_HELP_VIEWS_PROCEDURE_CURRENT_PARAMETER_LOST_XMSG;

    public static String ARE_YOU_SURE_YOU_WANT_TO_CONTINUE_XMSG;

    public static String PERFORMANCE_ANALYSIS_CANNOT_BE_PERFORMED_XMSG;

    public static String VALIDATE_XMIT;

    public static String VALIDATION_GROUP_XGRP;

    public static String VALIDATION_NOT_YET_DONE_YMSG;

    public static String JoinDialog_CARDINALITY_NOT_MAINTAINED_XMSG;

    public static String VALIDATION_XBUT;

    public static String CARDINALITY_XMSG;

    public static String REFERENTIAL_JOIN_TYPE_XMSG;

    public static String NON_REFERENTIAL_JOIN_TYPE_XMSG;

    public static String NO_PERFORMANCE_ANALYSIS_FOR_DECISION_TABLE_XTOL;

    public static String LOG_FILE_LOC_XFLD;

    public static String LOGICAL_JOIN_POINT_OF_ANALYTIC_VIEW_XMSG;

    public static String LOGICAL_JOIN_POINT_OF_ATTRIBUTE_VIEW_XMSG;

    public static String RECOMMENDATION_VALIDATION_XMSG;

    public static String SAP_HANA_SYSTEM_NOT_SUPPORT_XMSG;

    public static String VALIDATION_NOT_APPLICABLE_TEXT_JOIN_XMSG;

    public static String VALIDATE_JOIN_XTIT;

    public static String VALIDATE_JOIN_DESC_XMSG;

    public static String SPECIFY_IP_DEFAULT_VALUE_XMSG;

    public static String SPLITTER_POS_UNDO_REDO_XFLD;

    public static String CONFIRM_ASSIGN_VALUE_YMSG;

    public static String CONFIRM_XTIT;

    public static String QUESTION_TO_REOPEN_EDITOR_XMSG;

    public static String CONFIRMATION_XTIT;

    public static String FROM_VALUE_XCOL;

    public static String TO_VALUE_XCOL;

    public static String CARDINALITY_DETAILS_XFLD;

    public static String PERFORMANCE_JOINDETAILS_DESCRIPTION_YDES;

    public static String PERFORMANCE_VALIDATION_JOB_YDES;

    public static String PERFORMANCE_VALIDATIONS_XTIT;

    public static String PROPOSE_QUERY_XTOL;

    public static String NO_PERFORMANCE_ANALYSIS_FOR_JOINDETAILS_YINF;

    public static String JOIN_DETAILS_XFLD;

    public static String JOIN_LEFT_TABLE_XFLD;

    public static String JOIN_RIGHT_TABLE_XFLD;

    public static String SELECT_JOIN_TYPE_XFLD;

    public static String SELECT_CARDINALITY_XFLD;

    public static String SELECT_FIXED_VALUE_REQ_CURRENCY_XMSG;

    public static String PROPOSED_CARDINALITY_XFLD;

    public static String REFERENTIAL_INTEGRITY_XFLD;

    public static String JOIN_VALIDATION_STATUS_XFLD;

    /**
     * NLS reads this key exactly as written. This field and the next therefore need entries with
     * this same spelling in every locale file.
     */
    public static String RECOMMMENED_NON_REFERENTIAL_XTOL;

    public static String RECOMMMENED_REFERENTIAL_XTOL;

    public static String RECOMMENED_JOINTYPE_CARDINALITY_DIFFERENT_XMSG;

    public static String NO_ERROR_XMSG;

    public static String NOT_VALIDATE_FOR_DATAFOUNDATION_XMSG;

    public static String NOT_VALIDATE_FOR_ATTRIBUTE_VIEW_XMSG;

    public static String NOTHING_TO_VALIDATE_ERROR_XMSG;

    public static String SEARCH_AND_SELECT_OBJECTS_XMSG;

    public static String LOADING_XMSG;

    public static String BACK_BTN_CONFIRM_XMSG;

    public static String CHOOSE_COLUMNS_XMSG;

    public static String ADD_ALL_XBUT;

    public static String REMOVE_ALL_XBUT;

    public static String REPLACE_EXISTING_COLUMNS_IN_THE_OUTPUT_XMSG;

    public static String CHOOSE_AND_ADD_COLUMNS_TO_THE_TARGET_XMSG;

    public static String ADD_COLUMNS_FROM_XMSG;

    public static String ADD_COLUMNS_FROM_ELIPSIS_XMSG;

    public static String NAME_ALREADY_EXISTS_YMSG;

    /**
     * Title for creating or editing a value help.
     */
    public static String SEMANTIC_VALUE_HELP_XTIT;

    /**
     * Title for assigning semantics and value help.
     */
    public static String ASSIGN_SEMANTIC_VALUE_HELP_XTIT;

    /**
     * Message about choosing a different value help.
     */
    public static String ASSIGN_SEMANTIC_VALUE_HELP_XMSG;
    
    
    /**
     * Menu name for Assign semantics.
     */
    public static String ASSIGN_SEMANTICS_XMIT;

    /**
     * Menu name for Assign semantics/value help.
     */
    public static String ASSIGN_SEMANTICS_VALUE_HELP_XMIT;

    public static String EDIT_COLUMNS_XTIT;

    public static String CREATECOLUMN_UNDO_REDO_XFLD;

    public static String EDIT_COLUMN_XTXT;

    public static String EDIT_LABEL_XFLD;

    public static String CREATE_COLUMN_VIEW_FAILED_XMSG;

    public static String CREATE_COLUMN_XTXT;

    public static String ADD_COLUMN_XTOL;

    public static String ADD_COMMENT_XMSG;

    public static String ADD_LABEL_XTXT;

    public static String OUTPUT_XTXT;

    public static String OPEN_XTXT;

    public static String ADD_WINDOWS_FUNCTION_XMSG;

    public static String ADDITIONAL_ATTRIBUTES_XFLD;

    public static String RESET_XBUT;

    public static String ERROR_DEFINE_RESTRICTION_EXPRESSION_YMSG;

    public static String COLUMN_PARAMETER_LENGTH_CHECK_YMSG;

    /**
     * Generic text [Comments], used as title of a comment dialog.
     */
    public static String COMMENT_FOR_XTIT;

    public static String COMMENT_WITH_BOLD_TAG_XFLD;

    /**
     * Generic text [Comments].
     */
    public static String COMMENT_XMSG;

    public static String EXECUTE_QUERY_XTOL;

    public static String BOUNDARY_XMSG;

    public static String EXTERIOR_XMSG;

    public static String INTERIOR_XMSG;

    public static String REPLACE_WITH_XMSG;

    public static String REMOVE_AND_REPLACE_WITH_XMSG;
    
    public static String REPLACE_WITH_NODE_XMSG;

    public static String REPLACE_WITH_DATA_SOURCE_XMSG;
    
    public static String REPLDATA_INVALID_DATASOURCE_XCAP;
    
    public static String VALIDATION_NOT_APPLICABLE_SPATIAL_JOIN_XMSG;
    
    public static String VALIDATION_OF_XMSG;

    public static String VALIDITY_PERIOD_XFLD;
    
    public static String SCRIPT_MIGRATION_DUPLICATE_NAME_ERR_MSG_3_XMSG;
    
    /**
     * The digits and underscores are part of this key, so
     * SCRIPT_MIGRATION_DUPLICATE_NAME_ERR_MSG_2_1_XMSG and the field just above are unrelated
     * lookups.
     */
    public static String SCRIPT_MIGRATION_DUPLICATE_NAME_ERR_MSG_2_1_XMSG;

    public static String SCRIPT_MIGRATION_DUPLICATE_TF_NAME_ERR_MSG_XMSG;
    
    public static String INSERT_WITH_XMSG;
    
    public static String SHOW_DATA_LINEAGE_XMIT;
    
    public static String DATA_LINEAGE_HEADER_TITLE_XMIT;
    
    public static String COPY_STRUCTURE_XMIT;
    
    public static String PASTE_STRUCTURE_XMIT;
    
    public static String DATA_LINEAGE_HEADER_NODE_TOOLTIP_XMSG;
    
    public static String COPY_NODE_XMIT;

    public static String DECIMAL_SHIFT_BACK_XBUT;

    public static String ROUNDING_XBUT;

    public static String SCHEMA_FOR_CURRENCY_CONVERSION_XFLD;

    public static String CLIENT_FOR_CURRENCY_CONVERSION_XFLD;

    public static String SCHEMA_FOR_UNIT_XFLD;

    public static String CLIENT_FOR_UNIT_XFLD;

    public static String WARNING_MSG_ON_NODE_XMSG;

    public static String CONFIRMATION_COLUMN_YMSG;

    public static String CONFIRMATION_EXPRESSION_YMSG;

    public static String NONE_YMSG;

    public static String HIERARCHY_XFLD;

    public static String HIERARCHY_XMSG;

    public static String DECISION_TABLE_WITH_NO_RUNTIME_XTOL;

    public static String HIERARCHY_NA_ENABLE_DRILL_DOWN_XFLD;

    public static String HIERARCHY_NA_INCLUDE_NULLS_XFLD;

    public static String HIERARCHY_NA_NAME_XFLD;

    public static String HIERARCHY_NA_NOT_ASSIGNED_XFLD;

    public static String HIERARCHY_NA_NOT_ASSIGNED_GRP_XFLD;

    public static String HIERARCHY_NA_NULL_MEMBER_XFLD;

    public static String HIERARCHY_NOT_BEING_USED_XMSG;

    public static String HIERARCHY_SQL_FLAG_ENABLED_IN_VIEW_LEVEL_XMSG;

    public static String REMOVE_HIERARCHY_CONFIRMATION_YMSG;

    public static String REFERENCES_OF_HIERARCHY_BEING_USED_XMSG;

    public static String REFERENCES_TO_THIS_HIERARCHY_IN_THE_XML_WILL_BE_DELETED_XMSG;

    public static String TRANSLATION_ENABLED_XFLD;

    public static String MULTI_LANGUAGE_SUPPORT_TRANSLATE_MESSAGE_XMSG;

    public static String TRANSLATION_WARNING_YMSG;

    public static String ERROR_OPENING_HIERARCHY_XTIT;

    public static String ERROR_HIERARCHY_DELETED_XMSG;

    /**
     * Generic text [Generated Columns]
     */
    public static String GENERATED_COLUMNS_XTXT;

    public static String RANK_NAME_BLANK_ERROR_XMSG;

    public static String RAPLDATA_SCRIPT_BASED_VIEW_XMSG;

    public static String NUMERICAL_COLUMNS_XMSG;

    public static String PRIVATE_COLUMNS_XMSG;

    public static String ATTRIBUTES_XMSG;

    public static String PRIVATE_ATTRIBUTES_XMSG;

    public static String SHARED_ATTRIBUTE_XMSG;

    public static String IS_MULTIVALUE_SUPPORT_XMSG;

    public static String MULTIVALUE_NOT_SUPPORT_XMSG;

    public static String SQL_XMSG;

    public static String REVERT_TO_GENERATED_QUERY_XTOL;

    public static String NODE_QUERY_XTXT;

    public static String HIERARCHY_NA_LABEL_XFLD;

    public static String LENGTH_TOOLTIP_VARCHAR_XMSG;

    public static String COUNT_COUNT_WARNING_XMSG;

    public static String HIERARCHY_UNASSIGNED_NAMEONLEY_EROR_XMSG;

    public static String XML_FILE_IS_INCONSISTENT_BECAUSE_OF_ADDED_REMOVED_HIERARCHIES_IN_THE_DEPENTDENT_VIEW_XMSG;

    public static String PRUNING_CONFIG_TABLE_XFLD;

    public static String PRUNING_CONFIG_TOOLTIP_XMSG;

    public static String MOVE_UP_XMSG;

    public static String MOVE_DOWN_XMSG;
    
    public static String MOVE_BOTTOM_XMSG;

    public static String MOVE_TOP_XMSG;
    
    public static String EXCHANGE_RATETYPE_XMSG;

    public static String EXCHANGE_RATE_XFLD;

    public static String MOVE_XMSG;
    
    public static String AVG_XFLD;
    
    public static String VAR_XFLD;
    
    public static String STDDEV_XFLD;

    public static String PROPAGATE_INSTANTIATION_XFLD;

    public static String PROPAGATE_INSTANTIATION_TOOLTIP_XMSG;

    public static String BREAKUP_XMSG;

    public static String TRAVERSE_COMPLETELY_XMSG;

    public static String ERROR_XMSG;

    public static String CYCLES_XFLD;

    public static String CONVERSION_FUNCTION_XCOL;

    public static String CONVERSION_FOR_XTIT;

    public static String CONVERSION_FUNCTION_XMSG;
    
    public static String CONVERSION_FUNCTIONS_XTIT;
    
    public static String INTERNAL_CONVERSION_FUNCTION_XTIT;

    public static String TRANSLATION_BETWEEN_DIFFERENT_LANGUAGES_XTIT;

    public static String EXTERNAL_CONVERSION_FUNCTION_XTIT;
    
    public static String ORDER_PRESERVING_XTIT;    
    
    public static String WARNING_ORDER_PRESERVING_XMSG;

    public static String CLASSICAL_AP_XMSG;

    public static String SQL_AP_XMSG;

    public static String TECH_NAME_STATUS_LINE_XMSG;

    public static String TECHNICAL_NAME_XFLD;
    
    public static String ANALYTICVIEW_COMPATIBILITY_MODE_XFLD;

    public static String ANALYTICVIEW_COMPATIBILITY_MODE_TOOLTIP_XMSG;

    public static String SCALAR_FUNCTION_INPUT_NOT_ALLOWED_XTOL;

    public static String DATA_TYPE_OF_DATE_SHOULD_COMPATIBLE_WITH_EXPRESSION_DATATYPES_XMSG;

    public static String WARNING_FOR_EMPTY_DESCRIPTION_XMSG;
    
    /**
     * With no suffix, this key follows the same rule as every other field here: the properties
     * entry must carry this exact name or the field gets the missing-message text.
     */
    public static String TEXT_SEARCH_ENABLEMENT;

    /**
     * The lower-case letters in Xsc belong to this key and to the next. Entries spelled XSC would
     * not fill either field.
     */
    public static String Xsc_COMPATIBILITY_MODE_TOOLTIP;

    public static String Xsc_COMPATIBILITY_MODE;
    
    
    static {
        // Runs once, the first time any field of Messages is touched, and Java class
        // initialization makes the loaded values visible to every thread before that first read
        // returns. NLS reflects over the declared fields of Messages.class and copies each bundle
        // value into the field of the same name. Any field without a key gets the text "NLS
        // missing message: <field> in: <bundle>". Because this block comes last, a static
        // initializer written after it would overwrite the loaded value.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

}
