package com.sap.ndb.planviz.diff;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator of the plan diff plug-in. Its single started instance, exposed through
 * getDefault, holds the diff view's preference store.
 */
public class DiffActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.planviz.diff"; //$NON-NLS-1$

	private static DiffActivator plugin;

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
	 * @return the started instance; null before start and after stop
	 */
	public static DiffActivator getDefault() {
		return plugin;
	}
}
