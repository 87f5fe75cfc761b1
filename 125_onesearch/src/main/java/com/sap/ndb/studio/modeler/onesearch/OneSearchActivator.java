package com.sap.ndb.studio.modeler.onesearch;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the search plug-in: its logger and its images.
 */
public class OneSearchActivator extends AbstractUIPlugin {

	/** The plug-in ID. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.modeler.onesearch"; //$NON-NLS-1$

	private static OneSearchActivator plugin;

	private static Logger logger;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		logger = new Logger(plugin, new StatusUtil(plugin));
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the shared instance, or null when the plug-in is not started
	 */
	public static OneSearchActivator getDefault() {
		return plugin;
	}

	/**
	 * @return the logger of the plug-in
	 */
	public static Logger getLogger() {
		return logger;
	}

	/**
	 * Returns the descriptor of an image of the plug-in's icons folder.
	 *
	 * @param path the path of the image, relative to the icons folder
	 * @return the image descriptor, or null when there is no such image
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, "icons/" + path); //$NON-NLS-1$
	}
}
