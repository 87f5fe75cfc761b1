package com.sap.ndb.studio.bi.navigator;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Activator class controlling the plug-in life cycle
 * 
 */
public class BINavigatorPlugin extends AbstractUIPlugin implements DebugOptionsListener {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.bi.navigator"; //$NON-NLS-1$

	// The shared instance
	private static BINavigatorPlugin plugin;

	// The logger
	private static Logger logger;

	// The status util
	private static StatusUtil statusUtil;

	// enabled feature
	private boolean enableCopyAsCalculationFeature;

	private IDebugOptionsTracker debugOptionsTracker;

	/**
	 * Stays false until optionsChanged has run, so isDebug reports false before the debug options
	 * service first calls back.
	 */
	private static boolean debug = false;

	/**
	 * The trace and debug options are read under this id, while the listener at start is
	 * registered under PLUGIN_ID.
	 */
	private static final String TRACE_OPTION = "com.sap.ndb.studio.modeler"; //$NON-NLS-1$

	private static DebugTrace tracer;

	public static final String DEBUG = "/debug"; //$NON-NLS-1$

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// StatusUtil is built first because the Logger is constructed with it.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
		// Registered last, so optionsChanged never runs before the logger exists.
		this.debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);

	}

	public static Logger getLogger() {
		return logger;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// After stop, getDefault and getLogger return null, so callers holding no reference must
		// not log after shutdown.
		plugin = null;
		statusUtil = null;
		logger = null;
		super.stop(context);
		if (this.debugOptionsTracker != null) {
			this.debugOptionsTracker.unregister();
			this.debugOptionsTracker = null;
		}
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static BINavigatorPlugin getDefault() {
		return plugin;
	}

	/**
	 * Set feature check to enable/disable copy as calculation
	 * @param enableCopyAsCalculationFeature
	 */
	public void setEnableCopyAsCalculationFeature(final boolean enableCopyAsCalculationFeature) {
		this.enableCopyAsCalculationFeature = enableCopyAsCalculationFeature;

	}

	/**
	 * @return if copy as calculation feature is enabled or disabled
	 */
	public boolean isEnableCopyAsCalculationFeature() {
		return this.enableCopyAsCalculationFeature;
	}

	@Override
	public void optionsChanged(DebugOptions options) {
		// The tracer is rebuilt on every options change, and getTracer returns null until the
		// first callback.
		tracer = options.newDebugTrace(TRACE_OPTION, this.getClass());
		// Reads the boolean option TRACE_OPTION + "/debug" and defaults to false when it is
		// absent.
		debug = options.getBooleanOption(TRACE_OPTION + DEBUG, false);

	}

	public static DebugTrace getTracer() {
		return tracer;
	}

	public static boolean isDebug() {
		return debug;
	}

}
