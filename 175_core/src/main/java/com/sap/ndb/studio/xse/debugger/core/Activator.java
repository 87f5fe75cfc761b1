package com.sap.ndb.studio.xse.debugger.core;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Controls the life cycle of the XS JavaScript debugger core plug-in. The running instance gives
 * the bundle context (for the services the debugger registers and looks up) and the plug-in log;
 * the logger writes the debugger's exceptions to that log.
 */
public class Activator extends Plugin {

	/** The plug-in ID, the one the debugger's statuses carry. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.xse.debugger.core"; //$NON-NLS-1$

	/**
	 * Set in start. The instance is cleared in stop; the logger keeps its value so late log calls
	 * of running jobs still reach the log.
	 */
	private static Activator plugin;
	private static Logger logger;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		logger = new Logger(plugin, new StatusUtil(plugin));
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the running plug-in instance, or null before start and after stop
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * @return the logger writing to this plug-in's log, or null before the plug-in started
	 */
	public static Logger getLogger() {
		return logger;
	}
}
