/*
 * Plugin activator that holds one shared instance of itself plus a logger, a status helper, a
 * tracer and a debug flag in static fields for the rest of the bundle. start builds the status
 * helper, then the logger, then registers for debug option changes. optionsChanged refreshes the
 * tracer and the debug flag whenever the debug options service reports a change. stop clears the
 * instance and the logger and unregisters the listener, so the static getters are only meaningful
 * between start and stop.
 */
package com.sap.ndb.studio.bi.analyticprivilege;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class AnalyticPrivilegePlugin extends AbstractUIPlugin implements DebugOptionsListener{

	/** PLUGIN_ID. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.bi.analyticprivilege"; //$NON-NLS-1$

	/** plugin. */
	private static AnalyticPrivilegePlugin plugin;

	/** logger. */
	private static Logger logger;

	/** statusUtil. */
	private static StatusUtil statusUtil;

	/** The debug options listener registration. */
	private IDebugOptionsTracker debugOptionsTracker;

	/** tracer. */	
	private static DebugTrace tracer;

	/** boolean about debug mode. */
	private static boolean debug = false;	
	/** debug option. */
	private static final String TRACE_OPTION = "com.sap.ndb.studio.modeler"; //$NON-NLS-1$
	/** debug option. */
	public static final String DEBUG = "/debug"; //$NON-NLS-1$

	/**
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(final BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// The status helper must exist before the logger, because the logger is built with it.
		AnalyticPrivilegePlugin.statusUtil = new StatusUtil(plugin);
		AnalyticPrivilegePlugin.logger = new Logger(AnalyticPrivilegePlugin.plugin, AnalyticPrivilegePlugin.statusUtil);
		// The returned tracker is kept so that stop can unregister this listener.
		debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);
	}

	/**
	 * Returns current logger.
	 * 
	 * @return Logger the logger.
	 */
	public static Logger getLogger() {
		return AnalyticPrivilegePlugin.logger;
	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(final BundleContext context) throws Exception {
		// From here on getLogger returns null, so classes that log through it must not do so after
		// the bundle stops.
		AnalyticPrivilegePlugin.plugin = null;
		AnalyticPrivilegePlugin.logger = null;
		super.stop(context);
		if (debugOptionsTracker != null) {
			debugOptionsTracker.unregister();
			debugOptionsTracker = null;
		}
	}


	public void optionsChanged(DebugOptions options) {
		// The tracer stays null until this callback has run at least once.
		tracer = options.newDebugTrace(TRACE_OPTION, this.getClass());
		// The key is TRACE_OPTION + DEBUG, "com.sap.ndb.studio.modeler" + "/debug" =
		// "com.sap.ndb.studio.modeler/debug"; an absent option gives false.
		debug = options.getBooleanOption(TRACE_OPTION + DEBUG, false);
	}

	public static DebugTrace getTracer() {
		return tracer;
	}

	/** Returns true if plug-in in debug mode. */
	public static boolean isDebug() {
		return debug;
	}
}
