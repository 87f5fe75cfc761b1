/*
 * Reads two platform debug options once, at class load, into flags that are true only when the
 * option's value is "true" in any letter case. debug() prints a message prefixed with the current
 * thread's name and hex hash code.
 */
package com.sap.ndb.studio.jdbc.debug;

import org.eclipse.core.runtime.Platform;

public class Debug {
	private static final String OPTION_DEBUG = "com.sap.ndb.studio.jdbc.ui/debug"; //$NON-NLS-1$
	
	private static final String OPTION_DEBUG_SQL = "com.sap.ndb.studio.jdbc.ui/debug/sql"; //$NON-NLS-1$

	public static final boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG));
	
	public static final boolean DEBUG_SQL = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_SQL));
	
	public static void debug(String s) {
		System.out.println("[" + Thread.currentThread().getName() + " @" + Integer.toHexString(Thread.currentThread().hashCode()) + "] " + s); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

}
