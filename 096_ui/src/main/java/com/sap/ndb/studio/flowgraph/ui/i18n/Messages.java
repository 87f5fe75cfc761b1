/*
 * Holds the translatable user-interface texts of the flowgraph editor UI as public static String
 * fields, one field per key in a properties bundle. When the class is first initialized, the
 * static block passes the bundle base name and this class to NLS.initializeMessages. That call
 * reads the properties files that match the locale and assigns each value to the field whose name
 * equals its key. Callers only read the fields and never call a method here, and nothing in this
 * class changes a value after loading. Adding, renaming or removing a field must therefore be
 * matched by the same change to the keys in the properties files.
 */
package com.sap.ndb.studio.flowgraph.ui.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS is the usual pattern for these holders, and the class has no behavior of its own
 * beyond being a target for field assignment. Reading any of its non-constant static fields
 * triggers class initialization first, so callers see loaded text rather than the default null.
 */
public class Messages extends NLS
{
	/**
	 * Base name without the .properties suffix, written with dots like a class name. NLS turns the
	 * dots into path separators and looks for messages.properties in this same package, then for
	 * locale variants such as messages_de.properties or messages_de_CH.properties. For each key
	 * the most specific match wins. Because it is a private compile-time constant, reading it does
	 * not initialize the class, and nothing outside can change it.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.flowgraph.ui.i18n.messages"; //$NON-NLS-1$

	/**
	 * Each field here must stay public, static and non-final, because the loader assigns fields by
	 * reflection and skips any that lack those modifiers. The field name is the lookup key
	 * verbatim, case and suffix included. For example, this field receives the value of the line
	 * whose key is AbstractConfigurableDQNodeContributor_ADD_FIELDS_XBUT.
	 */
	public static String AbstractConfigurableDQNodeContributor_ADD_FIELDS_XBUT;
	public static String AbstractConfigurableDQNodeContributor_ADD_FIELDS_XTIT;
	public static String AbstractConfigurableDQNodeContributor_ADD_FIELDS_YMSG;
	/**
	 * If a value contains {0}-style placeholders, the caller fills them in, for example with
	 * NLS.bind, because this class stores only the raw text. The number of placeholders in each
	 * translation must match what that caller passes.
	 */
	public static String AbstractDetailsEditorPart_ERROR_UPDATING_YMSE;
	public static String AbstractDetailsEditorPartCHANGE_IN_MODEL_XTIT;
	public static String AbstractDetailsEditorPart_ERROR_INVOKING_METHOD_YMSE;
	/**
	 * A name without a class prefix, such as this one, is just a key that several screens can
	 * share. The loader treats it like any other key, so one translation serves every place that
	 * reads the field.
	 */
	public static String ADD_CHILD_XBUT;
	public static String ADD_XBUT;
	public static String AggregationNodeEditor_ACTION_XCOL;
	public static String AggregationNodeEditor_ATTRIBUTES_XTIT;
	public static String AggregationTab_AGGREGATIONS_XTIT;
	public static String AttributePicker_SELECT_ALL_XBUT;
	public static String AttributePicker_DESELECT_ALL_XBUT;
	public static String CaseContributor_EXPRESSION_XCOL;
	public static String CaseContributor_FILTER_EXPR_EDITOR_XTIT;
	public static String CaseContributor_MUTUALLY_EXCLUSIVE_XFLD;
	public static String CaseContributor_PRESERVE_ORDER_XFLD;
	public static String CaseContributor_PRODUCE_DEFAULT_XFLD;
	public static String CasesTab_CASES_XTIT;
	public static String CATALOG_OF_TENANT_YMSG;
	public static String CATALOG_YMSG;
	public static String ContainerNodeContributor_CONV_FAILED_XTIT;
	public static String ContainerNodeContributor_CONV_FAILED_YMSE;
	public static String ContainerNodeContributor_CONVERT_FLOWGRAPH_XTIT;
	public static String ContainerNodeContributor_OK_XBUT;
	public static String ContainerNodeContributor_REALTIME_BEHAVIOR_XFLD;
	public static String ContainerNodeContributor_REALTIME_XFLD;
	public static String ContainerNodeContributor_VALIDATION_FAILED_YMSE;
	public static String ContainerNodeEditor_GENERATOR_XCKL;
	public static String ContainerNodeEditor_TARGET_SCHEMA_XFLD;
	public static String ContainerNodeEditor_TYPE_CONVERSION_XCKL;
	public static String ContainerNodeEditor_COLUMN_VIEW_XCKL;
	public static String ContainerNodeEditor_PROCEDURE_XCKL;
	public static String ContainerNodeEditor_TASK_XCKL;	
	public static String DATA_IS_LOADING_XMSG;	
	public static String DataNodeTemplateTableContributor_DATA_LAYOUT_XFLD;
	public static String DataNodeTemplateTableContributor_TEMPLATE_BEHAVIOR_XFLD;
	public static String DataNodeTemplateTableContributor_TEMPLATE_TABLE_XFLD;
	public static String DataSourceContributor_REALTIME_BEHAVIOR_XFLD;
	public static String DataSourceContributor_REALTIME_XFLD;
	public static String DataSinkContributor_TRUNCATE_BEHAVIOR_XFLD;
	public static String DataSinkContributor_TRUNCATE_TABLE_XFLD;
	public static String DataSinkWriterContributor_WRITER_TYPE_XFLD;
	public static String DataSinkWriterContributor_KEY_GENERATION_ATTRIBUTE_XFLD;
	public static String DataSinkWriterContributor_SEQUENCE_NAME_XFLD;
	public static String DataSinkWriterContributor_SEQUENCE_SCHEMA_XFLD;
	public static String DataSourceEditor_CATALOG_OBJECT_XFLD;
	public static String DataSourceEditor_RESOURCE_URI_XFLD;
	public static String DataSourceEditor_TYPE_XFLD;
	public static String DateGenerationContributor_DATE_INCREMENT_XFLD;
	public static String DateGenerationContributor_END_DATE_XFLD;
	public static String DateGenerationContributor_START_DATE_XFLD;
	public static String HistoryPreservingContributor_NEW_RECORD_XFLD;
	public static String HistoryPreservingContributor_OLD_RECORD_XFLD;
	public static String HistoryPreservingContributor_SELECT_DATE_XFLD;
	public static String HistoryPreservingContributor_DATE_ATTRIBUTES_XTIT;
	public static String HistoryPreservingContributor_VALID_TO_DATE_VALUE_XTIT;
	public static String HistoryPreservingContributor_VALID_FROM_XFLD;
	public static String HistoryPreservingContributor_VALID_TO_XFLD;
	public static String HistoryPreservingContributor_USE_VALID_FROM_XFLD;
	public static String HistoryPreservingContributor_USE_ONE_DAY_BEFORE_XFLD;
	public static String HistoryPreservingContributor_CURRENT_FLAG_XTIT;
	public static String HistoryPreservingContributor_ATTRIBUTE_XFLD;
	public static String HistoryPreservingContributor_SET_VALUE_XFLD;
	public static String HistoryPreservingContributor_RESET_VALUE_XFLD;
	public static String HistoryPreservingContributor_COMPARE_ATTRIBUTES_XCOL;
	public static String HistoryPreservingContributor_UPDATE_ATTRIBUTE_ON_DELETE_XFLD;
	public static String DOWN_XBUT;
	public static String ElementEditor_DETAILS_XTIT;
	public static String ElementEditor_GENERAL_XTIT;
	public static String AUTHORING_SCHEMA_XFLD;
	public static String NAME_XFLD;
	public static String NAME_XCOL;
	public static String NewJoinContributor_DEF_JOIN_COND_XMSG;
	public static String NewJoinContributor_JOIN_CONDITION_XTIT;
	public static String NewJoinContributor_JOIN_NODE_XTIT;
	public static String NewJoinContributor_JOIN_TYPE_XTIT;
	public static String NewJoinContributor_LEFT_XTIT;
	public static String NewJoinContributor_RIGHT_XTIT;
	/**
	 * Key matching is case-sensitive, so a mixed-case name like Error_XTIT and an all-capitals
	 * name with the same letters would be two separate keys, each needing its own properties
	 * entry.
	 */
	public static String Error_XTIT;
	public static String ExpressionDialog_DEF_EXPRESSION_XMSG;
	public static String ExpressionDialog_EXPRESSION_XTIT;
	public static String ExpressionDialog_Node_XTIT;
	public static String ExpressionEditorPreferenceHelper_SAVE_PREF_FAILED_YMSE;
	public static String ExpressionEditorTransfer_INTERNAL_ERROR_YMSE;
	public static String ExpressionFunctionBar_AND_XMSG;
	public static String ExpressionFunctionBar_CONCATENATE_XMSG;
	public static String ExpressionFunctionBar_EQUALS_XMSG;
	public static String ExpressionFunctionBar_GREATER_OR_EQUAL_XMSG;
	public static String ExpressionFunctionBar_GREATER_THAN_XMSG;
	public static String ExpressionFunctionBar_IN_XMSG;
	public static String ExpressionFunctionBar_IS_NOT_NULL_XMSG;
	public static String ExpressionFunctionBar_IS_NULL_XMSG;
	public static String ExpressionFunctionBar_LESS_OR_EQUAL_XMSG;
	public static String ExpressionFunctionBar_LESS_THAN_XMSG;
	public static String ExpressionFunctionBar_NOT_EQUAL_XMSG;
	public static String ExpressionFunctionBar_NOT_IN_XMSG;
	public static String ExpressionFunctionBar_NOT_XMSG;
	public static String ExpressionFunctionBar_OR_XMSG;
	public static String FilterNodeEditor_FILTER_EXPRESSION_XFLD;	
	public static String FunctionNodeEditor_AREA_XFLD;
	public static String FunctionNodeEditor_CATEGORY_XFLD;
	public static String FunctionNodeEditor_FUNCTION_XFLD;
	public static String FunctionNodeEditor_PACKAGE_XFLD;
	public static String JoinDefinitionContributor_JOIN_COND_EDITOR_XTIT;
	public static String JoinNodeEditor_CARDINALITY_XFLD;
	public static String JoinNodeEditor_JOIN_TYPE_XFLD;
	public static String UnionNodeEditor_UNION_ALL_XFLD;
	public static String JoinTab_JOIN_XTIT;
	public static String NodeEditor_PARAMETERS_XTIT;
	public static String NodeEditor_TABLES_XTIT;
	public static String NodeEditor_VALUE_XCOL;
	public static String FlowgraphDetailsEditor_DETAILS_EDITOR_ALR_INIT_YMSE;
	public static String FlowgraphUIPlugin_REASON_XMSG;
	public static String ScriptNodeEditor_COPY_XMIT;
	public static String ScriptNodeEditor_CUT_XMIT;
	public static String ScriptNodeEditor_NODE_XFLD;
	public static String ScriptNodeEditor_PASTE_XMIT;
	public static String ScriptNodeEditor_SELECT_ALL_XMIT;
	public static String ScriptNodeEditor_SCRIPT_XFLD;
	public static String ScriptNodeEditor_SCRIPT_XTIT;
	public static String ScriptTab_SCRIPT_XTIT;
	public static String SignatureTab_SIGNATURE_XTIT;
	/**
	 * Underscores have no special meaning to the loader, and the whole name is matched as one key.
	 * Splitting or joining segments therefore means editing the same key in every properties file.
	 */
	public static String SortAttribute_Table_AttributeName_Column_XTIT;
	public static String SortAttribute_Table_SortOrder_Column_XTIT;
	public static String ATTRIBUTE_XCOL;
	public static String TRUE_XLST;
	public static String MAPPINGS_XTIT;
	public static String MappingContributor_XTIT;
	public static String MappingContributor_ATTRIBUTE_MAPPING_XTIT;
	public static String MappingContributor_DEF_PROJ_EXPRESSION_XMSG;
	public static String MappingContributor_PROJECTION_EXPRESSION_XTIT;
	public static String MappingContributor_MAPBYNAME_XFLD;
	public static String MappingTab_MAPPINGS_XTIT;	
	public static String TableMapper_SOURCE_XCOL;
	public static String TableMapper_TARGET_XCOL;
	public static String StudioAttributeMapper_EDIT_EXPR_XBUT;
	public static String StudioAttributeMapper_SOURCE_XTIT;
	public static String StudioAttributeMapper_TARGET_XTIT;
	public static String TableTypeEditor_ATTRIBUTES_XFLD;
	public static String TableTypeEditor_SIGNATURE_XTIT;
	public static String TableTypeEditor_CONTENT_XTIT;
	public static String TableTypeEditor_FIXED_CONTENT_XFLD;
	public static String TableTypeEditor_INPUT_TABLE_XTIT;
	public static String TableTypeEditor_LENGTH_XCOL;
	public static String TableTypeEditor_NULLABLE_XCOL;
	public static String TableTypeEditor_DEFAULT_VALUE_XCOL;
	public static String TableTypeEditor_DESCRIPTION_XCOL;
	public static String TableTypeEditor_OUTPUT_TABLE_XTIT;
	public static String TableTypeEditor_SCALE_XCOL;
	public static String TableTypeEditor_TABLE_XTIT;
	public static String TableTypeEditor_SCALAR_XTIT;
	public static String TableTypeEditor_COLUMN_XTIT;
	public static String TableTypeEditor_KIND_XFLD;
	public static String TableComparisonContributor_COMPARE_ATTRIBUTES_XFLD;
	public static String TableComparisonContributor_DELETED_ROWS_DETECTION_XFLD;
	public static String TableComparisonContributor_NONE_XFLD;
	public static String TableComparisonContributor_PRIMARY_KEY_ATTR_XCOL;
	public static String TableComparisonContributor_PRIMARY_KEY_ATTR_XTIT;
	public static String TableComparisonContributor_PRIMARY_KEY_XCOL;
	public static String TableComparisonTab_TABLE_COMPARISON_XTIT;
	public static String TableComparisonTab_CHOOSE_TABLE_XTIT;
	public static String TableComparisonTab_COMPARISON_TABLE_XFLD;
	public static String TableComparisonTab_GENERATE_KEY_ATTRIBUTE_XFLD;
	public static String TableComparisonTab_DETECT_DELETED_ROWS_XFLD;
	public static String TableComparisonTab_GENDELKEY_XFLD;
	public static String TableComparisonTab_GENDELKEY_ALL_ROWS_XFLD;
	public static String TableComparisonTab_GENDELKEY_LARGEST_KEY_XFLD;
	public static String TableComparisonTab_KEY_ATTRIBUTES_XCOL;
	public static String TableComparisonTab_COMPARE_ATTRIBUTES_XCOL;
	/**
	 * The properties key must match the field name here letter for letter, because the loader
	 * allows no spelling tolerance. A key that differs by one character leaves this field with the
	 * missing-message placeholder, and the unmatched key goes unused.
	 */
	public static String TableComparisonTab_SELECT_KEY_ATTRIBUTES_XTIT;
	public static String TableComparisonTab_SELECT_COMPARE_ATTRIBUTES_XTIT;
	public static String TableComparisonTab_FILTER_CONDITION_XFLD;
	public static String TableComparisonTab_FILTER_COND_EDITOR_XTIT;
	public static String MapOperationTab_MAP_OPERATION_XTIT;
	public static String MapOperationContributor_MAPPING_XTIT;
	public static String MapOperationContributor_MAP_OPERATION_XTIT;
	public static String MapOperationContributor_FOR_XFLD;
	public static String MapOperationContributor_INSERT_MAP_EXPR_EDITOR_XTIT;
	public static String MapOperationContributor_INSERT_NORMAL_MAPPING_XFLD;
	public static String MapOperationContributor_UPDATE_MAP_EXPR_EDITOR_XTIT;
	public static String MapOperationContributor_UPDATE_MAPPING_XFLD;
	public static String MapOperationContributor_DELETE_MAP_EXPR_EDITOR_XTIT;
	public static String MapOperationContributor_DELETE_MAPPING_XFLD;
	public static String MapOperationContributor_INPUT_ROW_TYPE_XCOL;
	public static String MapOperationContributor_OUTPUT_ROW_TYPE_XCOL;
	public static String FilterExpressionDialog_EXPRESSION_EDITOR_XTIT;
	public static String FilterExpressionDialog_FILTER_NODE_XTIT;
	public static String FilterExpressionDialog_FILTER_EXPRESSION_XTIT;
	public static String FilterExpressionDialog_DEFINE_FILTER_EXPRESSION_XTIT;
	public static String FilterExpressionDialog_ELEMENTS_XTIT;
	public static String FilterExpressionDialog_OPERATORS_XTIT;
	public static String FixedContentContributor_SET_NULL_XMSG;
	public static String FixedContentTab_FIXED_CONTENT_XTIT;
	public static String FlowgraphElementUICreator_UNSUPPORTED_DATATYPE_XTIT;
	public static String TYPE_XCOL;
	public static String FALSE_XLST;
	public static String FIND_TABLE_AT_LEAST_TWO_XTND;
	public static String FIND_TABLE_DIALOG_XTIT;
	public static String FIND_TABLE_OR_COLUMN_YINS;
	public static String GeneralTab_GENERAL_XTIT;
	public static String AnnotationTab_ANNOTATION_XTIT;
	/**
	 * These Tab_ keys are independent of the per-tab titles declared elsewhere in this class, such
	 * as GeneralTab_GENERAL_XTIT or ScriptTab_SCRIPT_XTIT. Even when two keys carry the same text,
	 * changing one translation never affects the other.
	 */
	public static String Tab_General_XTIT;
	public static String Tab_Aggregations_XTIT;
	public static String Tab_Mappings_XTIT;
	public static String Tab_Signature_XTIT;
	public static String Tab_FixedContent_XTIT;
	public static String Tab_Script_XTIT;
	public static String Tab_Annotation_XTIT;
	public static String Tab_All_XTIT;
	public static String Tab_VARIABLES_XTIT;
	public static String TreeSelectDialog_NAME_XCOL;	
	public static String PivotTab_PIVOT_XTIT;
	public static String PivotTab_NONPIVOT_ATTRIBUTES_XCOL;
	public static String PivotTab_PIVOT_ATTRIBUTES_XCOL;
	public static String PivotTab_DEFAULT_VALUE_XCOL;
	public static String PivotTab_AXIS_VALUE_XCOL;
	public static String PivotTab_ATTRIBUTE_PREFIX_XCOL;
	public static String PivotTab_PIVOT_AXIS_ATTRIBUTE_XFLD;
	public static String PivotTab_DUPLICATE_VALUE_XFLD;
	public static String PivotTab_ABORT_XBUT;
	public static String PivotTab_FIRST_ROW_XBUT;
	public static String PivotTab_LAST_ROW_XBUT;
	public static String PivotTab_SELECT_PIVOT_ATTRIBUTES_XTIT;
	public static String PivotTab_SELECT_NONPIVOT_ATTRIBUTES_XTIT;
	public static String UnPivotTab_UNPIVOT_XTIT;
	public static String UnPivotTab_PIVOTSET_XTIT;
	public static String UnPivotTab_OUTPUT_HEADER_ATTRIBUTE_XFLD;
	public static String UnPivotTab_OUTPUT_DATA_ATTRIBUTE_XFLD;
	public static String UnPivotTab_GENERATE_SEQUENCE_ATTRIBUTE_XFLD;
	public static String UnPivotTab_SEQUENCE_ATTRIBUTE_XTIT;
	public static String UnPivotTab_SEQUENCE_ATTRIBUTE_NAME_XFLD;
	public static String UnPivotTab_PIVOT_SETS_XTIT;
	public static String UnPivotTab_PIVOT_ATTRIBUTES_XCOL;
	public static String UnPivotTab_NONPIVOT_ATTRIBUTES_XCOL;
	public static String UnPivotTab_SELECT_PIVOT_ATTRIBUTES_XTIT;
	public static String UnPivotTab_SELECT_NONPIVOT_ATTRIBUTES_XTIT;
	public static String CleanseTab_CLEANSE_XTIT;
	public static String DQFieldTreeViewer_COMPOSITE_XTIT;
	public static String DQFieldTreeViewer_DISCRETE_XTIT;
	public static String DQFieldTreeViewer_HYBRID_XTIT;
	public static String DQFieldTreeViewer_USE_FIELDS_XTOL;
	public static String DQNodeTab_INPUT_FIELD_XCOL;
	public static String DQNodeTab_OUTPUT_FIELD_XCOL;
	public static String DQNodeTab_MAPPING_XCOL;
	public static String CleanseTab_NO_MAPPING_XFLD;
	public static String DQNodeTab_ENABLED_XCOL;
	public static String DataQualityPropertyViewer_RESTORE_DEFFAULTS_XTOL;
	public static String DataQualityTab_SETTING_XCOL;
	public static String DataQualityTab_PROPERTY_XCOL;
	public static String DataQualityTab_EXAMPLE_XCOL;
	public static String DEFAULT_VALUE_XCOL;
	public static String DESCRIPTION_XFLD;
	public static String DISPLAY_NAME_XFLD;
	public static String DQNodeTab_INPUT_FIELDS_XTIT;
	public static String DQNodeTab_OUTPUT_FIELDS_XTIT;
	public static String DQNodeTab_SETTINGS_XTIT;
	public static String GeocodeTab_GEOCODE_XTIT;
	public static String OK_XMSG;
	public static String NodeSection_NAME_XTIT;
	public static String ProcedureContributor_PROCEDURE_XFLD;
	public static String ProcedureContributor_SCHEMA_XFLD;
	public static String Property_Error_Detected_XTIT;
	public static String Property_Different_Object_Types_Selected_XTIT;
	public static String Property_Multi_Objects_Selected_XTIT;	
	public static String ProvisioningUIHelper_FAIL_OBTAIN_SAPSYSTEM_YMSE;
	public static String Annotation_Table_Key_Column_XTIT;
	public static String Annotation_Table_Value_Column_XTIT;
	public static String REMOVE_XBUT;
	public static String RowGenerationContributor_ROW_COUNT_XFLD;
	public static String RowGenerationContributor_ROW_START_XFLD;
	public static String UP_XBUT;
	public static String COMPOSITE_EXPRESSION_EDT_DISPLAY_HIDE_DESC_XTOL;
	public static String COMPOSITE_EXPRESSION_EDT_VALIDATE_XTXT;
	/**
	 * Nothing in this class writes the fields after the static block has run, so readers on any
	 * thread see the same loaded texts once initialization completes.
	 */
	public static String COMPOSITE_EXPRESSION_TEXT_COPY_XMIT;
	public static String COMPOSITE_EXPRESSION_TEXT_CUT_XMIT;
	public static String COMPOSITE_EXPRESSION_TEXT_PASTE_XMIT;
	public static String DLG_EXPR_EDIT_INTERNAL_TITLE_XTIT;
	public static String DLG_EXPR_EDIT_LBL_PANEL_FUNCTIONS_XTIT;
	public static String DLG_EXPR_EDIT_PANEL_INPUT_SCHEMAS_XTIT;
	public static String DLG_EXPR_EDIT_TITLE_EXPRESSION_XTIT;
	public static String DLG_FUNC_ARGU_TITLE_XTIT;
	public static String DLG_FUNC_GROUP_TITLE_XTIT;
	public static String DLG_FUNC_SEARCH_COLUMN_CATEGORY_XCOL;
	public static String DLG_FUNC_SEARCH_COLUMN_DESCRIPTION_XCOL;
	public static String DLG_FUNC_SEARCH_COLUMN_NAME_XCOL;
	public static String DLG_FUNC_SEARCH_FOR_XMIT;
	public static String DLG_FUNC_SEARCH_TITLE_XTIT;
	public static String DLG_FUNC_TOOLTIP_PARAMETERS_XTOL;
	public static String DLG_FUNC_TOOLTIP_RETURN_TYPE_XTOL;
	public static String DS_UI_HELPER_LBL_ERROR_XMIT;
	public static String DS_UI_HELPER_LBL_WARNING_XMIT;
	public static String DS_UI_HELPER_QUESTION_VALIDATION_FAILED_WANT_TO_CONTINUE_YMSE;
	public static String DUPLICATE_ANNOTATION_KEY_YMSG;
	public static String EXCEPTION_NO_NULL_VALULE_YMSE;
	public static String FRM_EDT_EXPRESSION_TOOLTIP_REDO_XTOL;
	public static String FRM_EDT_EXPRESSION_TOOLTIP_UNDO_XTOL;
	/**
	 * Each function category label is its own key. Reordering these declarations changes nothing
	 * at runtime, because values are looked up by name and not by position in the class or in the
	 * file.
	 */
	public static String FUNC_CATEGORY_AGGREGATE_XMIT;
	public static String FUNC_CATEGORY_CONDITIONS_XMIT;
	public static String FUNC_CATEGORY_CONVERSION_XMIT;
	public static String FUNC_CATEGORY_DATABASE_XMIT;
	public static String FUNC_CATEGORY_DATE_XMIT;
	public static String FUNC_CATEGORY_ENCRYPTION_XMIT;
	public static String FUNC_CATEGORY_ENVIRONMENT_XMIT;
	public static String FUNC_CATEGORY_LOOKUP_XMIT;
	public static String FUNC_CATEGORY_MATH_XMIT;
	public static String FUNC_CATEGORY_MISCELLANEOUS_XMIT;
	public static String FUNC_CATEGORY_SAP_XMIT;
	public static String FUNC_CATEGORY_STRING_XMIT;
	public static String FUNC_CATEGORY_SYSTEM_XMIT;
	public static String FUNC_CATEGORY_USER_SCRIPT_XMIT;
	public static String FUNC_CATEGORY_VALIDATION_XMIT;
	public static String FUNC_CATEGORY_MORE_XMIT;
	public static String FUNC_CATEGORY_RECENTLY_USED_XMIT;
	public static String FUNC_CATEGORY_REPOSITORY_XMIT;
	public static String FUNC_CATEGORY_FILE_XMIT;
	public static String FUNC_CATEGORY_FIND_XMIT;
	public static String FUNC_CATEGORY_OPERATORS_XMIT;
	public static String INTERNAL_ANNOTATION_KEY_NOT_ALLOWED_YMSG;
	public static String ITEM_EXPR_EDIT_DISPLAY_CAPTION_XMIT;
	public static String ITEM_EXPR_EDIT_DISPLAY_CAPTION_UNIQUE_NAME_XMIT;
	public static String ITEM_EXPR_EDIT_DISPLAY_MODE_XMIT;
	public static String ITEM_EXPR_EDIT_DISPLAY_UNIQUE_NAME_XMIT;
	public static String KEYWORDS_MSG_NO_DESCRIPTION_YMSE;
	public static String LookupContributor_ASCENDING_XFLD;
	public static String LookupContributor_CHOOSE_TABLE_XTIT;
	public static String LookupContributor_DEFAULT_VALUE_XCOL;	
	public static String LookupContributor_DESCENDING_XFLD;
	public static String LookupContributor_LOOKUP_ATTRIBUTES_XFLD;
	public static String LookupContributor_LOOKUP_COND_EDITOR_XTIT;
	public static String LookupContributor_LOOKUP_CONDITION_XFLD;
	public static String LookupContributor_LOOKUP_TABLE_XFLD;
	public static String LookupContributor_MAPPED_NAME_XCOL;
	public static String LookupContributor_SELECT_LOOKUP_ATTRS_XTIT;
	public static String LookupContributor_SELECT_SORT_ATTR_XTIT;
	public static String LookupContributor_SORT_ATTRIBUTES_XFLD;
	public static String LookupTab_LOOKUP_XTIT;
	public static String MAPPING_EXPRESSION_COMPOSITE_TTIP_EDIT_WITH_EXPRESSION_EDITOR_XTOL;
	public static String MAPPING_EXPRESSION_COMPOSITE_TTIP_VALIDATE_EXPRESSION_XTOL;
	public static String SHD_EDITOR_EXPRESSION_TITLE_XTIT;
	/**
	 * A key that appears in a properties file but has no matching field here is not assigned
	 * anywhere, and the loader at most reports it. Removing a field therefore leaves its
	 * translations unused without affecting the remaining fields.
	 */
	public static String ValidationResultsDialog_CLOSE_XBUT;
	public static String ValidationResultsDialog_ERROR_VALIDATION_RES_DIAG_YMSE;
	public static String ValidationResultsDialog_ERROR_XMSG;
	public static String ValidationResultsDialog_VAL_FAILED_ERR_WARN_YMSE;
	public static String ValidationResultsDialog_VAL_FAILED_ERR_YMSE;
	public static String ValidationResultsDialog_VAL_SUCCESS_WARN_YMSE;
	public static String ValidationResultsDialog_VAL_SUCCESS_YMSE;
	public static String ValidationResultsDialog_VALIDATION_RESULTS_XTIT;
	public static String ValidationResultsDialog_WARNING_XMSG;
	public static String KIND_XCOL;
	/**
	 * When a field is added, its key must also be added to the base properties file. If no file
	 * supplies the key, NLS fills the field with a placeholder text naming the missing key and
	 * bundle rather than leaving it null. A missing entry then shows up as visible text on screen
	 * instead of causing a null failure.
	 */
	public static String VariableTab_VARIABLE_XTIT;
	
	/**
	 * Runs once during class initialization, after every field declared above has taken its
	 * default null. The JVM initialization lock makes concurrent first readers wait, so no thread
	 * sees a partly loaded set. Texts follow the locale in effect at that moment, and a later
	 * locale change does not reload them. A static field given an initializer textually after this
	 * block would be assigned after loading and overwrite the translated text, so this block stays
	 * last among the static members.
	 */
	static
	{
		// initialize resource bundle with the specified name
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private and empty so that no instance is ever created. Every text is read through the static
	 * fields, and loading depends only on class initialization, not on any constructor.
	 */
	private Messages()
	{
	}
}
