package com.sap.ndb.studio.sapcontrol.debug;

import org.eclipse.core.runtime.Platform;

/**
 * Debug options and output of the SAPControl plugin
 * 
 */
public class Debug {
	
	/** specifies whether to log the SAPControl debug or not */
	private static final String OPTION_DEBUG = "com.sap.ndb.studio.sapcontrol/debug"; //$NON-NLS-1$

	/** specifies whether to log the SAPControl requests or not */
	private static final String OPTION_DEBUG_REQUEST = "com.sap.ndb.studio.sapcontrol/debug/request"; //$NON-NLS-1$

	/** specifies whether to log the SAPControl responses or not */
	private static final String OPTION_DEBUG_RESPONSE = "com.sap.ndb.studio.sapcontrol/debug/response"; //$NON-NLS-1$

	/** true if all debugging should be enabled, otherwise false */
	public static final boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG));
	
	/** true if all SAPControl requests should be debugged, otherwise false */
	public static final boolean DEBUG_REQUEST = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_REQUEST));

	/** true if all SAPControl responses should be debugged, otherwise false */
	public static final boolean DEBUG_RESPONSE = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_RESPONSE));

	/**
	 * Log some debug information to the stdout including thread name and 
	 * thread id.
	 *
	 * @param message The message to log.
	 */
	static public void debug(String message) {
		// Writes to stdout, not to the plugin logger. The thread's hashCode in hex helps tell
		// apart threads that share a name.
		System.out.println("["+Thread.currentThread().getName()+ " @" + Integer.toHexString(Thread.currentThread().hashCode()) +"] " + message);
	}
}
