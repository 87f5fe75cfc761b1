package com.sap.ndb.studio.hampton.traceability;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	/** The id of the plugin. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.hampton.traceability"; //$NON-NLS-1$

	/** The plugin object. */
	private static Activator plugin;

	/** The status util object. */
	private static StatusUtil statusUtil;

	/** The logger object. */
	private static Logger logger;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The static fields are set only after super.start succeeds. getLogger, newStatus and log
		// are usable only between start and stop.
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The statics are cleared before the framework stops the bundle. newStatus and log
		// dereference them, so they must not be called after this point.
		plugin = null;
		statusUtil = null;
		logger = null;
		super.stop(context);
		super.stop(context);
	}

	/**
	 * Gets the logger object.
	 * 
	 * @return
	 */
	public static Logger getLogger() {
		return logger;
	}

	/**
	 * Creates a new status object with specified type and message.
	 * 
	 * @param type
	 * @param msg
	 * @return
	 */
	public static IStatus newStatus(int type, String msg) {
		return statusUtil.getStatus(type, msg);
	}

	/**
	 * Returns the default plugin object.
	 * 
	 * @return The default plugin object.
	 */
	public static Plugin getDefault() {
		return plugin;
	}

	/**
	 * Convenient method to log a message.
	 * 
	 * @param type
	 * @param msg
	 */
	public static void log(int type, String msg) {
		getLogger().log(newStatus(type, msg));
	}

}
