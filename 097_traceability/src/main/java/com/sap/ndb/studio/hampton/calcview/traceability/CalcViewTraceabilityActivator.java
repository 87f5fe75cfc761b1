package com.sap.ndb.studio.hampton.calcview.traceability;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleContext;

/**
 * The activator class implementation of the actual traceability engine for calculation 
 * scenarios. 
 */
public class CalcViewTraceabilityActivator extends Plugin implements DebugOptionsListener {
	
	/** The Calculation Scenario Traceability Plugin ID */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.hampton.calcview.traceability"; //$NON-NLS-1$
	
    /** Debug tracer used for logging */
    private static DebugTrace TRACER;
	
	// Enables trace for the calc view link resolver
	public static final String DBG_OPT_RESOLVER = "/debug/resolver"; //$NON-NLS-1$
	/**
	 * Public and static so the engine can test it before building trace messages. With the flag
	 * off, no message is bound. It is written only by optionsChanged.
	 */
	public static boolean DBG_FLAG_RESOLVER = false;
	
    /** tracker for debug options listener */
	private IDebugOptionsTracker debugOptionsTracker;	
	
	/** The shared instance */
	private static CalcViewTraceabilityActivator plugin;
	
	// javadoc is inherited
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		
		// Register listener to debug options
		debugOptionsTracker = Debug.registerDebugOptionsListener(this, getBundle().getSymbolicName());
	}
	
	// javadoc is inherited
	@Override
	public void stop(BundleContext context) throws Exception {
		// Clears the shared instance and unregisters the listener before the superclass stops.
		plugin = null;
		
		this.debugOptionsTracker.unregister();
		super.stop(context);
	}
	
	/**
	 * Getter for calc view traceability default
	 * @return Plugin
	 */
	public static Plugin getDefault() {
		return plugin;
	}
	
	/**
	 * Updates the debug option values
	 * @param options	the debug options
	 */
	public void optionsChanged(DebugOptions options) {
		// Replaced on every options change. It stays null until the first notification, so trace()
		// does nothing before then.
		TRACER = options.newDebugTrace(getBundle().getSymbolicName());
		
		// Debug for link resolver
		DBG_FLAG_RESOLVER = options.getBooleanOption(CalcViewTraceabilityActivator.PLUGIN_ID + DBG_OPT_RESOLVER, false);
	}
	
	/**
	 * Trace a message on the specified debug option
	 * @param traceOption	The debug option to trace on
	 * @param msg		The message to trace
	 */
	public static void trace(String traceOption, String msg) {
		if (TRACER != null) {
			TRACER.trace(traceOption, msg);
		}
	}

}
