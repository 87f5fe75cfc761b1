/*
 * Holds localized message strings. The static block has NLS fill each public static String field
 * from the properties bundle named by BUNDLE_NAME, matching keys to field names.
 */
package com.sap.ndb.studio.sdk.resource.base.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sdk.resource.base.i18n.messages"; //$NON-NLS-1$
	public static String FILE_IS_XMSG;
	public static String CURRENT_CODE_EXPECTS_XMSG;
	public static String REPOSITORY_ERROR_XMSG;
	public static String REQUIRED_OBJECTS_MISSING_XMSG;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
	private Messages() {
	}
}
