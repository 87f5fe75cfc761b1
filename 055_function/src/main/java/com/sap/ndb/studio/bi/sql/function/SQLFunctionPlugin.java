package com.sap.ndb.studio.bi.sql.function;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Holds the bundle-wide singleton with its logger and status helper. All three are static and
 * valid only between start and stop.
 */
public class SQLFunctionPlugin extends AbstractUIPlugin {

    // The plug-ins instance
    private static SQLFunctionPlugin plugin;
    private static Logger logger;
    private static StatusUtil statusUtil;
    
    /**
     * Starts up the plug-in.
     * @see org.eclipse.core.runtime.Plugin#start(BundleContext)
     */
    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);
        plugin = this;
        // StatusUtil is built first because the Logger takes it as a constructor argument.
        statusUtil = new StatusUtil(plugin);
        logger = new Logger(plugin, statusUtil);
    }

    /**
     * Return the logger facility.
     *
     * @return The logger.
     */
    public static Logger getLogger() {
        // Returns null before start and after stop.
        return logger;
    }
    /**
     * Shuts down the plug-in.
     * @see org.eclipse.core.runtime.Plugin#stop(BundleContext)
     */
    @Override
    public void stop(BundleContext context) throws Exception {
        plugin = null;
        statusUtil = null;
        logger = null;
        super.stop(context);
    }

    /**
     * Returns this plug-in instance.
     *
     * @return The plug-in instance.
     */
    public static SQLFunctionPlugin getDefault() {
        return plugin;
    }

}
