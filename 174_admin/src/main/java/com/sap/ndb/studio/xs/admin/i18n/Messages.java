/*
 * Holds the plug-in's translatable strings as public static fields. The static initializer fills
 * them from the messages bundle, matching each field name to a key.
 */
package com.sap.ndb.studio.xs.admin.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * NLS bundle which contains the messages of the XS Admin plug-in.
 * 
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle; NLS resolves the locale-specific file from it.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.xs.admin.i18n.messages";

	public static String ALLOC_MON_xtit;
	public static String ERR_EXEC_OPEN_SCRIPT_notr;

	public static String MEM_OVERVIEW_xtit;
	public static String INFO_FOR_XS_ADMIN_ROLE_YMSG;
	public static String NO_PRIVILEGE_FOR_XS_ADMIN_SCHEMA_YMSG;

	public static String RES_UTIL_xtit;

	public static String ERR_ACCESS_DATABASE_notr;

	public static String XS_NOT_SUPPORTED_OR_NO_PRIVILEGE_YMSG;
	
	public static String CANNOT_START_EXTERNAL_WEBBROWSER_notr;
	public static String NO_VALID_INPUT_notr;
	public static String NO_VALID_URL_notr;
	public static String ADMIN_COCKPIT_APPLICATION_notr;
	public static String ERROR_OPEN_EXTERNAL_APPLICATION_xmsg;
	public static String EXTERNAL_APPLICATION_xtit;

	static {
		// Runs once when the class loads, so every field is filled before any code reads it.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Not instantiable, because callers use only the static fields.
	 */
	private Messages() {
	}

}
