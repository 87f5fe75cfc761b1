/*
 * Eclipse UI plug-in activator that keeps the running instance, a status helper and a logger in
 * static fields for the rest of the bundle. start records the instance and then builds the
 * StatusUtil and the Logger from it, so getLogger returns null before start. As a
 * DebugOptionsListener, optionsChanged replaces the tracer and the debug flag, which stay null and
 * false until it is called.
 */
package com.sap.ndb.studio.migration;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin implements DebugOptionsListener {

	/** The plug-in ID */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.migration";
	private static final String TRACE_OPTION = "com.sap.ndb.studio.modeler";
	public static final String DEBUG = "/debug";

	/** The shared instance */
	private static Activator plugin;

	private static boolean debug = false;

	private static DebugTrace tracer;

	private static StatusUtil statusUtil;

	private static Logger logger;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// The StatusUtil must exist before the Logger, which takes it as a constructor argument.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext )
	 */
	public void stop(BundleContext context) throws Exception {
		// Only the shared instance is cleared; logger, status helper and tracer keep their values.
		plugin = null;
		super.stop(context);
	}

	public static DebugTrace getTracer() {
		return tracer;
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	public static boolean isDebug() {
		return debug;
	}

	public static Logger getLogger() {
		return logger;
	}

	@Override
	public void optionsChanged(DebugOptions options) {
		tracer = options.newDebugTrace(TRACE_OPTION, getClass());
		// The flag is read from the trace option name with /debug appended, defaulting to false
		// when that option is absent.
		debug = options.getBooleanOption(TRACE_OPTION + DEBUG, false);

	}

}
