/*
 * Holds the user-visible texts of this plugin as public static String fields, each filled once
 * from a properties bundle by the Eclipse NLS loader. When the class is first touched, its static
 * initializer passes the bundle name and this class to NLS.initializeMessages. That call reflects
 * over the declared fields and gives each the bundle value whose key equals the field name
 * exactly. Callers then read fields such as Messages.DELETE_XBUT directly and fill in any
 * arguments themselves. No instance is ever created, and the only shared state is this set of
 * fields, written during class initialization.
 */
package com.sap.ndb.studio.rules.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Subclassing NLS is what links this class to the loader: the static initializer hands
 * Messages.class to NLS.initializeMessages, which scans only this class's declared fields, so a
 * text this code reads must be declared here to be loaded.
 */
public class Messages extends NLS {

	/**
	 * Dotted bundle name resolved like a class name, so it points at messages.properties in this
	 * same package plus any locale variants beside it, such as messages_de.properties; if this
	 * string and the file's location drift apart, every field falls back to a missing-message
	 * text. Being private and final, it fails NLS's modifier check and is never treated as a
	 * message key. The trailing marker tells the Eclipse string externalization check to leave
	 * this literal alone.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.rules.i18n.messages"; //$NON-NLS-1$
	/**
	 * Every message field stays public, static and not final, because NLS assigns only fields with
	 * exactly those modifiers, so a final field would never receive its text. The properties key
	 * must equal the field name character for character, so renaming a field means renaming its
	 * key in the base file and in each locale file.
	 */
	public static String DT_XFLD;
	/**
	 * When a key is absent from the most specific locale file, NLS falls back to less specific
	 * files and finally the base file. If no file has it, the field gets a text naming the missing
	 * key instead of null, and the gap is logged. The screen then shows that text rather than
	 * failing with a null.
	 */
	public static String A_CONDITION_STUB_WITH_THE_SAME_NAME_ALREADY_EXISTS_XMSG;
	/**
	 * The reverse mismatch is quieter: a properties key with no field here is simply not assigned
	 * anywhere. Deleting a field therefore leaves its entry sitting unused in each locale file
	 * until someone removes it by hand.
	 */
	public static String ADD_ACTION_XMIT;
	
	/**
	 * Declaration order and the blank-line groups have no effect on loading, because fields are
	 * matched by name and not by position. A new field may go anywhere in the class body, but it
	 * needs a key of the same name in the base properties file.
	 */
	public static String ADD_COLUMN_AS_ATRR_XMIT;
	public static String ADD_ALL_COLUMN_AS_ATRR_XMIT;
	public static String ADD_ATTRIBUTE_INFO;
	public static String ADD_TABLETYPE_ATTR_ACTION_INFO;
	public static String ADD_CALC_VIEW_ATTR_ACTION_INFO;
	public static String ADD_ANALYTIC_VIEW_ATTR_ACTION_INFO;
	public static String ADD_ATTRIBUTE_VIEW_ATTR_ACTION_INFO;
	
	public static String ADD_CONDITION_VALUES_XMSG;
	public static String ADD_CONDITION_XMIT;
	public static String ADD_NEW_CONDITION_VALUES_IN_SELECTED_CONDITION_XMSG;
	public static String ADD_OTHER_ACTIONS_XGRP;
	public static String ADD_OTHER_CONDITIONS_XBUT;
	public static String ADD_TABLE_XMIT;
	public static String ADD_TO_EXISTING_DATA_XFLD;
	public static String ADDITIONS_XMIT;
	/**
	 * Each field holds the raw bundle text. Where a text takes arguments, the caller fills them
	 * in, for instance with NLS.bind. Adding or removing a placeholder in a properties entry
	 * therefore has to go together with the call sites that format that field.
	 */
	public static String CANNOT_ADD_DUPLICATE_VALUES_XMSG;
	public static String CANNOT_ADD_MODELS_XMSG;
	public static String CANNOT_ADD_NEW_CONDITION_XGRP;
	public static String CANNOT_ADD_VIEW_XMSG;
	public static String CANNOT_ADD_TABLE_TYPE_XMSG;
	public static String CANNOT_ADD_TABLE_XMSG;
	public static String CANNOT_CHANGE_DECISION_TABLE_LAYOUT_SEE_ERROR_LOG_XMSG;
	public static String CANNOT_DELETE_EXPRESSION_AS_IT_HAS_ONLY_ONE_EXPRESSION_XMSG;
	public static String CANNOT_DELETE_ONLY_EXPRESSION_IN_RVALUE_XMSG;
	public static String CANNOT_PASTE_XGRP;
	public static String CANNOT_PERFORM_DELETE_XGRP;
	public static String CANNOT_REARRANGE_ATTRIBUTE_XMSG;
	public static String CANNOT_REARRANGE_VARIABLE_XMSG;
	public static String CANNOT_REARRANGE_FOLDER_XMSG;
	public static String COLUMN_NAME_XFLD;
	public static String COMMENTS_HELP_XMSG;
	public static String COMPARATOR_MSG_IN;
	public static String COMPARATOR_MSG_NOT_IN;
	public static String CONTENT_XMIT;
	public static String TABLE_ACTIONS_XMIT;
	public static String TABLE_ADDED_XMSG;
	public static String PACKAGE_WITH_DIFFERENT_SOURCE_SYSTEM;
	public static String PACKAGE_XFLD;
	public static String PARAMETER;
	public static String PARAMETERS_XFLD;
	public static String PASTING_OF_OTHER_CONDITION_IS_NOT_ALLOWED_ACROSS_DECISION_TABLES_XMSG;
	public static String POSITIVE_VAL_EXPECTED_XMSG;
	public static String PRESS_SPACE_KEY_TO_EDIT_THE_SELECTED_CELL_XFLD;
	public static String PROCESSING_ERROR_XGRP;
	public static String PROPOSAL_ACTIONS_XMIT;
	public static String OK_TO_PROCEED_XMSG;
	public static String ON_DOUBLE_CLICK_XBUT;
	public static String ON_SINGLE_CLICK_XBUT;
	public static String ONE_OR_MORE_CONDITIONS_HAS_AN_INVALID_L_VALUE_R_VALUE_XMSG;
	/**
	 * The key for this field is the whole long name as written. Shortening the field without
	 * changing the key, or the other way round, breaks the match and the missing-message text
	 * appears instead.
	 */
	public static String ONE_OR_MORE_CONDITIONS_IS_A_DEFAULT_CONDITION_OR_ITS_PARAMETERS_ARE_NOT_SET_PLEASE_SET_THAT_CONDITIONS_PARAMETERS_BEFORE_PROCEEDING_XMSG;
	public static String OPERATION_XFLD;
	public static String OPERATION_XTOL;
	public static String OR_USE_DOWN_ARROW_TO_NAVIGATE_TO_THE_CHOICES_LIST_FROM_THE_TEXT_FIELD_AND_PRESS_ENTER_TO_SELECT_XMSG;
	public static String OTHER_ACTIONS;
	public static String PROPERTY_ACTIONS_XMIT;
	public static String PROVIDE_INPUT_IN_CORRECT_FORMAT_XMSG;
	public static String DELETE_ATTR_XMSG;
	public static String DELETE_ERROR_XGRP;
	public static String DELETE_INFO_XGRP;
	public static String DELETE_OPERATION_WILL_BE_TERMINATED_XMSG;
	public static String DELETE_OPERATION_XGRP;
	public static String DELETE_ROW_XMIT;
	public static String DELETE_VARIABLE_XMSG;
	public static String DELETE_XBUT;
	public static String DELETE_XMIT;
	public static String DELETING_THE_SELECTED_XMSG;
	public static String DELETION_OF_FIRST_EXPRESSION_IN_A_CONDITION_L_VALUE_IS_NOT_ALLOWED_XMSG;
	
	public static String AUTO_LAYOUT_XMSG;
	public static String FIT_TO_WINDOW_YMSG;	
	public static String RESET_ZOOM_YMSG;
	public static String SHOWOUTLINE_XMSG;
	
	public static String CONDITIONS_XFLD;
	public static String ACTIONS_XFLD;
	public static String FIND_BUTTON_XBUT;
	public static String FIND_OBJECTS_XMSG;
	public static String FLOW_PALETTE_DT_XFLD;
	public static String OUTPUT_PANE_XFLD;
	
	public static String VALID_DT_NAME_XMSG;
	public static String VALID_DT_XMSG;
	public static String VALUE_ENTERED_IN_TEXT_FIELD_IS_INCORRECT_XMSG;
	public static String VALUE_YOU_HAVE_ENTERED_IS_INVALID_XMSG;
	public static String VALUES_ARE_EXPORTED_TO_CSV_FILE_XMSG;
	
	public static String VARIABLE_DEFINITION_XTND;
	public static String VARIABLE_NAME_XFLD;
	public static String VARIABLE_NAME_XTOL;
	public static String VERTICAL_CONDITION_XFLD;
	public static String VISIBILITY_XTOL;
	/**
	 * This name is spelled differently from VISIBILITY_XTOL just above, and the two are separate
	 * keys. The properties files must carry exactly this spelling for the field to receive its
	 * text.
	 */
	public static String VISIBILTY_XFLD;
	
	public static String ALIAS_EDITOR_XGRP;
	public static String ALIAS_NAME_XFLD;
	public static String ALIAS_NAME_XTOL;
	public static String ALIAS_PREF_GROUP_XFLD;
	public static String ALIAS_PREF_TITLE_XFLD;
	public static String ALIAS_XTND;
	public static String ALIAS_ALREADY_THERE_YINF;
	public static String TABLE_COLUMN_XFLD;
	public static String DATA_PREVIEW_NOT_POSSIBLE;
	/**
	 * DATA_PREVIEW_NOT_POSSIBLE and this field are independent keys. Code that reports one case
	 * does not pick up the other's wording, so each needs its own entry and translation.
	 */
	public static String DP_NOT_POSSIBLE_WHEN_TABLE_TYPE_USED;
	public static String ERROR_MODEL_NOTACTIVATE_YMSG;
	public static String DATA_PREVIEW_ERROR_XMSG;
	public static String DATA_TYPE_XFLD;
	public static String SAVE_EDITOR_XGRP;
	public static String STATIC_VALUES_NOT_EXPECTED_SELECT_AN_ALIAS_XMSG;
	public static String STATIC_VALUES_NOT_EXPECTED_SELECT_DEFINITION_XMSG;
	public static String STATIC_VALUES_NOT_EXPECTED_SELECT_EFFECTIVITY_XMSG;
	public static String STATIC_VALUES_NOT_EXPECTED_SELECT_ENTITY_XMSG;
	public static String STATIC_VALUES_NOT_EXPECTED_SELECT_OPERATOR_XMSG;
	public static String STATIC_VALUES_NOT_EXPECTED_SELECT_VALUES_XMSG;
	public static String STRING_DOT_XFLD;
	public static String NAME_ENTERED_IS_SAME_AS_ALIAS_NAME_XMSG;
	
	public static String NO_ACTIVE_VERSION_AVAILABLE;
	public static String NO_ENUM_VALUES_DEFINED;
	public static String NO_RESULT_XFLD;
	public static String NO_STATIC_VAL_ALLOWED_XMSG;
	public static String NO_USAGE_FOUND_XMSG;
	
	public static String NONE_XTXT;
	
	public static String NULL_STRING_MSG;
	
	public static String TABLE_NAME_XFLD;
	public static String IS_VARIABLE_XFLD;
	/**
	 * TABLE_NAME_XLFD is a key of its own, separate from TABLE_NAME_XFLD two lines up. Each needs
	 * its own properties entry and translation, and editing one text leaves the other unchanged.
	 */
	public static String TABLE_NAME_XLFD;
	public static String TABLES_NOT_ADDED_XMSG;
	public static String TEMPLATE_ADD_NEW_XTOL;
	public static String TEMPLATE_ENTITY_NAME_XTOL;
	public static String TOGGLE_XTOL;
	
	public static String TYPE_DT_NAME_XMSG;
	
	public static String SCHEMA_NAME_XFLD;
	public static String SEARCHING_FOR_USAGE_XHED;
	public static String SELECT_ACTIONS_XMSG;
	public static String SELECT_ALL_XCKL;
	public static String SELECT_CONDITIONS_XMSG;
	public static String SELECT_DATA_TYPE_VALUES_XFLD;
	public static String SELECT_EDITOR_XMSG;
	public static String SELECT_ONE_ENTITY_INFO;
	public static String SELECT_ONE_OR_MORE_VALUES_XFLD;
	public static String SELECT_REQ_MODEL_OR_TABLES_XMSG;
	public static String SELECT_REQ_OBJECTS_XMSG;
	public static String SELECT_SINGLE_MODEL_XMSG;
	public static String SELECT_SINGLE_TABLETYPE_XMSG;
	public static String SELECT_XTOL;	
	public static String SELECTION_CANNOT_BE_SET_TO_NEGATIVE_XFLD;
	public static String SELECTION_ERROR_XMSG;
	public static String SELECTION_XFLD;
	public static String SET_THE_L_VALUE_FIRST_XMSG;
	public static String SHORTCUT_DEL_XTOL;
	public static String SHORTCUT_GROUP_XTOL;
	public static String SHORTCUT_HEADER_XTOL;
	public static String SHORTCUT_REORDER_COND_XTOL;
	public static String SHORTCUT_REORDER_RULE_XTOL;	
	public static String SORT_BY_NAME_XBUT;
	public static String SORT_BY_TYPE_XBUT;
	public static String SPACE_EDIT_XTOL;
	
	public static String EDIT_ERROR_XGRP;
	public static String EDIT_VISIBILITY_SETTINGS_FOR_ADVANCED_ALIASES_XFLD;
	public static String EDITORS_XGRP;
	public static String ELEMENT_NAME_XFLD;
	public static String ELEMENT_NAME_XTOL;
	public static String EMPTY_NAMESPACE_XMSG;
	
	public static String ERROR_ACTIVE_VERSION_NOT_EXIST;
	public static String ERROR_ADDING_OBJECT_XMSG;
	public static String ERROR_OBJECT_NAME;
	public static String ERROR_HANA_KEYWORD;
	
	public static String DECISION_TABLE_NAME_XLFD;
	public static String DECISION_TABLE_EXPORT_XGRP;
	public static String DECISION_TABLE_XFLD;
	public static String DECISIONTABLES_XTBS;
	public static String DEF_EDITOR_XGRP;
	public static String DEFAULT_COMMENT;
	
	/**
	 * Mixed-case names such as this one, button_delete_XBUT, Delete_question_YMSG and the dialog_
	 * and menu_ fields below are matched case-sensitively. The properties key must keep the same
	 * capitalization for the value to load.
	 */
	public static String DecisionTableHelper_AND_RENAME_COLUMN_XMSG;
	public static String DESCRIPTION_XFLD;
	public static String DISABLE_TOOL_TIP_XBUT;
	public static String DO_YOU_WANT_TO_DELETE_THE_SELECTED_CONDITIONVALUE_XMSG;
	public static String DO_YOU_WISH_TO_SAVE_AND_CONTINUE_XMSG;
	public static String CONDITION_ENTRY_XFLD;
	public static String CONDITION_NAME_AND_RETURN_TYPE_XMSG;
	public static String CONFIRM_DELETION_XTIT;
	public static String CONFIRM_SAVE_XGRP;
	public static String COPY_DT_FROM_XFLD;
	public static String COULD_NOT_ADD_SOME_CONDITION_VALUES_XMSG;
	public static String COULD_NOT_DELETE_THE_FOLLOWING_DEFINITIONS_XMSG;
	public static String ACTION_ENTRY_XFLD;
	public static String ACTION_STUB_WITH_SAME_NAME_ALREADY_EXISTS_XMSG;
	public static String APPLY_FRS_PROPERTY_XTOL;
	
	public static String ASSERT_PROPERTY_XTOL;
	public static String ATTRIBUTE_NAME_XFLD;
	public static String ATTRIBUTE_NAME_XTOL;
	public static String AVAILABLE_OPTIONS_XFLD;
	public static String AVAILABLE_XMSG;
	public static String BASIC_EDIT_HOW_XTOL;
	public static String BASIC_EDIT_OVERVIEW_XTOL;
	public static String BROWSE_XBUT;
	public static String BOOLEAN_VAL_EXPECTED_XMSG;
	
	public static String BUTTON_MOVE_BOTTOM_ACTION_XTOL;
	public static String BUTTON_MOVE_BOTTOM_CONDITION_XTOL;
	public static String BUTTON_MOVE_DOWN_ACTION_XTOL;
	public static String BUTTON_MOVE_DOWN_CONDITION_XTOL;
	public static String BUTTON_MOVE_TOP_ACTION_XTOL;
	public static String BUTTON_MOVE_TOP_CONDITION_XTOL;
	public static String BUTTON_MOVE_UP_ACTION_XTOL;
	public static String BUTTON_MOVE_UP_CONDITION_XTOL;
	
	public static String button_delete_XBUT;
	public static String ENABLE_SORTING_ALIASES_XBUT;
	public static String ENTER_SEARCH_STRING_YMSG;	
	public static String ENTRY_TYPE_XFLD;
	
	public static String MARK_AS_HC_XBUT;
	public static String REMOVE_AS_HC_XMSG;
	
	public static String METHOD_NAME_XFLD;
	public static String METHOD_NAME_XTOL;
	public static String MISSING_TABLE_OR_TABLETYPE_XMSG;
	public static String MODEL_VALIDATION_XMSG;
	public static String CHANGE_CONDITIONS_XGRP;
	public static String CHANGE_LAYOUT_XBUT;
	
	public static String CHANGE_LAYOUT_XMIT;
	public static String CHECK_FOR_MODEL_VALIDATION_XMSG;
	public static String ERROR_LEADING_TRAILING_SPACE_XMSG;
	public static String ERROR_LOADING_OBJECT_XMSG;
	public static String ERROR_DEFINITION_EXISTS_IN_ALIASES_XMSG;
	public static String ERROR_DEFINITION_EXISTS_IN_FLOWRULESET_XMSG;
	public static String ERROR_DEFINITION_EXISTS_IN_GATEWAY_XMSG;
	public static String ERROR_DEFINITION_EXISTS_IN_PROJECT_XMSG;
	public static String ERROR_DEFINITION_EXISTS_IN_RULESCRIPT_XMSG;
	public static String ERROR_DEFINITION_EXISTS_IN_RULESET_XMSG;
	
	public static String ERROR_DELETING_ACTION_XMSG;
	public static String ERROR_DELETING_CONDITION_XMSG;
	public static String ERROR_DELETING_DEFINITION_XMSG;
	public static String ERROR_DELETING_PRECONDITION_XMSG;
	public static String ERROR_DELETING_TASK_ACTION_XGRP;
	public static String ERROR_DT_ONE_CONDITION_XMSG;
	public static String ERROR_DT_ONE_ACTION_XMSG;
	public static String ERROR_EMPTY_STRING_XMSG;
	
	public static String ERROR_PERFORMING_USER_OPERATION_XMSG;
	public static String ERROR_SAVE_FAILED_XMSG;
	public static String ERROR_XGRP;
	public static String EXCEL_SHEET_IS_FOR_DISTRIBUTION_ONLY_CANNOT_BE_IMPORTED_BACK_XMSG;
	public static String EXCLUSIVE_CHECK_OUT_YMSG;
	public static String EXPORT_DECISION_TABLE_DATA_XGRP;
	
	public static String EXPORT_TO_EXCEL_XMIT;
	public static String MODEL_VALIDATION_RULE_SUCCESS_XMSG;
	public static String MOVE_DOWN_XMIT;
	public static String MOVE_UP_XMIT;
	public static String CHECK_FOR_DT_CONSISTENCY;
	public static String DT_CHECK_CONSISTENCY_RULE_XMSG;
	
	public static String DF_TABLE_EXISTENCE_CHECK_XMSG;
	public static String CHECK_DF_TABLE_EXISTENCE;
	public static String DT_EXPORTED_TO_FOLLOWING_LOCATION_XMSG;
	public static String DT_NAME_XFLD;
	public static String CHECK_CONSISTENCY_RULE_SUCCESS_XMSG;
	public static String CHOOSE_DB_VALUES_XMSG;
	public static String CLASS_NAME_XFLD;
	public static String CLASS_NAME_XTOL;
	public static String CLEAR_ALL_XTOL;
	public static String CREATE_DT_IN_SELECTED_PKG_XMSG;
	public static String CREATE_NEW_DT_XFLD;
	public static String CREATE_NEW_DT_FILE_BASED_XFLD;
	
	public static String RULE_XFLD;
	
	/**
	 * The prefix here is dialog_, while the fields below use dialogs_. Each properties key must
	 * repeat the exact prefix of its own field, or that single field gets the missing-message text
	 * while its neighbours load normally.
	 */
	public static String dialog_addHConditionToDT_XFLD;
	public static String dialog_changeLayoutOfDT_title_XGRP;
	public static String dialogs_changeLayoutOfDT_actions_XFLD;
	public static String dialogs_changeLayoutOfDT_conditions_XFLD;
	public static String dialogs_changeLayoutOfDT_hasHCondition_XFLD;
	public static String dialogs_changeLayoutOfDT_hCondition_XFLD;
	public static String dialogs_decisionTable_addConditionValue_title_XGRP;
	
	public static String GROUP_ADDITION_XMIT;
	public static String HAS_ONLY_ONE_EXPRESSION_VALUE_XMSG;
	public static String HAS_ONLY_ONE_VAR_ARG_ARGUMENT_XMSG;
	public static String HELP_TEXT_FOR_DEFINITIONS_EDITING_XMSG;
	public static String HORIZONTAL_CONDITION_XFLD;
	public static String IMPORT_ABORTED_MSG;
	/**
	 * IMPORT_ABORTED_MSG on the line above and this field are two independent keys. Changing the
	 * text under one key never changes what code reading the other field shows.
	 */
	public static String IMPORT_ABORTED_XMSG;
	public static String IMPORT_DUPLICATE_ROWS_XMSG;
	public static String IMPORT_ERROR_XGRP;
	
	public static String IMPORT_FROM_EXCEL_XMIT;
	public static String IMPORT_INVALID_CELLS_CANCEL_XMSG;
	public static String IMPORT_INVALID_CELLS_CONTINUE_XMSG;
	public static String IMPORT_INVALID_CELLS_XMSG;
	public static String IMPORT_INVALID_CELLS_QUESTION_XMSG;
	public static String IMPORT_XFLD;
	public static String IN_XMIT;
	public static String INFORMATION_HEADER;
	public static String INVALID_INPUT_XGRP;
	public static String INVALID_SELECTION_XMSG;
	public static String IS_PRIMARY_KEY;
		
	public static String ITEM_DELETION_XMSG;
	public static String LOCATION_XCOL;
	public static String LOOK_AT_RULE_LOCATION_VIEW_FOR_USAGE_XMSG;
	public static String menu_decisionTable_addConditionValue_XMIT;
	public static String menu_decisionTable_moveDown_XMIT;
	public static String menu_decisionTable_moveLeft_XMIT;
	public static String menu_decisionTable_moveRight_XMIT;
	public static String menu_decisionTable_moveUp_XMIT;
	public static String menu_decisionTable_setDynamicValue_XMIT;
	public static String menu_decisionTable_setInitialValue_XMIT;
	public static String RC_EXPAND_PREF_TREE_XFLD;
	public static String REASON_XMSG;
	public static String REFERENCES_XGRP;
	public static String REFRESH_EDITOR_BY_SELECTING_NODE_AND_CONTINUE_XMSG;
	public static String REMOVE_ACTIONS_XMIT;
	public static String REMOVE_ACTIONS_XMSG;
	public static String REMOVE_COND_XMIT;
	public static String REMOVE_XMIT;
	public static String REMOVE_CONDITIONS_XMSG;
	public static String RENAME_COMMON_DEFINITION_XGRP;
	public static String RENAMING_DEFINITION_XHED;
	public static String REPLACE_EXISTING_DATA_XFLD;
	public static String RETURN_TYPE_XFLD;
	public static String SELECTION_TYPE_XFLD;
	public static String RETURN_TYPE_XTOL;	
	public static String RULESET_MUST_BE_SAVED_BEFORE_IMPORTING_DATA_DO_YOU_WISH_TO_CONTINUE_XMSG;
	public static String RULESET_NAME_XTOL;
	public static String UNMARK_HC_XMSG;		
	public static String UNSUPPORTED_OPERATION_XGRP;	
	public static String XPATH_RECURSION_LIMIT_XFLD;
	public static String XPATH_XFLD;
	public static String XPATH_XTOL;
	public static String YOU_CAN_USE_THE_TEXT_FIELD_TO_FILTER_THE_CHOICES_TO_SELECT_A_CHOICE_CLICK_ON_IT_XMSG;
	
	public static String ERROR_INVALID_RESOURCE_XMSG;
	public static String TABLES_OR_MODELERVIEW_OR_TABLETYPE_NOT_ADDED_XMSG;
	public static String MISSING_MODELER_VIEW_XMSG;
	public static String IP_MODELER_VIEW_EXISTENCE_CHECK_XMSG;
	public static String MODELERVIEW_INPUT_PARAMETERS_EXISTENCE_CHECK_XMSG;
	public static String CHECK_IP_MODELER_VIEW_EXISTENCE;
	public static String MISSING_TABLES_XMSG;
	public static String MISSING_MODELERVIEW_OR_TABLETYPE_XMSG;
	
	public static String INVALID_FILE_NAME_YMSG;
	/**
	 * The spelling of this name, and of VAR_DAILOG_XTIT on the next line, is the key itself.
	 * Changing the field name alone would detach the field from its text in every locale file.
	 */
	public static String FILE_EXISTS_WITH_DIFFEENT_CASE_YMSG;
	public static String VAR_DAILOG_XTIT;
	public static String DEFINE_THE_PROPERTIES_OF_VARIABLE_XMSG;
	public static String DATATYPE_XFLD;
	public static String EDIT_XMIT;
	public static String Delete_question_YMSG;
	public static String NAME_MANDATORY_XFLD;
	public static String ELEMENT_NAME_EXISTS_XMSG;
	public static String NAME_XFLD;
	public static String NEW_VARIABLE_XTIT;
	public static String NEW_XMIT;
	public static String REMOVE_VAR_XMIT;
	public static String DESCRIPTION_XMSG;
	public static String VALUE_TYPE_XTXT;
	public static String DEFAULT_VALUE_XTXT;
	public static String IS_MANDATORY_XTXT;
	public static String MULTIPLE_ENTRIES_XTXT;
	public static String TRUE_XTXT;
	/**
	 * TRUE_XTXT and FALSE_XTXT are display texts from the bundle and can be translated. Nothing in
	 * this class ties them to Boolean values, so their wording depends on the active locale file.
	 */
	public static String FALSE_XTXT;
	public static String ENTITY_ALREADY_EXISTS_1_NAME;
	public static String ENUM_DATA_ALIASNAME;
	public static String ENUM_DATA_VALUE;
	public static String ENUM_SAME_VALUE_EXISTS_ERROR;
	public static String ENUM_VALUE_EMPTY_ERROR;
	public static String ENUM_INVALID_VALUE_ERROR;
	public static String DEFAULT_VALUE_INVALID_VALUE_ERROR;
	public static String DEFAULT_VALUE_XFLD;
	public static String VARIABLE_ENTRY_XFLD;
	/**
	 * The whitespace before the semicolon is legal Java and does not change the field name NLS
	 * sees. That name is VALUES_LIST_XTIT.
	 */
	public static String VALUES_LIST_XTIT	;
	public static String VALUES_XFLD;
	public static String VALUES_XTIT;
	public static String VOCABULARY_XFLD;
	public static String CREATE_VAR_XTIT;
	public static String DATE_XSLT;
	public static String STATIC_LIST_XSLT;
	public static String EDIT_VAR_XTIT;
	public static String ATTRIBUTE_XFLD;
	public static String ATTRIBUTE_VALUE_XSLT;
	public static String ATTRIBUTES_XFLD;
	public static String CURRENCY_XSLT;
	public static String INTERVAL_XSLT;
	public static String RANGE_XSLT;
	public static String SELECTION_TYPE_MANDATORY_XFLD;
	public static String MULTIPLE_ENTRIES_XCKL;
	public static String PARAMETER_NAME_EXISTS_XMSG;
	public static String DATA_TYPE_EMPTY_XMSG;
	public static String SCALE_COLON_XFLD;
	public static String SINGLE_VAL_XSLT;
	
	public static String LENGTH_COLON_XFLD;
	public static String TYPE_XFLD;
	public static String ADD_XBUT;
	public static String REMOVE_XBUT;
	public static String DecisionTableCreationPage_NamingRestriction_YMSG;
	public static String ERROR_DECISIONTABLE_VIEW_NAME_YMSG;
	public static String ERROR_DECISIONTABLE_VIEW_NAME_LENGTH_YMSG;
	public static String ERROR_MODEL_NOT_EXIST_YMSG;
	public static String ERROR_WHILE_LOADING_THE_DATA_SOURCE_XMSG;

	public static String DT_BLANK_PACKAGE_MESSAGE_XMSG;

	public static String VARIABLE_LENGTH_EMPTY;
	public static String VARIABLE_SCALE_EMPTY;

	/**
	 * This is a separate key from ENUM_SAME_VALUE_EXISTS_ERROR declared earlier. Both must be
	 * present in the bundle, and choosing which one to show is left to the calling code.
	 */
	public static String DUPLICATE_ENUM_VALUES;

	public static String INCOMPATIBLE_LENGTH_DATA;
	public static String INCOMPATIBLE_SCALE_DATA;

	public static String VARIABLE_NAME_IS_SQL_KEYWORD;
	
	public static String VARIABLE_NAME_IS_EMPTY;

	public static String ROW_STORE_XFLD;
	public static String COLUMN_STORE_XFLD;

	/**
	 * Order column
	 */
	public static String MOVE_TO_TOP_XMSG;
	public static String MOVE_UP_XMSG;
	public static String MOVE_DN_XMSG;
	public static String MOVE_ELEMENTS_XMSG;
	public static String MOVE_TO_BOTTOM_XMSG;
	public static String TABLE_ALIAS_NAME_XFLD;

	public static String BIResourcePropertySource_Description_XFLD;
	public static String TABLE_TYPE_XFLD;
	public static String NO_OF_COLUMN_XFLD;
	public static String NO_VALUE_FOUND;
	/**
	 * NO_VALUE_FOUND and NO_VALUES_FOUND are separate keys. NLS does no plural handling, so a
	 * caller that picks between them by count has to make that choice itself.
	 */
	public static String NO_VALUES_FOUND;
	public static String FOREIGN_KEY_XFLD;
	public static String PRIMARY_KEY_XFLD;
	public static String MDX_ENABLED_XFLD;
	public static String ID_COL_XFLD;
	public static String COL_XFLD;
	public static String COLUMNS_XFLD;
	public static String TABLE_EXISTS_XMSG;
	public static String ALIAS_EXISTS_XMSG;
	public static String ALIAS_LENGTH_ZERO_XMSG;
	public static String LEFT_COLUMN_XFLD;
	public static String RIGHT_COLUMN_XFLD;
	public static String CARDINALITY_XFLD;
	public static String JOIN_TYPE_XFLD;
	public static String LEFT_TABLE_XFLD;
	public static String RIGHT_TABLE_XFLD;
	public static String LANGUAGE_COLUMN_XFLD;
	public static String MANY_TO_ONE_XMSG;
	public static String ONE_TO_MANY_XMSG;
	public static String MANY_TO_MANY_XMSG;
	public static String ONE_TO_ONE_XMSG;
	public static String ALIAS_OPEN_BRACKET;
	/**
	 * The bracket texts come from the bundle like any other field, so a locale file can change
	 * them. Code that wraps a name in ALIAS_OPEN_BRACKET and ALIAS_CLOSE_BRACKET gets whatever
	 * characters the active file supplies.
	 */
	public static String ALIAS_CLOSE_BRACKET;

	public static String ERROR_RENAME_ALIAS;

	public static String VALUE_HELP_TOOL_TIP_YMSG;

	public static String VALUE_HELP_DIALOG_XMSG;

	public static String VALUE_HELP_DIALOG_XTIT;
	
	public static String menu_decisionTable_chooseConditionValue_XMIT;

	public static String CALCULATED_ATTRIBUTE_XFLD;
	public static String CALCULATED_ATTRIBUTES_XFLD;
	public static String CREATE_CALCULATED_ATTRIBUTE_XMSG;
	public static String CALCULATED_ATTRIBUTES_XTXT;
	public static String EDIT_CALCULATED_ATTRIBUTE_XMSG;

	public static String CalculatedAttributeDialog_Name_XFLD;
	public static String SPECIFY_NOT_LEN_SCALE_DATATYPE_RANGE_XMSG;
	public static String SPECIFY_LEN_SCALE_XMSG;
	public static String DATE_FUNCTIONS_XTXT;
	public static String MISC_FUNCTIONS_XTXT;
	public static String MATHEMATICAL_FUNCTIONS_XTXT;
	public static String STRING_FUNCTIONS_XTXT;
	public static String CONVERSION_FUNCTIONS_XTXT;
	public static String FUNCTIONS_XTIT;
	public static String EXPRESSION_EDITOR_XTIT;
	public static String ELEMENT_XTIT;
	public static String OPERATORS_XTIT;
	public static String ERROR_EXPRESSION_SETTING_XMSG;
	public static String ERROR_DATATYPE_NOT_SET_XMSG;
	public static String INFO_CALCULATED_ATTRIBUTE_ONLY_AS_CONDITION;
	public static String INVALID_EXPRESSION_XMSG;
	public static String VALID_EXPRESSION_XTXT;
	public static String CONFIRM_DELETION_XMSG;
	public static String DATAFOUNDATION_OBJECT_DELETION_XMSG;
	public static String IS_EXCLUSIVE_XTXT;

	public static String PROCESSING_START_DT_YMSG;
	public static String DT_WITH_INVALID_VIEWNODE_YMSG;
	public static String PROCESSING_START_DF_YMSG;
	public static String PROCESSING_START_DS_YMSG;
	public static String ERROR_TRF_XMSG;
	public static String INVALID_URI_XMSG;
	public static String RESOURCE_NOT_FOUND_XMSG;
	public static String UNKNOWN_TRF_TYPE_XMSG;
	
	public static String CREATE_XTIT;
	public static String FILE_BASED_VIEW_WIZARD_DESCRIPTION_YDES;
	public static String PROJECT_XFLD;
	public static String ENTER_NAME_XMSG;
	public static String VIEW_WIZARD_PAGE_NAME_YTEC;
	public static String SELECT_PARENT_XFLD;
	public static String PROJECT_SELECTION_DIALOG_XTIT;
	public static String ERROR_OBJECT_NAME_XMSG;
	
	public static String FILE_YMSG;
	public static String DATA_PREVIEW_XTOL;
	/**
	 * This field is distinct from ELEMENT_NAME_EXISTS_XMSG declared earlier, and only the suffix
	 * tells the two keys apart. Both must exist in the bundle so that neither falls back to the
	 * missing-message text.
	 */
	public static String ELEMENT_NAME_EXISTS_YINF;
	public static String KEY_XTOL;
	public static String OK_XMSG;
	public static String CALCULATEDATTRIBUTEDIALOG_COLUMN_YMSG;

	//Length check error list
	public static String ERROR_LENGTH_ONE_XLOG;
	/**
	 * This class only holds the texts for this group. Which one a length check reports is decided
	 * by the calling code, and each key must exist in the bundle or the check shows the
	 * missing-message text instead.
	 */
	public static String ERROR_LENGTH_TWO_XLOG;
	public static String ERROR_LENGTH_DECIMAL_XLOG;
	public static String ERROR_LENGTH_SMALLDECIMAL_XLOG;
	public static String ERROR_LENGTH_FOUR_XLOG;
	public static String ERROR_LENGTH_THREE_XLOG;
	public static String ERROR_LENGTH_ALPHANUM_XLOG;
	public static String SCALE_SHOULD_BE_GREATER_THAN_ZERO_YMSG;
	public static String ERROR_IN_SCALE_DECIMAL_YMSG;
	public static String ERROR_IN_SCALE_SMALLDECIMAL_YMSG;
	public static String LENGTH_SHOULD_BE_GREATER_THAN_ZERO_XLOG;
	public static String ERROR_IN_SCALE_YMSG;
	
	/**
	 * Like every field here, these are read from the bundle only once, during class
	 * initialization. Editing the properties file while the program runs does not change values
	 * already stored in the fields.
	 */
	public static String DECISION_TABLE_MIGRATION_STATUS_XMSG;
	public static String DECISION_TABLE_MIGRATION_SUCCESS_XMSG;
	public static String DECISION_TABLE_MIGRATION_CONNECTION_ERROR_XMSG;
	public static String DECISION_TABLE_MIGRATION_ARTIFACT_WITH_SAME_NAME_EXISTS_ERROR_XMSG;
	public static String DECISION_TABLE_MIGRATION_OBJECTS_CREATED_XMSG;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The constructor is private, so no instance can be made; callers read the static fields
	 * directly. The first such read triggers class initialization, which runs the static block
	 * above and fills every field through NLS.initializeMessages before any value is returned. The
	 * JVM runs class initialization once and makes concurrent first readers wait for it, so every
	 * thread sees the loaded texts.
	 */
	private Messages() {
	}
}
