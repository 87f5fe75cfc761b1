/*
 * Holds groups of int constants that their names mark as table column positions. The groups are
 * split by suffix: none, _LOCAL, _SHARED and HIERARCHY_. Values repeat across groups, for example
 * 7 is both SEMANTICS_TYPE_LOCAL and CONVERSION_FUNCTION_COLUMN, so a constant is only meaningful
 * within its own group.
 */
package com.sap.ndb.studio.view.ui.panes;

public class SemanticNodeConstants {
	
	public static final int COLUMN_TYPE = 0;
	public static final int COLUMN_KEY = 1;
	public static final int COLUMN_NAME = 2;
	public static final int COLUMN_LABLE = 3;
	
	/**
	 * The eight _LOCAL values together cover 4 through 11, each used once.
	 */
	public static final int VALUE_HELP_LOCAL= 10;
	public static final int SEMANTICS_TYPE_LOCAL= 7;
	public static final int CONVERSION_FUNCTIONS_LOCAL= 11;
	
	
	public static final int LABLE_COLUMN= 5;
	public static final int HIDDEN_COLUMN= 6;
	public static final int SEMANTICS_TYPE_COLUMN= 4;
	public static final int CONVERSION_FUNCTION_COLUMN = 7;
	
	public static final int AGGREGATION_LOCAL = 5;
	public static final int VARIABLE_LOCAL = 6;
	public static final int LABLE_COLUMN_LOCAL= 8;
	public static final int HIDDEN_LOCAL = 9;
	public static final int ENGINE_AGGREGATION_LOCAL = 4;
	
	
	public static final int ALIAS_NAME_SHARED = 4;
	public static final int ALIAS_LABLE_SHARED = 5;
	public static final int VARIABLE_SHARED = 8;
	public static final int LABLE_COLUMN_SHARED= 9;
	public static final int HIDDEN_SHARED = 10;
	public static final int SOURCE_SHARED = 11;

	public static final int HIERARCHY_COLUMN_TYPE= 0;
	public static final int HIERARCHY_COLUMN_NAME = 1;
	public static final int HIERARCHY_SHARED_COLUMN = 2;
}
