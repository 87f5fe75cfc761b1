package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.tools.common.logger.ELogger;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the SQL script editor plug-in: the shared instance and its logger, used by the
 * SQL and procedure editors, their parser integration, resource services and breakpoints.
 */
public class SQLEditorPlugin extends AbstractUIPlugin {

	/**
	 * Bundle symbolic name.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.sql.editor"; //$NON-NLS-1$

	private static SQLEditorPlugin plugin;

	private static ELogger logger;

	/**
	 * @see AbstractUIPlugin#start(BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		logger = new ELogger(plugin);
	}

	/**
	 * @see AbstractUIPlugin#stop(BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static SQLEditorPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the plug-in's logger; null until the plug-in has started.
	 */
	public static ELogger getLogger() {
		return logger;
	}
}
