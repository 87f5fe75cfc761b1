package com.sap.ndb.studio.ui;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.ui.preferences.ExtendedViewerAppearancePreferences;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class UIPlugin extends AbstractUIPlugin {
    /**
     * The plug-in identifier of the ui plug-in.
     */
    public static final String PLUGIN_ID = "com.sap.ndb.studio.ui"; //$NON-NLS-1$

    // The shared instance
    private static UIPlugin plugin;

    private static Logger logger;

    private static StatusUtil statusUtil;

    private static ExtendedViewerAppearancePreferences extendedViewerAppearancePreferences;

    /**
     * The constructor.
     */
    public UIPlugin() {
        super();
    }

    /**
     * This method is called upon plug-in activation
     *
     * @param context
     *            the bundle context
     * @throws Exception
     *             in case of any error
     */
    @Override
    public void start(final BundleContext context) throws Exception {
        super.start(context);
        // Published only after super.start returns, so getDefault yields null until activation
        // completes, and again once stop has run.
        plugin = this;
        statusUtil = new StatusUtil(plugin);
        // Built after statusUtil because the logger is constructed from it.
        logger = new Logger(plugin, statusUtil);
        extendedViewerAppearancePreferences = new ExtendedViewerAppearancePreferences();
    }

    /**
     * This method is called when the plug-in is stopped
     *
     * @param context
     *            the bundle context
     * @throws Exception
     *             in case of any error
     */
    @Override
    public void stop(final BundleContext context) throws Exception {
        // Cleared before super.stop so getDefault already returns null while the bundle shuts
        // down.
        plugin = null;
        super.stop(context);
    }

    /**
     * Returns the shared instance.
     *
     * @return the shared instance
     */
    public static UIPlugin getDefault() {
        return plugin;
    }

    /**
     * @return the plug-in's Logger
     */
    public static Logger getLogger() {
        // Null until start has run; the same holds for the other static getters.
        return logger;
    }

    /**
     * @return the plug-in's StatusUtil
     */
    public static StatusUtil getStatusUtil() {
        return statusUtil;
    }

    /**
     * @return the ExtendedViewerAppearancePreferences
     */
    public static ExtendedViewerAppearancePreferences getExtendedViewerAppearancePreferences() {
        return extendedViewerAppearancePreferences;
    }
}
