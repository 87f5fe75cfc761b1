/*
 * Holds the string keys under which plan-visualizer settings are stored in a preference store,
 * grouped by settings page (general, timeline, appearance, database, SQL, execution plan, node
 * detail, plan trace, usage, KPI, stepwise plans). Most keys have a `_LABEL` partner holding the
 * display text, taken from `Messages`. Some constants are not keys but values a key may hold, such
 * as the display modes, color styles and grouping choices. Every member is a public static final
 * String and the class has no methods, so other code reads these fields directly. Several key
 * strings are equal under two names and so address the same stored entry.
 */
package com.sap.ndb.planviz.common.constants;

import com.sap.ndb.planviz.common.base.i18n.Messages;

/**
 * Static definition of constants used as unique IDs in Preferences Store
 * 
 *
 */

/**
 * This class contains all the preference data but using fixed strings. Those
 * strings are the keys for the preferences. Here are the string definitions
 * too. Eah string consists of a UNIQUE ID and a corresponding LABEL/DESCRIPTION
 * 
 */
public class PreferenceConstants {

	/***************** General *****************/

	// display mode for information in plan tree
	public static final String GENERAL_INFO_DISPLAY_MODE = "information_display_mode"; //$NON-NLS-1$
	/**
	 * The key is a fixed literal, but the label is read from `Messages` once, when this class is
	 * initialized, and then stays fixed because the field is final. Renaming a key literal changes
	 * where the setting is looked up, so a value saved under the old string is no longer found
	 * under the new one.
	 */
	public static final String GENERAL_INFO_DISPLAY_MODE_LABEL = Messages.PREFERENCE_DISPLAY_MODE_XFLD;

	/**
	 * These three strings are values that GENERAL_INFO_DISPLAY_MODE can hold, not keys of their
	 * own. Since they are Strings, code reading the setting must compare with equals rather than
	 * ==. A stored text that matches none of the three selects none of these modes.
	 */
	public static final String GENERAL_INFO_DISPLAY_MODE_SIMPLE = "simple"; //$NON-NLS-1$
	public static final String GENERAL_INFO_DISPLAY_MODE_DETAIL = "detail"; //$NON-NLS-1$
	public static final String GENERAL_INFO_DISPLAY_MODE_CUSTOM = "custom"; //$NON-NLS-1$

	// node color style in plan tree
	public static final String NODE_COLOR_STYLE = "node_color_style"; //$NON-NLS-1$
	public static final String NODE_COLOR_STYLE_LABEL = Messages.PREFERENCE_NODE_DETAIL_THEME_XFLD;

	/**
	 * The choices that NODE_COLOR_STYLE can hold, each a plain word-style value with no label
	 * constant in this class.
	 */
	public static final String NODE_COLOR_STYLE_COLOR_FILL = "color_fill"; //$NON-NLS-1$
	public static final String NODE_COLOR_STYLE_COLOR_STRIP = "color_strip"; //$NON-NLS-1$
	public static final String NODE_COLOR_STYLE_COLOR_BORDER = "color_border"; //$NON-NLS-1$

	// definition of how cardinality is displayed in "Information" column
	public static final String CARDINALITY_DISPLAY_MODE = "cardinality_display_mode"; //$NON-NLS-1$

	/**
	 * CARDINALITY_DISPLAY_MODE has no `_LABEL` partner here, so its display text has to come from
	 * elsewhere. These two strings are its possible stored values.
	 */
	public static final String CARDINALITY_DISPLAY_ACTUAL_ONLY = "actual"; //$NON-NLS-1$
	public static final String CARDINALITY_DISPLAY_ACTUAL_ESTIMATED = "actual_estimated"; //$NON-NLS-1$

	// column node grouping in plan tree
	public static final String COLUMN_NODE_GROUPING_MODE = "column_node_grouping"; //$NON-NLS-1$

	/**
	 * The six values that COLUMN_NODE_GROUPING_MODE can hold. Short words such as "none" and
	 * "name" are values only; none of them equals any key string declared in this class, so they
	 * don't clash with a stored setting.
	 */
	public static final String COLUMN_NODE_GROUPING_NONE = "none"; //$NON-NLS-1$
	public static final String COLUMN_NODE_GROUPING_OPERATION = "operation"; //$NON-NLS-1$
	public static final String COLUMN_NODE_GROUPING_NAME = "name"; //$NON-NLS-1$
	public static final String COLUMN_NODE_GROUPING_LOCATION = "location"; //$NON-NLS-1$
	public static final String COLUMN_NODE_GROUPING_SQLSCRIPT = "sqlscript"; //$NON-NLS-1$
	public static final String COLUMN_NODE_GROUPING_PARALLEL = "parallel"; //$NON-NLS-1$

	// TCP/IP information display mode for joins
	public static final String TCP_IP_INFO_MODE = "tcp_ip_info_mode"; //$NON-NLS-1$

	/**
	 * The two stored values of TCP_IP_INFO_MODE.
	 */
	public static final String TCP_IP_INFO_CIRCLE = "circle"; //$NON-NLS-1$
	public static final String TCP_IP_INFO_BOX = "box"; //$NON-NLS-1$

	// network data transfer mode
	public static final String NETWORK_DATA_TRANSFER_MODE = "network_data_transfer_mode"; //$NON-NLS-1$
	/**
	 * The values for NETWORK_DATA_TRANSFER_MODE. They carry a "network_" prefix, unlike most other
	 * value strings here.
	 */
	public static final String NETWORK_DATA_TRANSFER_NODE = "network_node"; //$NON-NLS-1$
	public static final String NETWORK_DATA_TRANSFER_EDGE = "network_edge"; //$NON-NLS-1$

	// inner plan type
	public static final String DEFAULT_INNER_PLAN_TYPE_MODE = "DEFAULT_INNER_PLAN_TYPE"; //$NON-NLS-1$
	/**
	 * Unlike most keys, this one and DEFAULT_INNER_PLAN_TYPE_MODE are upper case. Preference keys
	 * are matched as exact strings, so "CE_POP_INNER_PLAN_TYPE" and a lower-case spelling would be
	 * two separate settings.
	 */
	public static final String CE_POP_INNER_PLAN_TYPE_MODE = "CE_POP_INNER_PLAN_TYPE"; //$NON-NLS-1$
	
	/**
	 * A key with its label, following the same pairing as the other `_LABEL` constants.
	 */
	public static final String REMOVE_CE_SQL_POP_MODE = "remove_ce_sql_pop"; //$NON-NLS-1$
	public static final String REMOVE_CE_SQL_POP_MODE_LABEL = Messages.PREFERENCE_REMOVE_CHILD_OF_CE_SQL_POP_XFLD;
	
	// show ljit control flow dummy
	public static final String SHOW_LJIT_CONTROL_FLOW_DUMMY = "show_ljit_dummy"; //$NON-NLS-1$
	/**
	 * The label text for the show_ljit_dummy setting, resolved from `Messages` when the class is
	 * initialized.
	 */
	public static final String SHOW_LJIT_CONTROL_FLOW_DUMMY_LABEL = Messages.PREFERENCE_SHOW_LJIT_DUMMY_XFLD;

	// show ljit pragma
	public static final String SHOW_LJIT_CONTROL_PRAGMA = "show_l_pragma"; //$NON-NLS-1$
	/**
	 * The stored key is "show_l_pragma", which does not spell out the constant's name. Only the
	 * string matters for lookup, so the constant can be renamed freely but the literal cannot.
	 */
	public static final String SHOW_LJIT_CONTROL_PRAGMA_LABEL = Messages.PREFERENCE_SHOW_LJIT_PRAGMA_XFLD;

	// parsing and visualization options
	public static final String GRAPH_SKIP_TIMELINE_PARSING = "skip_timeline_parsing"; //$NON-NLS-1$
	/**
	 * Label for the timeline-parsing switch. Its key and the next four keys form one group of
	 * parsing and visualization options.
	 */
	public static final String GRAPH_SKIP_TIMELINE_PARSING_LABEL = Messages.PREFERENCE_SKIP_TIMELINE_PARSING_XFLD;

	/**
	 * Key for skipping detail parsing, paired with the label on the next line.
	 */
	public static final String GRAPH_SKIP_DETAIL_PARSING = "skip_detail_parsing"; //$NON-NLS-1$
	public static final String GRAPH_SKIP_DETAIL_PARSING_LABEL = Messages.PREFERENCE_SKIP_DETAILS_PARSING_XFLD;

	/**
	 * The key string drops the GRAPH_ prefix that the constant name carries, like the other keys
	 * in this group.
	 */
	public static final String GRAPH_SHOW_CRITICAL_PATH_ONLY = "show_critical_path_only"; //$NON-NLS-1$
	public static final String GRAPH_SHOW_CRITICAL_PATH_ONLY_LABEL = Messages.PREFERENCE_SHOW_CRITICAL_PATH_ONLY_XFLD;

	/**
	 * Key for skipping graph visualization. It sits beside GRAPH_VISUALIZE_ON_DEMAND below as a
	 * separate stored setting.
	 */
	public static final String GRAPH_SKIP_VISUALIZATION = "skip_graph_visualization"; //$NON-NLS-1$
	public static final String GRAPH_SKIP_VISUALIZATION_LABEL = Messages.PREFERENCE_SKIP_GRAPH_VISUALIZATION_XFLD;

	/**
	 * Key and label for on-demand visualization, the last entry of the parsing group.
	 */
	public static final String GRAPH_VISUALIZE_ON_DEMAND = "visualize_on_demand"; //$NON-NLS-1$
	public static final String GRAPH_VISUALIZE_ON_DEMAND_LABEL = Messages.PREFERENCE_VISUALIZE_ON_DEMAND_XFLD;

	/***************** Timeline *****************/
	public static final String TIMELINE_HIDE_COMPILATION_TIME = "timeline_hide_compilation_time"; //$NON-NLS-1$
	/**
	 * Both timeline keys have no `_LABEL` partner in this class.
	 */
	public static final String TIMELINE_SHOW_CRITICAL_PATH = "timeline_show_critical_path"; //$NON-NLS-1$

	/***************** Appearance *****************/
	// default color for border
	public static final String APPEARANCE_BORDER_COLOR = "appearance_border_color"; //$NON-NLS-1$
	/**
	 * The border color key's literal is "appearance_border_color", which is distinct from the node
	 * color style keys above.
	 */
	public static final String APPEARANCE_BORDER_COLOR_LABEL = Messages.PREFERENCE_BORDER_COLOR_XFLD; 

	// default color for column box
	public static final String APPEARANCE_COLUMN_BOX_COLOR = "appearance_box_color"; //$NON-NLS-1$
	/**
	 * The column box key's literal is "appearance_box_color", which is shorter than the constant
	 * name.
	 */
	public static final String APPEARANCE_COLUMN_BOX_COLOR_LABEL = Messages.PREFERENCE_COLUMN_BOX_COLOR_XFLD;

	// colors for different operators
	public static final String APPEARANCE_OPERATOR_LOGICAL = "logical"; //$NON-NLS-1$
	/**
	 * "logical" is the same string as LOGICAL further down, so reading or writing through either
	 * constant touches the same stored color. The same holds for every APPEARANCE_OPERATOR_ key
	 * whose literal recurs in the short-key block.
	 */
	public static final String APPEARANCE_OPERATOR_LOGICAL_LABEL = Messages.PREFERENCE_OPERATOR_LOGICAL_XFLD;

	/**
	 * "logical_pop" and "physical_pop" (the next entry) have no twin in the short-key block below.
	 * These two operator colors are reachable only through their APPEARANCE_OPERATOR_ names.
	 */
	public static final String APPEARANCE_OPERATOR_LOGICAL_POP = "logical_pop"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_LOGICAL_POP_LABEL = Messages.PREFERENCE_OPERATOR_LOGICAL_POP_XFLD;

	public static final String APPEARANCE_OPERATOR_PHYSICAL_POP = "physical_pop"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_PHYSICAL_POP_LABEL = Messages.PREFERENCE_OPERATOR_PHYSICAL_POP_XFLD;

	/**
	 * Key literal "orderby" has no underscore, and ORDER_BY uses the same string.
	 */
	public static final String APPEARANCE_OPERATOR_ORDER_BY = "orderby"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_ORDER_BY_LABEL = Messages.PREFERENCE_OPERATOR_ORDER_BY_XFLD;

	public static final String APPEARANCE_OPERATOR_TOP = "top"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_TOP_LABEL = Messages.PREFERENCE_OPERATOR_TOP_XFLD;

	public static final String APPEARANCE_OPERATOR_PROJECT = "project"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_PROJECT_LABEL = Messages.PREFERENCE_OPERATOR_PROJECT_XFLD;

	public static final String APPEARANCE_OPERATOR_FILTER = "filter"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_FILTER_LABEL = Messages.PREFERENCE_OPERATOR_FILTER_XFLD;

	/**
	 * Like "orderby", "groupby" is written without an underscore, and it matches GROUP_BY below.
	 */
	public static final String APPEARANCE_OPERATOR_GROUP_BY = "groupby"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_GROUP_BY_LABEL = Messages.PREFERENCE_OPERATOR_GROUP_BY_XFLD;

	public static final String APPEARANCE_OPERATOR_TABLE_SCAN = "table_scan"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_TABLE_SCAN_LABEL = Messages.PREFERENCE_OPERATOR_TABLE_SCAN_XFLD;

	/**
	 * The constant is named INDEX_SEARCH, but its string is "index_scan". INDEX_SEARCH in the
	 * short-key block carries the same string, so both resolve to one entry.
	 */
	public static final String APPEARANCE_OPERATOR_INDEX_SEARCH = "index_scan"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_INDEX_SEARCH_LABEL = Messages.PREFERENCE_OPERATOR_INDEX_SCAN_XFLD;

	public static final String APPEARANCE_OPERATOR_INDEX_IN = "index_in"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_INDEX_IN_LABEL = Messages.PREFERENCE_OPERATOR_INDEX_IN_XFLD;

	public static final String APPEARANCE_OPERATOR_AGGR_TABLE = "aggr_table"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_AGGR_TABLE_LABEL = Messages.PREFERENCE_OPERATOR_AGGR_TABLE_XFLD;

	/**
	 * The join keys in this block each match a short-key constant of the same name below.
	 */
	public static final String APPEARANCE_OPERATOR_NESTED_LOOP_JOIN = "nested_loop_join"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_NESTED_LOOP_JOIN_LABEL = Messages.PREFERENCE_OPERATOR_NESTED_LOOP_JOIN_XFLD;

	public static final String APPEARANCE_OPERATOR_HASH_JOIN = "hash_join"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_HASH_JOIN_LABEL = Messages.PREFERENCE_OPERATOR_HASH_JOIN_XFLD;

	public static final String APPEARANCE_OPERATOR_INDEX_JOIN = "index_join"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_INDEX_JOIN_LABEL = Messages.PREFERENCE_OPERATOR_INDEX_JOIN_XFLD;

	public static final String APPEARANCE_OPERATOR_UNION_ALL = "union_all"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_UNION_ALL_LABEL = Messages.PREFERENCE_OPERATOR_UNION_ALL_XFLD;

	/**
	 * The calc_model, connect_by and mixed_join keys close the operator list and likewise repeat
	 * in the short-key block.
	 */
	public static final String APPEARANCE_OPERATOR_CALC_MODEL = "calc_model"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_CALC_MODEL_LABEL = Messages.PREFERENCE_OPERATOR_CALC_MODEL_XFLD;

	public static final String APPEARANCE_OPERATOR_CONNECT_BY = "connect_by"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_CONNECT_BY_LABEL = Messages.PREFERENCE_OPERATOR_CONNECT_BY_XFLD;

	public static final String APPEARANCE_OPERATOR_MIXED_JOIN = "mixed_join"; //$NON-NLS-1$
	public static final String APPEARANCE_OPERATOR_MIXED_JOIN_LABEL = Messages.PREFERENCE_OPERATOR_MIXED_JOIN_XFLD;

	// define keys for storing operator colors
	public static final String LOGICAL = "logical"; //$NON-NLS-1$
	/**
	 * Each of these 17 short keys is textually equal to the APPEARANCE_OPERATOR_ constant of the
	 * same suffix, for example LOGICAL and APPEARANCE_OPERATOR_LOGICAL are both "logical". Editing
	 * a literal in only one of the two blocks would split what is now one stored color into two.
	 */
	public static final String ORDER_BY = "orderby"; //$NON-NLS-1$
	public static final String TOP = "top"; //$NON-NLS-1$
	public static final String PROJECT = "project"; //$NON-NLS-1$
	public static final String FILTER = "filter"; //$NON-NLS-1$
	public static final String GROUP_BY = "groupby"; //$NON-NLS-1$

	/**
	 * The scan keys share their strings with APPEARANCE_OPERATOR_TABLE_SCAN, _INDEX_SEARCH,
	 * _INDEX_IN and _AGGR_TABLE.
	 */
	public static final String TABLE_SCAN = "table_scan"; //$NON-NLS-1$
	public static final String INDEX_SEARCH = "index_scan"; //$NON-NLS-1$
	public static final String INDEX_IN = "index_in"; //$NON-NLS-1$
	public static final String AGGR_TABLE = "aggr_table"; //$NON-NLS-1$

	/**
	 * The strings of the three join keys equal those of the matching APPEARANCE_OPERATOR_ join
	 * keys.
	 */
	public static final String NESTED_LOOP_JOIN = "nested_loop_join"; //$NON-NLS-1$
	public static final String HASH_JOIN = "hash_join"; //$NON-NLS-1$
	public static final String INDEX_JOIN = "index_join"; //$NON-NLS-1$

	/**
	 * The last four short keys equal their APPEARANCE_OPERATOR_ twins, completing the 17 pairs.
	 * Only the two POP keys have no twin.
	 */
	public static final String UNION_ALL = "union_all"; //$NON-NLS-1$
	public static final String CALC_MODEL = "calc_model"; //$NON-NLS-1$
	public static final String CONNECT_BY = "connect_by"; //$NON-NLS-1$
	public static final String MIXED_JOIN = "mixed_join"; //$NON-NLS-1$

	/***************** Database *****************/
	// connection timeout
	public static final String DB_CONNECTION_TIMEOUT_ID = "connection_timeout"; //$NON-NLS-1$
	/**
	 * Database keys in this section end in _ID, while their labels keep the same pairing as
	 * elsewhere.
	 */
	public static final String DB_CONNECTION_TIMEOUT_LABEL = Messages.PREFERENCE_DB_CONNECTION_TIMEOUT_XFLD;
	
	// show blob image
	public static final String DB_SHOW_BLOB_IMAGE_ID = "show_blob_image"; //$NON-NLS-1$
	/**
	 * Key and label for showing blob images.
	 */
	public static final String DB_SHOW_BLOB_IMAGE_LABEL = Messages.PREFERENCE_DB_SHOW_BLOB_IMAGE_XFLD;

	// limit for lob columns
	public static final String DB_LIMIT_FOR_LOB_COLUMNS_ID = "limit_for_lob_columns"; //$NON-NLS-1$
	/**
	 * Key and label for the limit on lob columns.
	 */
	public static final String DB_LIMIT_FOR_LOB_COLUMNS_LABEL = Messages.PREFERENCE_DB_LIMIT_FOR_LOB_COLUMNS_XFLD;

	// limit for zoom
	public static final String DB_LIMIT_FOR_ZOOM_ID = "limit_for_zoom"; //$NON-NLS-1$
	/**
	 * Key and label for the zoom limit.
	 */
	public static final String DB_LIMIT_FOR_ZOOM_LABEL = Messages.PREFERENCE_DB_LIMIT_FOR_ZOOM_XFLD;

	/***************** SQL *****************/
	public static final String SQL_STORED_PLAN = "sql_stored_plan"; //$NON-NLS-1$
	/**
	 * The stored-plan setting has its own key and label, with enable/disable choices and their
	 * labels following.
	 */
	public static final String SQL_STORED_PLAN_LABEL = Messages.PREFERENCE_SQL_STORED_PLAN_XFLD;

	/**
	 * "enable" and "disable" (below) are short, generic strings, each paired with an XLST label
	 * rather than an XFLD one.
	 */
	public static final String SQL_STORED_PLAN_ENABLE_ID = "enable"; //$NON-NLS-1$
	public static final String SQL_STORED_PLAN_ENABLE_LABEL = Messages.PREFERENCE_SQL_STORED_PLAN_ENABLE_XLST;

	public static final String SQL_STORED_PLAN_DISABLE_ID = "disable"; //$NON-NLS-1$
	public static final String SQL_STORED_PLAN_DISALBE_LABEL = Messages.PREFERENCE_SQL_STORED_PLAN_DISABLE_XLST;

	// max rows for result
	public static final String SQL_RESULT_MAX_ROWS_ID = "result_max_rows"; //$NON-NLS-1$
	public static final String SQL_RESULT_MAX_ROWS_LABEL = Messages.PREFERENCE_SQL_RESULT_MAX_ROWS_XFLD;

	// splitter limit
	public static final String SQL_SPLITTER_LIMIT_ID = "splitter_limit"; //$NON-NLS-1$
	public static final String SQL_SPLITTER_LIMIT_LABEL = Messages.PREFERENCE_SQL_SPLITTER_LIMIT_XFLD;
	public static final String SQL_SPLITTER_LIMIT_TOOLTIP = Messages.PREFERENCE_SQL_SPLITTER_LIMIT_XTOL;

	// show line numbers
	public static final String SQL_SHOW_LINE_NUMBERS_ID = "show_line_numbers"; //$NON-NLS-1$

	/**
	 * This is a value, not a key: "50" is text, so a reader must parse it, for example
	 * Integer.parseInt("50") yields 50. A non-numeric edit here would make such parsing throw
	 * NumberFormatException.
	 */
	public static final String SQL_PLAN_CACHE_ROW_COUNT = "50"; //$NON-NLS-1$
	/**
	 * The key under which the plan cache row count is stored. SQL_PLAN_CACHE_ROW_COUNT above holds
	 * a numeric text rather than a key.
	 */
	public static final String SQL_PLAN_CACHE_ROW_COUNT_ID = "sql_plan_cache_row_count"; //$NON-NLS-1$
	public static final String SQL_PLAN_CACHE_ROW_COUNT_LABEL = Messages.PREFERENCE_SQL_PLAN_CACHE_ROW_COUNT_XFLD;

	/**
	 * The key for the plan cache entry count, which is separate from the row-count key above.
	 */
	public static final String SQL_PLAN_CACHE_ENTRY_COUNT_ID = "sql_plan_cache_entry_count"; //$NON-NLS-1$
	public static final String SQL_PLAN_CACHE_ENTRY_COUNT_LABEL = Messages.PREFERENCE_SQL_PLAN_CACHE_DEFAULT_ROW_COUNT_XFLD;

	/***************** Execution Plan *****************/
	
	public static final String GRAPH_DESCRIPTION = Messages.PREFERENCE_GRAPH_DESCRIPTION_YDES;

	// fetch all result
	public static final String GRAPH_FETCH_ALL           = "graph_fetch_all"; //$NON-NLS-1$
	/**
	 * Fetch-all and fetch-size (next pair) are two independent keys. The file gives no rule
	 * linking them.
	 */
	public static final String GRAPH_FETCH_ALL_LABEL     = Messages.PREFERENCE_GRAPH_FETCH_ALL_XFLD; 

	public static final String GRAPH_FETCH_SIZE          = "graph_fetch_size"; //$NON-NLS-1$	
	public static final String GRAPH_FETCH_SIZE_LABEL    = Messages.PREFERENCE_GRAPH_FETCH_SIZE_XFLD;

	// show result when executed	
	public static final String GRAPH_SHOW_RESULT         = "graph_show_result"; //$NON-NLS-1$	
	public static final String GRAPH_SHOW_RESULT_LABEL   = Messages.GRAPH_SHOW_RESULT_WHEN_EXECUTED_XCKL;

	// plan graph page
	public static final String GRAPH_ALL_IN_ONE          = "graph_all_in_one"; //$NON-NLS-1$	
	/**
	 * The all-in-one, one-by-one and popup-always settings are three separate keys, each with its
	 * own label. Nothing here makes them mutually exclusive.
	 */
	public static final String GRAPH_ALL_IN_ONE_LABEL    = Messages.PREFERENCE_GRAPH_ALL_IN_ONE_XFLD;

	public static final String GRAPH_ONE_BY_ONE          = "graph_one_by_one"; //$NON-NLS-1$	
	public static final String GRAPH_ONE_BY_ONE_LABEL    = Messages.PREFERENCE_GRAPH_ONE_BY_ONE_XFLD;

	public static final String GRAPH_POPUP_ALWAYS        = "graph_popup_always"; //$NON-NLS-1$	
	public static final String GRAPH_POPUP_ALWAYS_LABEL  = Messages.PREFERENCE_GRAPH_POPUP_XFLD;

	// node width
	public static final String GRAPH_NODE_WIDTH          = "graph_node_width"; //$NON-NLS-1$
	/**
	 * Node width and node height (below) are stored under separate keys.
	 */
	public static final String GRAPH_NODE_WIDTH_LABEL    = Messages.PREFERENCE_GRAPH_NODE_WIDTH_XFLD;

	// node height	
	public static final String GRAPH_NODE_HEIGHT         = "graph_node_height"; //$NON-NLS-1$
	public static final String GRAPH_NODE_HEIGHT_LABEL   = Messages.PREFERENCE_GRAPH_NODE_HEIGHT_XFLD;

	// alternative gap value
	public static final String GRAPH_ALTERNATIVE_NODE_GAP          = "graph_alternative_node_gap"; //$NON-NLS-1$
	/**
	 * Key and label for the alternative node gap.
	 */
	public static final String GRAPH_ALTERNATIVE_NODE_GAP_LABEL    = Messages.PREFERENCE_GRAPH_NODE_GAP_XFLD;

	// border width
	public static final String GRAPH_BORDER_WIDTH         = "graph_border_width"; //$NON-NLS-1$
	/**
	 * Key and label for border width, the last of the graph layout settings.
	 */
	public static final String GRAPH_BORDER_WIDTH_LABEL   = Messages.PREFERENCE_GRAPH_BORDER_WIDTH_XFLD;

	// show glow effects on containers
	public static final String GRAPH_SHOW_GLOW_IN_CONTAINER          = "show_glow_in_container"; //$NON-NLS-1$
	/**
	 * The key string omits the GRAPH_ prefix and is "show_glow_in_container".
	 */
	public static final String GRAPH_SHOW_GLOW_IN_CONTAINER_LABEL    = Messages.PREFERENCE_SHOW_GLOW_XFLD;

	// use old style node
	public static final String GRAPH_USE_OLD_STYLE         = "use_old_style"; //$NON-NLS-1$
	/**
	 * Key and label for using the old node style.
	 */
	public static final String GRAPH_USE_OLD_STYLE_LABEL   = Messages.PREFERENCE_USE_OLD_STYLE_XFLD;

	// show row layout as the same as graph tab
	public static final String GRAPH_ROW_LAYOUT_TYPE_AS_GRAPH          = "row_layout_as_graph"; //$NON-NLS-1$
	/**
	 * Key and label for making the row layout match the graph.
	 */
	public static final String GRAPH_ROW_LAYOUT_TYPE_AS_GRAPH_LABEL    = Messages.PREFERENCE_ROW_LAYOUT_AS_GRAPH_XFLD;

	// exclude pruned operators
	public static final String GRAPH_NO_PRUNING         = "exclude_pruned_operators"; //$NON-NLS-1$
	/**
	 * The constant is named NO_PRUNING, but the stored key is "exclude_pruned_operators". Lookup
	 * uses only the string.
	 */
	public static final String GRAPH_NO_PRUNING_LABEL   = Messages.PREFERENCE_NO_OPERATOR_PRUNING_XFLD;
	
	// show ceqopop inner plan
	public static final String GRAPH_SHOW_CEQOPOP_INNER_PLAN_MODE = "ceqopop_inner_plan"; //$NON-NLS-1$
	/**
	 * Key and label for showing the ceqopop inner plan.
	 */
	public static final String GRAPH_SHOW_CEQOPOP_INNER_PLAN_MODE_LABEL = Messages.PREFERENCE_SHOW_CEQOPOP_INNER_PLAN_OPTION_XFLD;

	// show child order
	public static final String GRAPH_SHOW_CHILD_ORDER         = "show_child_order"; //$NON-NLS-1$
	/**
	 * Key and label for showing the child order.
	 */
	public static final String GRAPH_SHOW_CHILD_ORDER_LABEL   = Messages.PREFERENCE_SHOW_CHILD_ORDER_OPTION_XFLD;

	// warning of node expansion
	public static final String GRAPH_NODE_EXPANSION_WARNING        = "graph_node_expansion_warning"; //$NON-NLS-1$
	/**
	 * The label is taken from a `Messages` entry named DO_NOT_WARN, while the key names the
	 * warning itself.
	 */
	public static final String GRAPH_NODE_EXPANSION_WARNING_LABEL  = Messages.PREFERENCE_DO_NOT_WARN_NODE_EXPANSION_XFLD;
	
	// show calculation optimization steps
	public static final String GRAPH_SHOW_CALC_OPT_STEP        = "graph_show_calc_opt_step"; //$NON-NLS-1$
	/**
	 * The label uses an XCKL message, like GRAPH_SHOW_RESULT_LABEL.
	 */
	public static final String GRAPH_SHOW_CALC_OPT_STEP_LABEL  = Messages.PREFERENCE_SHOW_CALC_OPT_STEP_XCKL;

	// - node detail --------------------------------------------------------------------------------

	// estimated information included in node detail
	public static final String NODE_DETAIL_EST_ID                   = "node_detail_est_id"; //$NON-NLS-1$
	/**
	 * NODE_DETAIL_EST_ID_LABEL and NODE_DETAIL_EXEC_ID_LABEL share the same message, so two
	 * different settings show the same text. Their keys differ, so each stores its own choice.
	 */
	public static final String NODE_DETAIL_EST_ID_LABEL             = Messages.PROP_RELATION_ID_XTXT;

	public static final String NODE_DETAIL_EST_INFO                 = "node_detail_est_info"; //$NON-NLS-1$
	/**
	 * The same message also serves as the label for NODE_DETAIL_EXEC_INFO, while the keys stay
	 * distinct.
	 */
	public static final String NODE_DETAIL_EST_INFO_LABEL           = Messages.PREFERENCE_GENERAL_INFO_XFLD;

	public static final String NODE_DETAIL_EST_COST                 = "node_detail_est_cost"; //$NON-NLS-1$
	public static final String NODE_DETAIL_EST_COST_LABEL           = Messages.PREFERENCE_COST_XFLD;

	public static final String NODE_DETAIL_EST_SELF_COST            = "node_detail_est_self_cost"; //$NON-NLS-1$
	/**
	 * The estimated-cost labels come from PROP_ entries in `Messages` rather than PREFERENCE_
	 * entries.
	 */
	public static final String NODE_DETAIL_EST_SELF_COST_LABEL      = Messages.PROP_RELATION_SELF_ESTIMATED_COST_XTXT;

	public static final String NODE_DETAIL_EST_INC_COST             = "node_detail_est_inc_cost"; //$NON-NLS-1$
	public static final String NODE_DETAIL_EST_INC_COST_LABEL       = Messages.PROP_RELATION_INCLUSIVE_ESTIMATED_COST_XTXT;

	// execution information included in node detail
	public static final String NODE_DETAIL_EXEC_ID                  = "node_detail_exec_id"; //$NON-NLS-1$
	/**
	 * The execution ID label repeats the estimated ID label. Only the key "node_detail_exec_id"
	 * tells the two settings apart.
	 */
	public static final String NODE_DETAIL_EXEC_ID_LABEL            = Messages.PROP_RELATION_ID_XTXT;

	public static final String NODE_DETAIL_EXEC_INFO                = "node_detail_exec_info"; //$NON-NLS-1$
	/**
	 * This label text is shared with NODE_DETAIL_EST_INFO_LABEL.
	 */
	public static final String NODE_DETAIL_EXEC_INFO_LABEL          = Messages.PREFERENCE_GENERAL_INFO_XFLD;

	public static final String NODE_DETAIL_EXEC_SELF_TIME           = "node_detail_exec_self_time"; //$NON-NLS-1$
	public static final String NODE_DETAIL_EXEC_SELF_TIME_LABEL     = Messages.PROP_SELF_EXEC_TIME2_XTXT;

	public static final String NODE_DETAIL_EXEC_INC_TIME            = "node_detail_exec_inc_time"; //$NON-NLS-1$
	public static final String NODE_DETAIL_EXEC_INC_TIME_LABEL      = Messages.PROP_INCLUSIVE_EXEC_TIME2_XTXT;

	public static final String NODE_DETAIL_EXEC_START_TIME          = "node_detail_exec_start_time"; //$NON-NLS-1$
	public static final String NODE_DETAIL_EXEC_START_TIME_LABEL    = Messages.PROP_EXECUTION_START_TIME_XTXT;

	public static final String NODE_DETAIL_EXEC_END_TIME            = "node_detail_exec_end_time"; //$NON-NLS-1$
	public static final String NODE_DETAIL_EXEC_END_TIME_LABEL      = Messages.PROP_EXECUTION_END_TIME_XTXT; 

	public static final String NODE_DETAIL_EXEC_MAX_MEM             = "node_detail_exec_max_mem"; //$NON-NLS-1$
	public static final String NODE_DETAIL_EXEC_MAX_MEM_LABEL       = Messages.PROP_MAX_MEMORY_USAGE_XTXT;

	public static final String NODE_DETAIL_EXEC_CPU_TIME            = "node_detail_exec_cpu_time"; //$NON-NLS-1$
	/**
	 * The CPU time label is a PREFERENCE_ entry, unlike the PROP_ labels of the other execution
	 * fields.
	 */
	public static final String NODE_DETAIL_EXEC_CPU_TIME_LABEL      = Messages.PREFERENCE_CPU_TIME_XFLD;

	/***************** Plan-Trace *****************/
	// default refreshing mode
	public static final String PLAN_TRACE_AUTO_REFRESH = "plan_trace_mode_auto_refresh"; //$NON-NLS-1$

	// default auto-refresh interval
	public static final String PLAN_TRACE_AUTO_REFRESH_GAP = "plan_trace_mode_auto_refresh_gap"; //$NON-NLS-1$

	/***************** Usage *****************/
	public static final String USAGE_ALLOW_COLLECTION         = "usage_allow_collection"; //$NON-NLS-1$
	/**
	 * Key and label for allowing usage collection.
	 */
	public static final String USAGE_ALLOW_COLLECTION_LABEL   = Messages.PREFERENCE_USAGE_ALLOW_COLLECTION_XFLD;

	public static final String USAGE_SHOW_PROMPT         = "usage_show_prompt"; //$NON-NLS-1$
	/**
	 * Key and label for showing the usage prompt.
	 */
	public static final String USAGE_SHOW_PROMPT_LABEL   = Messages.PREFERENCE_USAGE_SHOW_PROMPT_XFLD;
	
	public static final String USAGE_USER_NUMBER         = "usage_user_number"; //$NON-NLS-1$
	/**
	 * Key and label for the usage user number.
	 */
	public static final String USAGE_USER_NUMBER_LABEL   = Messages.PREFERENCE_USAGE_USER_NUMBER_XFLD;	
	
	/***************** KPI Query Statistics *****************/
	// enable or not for viewing KPI information on operator level
	public static final String KPI_VIEW_ENABLE = "kpi_enable"; //$NON-NLS-1$
	
	/**
	 * The key "KPI_view_mode" is mixed case, so it must be spelled exactly so wherever it is
	 * looked up.
	 */
	public static final String KPI_VIEW_MODE = "KPI_view_mode"; //$NON-NLS-1$
	public static final String KPI_VIEW_MODE_LABEL = Messages.PREFERENCE_KPI_VIEW_MODE_XFLD;
	/**
	 * These two mode values come from `Messages`, not from literals. A stored value compared
	 * against them matches only while the `Messages` text is the same as when it was saved.
	 */
	public static final String KPI_VIEW_MODE_PLANVIZ_DATA = Messages.PREFERENCE_KPI_VIEW_MODE_PLANVIZ_DATA_NOTR;
	public static final String KPI_VIEW_MODE_MONITORING_VIEW = Messages.PREFERENCE_KPI_VIEW_MODE_MONITORING_VIEW_NOTR;

	/***************** Stepwise Plans *****************/
	// stepwise plan: left and right weight for the sash of the graph view 
	public static final String STEPWISE_PLAN_LEFT_GRAPH_WEIGHT = "stepwise_plan_left_graph_weight";
	/**
	 * The left and right sash weights use separate keys, so each side is stored on its own.
	 */
	public static final String STEPWISE_PLAN_RIGHT_GRAPH_WEIGHT = "stepwise_plan_right_graph_weight";
	/**
	 * Key for hiding trivial changes in stepwise plans. It has no `_LABEL` partner in this class.
	 */
	public static final String STEPWISE_PLAN_HIDE_TRIVIAL_CHANGES = "stepwise_plan_hide_trivial_changes";
	
	/***************** Plans with ColumnEngines *****************/
	// Plans with ColumnEngines: use node placement
	public static final String USE_NODE_PLACEMENT_OPTION = "use_node_placement_option";
	
	/**
	 * The key under which the calc graph page tab index is stored. It has no `_LABEL` partner
	 * here.
	 */
	public static final String CALC_GRAPH_PAGE_TAB_INDEX = "calc_graph_page_tab_index";
	
	/***************** general SQL statistics *****************/
	
	public static final String STATEMENT_STATISTICS_ADD_COMMENT_IN_SQL = "stmt_stat_add_comment"; //$NON-NLS-1$
	/**
	 * The two statement-statistics keys have no labels in this class.
	 */
	public static final String STATEMENT_STATISTICS_VISIBLE_COLUMN_ORDER = "stmt_stat_visible_column"; //$NON-NLS-1$
}
