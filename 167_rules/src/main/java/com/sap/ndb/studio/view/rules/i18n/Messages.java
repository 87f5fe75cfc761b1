/*
 * Holds the localized texts of the view rule checks as public static String fields, which the
 * static initializer fills from a properties bundle through the Eclipse NLS mechanism. The first
 * read of any field starts class initialization, so the whole bundle is loaded at that point and
 * every field is assigned before that read returns. Each field name is also its lookup key: NLS
 * matches it against a key with the same spelling in the bundle, so the fields and the keys in the
 * properties files must be kept in step. Callers can read a field directly or pass it to NLS.bind
 * to fill numbered placeholders such as {0} with runtime values.
 */
package com.sap.ndb.studio.view.rules.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Java runs the static initializer under the class-initialization lock, so threads that touch
 * Messages at the same time wait until every field has its value. This means no caller can see a
 * half-loaded set of texts.
 */
public class Messages extends NLS {
	/**
	 * The base name is in dotted form. NLS turns it into a path and looks for messages.properties
	 * in that package, together with locale variants such as messages_de.properties, and falls
	 * back to the base file when a locale has no file of its own. The NON-NLS marker keeps this
	 * string from being flagged as text that needs translation.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.view.rules.i18n.messages"; //$NON-NLS-1$

	/**
	 * Every field must stay public, static and non-final, because NLS writes the values by
	 * reflection when the class loads. Making a field final or private stops NLS from assigning
	 * it. When the bundle has no key for a field, NLS stores a placeholder text that names the
	 * missing key instead of leaving the field null. A missing entry therefore shows up as visible
	 * wrong text rather than as a NullPointerException.
	 */
	public static String ABAP_NAME_CHECK_DESC_XMSG;
	public static String ABAP_NAME_CHECK_XMSG;
	public static String INSENSITIVE_XMSG;
	public static String LARGE_OBJECT_DATA_TYPE_CHECK_XMSG;
	public static String LARGE_OBJECT_DATA_TYPE_CHECK_DESC_XMSG;
	/**
	 * Fields such as this one come in pairs with a DESC partner. NLS treats the two as unrelated
	 * keys, so adding a check with both texts means adding two fields here and two entries in each
	 * properties file.
	 */
	public static String MEASURE_VALIDATE_CHECK_XMSG;
	public static String MEASURE_VALIDATE_CHECK_DESC_XMSG;
	public static String MEASURE_XTXT;
	public static String UNIQUE_CONSTRAINT_CHECK_DESC_XMSG;
	public static String UNIQUE_CONSTRAINT_CHECK_XMSG;
	public static String SENSITIVE_XMSG;
	public static String SUCCESSFUL_XMSG;
	public static String SKIPPED_XMSG;
	/**
	 * The XMSG, XTXT, YDES and YMSG endings are plain characters of the key, and NLS reads nothing
	 * from them. Renaming a field means renaming its key in the base file and in every locale
	 * file, or the field falls back to the missing-key placeholder.
	 */
	public static String CALCULATION_IN_JOIN_RULE_NAME_XMSG;
	public static String CALCULATION_IN_FILTER_EXPRESSION_RULE_NAME_XMSG;
	public static String CALCULATION_IN_JOIN_RULE_DESC_YDES;
	public static String CALCULATION_IN_FILTER_EXPRESSION_RULE_DESC_YDES;
	public static String COUNTER_VALIDATE_RULE_XMSG;
	public static String RANK_NODE_VALIDATE_RULE_XMSG;
	public static String COUNTER_VALIDATE_RULE_DESC_XMSG;
	public static String COUNTER_VALIDATE_RULE_SUCCESSFUL_XMSG;
	public static String COUNTER_VALIDATE_RULE_SKIPPED_XMSG;
	public static String JOIN_VALIDATE_RULE_XMSG;
	public static String SPATIAL_JOIN_VALIDATE_RULE_XMSG;
	public static String SPATIAL_JOIN_VALIDATE_RULE_DESC_XMSG;
	public static String UNJOINED_INPUT_FOUND_IN_NODE_XMSG;
	public static String CALC_COLUMN_FOUND_IN_SPATIAL_JOIN_XMSG;
	public static String JOIN_VALIDATE_RULE_DESC_XMSG;
	public static String VIEW_IS_NOT_LOADED_XMSG;
	public static String STACKED_COUNTER_VALIDATE_RULE_XMSG;
	public static String STACKED_COUNTER_VALIDATE_RULE_DESC_XMSG;
	public static String ANALYTIC_PRIVILEGE_VALIDATE_RULE_XMSG;
	public static String ANALYTIC_PRIVILEGE_VALIDATE_RULE_DESC_XMSG;
	public static String STAR_JOIN_VALIDATE_RULE_XMSG;
	public static String STACKED_AGGREGATION_VALIDATE_RULE_XMSG;
	public static String STACKED_AGGREGATION_VALIDATE_RULE_DESC_XMSG;
	public static String HISTORY_VIEW_VALIDATION_RULE_XMSG;
	public static String HISTORY_VIEW_VALIDATION_RULE_DESC_XMSG;
	public static String NO_INPUTS_OF_THE_VIEW_ARE_HISTORY_ENABLED_XMSG;
	/**
	 * NLS has no plural rules of its own. Choosing between the singular and the plural key
	 * therefore has to happen wherever the text is used, and each of the two needs its own entry
	 * in every locale file.
	 */
	public static String HISTORY_INPUT_PARAMETER_MAPPING_SINGULAR_XMSG;
	public static String HISTORY_INPUT_PARAMETER_MAPPING_PLURAL_XMSG;
	public static String RIGHT_OUTER_JOIN_VALIDATE_RULE_XMSG;
	public static String RIGHT_OUTER_JOIN_ERROR_XMSG;
	public static String RIGHT_OUTER_JOIN_ERROR_LIST_MSG;
	public static String RIGHT_OUTER_JOIN_WARNING_XMSG;
	public static String STAR_JOIN_XTXT;

	/**
	 * Blank lines only group the fields for reading. NLS assigns values by name, not by position,
	 * so the order of the fields has no effect, and a new key can be added anywhere in the class.
	 */
	public static String VARIABLE_AND_PARAMETER_VALIDATE_RULE_XMSG;
	public static String VARIABLE_AND_PARAMETER_VALIDATE_RULE_DESC_XMSG;
	/**
	 * The lookup is case sensitive and exact, so the field name has to match the bundle key
	 * character for character as it stands. A spelling change on either side alone breaks the link
	 * between them.
	 */
	public static String VALIDATY_FILTER_VALUES_ARE_INVAILD_XMSG;
	public static String ELEMENT_IS_NO_LONGER_AVAILABLE_XMSG;
	public static String ELEMENT_NO_LONGER_AVAILABLE_XMSG;
	public static String ELEMENT_FILTER_IS_NO_LONGER_AVAILABLE_XMSG;
	public static String ELEMENT_ARE_MISSING_FOR_VIEW_XMSG;
	public static String FROM_DATE_IS_MISSING_XMSG;
	public static String TO_DATE_IS_MISSING_XMSG;
	public static String TO_DATE_IS_LESS_THAN_CURRENT_DATE_XMSG;
	public static String FROM_AND_TO_DATES_ARE_MISSING_XMSG;
	public static String FROM_DATE_IS_GREATER_THAN_TO_DATE_XMSG;
	public static String FILTER_DOES_NOT_HAVE_VALUES_XMSG;
	public static String FILTER_VALUE_HAVING_SOME_SPECIAL_CHARACTERS_XMSG;
	public static String CONTAINS_PATTERN_FILTER_SUPPORTS_ONLY_STRING_XMSG;
	public static String VARIABLE_XMSG;
	public static String INPUT_PARAMETER_XMSG;
	public static String INVALID_INPUT_PARAMETER_ON_THE_COLUMN_VALUE_XMSG;
	public static String MAPPING_A_SOURCE_INPUT_PARAMETER_WHICH_ACCEPTES_MULTIPLE_VALUE_XMSG;
	public static String MAPPING_A_SOURCE_INPUT_PARAMETER_WHICH_ACCEPTES_SINGLE_VALUE_XMSG;
	public static String VALID_FROM_ELEMENT_IS_NO_LONGER_AVAILABLE_XMSG;
	public static String VALID_TO_ELEMENT_IS_NO_LONGER_OR_MISSING_XMSG;
	public static String DYNAMIC_JOIN_COLUMN_IN_NODE_IS_NOT_PART_OF_ATTRIBUTE_LIST_XMSG;
	public static String CURRENCY_STACKING_CHECK_RULE_DESC_XMSG;
	public static String CURRENCY_STACKING_CHECK_XMSG;
	public static String CHECKS_CURRENCY_TARGET_HIDDEN_COL_CHECK_XMSG;
	public static String CALCULATED_COLUMN_HAS_CURRENCY_SAME_TIME_ONE_OF_ITS_OPERANDS_XMSG;
	public static String CURRENCY_TARGET_HIDDEN_COL_CHECK_XMSG;
	public static String CALCULTED_COLUMN_XTXT;
	public static String A_NON_MANDATORY_PARAMETER_IS_USED_DURING_CURRENCY_XMSG;
	public static String COLUMN_COULD_NOT_BE_FOUND_IN_TABLE_XMSG;
	public static String TABLE_COULD_NOT_BE_FOUND_XMSG;
	public static String THE_PARTICIPANT_ATTRIBUTE_OF_FILTER_COLUD_NOT_BE_FOUND_XMSG;
	public static String THE_PARTICIPANT_ATTRIBUTE_OF_VARIABLE_AND_INPUT_PARAMETER_COULD_NOT_BE_FOUND_XMSG;

	/**
	 * Hierarchy check texts start here. Like every other field, they are filled from the same
	 * bundle in the same single load, so a group added here needs no extra setup.
	 */
	public static String HIERARCHY_VALIDATE_RULE_XMSG;
	public static String HIERARCHY_VALIDATE_RULE_DESC_XMSG;
	public static String THE_PARTICIPATING_ATTRIBUTE_USED_IN_THE_HIERARCHY_XMSG;
	public static String THE_PARTICIPATING_PARENT_ATTRIBUTE_USED_IN_THE_HIERARCHY_IS_HIDDEN_XMSG;
	public static String THE_PARTICIPATING_CHILD_ATTRIBUTE_USED_IN_THE_HIERARCHY_IS_HIDDEN_XMSG;
	public static String PARENT_AND_CHILD_ATTRIBUTES_MUST_BE_DIFFERENT_IN_HIERARCHY_XMSG;
	public static String THE_PARTICIPATING_ATTRIBUTE_USED_IN_THE_HIERARCHY_IS_HIDDEN_XMSG;
	public static String PLEASE_SELECT_THE_PARENT_ATTRIBUTE_IN_THE_HIERARCHY_XMSG;
	public static String PLEASE_SELECT_THE_CHILD_ATTRIBUTE_IN_THE_HIERARCHY_XMSG;
	public static String PLEASE_SELECT_THE_LEVEL_ATTRIBUTE_IN_THE_HIERARCHY_XMSG;
	public static String COLUMN_MARKED_AS_BOTH_ATTRIBUTE_MEASURE_XMSG;
	public static String FILTERS_DEFINED_ON_PROJECTION_NODE_ON_TOP_OF_RANK_NODE_XMSG;
	public static String CHECK_THAT_FILTER_IS_DIFINED_ON_PROJECTION_NODE_ON_TOP_OF_RANK_NODE_XMSG;
	public static String MULTIPLE_PARENT_IS_NOT_SUPPORT_IN_MDX_XMSG;
	public static String NO_LEVEL_FOUND_IN_THE_LEVEL_HIERARCHY_XMSG;
	public static String DEFINED_ON_HIDDEN_ATTRIBUTE_XMSG;
	public static String NAME_PATH_NODE_STYLE_USED_IN_SHARED_HIERARCHY_XMSG;
	public static String RESOURCE_NOT_AVAILABLE_YMSG;
	public static String COULD_NOT_RETRIVE_THE_DATE_FROM_SYSTEM_XMSG;
	public static String THRESHOLD_VALUE_USED_IN_RANK_NODE_SHOULD_BE_NUMERIC_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_PARAMETER_MAPPING_FROM_XMSG;
	public static String INPUT_PARAMETER_MAY_NOT_WORK_AS_EXPECTED_AS_IT_IS_MAPPED_TO_IP_CASE_CALC_VIEW_XMSG;
	public static String PARTITION_IN_JOIN_RULE_NAME_XMSG;
	public static String PARTITION_IN_JOIN_DESC_YDES;
	public static String FIRST_LEVEL_PARTITION_DIFFERENT_XMSG;
	public static String COUNTER_ELEMENTS_HAS_NO_REFERENCE_XMSG;
	public static String ATTRIBUTE_DEFINED_ON_COLUMN_OF_DATA_TYPE_CANNOT_BE_USED_IN_THE_ANALYTIC_VIEW_XMSG;
	public static String ATTRIBUTE_DEFINED_ON_COLUMN_OF_DATA_TYPE_CANNOT_BE_USED_IN_THE_CALCULATION_VIEW_XMSG;
	public static String PARTICIPATING_INPUT_PARAMETER_SHOULD_BE_NUMERIC_XMSG;
	public static String REFERENCE_ATTRIBUTE_COULD_NOT_BE_FOUND_XMSG;
	public static String RANK_THRESHOLD_IS_MISSING_FOR_RANK_NODE_XMSG;
	public static String ORDER_BY_IS_MISSING_FOR_RANK_NODE_XMSG;
	public static String PARTITION_ELEMENT_IS_MISSING_FOR_RANK_NODE_XMSG;
	public static String CHECK_THAT_INPUT_RECEIVED_BY_TABLE_FUNCTION_IS_TABLETYPE_XMSG;
	public static String TABLE_FUNCTION_WITH_TABULAR_INPUT_XMSG;
	public static String TABLE_FUNCTION_WITH_TABULAR_OUTPUT_XMSG;
	/**
	 * The number in this name is only part of its spelling. NLS does nothing with it, so it sets
	 * no limit of any kind. If the wording in the bundle changes, the key can keep its name,
	 * because only the value changes.
	 */
	public static String DESCRIPTION_OF_CONTAINS_MORE_THAN_512_CHARACTERS_XMSG;
	public static String TABLE_FUNCTION_VALIDATE_RULE_XMSG;
	public static String COLUMN_CONTAINS_LOWER_CASE_CHARACTER_XMSG;
	public static String COLUMN_CONTAINS_MORE_THAN_64_CHARACTERS_XMSG;
	public static String MODEL_CONTAINS_LOWER_CASE_CHARACTER_XMSG;
	public static String MODEL_NAME_CONTAINS_MORE_THAN_64_CHARACTER_INCLUDING_PACKAGE_NAME_XMSG;
	public static String OUT_PARAMETER_HAVE_INVALID_ABAP_NAME_XMSG;
	public static String COLUMN_SHOULD_NOT_CONTAIN_XMSG;
	public static String MEASURE_AS_BASE_FOR_VARIABLE_IS_NOT_ALLOWED_XMSG;
	public static String CALCULATED_MEASURE_DATA_TYPE_AND_AGGREGATION_TYPE_NOT_COMPATABLE_XMSG;
	public static String COLUMN_SHOULD_CONTAINS_ONLY_ALPHANUMERIC_AND_UNDERSCORE_XMSG;
	public static String OUT_PARAMETER_HAVE_LENGTH_GREATER_THAN_30_CHARACTERS_XMSG;
	public static String COLUMN_OF_TABLE_HAVE_INVALID_ABAP_NAME_XMSG;
	public static String COLUMN_OF_TABLE_HAVE_LENGTH_GREATER_THAN_30_CHARACTER_XMSG;
	public static String TABLE_VALIDITY_RULE_XMSG;
	public static String TABLE_VALIDITY_RULE_DESC_XMSG;

	/**
	 * Some checks, like this one, have a name, a description and a result text as three separate
	 * keys. A new check modeled on it needs all three entries present in the base properties file,
	 * or each missing one shows the placeholder.
	 */
	public static String FLOATING_NODE_CHECK_RULE_XMSG;
	public static String FLOATING_NODE_CHECK_RULE_DESC_XMSG;
	public static String FLOATING_NODE_FOUND_IN_THIS_CALCULATION_VIEW_XMSG;

	/**
	 * Error and status texts share this bundle with the rule texts. NLS makes no difference
	 * between them, so they are loaded in the same initialization and fall back to locales the
	 * same way.
	 */
	public static String EXCEPTION_OCCURED_COULD_NOT_BE_RETRIEVE_THE_SYSTEM_URI_XMSG;
	public static String EXCEPTION_OCCURED_TRANSFORMATION_FAILED_XMSG;
	public static String EXCEPTION_OCCURED_COULD_NOT_LOAD_THE_MODEL_XMSG;
	public static String EXCEPTION_OCCURED_COULD_NOT_RETRIVE_THE_MODEL_XMSG;
	public static String COULD_NOT_FOUND_THE_CONNECTION_XMSG;
	public static String SYSTEM_URI_IS_NOT_ASSIGNED_XMSG;
	public static String SYSTEM_NAME_IS_NOT_ASSIGNED_XMSG;
	public static String PACKAGE_NAME_IS_NOT_ASSIGNED_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_SYSTEM_NAME_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_JOIN_INFORMATION_FROM_VIEW_XMSG;
	public static String COULD_NOT_RETRIEVE_INPUTS_FROM_VIEW_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_PARAMETER_DESCRIPTION_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_ELEMENT_DATA_TYPE_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_ELEMENT_DESCRIPTION_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_ELEMENT_FROM_VIEW_XMSG;
	public static String EXECUTE_ENGINE_VALIDATE_RULE_DESC_XMSG;
	public static String EXECUTE_ENGINE_VALIDATE_RULE_XMSG;
	public static String EXECUTE_TYPE_SELECTED_SQL_ENGINE_XMSG;
	public static String DATA_TYPE_IS_MISSING_FOR_ELEMENT_XMSG;
	public static String DATA_TYPE_OF_THE_COLUMNS_IN_THE_JOIN_ARE_INCOMPATIBLE_IN_NODE_XMSG;
	public static String DATA_TYPE_OF_THE_CHILD_ATTRIBUTE_AND_PARENT_ATTRIBUTE_IN_THE_HIERARCHY_ARE_INCOMPATIBLE_XMSG;
	/**
	 * A key this long is allowed, because a properties key has no length limit. It only has to
	 * equal the field name exactly, including case.
	 */
	public static String THE_IS_CONFIGURED_TO_SUPPORT_SQL_ACCESS_TO_ALL_ITS_HIERARCHIES_OPEN_THE_VIEW_AND_SAVE_AND_ACTIVATE_IT_TO_ENABLE_NEW_HIERARCHY_XMSG;
	public static String CHECK_THAT_HIERARCHY_SQL_ENABLING_XMSG;
	public static String HIERARCHY_SQL_ENABLE_RULE_XMSG;
	public static String ENTITY_IS_NO_LONGER_AVAILABLE_FROM_INPUT_XMSG;
	public static String PARAMETER_USED_IN_HIERARCHY_NO_LONGER_AVAILABLE_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_HIERARCHY_DESCRIPTION_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_ATTRIBUTE_FROM_HIERARCHY_XMSG;
	public static String CLIENT_COLUMN_IS_MISSING_IN_INPUT_XMSG;
	public static String COULD_NOT_RETRIEVE_COLUMN_FROM_PROCEDURE_XMSG;
	public static String COULD_NOT_RETRIEVE_OUTPUT_PARAMETERS_FROM_PROCEDURE_XMSG;
	public static String PARENT_CHILD_HIERARCHY_BASED_ON_COMPOUND_DEFINITION_CAN_NOT_YET_BE_USED_IN_MDX_XMSG;
	public static String JOIN_DATA_TYPE_RULE_XMSG;
	public static String JOIN_DATA_TYPE_RULE_DESC_XMSG;
	public static String JOIN_DEFINED_ON_COLUMN_DATA_TYPE_XMSG;
	public static String DATA_TYPE_IS_NOT_SUPPORTED_FOR_ATTRIBUTES_AND_MEASURES_XMSG;
	public static String STACKED_AGGREGATION_COLUMNS_XMSG;
	public static String AGGREGATION_IS_MISSING_FOR_ELEMENT_XMSG;
	public static String STACKED_COUNTER_COLUMNS_MAPPED_AS_ATTRIBUTE_OR_MEASURE_XMSG;
	public static String DANGLING_INPUT_PARAMETERS_FOUND_IN_THE_DATA_SOURCE_XMSG;
	public static String UNMAPPED_INPUT_PARAMETERS_FOUND_IN_THE_DATA_SOURCE_XMSG;
	public static String AGGRE_MEASURE_IN_FILTER_XMSG;
	public static String CALC_ATTR_IN_FILTER_XMSG;
	public static String AGGRE_MEASURE_IN_JOIN_XMSG;
	public static String CALC_ATTR_IN_JOIN_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_JOIN_INFORMATION_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_VALIDITY_VALUE_XMSG;
	public static String RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_ELEMENT_FROM_JOIN_INPUT_XMSG;
	/**
	 * Placeholders in a value are filled only when the caller passes the text through NLS.bind.
	 * Reading the field directly returns the text with any {n} markers still in it.
	 */
	public static String ERROR_VALIDATION_YMSG;
	public static String DATA_CATEGORY_CUBE_CALCULATION_VIEW_NOT_SUPPORTED_INSIDE_STAR_JOIN_XMSG;
	public static String CALCULATION_VIEW_HAVING_A_STAR_JOIN_IS_NOT_ALLOWED_INSIDE_STAR_JOIN_OF_ANOTHER_XMSG;
	public static String CHECK_THAT_STAR_JOIN_DEFINED_ON_DATA_CATEGORY_DIMENSION_XMSG;
	public static String DUPLICATE_ENTITIES_DETECTED_PLEASE_RESOLVE_THE_NAME_CLASH_AMONG_THE_COLUMNS_XMSG;
	public static String CONNECTION_NO_LONGER_AVAILABLE_XMSG;
	public static String MEASURE_CURRENCY_CONV_HAS_TARGET_AS_HIDDEN_COLUMN_XMSG;
	public static String DEFAULT_SCHEMA_IS_CONFIGURED_BASED_DATA_FOUNDATION_XMSG;
	public static String DEFAULT_SCHEMA_IS_CONFIGURED_XMSG;
	public static String DESCRIPTION_XTXT;
	public static String DESCRIPTION_LENGTH_CHECK_XMSG;
	public static String DESCRIPTION_LENGTH_CHECK_DESC_XMSG;
	public static String VIEW_HAVING_DATA_CATEGORY_OTHER_THAN_DIMENSION_SHOULD_NOT_BE_ALLOWED_XMSG;
	public static String COULD_NOT_RETRIEVE_THE_DATA_TYPE_FROM_FILTER_XMSG;
	public static String FILTER_VALIDATE_RULE_XMSG;
	public static String FILTER_VALIDATE_RULE_DESC_XMSG;
	public static String BI_VIRTUAL_INFO_PROVIDER_RULE_XMSG;
	public static String BI_VIRTUAL_INFO_PROVIDER_RULE_DESC_XMSG;

	/**
	 * The static block after this last field runs initializeMessages once, when the class
	 * initializes. NLS scans all declared fields by reflection, so where a field sits relative to
	 * that block does not change whether it gets assigned.
	 */
	public static String LEFT_OUTER_JOIN_USED_FOR_JOIN_TABLE_XMSG;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
