package com.sap.ndb.studio.navigator.debug;

import org.eclipse.core.runtime.Platform;

/**
 * Internal Control of features in debug mode.
 */
public class Debug {
	/**
	 * Options are read once, when the class loads, so changing them while running has no effect on
	 * DEBUG or DEBUG_OPERATIONS.
	 */
	private static final String OPTION_DEBUG = "com.sap.ndb.studio.navigator/debug"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_OPERATIONS = "com.sap.ndb.studio.navigator/debug/operations"; //$NON-NLS-1$
	/**
	 * Only the value "true" in any case turns this on. A missing option gives null, which compares
	 * false.
	 */
	public static final boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG));
	public static final boolean DEBUG_OPERATIONS = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_OPERATIONS));

	/**
	 * Prints a debug line to the console with the current thread.
	 * 
	 * @param text the text that shall be added to the debug line. 
	 */
	public static void debug(String text) {
		StringBuilder sb = new StringBuilder();
		// The hex hash tells apart threads that share a name, e.g. "[Worker-3 @1b6d3586] text".
		sb.append("[").append(Thread.currentThread().getName()).append(" @").append(Integer.toHexString(Thread.currentThread().hashCode())).append("] ").append(text); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		System.out.println(sb.toString());
	}
}
