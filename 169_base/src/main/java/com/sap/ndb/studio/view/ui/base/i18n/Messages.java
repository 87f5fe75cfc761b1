/*
 * Holds localized UI strings. The static block calls NLS.initializeMessages, which fills each
 * public static String field from the properties bundle named by BUNDLE_NAME, matching keys to
 * field names.
 */
package com.sap.ndb.studio.view.ui.base.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.view.ui.base.i18n.messages"; //$NON-NLS-1$

	private Messages() {
		// Private constructor to prevent instantiation
	}

	public static String CONNECTION_UNAVAILABLE_XMSG;
	public static String OBJECT_NOT_IN_PROJECT_XMSG;
	public static String FILE_BASED_RESOURCE_AGENT_GET_MODEL_XMSG;
	public static String FileBasedResourceAgent_getContent_XFLD;
	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
