package com.sap.ndb.studio.modeler.cr4e.doc;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * This class controls the plug-in life cycle
 */
public class AutoDocumentActivator extends AbstractUIPlugin
{
    // The plug-in ID
    public static final String PLUGIN_ID = "com.sap.ndb.studio.modeler.cr4e.doc"; //$NON-NLS-1$

    // The shared instance
    private static AutoDocumentActivator plugin;
    private static Logger logger;
    private static StatusUtil statusUtil;

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext context) throws Exception
    {
        // The base plug-in is started before this instance is published as the shared instance.
        super.start(context);
        plugin = this;
        // StatusUtil is built before Logger because Logger takes it as an argument.
        statusUtil = new StatusUtil(plugin);
        logger = new Logger(plugin, statusUtil);
    }

    /**
     * Returns the Logger.
     * @return logger
     */
    public static Logger getLogger()
    {
        return logger;
    }

    /**
     * Returns the StatusUtil instance.
     * @return statusUtil
     */
    public static StatusUtil getStatusUtil()
    {
        return statusUtil;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception
    {
        // The statics are cleared before the base stop, so getDefault, getLogger and getStatusUtil
        // return null before start and after stop.
        plugin = null;
        logger = null;
        statusUtil = null;
        super.stop(context);
    }

    /**
     * Returns the shared instance.
     * @return AutoDocumentActivator
     */
    public static AutoDocumentActivator getDefault()
    {
        return plugin;
    }

}
