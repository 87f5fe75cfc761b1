package com.sap.ndb.studio.editor;

import com.sap.ndb.studio.tools.common.logger.ELogger;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the editor framework plug-in: the shared instance and its logger, used by the
 * text and multi-page editors, the wizards and the editor contributions.
 */
public class HanaEditorPlugin extends AbstractUIPlugin {

	/**
	 * Bundle symbolic name; it is also the namespace of the editor extension point.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.editor"; //$NON-NLS-1$

	private static HanaEditorPlugin plugin;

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
	public static HanaEditorPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the shared instance.
	 */
	public static HanaEditorPlugin getInstance() {
		return plugin;
	}

	/**
	 * Returns the plug-in's logger; null until the plug-in has started.
	 */
	public static ELogger getLogger() {
		return logger;
	}
}
