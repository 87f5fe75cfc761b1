package com.sap.ndb.studio.flowgraph.transform;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * Plugin activator for the flowgraph transformation bundle (conversions between flowgraphs,
 * AFL models and catalog objects).
 */
public class FlowgraphTransformPlugin extends Plugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.flowgraph.transform"; //$NON-NLS-1$

	private static FlowgraphTransformPlugin instance;

	public FlowgraphTransformPlugin() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		instance = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		instance = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance, null before start() or after stop().
	 */
	public static FlowgraphTransformPlugin getInstance() {
		return instance;
	}

	/**
	 * Writes an error entry with the given message to the plug-in's log.
	 */
	public void logError(String message) {
		getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, message));
	}

}
