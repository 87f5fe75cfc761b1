/*
 * Holds the user-visible texts of the integrity rules as public static String fields and fills
 * them from a properties bundle when the class is first initialized. The class extends the Eclipse
 * NLS helper, whose initializeMessages call, made once from the static initializer at the end of
 * the class, reads the bundle named by BUNDLE_NAME and assigns each value by reflection to the
 * field whose name equals its key. Callers read the fields directly, so the only order the code
 * needs is class initialization before the first read, which the JVM guarantees. The fields are
 * shared by every reader in the class loader, and assigning one changes the text everywhere.
 */
package com.sap.ndb.studio.bi.integrity.rules.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS is what lets initializeMessages locate and set the fields below; the class has no
 * instance members, and no behavior of its own beyond that static loading.
 */
public class Messages extends NLS {

	/**
	 * Base name of the bundle handed to NLS.initializeMessages; the dots become path separators
	 * and .properties is appended, so the file is looked up in this package through the class's
	 * own loader. Locale-specific variants of the same base name are tried before the plain file.
	 * It must be final and private so that NLS does not treat it as a message field to fill.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.integrity.rules.i18n.messages"; //$NON-NLS-1$

	/**
	 * Every message field must stay public, static and not final, because NLS assigns it by
	 * reflection after the class is loaded; a final field could not be set. The value comes from
	 * the key spelled exactly like the field name, case included. A field with no matching key
	 * does not stay null: NLS gives it a placeholder text naming the missing key. Class
	 * initialization is guarded by the JVM, so another thread reading a field through Messages
	 * waits until the static initializer has assigned every value.
	 */
	public static String RULE_TABLE_VALIDITY_NAME_XMSG;
	public static String RULE_TABLE_VALIDITY_DESC_XMSG;
	public static String NO_TABLE_FOUND_IN_DATA_FOUNDATION_XMSG;
	public static String DATA_TYPE_IS_NOT_SUPPORTED_ATTR_VIEW_XMSG;
	public static String DATA_TYPE_IS_NOT_SUPPORTED_ANA_AND_CALC_VIEW_FOR_ATTRIBUTE_XMSG;
	public static String DATA_TYPE_IS_NOT_SUPPORTED_ANA_AND_CALC_VIEW_FOR_MEASURE_XMSG;
	public static String DATA_TYPE_NOT_RETRIVED_XMSG;
	public static String ABAP_NAME_CHECK_XMSG;
	public static String ABAP_NAME_CHECK_DESC_XMSG;
	public static String COLUMN_NAME_COULD_NOT_TETRIVE_XMSG;
	public static String NO_INPUT_PARAMETER_XMSG;
	public static String NO_SOURCE_MAPPING_FOUND_IN_CALCULATION_VIEW_XMSG;
	public static String CALCULATION_VIEW_TYPE_CHECK_RULE_XMSG;
	public static String CALCULATION_VIEW_TYPE_CHECK_RULE_DESC_XMSG;
	public static String DATA_TYPE_CHECK_RULE_DESC_XMSG;
	public static String DATA_TYPE_CHECK_RULE_XMSG;
	public static String NON_MANDT_VARIABLE_WITHOUT_DEFAULT_XMSG;
	public static String PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_ATTRIBUTE_XMSG;
	public static String CALCULATION_VIEW_TYPE_CHECK_SUCCESSFUL_XMSG;
	public static String DATA_TYPE_COLUMN_IN_MEASURE_INCOMAPATIBLE_XMSG;
	public static String DATA_TYPE_COLUMN_IN_JOIN_INCOMAPATIBLE_XMSG;
	public static String VARIABLE_VALIDATION_RULE_SUCCESSFUL_XMSG;
	public static String DATA_TYPE_COLUMN_IN_JOIN_COMPATIBILITY_SUCCESSFUL_XMSG;
	public static String DATA_TYPE_COLUMN_IN_JOIN_COMPATIBILITY_RULE_SKIPPED_XMSG;
	public static String VARIABLE_VALIDATION_RULE_SKIPPED_XMSG;
	public static String ELEMENTS_EXISTENCE_CHECK_SKIPPED_XMSG;
	public static String DATA_TYPE_VALIDATION_RULE_SKIPPED_XMSG;
	public static String DATA_TYPE_VALIDATION_SUCCESSFUL_XMSG;
	public static String NAME_VALIDATE_SKIPPED_XMSG;
	public static String DATA_TYPE_COLUMN_IN_HIERARCHY_INCOMAPATIBLE_XMSG;
	public static String CHECK_THAT_VARIABLE_IS_VALID_OR_NOT_XMSG;
	public static String INPUT_PARAMETER_FOUND_SUCCESSFUL_XMSG;
	public static String DATA_TYPE_CHECK_RULE_SKIPPED_XMSG;
	public static String INPUT_PARAMETER_XMSG;
	
	/**
	 * Blank lines and the order of declarations only group the fields for readers; the loader
	 * matches purely by name, so fields can be moved without changing any loaded text.
	 */
	public static String RULE_JOIN_VALIDITY_NAME_XMSG;
	public static String RULE_JOIN_VALIDITY_DESC_XMSG;
	/**
	 * The numbered parts of this name and the next are distinct keys; each needs its own entry in
	 * the bundle, and the two values are loaded independently of each other.
	 */
	public static String RULE_JOIN_VALIDITY_NO_VALID_LINK_ERROR_1_XMSG;
	public static String RULE_JOIN_VALIDITY_NO_VALID_LINK_ERROR_2_XMSG;

	/**
	 * Adding a message takes two steps: declare a field here and add a key with the same name to
	 * the bundle. The compiler checks only the field, so a key left out shows up at runtime as the
	 * placeholder text, not as a build error.
	 */
	public static String TABLE_VALIDITY_SUCCESSFUL_XMSG;
	public static String NOT_A_COLUMNSTORE_TABLE_XMSG;
	public static String NOT_A_COLUMNSTORE_VIRTUAL_EXTENDED_TABLE_XMSG;
	public static String TABLE_NOT_FOUND_XMSG;
	public static String SQL_COLUMN_COULD_NOT_BE_FOUND_IN_THE_TABLE_XMSG;
	public static String BI_VIRTUAL_INFO_PROVIDER_XMSG;
	
	public static String NO_MEASURE_FOUND_IN_ANALYTIC_VIEW_XMSG;
	public static String MEASURES_HAVE_SAME_AGGREGATION_TYPE_XMSG;
	public static String MEASURE_VALIDITY_CHECK_SUCCESSFUL_XMSG;
	
	public static String NO_JOIN_FOUND_BUTWEEN_ATTRIBUTES_XMSG;
	public static String LANGUAGE_COLUMN_IS_EMPTY_FOR_JOIN_XMSG;
	public static String LOGICAL_DATA_TYPE_COLUMN_IN_JOIN_INCOMAPATIBLE_XMSG;
	public static String LOGICAL_JOIN_DATA_TYPE_VALIDATE_SKIPPED_XMSG;
	public static String LOGICAL_JOIN_DATA_TYPE_VALIDITY_SUCCESS_XMSG;
	public static String INCOMAPATIBLE_DATATYPE_IN_LANGUAGE_COLUMN_XMSG;

	public static String NO_JOIN_FOUND_IN_DATAFOUNDATION_XMSG;
	public static String DUPLICATE_ENTRIES_DETCETED_XMSG;
	public static String PARTICIPANT_ATTRIBUTE_DOES_NOT_PRESENT_XMSG;
	
	public static String NO_JOIN_FOUND_IN_LOGICALVIEW_XMSG;
	public static String LARGE_OBJECT_DATA_TYPE_CHECK_DESC_XMSG;
	public static String LARGE_OBJECT_DATA_TYPE_CHECK_XMSG;
	public static String UNIQUE_ATTRIBUTES_AND_MEASURES_XMSG;
	public static String VARIABLE_ATTRIBUTE_IS_HIDDEN_XMSG;
	public static String MEASURE_EXISTANCE_CHECK_XMSG;
	public static String PARENT_AND_CHILD_ATTRIBUTES_MUST_BE_DIFFERENT_IN_PC_XMSG;
	public static String VARIABLE_SHOULD_HAVE_SINGLE_LINE_VALUE_XMSG;
	public static String TABLE_NOT_FOUND_YMSG;
	public static String INVALID_COLUMN_NAME_YMSG;
	public static String INVALID_COLUMN_LENGTH_YMSG;
	public static String RESOURCE_NOT_AVAILABLE_YMSG;
	public static String VARIABLE_SHOULD_HAVE_SINGLE_VALUE_XMSG;
	/**
	 * The end of a field name carries no meaning to the loader; this one is filled exactly like
	 * the others, by its full name.
	 */
	public static String COLUMN_XFLD;
	public static String MEASURE_XFLD;
	public static String OUTPUTPARAMETER_INVALID_NAME_YMSG;
	public static String OUTPUTPARAMETER_INVALID_LENGTH_YMSG;
	public static String NO_SCHEMA_IN_FUNCTION_VIEW_XMSG;
	public static String CHECK_SCHEMA_NAME_IN_FUNCTION_VIEW_XMSG;
	public static String DEFAULT_SCHEMA_IS_CONFIGURED_XMSG;
	public static String SCHEMA_NAME_CHECK_IN_FUNCTION_VIEW_XMSG;
	public static String DEFAULT_SCHEMA_IS_CONFIGURED_BASED_DATA_FOUNDATION_XMSG;
	public static String FUNCTION_NAME_SAME_IN_FUNCTION_VIEW_AND_IN_PROPERTY_XMSG;
	public static String SCHEMA_NAME_SAME_IN_FUNCTION_VIEW_AND_IN_PROPERTY_XMSG;
	public static String SCHEMA_PRESENT_IN_FUNCTION_VIEW_XMSG;
	public static String FUNCTION_NAME_NOT_SAME_IN_FUNCTION_VIEW_AND_IN_PROPERTY_XMSG;
	public static String SCHEMA_NAME_NOT_SAME_IN_FUNCTION_VIEW_AND_IN_PROPERTY_XMSG;
	public static String CALCULATED_MEASURE_DATA_TYPE_AND_AGGREGATION_TYPE_NOT_COMPATABLE_XMSG;
	public static String BASE_COLUMN_CAN_NOT_BE_ATTRIBUTE_FOR_A_RESTRICTED_COLUMN_XMSG;
	/**
	 * Renaming a field without renaming its key, or the other way round, leaves this field with
	 * the placeholder text while the old key goes unmatched; both sides must change together.
	 */
	public static String MODEL_VALIDATION_XMSG;
	public static String CHECK_THE_BASIC_THINGS_IN_CALCULATION_SCENARIO_XMSG;
	public static String CHECK_FOR_MODEL_VALIDATION_XMSG;
	public static String ERROR_VALIDATION_YMSG;
	public static String CALCULATED_ATTRIBUTE_HAS_MEASURE_IT_MAY_CAUSE_INCONSISTENT_RESULTS_XMSG;
	public static String CALCULATED_ATTRIBUTE_CHECK_SUCCESS_XMSG;

	public static String VARIABLE_VALIDATION_CHECK_XMSG;

	public static String BASE_ATT_USED_IN_VAR_NOT_EXIST_XMSG;
	public static String NAME_CONTAINS_LOWER_CASE_CHARACTER_XMSG;
	public static String NAME_CONTAINS_SOME_SPECIAL_CHARACTERS_XMSG;
	public static String NAME_VALIDATE_SUCCESS_XMSG;
	/**
	 * The field holds the text exactly as it is stored in the bundle; nothing in this class
	 * substitutes arguments, so any formatting happens where the value is used.
	 */
	public static String ERROR_LOADING_OBJECT_XMSG;
	public static String INVALID_ELEMENT_DESCRIPTION_LENGTH_XMSG;
	public static String DESCRIPTION_VALIDITY_SUCCESS_XMSG;
	public static String PARTICIPANT_ELEMENT_NOT_EXIST_XMSG;
	public static String PRINCIPLE_KEY_ATTRIBUTE_PRESENT_XMSG;
	public static String NO_SECURE_MODEL_FOUND_XMSG;
	
	public static String ATTRIBUTE_EXISTENCE_CHECK_XMSG;
	public static String KEY_ATTRIBUTE_VALIDITY_CHECK_XMSG;
	public static String DESCRIPTION_LENGTH_CHECK_RULE_XMSG;
	public static String DESCRIPTION_LENGTH_CHECK_RULE_DESC_XMSG;
	public static String LOGICAL_JOIN_CHECK0_SUCCESS_XMSG;
	public static String DUPLICATE_ENTRIES_DETCETED_IN_DIMENSIOIN_XMSG;
	public static String CALCULATION_VIEW_TYPE_CHECK_RULE_SKIPPED_XMSG;
	public static String DATAFOUNDATION_VALIDITY_CHECK_XMSG;
	public static String SOURCE_MAPPING_CHECK_RULE_XMSG;
	public static String SOURCE_MAPPING_CHECK_RULE_DESC_XMSG;
	public static String ATTRIBUTE_VALIDITY_CHECK_XMSG;
	public static String ELEMENTS_EXISTENCE_CHECK_SUCCESS_XMSG;
	public static String ELEMENTS_EXISTENCE_CHECK_XMSG;
	public static String PARTICIPANT_JOIN_ATTRIBUTE_COULD_NOT_BE_FOUND_IN_ATTRIBUTE_VIEW_XMSG;
	public static String KEY_ATTRIBUTE_EXISTANCE_CHECK0_SUCCESS_XMSG;
	public static String UNIQUE_CONSTRAINT_CHECK0_SUCCESS_XMSG;
	public static String ATTRIBUTE_JOIN_CHECK0_SUCCESS_XMSG;
	public static String ATTRIBUTE_JOIN_VALIDATE_SKIPPED_XMSG;
	public static String SOURCE_MAPPING_CHECK_SUCCESS_XMSG;
	public static String UNION_VIEW_AT_LEAST_HAVE_ONE_MAPPING_XMSG;
	public static String OUTPUT_OBJECT_ATTRIBUTE_ERROR_FOUND_IN_CALCULATION_VIEW_XMSG;
	public static String OUTPUT_OBJECT_TYPE_ERROR_FOUND_IN_CALCULATION_VIEW_XMSG;
	public static String OUTPUT_OBJECT_ATTRIBUTE_MEASURE_EXISTENCE_ERROR_FOUND_IN_CALCULATION_VIEW_XMSG;
	public static String DATAFOUNDATION_JOIN_CHECK0_SUCCESS_XMSG;
	public static String LOGICALVIEW_JOIN_CHECK0_SUCCESS_XMSG;
	public static String CALCULATED_ATTRIBUTE_CHECK_SKIPPED_XMSG;
	public static String CALCULATION_SCENARIO_BASIC_CHECK_VALIDATION_SUCCESSFUL_XMSG;
	public static String CALCULATION_SCENARIO_BASIC_CHECK_XMSG;
	public static String CALCULATED_ATTRIBUTE_EXISTANCE_RULE_XMSG;
	public static String JOIN_DATA_TYPE_COMPATABILITY_XMSG;
	public static String CHECK_FOR_JOIN_IN_DATAFOUNDATION_XMSG;
	public static String JOIN_DATA_TYPE_VALIDITY_SUCCESS_XMSG;
	public static String JOIN_VALIDITY_SUCCESSFUL_XMSG;
	public static String JOIN_VIEW_ATLEAST_HAVE_ONE_JOIN_XMSG;
	public static String CHECK_FOR_ONE_KEY_ATTRIBUTE_XMSG;
	public static String CHECK_FOR_DATATYPE_COMPATABILITY_XMSG;
	public static String CHECK_ALL_PARTICIPANT_ELEMENTS_ARE_PRESENT_XMSG;
	public static String ATTRIBUTE_MEASURES_EXISTANCE_CHECK_XMSG;
	public static String CHECK_FOR_ONE_ATTRIBUTE_XMSG;
	public static String UNIQUE_ATTRIBUTES_AND_HIERARCHIES_XMSG;
	public static String KEY_ATTRIBUTES_ARE_ADDED_FROM_DIFFERENT_TABLES_XMSG;
	public static String PARTICIPANT_ATTRIBUTE_CHECK_XMSG;
	public static String PARTICIPANT_ATTRIBUTE_EXISTANCE_CHECK_XMSG;
	public static String DUPLICATE_OUTPUT_ATTRIBUTE_CHECK_RULE_DESC_XMSG;
	public static String DUPLICATE_OUTPUT_ATTRIBUTE_CHECK_RULE_XMSG;
	public static String DUPLICATE_OUTPUT_ATTRIBUTE_CHECK_SUCCESS_XMSG;
	public static String DUPLICATE_VIEW_ATTRIBUTE_IN_VIEW_XMSG;
	public static String DUPLICATE_VIEW_COLUMN_IN_OUTPUT_NODE_XMSG;
	public static String FILTER_VALIDATE_CHECK_SKIPPED_XMSG;
	public static String PARTICIPANT_ATTRIBUTE_CHECK_SUCCESS_XMSG;
	public static String UNIQUE_CONSTRAINT_CHECK_XMSG;
	public static String ATTRIBUTE_NAME_VALIDATE_XMSG;
	public static String CHECK_FOR_JOIN_IN_LOGICALVIEW_XMSG;
	public static String CHECK_FOR_NAME_VALIDATE_XMSG;
	public static String OUTPUT_OBJECT_TYPE_CHECK_RULE_XMSG;
	public static String OUTPUT_OBJECT_TYPE_CHECK_RULE_DESC_XMSG;
	public static String OUTPUT_OBJECT_TYPE_CHECK_SUCCESS_XMSG;
	public static String FLOATING_ELEMENT_CHECK_RULE_XMSG;
	public static String FLOATING_ELEMENT_CHECK_RULE_DESC_XMSG;
	public static String HIERARCHY_VALIDITY_CHECK_XMSG;
	public static String FLOATING_ELEMENT_FOUND_IN_CALCULATION_VIEW_XMSG;
	public static String CALCULATED_ATTRIBUTE_CHECK_XMSG;
	public static String FLOATING_ELEMENT_CHECK_SUCCESS_XMSG;
	public static String ATTRIBUTE_EXISTANCE_CHECK_SUCCESS_XMSG;
	public static String KEY_ATTRIBUTE_EXISTANCE_CHECK1_SUCCESS_XMSG;
	public static String LOGICALVIEW_VALIDITY_CHECK_XMSG;
	public static String CHECK_FOR_ATTRIBUTE_IN_HIERARCHY_XMSG;
	public static String LOGICALJOIN_VALIDITY_CHECK_XMSG;
	public static String LEVEL_ATTRIBUTE_NOT_FOUND_IN_LEVELED_HIERARCHY_XMSG;
	public static String NO_ATTRIBUTE_FOUND_IN_HIERARCHY_LEVEL_XMSG;
	public static String CHECK_FOR_CALCULATED_ATTRIBUTE_XMSG;
	public static String LOGICAL_VIEW_JOIN_VALIDATE_SKIPPED_XMSG;
	public static String PRINCIPLE_KEY_ATTRIBUTES_FOUND_XMSG;
	public static String DATA_FOUNDATION_JOIN_VALIDATE_SKIPPED_XMSG;
	public static String NO_ATTRIBUTE_FOUND_IN_ANALYTIC_VIEW_XMSG;
	public static String CHECK_FOR_LOGICAL_JOIN_DATATYPE_COMPATABILITY_XMSG;
	public static String CHECK_FOR_LOGICAL_DATATYPE_COMPATABILITY_XMSG;
	public static String CHECK_AT_LEAST_MEASURE_OR_ATTRIBUTE_XMSG;
	public static String CHECK_AT_LEAST_ONE_PRINCIPAL_KEY_ATTRIBUTE_XMSG;
	public static String LOGICAL_DATATYPE_COMPATABILITY_XMSG;
	public static String LOGICAL_JOIN_DATATYPE_COMPATABILITY_XMSG;
	public static String CHECK_AGGREGATION_TYPE_IN_MEASURES_XMSG;
	public static String PARTICIPANT_MEASURE_NOT_FOUND_IN_RESTRICTED_MEASURE_XMSG;
	public static String CHECK_AGGREGATION_TYPE_IN_ATTRIBUTES_XMSG;
	public static String PARTICIPANT_ATTRIBUTE_NOT_FOUND_IN_RESTRICTED_MEASURE_XMSG;
	public static String ATTRIBUTE_IS_NOT_VISIBLE_XMSG;
	public static String NO_VISIBLE_KEY_ATTRIBUTE_FOUND_IN_ATTRIBUTE_VIEW_XMSG;
	public static String NO_VISIBLE_ATTRIBUTE_FOUND_IN_ATTRIBUTE_VIEW_XMSG;
	public static String PARTICIPANT_VARIABLE_NOT_FOUND_IN_ATTRIBUTE_FILTER_XMSG;
	public static String PARTICIPANT_VARIABLE_NOT_FOUND_IN_SHARED_ATTRIBUTE_FILTER_XMSG;
	public static String PARTICIPANT_OPERAND_NOT_FOUND_IN_FILTER_EXPRESSION_XMSG;
	public static String PARTICIPANT_ATTRIBUTE_NOT_FOUND_IN_ATTRUBUTE_GROUP_IN_RESTRICTED_MEASURE_XMSG;
	public static String PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_MEASURE_XMSG;
	public static String NO_PRINICIPAL_KEY_ATTRIBUTE_FOUND_XMSG;
	public static String NO_PRINCIPLE_KEY_ATTRIBUTES_FOUND_IN_ATTRIBUTE_VIEW_XMSG;
	public static String NO_VISIBLE_PRINCIPAL_KEY_FOUND_XMSG;
	public static String PRINCIPLE_KEY_ATTRIBUTES_FOUND_IN_ATTRIBUTE_VIEW_XMSG;
	public static String PRINICIPAL_KEY_ATTRIBUTE_EXISTANCE_CHECK_XMSG;
	public static String PRINICIPAL_KEY_ATTRIBUTE_EXISTANCE_CHECK0_SUCCESS_XMSG;
	public static String NO_KEY_ATTRIBUTE_FOUND_IN_HIERARCHY_XMSG;
	public static String NO_KEY_ATTRIBUTE_FOUND_IN_ATTRIBUTE_VIEW_XMSG;
	public static String NO_ATTRIBUTE_FOUND_IN_ATTRIBUTE_VIEW_XMSG;
	public static String ATTRIBUTE_FOUND_IN_ATTRIBUTE_VIEW_XMSG;
	public static String MODEL_VALIDATION_RULE_SUCCESS_XMSG;
	public static String UNIQUE_CONSTRAINT_CHECK1_SUCCESS_XMSG;
	public static String INVALID_MODEL_DESCRIPTION_LENGTH_XMSG;
	public static String ERROR_IN_DATA_TYPE_LENGTH_IN_KEY_XMSG;
	public static String ERROR_IN_DATA_TYPE_SCALE_IN_KEY_XMSG;
	public static String ERROR_IN_DATA_TYPE_LENGTH_IN_DESCRIPTION_XMSG;
	public static String ERROR_IN_DATA_TYPE_SCALE_IN_DESCRIPTION_XMSG;
	public static String AT_LEAST_ONE_ATTRIBUTE_XMSG;
	public static String N0_ATTRIBUTE_PARENT_NOT_SELECTED_XMSG;
	public static String CHECKS_STACKING_OF_CURRENCY_CONVERSION_XMSG;
	public static String CURRENCY_CONVERSION_STACKING_XMSG;
	public static String CURRENCY_CONVERSION_CHECK_STACKING_XMSG;
	public static String CURRENCY_CONVERSION_CHECK_SUCCESS_XMSG;
	/**
	 * If the bundle lists the same key twice, java.util.Properties keeps the later value, so only
	 * one text reaches the field.
	 */
	public static String VARIABLE_XTXT;

	public static String ABAP_NAME_VALIDITY_SUCCESS_YMSG;
	public static String FILTER_DOES_NOT_HAVE_VALUES_XMSG;
	public static String FILTER_VALUE_HAVING_SOME_SPECIAL_CHARACTERS_XMSG;
	public static String CHECK_FOR_FILTER_VALIDATE_XMSG;
	public static String FILTER_VALIDATE_XMSG;
	public static String FILTER_VALIDATE_SUCCESS_XMSG;
		
	public static String CALCULATED_ATTRIBUTE_SKIPPED_XMSG;
	public static String OUTPUT_OBJECT_ATTRIBUTE_CHECK_RULE_XMSG;
	public static String OUTPUT_OBJECT_ATTRIBUTE_CHECK_RULE_DESC_XMSG;
	public static String OUTPUT_OBJECT_ATTRIBUTE_CHECK_SUCCESS_XMSG;
	public static String OUTPUT_OBJECT_ATTRIBUTE_MEASURE_EXISTENCE_CHECK_RULE_XMSG;
	/**
	 * Two fields declared in one statement are still two separate reflective targets; each needs
	 * its own key and is assigned on its own.
	 */
	public static String OUTPUT_OBJECT_ATTRIBUTE_MEASURE_EXISTENCE_CHECK_RULE_DESC_XMSG, OUTPUT_OBJECT_ATTRIBUTE_MEASURE_EXISTENCE_CHECK_SUCCESS_XMSG;


	/**
	 * Because the fields are public and mutable, code outside this class could overwrite a text
	 * after loading; the new value would then be what every later reader sees, since nothing
	 * reloads the bundle.
	 */
	public static String AGGREGATION_TYPE_CHECK_IN_ATTRIBUTES_XMSG;
	public static String AGGREGATION_TYPE_CHECK_IN_MEASURES_XMSG;
	public static String CHECK_FOR_PARTICIPANT_ATTRIBUTES_IN_RESTRICTED_MEASURES_XMSG;
	public static String RESTRICTED_MEASURE_VALIDATE_SKIPPED_XMSG;
	public static String RESTRICTED_MEASURE_CHECK_SUCCESSFUL_XMSG;
	public static String RESTIRCTED_COLUMN_VALIDATION_RULE_XMSG;
	public static String CHECK_THAT_PARTICIPANT_ATTRIBUTE_IN_THE_RESTRICTED_COLUMN_XMSG;
	public static String MEASURE_VALIDATE_SKIPPED_XMSG;
	public static String MEASURE_NAME_VALIDATE_XMSG;
	public static String NO_CHILD_ATTRIBUTE_SELECTED_IN_HIERARCHY_XMSG;
	public static String ATTRIBUTE_VIEW_COULD_NOT_BE_FOUND_XMSG;
	public static String REFERENCE_ATTRIBUTE_COULD_NOT_BE_FOUND_XMSG;
	public static String DUPLICATE_LOCAL_VARIABLE_NAME_CHECK_SUCCESS_XMSG;
	public static String DUPLICATE_LOCAL_VARIABLE_NAME_CHECK_RULE_DESC_XMSG;
	public static String DUPLICATE_LOCAL_VARIABLE_NAME_CHECK_RULE_XMSG;
	public static String DUPLICATE_LOCAL_VARIABLE_NAME_ERROR_IN_CALCULATION_VIEW_XMSG;
	public static String MULTIPLE_PARENT_FLAG_IS_NOT_SUPPORTED_IN_MAX_XMSG;
	public static String PARENT_CHILD_HIERARCHY_COMPOUND_DEFINITION_IS_NOT_IN_MDX_XMSG;
	public static String OBJCET_IS_NOT_VALID_BECAUSE_COLUMN_IS_NOT_FOUND_IN_THE_DATA_SOURCE_XMSG;
	
	/**
	 * Loading happens only once per class loader, when Messages is first initialized, so a change
	 * to the properties file takes effect only when the class is loaded again.
	 */
	public static String COUNTER_ATTR_REF_CHECK_RULE_XMSG;
	public static String COUNTER_ATTR_REF_CHECK_RULE_DESC_XMSG;
	public static String COUNTER_ATTR_REF_ERROR_FOUND_IN_SCENARIO_XMSG;
	public static String COUNTER_MEASURE_AS_ATTR_REF_ERROR_FOUND_IN_SCENARIO_XMSG;
	public static String COUNTERS_ARE_NOT_ALLOWED_BECAUSE_CALCULATION_VIEW_TYPE_IS_PROJECTION_XMSG;
	public static String COUNTER_ATTR_REF_CHECK_SUCCESS_XMSG;
	
	public static String CONSTANT_MAPPING_CHECK_RULE_XMSG;
	public static String CONSTANT_MAPPING_CHECK_RULE_DESC_XMSG;
	public static String CONSTANT_MAPPING_ERROR_FOUND_IN_CALCULATION_VIEW_XMSG;
	public static String CONSTANT_MAPPING_CHECK_SUCCESS_XMSG;

	/**
	 * A key present in the bundle with no field of the same name is simply not assigned anywhere;
	 * it has no effect on the fields declared here.
	 */
	public static String PARAMETER_CHECK_RULE_XMSG;
	public static String PARAMETER_CHECK_RULE_DESC_XMSG;
	public static String PARAMETER_ERROR_FOUND_IN_SCENARIO_XMSG;
	public static String PARAMETER_CHECK_SUCCESS_XMSG;
	
	public static String HIERARCHY_JOIN_VALIDATE_SKIPPED_XMSG;
	public static String HIERARCHY_LEVEL_VALIDATION_CHECK_SUCCESS_XMSG;
	public static String CALCULATED_ATTRIBUTE_BLANK_XMSG;
	public static String PARTICIPANT_OPERAND_NOT_FOUND_IN_VARIABLE_XMSG;
	public static String FULL_MODEL_NAME_VALIDATE_XMSG;
	
	public static String PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_COLUMN_XMSG;
	public static String THE_COLUMN_CAN_NOT_BE_MAPPED_AS_BOTH_XMSG;
	/**
	 * Removing a field breaks the compilation of any code that reads it, while removing only its
	 * key keeps the code compiling but shows the placeholder text at runtime.
	 */
	public static String COLUMN_NOT_FOUND_XMSG;
	public static String DESCRIPTION_XFLD;
	/**
	 * This is the last field declared; the static initializer that follows runs after all the
	 * fields have been given their default null, so every field declared above is in place before
	 * NLS assigns the values.
	 */
	public static String DOT_DESCRIPTION_XMSG;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
