/*
 * Holds the localized texts for the remote start and shutdown dialogs and controllers as public
 * static fields, filled once when the class loads. NLS.initializeMessages reads the properties
 * bundle named by BUNDLE_NAME and assigns each entry to the field whose name matches its key
 * exactly. Several texts are MessageFormat patterns, so their placeholders must match the
 * arguments the callers pass.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.control;

import org.eclipse.osgi.util.NLS;

public class Resources extends NLS {
	/**
	 * Base name of the properties bundle; renaming it without moving the properties file leaves
	 * the fields without their texts.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.lcm.upd.ui.internal.control.resources"; //$NON-NLS-1$

	public static String SAPCONTROL_INITIALIZE_ERROR;
	public static String SIDADMIN_CREDENTIALS_CANCELED;
	public static String STORE_CREDENTIALS_ERROR;
	
	public static String REMOTE_START_NOT_SUPPORTED;
	public static String REMOTE_DISTRIBUTED_SYSTEM_ERROR;
	public static String SUM_ALREADY_RUNNING_UNDER_SAME_SID;
	public static String SUM_ALREADY_RUNNING;
	public static String OLDER_SUM_ALREADY_RUNNING;
	public static String CANNOT_CHECK_SUM_SID;
	public static String CANNOT_CHECK_IS_SECURE_MODE;
	public static String SUM_IS_RUNNING_IN_SECURE_MODE;
	public static String OSEXECUTE_RESULT;
	public static String CANNOT_START_OLDER_SUM_VERSION_REMOTELY;
	public static String CANNOT_START_SUM_EXECUTABLE_REMOTELY;
	public static String LM_REMOTE_DIALOG_TITLE;
	public static String LM_REMOTE_DIALOG_LABEL;
	public static String CANNOT_DETERMINE_SP_NUMBER;
	
	public static String CLOSE;
	public static String SHUTDOWN_AND_CLOSE_LABEL;
	public static String SHUTDOWN_PROGRESS_DIALOG_UNKNOWN_BUTTON;
	public static String SHUTDOWN_PROGRESS_DIALOG_RETURN_CODE;
	public static String SHUTDOWN_SUCCESSFUL;
	public static String SHUTDOWN_ATTEMPT_START;
	public static String SHUTDOWN_ATTEMPT_FAILED;
	public static String SHUTDOWN_THREAD_ATTEMPT_CANCELED;
	/**
	 * Formatted with the shutdown timeout in seconds as its only argument.
	 */
	public static String SHUTDOWN_TIMEOUT;
	public static String SHUTDOWN_NOT_ALLOWED;
	public static String SHUTDOWN_LABEL;
	public static String SHUTDOWN_SUM_NOT_RUNNING;
	public static String SHUTDOWN_CLOSE_EVENT;
	public static String DETAILS_TITLE;
	/**
	 * Formatted with host, the remote SUM SID and the local SID, in that order, as arguments 0 to
	 * 2.
	 */
	public static String SHUTDOWN_SUM_RUNNING_ANOTHER_SID;
	
	public static String REMOTE_SHUTDOWN_NOT_SUPPORTED;
	
	public static String CHECK_FOR_INSTALLED_HLM;
	public static String INSTALLED_HLM_DETECTED;
	public static String NO_INSTALLED_HLM_DETECTED;
	public static String INVALID_HLM_CREDENTIALS;
	public static String HLM_REMOTE_START_TIMEOUT;
	public static String INVALID_SID_ADMIN_USER_NAME;
	public static String HLM_CONNECT_CANCELLED;
	public static String OLD_SHA_VERSION_DETECTED;
	public static String CANNOT_LIST_HLM_BOOTSTRAPS;
	public static String NO_LIST_HLM_BOOTSTRAPS_CONFIGURATION;
	public static String INVALID_SID_ADMIN_CREDENTIALS;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Resources.class);
	}

	/**
	 * Private because only the static fields are read; no instance is ever needed.
	 */
	private Resources() {
	}
}
