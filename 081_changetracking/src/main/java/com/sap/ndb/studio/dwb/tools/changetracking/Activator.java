package com.sap.ndb.studio.dwb.tools.changetracking;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.dwb.tools.changetracking.providers.DestinationInfoProvider;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	/**
	 * The plug-in ID
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.tools.changetracking";
	//The static plugin instance 
	private static Activator plugin;
	
	// singleton variables for logger and status handlers
	private static StatusUtil statusUtil;
	private static Logger logger;
	
	public static Activator getInstance() {
		return plugin;
	}

	private static final String DEBUG_OPTION = PLUGIN_ID + "/debug"; //$NON-NLS-1$
	
	/**
	 * Read once when the class is initialized, so the debug option must be set before the plug-in
	 * loads; later changes have no effect.
	 */
	private static final boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(DEBUG_OPTION));

	
	/**
	 * The constructor
	 */
	public Activator() {
			// The logger and status helper are created here rather than in start(), so getLogger()
			// already works once the plug-in object exists.
			plugin = this;
			statusUtil = new StatusUtil(plugin);
			logger = new Logger(plugin,statusUtil);
		}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Both job families are cancelled before the provider is disposed and the instance
		// cleared, so jobs are told to stop before their shared state goes away.
		Job.getJobManager().cancel("com.sap.ndb.studio.dwb.tools.changetracking.jobs");
		Job.getJobManager().cancel("com.sap.ndb.studio.dwb.tools.changetracking.config");
		DestinationInfoProvider.getInstance().dispose();
		// From here on getDefault() and getInstance() return null.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Returns an image descriptor for the image file at the given
	 * plug-in relative path
	 *
	 * @param path the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}
	
	
	/**
	 * @return the shared logger instance of this plug-in.
	 */
	public static Logger getLogger() {
		return logger;
	}
	
	
	/**
	 * Logs the given message and exception with {@link IStatus#INFO info} severity,
	 * but only if the debug option of this plug-in is enabled.
	 * Ensures that each message starts with an uppercase letter.
	 * 
	 * @param message the message to format and log
	 * @param throwable an optional exception which was the reason for this call. It might occur that it is null,
	 *        which is not a problem.
	 */
	public static void debug(String message, Throwable throwable) {
		if (DEBUG){// check here not inside, so we don't need to format a string which is not used
			IStatus status = new Status(IStatus.INFO, PLUGIN_ID,format(message), throwable);
			logger.log(status);
	    }
	}

	 /**
	  * @param message the message to format and log
	  * @see #debug(String, Throwable)
	  */
	public static void debug(String message) {
		debug(message, null);
	}
	 
	/**
	 * Requires a non-null, non-empty message, because charAt(0) throws on an empty string.
	 * Example: "job started" becomes "Job started"; "Job started" is returned unchanged.
	 */
	private static String format(String message) {
		String formattedMessage = message;
		if(!Character.isUpperCase(message.charAt(0))) {
			formattedMessage = message.substring(0,1).toUpperCase()+message.substring(1);
		}
		return formattedMessage;
	}
	
	
}
