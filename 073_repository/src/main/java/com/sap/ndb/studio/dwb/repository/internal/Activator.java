package com.sap.ndb.studio.dwb.repository.internal;

import com.sap.ndb.studio.comlog.debug.Debug;
import com.sap.ndb.studio.comlog.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.jdbc.IJdbcConnectionManager;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The activator class controls the plug-in life cycle.
 */
public class Activator extends Plugin implements DebugOptionsListener {

    /** The plug-in ID */
    public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.repository"; //$NON-NLS-1$

    /** Plug-in is running flag. */
    private static boolean platformRunning = Platform.isRunning();

    /** The shared instance */
    private static Activator plugin;

    /** The status util **/
    private static StatusUtil statusUtil;

    /**
     * The Debugging Flag.
     */
    public static final String DEBUG = "/debug"; //$NON-NLS-1$

    /**
     * The debug trace for <code>com.sap.ndb.studio.dwb.repository</code>.
     */
    private static DebugTrace tracer;

    /**
     * The Debug flag.
     */
    private static boolean debug = false;

    /**
     * The logger
     */
    private static Logger logger;

    /**
     * The IDebugOptionsTracker instance.
     */
    private IDebugOptionsTracker debugOptionsTracker;

    /**
     * The jdbc connection manager service tracker.
     */
    private ServiceTracker<IJdbcConnectionManager, IJdbcConnectionManager> jdbcConnectionManagerTracker;

    @Override
    public void start(BundleContext context) throws Exception {
        // A null context means a platform-free start through getDefault(). Only an OSGi start
        // calls super.start and opens the JDBC service tracker.
        if (context != null) {
            try {
                super.start(context);
            } catch (Exception exc) {
                throw new IllegalStateException(exc);
            }
            plugin = this;
            // The tracker has no customizer. It is opened here and closed in stop(context).
            jdbcConnectionManagerTracker = new ServiceTracker<IJdbcConnectionManager, IJdbcConnectionManager>(context,
                IJdbcConnectionManager.class.getName(), null);
            jdbcConnectionManagerTracker.open();
        } else {
            // On the platform-free path the first started instance becomes the shared one. Later
            // instances leave plugin unchanged. Locking on the class keeps concurrent getDefault()
            // calls from racing on the check.
            synchronized(Activator.class) {
                if (plugin == null) {
                    plugin = this;
                }
            }
        }
        // initialize StatusUtil
        statusUtil = new StatusUtil(plugin);
        // initialize Logger
        logger = new Logger(plugin, statusUtil);
        // register debug options listener
        debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);
    }

    @Override
    public void stop(BundleContext context) {
        // The debug options listener is unregistered before the shared instance is cleared. This
        // mirrors start, where registration comes last.
        if (debugOptionsTracker != null) {
            debugOptionsTracker.unregister();
            debugOptionsTracker = null;
        }
        // This only clears the shared instance when it is this one. Stopping a stale activator
        // therefore does not drop the current one.
        if (plugin == this) {
            plugin = null;
        }
        if (context != null) {
            try {
                super.stop(context);
                // The tracker was only created on an OSGi start, so it is closed only when a
                // context is given. Failures from either step are rethrown unchecked.
                jdbcConnectionManagerTracker.close();
            } catch (Exception exc) {
                throw new IllegalStateException(exc);
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.osgi.service.debug.DebugOptionsListener#optionsChanged(org.eclipse.osgi.service.debug.DebugOptions)
     */
    @Override
    public void optionsChanged(DebugOptions options) {
        // set tracer
        tracer = options.newDebugTrace(PLUGIN_ID, getClass());
        // set debug flag
        debug = options.getBooleanOption(PLUGIN_ID + DEBUG, false);
    }

    /**
     * Returns the shared instance.
     * <p>
     * In a free-running platform the activator is created and started.
     * <p>
     * In a running platform, this method returns the instance which is created
     * by OSGi when the plug-in is started.
     *
     * @return the shared instance
     */
    public static Activator getDefault() {
        // platformRunning is read once, at class load. While it is false, every call builds and
        // starts a new Activator. Each call also resets statusUtil and logger and registers
        // another debug listener.
        if (platformRunning == false) {
            Activator activator = new Activator();
            try {
                activator.start(null);
            } catch (Exception exc) {
                throw new IllegalStateException(exc);
            }
        }
        return plugin;
    }

    /**
     * Returns the platform free activator.
     *
     * @return the platform free activator
     */
    static Activator getActivator() {
        return plugin;
    }

    /**
     * Injects the platform free activator.
     *
     * @param activator
     *            the platform free activator
     */
    static void injectActivator(Activator activator) {
        // This overrides whatever start() stored, and it is not synchronized with the
        // platform-free start path.
        Activator.plugin = activator;
    }

    /**
     * Returns the statusUtil.
     * 
     * @return the statusUtil
     */
    public static StatusUtil getStatusUtil() {
        return statusUtil;
    }

    /**
     * Returns the logger.
     * 
     * @return the logger
     */
    public static Logger getLogger() {
        return logger;
    }

    /**
     * Returns the tracer.
     * 
     * @return the tracer
     */
    public static DebugTrace getTracer() {
        return tracer;
    }

    /**
     * Returns the debug flag.
     * 
     * @return the debug flag
     */
    public static boolean isDebug() {
        return debug;
    }

    @Override
    public String toString() {
        return getClass().getName()
            + '@'
            + Integer.toHexString(hashCode());
    }

    /**
     * Returns the JDBC connection manager service.
     * 
     * @return the JDBC connection manager service
     */
    public IJdbcConnectionManager getJdbcConnectionManagerService() {
        // The tracker exists only after an OSGi start, so platform-free instances fail this
        // assertion. getService() returns null while no service is tracked.
        Assert.isNotNull(jdbcConnectionManagerTracker, "OSGI required for JDBC Connection Manager service"); //$NON-NLS-1$
        return (IJdbcConnectionManager) jdbcConnectionManagerTracker.getService();
    }
}
