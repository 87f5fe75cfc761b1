package com.sap.ndb.studio.modeler.cr4e.doc.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * To access locale specific information
 */
public class Messages extends NLS {
	/**
	 * Message bundle name
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.modeler.cr4e.doc.i18n.messages";//$NON-NLS-1$

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is never instantiated; it only holds the static message fields bound by
	 * NLS.
	 */
	private Messages() {
	}

	/**
	 * Every public static String field here is filled by the NLS.initializeMessages call in the
	 * static block above, which runs once when the class is first loaded. Each field gets the
	 * value of the key in the messages properties file whose name exactly matches the field name.
	 * The fields must stay public, static and non-final, because NLS assigns them by reflection
	 * and cannot set a final field. Renaming a field therefore means renaming its key in the base
	 * file and in every locale variant. Otherwise the label silently changes to a missing-message
	 * text.
	 */
	public static String ERROR_OCCURED_XMSG;

	/**
	 * NLS picks the properties variant for the current locale, falling back to the base file. All
	 * values are fixed once class loading finishes, and every caller shares them, so none of these
	 * fields should be reassigned at run time.
	 */
	public static String EXPORTED_AS_XMSG;

	public static String VIEWER_SUCCESS_XMSG;

	public static String WHILE_READING_VARIABLES_XMSG;
	
	public static String WHILE_READING_COUNTERS_XMSG;
	
	public static String WHILE_READING_SCRIPT_XMSG;	

	public static String WHILE_READING_WHERE_USED_LIST_XMSG;

	public static String WHILE_READING_CALCULATED_MEASURES_XMSG;

	public static String WHILE_READING_MEASURES_XMSG;

	public static String WHILE_READING_PRIVATE_ATTRIBUTES_XMSG;

	public static String WHILE_READING_GENERAL_DETAILS_XMSG;

	public static String WHILE_CREATION_OF_CALCULATION_SCENARIO_XMSG;

	public static String WHILE_READING_STAR_JOIN_XMSG;

	public static String WHILE_READING_PHYSICAL_JOINS_XMSG;

	public static String WHILE_READING_SHARED_ATTRIBUTES_XMSG;

	public static String WHILE_READING_RESTRICTED_COLUMNS_XMSG;

	public static String WHILE_READING_CALCULATED_ATTRIBUTES_XMSG;

	public static String WHILE_CREATION_OF_CUBE_XMSG;

	public static String WHILE_FETCHING_DEPENDENT_OBJECTS_XMSG;

	public static String WHILE_CREATION_OF_DIMENSION_XMSG;

	public static String WHILE_READING_PACKAGE_OBJECTS_XMSG;

	public static String WHILE_READING_SUB_PACKAGES_XMSG;

	/**
	 * Bound to its own key, separately from LEFT_COL_RIGHT_COL_CARDINALITY_XMSG, so each of the
	 * two names needs its own entry in the bundle.
	 */
	public static String LEFT_COLUMN_RIGHT_COLUMN_CARDINALITY_XMSG;

	public static String CALCULATION_VIEW_XMSG;

	public static String ANALYTIC_VIEW_XMSG;

	public static String LEFT_COL_RIGHT_COL_CARDINALITY_XMSG;

	public static String SCHEMA_TABLE_COLUMN_XMSG;

	public static String ATTRIBUTE_VIEW_XMSG;

	// prepares the title of the generated calculationview document
	public static String CALCULATION_VIEW_REPORT_XTIT;

	// prepares the title of the generated analyticView document
	public static String ANALYTIC_VIEW_REPORT_XTIT;

	// prepares the title of the generated attributeView document
	public static String ATTRIBUTE_VIEW_REPORT_XTIT;

	// prepares the title of the generated package document
	public static String PACKAGE_REPORT_XTIT;

	// Date that indicates when the documentation was generated
	public static String GENERATED_ON_XMSG;

	// The date and time when the model was created.
	public static String CREATED_AT_XMSG;

	// The language set in the Properties of the model
	public static String LANGUAGE_XMSG;

	// The status set in the Details section of the model
	public static String STATUS_XMSG;

	// The section used to indicate the objects like attribute view, analytic
	// view, calculation view
	// available under the specific package
	public static String PACKAGE_OBJECTS_XMSG;

	// The owner of the deliveryunit
	public static String OWNER_XMSG;

	// The delivery unit in which the object resides
	public static String DELIVERY_UNIT_XMSG;

	// It shows the name of the source system
	public static String SOURCE_SYSTEM_XMSG;

	// A check box explanation to indicate if it is a structural package
	public static String STRUCTURAL_PACKAGE_XMSG;

	// Prepares the section to hold the information of the sub packages
	public static String SUB_PACKAGES_XMSG;

	// Prepares the section to hold the information of sql script in calculation
	// view
	public static String CALCULATION_VIEW_SQL_SCRIPT_XMSG;

	// Prepares the section to hold the information of counters
	public static String COUNTERS_XMSG;

	public static String ATTRIBUTES_XMSG;
	
	// prepares the section to hold the information of TYPE
	public static String TYPE_XMSG;	
	
	// Prepares the section to hold the information of where used
	public static String WHERE_USED_XMSG;

	public static String LEFT_OBJECT_XMSG;

	public static String RIGHT_TABLE_XMSG;

	public static String LEFT_TABLE_XMSG;

	public static String DATA_FOUNDATION_JOINS_XMSG;

	public static String VALUE_HELP_XMSG;

	public static String SELECTION_TYPE_XMSG;

	public static String ATTRIBUTE_XMSG;

	public static String VALUE_TYPE_XMSG;

	public static String VARIABLES_XMSG;
	
	public static String RESTRICTION_XMSG;

	public static String BASE_MEASURE_XMSG;


	// Prepares the section to hold the information of restricted measures
	public static String RESTRICTED_MEASURES_XMSG;

	// Prepares the section to hold the information of calculated measures
	public static String CALCULATED_MEASURES_XMSG;

	// Prepares the section to hold the information of measures
	public static String MEASURES_XMSG;

	public static String PACKAGE_XMSG;

	public static String ATTRIBUTE_VIEWS_XMSG;

	public static String FORMULA_XMSG;

	public static String CALCULATED_ATTRIBUTES_XMSG;

	public static String DATA_TYPE_XMSG;

	public static String PRIVATE_ATTRIBUTES_XMSG;

	public static String VALUE_XMSG;

	public static String NAME_XMSG;

	// Prepares the section to hold the information of general details
	public static String GENERAL_XMSG;

	public static String RIGHT_OBJECT_XMSG;
	
	public static String SCRIPT_XMSG;
	
	public static String LANGUAGE_COLUMN_XMSG;	

	public static String STAR_JOINS_XMSG;

	public static String JOIN_TYPE_XMSG;

	public static String VALUE_NOT_FOUND_FOR_KEY_XMSG;

	public static String WHILE_POPULATING_GENERAL_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_PRIVATE_ATTRIBUTES_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_CALCULATED_ATTRIBUTES_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_ATTRIBUTE_VIEWS_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_MEASURES_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_CALCULATED_MEASURES_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_RESTRICTED_MEASURES_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_VARIABLES_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_DATA_FOUNDATION_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_STAR_JOIN_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_WHERE_USED_SECTION_FIELDS_XMSG;
	
	public static String WHILE_POPULATING_COUNTERS_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_SQL_SCRIPT_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_SUB_PACKAGES_SECTION_FIELDS_XMSG;

	public static String WHILE_POPULATING_PACKAGE_OBJECTS_SECTION_FIELDS_XMSG;

	public static String WHILE_READING_HIERARCHIES_XMSG;

	/**
	 * Callers read these fields directly as static values, with no lookup call. So a misspelled
	 * key shows up only as missing-message text in the output, never as a compile error.
	 */
	public static String REPORT_FOOTER_DATA_NOT_SET_XMSG;

	public static String INVALID_URI_XTXT;

	public static String WHILE_READING_INPUT_PARAMETERS_XMSG;

	public static String DEFAULT_VALUE_XMSG;

	public static String INPUT_PARAMETERS_XMSG;

	public static String WHILE_READING_CROSS_REFERENCES_XMSG;

	public static String RELATED_OBJECTS_HIERARCHY_XMSG;

	public static String CROSS_REFERENCES_XMSG;

	public static String GETTING_RELATED_OBJECTS_FROM_REPOSITORY_XMSG;

	public static String IS_MANDATORY_XMSG;

	// Label for list of values
	public static String LIST_OF_VALUES_XMSG;

	// Label for Parent child
	public static String PARENT_CHILD_XMSG;

	// Level
	public static String LEVEL_XMSG;

	// static list
	public static String STATIC_LIST_XMSG;

	// Reference Column
	public static String REFERENCE_COLUMN_XMSG;

	// column
	public static String COLUMN_XMSG;

	// Semantic Type
	public static String SEMANTIC_TYPE_XMSG;

	// direct
	public static String DIRECT_XMSG;

	// filters
	public static String FILTERS_XMSG;

	// Schema table return column from input param.
	public static String SCHEMA_TABLE_RETURN_COLUMN_XMSG;

	// Derived from table
	public static String DERIVED_FROM_TABLE_XMSG;

	// hierarchies
	public static String HIERARCHIES_XMSG;

	// Detail
	public static String DETAILS_XMSG;

	public static String LABEL_XMSG;

	public static String ATTRIBUTE_VIEW_SUFFIX_XMSG;

	public static String ANALYTIC_VIEW_SUFFIX_XMSG;

	public static String CALCULATION_VIEW_SUFFIX_XMSG;

	public static String HIDDEN_ATTRIBUTE_XMSG;
	
	public static String HIDDEN_MEASURE_XMSG;
	
	public static String COLUMNS_XMSG;
	
	public static String CALCULATED_COLUMNS_XMSG;
	
	public static String WHILE_READING_COLUMNS_XMSG;
	
	public static String WHILE_READING_CALCULATED_COLUMNS_XMSG;	
	
	public static String WHILE_POPULATING_COLUMNS_SECTION_FIELDS_XMSG;
	
	public static String WHILE_POPULATING_CALCULATED_COLUMNS_SECTION_FIELDS_XMSG;
	
	public static String HIDDEN_COLUMN_XMSG;	
	
	public static String RESTRICTED_COLUMNS_XMSG;
	
	public static String WHILE_OBTAINING_IMAGE_FOLDER_PATH_XMSG;
	
	public static String DEFAULT_CLIENT_XMSG;
	
	public static String DATA_CATEGORY_XMSG;
	
	public static String ALLOW_RELATIONAL_OPTIMIZATION_XMSG;
	
	public static String DEFAULT_SCHEMA_XMSG;	
	
	public static String EXECUTE_IN_XMSG;
	
	public static String SQL_ENGINE_XMSG;
	
	public static String SUBTYPE_XMSG;
	
	public static String BASE_ATTRIBUTE_VIEW_XMSG;
	
	public static String DERIVED_XMSG;
	
	public static String SCRIPT_VIEW_XMSG;
	
	public static String COLUMN_RESTRICTIONS_XMSG;
	
	public static String SOURCE_UNIT_TARGET_UNIT_XMSG;
	
	public static String QUANTITY_WITH_UNIT_OF_MEASURE_XMSG;
	
	public static String SOURCE_CURRENCY_TARGET_CURRENCY_XMSG;		
	
	public static String AMOUNT_WITH_CURRENCY_XMSG;
	
	public static String LABEL_COLUMN_XMSG;	
	
	public static String MAPPING_FILTERS_XMSG;
		
	public static String RESOURCE_IS_NULL_OR_RESOURCE_NOT_INSTANCEOF_I_VIEW_MODEL_SUPPORT_XMSG;
	
	public static String MODEL_OBJECT_NOT_AN_INSTANCE_OF_COLUMN_VIEW_XMSG;
	
	public static String WHILE_OBTAINING_COLUMN_VIEW_XMSG;
	
	
	public static String STAR_JOIN_XMSG;
	
	public static String DATA_FOUNDATION_XMSG;
	
	public static String WHILE_LOADING_META_DATA_OF_THE_RESOURCE_XMSG;
	
	public static String COULD_NOT_LOAD_META_DATA_OF_RESOURCE_XMSG;
	
	public static String SESSION_CLIENT_XLST;	
	
	public static String CROSS_CLIENT_XLST;
	
	public static String SOURCE_XMSG;
	
	public static String APPLY_PRIVILEGES_XMSG;
	
	public static String CLASSICAL_ANALYTIC_PRIVILEGES_XLST;
	
	public static String SQL_ANALYTIC_PRIVILEGES_XLST;
	
	public static String ENABLE_HISTORY_XMSG;
	
	public static String HISTORY_INPUT_PARAMETER_XMSG;
	
	public static String MULTIPLE_ENTRIES_XMSG;
	
	public static String FILTER_ON_ATTRIBUTES_XMSG;
	
	public static String DRILL_DOWN_ENABLEMENT_XMSG;
	
	public static String DEFAULT_AGGREGATION_XMSG;
	
	public static String ENGINE_AGGREGATION_XMSG;
	
	public static String DERIVED_FROM_PROCEDURE_SCALAR_FUNCTION_XMSG;
	
	public static String PROCEDURE_SCALAR_FUNCTION_NAME_XMSG;
	
	public static String INPUT_ENABLED_XMSG;
	
	public static String HIERARCHY_XMSG;

	public static String WHILE_READING_ADVANCED_DETAILS_XMSG;	
	
	public static String WHILE_POPULATING_ADVANCED_SECTION_FIELDS_XMSG;
	
	public static String ADVANCED_XMSG;
	
	public static String GENERATE_CONCAT_ATTRIBUTES_XMSG;
	
	public static String CACHE_INVALIDATION_PERIOD_XMSG;
	
	public static String EXECUTION_HINTS_XMSG;
	
	public static String TRANSLATE_XMSG;
	
	public static String DEPRECATE_XMSG;
	
	public static String COMMENT_XMSG;
	
	public static String DEFAULT_MEMBER_XMSG;	
	
	public static String ENABLE_HIERARCHIES_SQL_XMSG;
	
	/**
	 * A field added here without a matching key in the bundle is not left null. NLS fills it with
	 * a missing-message text naming the key and logs the gap, so the generated document shows that
	 * text instead of failing. A key present in the bundle without a matching field is reported by
	 * NLS as well.
	 */
	public static String PACKAGE_LANGUAGE_XMSG;
	
	
}
