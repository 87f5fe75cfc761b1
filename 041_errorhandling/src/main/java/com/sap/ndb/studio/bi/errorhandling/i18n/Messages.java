/*
 * Holds the localized user-interface strings of the error handling bundle as static fields filled
 * by the Eclipse NLS mechanism.
 */
package com.sap.ndb.studio.bi.errorhandling.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the properties files; initializeMessages loads them for the current locale and
	 * assigns each public static String field the value of the key with the same name, so each
	 * field name must match a key in those files.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.errorhandling.i18n.messages"; //$NON-NLS-1$

	public static String CAUSE_DETAIL_XMSG;
	public static String CAUSE_NOT_AVAILABLE_XMSG;
	public static String DEFAULT_URL_FOR_URLREFERANCE_YDEF;
	public static String DESCRIPTION_DETAIL_XMSG;
	public static String ERROR_CODE_DETAIL_XMSG;
	public static String ERROR_CODE_NOT_AVAILABLE_YINF;
	public static String DETAILS_XBUT;
	public static String ERROR_DIALOG_XTIT;
	public static String ERROR_DIALOG_OK_BUTTON_XBUT;
	public static String PROPOSED_SOLUTION_NOT_AVAILABLE_XMSG;
	public static String SAP_NOTES_DETAIL_XMSG;
	public static String SHORT_MSG_NOT_AVAILABLE_XMSG;
	public static String SOLUTION_DETAIL_XMSG;
	public static String ERROR_MESSAGE_DETAIL_XMSG;
	public static String ERROR_MSG_NOT_AVAILABLE_XMSG;
	public static String EXCEPTION_DETAIL_XMSG;
	public static String EXCEPTION_NOT_AVAILABLE_XMSG;
	public static String LINKS_DETAIL_XMSG;
	public static String URL_REFERANCE_TITLE_NOT_AVAILABLE_XMSG;
	public static String NOT_AVAILABLE_XMSG;
	public static String REFERENCES_DETAIL_XMSG;
	public static String TEMP_FILE_NAME_HTML_XMSG;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class serves only as a holder of static strings.
	 */
	private Messages() {
	}

}
