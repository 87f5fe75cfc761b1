/*
 * Holds the OSGi bundle context in a static field while the bundle is active, for package code to
 * read through getContext.
 */
package com.sap.ndb.studio.view.model.transformation;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * This class controls the plug-in life cycle
 */
public class TransformationActivator implements BundleActivator {
    private static BundleContext context;

    static BundleContext getContext() {
        return context;
    }

    @Override
    public void start(BundleContext bundleContext) throws TransformationException {
        context = bundleContext;
    }

    @Override
    public void stop(BundleContext bundleContext) throws TransformationException {
        // Clearing the field makes getContext return null after stop, as it does before start.
        context = null;
    }
}
