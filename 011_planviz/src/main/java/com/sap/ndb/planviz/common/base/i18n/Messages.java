/*
 * Holds the plan visualizer's user-visible texts as public static String fields, which Eclipse's
 * NLS mechanism fills from a properties bundle when the class is first initialized. The static
 * initializer passes BUNDLE_NAME and this class to NLS.initializeMessages. That call reads the
 * bundle for the current locale and assigns each property value, by reflection, to the field of
 * the same name. Callers just read a field such as Messages.ERROR_XTIT, since there is no lookup
 * method and no instance. The fields are the only state, and their values are set once, during
 * class initialization.
 */
package com.sap.ndb.planviz.common.base.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Subclassing NLS lets initializeMessages treat this class as a message holder. Other classes read
 * the fields directly, so the class needs no methods beyond the hidden constructor.
 */
public class Messages extends NLS {
	
	/**
	 * Base name of the properties bundle, written with dots. NLS turns it into a resource path
	 * resolved through this class's loader, so it names
	 * com/sap/ndb/planviz/common/base/i18n/messages.properties. Locale variants of that file, such
	 * as messages_de.properties, are tried before the plain one. If the file is moved or renamed
	 * without updating this constant, every field below loses its real text while the code still
	 * compiles.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.planviz.common.base.i18n.messages";

	/**
	 * Each field name must equal a key in the properties file exactly, case and suffix included,
	 * because NLS pairs values with fields by name alone. Renaming a field without renaming its
	 * key, or the reverse, still compiles, but the field then gets only a placeholder naming the
	 * missing key instead of its text. Fields must stay public, static and non-final, because NLS
	 * assigns only fields with exactly those modifiers.
	 */
	public static String ADD_PARAMS_ERROR_YMSG;
	
	public static String ADD_PARAMS_XTIT;

	public static String ADD_PARAMS_YMSG;
	
	public static String APPLICATION_ERROR_YMSE;
	
	public static String APPLICATION_TITLE_XTXT;
	
	public static String APPLY_XBUT;
	
	public static String CARDINALITY_GROUP_XTXT;
	
	public static String CARDINALITY_ACTUAL_XTXT;
	
	public static String CARDINALITY_ACTUAL_ESTIMATED_XTXT;
	
	public static String CANCEL_XBUT;
	
	public static String COLUMN_NAME_XTXT;

	public static String CLEAR_DRAWING_XBUT;
	
	public static String COLUMN_PLAN_XTXT;
	
	public static String COLUMNS_XMIT;
	
	public static String COLUMNS_YDES;
	
	public static String COMMENTS_XTXT;
	
	public static String COMPILE_XMIT;
	
	public static String COMPRESSION_TYPE_XTXT;
	
	
	/**
	 * Blank lines and the order of fields have no effect on loading. Each field is matched to its
	 * key by name, wherever it sits in the class.
	 */
	public static String CONFIRM_PERSPECTIVE_SWITCH_XTIT;

	public static String CONNECT_XBUT;
	
	public static String CONNECTION_DB_PASS_XFLD;
	
	public static String CONNECTION_DB_USER_XFLD;

	public static String CONNECTION_DETAILS_XGRP;
	
	public static String CONNECTION_DETAILS_YDES;
	
	public static String CONNECTION_DETAILS_NEW_YDES;
	
	public static String CONNECTION_HOST_NAME_XFLD;
	
	public static String CONNECTION_INSTANCE_NO_XFLD;
	
	public static String CONNECTION_LIST_XGRP;
	
	public static String CONNECTION_LIST_YDES;
	
	public static String CONNECTION_DESCRIPTION_XFLD;
	
	public static String CONNECTION_PORT_XFLD;
	
	public static String CRITIAL_REPORT_XTXT;

	public static String CS_DATA_TYPE_XTXT;
	
	/**
	 * NLS stores each value exactly as it appears in the bundle. Any {0}-style argument inside a
	 * text stays literal until the caller formats it, for example with NLS.bind, so callers of
	 * such a field must pass the matching number of arguments.
	 */
	public static String CURRENT_PARAM_COUNT_YMSG;
	
	public static String DEFAULT_CONNECTION_NAME_XTXT;
	
	public static String DEFAULT_VALUE_XTXT;
	
	public static String DELTA_MEM_SIZE_XTXT;
	
	public static String DOWN_XBUT;

	public static String DUPLICATE_XBUT;
	
	public static String ERROR_XTIT;
	
	public static String EXECUTION_PLAN_GRAPH_YDES;
	
	public static String EXECUTION_WITH_TIME_XTXT;
	
	public static String FAILED_ADD_SUBGRAPH_BOX_YMSE;
	
	public static String FAILED_ALTER_SCHEMA_YMSE;
	
	public static String FAILED_DISPLAY_PLAN_XTXT;
	
	public static String FAILED_DISPLAY_PLAN_YMSE;
	
	public static String FAILED_SET_SESSION_YMSE;
	
	public static String FALSE_XLST;

	public static String FILE_SAVE_PLAN_AS_FILE_XTXT;
	
	public static String FILE_SAVE_PLAN_BEFORE_VIZ_YMSG;
	
	public static String FILE_SAVE_EXEC_PLAN_AS_XTXT;
	
	public static String FILE_SAVE_PLAN_IMAGE_AS_XTXT;
	
	public static String FILE_SAVE_PLAN_SEARCH_SPACE_AS_XTXT;
	
	public static String FILE_SAVE_SQL_AS_XTXT;
	
	public static String GRAPH_SHOW_RESULT_WHEN_EXECUTED_XCKL;

	public static String GROUP_THREAD_NOT_DEFINED_YMSE;
	
	public static String INDEX_TYPE_XTXT;

	public static String INDEXES_XMIT;

	public static String INDEXES_YDES;

	public static String INPUT_PARAM_XLST;
	
	public static String IS_PRELOAD_XTXT;

	public static String LAYOUT_YMSE;
	
	public static String LENGTH_XTXT;

	public static String LOADED_XTXT;

	public static String LOCATION_XTXT;

	public static String MAIN_MEM_SIZE_XTXT;
	
	public static String MEMORY_UNIT_BYTE_XTXT;

	public static String NEW_XBUT;

	public static String NEXT_XMIT;
	
	public static String NO_XCOL;
	
	public static String NOT_NULL_XTXT;
	
	public static String OPEN_SQL_XTXT;
	
	public static String OVERVIEW_XMIT;

	public static String OVERVIEW_YDES;

	public static String PARAM_EMPTY_VALUE_XBUT;
	
	public static String PARTITION_ID_XTXT;

	public static String PARTITIONS_XMIT;

	public static String PARTITIONS_YDES;

	public static String PLAN_BROWSER_XTXT;

	public static String PLAN_CACHE_ADV_SEARCH_ALL_XLST;
	
	public static String PLAN_IS_SAVED_AS_FILENAME_XTXT;
	
	public static String PLANVIZ_SEARCH_SPACE_NOT_FOUND_YMSE;
	
	/**
	 * Fields sharing the PREFERENCE_ prefix are grouped only by name. NLS treats them like every
	 * other field, and the prefix is part of the key that the properties file has to contain.
	 */
	public static String PREFERENCE_COST_XFLD;
	
	public static String PREFERENCE_CPU_TIME_XFLD;

	public static String PREFERENCE_SHOW_GLOW_XFLD;

	public static String PREFERENCE_SHOW_LJIT_DUMMY_XFLD;

	public static String PREFERENCE_SHOW_LJIT_PRAGMA_XFLD;

	public static String PREFERENCE_SQL_STORED_PLAN_XFLD;
	
	public static String PREFERENCE_SQL_STORED_PLAN_ENABLE_XLST;
	
	public static String PREFERENCE_SQL_STORED_PLAN_DISABLE_XLST;
	
	public static String PREFERENCE_SQL_RESULT_MAX_ROWS_XFLD;
	
	public static String PREFERENCE_SQL_SPLITTER_LIMIT_XFLD;
	
	public static String PREFERENCE_SQL_SPLITTER_LIMIT_XTOL;
	
	public static String PREFERENCE_SQL_PLAN_CACHE_ROW_COUNT_XFLD;
	
	public static String PREFERENCE_SQL_PLAN_CACHE_DEFAULT_ROW_COUNT_XFLD;

	public static String PREFERENCE_GENERAL_CUSTOM_XLST;

	public static String PREFERENCE_GENERAL_DETAIL_XLST;
	
	public static String PREFERENCE_GENERAL_INFO_XFLD;
	
	public static String PREFERENCE_GENERAL_SIMPLE_XLST;
	
	public static String PREFERENCE_COLOR_FILL_THEME_XLST;

	public static String PREFERENCE_COLOR_STRIP_THEME_XLST;
	
	public static String PREFERENCE_COLOR_BORDER_THEME_XLST;

	public static String PREFERENCE_GRAPH_DESCRIPTION_YDES;
	
	public static String PREFERENCE_GRAPH_EXECUTION_RESULTS_XFLD;

	public static String PREFERENCE_GRAPH_FETCH_ALL_XFLD;
	
	public static String PREFERENCE_GRAPH_FETCH_SIZE_XFLD;
	
	public static String PREFERENCE_GRAPH_ALL_IN_ONE_XFLD;

	public static String PREFERENCE_GRAPH_ONE_BY_ONE_XFLD;

	public static String PREFERENCE_GRAPH_POPUP_XFLD;
	
	public static String PREFERENCE_GRAPH_NODE_WIDTH_XFLD;

	public static String PREFERENCE_GRAPH_NODE_HEIGHT_XFLD;
	
	public static String PREFERENCE_GRAPH_NODE_GAP_XFLD;
	
	public static String PREFERENCE_GRAPH_BORDER_WIDTH_XFLD;
	
	public static String PREFERENCE_GROUP_BY_OPERATION_XFLD;
	
	public static String PREFERENCE_GROUP_BY_NAME_XFLD;

	public static String PREFERENCE_GROUP_BY_NONE_XFLD;
	
	public static String PREFERENCE_GROUP_BY_LOCATION_XFLD;
	
	public static String PREFERENCE_USAGE_ALLOW_COLLECTION_XFLD;
	
	public static String PREFERENCE_USAGE_SHOW_PROMPT_XFLD;
	
	public static String PREFERENCE_USAGE_USER_NUMBER_XFLD;
	
	public static String PREFERENCE_KPI_VIEW_MODE_XFLD;
	
	/**
	 * The suffix on a field name is part of its key like any other character. Changing or dropping
	 * it breaks the pairing with the bundle, just as a typo would.
	 */
	public static String PREFERENCE_KPI_VIEW_MODE_PLANVIZ_DATA_NOTR;
	
	public static String PREFERENCE_KPI_VIEW_MODE_MONITORING_VIEW_NOTR;

	public static String PREFERENCE_BORDER_COLOR_XFLD;
	
	public static String PREFERENCE_COLUMN_BOX_COLOR_XFLD;
	
	public static String PREFERENCE_COLUMN_NODE_GROUPING_XFLD;
	
	
	public static String PREFERENCE_DB_CONNECTION_TIMEOUT_XFLD;
	
	/**
	 * The space before the semicolon does not change the field name. The key still has to read
	 * PREFERENCE_DB_LIMIT_FOR_LOB_COLUMNS_XFLD exactly.
	 */
	public static String PREFERENCE_DB_LIMIT_FOR_LOB_COLUMNS_XFLD ;
	
	public static String PREFERENCE_DB_LIMIT_FOR_ZOOM_XFLD;
	
	public static String PREFERENCE_DB_SHOW_BLOB_IMAGE_XFLD;
	
	public static String PREFERENCE_DISPLAY_MODE_XFLD;

	public static String PREFERENCE_USE_OLD_STYLE_XFLD;

	public static String PREFERENCE_NODE_DETAIL_THEME_XFLD;

	public static String PREFERENCE_OPERATOR_AGGR_TABLE_XFLD;

	public static String PREFERENCE_OPERATOR_CALC_MODEL_XFLD;

	public static String PREFERENCE_OPERATOR_CONNECT_BY_XFLD;

	public static String PREFERENCE_OPERATOR_FILTER_XFLD;

	public static String PREFERENCE_OPERATOR_GROUP_BY_XFLD;

	public static String PREFERENCE_OPERATOR_HASH_JOIN_XFLD;

	public static String PREFERENCE_OPERATOR_INDEX_IN_XFLD;

	public static String PREFERENCE_OPERATOR_INDEX_JOIN_XFLD;

	public static String PREFERENCE_OPERATOR_INDEX_SCAN_XFLD;

	/**
	 * Mixed tab and space indentation, here and further down, is cosmetic only. Field names and
	 * modifiers are what NLS checks.
	 */
	public static String PREFERENCE_OPERATOR_LOGICAL_XFLD;
    
    public static String PREFERENCE_OPERATOR_LOGICAL_POP_XFLD;
    
    public static String PREFERENCE_OPERATOR_PHYSICAL_POP_XFLD;

	public static String PREFERENCE_OPERATOR_MIXED_JOIN_XFLD;

	public static String PREFERENCE_OPERATOR_NESTED_LOOP_JOIN_XFLD;

	public static String PREFERENCE_OPERATOR_ORDER_BY_XFLD;

	public static String PREFERENCE_OPERATOR_PROJECT_XFLD;

	public static String PREFERENCE_OPERATOR_TABLE_SCAN_XFLD;
	
	public static String PREFERENCE_OPERATOR_TOP_XFLD;

	public static String PREFERENCE_OPERATOR_UNION_ALL_XFLD;

	public static String PREFERENCE_REMOVE_CHILD_OF_CE_SQL_POP_XFLD;

	public static String PREFERENCE_ROW_LAYOUT_AS_GRAPH_XFLD;

	public static String PREFERENCE_NO_OPERATOR_PRUNING_XFLD;

    public static String PREFERENCE_SHOW_CALC_OPT_STEP_XCKL;

    public static String PREFERENCE_SHOW_CALC_OPT_STEP_XTOL;

	public static String PREFERENCE_SHOW_CRITICAL_PATH_ONLY_XFLD;

	public static String PREFERENCE_SKIP_TIMELINE_PARSING_XFLD;

	public static String PREFERENCE_SKIP_DETAILS_PARSING_XFLD;

	public static String PREFERENCE_SKIP_GRAPH_VISUALIZATION_XFLD;

	public static String PREFERENCE_MEMORY_HANDLING_XFLD;

   	public static String PREFERENCE_VISUALIZE_ON_DEMAND_XFLD;

    public static String PREFERENCE_SHOW_CEQOPOP_INNER_PLAN_OPTION_XFLD;

    public static String PREFERENCE_SHOW_CHILD_ORDER_OPTION_XFLD;
    
    public static String PREVIOUS_XMIT;

	/**
	 * The PROP_ fields, like the PREFERENCE_ ones, share a prefix purely by naming. Each one needs
	 * its own key in the bundle.
	 */
	public static String PROP_ALTERNATIVE_XTXT;
	
	public static String PROP_CHILD_XTXT;

	public static String PROP_COLUMN_PLAN_XTXT;

	public static String PROP_COMM_TIME_XTXT;

	public static String PROP_CONNECTOR_END_TIME_XTXT;

	public static String PROP_CONNECTOR_FETCH_CALL_XTXT;
	
	public static String PROP_CONNECTOR_NAME_XTXT;
	
	public static String PROP_CONNECTOR_START_TIME_XTXT;
	
	public static String PROP_CONNECTOR_TRANSFER_DURATION_XTXT;
	
	public static String PROP_CS_LOGICAL_ID_XTXT;
	
	public static String PROP_EXECUTION_START_TIME_XTXT;
	
	public static String PROP_EXECUTION_END_TIME_XTXT;
	
	public static String PROP_MAX_MEMORY_USAGE_XTXT;
	
	public static String PROP_FETCH_CALL_COUNT_XTXT;
	
	public static String PROP_ID_XTXT;
	
	public static String PROP_INCLUSIVE_ESTIMATED_COST_XTXT;
	
	public static String PROP_INCLUSIVE_ESTIMATED_MIN_COST_XTXT;

	public static String PROP_INCLUSIVE_EXEC_TIME_XTXT;
	
	public static String PROP_INCLUSIVE_EXEC_TIME2_XTXT;
	
	public static String PROP_RELATION_FETCH_CALL_COUNT_XTXT;
	
	public static String PROP_INFO_XTXT;
	
	public static String PROP_INTERMEDIATE_RESULT_TABLE_XTXT;
	
	public static String PROP_RELATION_XTXT;
	
	public static String PROP_INTERNAL_BUFFER_ID_XTXT;

	public static String PROP_LOCATION_XTXT;

	public static String PROP_LOGICAL_PLAN_XTXT;
	
	public static String PROP_NETWORK_EXEC_TIME2_XTXT;
	
	public static String PROP_OBJECT_NAME_XTXT;
	
	public static String PROP_OUTPUT_CARDINALITY_ESTIMATION_XTXT;
	
	public static String PROP_OUTPUT_CARDINALITY_EXECUTION_XTXT;
	
	public static String PROP_OUTPUT_CARDINALITY_XTXT;
	
	public static String PROP_PAYLOAD_XTXT;
	
	public static String PROP_PRUNED_XTXT;
	
	public static String PROP_RELATION_LOCATION_XTXT;

	public static String PROP_RELATION_HOST_XTXT;
	
	public static String PROP_RELATION_ID_XTXT;
	
	public static String PROP_RELATION_INCLUSIVE_ESTIMATED_COST_XTXT;
	
	public static String PROP_RELATION_INDEX_NAME_XTXT;
	
	public static String PROP_RELATION_INFO_XTXT;
	
	public static String PROP_RELATION_LOCATIONS_XTXT;
	
	public static String PROP_RELATION_PORT_XTXT;
	
	public static String PROP_RELATION_PRUNED_XTXT;
	
	public static String PROP_RELATION_SCHEMA_XTXT;
	
	public static String PROP_RELATION_SELF_ESTIMATED_COST_XTXT;
	
	public static String PROP_RELATION_TABLE_NAME_XTXT;
	
	public static String PROP_RELATION_TABLE_RECORD_COUNT_XTXT;
	
	public static String PROP_RELATION_TYPE_ID_XTXT;
	
	public static String PROP_SELF_ESTIMATED_COST_XTXT;
	
	public static String PROP_SELF_EXEC_TIME_XTXT;
	
	public static String PROP_SELF_EXEC_TIME2_XTXT;
	
	public static String PROP_SOURCE_XTXT;
	
	public static String PROP_STATISTICS_XTXT;
	
	public static String PROP_SUMMARY_XTXT;
	
	public static String PROP_SYSTEM_TIME_XTXT;
	
	public static String PROP_TARGET_XTXT;
	
	public static String PROP_TYPE_ID_XTXT;
	
	public static String PROP_TYPE_NAME_XTXT;
	
	public static String PROP_USER_TIME_XTXT;

	public static String PROP_PARTICIPATING_TABLES_ROW_XTXT;
	
	public static String PROP_PARTICIPATING_TABLES_COLUMN_XTXT;

	/**
	 * Keys in the properties file with no matching field here have no effect on this class.
	 * Deleting a field therefore leaves its key unused rather than causing an error, and restoring
	 * the field later picks the text up again.
	 */
	public static String PROPERTIES_XMIT;

	public static String RECORD_COUNT_XTXT;

	public static String REFRESH_XMIT;

	public static String REMEMBER_DECISION_YMSG;
	
	public static String REMOVE_XBUT;

	public static String REPORT_XTIT;

	public static String REPORT_HEADING_XTIT;

	public static String REPORT_HEADING_YMSG;
	
	public static String REPORT_DESC_XTIT;
	
	public static String REPORT_SEND_XBUT;
	
	public static String REPORT_CANCEL_XBUT;
	
	public static String REPORT_CLEAR_XBUT;
	
	public static String REQUIRED_PARAM_COUNT_YMSG;
	
	public static String RESULT_XTXT;
	
	public static String SAVE_AS_XTXT;
	
	public static String SAVE_EXEC_LOG_XTXT;
	
	public static String SAVE_XBUT;
	
	public static String SCHEMA_NAME_XTXT;
	
	public static String SEND_REPORT_ADDITIONAL_XTXT;

	public static String SEND_REPORT_MSG_XTXT;

	public static String SEND_REPORT_XBUT;

	public static String SEND_REPORT_XTXT;

	public static String SHOW_PROPERTY_DETAIL_XMIT;
                                                     
	/**
	 * NLS sets every field in one pass during class initialization. A field read anywhere in the
	 * program therefore already holds its loaded value, or the missing-key placeholder, and never
	 * an unset null from a skipped key.
	 */
	public static String SWITCH_PERSPECTIVE_OPTION_YMSG;

	public static String SQL_DATA_TYPE_XTXT;
	
	public static String TABLE_INFO_XMIT;
	
	public static String TABLE_NAME_XTXT;
	
	public static String TABLE_SIZE_XTXT;
	
	public static String TABLE_TYPE_XTXT;

	public static String TIME_UNIT_MS_XTXT;
	
	public static String TOOLTIP_DETAILS_YDES;
	
	public static String TOTAL_SIZE_XTXT;
	
	public static String TRUE_XLST;
	
	public static String UP_XBUT;

	public static String USAGE_COLLECTION_PROMPT_YMSG;

	public static String USER_INFO_YEXP;
	
	public static String USER_NUMBER_EG_YDES;
	
	public static String USER_NUMBER_YDES;
	
	public static String VISUALIZED_PLAN_XTXT;
	
	/**
	 * Fields near the end of the class follow no alphabetical order. New fields can be appended
	 * anywhere, because matching is by name and not by position.
	 */
	public static String KEEP_TEMP_TABLES_XTOL;
	
	public static String NODE_EXPAND_WARNING_NODES_YMSG;
	
	public static String NODE_EXPAND_WARNING_PLANS_YMSG;
	
	public static String DO_NOT_ASK_AGAIN_YMSG;
	
	public static String WARNING_XTIT;
	
	public static String OPERATOR_NAME_XCOL;
	
	public static String OPERATOR_EXCLUSIVE_TIME_XCOL;
	
	public static String OPERATOR_INCLUSIVE_TIME_XCOL;
	
	public static String OPERATOR_DETAIL_XCOL;
	
	public static String MAX_OUTPUT_ROWS_XCOL;
	
	public static String TOTAL_INPUT_ROWS_XCOL;

   /**
    * The differing indentation from here on has no meaning for NLS. These fields are loaded
    * exactly like the ones above.
    */
   public static String HIDE_INNER_OPERATOR_XTIT;
    
    public static String HIDE_INNER_PLAN_XTIT;
    
    public static String HIDE_INNER_OPERATOR_ERROR_YMSG;
    
    public static String HIDE_INNER_PLAN_ERROR_YMSG;

    public static String CHECK_ALL_OPERATORS_XBUT;
    
    public static String UNCHECK_ALL_OPERATORS_XBUT;
    
    /**
     * Adding a new text takes two matching steps: declare a public static String field here, then
     * add an entry with the identical name to the bundle's properties file. Any locale variants of
     * the file also need the entry, or those locales fall back to another file's text or a
     * placeholder.
     */
    public static String PREFERENCE_DO_NOT_WARN_NODE_EXPANSION_XFLD;
	
    public static String PREFERENCE_DO_NOT_WARN_NODE_EXPANSION_XTOL;
    
	static {
		// initialize resource bundle		
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
	/**
	 * The private constructor stops instantiation, so all access goes through the static fields.
	 * Reading any of them first triggers class initialization, which runs the static initializer
	 * and loads the bundle. Class initialization also makes the loaded values visible to every
	 * thread that reads them afterwards, so no extra synchronization is needed around these reads.
	 */
	private Messages() {}
}
