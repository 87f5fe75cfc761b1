package com.sap.ndb.studio.browser.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Browser NLS messages.
 */
public class Messages extends NLS {

	/** Bundle name prefix. */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.browser.i18n.messages"; //$NON-NLS-1$

	public static String REFRESH_PAGE_xtol;
	public static String REFRESH_xmit;
	public static String WORKBENCH_CANNOT_INITIALIZED_notr;

	static {
		// Fills each public static field from the bundle key of the same name, so fields must stay
		// non-final.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private default constructor.
	 */
	private Messages() {
		// Hide implicit default constructor.
	}
}
