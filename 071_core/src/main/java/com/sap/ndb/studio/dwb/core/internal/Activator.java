package com.sap.ndb.studio.dwb.core.internal;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.dwb.core.internal.jobcontext.JobContextServiceProvider;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends Plugin implements DebugOptionsListener {

    /**
     * The plug-in id.
     */
    public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.core";
    
    /**
     * True if the Platform is running. This value is for testing support.
     */
    private static boolean platformRunning = Platform.isRunning();
    
    /**
     * The shared instance.
     */
    private static Activator plugin;

    /**
     * The StatusUtil.
     */
    private static StatusUtil statusUtil;

    /**
     * The debug option suffix.
     */
    public static final String DEBUG = "/debug";
    
    /**
     * The logger.
     */
    private static Logger logger;
    
    /**
     * The debug tracer.
     */
    private static DebugTrace tracer;
    
    /**
     * The debug option.
     */
    private static boolean debug = false;
    
    /**
     * Set in start and released in stop; null before start and after stop.
     */
    private IDebugOptionsTracker debugOptionsTracker;

    /**
     * The debug options.
     */
    private DebugOptions debugOptions;
    
    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    @Override
    public void start(BundleContext context) {
        /*
         * With a context the plug-in was started regularly by the framework. Otherwise it was started outside the framework,
         * e.g. by a unit test through getDefault().
         */
        if (context != null) {
            try {
                // super.start declares Exception; it is rethrown unchecked so start needs no
                // throws clause.
                super.start(context);
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
            // A framework start always takes over the shared instance, even one created earlier by
            // getDefault outside the framework.
            plugin = this;
        } else {
            // Outside the framework the first instance wins. The lock keeps two concurrent callers
            // from both installing themselves.
            synchronized (Activator.class) {
                if (plugin == null) {
                    plugin = this;
                }
            }
        }
        // Reassigned on every start, including starts that did not become the shared instance. The
        // logger is bound to the shared instance, which need not be this one.
        statusUtil = new StatusUtil(PLUGIN_ID);
        logger = new Logger(plugin, statusUtil);
        // The tracker is kept so stop can unregister this listener.
        debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);
	}

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(BundleContext context) {
        // dispose all service trackers, even when the plugin is stopped during shutdown
        JobContextServiceProvider.disposeServiceTracker();

        // The null check lets stop run on an instance that was never started or was already
        // stopped.
        if (debugOptionsTracker != null) {
            debugOptionsTracker.unregister();
            debugOptionsTracker = null;
        }
        // Only the shared instance clears it; stopping any other instance leaves the current one
        // in place.
        if (plugin == this) {
            plugin = null;
        }
        // super.stop runs only for framework starts, matching start.
        if (context != null) {
            /*
             * The plug-in was started by the framework and is being stopped. Otherwise it was started outside the framework and won't be stopped.
             */
            try {
                super.stop(context);
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        }
	}

    /**
     * Gets the singleton instance of this activator.
     * 
     * @return The Activator.
     */
    public static Activator getDefault() {

        /*
         * Start the plug-in if necessary.
         */
        if (!platformRunning) {
            // With no running platform, every call builds and starts a new Activator. Each call
            // resets statusUtil and logger and registers another listener, but only the first
            // becomes the shared instance.
            Activator activator = new Activator();
            try {
                activator.start(null);
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        }

		return plugin;
	}

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.osgi.service.debug.DebugOptionsListener#optionsChanged(org.eclipse.osgi.service.debug.DebugOptions)
     */
    public void optionsChanged(final DebugOptions options) {
        debugOptions = options;
        tracer = options.newDebugTrace(PLUGIN_ID, this.getClass());
        // Reads option "com.sap.ndb.studio.dwb.core/debug"; an absent option means false.
        debug = options.getBooleanOption(PLUGIN_ID + DEBUG, false);
    }

    /**
     * Return a string representation of this object.
     * 
     * @return The string representation.  
     */
    @Override
    public String toString() {
        return new StringBuilder(getClass().getName()).append("@").append(Integer.toHexString(hashCode())).toString();
    }
    
    /**
     * Gets the debug options.
     * 
     * @return The debug option.
     */
    public DebugOptions getDebugOptions() {
        return debugOptions;
    }

    /**
     * Indicates that the Platform is running.
     * 
     * @return True if is running, otherwise false.
     */
    public static boolean isPlatformRunning() {
        return platformRunning;
    }

    /**
     * Toggles the 'platform running' flag. For test support.
     * 
     * @param newValue The new value.
     */
    public static void injectPlatformRunning(boolean newValue) {
        // platformRunning is first read at class load; tests change it here to control getDefault.
        platformRunning = newValue;
    }

    /**
     * Gets the activator.
     * 
     * @return The activator.
     */
    public static Activator getActivator() {
        return plugin;
    }

    /**
     * Injects the activator.
     * 
     * @param activator The activator to inject.
     */
    public static void injectActivator(final Activator activator) {
        // Replaces the shared instance without starting it.
        plugin = activator;
    }

    /**
     * Gets the status util.
     * 
     * @return The status util.
     */
    public static StatusUtil getStatusUtil() {
        return statusUtil;
    }

    /**
     * Gets the logger.
     * 
     * @return The logger.
     */
    public static Logger getLogger() {
        return logger;
    }
    
    /**
     * Gets the tracer.
     * 
     * @return The tracer.
     */
    public static DebugTrace getTracer() {
        return tracer;
    }

    /**
     * Indicates whether debug functionality is enabled.
     * 
     * @return True if is debug, otherwise false.
     */
    public static boolean isDebug() {
        return debug;
    }

}
