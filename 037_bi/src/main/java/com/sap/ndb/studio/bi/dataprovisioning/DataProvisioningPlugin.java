package com.sap.ndb.studio.bi.dataprovisioning;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class DataProvisioningPlugin extends AbstractUIPlugin {

	/**
	 * The id of the plugin.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.bi.dataprovisioing";
	
	/**
	 * The shared instance.
	 */
	private static DataProvisioningPlugin plugin;
	
	private static Logger logger;
	
	private static StatusUtil statusUtil; 

	/**
	 * The constructor.
	 */
	public DataProvisioningPlugin() {
		super();
	}

	/**
	 * This method is called upon plug-in activation
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The shared instance must be set first, since StatusUtil and Logger are both built from
		// it.
		plugin = this;
		
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/**
	 * Returns null before start and after stop.
	 */
	public static Logger getLogger() {
		return logger;
	}
	
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Release references from static fields to help garbage collection and prevent memory leaks.
		plugin = null;
		// After this, getDefault, getLogger and getStatusUtil return null.
		statusUtil = null;
		logger = null;
		
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static DataProvisioningPlugin getDefault() {
		return plugin;
	}
}
