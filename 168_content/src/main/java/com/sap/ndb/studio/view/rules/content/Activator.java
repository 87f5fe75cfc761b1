package com.sap.ndb.studio.view.rules.content;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.view.rules.content";
	// The shared instance
	private static Activator plugin;

	private static StatusUtil statusUtil;
	// Status and logging
	private static Logger logger;


	public Activator() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The shared instance is set only after the superclass has started, so getDefault returns
		// null until start has run.
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		// The logger takes the status helper, so the helper has to be created first.
		logger = new Logger(plugin, statusUtil);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}
}
