/*
 * Holds localized UI strings for the SQL editor. Eclipse NLS fills each public static String field
 * from the properties bundle named by BUNDLE_NAME when the class loads, matching bundle keys to
 * field names. Callers read the fields directly as labels, tooltips and messages.
 */
package com.sap.ndb.studio.sql.editor.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS 
{
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sql.editor.i18n.messages"; //$NON-NLS-1$

	public static String PropertySource_Name_XFLD;
	public static String PropertySource_Package_LBL_XFLD;
	public static String PropertySource_Schema_XFLD;
	public static String PropertySource_Default_Schema_XFLD;
	public static String PropertySource_Run_With_XFLD;
	public static String PropertySource_Access_Mode_XFLD;
	public static String PropertySource_Language_XFLD;
	public static String PropertySource_Definers_Rights_XMSG;
	public static String PropertySource_Invokers_Rights_XMSG;
	
	public static String PropertySource_ACCESS_MODE_READ_ONLY_XFLD;
	public static String PropertySource_ACCESS_MODE_READ_WRITE_XFLD;
	
	public static String SET_BREAKPOINT_FOR_LLANG_IS_NOT_ALLOWED_XTOL;
	
	public static String SET_BREAKPOINT_FOR_LLANG_IS_NOT_SUPPORTED_BY_SERVER_XTOL;

	/**
	 * Runs once, when the class is initialized, so the fields are filled before any code can read
	 * them. Renaming a field means renaming its key in the bundle, or the field no longer gets
	 * that text.
	 */
	static 
	{
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
