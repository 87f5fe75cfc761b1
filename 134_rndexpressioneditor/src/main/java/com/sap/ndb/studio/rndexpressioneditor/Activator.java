package com.sap.ndb.studio.rndexpressioneditor;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the expression editor plug-in: the shared instance, its log and preference store.
 */
public class Activator extends AbstractUIPlugin {

	/**
	 * Bundle symbolic name.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.rndexpressioneditor"; //$NON-NLS-1$

	private static Activator plugin;

	/**
	 * @see AbstractUIPlugin#start(BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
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
}
