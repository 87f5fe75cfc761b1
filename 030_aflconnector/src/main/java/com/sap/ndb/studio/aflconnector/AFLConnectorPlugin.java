package com.sap.ndb.studio.aflconnector;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class AFLConnectorPlugin extends Plugin {

	public final static String PLUGIN_ID = "com.sap.ndb.studio.aflconnector.model";

	// The shared instance
	private static AFLConnectorPlugin plugin;

	private static Logger logger;

	private static StatusUtil statusUtil;

	/**
	 * The constructor
	 */
	public AFLConnectorPlugin() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;

		// StatusUtil and Logger take the shared instance, so plugin must be set first; Logger also
		// needs statusUtil.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);

	}

	/**
	 * Null before start and after stop; start is the only place that sets it.
	 */
	public static Logger getLogger() {
		return logger;
	}

	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Cleared before the superclass stops, so the static getters return null from then on.
		plugin = null;
		statusUtil = null;
		logger = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * @return the shared instance
	 */
	public static AFLConnectorPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the current AFLConnectorPlugin ID in the entire system.
	 * 
	 * @return the current AFLConnectorPlugin ID in the entire system.
	 */
	public static String getPluginID() {
		return PLUGIN_ID;
	}

}
