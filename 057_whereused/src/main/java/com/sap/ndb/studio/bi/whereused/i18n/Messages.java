/*
 * Holds localised UI strings. The static initializer has NLS fill each public static String field
 * from the messages bundle entry whose key matches the field name, so adding a string needs both a
 * field and a bundle key.
 */
package com.sap.ndb.studio.bi.whereused.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle that NLS.initializeMessages reads; renaming it breaks
	 * every field lookup.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.whereused.i18n.messages"; //$NON-NLS-1$

	public static String BW_COMPOSITE_PROVIDER_XSEL;
	public static String BW_OPEN_ODS_VIEW_XSEL;
	public static String BW_SYSTEM;	
	public static String NAVIGATE_XCOL;
	public static String NUMBER_OF_USAGES_SPACES_XFLD;
	public static String PACKAGE_XCOL;
	public static String SELECTED_SPACES_XFLD;
	public static String TYPE_XCOL;
	public static String USED_IN_XCOL;
	public static String REFRESH__XTXT;
	public static String OPEN__XTXT;
	public static String OPEN_BRACE_XMSG;
	public static String OPEN_XBUT;
	public static String CLOSED_BRACE_XMSG;
	public static String SYSTEM_NOT_AVALIABLE_YMSG;
	public static String SYSTEM_NOT_AVAILABLE_XMSG;
	public static String CHANGE_SYSTEM_XMSG;
	public static String HANA_ANALYSIS_PROCESS_XSEL;
	public static String BW_QUERY_XSEL;
	public static String BW_DATA_SOURCE_XSEL;
	public static String WHERE_USED_VIEW_NAVIGATE_XHED;
	public static String WHERE_USED_VIEW_OK_XBUT;
	public static String WHERE_USED_VIEW_OPEN_XMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class serves only as a holder of static strings.
	 */
	private Messages() {
	}

	
}
