/*
 * Turns two tracing switches, general and SQL, on or off, reading their startup values from the
 * platform and refreshing them through the OSGi DebugOptionsListener callback. The static methods
 * write a message only when their switch is set. Output goes to the DebugTrace once optionsChanged
 * has supplied one, and to the plugin logger before that. All state is static, so every caller
 * shares one set of flags.
 */
package com.sap.ndb.studio.sql.model.debug;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;

import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;

/**
 * Utility that takes the value from tracing options set in the debug options
 *
 */
public class Debug implements DebugOptionsListener {
	
	private static final String PLUGIN_ID = "com.sap.ndb.studio.sql.model";
	private static final String OPTION_DEBUG = PLUGIN_ID + "/debug"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_SQL = PLUGIN_ID + "/debug/sql"; //$NON-NLS-1$
    
	/**
	 * Evaluated at class load; a missing option yields null, which does not equal "true" and so
	 * leaves the flag off. optionsChanged overwrites both flags later.
	 */
	public static boolean DEBUG =  Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG));
	public static boolean DEBUG_SQL = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_SQL));
	
	/**
	 * Stays null until optionsChanged runs, which is why each method checks it before use.
	 */
	public static DebugTrace TRACE;
    
    /**
     * Replaces the trace and both flags together; an option that is absent reads as false.
     */
    public void optionsChanged(DebugOptions options) {
    	TRACE = options.newDebugTrace(PLUGIN_ID);
    	DEBUG = options.getBooleanOption(OPTION_DEBUG, false);
    	DEBUG_SQL = options.getBooleanOption(OPTION_DEBUG_SQL, false);
    }
    
    public static void debugSQL(String msg) {
		if (DEBUG_SQL) {
			if (TRACE != null) {
				TRACE.trace("/debug/sql", msg); //$NON-NLS-1$
			} else {
				SQLCoreModelPlugin.getLogger().log(msg);
			}
		}
    }
    
    public static void debugSQL(String msg, Throwable t) {
		if (DEBUG_SQL) {
			if (TRACE != null) {
				TRACE.trace("/debug/sql", msg, t); //$NON-NLS-1$
			} else {
				SQLCoreModelPlugin.getLogger().log(msg);
				// Without a trace the message and the throwable go out as two separate log
				// entries, the second carrying the stack.
				SQLCoreModelPlugin.getLogger().log(t.getMessage(), t);
			}
		}
    }

    public static void debug(String msg) {
		if (DEBUG) {
			if (TRACE != null) {
				TRACE.trace("/debug", msg); //$NON-NLS-1$
			} else {
				SQLCoreModelPlugin.getLogger().log(msg);
			}
		}
    }
    
    public static void debug(String msg, Throwable t) {
		if (DEBUG) {
			if (TRACE != null) {
				TRACE.trace("/debug", msg, t); //$NON-NLS-1$
			} else {
				SQLCoreModelPlugin.getLogger().log(msg);
				SQLCoreModelPlugin.getLogger().log(t.getMessage(), t);
			}
		}
    }
}
