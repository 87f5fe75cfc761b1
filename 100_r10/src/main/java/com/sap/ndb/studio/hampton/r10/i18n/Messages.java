/*
 * Holds the localized texts used by the R10 settings dialog, the table statistics labels, the
 * table view captions and tooltips, and the filter column captions with their mouse-over texts.
 * The static initializer calls NLS.initializeMessages, which fills each public static String field
 * from the bundle named below, using the field name as the key. Loading happens when the class is
 * first initialized, so any first read of a field already sees the bundle text.
 */
package com.sap.ndb.studio.hampton.r10.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. Locale-specific variants are resolved from this name by
	 * NLS.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.hampton.r10.i18n.messages"; //$NON-NLS-1$
	/**
	 * Each field's name is its lookup key, so renaming a field also means renaming its key in
	 * every properties file of the bundle.
	 */
	public static String R10SettingsDialog_TITLE;
	public static String R10SettingsDialog_HEAD;
	public static String R10SettingsDialog_VISILBLE_COLUMNS_TXT;
	public static String R10TableStatistics_TYPE_AVG;
	public static String R10TableStatistics_TYPE_AVG_REST;
	public static String R10TableStatistics_TYPE_DISTINCT;
	public static String R10TableStatistics_TYPE_DISTINCT_REST;
	public static String R10TableStatistics_TYPE_MAX;
	public static String R10TableStatistics_TYPE_MAX_REST;
	public static String R10TableStatistics_TYPE_MIN;
	public static String R10TableStatistics_TYPE_MIN_REST;
	public static String R10TableStatistics_TYPE_RANGE;
	public static String R10TableStatistics_TYPE_RANGE_REST;
	public static String R10TableStatistics_TYPE_SUM;
	public static String R10TableStatistics_TYPE_SUM_REST;
	public static String R10TableView_CAPTION_APPLY_FILTER;
	public static String R10TableView_CAPTION_AGGREGATION;
	public static String R10TableView_CAPTION_CLEAR_FILTER;
	public static String R10TableView_CAPTION_FILTER;
	public static String R10TableView_CAPTION_IN_FILTER;
	public static String R10TableView_CAPTION_OPERATOR_LIST;
	public static String R10TableView_CAPTION_REST;
	public static String R10TableView_CAPTION_SAVE;
	public static String R10TableView_CAPTION_SHOWING_X_FROM_Y;
	public static String R10TableView_ERROR_ACTIVE_PLAN_NULL;
	public static String R10TableView_ERROR_PLAN_CLOSED;
	public static String R10TableView_ESTIMATED_PLAN_WARNING;
	public static String R10TableView_TOOLTIP_BACK;
	public static String R10TableView_TOOLTIP_FORWARD;
	public static String R10TableView_TOOLTIP_SEARCH;
	public static String R10TableView_TOOLTIP_CLEAR;
	public static String R10TableView_TOOLTIP_SAVE;
	public static String R10TableView_TOOLTIP_FILTER_NUMERIC;
	public static String R10TableView_TOOLTIP_FILTER_TEXT;
	public static String R10TableView_TOOLTIP_SETTINGS;
	/**
	 * These keys follow the same field-name rule as the prefixed ones above. They are simply
	 * grouped without a class prefix.
	 */
	public static String HIDE_AGGREGATION;
	public static String DISPLAY_AGGREGATION;
	public static String CSV_SEPERATOR;
	/**
	 * Filter Column Captions and Mouse-Over Texts
	 */
	public static String IS_PHYSICAL;
	/**
	 * These sixteen caption names match the SearchParameter constant names in SearchHandler one
	 * for one.
	 */
	public static String OFFSET_MS;
	public static String OPERATOR_NAME;
	public static String NODE_ID;
	public static String TABLE_NAME;
	public static String INPUT_ROWS;
	public static String OUTPUT_ROWS;
	public static String OI_RATIO_ROWS;
	public static String APF;
	public static String CP;
	public static String EXEC_TIME;
	public static String CPU_TIME;
	public static String INPUT_BYTES;
	public static String OUTPUT_BYTES;
	public static String LOCATION;
	public static String DETAILS;

	/**
	 * Each mouse-over field pairs with the caption field of the same name minus the _MOUSEOVER
	 * suffix.
	 */
	public static String IS_PHYSICAL_MOUSEOVER;
	public static String OFFSET_MS_MOUSEOVER;
	public static String OPERATOR_NAME_MOUSEOVER;
	public static String NODE_ID_MOUSEOVER;
	public static String TABLE_NAME_MOUSEOVER;
	public static String INPUT_ROWS_MOUSEOVER;
	public static String OUTPUT_ROWS_MOUSEOVER;
	public static String OI_RATIO_ROWS_MOUSEOVER;
	public static String APF_MOUSEOVER;
	public static String CP_MOUSEOVER;
	public static String EXEC_TIME_MOUSEOVER;
	public static String CPU_TIME_MOUSEOVER;
	public static String INPUT_BYTES_MOUSEOVER;
	public static String OUTPUT_BYTES_MOUSEOVER;
	public static String LOCATION_MOUSEOVER;
	public static String DETAILS_MOUSEOVER;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor blocks instantiation, since the class only carries static fields.
	 */
	private Messages() {
	}
}
