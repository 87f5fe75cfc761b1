package com.sap.ndb.planviz.common.base;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator whose single started instance is exposed through getDefault.
 */
public class BaseActivator extends AbstractUIPlugin {

    public static final String PLUGIN_ID = "com.sap.ndb.planviz.common.base";

    private static BaseActivator plugin;

    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);
        // Assigned only after super.start returns, so getDefault never hands out a half-started
        // plugin.
        plugin = this;
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        // Cleared before super.stop; getDefault returns null before start and after stop.
        plugin = null;
        super.stop(context);
    }

    public static BaseActivator getDefault() {
        return plugin;
    }

    public static ImageDescriptor getImageDescriptor(String path) {
        return imageDescriptorFromPlugin(PLUGIN_ID, path);
    }

    /**
     * Return true if the child operator of SqlPopulate operator should be removed from the logical plan.
     */
    public boolean isRemoveChildOfCeSqlpop() {
        // getBoolean returns false when the key has neither a stored nor a default value.
        return getPreferenceStore().getBoolean("remove_ce_sql_pop");
    }

    /**
     * Return true if LJIT dummy operators should be visualized.
     */
    public boolean isShowLDummyOperator() {
        return getPreferenceStore().getBoolean("show_ljit_dummy");
    }

    /**
     * Return true if L pragma operators should be visualized.
     */
    public boolean isShowLPragma() {
        return getPreferenceStore().getBoolean("show_l_pragma");
    }
}
