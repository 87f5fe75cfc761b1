/*
 * Serves as the OSGi activator for the administration bundle: start publishes the running instance
 * in a static field and stop clears it, so instance() returns it only while the bundle is active.
 * getTrackedServices tells the base activator which service interfaces to track. Pages such as
 * SystemParametersPage then fetch those services through instance().getService.
 */
package com.sap.ndb.studio.federation.admin;

import com.sap.ndb.studio.federation.activators.FrameworkUIPluginActivator;
import com.sap.ndb.studio.federation.services.api.ILabelProviderService;
import com.sap.ndb.studio.federation.services.api.IRCPService;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.federation.services.api.ISelectionService;

import org.osgi.framework.BundleContext;

/**
 * Plugin activator
 */
public class AdminActivator extends FrameworkUIPluginActivator {

    /** The plug-in ID. */
    public static final String PLUGIN_ID = "com.sap.ndb.studio.federation.admin"; //$NON-NLS-1$

    /** The shared instance. */
    private static AdminActivator plugin;

    /**
     * The constructor.
     */
    public AdminActivator() {
        super();
    }

    /*
     * (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
     */
    @Override
    public void start(BundleContext context) throws Exception {
        // Assigned before super.start so that code run during the base class startup can already
        // reach this instance through instance().
        plugin = this;
        super.start(context);
    }

    /*
     * (non-Javadoc)
     * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(BundleContext context) throws Exception {
        // Cleared only after super.stop, so instance() stays usable while the base class shuts
        // down.
        super.stop(context);
        plugin = null;
    }

    @Override
    public String getPluginId() {
        return PLUGIN_ID;
    }

    @Override
    protected FrameworkUIPluginActivator getDefault() {
        return this;
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.federation.activators.FrameworkUIPluginActivator#getTrackedServices()
     */
    @Override
    protected Class<?>[] getTrackedServices() {
        // SystemParametersPage obtains IRCPService from this activator by calling getService.
        Class<?>[] ret = { ILabelProviderService.class, IRCPService.class,
                ISQLService.class, ISelectionService.class };
        return ret;
    }

    /**
     * Returns the shared instance.
     * 
     * @return the shared instance
     */
    public static AdminActivator instance() {
        return plugin;
    }
}
