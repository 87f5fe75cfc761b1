/*
 * Bundle activator that keeps a static instance while the bundle is running and listens for
 * debug-option changes. Each options callback replaces the static tracer and rereads the resolver
 * flag under the plugin id plus "/debug/resolver". Until the first callback has created the
 * tracer, trace does nothing.
 */
package com.sap.ndb.studio.hampton.viewmodel.traceability;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleContext;

public class ViewModelTraceabilityActivator extends Plugin implements
		DebugOptionsListener {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.hampton.viewmodel.traceability";

	private static DebugTrace TRACER;
	
	public static final String DBG_OPT_RESOLVER	= "/debug/resolver";
	/**
	 * Whether resolver tracing is enabled
	 */
	public static boolean DBG_FLAG_RESOLVER = false;

	private IDebugOptionsTracker debugOptionsTracker;

	private static ViewModelTraceabilityActivator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// The returned tracker is kept so stop can unregister the listener.
		debugOptionsTracker = Debug.registerDebugOptionsListener(this, getBundle().getSymbolicName());
	}
	
	@Override
	public void stop(BundleContext context) throws Exception {
		// The static instance is cleared before unregistering and before the superclass shuts the
		// bundle down.
		plugin = null;
		debugOptionsTracker.unregister();
		super.stop(context);
	}

	public void optionsChanged(DebugOptions options) {
		TRACER = options.newDebugTrace(getBundle().getSymbolicName());

		// Defaults to false when the option is absent.
		DBG_FLAG_RESOLVER = options.getBooleanOption(PLUGIN_ID + DBG_OPT_RESOLVER, false);
	}

	public static void trace(String traceOption, String msg) {
		if (null != TRACER)
			TRACER.trace(traceOption, msg);
	}

}
