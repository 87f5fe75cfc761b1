package com.sap.ndb.studio.bi.models.importexport;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class ImportExportPlugin extends AbstractUIPlugin {
	
	private static ImportExportPlugin plugin;	
	private static Logger logger;
	private static StatusUtil statusUtil;
	
	//The plug-in ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.bi.models.importexport";
	
	/**
	 * The constructor
	 */
	public ImportExportPlugin() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The shared instance is set only after super.start succeeds, and statusUtil is built
		// before the logger because the logger takes it as an argument.
		plugin = this;			
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);			
	}

	/**
	 * @return the logger
	 */
	public static Logger getLogger() {
		return logger;
	}
	
	/**
	 * @return the status util
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// After stop, getDefault, getLogger and getStatusUtil all return null, so callers must not
		// use them once the bundle has stopped.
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
	public static ImportExportPlugin getDefault() {
		return plugin;
	}
}
