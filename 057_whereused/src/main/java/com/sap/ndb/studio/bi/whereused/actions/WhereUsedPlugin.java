/*
 * Eclipse UI plugin activator that keeps a static shared instance, a StatusUtil and a Logger. All
 * three are created in start and cleared in stop, so the static getters return null outside that
 * window.
 */
package com.sap.ndb.studio.bi.whereused.actions;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class WhereUsedPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.bi.whereused.actions"; //$NON-NLS-1$

	// The shared instance
	private static WhereUsedPlugin plugin;

	private static Logger logger;

	/**
	 * Created in start from this plugin and then handed to the logger.
	 */
	private static StatusUtil statusUtil;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		this.plugin = this;
		statusUtil = new StatusUtil(this);
		// The logger is built from statusUtil, so statusUtil must be created first.
		logger = new Logger(this, statusUtil);

	}

	/**
	 * Returns null before start has run or after stop.
	 */
	public static Logger getLogger() {
		return logger;
	}

	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		statusUtil = null;
		logger = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static WhereUsedPlugin getDefault() {
		return plugin;
	}

}
