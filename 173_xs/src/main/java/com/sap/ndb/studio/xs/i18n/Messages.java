/*
 * Loads localized strings into static fields when the class loads, through NLS from the messages
 * bundle, with each field name serving as a key in that bundle.
 */
package com.sap.ndb.studio.xs.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.xs.i18n.messages"; //$NON-NLS-1$
	public static String	CHECK_SESSION_ERR_notr;
	public static String	SECURE_STORE_ERR_xmsg;
	public static String	WORKBENCH_CANNOT_INITIALIZED_notr;
	public static String	NO_VALID_INPUT_notr;
	public static String	XS_URL_xfld;
	public static String	XS_EDITOR_xtit;
	public static String	ERR_MISSING_CREDENTIALS_notr;
	public static String	ERROR_OPEN_XS_EDITOR_xmsg;
	public static String	LOGIN_ERR_notr;
	public static String	USE_HTTPS_xfld;
	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Only static fields are used, so no instances are created.
	 */
	private Messages() {}
}
