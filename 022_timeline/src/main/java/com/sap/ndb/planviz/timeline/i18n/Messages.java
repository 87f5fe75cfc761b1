/*
 * Exposes the timeline module's translated UI texts as public static String fields. The Eclipse
 * NLS class fills these fields in once, when the class is first loaded, from a properties bundle.
 * Each field receives the bundle entry whose key equals its name, and callers read the fields
 * directly.
 */
package com.sap.ndb.planviz.timeline.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Dotted base name of the properties files; it must stay in step with where those files lie,
	 * or none of the fields below get their texts.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.planviz.timeline.i18n.messages"; //$NON-NLS-1$

	/**
	 * Each field name, including spellings such as AVERGAGE_XCOL, must match its bundle key
	 * exactly, so renaming a field without renaming the key breaks the lookup for that field.
	 */
	public static String ADJUST_TIME_XFLD;

	public static String ADJUST_TIMESTAMP_XTIT;

	public static String CONFIGURATION_DIALOG_XTIT;

	public static String ENTER_AT_LEAST_MORE_THAN_XTOL;

	public static String ENTER_INTEGER_TYPE_XTOL;

	public static String ERROR_XTIT;

	public static String FIT_TO_PAGE_CHECKBOX_XBUT;

	public static String GUIDELINE_TIMELABEL_XFLD;

	public static String INFORMATION_XTXT;

	public static String INVALID_NUMBER_FORMAT_XTIT;

	public static String LABEL_THREAD_COUNT_XTXT;

	public static String LEGEND_ON_OFF_XTOL;

	public static String NO_TIMELINE_FOR_PREPARED_PLAN_YMSG;

	public static String NO_TIMELINE_YMSG;

	public static String ONLY_DOUBLE_ACCEPTED_YMSG;

	public static String ONLY_INTEGER_ACCEPTED_YMSG;

	public static String OPTIONS_XTOL;

	public static String PIN_VIEW_TOOLBAR_XTXT;

	public static String PIXEL_PER_TICK_XFLD;

	public static String PIXEL_PER_TICK_ERROR_YMSG;

	public static String POP_TYPE_XTXT;

	public static String ROW_PLAN_INDENTATION_XTXT;

	public static String ROW_TYPE_CLOSE_XTXT;

	public static String ROW_TYPE_FETCH_XTXT;

	public static String ROW_TYPE_OPEN_XTXT;

	public static String THREAD_ID_XTXT;

	public static String TIME_ADJUST_XBUT;

	public static String TIMELINE_FOR_INNER_OPERATORS_YMSG;

	public static String TIME_NOT_SYNCHRONIZED_YMSG;

	public static String TIME_PER_TICK_XFLD;

	public static String USE_INNER_PLAN_MENU_YINS;

	public static String HIDE_COMPILATION_TIME_XFLD;

	public static String SET_START_TIME_FILTER_XMIT;

	public static String SET_END_TIME_FILTER_XMIT;

	public static String SHOW_CRITICAL_PATH_XFLD;

	public static String SERVICE_RESOURCE_XCOL;

	public static String SCALE_UNIT_XCOL;

	public static String MAXIMUM_XCOL;

	public static String AVERGAGE_XCOL;

	public static String DESCRIPTION_XCOL;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, because the class only holds static texts and is never meant to be instantiated.
	 */
	private Messages() {
	}
}
