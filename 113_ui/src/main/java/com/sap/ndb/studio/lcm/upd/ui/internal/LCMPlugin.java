/*
 * Eclipse UI plug-in activator: start stores this instance as the shared plug-in and creates one
 * StatusUtil and one Logger for it, plus the bundle context, all read through static getters. The
 * getters return null until start has run, and getDefault returns null again after stop.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class LCMPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.lcm.upd.ui"; //$NON-NLS-1$

	private static LCMPlugin plugin;

	private static Logger logger;

	private static StatusUtil statusUtil;

	private static BundleContext bundleContext;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		LCMPlugin.statusUtil = new StatusUtil(plugin);
		// The Logger is created after the StatusUtil because it takes that instance as an
		// argument.
		LCMPlugin.logger = new Logger(plugin, LCMPlugin.statusUtil);
		LCMPlugin.bundleContext = context;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static LCMPlugin getDefault() {
		return plugin;
	}
	public static Logger getLogger() {
		return logger;
	}

	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	public static BundleContext getContext() {
		return bundleContext;
	}

}
