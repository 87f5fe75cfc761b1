package com.sap.ndb.studio.debugger.common;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Controls the life cycle of the debugger common plug-in. DbgLogger writes to this plug-in's log
 * while it runs, and to standard output before start and after stop.
 */
public class Activator extends Plugin {

	/**
	 * The plug-in ID, the one the debugger statuses carry.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.rdl.debugger.common"; //$NON-NLS-1$

	private static Activator plugin;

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
	 * @return the running plug-in instance, or null before start and after stop
	 */
	public static Activator getDefault() {
		return plugin;
	}
}
