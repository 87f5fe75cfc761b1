/*
 * Holds the localized UI strings as public static fields, filled from a resource bundle through
 * the Eclipse NLS mechanism. The static initializer runs on first access to the class and hands
 * the class to NLS.initializeMessages, which assigns each field from the properties entry with the
 * same key under the bundle base name. Callers read the fields directly, so no lookup method
 * exists and the class is never instantiated.
 */
package com.sap.ndb.studio.dataexplorer.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
    /**
     * Each field is matched to a bundle key by its exact name, so renaming a field without
     * renaming the key in the properties file breaks that string's lookup. The fields stay
     * non-final because NLS assigns them reflectively after class loading.
     */
    public static String CONFIGURE_VIEWER_xtol;
    public static String DATA_EXPLORER_RESULTS_TAB_ERR_EXPORT_notr;
    public static String PROPERTIES_COMPOSITE_COL_NAME_XCOL;
    public static String PROPERTIES_COMPOSITE_COL_VALUE_XCOL;
    public static String PROPERTIES_DIALOG_TITLE_XTIT;
    public static String PROPERTIES_DIALOG_BTN_CLOSE_XBUT;
    
	/**
	 * Base name of the properties bundle, resolved by NLS against this class's class loader. It is
	 * a compile-time constant, so it is already set when the static block below runs.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.dataexplorer.i18n.messages"; //$NON-NLS-1$

	/**
	 * These fields follow the same name-to-key rule as those above. Their position relative to
	 * BUNDLE_NAME does not affect loading, because NLS fills every public static String field of
	 * the class.
	 */
	public static String DATA_EXPLORER_COMPOSITE_ERR_ERROR_DURING_REFRESH_XMSG;
	public static String DATA_EXPLORER_COMPOSITE_MSG_ELAPSED_TIME_XMSG;
	public static String DATA_EXPLORER_COMPOSITE_MSG_DATAPROVIDER_NEEDS_REFRESH_XMSG;
	public static String DATA_EXPLORER_COMPOSITE_MSG_REFRESH_IN_PROGRESS_XMSG;
    public static String DATA_EXPLORER_COMPOSITE_MSG_UNKNOWN_ERROR_XMSG;
	public static String DATA_EXPLORER_DISTINCT_VALUES_JOB_XTIT;

	public static String DATA_EXPLORER_ANALYSIS_TAB_MSG_DROP_FILTERS_XMSG;
	public static String DATA_EXPLORER_RESULTS_TAB_ERR_WRITING_FILE_XMSG;
	public static String DATA_EXPLORER_RESULTS_TAB_ITEM_ADD_FILTER_XBUT;
	public static String DATA_EXPLORER_RESULTS_TAB_ITEM_SAVE_AS_FILE_XBUT;
	public static String DATA_EXPLORER_RESULTS_TAB_LBL_VISIBLE_ROWS_COUNT_XMSG;
	public static String DATA_EXPLORER_RESULTS_TAB_LBL_VISIBLE2_ROWS_COUNT_XMSG;
	public static String DATA_EXPLORER_RESULTS_TAB_MNU_COPY_ROW_XMIT;
	public static String DATA_EXPLORER_RESULTS_TAB_MNU_COPY_ROWS_XMIT;
	public static String DATA_EXPLORER_RESULTS_TAB_MNU_DISTINCT_VALUES_XMIT;
	public static String DATA_EXPLORER_RESULTS_TAB_MNU_HTML_XML_FILE_XMIT;
	public static String DATA_EXPLORER_RESULTS_TAB_MNU_QUICK_FILTER_XMIT;
	public static String DATA_EXPLORER_RESULTS_TAB_MNU_TEXT_DELIMITED_FILE_XMIT;
	public static String DATA_EXPLORER_RESULTS_TAB_PANEL_FILTERS_XTIT;
	public static String DISTINCT_VALUE_DIALOG_BTN_CLOSE_XBUT;
	public static String DISTINCT_VALUE_DIALOG_COL_COUNT_XCOL;
	public static String DISTINCT_VALUE_DIALOG_COL_REPARTITION_XCOL;
	public static String DISTINCT_VALUE_DIALOG_COL_VALUE_XCOL;
	public static String DISTINCT_VALUE_DIALOG_LBL_VALUES_FOUND_XMSG;
	public static String DISTINCT_VALUE_DIALOG_TITLE_XTIT;
    public static String DISTINCT_VALUE_DIALOG_TITLE2_XTIT;
    public static String EXPORT_DATATABLE_PROGRESS_SAVE_INTO_FILE_XMSG;
    public static String EXPORT_DATATABLE_PROGRESS_SAVING_ROW_XMSG;

	public static String FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_BETWEEN_XLST;
	public static String FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_EQUAL_QUICK_XLST;
	public static String FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_EQUAL_XLST;
	public static String FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_GREATER_EQUAL_XLST;
	public static String FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_IN_LIST_XLST;
	public static String FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_LIKE_XLST;
	public static String FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_LOWER_EQUAL_XLST;
	public static String FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_NOT_BETWEEN_XLST;
	public static String FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_NOT_EQUAL_XLST;
	public static String FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_NOT_IN_LIST_XLST;
	public static String FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_NOT_LIKE_XLST;
	public static String FILTER_RESULT_OBJECT_LBL_SELECT_VALUES_XBUT;
	public static String FILTER_RESULT_OBJECT_MSG_ENTER_FILTER_XTOL;
	public static String FILTER_RESULT_OBJECT_TIP_CHOOSE_MAX_VALUE_XTOL;
	public static String FILTER_RESULT_OBJECT_TIP_CHOOSE_MIN_VALUE_XTOL;

	public static String SAVE_CSV_WIZ_CHK_ENABLE_QUALIFIER_XCKL;
	public static String SAVE_CSV_WIZ_CHK_GENERATE_HEADER_XCKL;
	public static String SAVE_CSV_WIZ_GRP_DELIMITER_OPTIONS_XTIT;
	public static String SAVE_CSV_WIZ_GRP_OPTIONS_XTIT;
	public static String SAVE_CSV_WIZ_LBL_CUSTOM_DELIMITER_XFLD;
	public static String SAVE_CSV_WIZ_LBL_FILENAME_XFLD;
	public static String SAVE_CSV_WIZ_LBL_NULL_STRING_XFLD;
	public static String SAVE_CSV_WIZ_LBL_QUALIFIER_TEXT_XFLD;
	public static String SAVE_CSV_WIZ_MESSAGE_YINS;
	public static String SAVE_CSV_WIZ_RADIO_COMMA_DELIMITER_XRBL;
	public static String SAVE_CSV_WIZ_RADIO_CUSTOM_DELIMITER_XRBL;
	public static String SAVE_CSV_WIZ_RADIO_SEMICOL_DELIMITER_XRBL;
	public static String SAVE_CSV_WIZ_RADIO_TAB_DELIMITER_XRBL;
	public static String SAVE_CSV_WIZ_TITLE_XTIT;

	public static String SAVE_DELIMITED_FILE_DLG_ERR_CREATE_FILE_XMSG;
	public static String SAVE_DELIMITED_FILE_DLG_TITLE_XTIT;

	/**
	 * Runs once, when the class is first used, so any read of a field triggers loading of the
	 * whole bundle. After this block the fields hold the bundle's values.
	 */
	static
	{
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private constructor: the class only carries static fields, so no instances are created.
	 */
	private Messages()
	{
	}
}
