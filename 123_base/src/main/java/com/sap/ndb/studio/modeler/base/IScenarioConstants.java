/*
 * Shared constants for the scenario editors: default diagram positions, namespace names, the
 * output node's name, and titles and context-menu ids for the union view and variable mapping
 * panes.
 */
package com.sap.ndb.studio.modeler.base;

/**
 * Constants
 */
public interface IScenarioConstants {

	/**
	 * The output default (70, 35) is offset from the node default (5, 5) by 65 in x and 30 in y.
	 */
	public static final int DEFAULT_OUTPUT_POSITION_X = 70;
	public static final int DEFAULT_OUTPUT_POSITION_Y = 35;
	public static final int DEFAULT_NODE_POSITION_X = 5;
	public static final int DEFAULT_NODE_POSITION_Y = 5;

	public static final String NAMESPACE_MEASUREGROUP = "MeasureGroup";
	public static final String NAMESPACE_CALCULATIONVIEW = "CalculationView";
	public static final String NAMESPACE_DATASOURCE = "DataSource";

	public static final String OUTPUT_NODE_NAME = "Output";

	public static final String UNION_VIEW_SOURCE_TITLE = "Source";
	public static final String UNION_VIEW_TARGET_TITLE = "Target";
	/**
	 * Source and target panes use separate menu ids, so a contribution can target one pane without
	 * the other.
	 */
	public static final String UNION_VIEW_SOURCE_CONTEXT_MENU = "menu:com.sap.ndb.studio.bi.scenario.unionview2";
	public static final String UNION_VIEW_TARGET_CONTEXT_MENU = "menu:com.sap.ndb.studio.bi.scenario.unionview";

	public static final String VARIABLE_MAPPINGS_SOURCE_CONTEXT_MENU = "menu:com.sap.ndb.studio.bi.scenario.varmap1";
	public static final String VARIABLE_MAPPINGS_TARGET_CONTEXT_MENU = "menu:com.sap.ndb.studio.bi.scenario.varmap2";

}
