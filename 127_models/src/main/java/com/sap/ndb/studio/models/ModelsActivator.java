/*
 * OSGi bundle activator whose start and stop callbacks are both empty, so activation does nothing.
 */
package com.sap.ndb.studio.models;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class ModelsActivator implements BundleActivator {

	/**
	 * Called by the framework when this bundle starts; registers nothing.
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		
	}

}
