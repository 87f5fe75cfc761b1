package com.sap.ndb.studio.bi.integrity.ui;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class ValidateUIRulesPlugin extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.bi.integrity.ui"; //$NON-NLS-1$

	// The shared instance
	private static ValidateUIRulesPlugin plugin;

	// Logger
	private static Logger logger;
	// Status Util
	private static StatusUtil statusUtil;

	/**
	 * The constructor
	 */
	public ValidateUIRulesPlugin() {
		
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// super.start runs before the instance is published. StatusUtil is created before the
		// Logger because the Logger takes it.
		super.start(context);
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/**
	 * Returns the BIM Logger instance  
	 * 
	 * @return the Logger instance  
	 */
	public static Logger getLogger() {
		// Null before start and after stop. Callers here call log on the result directly.
		return logger;
	}
	
	/**
	 * Returns the StatusUtil instance
	 * 
	 * @return the StatusUtil instance
	 */
	public static StatusUtil getStatusUtil() {		
		return statusUtil;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {		
		// The static fields are cleared before super.stop, so getDefault and getLogger return null
		// from then on.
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
	public static ValidateUIRulesPlugin getDefault() {
		return plugin;
	}

	/**
	 * Delegates to {@link #log(int, Throwable)} with error severity.
	 *
	 * @param exception
	 * 		caught exception
	 **/
	public static void log(Throwable exception) {	
		log(IStatus.ERROR, exception);
	}

	/**
	 * Delegates to {@link #log(int, String, Throwable)} without a message.
	 *
	 * @param severity
	 * 		error severity
	 *
	 * @param exception
	 * 		caught exception
	 **/
	public static void log(int severity, Throwable exception) {
		log(severity, null, exception);
	}

	/**
	 * Delegates to {@link #log(int, String, Throwable)} with error severity.
	 *
	 * @param errorMessage
	 * 		error message
	 *
	 * @param exception
	 * 		caught exception
	 **/
	public static void log(String errorMessage, Throwable exception) {
		log(IStatus.ERROR, errorMessage, exception);
	}

	/**
	 * Does nothing; nothing is logged.
	 *
	 * @param severity
	 * 		error severity
	 *
	 * @param errorMessage
	 * 		error message
	 *
	 * @param exception
	 * 		caught exception
	 **/
	public static void log(int severity, String errorMessage, Throwable exception) {
	}
	
}
