package com.sap.ndb.studio.federation.services;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the federation services bundle. It holds the image registry in which the
 * federation images (icons of this bundle and their overlay combinations) are kept.
 */
public class FedServicesActivator extends AbstractUIPlugin {

	/** The bundle's symbolic name. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.federation.services"; //$NON-NLS-1$

	private static FedServicesActivator plugin;

	public FedServicesActivator() {
	}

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
	 * Returns the shared instance, null while the bundle is not started.
	 */
	public static FedServicesActivator getDefault() {
		return plugin;
	}

}
