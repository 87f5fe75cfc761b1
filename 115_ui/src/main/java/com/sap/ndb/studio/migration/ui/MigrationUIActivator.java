/*
 * Keeps the running plug-in instance, its logger and its status helper in static fields. They are
 * filled on start and cleared on stop, so other classes can reach them through the static getters
 * without holding a reference to the plug-in.
 */
package com.sap.ndb.studio.migration.ui;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The Activator for com.sap.ndb.studio.migration.ui Plug-in
 * 
 */
public class MigrationUIActivator extends AbstractUIPlugin {

	/**
	 * The ID of this plug-in.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.migration.ui"; //$NON-NLS-1$

	private static MigrationUIActivator plugin;
	private static Logger logger;
	private static StatusUtil statusUtil;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;

		// The status helper is built first because the logger's constructor takes it.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/**
	 * Returns null before start or after stop, since stop clears this field.
	 */
	public static Logger getLogger() {
		return logger;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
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
	public static MigrationUIActivator getDefault() {
		return plugin;
	}
}
