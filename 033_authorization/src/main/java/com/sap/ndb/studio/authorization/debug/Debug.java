/*
 * Switches the plugin's trace output on two OSGi debug options, a general one and one for SQL.
 * Both flags start from Platform.getDebugOption when the class loads. optionsChanged is called by
 * the debug options service once this listener is registered; it creates the trace object and
 * re-reads both flags. Until it has run, TRACE is null and all four trace methods print nothing.
 */
package com.sap.ndb.studio.authorization.debug;

import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;

public class Debug implements DebugOptionsListener {
    private static final String OPTION_DEBUG = "com.sap.ndb.studio.authorization/debug";

    private static final String OPTION_DEBUG_SQL = OPTION_DEBUG + "/sql";

    /**
     * True only when the option text equals "true", ignoring case; a missing option gives false.
     */
    private static boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG));

    private static boolean DEBUG_SQL = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_SQL));

    private static DebugTrace TRACE;

    /**
     * @see org.eclipse.osgi.service.debug.DebugOptionsListener#optionsChanged(org.eclipse.osgi.service.debug.DebugOptions)
     */
    public void optionsChanged(DebugOptions options) {
        // A new trace object is created on every options change, replacing the one used by the
        // static methods.
        TRACE=options.newDebugTrace("com.sap.ndb.studio.authorization");      

        DEBUG = options.getBooleanOption(OPTION_DEBUG, false);
        DEBUG_SQL = options.getBooleanOption(OPTION_DEBUG_SQL, false);

    }
 
    public static void debugSQL(String msg) {
        if (DEBUG_SQL && (TRACE != null)) {
            // The option path is given relative to the bundle name passed to newDebugTrace.
            TRACE.trace("/debug/sql", msg);
        }
    }

    public static void debugSQL(String msg, Throwable t) {
        if (DEBUG_SQL && (TRACE != null)) {
            TRACE.trace("/debug/sql", msg, t);
        }
    }

    public static void debug(String msg) {
        if (DEBUG && (TRACE != null)) {
            TRACE.trace("/debug", msg);
        }
    }

    public static void debug(String msg, Throwable t) {
        if (DEBUG && (TRACE != null)) {
            TRACE.trace("/debug", msg, t);
        }
    }

}
