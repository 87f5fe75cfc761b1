package com.sap.ndb.studio.mrjobs.sql.editor;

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
 * The activator class controls the plug-in life cycle
 */
public class MRJobsSQLEditor extends AbstractUIPlugin implements DebugOptionsListener {

    // The plug-in ID
    public static final String PLUGIN_ID = "com.sap.ndb.studio.mrjobs.sql.editor"; //$NON-NLS-1$

    // The shared instance
    private static MRJobsSQLEditor plugin;

    // Debug string constants, relative to the plug-in ID
    private static boolean debug = false;
    private static boolean debugSupportInfo = false;
    public static final String DEBUG = "/debug"; //$NON-NLS-1$
    public static final String DEBUG_SUPPORTINFO = "/debug/supportinfo"; //$NON-NLS-1$

    // Logging and status handler
    private static Logger logger;
    /**
     * Stays null until optionsChanged has run at least once, so callers of getTracer must handle
     * null.
     */
    private static DebugTrace tracer;
    private static StatusUtil statusUtil;

    /**
     * The constructor
     */
    public MRJobsSQLEditor() {
        super();
    }

    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);

        // The shared instance is assigned before StatusUtil and Logger are built, because both
        // receive it.
        plugin = this;
        statusUtil = new StatusUtil(plugin);
        logger = new Logger(plugin, statusUtil);

        // Register debug options listener
        Debug.registerDebugOptionsListener(this, PLUGIN_ID);
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        // Clearing the statics makes getDefault and getLogger return null after stop. The tracer
        // and the debug flags are left as they were.
        plugin = null;
        statusUtil = null;
        logger = null;
        super.stop(context);
    }

    /**
     * Get logger instance.
     * 
     * @return Logger
     */
    public static Logger getLogger() {
        return logger;
    }

    /**
     * Tracer for trace based debugging.
     * 
     * @return DebugTrace
     */
    public static DebugTrace getTracer() {
        return tracer;
    }

    /**
     * @return Returns if debugging is enabled.
     * @see #DEBUG
     */
    public static boolean isDebug() {
        return debug;
    }

    /**
     * @return The debugSupportInfo
     * @see #DEBUG_SUPPORTINFO
     */
    public static boolean isDebugSupportInfo() {
        return debugSupportInfo;
    }

    /**
     * Returns the shared instance
     * 
     * @return the shared instance
     */
    public static MRJobsSQLEditor getDefault() {
        return plugin;
    }

    /**
     * Returns an image descriptor for the image file at the given plug-in relative path
     * 
     * @param path
     *            the path
     * @return the image descriptor
     */
    public static ImageDescriptor getImageDescriptor(String path) {
        return imageDescriptorFromPlugin(PLUGIN_ID, path);
    }

    public void optionsChanged(DebugOptions options) {
        tracer = options.newDebugTrace(PLUGIN_ID, this.getClass());
        debug = options.getBooleanOption(PLUGIN_ID + DEBUG, false);
        // The support-info sub-option counts only when the main debug option is also on. Enabling
        // it alone leaves debugSupportInfo false.
        debugSupportInfo = debug && options.getBooleanOption(PLUGIN_ID + DEBUG_SUPPORTINFO, false);
    }

}
