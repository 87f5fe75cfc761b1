/*
 * Acts as the plug-in's lifecycle entry point and as a static holder for shared icons. The
 * constructor resolves images from the plug-in's icons folder through getImageDescriptor. start
 * publishes the running instance that getDefault returns, and stop clears it again. The static
 * getters hand the stored image and descriptor to callers.
 */
package com.sap.ndb.planviz.graph;

import java.io.File;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class GraphActivator extends AbstractUIPlugin {

    public static final String PLUGIN_ID = "com.sap.ndb.planviz.graph";

    /**
     * Set only between start and stop, so getDefault returns null before start and after stop.
     */
    private static GraphActivator plugin;
    private static ImageDescriptor offLineImage;
    private static Image eraserImage;
    private static Image tableImage;

    public GraphActivator() {
        offLineImage = getImageDescriptor(
                new StringBuilder("icons")
                        .append(File.separatorChar)
                        .append("graph-icon-offline.png").toString());
        // createImage allocates an SWT Image here, unlike the offline icon, which is kept only as
        // a descriptor.
        tableImage = getImageDescriptor(
                new StringBuilder("icons")
                        .append(File.separatorChar)
                        .append("table.gif").toString()).createImage();
    }

    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);
        plugin = this;
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        // Cleared before super.stop, so getDefault no longer returns an instance that is shutting
        // down.
        plugin = null;
        super.stop(context);
    }

    public static GraphActivator getDefault() {
        return plugin;
    }

    public static ImageDescriptor getImageDescriptor(String path) {
        return imageDescriptorFromPlugin(PLUGIN_ID, path);
    }

    public static ImageDescriptor getOfflineImageDescriptor() {
        return offLineImage;
    }

    public static Image getEraserImage() {
        return eraserImage;
    }

    public static Image getTableImage() {
        return tableImage;
    }

}
