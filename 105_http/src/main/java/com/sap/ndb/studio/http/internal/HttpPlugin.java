package com.sap.ndb.studio.http.internal;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.dwb.core.util.StringUtil;
import com.sap.ndb.studio.http.internal.auth.HttpAuthProviderManager;
import com.sap.ndb.studio.http.internal.client.HttpClientManager;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleContext;

/**
 * Implementation of the activator for the SAP NDB Studio Http plugin.
 */
public class HttpPlugin extends Plugin implements DebugOptionsListener
{
    /** The ID of this NDBStudio http plugin. */
    public static final String PLUGIN_ID = "com.sap.ndb.studio.http";
    /**
     * Set in start and cleared in stop, so getDefault returns null outside that window.
     */
    private static HttpPlugin plugin;
    /**
     * Static and independent of the lifecycle, so exceptions can build statuses even before start
     * or after stop.
     */
    private static final StatusUtil STATUS_UTIL = new StatusUtil(PLUGIN_ID);
    private static Logger logger;

    public static final String DEBUG = "/debug";
    /**
     * Non-null only while the debug option is on; every trace call is a no-op otherwise.
     */
    private static DebugTrace tracer;

    private IDebugOptionsTracker debugOptionsTracker;

    @SuppressWarnings("javadoc")
    public DebugOptions options;

    /**
     * The constructor.
     */
    public HttpPlugin()
    {
        super();
    }

    /**
     * This method is called when the plug-in is started.
     * 
     * @param context BundleContext
     * @throws Exception
     */
    @Override
    public void start(BundleContext context) throws Exception
    {
        super.start(context);
        plugin = this;
        // The logger wraps the instance just assigned, so plugin must be set first. After stop,
        // getLogger returns null.
        logger = new Logger(plugin, getStatusUtil());
        debugOptionsTracker = Debug.registerDebugOptionsListener(this,
            PLUGIN_ID);
    }

    /**
     * This method is called when the plug-in is stopped.
     * 
     * @param context BundleContext
     * @throws Exception
     */
    @Override
    public void stop(BundleContext context) throws Exception
    {
        // Unregister first so that no options change arrives while the plugin is shutting down.
        if (debugOptionsTracker != null)
        {
            debugOptionsTracker.unregister();
            debugOptionsTracker = null;
        }

        logger = null;
        plugin = null;
        
        // The managers are stopped before super.stop, while the bundle is still active.
        HttpClientManager.getInstance().stop();
        HttpAuthProviderManager.getInstance().stop();
        
        super.stop(context);
    }

    /**
     * Returns the shared instance.
     * 
     * @return The shared instance.
     */
    public static HttpPlugin getDefault()
    {
        return plugin;
    }

    /**
     * Returns the logger.
     * 
     * @return Logger
     */
    public static Logger getLogger()
    {
        return logger;
    }

    /**
     * @return the StatusUtil
     */
    public static StatusUtil getStatusUtil()
    {
        return STATUS_UTIL;
    }

    /**
     * Is the plugin in tracing mode.
     * 
     * @return Is in debug.
     */
    public static boolean isDebug()
    {
        return tracer != null ? true : false;
    }

    /**
     * Write debug message.
     * 
     * @param message The optional message for exception.
     */
    public static void trace(String message)
    {
        trace(message, null);
    }

    /**
     * Writes details of the throwable to the debug trace.
     * 
     * @param throwable
     *            The throwable to log.
     */
    public static void trace(Throwable throwable)
    {
        trace(null, throwable);
    }

    /**
     * Write debug message.
     * 
     * @param message The optional message for exception.
     * @param throwable The throwable to log.
     */
    public static void trace(String message, Throwable throwable)
    {
        if (tracer != null)
        {
            tracer.trace(DEBUG, message, throwable);
        }
    }

    @Override
    public void optionsChanged(DebugOptions opt)
    {
        this.options = opt;
        // The option key is PLUGIN_ID followed by "/debug", i.e. "com.sap.ndb.studio.http/debug",
        // and defaults to false.
        final boolean debug = opt.getBooleanOption(
            StringUtil.concat(PLUGIN_ID, DEBUG), false);
        // Switching the option off sets the tracer to null, which silences all tracing.
        tracer = debug ? opt.newDebugTrace(PLUGIN_ID, this.getClass()) : null;
    }
}
