package com.sap.ndb.studio.view.ui.graphiti;

import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.pattern.IExecutionPattern;

import org.eclipse.graphiti.dt.AbstractDiagramTypeProvider;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

/**
 * The diagram type provider for view editor
 */
public class DiagramTypeProvider extends AbstractDiagramTypeProvider
    implements IDiagramTypeProvider {

    public static final String DIAGRAM_TYPE_ID = "com.sap.ndb.studio.oneview.diagramType";
    public static final String DIAGRAM_TYPE_PROVIDER_ID = "com.sap.ndb.studio.oneview.diagramTypeProvider";

    /**
     * This field is used to assign different execution pattern based on the type of the view.
     */
    private IExecutionPattern executionPattern = null;

    // We keep the tool behavior providers in a cache:
    protected IToolBehaviorProvider[] toolBehaviorProviders;

    /**
     * This flag tells if editor instances should be refreshed immediately after model changes.
     */
    private boolean isAutoUpdateAtRuntime = true;

    /**
     * Default Constructor.
     */
    public DiagramTypeProvider() {
        super();
        // The wrapper casts its inner provider back to FeatureProvider, so this must stay a
        // FeatureProvider.
        setFeatureProvider(new ConfiguredFPWrapper(new FeatureProvider(this)));
    }

    /**
     * Get tool behavior providers
     *
     * @return An array of the registered IToolBehavior; not null
     */
    @Override
    public IToolBehaviorProvider[] getAvailableToolBehaviorProviders() {
        // The providers are built once on first call and then reused.
        // ConfiguredToolBehaviourProvider reads the diagram behavior in its constructor, so this
        // must not run before the behavior is set.
        if (toolBehaviorProviders == null) {
            toolBehaviorProviders =
                new IToolBehaviorProvider[]{ new ToolBehaviorProvider(this),
                    new ConfiguredToolBehaviourProvider(this)};
        }
        return toolBehaviorProviders;
    }

    /**
     * Get ExecutionPattern.
     *
     * @return currently used execution pattern
     */
    public IExecutionPattern getExecutionPattern() {

        if(ViewResourceActivator.isDebug()) {
            ViewResourceActivator.getTracer().traceEntry("/debug");
        }
        // The pattern is taken from the view context on first request and cached. A later change
        // in the context is not picked up unless setExecutionPattern is called, and setting null
        // makes the next call read it again.
        if ( executionPattern == null ) {
            setExecutionPattern(( (ViewEditorDiagramBehavior)getDiagramBehavior() ).getViewContext().getExecutionPattern());
        }
        if(ViewResourceActivator.isDebug()) {
            ViewResourceActivator.getTracer().traceExit("/debug", executionPattern);
        }
        return executionPattern;
    }

    /**
     * Set ExecutionPattern.
     *
     * @param executionPatternParam to be used for the view
     */
    public void setExecutionPattern( final IExecutionPattern executionPatternParam ) {
        executionPattern = executionPatternParam;
    }

    /**
     * sets the flag, if editor instances should be refreshed immediately after model changes.
     *
     * @param b
     */
    public void setAutoUpdateAtRuntime( final boolean b ) {
        isAutoUpdateAtRuntime = b;
    }

    public boolean isAutoUpdateAtRuntime() {
        return isAutoUpdateAtRuntime;
    }

}
