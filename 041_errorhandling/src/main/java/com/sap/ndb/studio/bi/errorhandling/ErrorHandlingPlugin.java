package com.sap.ndb.studio.bi.errorhandling;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Static holder set in start; getDefault, getLogger and getStatusUtil all return null until start
 * has run.
 */
public class ErrorHandlingPlugin extends AbstractUIPlugin {
	
	// The plug-in ID  
	public static final String PLUGIN_ID = "com.sap.ndb.studio.errorhandling"; //$NON-NLS-1$ 
	 
	// Class members 
	private static Logger logger; 
	private static StatusUtil statusUtil;
	private static ErrorHandlingPlugin plugin; 
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin 
	 * #start(org.osgi.framework.BundleContext)
	 */ 
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this; 
		// The instance is published first, then StatusUtil is built from it, then the Logger,
		// which takes both; a different order would pass null to a constructor.
		statusUtil = new StatusUtil(plugin); 
		logger = new Logger(plugin, statusUtil); 
	}

	/** 
	 * Gets the default plug-in logging instance.
	 * 
	 * @return the default plug-in logging instance
	 */
	public static Logger getLogger() {
		return logger;
	}
	
	/**
	 * Gets a reference to the default status util to be used
	 * throughout the plug-in.
	 * 
	 * @return the default status util for this plug-in
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin 
	 * #stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Only the instance is cleared, so getLogger and getStatusUtil still return the objects
		// built in start.
		plugin = null;
		super.stop(context);
	}

	/** 
	 * Gets the default plug-in instance. 
	 * 
	 * @return the default plug-in instance
	 */
	public static ErrorHandlingPlugin getDefault() {
		return plugin;
	}

}
