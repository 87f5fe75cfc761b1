package com.sap.ndb.studio.view.ui.debug.base;

import com.sap.ndb.studio.common.logger.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class ViewDebugBaseActivator extends Plugin {

	/**
	 * The plug-in ID
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.view.ui.debug.base"; //$NON-NLS-1$

	// The shared instance
	private static ViewDebugBaseActivator plugin;

	// Logger
	private static Logger logger;

	/**
	 * The constructor
	 */
	public ViewDebugBaseActivator() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// The shared instance is published only after the superclass has started, so getDefault
		// returns null until start completes.
		super.start(context);
		plugin = this;
		// warn dereferences this logger, so it must not be called before start. The logger is
		// never cleared, so warn keeps working after stop.
		logger = new Logger(plugin);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before the superclass stops, so getDefault returns null while and after the
		// bundle stops.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static Plugin getDefault() {
		return plugin;
	}

	/**
	 * Writes the given text to the log file as a warning entry
	 * 
	 * @param msg
	 */
	public static void warn(String msg) {
		logger.log(new Status(IStatus.WARNING, PLUGIN_ID, msg));
	}

}
