/*
 * Plug-in activator that keeps the running instance in a static field. On start it builds the
 * status helper and the logger, and other classes reach the logger through the static getter.
 */
package com.sap.ndb.studio.dwb.repository.whereused.internal;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class CrossRefActivator extends AbstractUIPlugin {

	// The shared instance
	private static CrossRefActivator plugin;

	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.repository.whereused"; //$NON-NLS-1$

	private static Logger logger;
	
	private static StatusUtil statusUtil;

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		
		// The status helper must exist before the logger, because the logger is constructed with
		// it.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Only the instance reference is cleared on stop; the logger returned by getLogger stays
		// set until the next start.
		plugin = null;
		super.stop(context);
	}

	
	public static  Logger getLogger(){
		return logger;
	}
	
}
