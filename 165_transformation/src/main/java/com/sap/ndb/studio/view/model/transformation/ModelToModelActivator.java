/*
 * Keeps the OSGi bundle context in a static field from bundle start until bundle stop, so code in
 * this package can reach it through getContext.
 */
package com.sap.ndb.studio.view.model.transformation;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * This class controls the plug-in life cycle
 */
public class ModelToModelActivator implements BundleActivator {
    private static BundleContext context;

    /**
     * Returns null before start has run or after stop.
     */
    static BundleContext getContext() {
        return context;
    }

    @Override
    public void start(BundleContext bundleContext) throws TransformationException {
        context = bundleContext;
    }

    @Override
    public void stop(BundleContext bundleContext) throws TransformationException {
        context = null;
    }
}
