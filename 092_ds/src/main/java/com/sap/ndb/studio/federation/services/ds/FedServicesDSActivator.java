package com.sap.ndb.studio.federation.services.ds;

import com.sap.ndb.studio.federation.activators.FrameworkUIPluginActivator;

import org.osgi.framework.BundleContext;

/**
 * The activator of the bundle that provides the federation services (SQL, data provisioning,
 * navigator, selection, label and workbench services) as OSGi components. It gives those
 * services the shared logger and debug output of the federation framework.
 */
public class FedServicesDSActivator extends FrameworkUIPluginActivator {

	/** The bundle's symbolic name. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.federation.services.ds"; //$NON-NLS-1$

	private static FedServicesDSActivator plugin;

	public FedServicesDSActivator() {
		super();
	}

	@Override
	public void start(BundleContext context) throws Exception {
		plugin = this;
		super.start(context);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		plugin = null;
	}

	@Override
	public String getPluginId() {
		return PLUGIN_ID;
	}

	@Override
	protected FrameworkUIPluginActivator getDefault() {
		return this;
	}

	/**
	 * Returns the shared instance, null while the bundle is not started.
	 */
	public static FedServicesDSActivator instance() {
		return plugin;
	}

}
