/*
 * Holds the localized message strings used in this plugin's log output. Eclipse NLS fills each
 * public static String field when the class loads, taking the value from the properties bundle
 * named by BUNDLE_NAME whose key matches the field name.
 */
package com.sap.ndb.studio.afl.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.afl.i18n.messages"; //$NON-NLS-YMSE$
	public static String SQLConnector_ERROR_CLOSE_RESULT_YMSE;
	public static String SQLConnector_ERROR_CLOSE_SQL_STAT_YMSE;
	public static String SQLConnector_JDBC_CONNECTION_FAILED_YMSE;
	public static String AFLMetaData_WARNING_ROW_DUPLICATE_YMSE;
	public static String AFLMetaData_ERROR_ROW_DUPLICATE_YMSE;
	public static String AFLMetaData_NO_CONNECTION_YMSE;
	public static String AFLMetaData_EXCEPTION_MISSING_AFL_AREA_YMSE;
	public static String AFLMetaData_EXCEPTION_MISSING_AFL_PACKAGE_YMSE;
	public static String AFLMetaData_EXCEPTION_MISSING_AFL_FUNCTION_YMSE;
	public static String AFLMetaData_EXCEPTION_ROW_ERROR_YMSE;
	public static String AFLMetaData_FAILED_CLOSE_CONN_YMSE;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is used only through its static fields.
	 */
	private Messages() {
	}
}
