/*
 * Holds the procedure plugin's localized user-facing strings as public static fields. The static
 * initializer has Eclipse NLS fill each field from the same-named key in the messages bundle when
 * the class first loads.
 */
package com.sap.ndb.studio.sqlscript.procedure.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sqlscript.procedure.i18n.messages";

	public static String LOCAL_TABLE_TYPE_OPEN_SCREAN_YMSG;

	public static String LOCALTYPE_EDITOR_XTIT;
	public static String SQLSCRIPT_EDITOR_XTIT;
	public static String ACTIVITION_IS_NOT_POSSIBLE_XMSG;
	public static String ACTIVITION_IS_NOT_POSSIBLE_FULL_MESSAGE_YMSG;
	public static String ErrorText_Save_Editor_XLOG;
	public static String SQLSCRIPT_VIEWER_XMIT;
	public static String LOAD_CATALOG_PROCEDURE_XMSG;
	public static String PROCEDURE_NOT_FOUND_XMSG;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
