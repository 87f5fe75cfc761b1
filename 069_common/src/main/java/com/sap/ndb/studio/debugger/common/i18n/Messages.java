/*
 * Holds localized message texts in public static String fields that NLS fills from the properties
 * bundle named by BUNDLE_NAME. Each field name must match a key in that bundle, and the private
 * constructor keeps the class from being instantiated.
 */
package com.sap.ndb.studio.debugger.common.i18n;

import org.eclipse.osgi.util.NLS;

public final class Messages extends NLS {
	
	private Messages() {
	}
	
	public static String FAILED_CONNECT_XS_SERVER_XMSG;
	public static String FAILED_CONNECT_TIMEOUT_XMSG;
	public static String FAILED_CONNECT_INVALID_SESSION_ID_XMSG;
	public static String COMMAND_RESPONSE_TITLE_FAILURE_XMSG;
	public static String COMMAND_RESPONSE_SESSION_MISMATCH_FAILURE_XMSG;
	public static String COMMAND_REQUEST_TITLE_FAILURE_XMSG;
	public static String SOCKET_CLOSE_PROBLEM_XMSG;
	public static String INVALID_DEBUG_CONFIGURATION_XMSG;
	public static String SOCKET_DISCONNECTED_XMSG;
	public static String PROXY_SETTING_ISSUE_XMSG;

	private static final String BUNDLE_NAME = "com.sap.ndb.studio.debugger.common.i18n.messages"; 
	
	static {
		// Runs once when the class is initialized, so the fields are populated before any caller
		// can read them.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
