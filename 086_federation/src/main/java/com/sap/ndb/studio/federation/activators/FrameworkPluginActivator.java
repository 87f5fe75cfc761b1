package com.sap.ndb.studio.federation.activators;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Non-UI base activator; subclasses supply the plug-in id.
 */
public abstract class FrameworkPluginActivator extends Plugin {

	/**
	 * The constructor.
	 */
	public FrameworkPluginActivator() {
		super();
	}

	/**
	 * This method is called upon plug-in activation
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * Subclasses return their bundle's symbolic id.
	 */
	public abstract String getPluginId();
}
