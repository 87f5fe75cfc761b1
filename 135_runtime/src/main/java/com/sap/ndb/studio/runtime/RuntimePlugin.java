/*
 * Holds the running bundle instance, a status helper and a logger in static fields, which start
 * fills and stop clears, so other code reaches them through the static getters; each getter
 * returns null before start and after stop.
 */
package com.sap.ndb.studio.runtime;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class RuntimePlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.runtime";
	private static RuntimePlugin plugin;
	
	private static Logger logger;
	private static StatusUtil statusUtil;
	
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		// Built after statusUtil because the logger takes it as a dependency.
		logger = new Logger(plugin, statusUtil);
	
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		
		logger = null;
		statusUtil = null;
		plugin = null;
		super.stop(context);
	}

	public static RuntimePlugin getDefault() {
		return plugin;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}
}
