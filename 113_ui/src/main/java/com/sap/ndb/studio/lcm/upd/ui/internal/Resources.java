/*
 * Loads localized UI messages through NLS. The static block calls NLS.initializeMessages, which
 * reads the properties bundle named by BUNDLE_NAME and assigns each entry to the public static
 * String field whose name matches its key. The fields are filled once, when the class is first
 * initialized.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal;

import org.eclipse.osgi.util.NLS;

public class Resources extends NLS {

	/**
	 * Base name of the properties bundle; NLS also resolves locale-specific variants of it, such
	 * as one with a _de suffix for German.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.lcm.upd.ui.internal.resources"; //$NON-NLS-1$

	/**
	 * Each field name must match a key in the bundle exactly, so renaming a field without renaming
	 * its key leaves it without its text.
	 */
	public static String WORKBENCH_INSTALLATION_ERROR;
	public static String LOADING_SYSTEM_STATUS;
	public static String UNKNOWN_STATUS;
	public static String WORKBENCH_CANNOT_INITIALIZED;
	public static String NO_VALID_INPUT;
	public static String MALFORMED_URL;
	public static String OPEN_IN_EXTERNAL_BROWSER;
	public static String MOZILLA_BROWSER_NOT_AVAILABLE;
	public static String WEB_UI_NOT_AVAILABLE;
	public static String VERSION_URL_NOT_AVAILABLE;
	public static String REMOTELY_START_LM_ERROR;
	public static String REMOTELY_START_THREAD_CANCELLATION;
	public static String SID_URL_NOT_AVAILABLE;
	public static String REMOTE_START_SUM_DIALOG_CLOSED;
	public static String SHUTDOWN_URL_NOT_AVAILABLE;
	public static String SUM_STATUS_URL_NOT_AVAILABLE;
	public static String INVALID_BASE64_AUTHORIZATION_URL;
	public static String SHA_SUCCESSUFUL_SL_PORCESS_START;
	public static String SHA_UNSUCCESSUFUL_SL_PORCESS_START;
	public static String SHA_UNAUTHORIZED_SL_PORCESS_START;
	public static String HLM_REMOTE_START_ERROR;
	public static String HLM_REMOTE_RUNNING;
	public static String REMOTE_START_HLM_DIALOG_CLOSED;
	public static String UNEXPECTED_URL_CALL;
	public static String MALFORMED_AUTHORIZATION_URL;
	public static String OPEN_SUM_INDEX_PAGE;
	public static String OPEN_HLM_INDEX_PAGE;
	public static String NO_WEB_UI_AVAILABLE;
	public static String SIDADMIN_CREDENTIALS_CANCELED;
	public static String INVALID_SID_ADMIN_USER_NAME;
	public static String INVALID_SID_ADMIN_CREDENTIALS;
	public static String URL_CONNECTION_ERROR;
	public static String DETECTED_ALREADY_RUNNING_HLM;
	public static String STARTING_HLM;
	public static String HLM_CONNECTION_TEST_ERROR;
	public static String DELETE_SAP_SYSTEM_EVENT;
	public static String CANNOT_OPEN_LCM_EDITOR;
	public static String UNSUPPORTED_JAVA_VERSION;
	public static String LCM_STARTUP_CONTROLLER_JOB_NAME;
	
	static {
		// Runs once at class load, so every field is populated before any caller reads a message.
		NLS.initializeMessages(BUNDLE_NAME, Resources.class);
	}

	/**
	 * The class only holds static messages and is never instantiated.
	 */
	private Resources() {
	}
}
