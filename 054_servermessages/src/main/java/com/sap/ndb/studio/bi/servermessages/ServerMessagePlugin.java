package com.sap.ndb.studio.bi.servermessages;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * 
 *         Class to handle the lifecycle of the Server Message Plug-in bundle
 * 
 *         This class holds the reference to the Server Message Plugin
 * 
 *         This class also provide two important service to the plug-in The
 *         Standard Logger and The status Util.
 * 
 *         The Services can be accessed as static method call.
 */
public class ServerMessagePlugin extends AbstractUIPlugin {

	/**
	 * Plugin id for Server Message Bundle
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.bi.servermessages";//$NON-NLS-1$

	/**
	 * Logger service of plugin
	 */
	private static Logger logger;

	/**
	 * Status Utility of plugin
	 */
	private static StatusUtil statusUtil;

	/**
	 * Reference to the plug-in to start,stop
	 */
	private static ServerMessagePlugin plugin;

	/**
	 * Publishes this instance for getDefault only after the superclass start has completed.
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/**
	 * Static method of get Logger
	 * 
	 * @return logger
	 */
	public static Logger getLogger() {
		return logger;
	}

	/**
	 * Static method to get Status Utility
	 * 
	 * @return statusUtil
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	public void stop(BundleContext context) throws Exception {
		// Clears the shared reference before the superclass stop, so getDefault returns null while
		// the bundle is stopping and afterwards.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Static method to get plugin
	 * 
	 * @return plugin
	 */
	public static ServerMessagePlugin getDefault() {
		// Null before start and after stop.
		return plugin;
	}
}
