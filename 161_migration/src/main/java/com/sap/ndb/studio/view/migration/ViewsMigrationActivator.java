/*
 * Eclipse UI plugin activator that keeps the running instance in a static field. On start, it
 * builds a status helper and a logger bound to that instance. getDefault returns the instance,
 * which is null before start and after stop.
 */
package com.sap.ndb.studio.view.migration;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.view.migration.services.IOneViewTransformer;
import com.sap.ndb.studio.view.migration.services.impl.OneViewTransformer;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ViewsMigrationActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.views.migration"; //$NON-NLS-1$

	// The shared instance
	private static ViewsMigrationActivator plugin;
	
	/**
	 * Static, replaced on every start and not cleared by stop.
	 */
	private static Logger logger;
	
	private StatusUtil statusUtil;

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Assigned before the StatusUtil and Logger are built, because both take it as their
		// argument.
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static ViewsMigrationActivator getDefault() {
		return plugin;
	}
	
	public IOneViewTransformer getOneViewTransformer() {
		// Returns a new instance on every call, so callers never share one transformer object.
		return new OneViewTransformer();
	}
	
	public Logger getLogger() {
		return logger;
	}
}
