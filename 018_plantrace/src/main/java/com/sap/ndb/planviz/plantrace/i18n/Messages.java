/*
 * Holds the plan trace UI's localized strings as public static fields, which Eclipse NLS fills
 * from the message bundle when the class is first loaded. Each field's name doubles as its lookup
 * key in the bundle.
 */
package com.sap.ndb.planviz.plantrace.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the properties bundle, resolved on the classpath, so it has to follow the
	 * bundle's package and file name.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.planviz.plantrace.i18n.messages"; //$NON-NLS-1$
	public static String ABAP_VARCHAR_MODE_XCOL;
	public static String CLEAR_PLAN_TRACE_XTOL;
	public static String END_TIME_XCOL;
	public static String ERROR_XTIT;
	public static String EXECUTION_TIME_XCOL;
	public static String FILTER_XFLD;
	public static String LOWER_BOUND_XFLD;
	public static String NO_CONNECTION_XTIT;
	public static String NO_FILTER_XLST;
	public static String PLAN_TRACE_XTIT;
	public static String REFRESH_XTOL;
	public static String SAVE_PLAN_TRACE_XTOL;
	public static String SAVE_QUERY_PLAN_XMIT;
	public static String SCHEMA_XCOL;
	public static String SHOW_SQL_STATEMENT_XMIT;
	public static String SQL_STATEMENT_XTIT;
	public static String START_PLAN_TRACE_XTOL;
	public static String START_TIME_XCOL;
	public static String STOP_PLAN_TRACE_XTOL;
	public static String TOTAL_ROW_COUNT_XCOL;
	public static String TRACE_LIST_XTIT;
	public static String SESSION_LIST_XTIT;
	/**
	 * Template with one placeholder, filled through NLS.bind with the instance, host and port text
	 * when a server lacks plan trace support.
	 */
	public static String UNSUPPORTED_SERVER_VERSION_YMSG;
	public static String UPPER_BOUND_XFLD;
	public static String USER_XCOL;
	public static String VISUALIZE_QUERY_PLAN_XMIT;
	public static String COPY_CELL_XMIT;
	public static String STMT_HASH_XCOL;
	public static String VISUALIZATION_ERROR_YMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is never instantiated; every string is read through the static fields.
	 */
	private Messages() {
	}

}
