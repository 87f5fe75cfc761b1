package com.sap.ndb.studio.service.common;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * Call start before any static getter or debug; the statics are null before start and again after
 * stop.
 */
@SuppressWarnings("nls")
public class ServiceCommonPlugin extends Plugin {

	// Service common bundle context
	private static BundleContext context;

	/**
	 * The plug-in ID
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.service.common";

	/**
     * The plug-in Debug option
     */
    private static final String DEBUG_OPTION = PLUGIN_ID + "/debug";

    /**
     * Service common plug-in debugging flag
     */
    private static final boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(DEBUG_OPTION));

	/**
	 * Service common plug-in instance
	 */
	private static ServiceCommonPlugin plugin;

	/**
	 * Utility class to create service common specific statuses
	 */
	private static StatusUtil statusUtil;

	/**
     * Logger
     */
    private static Logger logger;

    /**
	 * Returns the bundle context of the service common bundle
	 *
	 * @return returns the bundleContext
	 */
	public static BundleContext getContext() {
		return context;
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		super.start(bundleContext);
		plugin = this;
		context = bundleContext;
		// statusUtil is built before logger because Logger takes it, and debug can only run once
		// logger is assigned.
		statusUtil = new StatusUtil(plugin);
        logger = new Logger(plugin, statusUtil);

        debug("com.sap.ndb.studio.service.common - plugin started");
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
	    // Logged before the fields are cleared, because debug dereferences logger.
	    debug("com.sap.ndb.studio.service.common - plugin stoped");

		context = null;
		statusUtil = null;
		logger = null;
		plugin = null;
		super.stop(bundleContext);
	}

	/**
	 * Returns the service common plug-in instance
	 *
	 * @return the service common plug-in instance
	 */
	public static ServiceCommonPlugin getDefault() {
		return plugin;
	}

	/**
	 * Static status util for this plug-in
	 *
	 * @return the status util
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/**
     * Returns the plug-in logger
     *
     * @return The plug-in logger
     */
    public static Logger getLogger() {
        return logger;
    }

    /**
     * Logs an debug message</br>
     * - Inactive until the debug option set
     *
     * @param message   Message to log
     * @param throwable Exception to log
     */
    public static void debug(final String message, final Throwable throwable) {
        // DEBUG is read once when the class loads. An unset option yields null, and
        // equalsIgnoreCase(null) is false, so logging stays off until the option is "true" in any
        // case.
        if (DEBUG) {
            final IStatus status = new Status(Status.INFO, PLUGIN_ID, format(message), throwable);
            // logger is null before start and after stop, so this call only works while the
            // plug-in is active.
            logger.log(status);
        }
    }

    /**
     * Logs an debug message</br>
     * - Inactive until the debug option set
     *
     * @param message   Message to log
     */
    public static void debug(final String message) {
        debug(message, null);
    }

	/**
     * Formats a message using the following rules:<br>
     * - The first character must be in uppercase.
     *
     * @param message   The original message
     *
     * @return The formatted message
     */
    private static String format(final String message) {
        String formattedMessage = message;

        // message must be non-null and non-empty, because charAt(0) is read without a check.
        // Example: "plugin started" becomes "Plugin started".
        if (!Character.isUpperCase(message.charAt(0))) {
            formattedMessage = message.substring(0, 1).toUpperCase() + message.substring(1);
        }

        return formattedMessage;
    }

}
