package com.sap.ndb.planviz.timeline;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator of the timeline plug-in. Its single started instance, exposed through
 * getDefault, holds the timeline's preference store.
 */
public class TimelineActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.planviz.timeline"; //$NON-NLS-1$

	private static TimelineActivator plugin;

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
	public static TimelineActivator getDefault() {
		return plugin;
	}
}
