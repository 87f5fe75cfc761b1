/*
 * Fills the public static String fields from the bundle once, on first use of the class; each
 * field receives the bundle value whose key matches its name.
 */
package com.sap.ndb.studio.sql.editor.resulteditor.details;

import org.eclipse.osgi.util.NLS;

/**
 * Texts of the result row details dialog.
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sql.editor.resulteditor.details.messages"; //$NON-NLS-1$

	public static String ResultDetailsDialog_Title_XTIT;
	public static String ResultDetailsDialog_Column_XCOL;
	public static String ResultDetailsDialog_Value_XCOL;
	public static String ResultDetailsDialog_Selected_Value_XFLD;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Only static texts are held here, so the class is never instantiated.
	 */
	private Messages() {
	}
}
