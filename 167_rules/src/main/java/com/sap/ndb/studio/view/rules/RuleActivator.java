package com.sap.ndb.studio.view.rules;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator holding the shared instance, status helper and logger as statics.
 */
public class RuleActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.view.rules";

	private static RuleActivator   plugin;          // The shared instance.
	private static StatusUtil      statusUtil;      // Helper class for error handling
	private static Logger          logger;          // Helper class for logging

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The instance must be set first, because StatusUtil is built from it and Logger takes
		// both.
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// All statics are cleared before super.stop, so the getters return null before start and
		// after stop.
		plugin = null;
		statusUtil = null;
		logger = null;
		super.stop(context);
	}

	/**
	 * Get the logger instance.
	 * 
	 * @return the {@link Logger}.
	 */
	public static Logger getLogger() {
		return logger;
	}

	/**
	 * Get the utility instance.
	 * 
	 * @return the {@link StatusUtil}.
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/**
	 * Returns the shared instance.
	 * 
	 * @return the {@link RuleActivator}.
	 */
	public static RuleActivator getDefault() {
		return plugin;
	}
}
