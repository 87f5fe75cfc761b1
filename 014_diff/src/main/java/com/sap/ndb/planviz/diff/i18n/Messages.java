/*
 * Holds localized strings for the diff UI: when the class is first loaded, NLS fills each public
 * static field from the properties bundle named by BUNDLE_NAME.
 */
package com.sap.ndb.planviz.diff.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. A field is only set when a key in the bundle matches its
	 * name exactly.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.planviz.diff.i18n.messages";
	public static String DIFF_VIEW_CANCEL_XBUT;
	public static String DIFF_VIEW_DIALOG_XTIT;
	public static String DIFF_VIEW_DIFF_XBUT;
	public static String DIFF_VIEW_FILE1_XFLD;
	public static String DIFF_VIEW_FILE2_XFLD;
	public static String DIFF_VIEW_LOCATION_XBUT;
	public static String DIFF_VIEW_NAME_XBUT;
	public static String DIFF_VIEW_NONE_XBUT;
	public static String DIFF_VIEW_OPEN_DIALOG_MSG_XTXT;
	public static String DIFF_VIEW_OPEN_DIALOG_XTXT;
	public static String DIFF_VIEW_OPERATION_XBUT;
	public static String EDGE_XFLD;
	public static String NETWORK_GROUP_XTXT;
	public static String NODE_XFLD;
	public static String OPEN_DIALOG_NODE_GROUPING_XTXT;
	public static String SIMILAR_OR_EQUAL_PROP_XGRP;
	public static String DIFFERENT_EXCLUSIVE_TIME_XGRP;
	public static String DIFFERENT_PROP_OR_STRUCTURE_XGRP;
	public static String TIME_GAP_CONFIG_DLG_XTIT;
	public static String TIME_GAP_INPUT_YINS;
	public static String TIME_GAP_INVALID_YMSG;
	public static String PLAN_FROM_FILE_XRBL;
	public static String OTHER_VISUALIZED_PLAN_XRBL;
	public static String SELECT_TARGET_PLAN_YINS;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class only holds static fields and is never instantiated.
	 */
	private Messages() {
	}

}
