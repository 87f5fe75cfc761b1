/*
 * NLS fills the public static String fields from the messages bundle when the class is
 * initialized, matching each field by its name.
 */
package com.sap.ndb.studio.lcm.upd.ws.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  private static final String BUNDLE_NAME = "com.sap.ndb.studio.lcm.upd.ws.internal.messages"; //$NON-NLS-1$

	public static String SUM_WEBSERVICE_INVALID_CERTIFICATE;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
