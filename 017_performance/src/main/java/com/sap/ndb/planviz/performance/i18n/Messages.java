/*
 * Holds the localized UI texts of the performance plugin as public static fields. Eclipse NLS
 * fills them once, when the class is loaded, from the messages properties bundle named below. Each
 * field's name is the key looked up in the bundle, so renaming a field means renaming its key as
 * well. Other classes read the fields directly; for example, LogFileDownloadHandler uses
 * SAVE_PLAN_TRACE_XTOL as the title of its save dialog.
 */
package com.sap.ndb.planviz.performance.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, in dot notation. NLS looks up locale-specific variants
	 * of this base file first and falls back to the base file.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.planviz.performance.i18n.messages"; //$NON-NLS-1$

	/**
	 * The fields are neither final nor initialized, because NLS assigns them by reflection. A
	 * field with no matching key gets a placeholder text from NLS instead of the real message.
	 * This first group holds the keys that have no prefix; the order of the fields does not
	 * matter, because matching is by name.
	 */
	public static String COLLAPSE_ALL_XMIT;
	public static String DELETE_TRACE_YMSG;
	public static String DUPLICATE_TRACE_YMSG;
	public static String END_TIME_XCOL;
	public static String ERROR_XTIT;
	public static String EXECUTION_TIME_XCOL;
	public static String EXPAND_ALL_XMIT;
	public static String GROUPING_CHANGE_ERROR_YMSG;
	public static String GROUPING_REMOVAL_ERROR_YMSG;
	public static String INFO_XTIT;
	public static String MEASUREMENT_LIST_DLG_XTIT;
	public static String MEASUREMENT_LIST_DLG_YMSG;
	public static String NEW_TRACE_INFO_XMSG;
	public static String NO_CONNECTION_YMSG;
	public static String NO_SCHEMA_ERROR_YMSG;
	public static String NO_TRACE_FILE_ERROR_YMSG;
	public static String NO_TRACE_NAME_ERROR_YMSG;
	public static String PERF_ANALYSIS_WIZARD_XTIT;
	public static String REMOVE_XMIT;
	public static String RESULT_COUNT_XTIT;
	public static String RESULT_COUNT_INPUT_YMSG;
	public static String RESULT_COUNT_INPUT_ERR_YMSG;
	public static String RESULT_COUNT_INPUT_WARN_YMSG;
	public static String SAVE_PLAN_TRACE_XTOL;
	public static String SERVER_ERROR_YMSG;
	public static String SERVER_EXPORT_ERROR_YMSG;
	public static String SERVER_EXPORT_SUCCESSFUL_YMSG;
	public static String SERVER_LOAD_ERROR_YMSG;
	public static String SORTING_CRITERIA_DLG_XTIT;
	public static String SORTING_CRITERIA_DLG_YMSG;
	public static String START_TIME_XCOL;
	public static String TRACE_FILE_SELECT_YMSG;
	public static String TRACE_FILE_TOO_LARGE_YMSG;
	public static String TRACE_LIST_XTIT;
	public static String TRACE_WIZARD_YINS;
	public static String VISUALIZE_PLAN_ERROR_YMSG;
	public static String WARN_XTIT;

	/**
	 * Keys prefixed with PerfAnalysis_. The prefix is part of the key, so the bundle must use the
	 * same full name.
	 */
	public static String PerfAnalysis_ADV_MEASURES_XFLD;
	public static String PerfAnalysis_CHECKING_TRACE_ARCHIVE_XMSG;
	public static String PerfAnalysis_WAITING_TRACE_ARCHIVE_JOB_XMSG;
	public static String PerfAnalysis_CHECKING_TRACE_ARCHIVE_JOB_XMSG;
	public static String PerfAnalysis_CHECK_FILE_ARCHIVE_JOB_XTIT;
	public static String PerfAnalysis_CLIENT_XFLD;
	public static String PerfAnalysis_GENERAL_DESCR_YDES;
	public static String PerfAnalysis_GRAPHICAL_EXEC_PLAN_XLST;
	public static String PerfAnalysis_ENHANCED_TRACING_XFLD;
	public static String PerfAnalysis_ERROR_MESSAGE_YDES;
	public static String PerfAnalysis_ENTER_VALUES_XTOL;
	public static String PerfAnalysis_FILE_NAME_XTOL;
	public static String PerfAnalysis_FILTERS_XFLD;
	public static String PerfAnalysis_FLUSH_LIMIT_XTOL;
	public static String PerfAnalysis_JOB_XLST;
	public static String PerfAnalysis_NOT_APPLICABLE_XSEL;
	public static String PerfAnalysis_PLAN_OPERATOR_XLST;
	public static String PerfAnalysis_SCHEMA_XFLD;
	public static String PerfAnalysis_SERVICE_XFLD;
	public static String PerfAnalysis_STMT_CPU_TIME_XCKL;
	public static String PerfAnalysis_STARTED_YTXT;
	public static String PerfAnalysis_STMT_HASH_XFLD;
	public static String PerfAnalysis_STMT_LEVEL_XLST;
	public static String PerfAnalysis_STMT_MEMORY_XCKL;
	public static String PerfAnalysis_STILL_STARTED_YTXT;
	public static String PerfAnalysis_STILL_STOPPED_YTXT;
	public static String PerfAnalysis_STOPPED_DESCR_YDES;
	public static String PerfAnalysis_STOPPED_YTXT;
	public static String PerfAnalysis_TRACE_FILE_XFLD;
	public static String PerfAnalysis_TRACE_FILE_NOT_SAVED_XMSG;
	public static String PerfAnalysis_TRACE_FILE_SAVED_AS_XMSG;
	public static String PerfAnalysis_TRACE_LEVEL_XFLD;
	public static String PerfAnalysis_TRACE_PARAMETER_XCKL;
	public static String PerfAnalysis_TRACE_PLAN_XCKL;
	public static String PerfAnalysis_TRACE_SYS_OP_XCKL;
	public static String PerfAnalysis_TURN_OFF_PLAN_TRACE_XMSG;

	/**
	 * Keys prefixed with PerfTrace_. Each is matched against its full field name, including
	 * spelling, exactly as written here.
	 */
	public static String PerfTrace_APPLICATION_NAME_XFLD;
	public static String PerfTrace_APPLICATION_USER_XFLD;
	public static String PerfTrace_DBUSER_XFLD;
	public static String PerfTrace_GENERAL_DESCR_YDES;
	public static String PerfTrace_PASSPORT_TRACELEVEL_XFLD;
	public static String PerfTrace_TRACE_FILENAME_XFLD;
	public static String PerfTrace_UPDATE_SETTINGS_XMSG;
	public static String PerfTrace_WIZRAD_ONE_SERVICE_XTXT;

	/**
	 * Keys prefixed with PlanTrace_, which follow the same rule of matching by full name.
	 */
	public static String PlanTrace_ENTER_STMT_HASH_YDES;
	public static String PlanTrace_STMT_HASH_XFLD;

	/**
	 * These keys use mixed case. Bundle keys are case-sensitive, so the properties file must use
	 * the same case.
	 */
	public static String SQLTrace_Find_User_xtit;
	public static String SQLTrace_Flush_Limit_xfld;
	public static String SQLTrace_Statement_types_xfld;

	/**
	 * Keys prefixed with TraceExpensiveStatementPage_. They mix upper-case and mixed-case parts,
	 * and both must match the bundle exactly.
	 */
	public static String TraceExpensiveStatementPage_GREATER_EQUAL_ZERO_XMSG;
	public static String TraceExpensiveStatementPage_Threshold_Duration_XFLD;

	/**
	 * A single key under the TracePage_ prefix.
	 */
	public static String TracePage_RESTORE_DEFAULTS_XBUT;

	/**
	 * Keys prefixed with TracePlanPage_. Like every field here, each stays null-free only if a key
	 * of the same name exists or NLS supplies its placeholder.
	 */
	public static String TracePlanPage_Status_XFLD;
	public static String TracePlanPage_StatusInactive_XFLD;
	public static String TracePlanPage_StartTracing_XRBL;
	public static String TracePlanPage_StopTracing_XRBL;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * A private constructor, so no instances can be created. All access goes through the static
	 * fields, which the static initializer fills before their first use.
	 */
	private Messages() {
	}
}
