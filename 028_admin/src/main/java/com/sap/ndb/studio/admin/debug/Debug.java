package com.sap.ndb.studio.admin.debug;

import org.eclipse.core.runtime.Platform;

/**
 * Flags are read once at class load, so later option changes take effect only after restart; an
 * unset option yields null, which leaves the flag false.
 */
public class Debug {

    /** System option to set tracing on/off. */
    private static final String OPTION_DEBUG = "com.sap.ndb.studio.admin/debug"; //$NON-NLS-1$
    /** System option to set tracing on/off for specific operations within admin tool. */
    private static final String OPTION_DEBUG_OPERATIONS = OPTION_DEBUG + "/operations"; //$NON-NLS-1$
    /** System option to set tracing on/off for sql commands within admin tool. */
    private static final String OPTION_DEBUG_SQL = OPTION_DEBUG + "/sql"; //$NON-NLS-1$

    /** Debugging enabled. */
    public final static boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG));
    /** Debugging enabled. */
    public final static boolean DEBUG_OPERATIONS = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_OPERATIONS));
    /** Debugging enabled. */
    public final static boolean DEBUG_SQL = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_SQL));

    /**
     * Debug the specific text provided.
     * 
     * @param text the messages to output
     * 
     */

    public static void debug(String text) {
        // The hex identity hash distinguishes threads that share a name.
        System.out.println("[" + Thread.currentThread().getName() + " @" + Integer.toHexString(Thread.currentThread().hashCode()) + "] " + text); //$NON-NLS-1$
    }

}
