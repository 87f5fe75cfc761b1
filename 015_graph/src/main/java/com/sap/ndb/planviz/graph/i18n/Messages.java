/*
 * Holds the localized interface strings of the graph plugin as public static fields that the
 * Eclipse NLS mechanism fills in. On first use of the class, its static initializer passes
 * BUNDLE_NAME and the class to NLS.initializeMessages. That call loads the messages properties
 * file of this package and assigns each value to the field whose name equals its key. Code
 * elsewhere reads the fields directly, and the values stay fixed after that single load.
 */
package com.sap.ndb.planviz.graph.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS only to get its reflective loader, which writes into every public static String
 * declared below, so these fields must stay public, static and non-final for the assignment to
 * work.
 */
public class Messages extends NLS {
    /**
     * Dotted base name resolved like a class path, so it points at messages.properties inside the
     * com.sap.ndb.planviz.graph.i18n package, plus any locale-specific variant beside it; moving
     * or renaming that file means changing this value too.
     */
    private static final String BUNDLE_NAME= "com.sap.ndb.planviz.graph.i18n.messages";

    /**
     * Each field name is the exact properties key and the match is case-sensitive, so renaming a
     * field without renaming its key, or the reverse, leaves the field unmatched; the declarations
     * and the key list must be kept in step.
     */
    public static String ADD_COMMENT_ON_SQL_COL_XCKL;

    public static String ALTERNATIVE_PLANS_XTXT;

    public static String BY_OPERATION_XTXT;

    public static String BY_NAME_XTXT;

    public static String BY_NONE_XTXT;

    public static String BY_LOCATION_XTXT;

    public static String BY_OPERATOR_TYPE_XTXT;

    public static String BY_PARALLEL_XTXT;

    public static String CACHED_PLAN_XTXT;

    public static String CE_POP_CHILDREN_REMOVED_YMSG;

    public static String CLOSE_XMIT;

    public static String COLLAPSE_ALL_ACTION_XMIT;

    public static String COLLAPSE_ALL_XMIT;

    public static String COLUMN_EXEC_PLAN_XTXT;

    public static String CONFIGURATION_DIALOG_XTIT;

    public static String CONFIGURABLE_NEIGHBOR_LEVEL_XTIT;

    public static String CONFIRM_DELETE_YMSG;

    public static String CONNECTION_ERROR_YMSG;

    public static String COMPARE_PLAN_XMIT;

    public static String CARDINALITY_GROUP_XTXT;

    public static String CARDINALITY_ACTUAL_XTXT;

    /**
     * The spelling ESTIMATIED is part of the key, so the properties entry must use the same
     * letters, and any rename has to change both sides together.
     */
    public static String CARDINALITY_ACTUAL_ESTIMATIED_XTXT;

    public static String COPY_CURRENT_CELL_XMIT;

    public static String COPY_DIAGRAM_XMIT;

    public static String COPY_SELECTED_STMT_XMIT;

    public static String CUSTOM_XBUT;

    public static String DEFAULT_INNER_SQL_PLAN_XFLD;

    public static String DELETE_EXECUTION_YDES;

    public static String DELETE_EXECUTION_YMSG;

    public static String EDGE_XBUT;

    public static String ERROR_XTIT;

    public static String ESTIMATED_PLAN_XTXT;

    public static String EXEC_PLAN_XTXT;

    public static String EXEC_PLAN_XTOL;

    public static String EXECUTE_XMIT;

    public static String EXECUTE_YDES;

    public static String EXECUTE_WITH_RESULT_YDES;

    public static String EXECUTION_TYPE_XMIT;

    public static String EXECUTION_XTXT;

    public static String EXPAND_ALL_ACTION_XMIT;

    public static String EXPAND_ALL_XMIT;

    public static String EXPAND_ALL_WARNING_YMSG;

    public static String EXPAND_OR_COLLAPSE_XMIT;

    public static String EXPLORE_ALTERNATIVE_PLANS_XMIT;

    public static String FILL_THE_BLANK_YDES;

    public static String FIND_CRITICAL_PATH_YDES;

    public static String GET_INTERMEDIATE_RESULTS_XMIT;

    public static String GRAPH_LAYOUT_XTXT;

    public static String GRAPH_OPTIONS_XTXT;

    public static String GRAPH_POPUP_OPEN_SUB_PLAN_XFLD;

    public static String HIDE_PRUNED_YDES;

    public static String HIGHLIGHT_CRITICAL_PATH_XMIT;

    public static String INFORMATION_XTXT;

    public static String INPUT_RATIONAL_TYPE_YMSE;

    public static String INPUT_INTEGER_TYPE_YMSE;

    public static String INPUT_PARAM_XMIT;

    public static String LAYOUT_XMIT;

    public static String LOADING_XTXT;

    public static String LOGICAL_PLAN_XTXT;

    public static String MODE_DETAIL_XMIT;

    public static String MODE_CUSTOM_XMIT;

    public static String MODE_ID_XMIT;

    public static String MODE_SIMPLE_XMIT;

    public static String NETWORK_DATA_TRANSFER_XFLD;

    public static String NODE_XBUT;

    public static String NODE_COLORING_XTXT;

    public static String NODE_DETAIL_PREF_YINS;

    public static String NODE_GROUPING_XTXT;

    public static String NODE_INFO_XMIT;

    public static String OPERATOR_LIST_XGRP;

    public static String OPERATOR_NAME_XCOL;

    public static String OPERATOR_RESULT_XTXT;

    public static String PASSWORD_XFLD;

    /**
     * Like every field here, PERFORMACE must match its properties key letter for letter, so
     * callers and the file both stay tied to this spelling.
     */
    public static String PERFORMACE_TRACE_XTBS;

    public static String PIN_FOR_PLAN_CACHE_XMIT;

    public static String PLACE_BOTTOM_XMIT;

    public static String PLACE_LEAVES_ON_BOTTOM_XTXT;

    public static String PLAN_SAVE_ERROR_YMSG;

    public static String PLAN_STORE_SUCCESSFUL_YMSG;

    public static String POPUP_XMIT;

    public static String POPUP_YDES;

    public static String PRINT_XMIT;

    public static String PRINT_XTXT;

    public static String PRINT_YDES;

    public static String PRUNED_XMIT;

    public static String RESET_GRAPH_XBUT;

    public static String SAVE_AS_XMIT;

    public static String SAVE_AS_YDES;

    public static String SEARCH_XMIT;

    public static String SEARCH_NODE_USAGE_YDES;

    public static String SEARCH_OPERATOR_ID_XTXT;

    public static String SEARCH_OPERATOR_TYPE_XTXT;

    public static String SEARCH_OPERATOR_NAME_XTXT;

    public static String SEARCH_EXECUTION_TIME_XTXT;

    /**
     * The input groups have ANY, ALL and TOTAL keys, and the output groups below also have a MAX
     * key; each variant is its own field with its own entry.
     */
    public static String SEARCH_INPUT_CARDINALITY_ANY_XTXT;

    public static String SEARCH_INPUT_CARDINALITY_ALL_XTXT;

    public static String SEARCH_INPUT_CARDINALITY_TOTAL_XTXT;

    public static String SEARCH_INPUT_PAYLOAD_ANY_XTXT;

    public static String SEARCH_INPUT_PAYLOAD_ALL_XTXT;

    public static String SEARCH_INPUT_PAYLOAD_TOTAL_XTXT;

    public static String SEARCH_OUTPUT_CARDINALITY_ANY_XTXT;

    public static String SEARCH_OUTPUT_CARDINALITY_ALL_XTXT;

    public static String SEARCH_OUTPUT_CARDINALITY_TOTAL_XTXT;

    public static String SEARCH_OUTPUT_CARDINALITY_MAX_XTXT;

    public static String SEARCH_OUTPUT_PAYLOAD_ANY_XTXT;

    public static String SEARCH_OUTPUT_PAYLOAD_ALL_XTXT;

    public static String SEARCH_OUTPUT_PAYLOAD_TOTAL_XTXT;

    public static String SEARCH_OUTPUT_PAYLOAD_MAX_XTXT;

    public static String SEARCH_MEMORY_CONSUMPTION_XTXT;

    public static String SHORTCUT_CUSTOM_XMIT;

    public static String SHORTCUT_DETAIL_XMIT;

    public static String SHORTCUT_ID_XMIT;

    public static String SHORTCUT_SIMPLE_XMIT;

    public static String SHOW_CRITICAL_PATH_XMIT;

    public static String SHOW_OUTLINE_XMIT;

    public static String SHOW_IMAGE_CONTENTS_XTXT;

    public static String SHOW_SQL_STATEMENT_XMIT;

    public static String SHOW_SUBTREE_GRAPH_XMIT;

    public static String SHOW_LOGICAL_PLAN_XMIT;

    public static String STORE_YDES;

    public static String SUB_PLAN_XTXT;

    public static String SUB_LOGICAL_PLAN_XTXT;

    public static String SUBTREE_EXECUTE_XTXT;

    public static String SUBTREE_ERROR_MESSAGE_YMSG;

    public static String TCP_IP_BOX_XBUT;

    public static String TCP_IP_CIRCLE_XBUT;

    public static String TCP_IP_LOCATION_INFO_XTXT;

    public static String USE_INNER_PLAN_MENU_YINS;

    public static String USING_COL_ITEM_MOVE_DOWN_XBUT;

    public static String USING_COL_ITEM_MOVE_UP_XBUT;

    public static String USING_COLUMNS_XCOL;

    public static String VIEW_MODE_XMIT;

    public static String WARNING_XTXT;

    // stmt stat view messages

    public static String STATEMENT_STATS_XTBS;

    /**
     * SAVE_AS_XBUT and SAVE_AS_XMIT further up are separate keys, each with its own entry, so
     * changing the text of one leaves the other as it was.
     */
    public static String SAVE_AS_XBUT;

    /**
     * CLOSE_XBUT and CLOSE_XMIT are likewise independent entries, and so are COPY_XBUT and the
     * copy menu strings.
     */
    public static String CLOSE_XBUT;

    public static String COPY_XBUT;

    /**
     * EXECUTION_TIME_XCOL is distinct from EXECUTION_TIME_XFLD and EXECUTION_TIME_HEADER_XFLD in
     * the plan overview block; the loader treats the three as unrelated keys.
     */
    public static String EXECUTION_TIME_XCOL;

    public static String COMPILATION_SUMMARY_DETAIL_XTIT;

    public static String COMPILATION_SUMMARY_TREE_KEY_XCOL;

    public static String COMPILATION_SUMMARY_TREE_VALUE_XCOL;

    public static String COMPILE_TIME_XCOL;

    public static String EXECUTION_PLAN_XCOL;

    public static String RESULT_SIZE_XCOL;

    public static String SHOW_STORED_PLAN_XMIT;

    public static String EXECUTE_STATEMENT_XMIT;

    public static String SEARCH_MATCHING_CE_SQL_POP_XMIT;

    public static String SEARCH_XGRP;

    public static String APPLY_SEARCH_XBUT;

    public static String CLEAR_SEARCH_XBUT;

    public static String CLEAR_TREE_STATE_CACHE_XTOL;

    public static String OPEN_SEARCH_CRITERIA_XTOL;

    public static String SAVE_AS_FILE_XTOL;

    public static String SAVE_STATISTICS_XTIT;

    public static String HIERARCHICAL_LAYOUT_XMIT;

    public static String FLAT_LAYOUT_XTOL;

    public static String STMT_STAT_VIEW_DESC_XTOL;

    public static String STMT_STATISTICS_DIALOG_APPLY_XBUT;

    public static String STMT_STATISTICS_DIALOG_XMSG;

    public static String STMT_STATISTICS_DIALOG_XTIT;

    public static String NO_VALID_CONNECTION_YMSG;

    /**
     * COULD_NOT_EXECUTE_STATEMENT_YMSG and COULD_NOT_EXECUTE_STATEMENT at the end of the statement
     * list block are two keys, and removing one from the properties file does not fall back to the
     * other.
     */
    public static String COULD_NOT_EXECUTE_STATEMENT_YMSG;

    // statement list view messages

    public static String AVAILABLE_COLUMNS_XCOL;

    /**
     * The group comments only arrange the declarations. The loader ignores field order, so a field
     * may sit in any block as long as its key exists.
     */
    public static String AVG_COMPILE_TIME_XCOL;

    public static String AVG_EXECUTION_TIME_XCOL;

    public static String AVG_MEMORY_USAGE_XCOL;

    public static String AVG_RESULT_SIZE_XCOL;

    public static String COMMENT_XCOL;

    public static String EXECUTION_COUNT_XCOL;

    public static String LINE_NUMBER_XCOL;

    public static String MAX_COMPILE_TIME_XCOL;

    public static String MAX_EXECUTION_TIME_XCOL;

    public static String MAX_MEMORY_USAGE_XCOL;

    public static String MAX_RESULT_SIZE_XCOL;

    public static String MIN_COMPILE_TIME_XCOL;

    public static String MIN_EXECUTION_TIME_XCOL;

    public static String MIN_MEMORY_USAGE_XCOL;

    public static String MIN_RESULT_SIZE_XCOL;

    public static String TOTAL_MEMORY_USAGE_XCOL;

    public static String STATEMENT_LIST_XTIT;

    public static String SELECT_SINGLE_STATEMENT_YINS;

    public static String SHOW_PLAN_IN_GRAPH_XMIT;

    public static String SHOW_PLAN_IN_TAB_XMIT;

    public static String SHOW_RELATED_COLUMNS_XMIT;

    public static String SHOW_STMT_FOR_OPERATOR_XMIT;

    public static String ERROR_NO_PLAN_INFO_XMSG;

    public static String ERROR_NO_STMT_INFO_XMSG;

    public static String EXPORT_STATEMENT_XMIT;

    /**
     * Each EXPORT_STATEMENT field is loaded on its own, so a missing key affects only that one
     * field.
     */
    public static String EXPORT_STATEMENT_SYNTAX;

    public static String EXPORT_STATEMENT_SYNTAX_CONTENTS;

    public static String EXPORT_STATEMENT_EXPORT;

    public static String EXPORT_STATEMENT_ALL;

    public static String EXPORT_STATEMENT_FILEPATH;

    public static String EXPORT_STATEMENT_FILEPATH_EXAMPLE;

    public static String EXPORT_STATEMENT_WITH;

    public static String EXPORT_STATEMENT_THREADS;

    public static String EXPORT_STATEMENT_REPLACE;

    public static String EXPORT_STATEMENT_ON;

    public static String EXPORT_STATEMENT_FOR;

    public static String EXPORT_STATEMENT_PASS;

    public static String EXPORT_STATEMENT_PASS_NUMBER;

    public static String EXPORT_STATEMENT_PASS_ALL;

    public static String EXPORT_STATEMENT_DML;

    public static String EXPORT_STATEMENT_REVIEW;

    public static String COULD_NOT_EXECUTE_STATEMENT;

    // plan overview

    public static String AVERAGE_XFLD;

    /**
     * A missing entry does not stop the load: NLS.initializeMessages gives any field without a key
     * a placeholder text that names the key and the bundle, so the gap shows up as that text in
     * the interface, not as an exception.
     */
    public static String BASIC_INFO_GROUP_XTXT;

    public static String BYTES_XFLD;

    public static String CE_OP_XFLD;

    public static String COMPILE_TIME_XFLD;

    public static String CONTEXT_GROUP_XTIT;

    public static String COUNT_HEADER_XFLD;

    public static String COUNT_XFLD;

    public static String CLICK_FOR_MORE_DETAIL_XTOL;

    public static String DATA_FLOW_GROUP_XTIT;

    public static String DETAIL_HEADER_XFLD;

    public static String DISPLAY_OVERVIEW_XTIT;

    public static String DISTRIBUTION_XTXT;

    public static String DUMMY_OP_XFLD;

    public static String EFFECTIVE_DOP_XFLD;

    public static String EFFECTIVE_DOP_XTOL;

    public static String ENGINES_GROUP_XTIT;

    public static String ENGINE_SWITCH_XFLD;

    public static String ENGINES_INVOLVED_XFLD;

    public static String ERROR_XFLD;

    public static String ESTIMATED_NOT_SUPPORTED_YMSE;

    public static String EXECUTION_END_XFLD;

    public static String EXECUTION_START_XFLD;

    public static String EXECUTION_TIME_HEADER_XFLD;

    public static String EXECUTION_TIME_XFLD;

    public static String FINISHED_XFLD;

    /**
     * FINISHED_XTXT and FINISHED_XFLD just above are separate keys, and a translation must provide
     * both.
     */
    public static String FINISHED_XTXT;

    public static String FROM_HEADER_XFLD;

    public static String FROM_TAB_TITLE_XTXT;

    public static String GENERAL_INFO_GROUP_XTXT;

    /**
     * GENERAL_XTXT and GENERAL_XFLD further down are distinct keys even though both start with
     * GENERAL, and each needs its own entry.
     */
    public static String GENERAL_XTXT;

    public static String ID_XFLD;

    public static String LOADING_OVERVIEW_YMSG;

    public static String LOCATIONS_XFLD;

    public static String MAX_MEMORY_USAGE_XTXT;

    public static String MAX_ROWS_PROCESSED_XFLD;

    public static String MAXIMUM_PARALLELIZATION_XTOL;

    public static String MAXIMUM_XFLD;

    public static String MEMORY_USAGE_XTXT;

    public static String NAME_HEADER_XFLD;

    public static String NAME_XFLD;

    public static String NETWORK_SORTED_BY_TIME_GROUP_XTXT;

    public static String NETWORK_TRAFFIC_XFLD;

    public static String NOT_APPLICABLE_XTXT;

    public static String NUM_OF_PATTERNS_XFLD;

    public static String NUM_OF_PATTERN_TYPES_XFLD;

    public static String NUM_OF_NETWORK_XFLD;

    public static String NUM_OF_NETWORK_XTOL;

    public static String NUM_OF_NODES_XFLD;

    public static String NUM_OF_OP_XFLD;

    public static String NUM_OF_TABLES_USED_XFLD;

    public static String OP_SORTED_BY_TIME_GROUP_XFLD;

    public static String OPERATORS_WITH_ERRORS_GROUP_XTXT;

    public static String OVERVIEW_TITLE_XTBS;

    public static String PARA_GROUP_XTXT;

    public static String PERCENTAGE_EXEC_TIME_XTOL;

    public static String PLAN_PATTERNS_XTIT;

    public static String PLAN_PATTERNS_XTOL;

    public static String RESULT_SIZE_XFLD;

    public static String ROWS_XFLD;

    public static String SQL_QUERY_XFLD;

    public static String STARTED_XFLD;

    public static String STATISTICS_TITLE_XTXT;

    public static String STATUS_XFLD;

    public static String STOPPED_XTXT;

    public static String SYSTEM_XFLD;

    public static String SYSTEM_VERSION_XFLD;

    public static String SYSTEM_COMPILE_TYPE_XFLD;

    public static String TABLES_USED_XTIT;

    public static String TABLES_USED_XTOL;

    public static String TIME_GROUP_XTXT;

    public static String TO_HEADER_XFLD;

    public static String TO_TAB_TITLE_XTXT;

    public static String TOTAL_CPU_XFLD;

    public static String TYPE_HEADER_XFLD;

    public static String TYPE_XFLD;

    public static String STATUS_FAILED_DESC_XTOL;

    public static String STATUS_INCOMPLETE_DESC_XTOL;

    public static String STATUS_ABORTED_DESC_XTOL;

    public static String STATUS_NOT_STARTED_DESC_XTOL;

    public static String EXECUTED_PLAN_XTBS;

    public static String WARNING_LOGICAL_INNER_PLAN_YMSG;

    public static String OPERATOR_ID_XTXT;

    /**
     * OPERATOR_NAME_XTXT is a different key from OPERATOR_NAME_XCOL in the first block, so both
     * need their own property entries.
     */
    public static String OPERATOR_NAME_XTXT;

    public static String OPERATOR_INFO_XTXT;

    /**
     * WARNING_XTIT is distinct from WARNING_XTXT and WARNING_LOGICAL_INNER_PLAN_YMSG, because the
     * loader matches whole names only, never prefixes.
     */
    public static String WARNING_XTIT;

    public static String SEARCH_XTIT;

    public static String GENERAL_XFLD;

    public static String EXCLUSIVE_EXEC_TIME_XFLD;

    public static String INPUT_CARDINALITY_XFLD;

    public static String OUTPUT_CARDINALITY_XFLD;

    public static String INPUT_PAYLOAD_XFLD;

    public static String OUTPUT_PAYLOAD_XFLD;

    public static String AT_LEAST_CERTAIN_VALUE_XFLD;

    public static String AT_MOST_CERTAIN_VALUE_XFLD;

    public static String HIDE_SELECTED_OPERATOR_XMIT;

    public static String HIDE_INNER_OPERATOR_XMIT;

    /**
     * To add a string, declare another public static String field anywhere in this class and add
     * the matching key to the properties file. No other registration is needed, because the static
     * initializer picks up every such field.
     */
    public static String HIDE_INNER_PLANS_XMIT;

    /**
     * The private constructor prevents instances, so all access goes through the static fields.
     * Reading any field first triggers class initialization, which runs the static initializer
     * below, so callers never see a field before NLS.initializeMessages has assigned it.
     */
    private Messages() {
    }

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
}
