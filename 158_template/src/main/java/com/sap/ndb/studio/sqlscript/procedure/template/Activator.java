package com.sap.ndb.studio.sqlscript.procedure.template;

import com.sap.ndb.studio.tools.common.logger.ELogger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the procedure template plug-in: the shared instance, its logger and images, used by the template editors and the procedure-from-template wizard.
 */
public class Activator extends AbstractUIPlugin {

	/**
	 * Bundle symbolic name.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.sqlscript.procedure.template"; //$NON-NLS-1$

	private static Activator plugin;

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
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Returns the plug-in's logger; null until the plug-in has started.
	 */
	public static ELogger getLogger() {
		return logger;
	}

	/**
	 * Returns the image descriptor of the image file at the given plug-in relative path.
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}
}
