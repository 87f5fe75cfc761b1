package com.sap.ndb.studio.view.resource.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * Provides strings and constants for nls support. <br>
 * <br>
 * The static String fields are mapped by key name to their values in the
 * properties file through <code>NLS.initializeMessages (....) </code>.
 */
public class Messages extends NLS {

	/**
	 * Must name the properties file on the classpath, so moving this package means moving the file
	 * too.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.view.resource.i18n.messages"; //$NON-NLS-1$

	/**
	 * Each public static field is filled from the bundle entry with the same key; a field without
	 * a matching key gets a placeholder text instead of staying null.
	 */
	public static String ANV_NOTR;
	public static String AP_NOTR;
	public static String ATV_NOTR;
	public static String CALC_NOTR;

	public static String ERROR_ACQUIRE_PROJECT_XMSG;
	public static String ERROR_SCHEMAMAPPING_XMSG;
	public static String ERROR_TRF_XMSG;
	public static String FILE_SCHEME_NOTR;
	public static String ENCODING_UTF8_NOTR;

	public static String MISSING_CONNECTION_FROM_PROJECT_XMSG;
	public static String OBJECT_NOT_FOUND_XMSG;
	public static String OPEN_NOT_SUPPORTED_XMSG;
	public static String RESOURCE_NO_URI_XMSG;

	public static String RESOURCE_NOT_FOUND_XMSG;

	public static String UNKNOWN_OBJECT_TYPE_XMSG;
	public static String UNKNOWN_TRF_TYPE_XMSG;
	public static String WRONG_PROJECT_NATURE_XMSG;
	public static String ERROR_LOADING_RESOURCE_YMSG;
	public static String INVALID_URI_XMSG;
	public static String PACKAGE_NOT_FOUND_XMSG;
	public static String REQUIRED_RESOURCES_NOT_LOADED_YMSG;
	public static String FEATURE_NOT_SUPPORTED_XMSG;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is only used through its static fields.
	 */
	private Messages() {
	}

}
