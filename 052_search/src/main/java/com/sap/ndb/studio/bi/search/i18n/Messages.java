/*
 * Holds the plugin's translatable UI strings as public static fields that are filled once, when
 * the class first loads. The static block passes the bundle name and this class to Eclipse NLS,
 * which sets each field from the bundle key with the same name.
 */
package com.sap.ndb.studio.bi.search.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, without a locale suffix or file extension.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.search.i18n.messages"; //$NON-NLS-1$
	public static String CATALOG_FUNCTION_YMSG;
	public static String NAME_YMSG;
	public static String NO_PROVIDER_FOR_TYPE_YMSG;
	public static String PACKAGE_YMSG;
	public static String SEARCH_COMPLEATED_WITH_RESULTS_YMSG;
	public static String SEARCH_YMSG;
	public static String DESCRIPTION_YMSG;
	public static String TYPE_YMSG;
	public static String SCHEMA_YMSG;
	public static String TABLES_YMSG;
	public static String PROCEDURES_YMSG;
	public static String VIEWS_YMSG;
	public static String COLUMN_VIEWS_YMSG;
	
	public static String DATA_BASE_TABLE_YMSG;
	public static String DATA_BASE_VIEW_YMSG;
	
	public static String PROCEDURE_TYPE_TEXT_YMSG;
	public static String CDS_ENTITY_TEXT_YMSG;
	
	public static String SHOW_DEFINITION_YMSG;
	public static String SHOW_CONTENT_YMSG;
	public static String PREVIEW_DATA_YMSG;
	
	public static String CONNECTION_MESSAGE_XTIT;
	
	public static String CDS_VIEW_TEXT_YMSG;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}


	/**
	 * Private, so callers use only the static fields.
	 */
	private Messages() {
	}
}
