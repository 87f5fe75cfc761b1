package com.sap.ndb.studio.xse.debugger.ui;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Controls the life cycle of the XS JavaScript debugger UI plug-in: launch tabs, breakpoint
 * toggling and the debug model presentation. The running instance gives the plug-in log; the
 * logger writes the UI's exceptions to that log.
 */
public class Activator extends AbstractUIPlugin {

	/** The plug-in ID. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.xse.debugger.ui"; //$NON-NLS-1$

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
