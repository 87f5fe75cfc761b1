/*
 * Eclipse plug-in activator that, on start, publishes itself as the shared instance and builds the
 * StatusUtil and Logger that the rest of the bundle reaches through static getters; stop clears
 * the instance before the platform shuts the bundle down.
 */
package com.sap.ndb.studio.modeler;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ModelerActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.modeler";

	private static ModelerActivator plugin;

	private static Logger logger;

	private static StatusUtil statusUtil;

	@Override
	public void start(BundleContext context) throws Exception {

		super.start(context);

		plugin = this;

		// StatusUtil is built first because the Logger takes it as a constructor argument.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);

	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static ModelerActivator getDefault() {
		return plugin;
	}

	public static Logger getLogger() {
		return logger;
	}
}
