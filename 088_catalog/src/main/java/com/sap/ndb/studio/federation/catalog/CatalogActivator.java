/*
 * Ties the catalog plug-in to the platform life cycle. On start it records the shared instance and
 * registers one proxy table editor delegate job with the SQL studio plug-in. On stop it clears the
 * instance and unregisters that same job object. It also lists the services the base activator
 * tracks, which other classes in this plug-in fetch through instance().getService(...).
 */
package com.sap.ndb.studio.federation.catalog;

import com.sap.ndb.studio.federation.activators.FrameworkUIPluginActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.services.api.IDataProvisioningService;
import com.sap.ndb.studio.federation.services.api.IFederationNavigatorService;
import com.sap.ndb.studio.federation.services.api.ILabelProviderService;
import com.sap.ndb.studio.federation.services.api.IRCPService;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.federation.services.api.ISelectionService;
import com.sap.ndb.studio.sql.AbstractTableEditorDelegateJob;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class CatalogActivator extends FrameworkUIPluginActivator {

    public static final String PLUGIN_ID = "com.sap.ndb.studio.federation.catalog";

    // The shared instance
    private static CatalogActivator plugin;

    /**
     * Created in start and removed in stop. It is kept in a field so that
     * removeTableEditorDelegateJob receives the same object that was added.
     */
    private static AbstractTableEditorDelegateJob  openTableDelegateJob;          // delegate to open tables

    /**
     * The constructor
     */
    public CatalogActivator() {}

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext context) throws Exception {
        // The shared instance and the delegate job are set up before super.start runs, so
        // instance() is already non-null while the base class starts.
        plugin = this;
        openTableDelegateJob = new ProxyTableEditorDelegateJob(CatalogMessages.job_open_editor);
        SQLStudioUIPlugin.addTableEditorDelegateJob(openTableDelegateJob);
        super.start(context);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception {
        // From here on instance() returns null, so callers that fetch services through it must not
        // run after stop.
        plugin = null;
        SQLStudioUIPlugin.removeTableEditorDelegateJob(openTableDelegateJob);
        super.stop(context);
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.federation.activators.FrameworkUIPluginActivator#getPluginId()
     */
    @Override
    public String getPluginId() {
        return PLUGIN_ID;
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.federation.activators.FrameworkUIPluginActivator#getDefault()
     */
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
        // These are the service types the base class tracks. OpenProxyAction fetches
        // ISelectionService from this list, and ProxyTableNameDialog fetches ISQLService.
        Class<?>[] ret = { ILabelProviderService.class, IRCPService.class, ISQLService.class,
                           ISelectionService.class, IFederationNavigatorService.class, IDataProvisioningService.class };
        return ret;
    }

    /**
     * Returns the shared instance
     */
    public static CatalogActivator instance() {
        // Returns null before start and after stop.
        return plugin;
    }

}
