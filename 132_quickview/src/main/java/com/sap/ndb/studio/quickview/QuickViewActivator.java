package com.sap.ndb.studio.quickview;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the quick view plug-in. Its preference store keeps the quick launch view's
 * state (favorites mode, favorite links, shown details); its log takes the errors of contributed
 * link classes.
 */
public class QuickViewActivator extends AbstractUIPlugin {

	/**
	 * The plug-in id, under which the view's icons are found and its errors are logged.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.quickview"; //$NON-NLS-1$

	private static QuickViewActivator plugin;

	public QuickViewActivator() {
		super();
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// The pooled icons belong to this plug-in and go with it.
		Icons.dispose();
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance, null while the plug-in is not started
	 */
	public static QuickViewActivator getDefault() {
		return plugin;
	}
}
