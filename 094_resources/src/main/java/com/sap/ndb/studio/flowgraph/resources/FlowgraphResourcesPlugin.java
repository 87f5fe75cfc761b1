/*
 * Plugin class that holds a static reference to the running instance between start and stop, and
 * offers bundle-relative file streams and error logging to the rest of the resources code.
 */
package com.sap.ndb.studio.flowgraph.resources;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

public class FlowgraphResourcesPlugin extends Plugin {
	
	public static final String PLUGIN_ID = "com.sap.ndb.studio.flowgraph.resources"; //$NON-NLS-1$
	
	private static FlowgraphResourcesPlugin instance;

	public FlowgraphResourcesPlugin() {}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after super.start succeeds, so getInstance returns null before start and again
		// after stop.
		instance = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		instance = null;
		super.stop(context);
	}
	
	public static FlowgraphResourcesPlugin getInstance() {
		return instance;
	}
	
	public InputStream openStream(String file) throws IOException {
		// The false flag opens the path as given, without substituting $nl$-style segments.
		return FileLocator.openStream(getBundle(), new Path(file), false);
	}
	
	public void logError(String message) {
		IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, message);
		getLog().log(status);
	}
	
}
