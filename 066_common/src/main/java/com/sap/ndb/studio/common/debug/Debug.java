package com.sap.ndb.studio.common.debug;

import com.sap.ndb.studio.common.internal.debug.DebugOptionsTracker;

import org.eclipse.osgi.service.debug.DebugOptionsListener;

/**
 * Debug utility class
 */
public final class Debug {

    /**
     * Registers this listener. Afterwards the debug options are available and
     * the listener is notified whenever the options change.
     *
     * The caller must unregister it by calling
     * {@link IDebugOptionsTracker#unregister()}
     *
     * @param listener the listener
     * @param bundleSymbolicName bundle symbolic name
     *
     * @return debug listener tracker
     */
    public static IDebugOptionsTracker registerDebugOptionsListener(DebugOptionsListener listener, String bundleSymbolicName) {
        // Each call creates a new tracker. Every tracker returned needs its own unregister() call.
        return new DebugOptionsTracker(bundleSymbolicName, listener);
    }

    /**
     * Static factory only; no instances.
     */
    private Debug() {
    }

}
