package com.sap.ndb.studio.bi.sdk.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Message Bundle class.
 * 
 */
public class Messages extends NLS {

	/**
	 * Base name of the properties bundle. When the class loads, NLS fills each public static
	 * String below from the key that has the same name as the field. Renaming a field without
	 * renaming its key in the bundle leaves that field without its translated text.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.sdk.i18n.messages"; //$NON-NLS-1$

	/* resource not found (readers) */
	public static String RESOURCE_NOT_FOUND_YMSG;

	/* analytic privilege */
	public static String ANALYTIC_PRIVILEGE_YMSG;

	/* analytic privileges */
	public static String ANALYTIC_PRIVILEGES_YMSG;

	/* analytic view */
	public static String ANALYTIC_VIEW_YMSG;

	/* analytic views */
	public static String ANALYTIC_VIEWS_YMSG;

	/* attribute view */
	public static String ATTRIBUTE_VIEW_YMSG;

	/* attribute views */
	public static String ATTRIBUTE_VIEWS_YMSG;

	/* calculation view */
	public static String CALCULATION_VIEW_YMSG;

	/* calculation view (web) */
	public static String CALCULATION_VIEW_WEB_YMSG;

	/* calculation views */
	public static String CALCULATION_VIEWS_YMSG;

	/* calculation views (web) */
	public static String CALCULATION_VIEW_WEBS_YMSG;

	/* data foundation */
	public static String DATA_FOUNDATION_YMSG;

	/* data foundations */
	public static String DATA_FOUNDATIONS_YMSG;

	/* extended database table */
	public static String EXT_DATABASE_TABLE_YMSG;

	/* external database tables */
	public static String EXT_DATABASE_TABLES_YMSG;

	/* package */
	public static String PACKAGE_YMSG;

	/* packages */
	public static String PACKAGES_YMSG;

	/* procedure */
	public static String PROCEDURE_YMSG;

	/* procedures */
	public static String PROCEDURES_YMSG;

	/* operation succeeded */
	public static String SUCCESS_YMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/** Constructor */
	private Messages() {
		
	}
}
