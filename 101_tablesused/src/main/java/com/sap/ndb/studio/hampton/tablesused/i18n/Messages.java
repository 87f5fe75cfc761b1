/*
 * Loads localized strings for the tables-used plug-in through Eclipse NLS. The static block binds
 * each public static String field to the bundle key with the same name under BUNDLE_NAME. The
 * column labels in TablesUsedEntry, such as TableColumn_LOCATION, use these same names.
 */
package com.sap.ndb.studio.hampton.tablesused.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Renaming a field or this bundle name needs the matching key or properties file changed too,
	 * so the names stay aligned.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.hampton.tablesused.i18n.messages"; //$NON-NLS-1$

	public static String Overview_NO_INFO;
	public static String Overview_TABLE_INFO;

	public static String TablesUsedView_CAPTION_SHOWING_X_FROM_Y;
	
	public static String TableColumn_INDEXED_COLUMNS;	
  public static String TableColumn_MAX_ENTRIES;
  public static String TableColumn_NUMBER_ACCESSES;
  public static String TableColumn_NUMBER_ENTRIES;
  public static String TableColumn_TABLE_NAME;
  public static String TableColumn_LOCATION;
  public static String TableColumn_PARTITION;
  public static String TableColumn_ROW;
  public static String TableColumn_MAX_PROCESSING_TIME;
  
  public static String LOG_UNABLE_TO_OPEN_VIEW;
  public static String TableColumn_TABLE_NAME_MOUSEOVER;
  public static String TableColumn_LOCATION_MOUSEOVER;
  public static String TableColumn_PARTITION_MOUSEOVER;
  public static String TableColumn_MAX_ENTRIES_MOUSEOVER;
  public static String TableColumn_NUMBER_ACCESSES_MOUSEOVER;
  public static String TableColumn_MAX_PROCESSING_TIME_MOUSEOVER;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
