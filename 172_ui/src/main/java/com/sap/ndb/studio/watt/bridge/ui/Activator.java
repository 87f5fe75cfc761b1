package com.sap.ndb.studio.watt.bridge.ui;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Plug-in activator; provides the shared instance, logger and tracer.
 */
public class Activator extends AbstractUIPlugin implements DebugOptionsListener {
	public static final String PLUGIN_ID = "com.sap.ndb.studio.watt.bridge.ui";
	public static final String DEBUG = "/debug";

	/** Job family for WATT editor jobs */
	public static final Object WATT_EDITOR_JOB_FAMILY = "com.sap.ndb.studio.watt.bridge.ui.jobs";

	// The shared instance
	private static Activator plugin;
	private static Logger logger;
	private static DebugTrace tracer;

	private StatusUtil statusUtil;

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// getDefault() returns null until start has run and again once stop has begun.
		plugin = this;

		statusUtil = new StatusUtil(this);

		logger = new Logger(this, statusUtil);

		// The tracer stays null until optionsChanged is called, so callers of getTracer() must
		// handle null.
		Debug.registerDebugOptionsListener(this, PLUGIN_ID);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Only the shared instance is cleared. The logger and tracer keep their last values after
		// stop.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Returns an image descriptor for the given path, relative to this plug-in.
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.osgi.service.debug.DebugOptionsListener#optionsChanged(org.eclipse.osgi.service
	 * .debug.DebugOptions)
	 */
	public void optionsChanged(DebugOptions options) {
		// Each change of the debug options replaces the tracer. Fetch it through getTracer() each
		// time instead of caching it.
		tracer = options.newDebugTrace(PLUGIN_ID, getClass());
	}

	/**
	 * Returns a logger utility
	 * 
	 * @return the logger utility instance
	 */
	public static Logger getLogger() {
		// Null before start has created the logger.
		return logger;
	}

	/**
	 * Returns the tracer facility
	 * 
	 * @return the tracer facility
	 */
	public static DebugTrace getTracer() {
		return tracer;
	}
}
