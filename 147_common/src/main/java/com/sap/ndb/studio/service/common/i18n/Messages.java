/*
 * Holds the localized message texts for this plugin. These are public static String fields that
 * Eclipse NLS fills in from a properties bundle when the class loads.
 */
package com.sap.ndb.studio.service.common.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * This names the properties bundle on the classpath. Each field below is matched to a key with
	 * the same name, so renaming a field means renaming its key too.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.service.common.i18n.messages"; //$NON-NLS-1$

	public static String TECHNICAL_ERROR_XMSG;
	public static String HTTP_RESPONSE_CREATION_FAILED_XMSG;
	public static String HTTP_PROCESS_FAILED_XMSG;
	public static String HTTP_RESPONSE_CONVERT_FAILED_XMSG;
	public static String HTTP_REQUEST_CREATION_FAILED_XMSG;
	public static String HTTP_REQUEST_FAILED_XMSG;
	public static String HTTP_CLIENT_INVALID_XMSG;
	public static String HTTP_CLIENT_CREATION_FAILED_XMSG;
	public static String HTTP_REQUEST_METHOD_NOT_SUPPORTED_XMSG;
	public static String HTTP_RESPONSE_EMPTY_XMSG;
	public static String HTTP_RESPONSE_INVALID_DATA_XMSG;
	public static String JDBC_CONNECTION_CREATION_FAILED_XMSG;
	public static String JDBC_EXECUTION_FAILED_XMSG;
	public static String INVALID_BUILDER_XMSG;
	public static String FEATURE_NOT_EXIST_XMSG;
	public static String CONFIG_KEY_NOT_EXIST_XMSG;
	public static String DELIVERY_UNIT_NOT_EXIST_XMSG;
	public static String INVALID_INPUT_PARAMS_XMSG;
	public static String SERVICE_NOT_SUPPORTED_XMSG;
	public static String SYSTEM_LOGGED_OFF_XMSG;
	public static String JDBC_RESPONSE_FAILED_XMSG;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
