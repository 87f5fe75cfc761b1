/*
 * Holds localized CSV parser messages; the static block has NLS fill each public static String
 * field from the properties bundle named by BUNDLE_NAME when the class is loaded.
 */
package com.sap.ndb.studio.portal.ui.csv;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.sap.ndb.studio.portal.csv.messages"; //$NON-NLS-1$

	public static String CSVParser_SEPERATOR_AND_ESCAPE_QUOTE_MUST_B_DIFF_XMSG;
	public static String CSVParser_SEPERATOR_CHAR_MUST_BE_DEFINED_XMSG;
	public static String CSVParser_UNTERMINATED_QOUTE_FIELD_XMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
