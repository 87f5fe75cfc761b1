package com.sap.ndb.studio.images;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle; its image registry holds the shared
 * images of {@link Images}.
 */
public class ImagesPlugin extends AbstractUIPlugin {

	/**
	 * The plug-in ID.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.images"; //$NON-NLS-1$

	/**
	 * The shared instance
	 */
	private static ImagesPlugin plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static ImagesPlugin getDefault() {
		return plugin;
	}
}
