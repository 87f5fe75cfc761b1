/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the bundle activator. */
package org.eclipse.graphiti.ui.internal;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the bundle; holds its preference store.
 */
public class GraphitiUIPlugin extends AbstractUIPlugin {

	/** The bundle id. */
	public static final String PLUGIN_ID = "org.eclipse.graphiti"; //$NON-NLS-1$

	private static GraphitiUIPlugin plugin;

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
	 * @return the running plug-in, or null outside a running platform
	 */
	public static GraphitiUIPlugin getDefault() {
		return plugin;
	}
}
