/*
 * Keeps the running plugin instance in a static field, along with a status helper and a logger
 * built from it, so that other classes can reach them through static getters while the bundle is
 * active.
 */
package com.sap.ndb.studio.xs;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class XSPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.xs";

	private static XSPlugin plugin;
	private static Logger logger;
	private static StatusUtil statusUtil;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// The status helper is created first because the logger's constructor takes it.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// These are cleared before super.stop, so every static getter returns null once the bundle
		// has stopped.
		logger = null;
		statusUtil = null;
		plugin = null;
		super.stop(context);
	}

	public static XSPlugin getDefault() {
		return plugin;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

}
