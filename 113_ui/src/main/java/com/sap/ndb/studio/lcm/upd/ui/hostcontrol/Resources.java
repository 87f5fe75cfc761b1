/*
 * Holds localized texts for host control errors and status as public static String fields, which
 * NLS fills from the resources bundle when the class is first loaded. Several texts are
 * MessageFormat patterns: for example, OPERATION_FAILED takes the operation name and the collected
 * response text.
 */
package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

import org.eclipse.osgi.util.NLS;

public class Resources extends NLS {

	/**
	 * NLS assigns each value by matching a field name to a key in this bundle, so renaming a field
	 * needs the same change in the bundle.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.lcm.upd.ui.hostcontrol.resources";
	
	public static String CONTROL_RESPONSE;
	public static String OPERATION_ID_NOT_FOUND;
	public static String EXECUTE_OPERATION_FAILED;
	public static String ERROR_CHECK_RUNNING_OPERATION;
	public static String UNABLE_TO_CONFIGURE_SSL_FACTORY;
	public static String OPERATION_FAILED;
	public static String NO_SUCH_FILE;
	public static String OPERATION_NOT_DEFINED;
	public static String EXECUTION_ERROR;
	public static String UNABLE_TO_ESTABLISH_HTTPS;
	public static String HOST_AGENT_DOWN;
	public static String INVALID_CREDENTIALS;
	public static String PERMISSION_DENIED;
	public static String CANNOT_CHECK_USER_CREDENTIALS;
	public static String USER_CREDENTIALS_OK;
	public static String EXECUTE_OPERATION_ERROR;
	public static String UNABLE_TO_ESTABLISH_CONNECTION_TO_HOST;
	public static String EXECUTION_FAILED;
	public static String COMMUNICATION_FAILED;

	
	/**
	 * The class only holds static fields and is never instantiated.
	 */
	private Resources(){
		
	}
	
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Resources.class);
    }
}
