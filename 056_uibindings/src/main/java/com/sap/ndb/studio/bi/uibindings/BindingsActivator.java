package com.sap.ndb.studio.bi.uibindings;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class BindingsActivator extends AbstractUIPlugin {

	private static BundleContext context;
	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.bi.uibindings"; //$NON-NLS-1$

	// The shared instance
	private static BindingsActivator plugin;
	private static Logger logger;
	private static StatusUtil statusUtil;

	static BundleContext getContext() {
		return context;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext bundleContext) throws Exception {
		super.start(bundleContext);
		// The plug-in instance and bundle context are static, set here in start and cleared in
		// stop, so getDefault and getContext return null before start and after stop.
		context = bundleContext;
		plugin = this;
		// StatusUtil is created first because the Logger is built from it.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		// Only plugin and context are cleared; getLogger still returns the logger created in
		// start.
		plugin = null;
		context = null;
		super.stop(bundleContext);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return BindingsActivator
	 */
	public static BindingsActivator getDefault() {
		return plugin;
	}

	/**
	 * @return Logger
	 */
	public static Logger getLogger() {
		return logger;
	}
}
