/*
 * Shared constants: delimiters, user-facing option labels, workbench view, editor and perspective
 * ids, formatter names, true/false text, a file extension and one SWT colour for highlighting.
 */
package com.sap.ndb.studio.modeler.base.util;

import org.eclipse.swt.graphics.Color;

public interface Constants {

	public static final String SCHEMA_DELIMITER = ".";
    public static final String URI_DELIMITER = "/";
    /**
     * RGB 255,255,200 is a pale yellow. A null device makes SWT fall back to the default display,
     * so a Display must exist before this interface is first initialized. The colour is created
     * once and is not disposed here.
     */
    public static final Color YELLOW = new Color(null, 255, 255 , 200);
	
    /**
     * Equals COLON_SEP followed by an asterisk.
     */
    public static final String MAND_FIELD_IDENTIFER = ":*";
    public static final String COLON_SEP =":";
    public static final String UNDER_SCORE ="_";
    public static final String DOUBLE_QUOTE ="\"";
    
    /**
     * These option labels are literal English strings, unlike the Messages keys used for other
     * text.
     */
    public static final String SHOW_CALC_ATTRS = "Show Calculated Columns (Warning: Might show incorrect calculations)";
    public static final String HIDE_CALC_ATTRS = "Hide Calculated Columns (Recommended)";
    public static final String DATA_PREVIEW_RECOMMENDED_LIMIT = "5000 (Recommended)";
    public static final String DATA_PREVIEW_NO_LIMIT = "No Limit (Warning: Might lead to memory issues)";

    public static final String SHOW_SEARCH_PROPERTIES = "Enable Search Attributes";
    public static final String HIDE_SEARCH_PROPERTIES = "Disable Search Attributes";
    /**
     * Same text as TRUE and FALSE below, so either pair compares equal under String.equals.
     */
    public static final String REPOSITORY_TRUE = "True";
    public static final String REPOSITORY_FALSE = "False";
    
    
    /**
     * Ids are matched literally against the ids registered in the workbench, so a typo makes the
     * lookup find nothing.
     */
    public static final String WELCOME_EDITOR_ID       = "com.sap.ndb.studio.bi.welcomeEditor";
	public static final String MODELING_PERSPECTIVE_ID = "com.sap.ndb.studio.modeling.perspective";
	public static final String ECLIPSE_PROGRESS_VIEW_ID= "org.eclipse.ui.views.ProgressView";
	public static final String NDB_STUDIO_BI_WHEREUSED_ACTIONS_WHEREUSE_ID= "com.sap.ndb.studio.modeler.editor.view.Whereuse";
	public static final String NDB_STUDIO_NAVIGATOR_VIEW_ID = "com.sap.ndb.studio.navigator.view";
	public static final String ECLIPSE_CONSOLE_VIEW_ID = "org.eclipse.ui.console.ConsoleView";
	public static final String MODELER_HISTORY_VIEW_ID = "com.sap.ndb.studiomodeler.history.view";
	public static final String ORG_ECLIPSE_UI_VIEWS_PROPERTY_SHEET= "org.eclipse.ui.views.PropertySheet";
	public static final String JOB_LOG_VIEW_ID = "com.sap.ndb.studio.modeler.editor.view.jobLog";
	public static final String QUICK_VIEW_ID= "com.sap.ndb.studio.bi.quickview";

    
    public static final String TRUE        ="True";
	public static final String FALSE       ="False";
	public static final String SIMPLE_FORMATTER = "Simple";
	public static final String CSV_FORMATTER = "CSV";
	/**
	 * The extension has no leading dot.
	 */
	public static final String TABLE_FUNCTION_EXT = "hdbtablefunction";
	
}
