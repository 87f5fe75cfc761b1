/*
 * Holds localized message strings that NLS fills in once, at class load, from the named bundle;
 * instances are never created.
 */
package com.sap.ndb.studio.sdk.resource.sql.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS 
{
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.sdk.resource.sql.i18n.messages"; //$NON-NLS-1$
	public static String INVALID_ARG_VULNERABLE_CHARS_XMSG;
	public static String INVALID_FORMAT_XMSG;
	
	static 
	{	
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
	private Messages() {
	}
}
