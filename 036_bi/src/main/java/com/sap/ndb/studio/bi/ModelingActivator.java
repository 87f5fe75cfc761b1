package com.sap.ndb.studio.bi;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the modeling plug-in life cycle.
 */
public class ModelingActivator extends AbstractUIPlugin {
	// The plugin ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.bi"; //$NON-NLS-1$
	// The shared instance
	private static ModelingActivator plugin;
	// The Logger instance
	private static Logger logger;
	// The Status Utility instance
	private static StatusUtil statusUtil;

	/**
	 * Default Constructor
	 */
	public ModelingActivator() {
		//This does nothing
	}

	/**
	 * Default start() method of the plugin.
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// StatusUtil is built before Logger because the Logger takes it, and both need plugin to
		// be set first.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	} 

	/**
	 * Returns a reference to the shared Logger.
	 * @return Logger
	 */
	public static Logger getLogger() {
		// Returns null before start() and after stop().
		return logger;
	}

	/**
	 * Returns a reference to the shared Status Utility.
	 * @return StatusUtil
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/**
	 * Default stop() method of the plugin.
	 */
	public void stop(BundleContext context) throws Exception {
		// Clearing the statics means getDefault(), getLogger() and getStatusUtil() return null
		// once the bundle stops.
		plugin = null;
		statusUtil = null;
		logger = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static ModelingActivator getDefault() {
		return plugin;
	}
}
