package com.sap.ndb.studio.view.ui.graphiti;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;

public class DTDiagramTypeProvider extends DiagramTypeProvider implements
		IDiagramTypeProvider {
	
	/** The Graphiti extension defining the Decision Table Editor View's Diagram Type ID. */
	public static final String DIAGRAM_TYPE_ID = "com.sap.ndb.studio.rules.oneview.diagramType";

	/** The Graphiti extension defining the Decision Table Editor View's Diagram Type Provider ID. */
	public static final String DIAGRAM_TYPE_PROVIDER_ID = "com.sap.ndb.studio.rules.oneview.diagramTypeProvider";
		
	/**
	 * Constructs a new diagram type provider for the Decision Table editor
	 */
	public DTDiagramTypeProvider() {
		// The decision table feature provider is handed over wrapped in ConfiguredFPWrapper, not
		// used directly.
		setFeatureProvider(new ConfiguredFPWrapper(new DTFeatureProvider(this)));
	}
	
	public IToolBehaviorProvider[] getAvailableToolBehaviorProviders() {
		// Built once on the first call and cached; later calls return the same array, with the
		// decision table provider listed first.
		if ( toolBehaviorProviders == null ) {
			toolBehaviorProviders = new IToolBehaviorProvider[] { new DTToolBehaviorProvider(this), new ConfiguredToolBehaviourProvider(this) };
		}
		return toolBehaviorProviders;
	}
		
}
