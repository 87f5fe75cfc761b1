package com.sap.ndb.studio.view.ui;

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
 * Plug-in activator that also listens for debug option changes, so getTracer and isDebug follow
 * the current trace settings.
 */
public class ViewUIActivator extends AbstractUIPlugin implements DebugOptionsListener {

    public static final String PLUGIN_ID = "com.sap.ndb.studio.view.ui"; //$NON-NLS-1$

    /**
     * Static so callers can query tracing without the instance; null until optionsChanged has run.
     */
    private static DebugTrace tracer;
    private static boolean debug = false;

    private IDebugOptionsTracker debugOptionsTracker;

    private static final String TRACE_OPTION = "com.sap.ndb.studio.modeler"; //$NON-NLS-1$

    public static final String DEBUG = "/debug"; //$NON-NLS-1$

    // The shared instance.
    private static ViewUIActivator plugin;

    // The status-util
    // We cache it locally - to avoid unnecessary bundle-resolution at runtime
    private static StatusUtil statusUtil;

    // The logger
    // We cache it locally - to avoid unnecessary bundle-resolution at runtime
    private static Logger logger;

    /**
     * Per-instance flag, false until a caller sets it; it is not reset on stop.
     */
    private boolean enableCopyAsCalculationFeature;

    /**
     * This method is called upon plug-in activation.
     * 
     * @param context
     *            The plug-in context.
     * @throws Exception
     *             if there is a problem.
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);
        // The shared instance is published before StatusUtil and Logger are built, because both
        // take the plug-in as argument.
        plugin = this;
        statusUtil = new StatusUtil(plugin);
        logger = new Logger(plugin, statusUtil);
        // Registered last, so optionsChanged only ever sees a started plug-in with a logger.
        debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * This method is called when the plug-in is stopped.
     * 
     * @param context
     *            The plug-in context.
     * @throws Exception
     *             if there is a problem.
     */
    public void stop(BundleContext context) throws Exception {
        // Statics are cleared before super.stop; after stop, getDefault and getLogger return null.
        plugin = null;
        statusUtil = null;
        logger = null;
        super.stop(context);
        if (debugOptionsTracker != null) {
            debugOptionsTracker.unregister();
            debugOptionsTracker = null;
        }
    }

    /**
     * Returns the shared instance.
     * 
     * @return The shared instance.
     */
    public static ViewUIActivator getDefault() {
        return plugin;
    }

    /**
     * Returns an image descriptor for the image file at the given plug-in relative path.
     * 
     * @param path
     *            the path.
     * @return the image descriptor.
     */
    public static ImageDescriptor getImageDescriptor(String path) {
        return imageDescriptorFromPlugin(PLUGIN_ID, path);
    }

    public void setEnableCopyAsCalculationFeature(boolean enableCopyAsCalculationFeature) {
        this.enableCopyAsCalculationFeature = enableCopyAsCalculationFeature;
    }

    public boolean isEnableCopyAsCalculationFeature() {
        return enableCopyAsCalculationFeature;
    }

    public void optionsChanged(DebugOptions options) {
        tracer = options.newDebugTrace(TRACE_OPTION, getClass());
        // The flag key is the trace option plus "/debug", i.e. "com.sap.ndb.studio.modeler/debug",
        // not this plug-in's id; false when unset.
        debug = options.getBooleanOption(TRACE_OPTION + DEBUG, false);
    }

    public static DebugTrace getTracer() {
        return tracer;
    }

    public static boolean isDebug() {
        return debug;
    }

}
