/*
 * Exposes localized UI strings for the function editors and wizards as static fields, filled once
 * when the class is loaded.
 */
package com.sap.ndb.studio.sqlscript.function.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sqlscript.function.i18n.messages"; //$NON-NLS-1$

	public static String SQLSCRIPT_EDITOR_XTIT;
	public static String ACTIVITION_IS_NOT_POSSIBLE_XMSG;
	public static String ACTIVITION_IS_NOT_POSSIBLE_FULL_MESSAGE_YMSG;
	
	public static String ErrorText_Save_Editor_XMSG;
	
	public static String NEW_SCALAR_FUNCTION_WINDOW_XTIT;
	public static String NEW_SCALAR_FUNCTION_FILE_XTIT;
	public static String NEW_SCALAR_FUNCTION_FILE_DESC_XMSG;
	public static String NEW_TABLE_FUNCTION_WINDOW_XTIT;
	public static String NEW_TABLE_FUNCTION_FILE_XTIT;
	public static String NEW_TABLE_FUNCTION_FILE_DESC_XMSG;
	
	static {
		// NLS.initializeMessages reads the messages bundle in this package and assigns each public
		// static String field the value whose key matches the field name, so renaming a field
		// means renaming its key as well.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}	
	
}
