/*
 * Holds this bundle's localized strings, which NLS fills from the messages resource bundle when
 * the class first loads.
 */
package com.sap.ndb.studio.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.sap.ndb.studio.i18n.messages"; //$NON-NLS-1$

	public static String VERSION_XTXT;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class is only used for its static fields.
	 */
	private Messages() {
	}

}
