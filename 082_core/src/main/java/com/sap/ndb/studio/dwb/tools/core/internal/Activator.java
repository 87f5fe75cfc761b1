/*
 * Eclipse plug-in activator that keeps the shared instance, logger, status helper and debug
 * settings in static fields. It ties the ToolsServiceFactory trackers to the bundle lifecycle.
 * start with a real context runs the Plugin startup, captures the factory and builds StatusUtil
 * and Logger. With a null context, start only records itself as the shared instance if none is
 * set. Both paths register for debug option changes, which optionsChanged applies. stop
 * unregisters that listener, clears the shared instance and closes the factory's trackers.
 */
package com.sap.ndb.studio.dwb.tools.core.internal;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleContext;

public class Activator extends Plugin implements DebugOptionsListener {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.tools.core"; //$NON-NLS-1$

	private static Activator plugin;

	/**
	 * Read once at class load; only injectPlatformRunning changes it afterwards.
	 */
	private static boolean platformRunning = Platform.isRunning();

	private DebugOptions debugOptions;
    private static DebugTrace tracer;
    private static Logger logger;
    private IDebugOptionsTracker debugOptionsTracker;

	public final static String DEBUG = "/debug";
    private static boolean debug = false;
    
    private static StatusUtil statusUtil;

	private ToolsServiceFactory toolsServiceFactory;

	@Override
	public void start(final BundleContext context) {
		if (context != null) {
			try {
				super.start(context);
				toolsServiceFactory = getToolsServiceFactory();
			} catch (Exception e) {
				// Checked startup failures are rethrown unchecked, so start declares no exception.
				throw new IllegalStateException(e);
			}
			// The shared instance is set only after super.start succeeded.
			plugin = this;
			statusUtil = new StatusUtil(plugin);
		    // initialize the logger
			logger = new Logger(plugin, statusUtil);
		} else {
			// The class lock keeps the first instance started without a context as the shared one.
			synchronized (Activator.class) {
				if (plugin == null) {
					plugin = this;
				}
			}
		}
		// The handle is kept for stop, which calls unregister on it, so stop needs a prior start
		// on the same instance.
		debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);
	}
	
    /**
     * Subclasses can supply a different factory, whose trackers stop then disposes.
     */
    protected ToolsServiceFactory getToolsServiceFactory() {
    	return (ToolsServiceFactory) ToolsServiceFactory.getInstance();
    }

	@Override
	public void stop(final BundleContext context) {
		debugOptionsTracker.unregister();
		// Stopping an instance that is not the shared one leaves the shared instance in place.
		if (plugin == this) {
			plugin = null;
		}
		if (context != null) {
			try {
				super.stop(context);
				// Runs only for a real bundle context, after the Plugin shutdown succeeds.
				toolsServiceFactory.disposeServiceTrackers();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void optionsChanged(final DebugOptions options) {
		debugOptions = options;
		tracer = options.newDebugTrace(PLUGIN_ID, getClass());
		// Reads the option key PLUGIN_ID + "/debug", defaulting to false when unset.
		debug = options.getBooleanOption(PLUGIN_ID + DEBUG, false);
	}

	public DebugOptions getDebugOptions() {
		return debugOptions;
	}

	/**
	 * Returns the shared instance. If the platform is not running, a new instance is
	 * started without a bundle context first; it becomes the shared instance only if none is set.
	 */
	public static Activator getDefault() {
		// Each call while the platform is not running creates and starts a new instance, and each
		// one registers its own debug listener.
		if (!platformRunning) {
			Activator activator = new Activator();
			try {
				activator.start(null);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return plugin;
	}
	
	public static Logger getLogger() {
		return logger;
	}

	public static DebugTrace getTracer() {
		return tracer;
	}

	public static boolean isDebug() {
		return debug;
	}
	
	public static StatusUtil getStatusUtil() {
		return statusUtil;
	}
	
	static boolean isPlatformRunning() {
		return platformRunning;
	}

	/**
	 * Package-private setter that changes the value getDefault checks.
	 */
	static void injectPlatformRunning(boolean platformRunning) {
		Activator.platformRunning = platformRunning;
	}
	
	static Activator getActivator() {
		return plugin;
	}
	
	/**
	 * Replaces the shared instance returned by getDefault and getActivator.
	 */
	static void injectActivator(Activator activator) {
		plugin = activator;
	}
	
	@Override
	public String toString() {
		return getClass().getName() + "@" + Integer.toHexString(hashCode());
	}

}
