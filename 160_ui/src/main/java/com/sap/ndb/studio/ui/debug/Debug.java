/*
 * Reads the bundle's debug tracing option once and prints tagged lines to standard output.
 */
package com.sap.ndb.studio.ui.debug;

import org.eclipse.core.runtime.Platform;

public class Debug {

    private static final String OPTION_DEBUG = "com.sap.ndb.studio.ui/debug"; //$NON-NLS-1$

    /**
     * True only when the option's value is "true", in any case; an unset option yields false.
     */
    public static final boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG));

    public static void debug(final String text) {
        // The hex hash code tells apart threads that share a name.
        System.out.println("[" + Thread.currentThread().getName() + " @" + Integer.toHexString(Thread.currentThread().hashCode()) + "] " + text); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }

}
