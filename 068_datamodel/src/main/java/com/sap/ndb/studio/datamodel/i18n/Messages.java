/*
 * Holds the plug-in's translatable strings as public static fields. NLS fills them once, when the
 * class is first loaded, from the messages bundle named below.
 */
package com.sap.ndb.studio.datamodel.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * The Class Messages.
 * 
 * 
 * <br>
 * ---
 * 
 * 
 */
public class Messages extends NLS {
	/**
	 * NLS binds values by field name, so each field below must match a key in this bundle exactly.
	 * Renaming a field means renaming its key as well.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.datamodel.i18n.messages";
	public static String ConnectedUser_XFLD;
	public static String Host_XFLD;
	public static String Instance_XFLD;
	public static String SECURE_STORE_ERR_xmsg;
	public static String System_XFLD;
	public static String System_Usage_XFLD;
	public static String XMLMemento_parserConfigError_notr;
	public static String XMLMemento_ioError_notr;
	public static String XMLMemento_formatError_notr;
	public static String XMLMemento_noElement_notr;

	public static String ERR_WRITING_FILE_notr;
	public static String ERR_FILE_NOT_FOUND_notr;
	public static String ERR_CANNOT_READ_FILE_notr;
	public static String ERR_ILLEGAL_ENTRY_notr;
	public static String ERR_INTERNAL_notr;
	public static String USAGE_TYPE_PRODUCTION_xtxt;
	public static String USAGE_TYPE_TEST_xtxt;
	public static String USAGE_TYPE_CUSTOM_xtxt;
	public static String USAGE_TYPE_DEVELOPMENT_xtxt;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Only the static fields are used, so the class is never instantiated.
	 */
	private Messages() {
	}
}
