/*
 * Wraps an inner feature provider and forwards the startup update of a column view's nodes to it.
 */
package com.sap.ndb.studio.view.ui.graphiti;

import com.sap.ndb.studio.view.model.view.ColumnView;

import org.eclipse.graphiti.features.ConfigurableFeatureProviderWrapper;
import org.eclipse.graphiti.features.IFeatureProvider;

/**
 * The wrapper for FP The class extends ConfigurableFeatureProviderWrapper
 */

public final class ConfiguredFPWrapper extends ConfigurableFeatureProviderWrapper {

    /**
     * The base wrapper stores this provider, and getInnerFeatureProvider later returns it.
     */
    public ConfiguredFPWrapper( final IFeatureProvider innerFeatureProvider ) {
        super(innerFeatureProvider);
    }

    /**
     * The inner provider must be a FeatureProvider, or the cast throws ClassCastException.
     */
    public void updateViewNodesonStartup( final ColumnView view ) {
        ( (FeatureProvider)this.getInnerFeatureProvider() ).updateViewNodesonStartup(view);
    }
}
