/*
 * Plugin activator that, on start, records itself as the shared instance and creates the shared
 * logger bound to it. Stop clears the instance but leaves the logger in place. Classes that copy
 * the logger into a static field when they load get null if they load before start runs and
 * setLogger was never called.
 */
package com.sap.ndb.studio.tools.common;

import com.sap.ndb.studio.tools.common.logger.ELogger;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Common plugin class
 */
public class CommonPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.tools.common";

	private static CommonPlugin plugin;

	private static ELogger logger;

	public static ELogger getLogger() {
		return logger;
	}

	public static void setLogger(ELogger logger) {
		CommonPlugin.logger = logger;
	}

	/**
	 * @see AbstractUIPlugin#start(BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		logger = new ELogger(plugin);
	}

	/**
	 * @see AbstractUIPlugin#stop(BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static CommonPlugin getDefault() {

		return plugin;
	}

}
