/*
 * Supplies the "afm" diagram type to Graphiti. The constructor installs an AFMFeatureProvider. The
 * tool behavior providers are built lazily on first request and then reused. The type also asks
 * for a runtime auto-update whenever the editor is saved.
 */
package com.sap.ndb.studio.afm.providers;

import org.eclipse.graphiti.dt.AbstractDiagramTypeProvider;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

/**
 * Extension the {@link org.eclipse.graphiti.dt.AbstractDiagramTypeProvider}.
 */
public class AFMDiagramTypeProvider extends AbstractDiagramTypeProvider {
    
    /** The diagram type id. */
    public static final String DIAGRAM_TYPE_ID = "afm";

    /**
     * Stays null until the first call to getAvailableToolBehaviorProviders.
     */
    private IToolBehaviorProvider[] toolBehaviorProviders;

    /**
     * Default constructor.
     */
    public AFMDiagramTypeProvider() {
        super();

        // set the diagram type provider feature provider
        setFeatureProvider(new AFMFeatureProvider(this));
    }

    @Override
    public IToolBehaviorProvider[] getAvailableToolBehaviorProviders() {
        // Later calls return this same one-element array, so the same AFMToolBehaviorProvider
        // instance is shared.
        if (toolBehaviorProviders == null) {
            toolBehaviorProviders = new IToolBehaviorProvider[] { new AFMToolBehaviorProvider(this) };
        }
        return toolBehaviorProviders;
    }

    @Override
    public boolean isAutoUpdateAtRuntimeWhenEditorIsSaved() {
        return true;
    }

}
