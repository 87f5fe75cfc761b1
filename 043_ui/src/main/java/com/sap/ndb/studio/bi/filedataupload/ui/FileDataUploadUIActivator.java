package com.sap.ndb.studio.bi.filedataupload.ui;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 *         This is the activator of the File Data Upload UI plug-in. It
 *         maintains the dependency management in conjunction with the OSGi
 *         bundle framework
 */
public class FileDataUploadUIActivator extends AbstractUIPlugin implements
		DebugOptionsListener {
	/**
	 * Bundle symbolic name. It is also the key passed to Debug.registerDebugOptionsListener and
	 * the plug-in used to resolve image paths.
	 */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.bi.filedataupload.ui"; //$NON-NLS-1$

	private static Logger logger;
	private static StatusUtil statusUtil;
	private static FileDataUploadUIActivator plugin;
	private static DebugTrace tracer;
	/**
	 * Stays false until optionsChanged has run at least once. tracer stays null until then as
	 * well.
	 */
	private static boolean debug = false;
	private static final String TRACE_OPTION = "com.sap.ndb.studio.modeler"; //$NON-NLS-1$
	public final static String DEBUG = "/debug"; //$NON-NLS-1$

	private IDebugOptionsTracker debugOptionsTracker;

	/**
	 * Start method of this Activator
	 */
	@Override
	public void start(final BundleContext context) throws Exception {
		super.start(context);
		// The shared instance must be set before StatusUtil and Logger are built, because both
		// receive it.
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
		// From here on, debug option changes reach optionsChanged. The tracker is kept so stop can
		// unregister it.
		debugOptionsTracker = Debug.registerDebugOptionsListener(this,
				FileDataUploadUIActivator.PLUGIN_ID);
	}

	/**
	 * Stop method of this Activator
	 */
	@Override
	public void stop(final BundleContext context) throws Exception {
		// getDefault returns null from this point on. The logger and statusUtil are left in place.
		plugin = null;
		super.stop(context);
		if (debugOptionsTracker != null) {
			debugOptionsTracker.unregister();
			debugOptionsTracker = null;
		}
	}

	/**
	 * @return the logger
	 */
	public static Logger getLogger() {
		return logger;
	}

	/**
	 * @return the statusUtil
	 */
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}

	/**
	 * @return the shared instance
	 */
	public static FileDataUploadUIActivator getDefault() {
		return plugin;
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in
	 * relative path
	 * 
	 * @param path
	 *            the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(final String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/**
	 * @return the tracer
	 */
	public static DebugTrace getTracer() {
		return tracer;
	}

	/**
	 * @return the debug
	 */
	public static boolean isDebug() {
		return debug;
	}

	/**
	 * Options will be set runtime when option is changed
	 */
	public void optionsChanged(final DebugOptions options) {
		// The trace and debug keys come from TRACE_OPTION, not PLUGIN_ID. The flag read here is
		// "com.sap.ndb.studio.modeler/debug".
		tracer = options.newDebugTrace(TRACE_OPTION, getClass());
		debug = options.getBooleanOption(TRACE_OPTION + DEBUG, false);
	}

}
