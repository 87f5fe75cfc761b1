/*
 * Exposes localized message strings as public static fields, which the static initializer fills
 * from the named properties bundle by matching each field name to a bundle key.
 */
package com.sap.ndb.studio.dwb.core.internal.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.dwb.core.internal.i18n.messages"; //$NON-NLS-1$

	public static String DestinationNotFoundException_Message_xmsg;

	public static String ConnectionHandle_closeConnection_xmsg;

	public static String ConnectionHandle_openConnection_xmsg;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
