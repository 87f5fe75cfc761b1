/*
 * Eclipse plugin activator for this bundle. start stores the running instance in a static field
 * and stop clears it, so getDefault and the static log helpers reach the platform log only between
 * those two calls.
 */
package com.sap.ndb.studio.afl.impl;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

public class AFLPlugin extends Plugin {
	public static final String PLUGIN_ID = "com.sap.ndb.studio.afl"; //$NON-NLS-1$

	private static AFLPlugin plugin;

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

	public static AFLPlugin getDefault() {
		return plugin;
	}

	public void logInfo(String message) {
		Status status = new Status(IStatus.INFO, PLUGIN_ID, message);
		getLog().log(status);
	}

	/**
	 * Uses the static instance, so calling this before start or after stop throws a
	 * NullPointerException.
	 */
	public static void logWarning(String message) {
		Status status = new Status(IStatus.WARNING, PLUGIN_ID, message);
		plugin.getLog().log(status);
	}

	public static void logError(String message) {
		Status status = new Status(IStatus.ERROR, PLUGIN_ID, message, null);
		plugin.getLog().log(status);
	}

}
