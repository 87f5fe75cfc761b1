/*
 * Shared constants for the scenario editors: default canvas positions for the output node and
 * other nodes, the namespace and output node names, the union view pane titles, and the
 * identifiers of the context menus for the union view and variable mapping panes.
 */
package com.sap.ndb.studio.view.ui.legacy;

public interface IScenarioConstants {
    final public static int DEFAULT_OUTPUT_POSITION_X = 70;
    final public static int DEFAULT_OUTPUT_POSITION_Y = 35;
    final public static int DEFAULT_NODE_POSITION_X = 5;
    final public static int DEFAULT_NODE_POSITION_Y = 5;
    /**
     * The measure group namespace and the output node name share the same text, "Semantics".
     */
    final public static String NAMESPACE_MEASUREGROUP = "Semantics";
    final public static String NAMESPACE_CALCULATIONVIEW = "CalculationView";
    final public static String NAMESPACE_DATASOURCE = "DataSource";
    final public static String OUTPUT_NODE_NAME = "Semantics";
    final public static String UNION_VIEW_SOURCE_TITLE = "Source";
    final public static String UNION_VIEW_TARGET_TITLE = "Target";
    /**
     * The "menu:" prefix marks these as Eclipse menu contribution locations; the source pane and
     * the target pane each get their own menu id.
     */
    final public static String UNION_VIEW_SOURCE_CONTEXT_MENU = "menu:com.sap.ndb.studio.bi.scenario.unionview2";
    final public static String UNION_VIEW_TARGET_CONTEXT_MENU = "menu:com.sap.ndb.studio.bi.scenario.unionview";

    final public static String VAR_MAPPING_SOURCE_CONTEXT_MENU = "menu:com.sap.ndb.studio.view.ui.uv.managemapping";
    final public static String VAR_MAPPING_TARGET_CONTEXT_MENU = "menu:com.sap.ndb.studio.view.ui.uv.managemapping2";

}
