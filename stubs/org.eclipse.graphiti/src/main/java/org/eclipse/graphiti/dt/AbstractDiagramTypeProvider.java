/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of diagram type providers. */
package org.eclipse.graphiti.dt;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.tb.DefaultToolBehaviorProvider;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;

/**
 * Base of diagram type providers: holds diagram, behavior, feature provider and the current tool
 * behavior provider (by default one {@link DefaultToolBehaviorProvider}).
 */
public abstract class AbstractDiagramTypeProvider implements IDiagramTypeProvider {

	private Diagram diagram;
	private DiagramBehavior diagramBehavior;
	private IFeatureProvider featureProvider;
	private String providerId;
	private int currentToolBehaviorIndex;
	private IToolBehaviorProvider[] defaultToolBehaviorProviders;

	@Override
	public void init(Diagram newDiagram, DiagramBehavior newDiagramBehavior) {
		this.diagram = newDiagram;
		this.diagramBehavior = newDiagramBehavior;
	}

	@Override
	public Diagram getDiagram() {
		return diagram;
	}

	@Override
	public DiagramBehavior getDiagramBehavior() {
		return diagramBehavior;
	}

	@Override
	public IFeatureProvider getFeatureProvider() {
		return featureProvider;
	}

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	protected void setFeatureProvider(IFeatureProvider featureProvider) {
		this.featureProvider = featureProvider;
	}

	@Override
	public String getProviderId() {
		return providerId;
	}

	@Override
	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	@Override
	public String getDiagramTitle() {
		return diagram == null ? null : diagram.getName();
	}

	@Override
	public IToolBehaviorProvider[] getAvailableToolBehaviorProviders() {
		if (defaultToolBehaviorProviders == null) {
			defaultToolBehaviorProviders = new IToolBehaviorProvider[] { new DefaultToolBehaviorProvider(this) };
		}
		return defaultToolBehaviorProviders;
	}

	@Override
	public IToolBehaviorProvider getCurrentToolBehaviorProvider() {
		IToolBehaviorProvider[] providers = getAvailableToolBehaviorProviders();
		if (providers == null || providers.length == 0) {
			return null;
		}
		return providers[Math.min(currentToolBehaviorIndex, providers.length - 1)];
	}

	@Override
	public void setCurrentToolBehaviorIndex(int index) {
		IToolBehaviorProvider[] providers = getAvailableToolBehaviorProviders();
		if (index < 0 || index >= providers.length) {
			throw new IllegalArgumentException("No tool behavior provider at index " + index); //$NON-NLS-1$
		}
		currentToolBehaviorIndex = index;
		if (diagramBehavior != null) {
			diagramBehavior.refreshPalette();
			diagramBehavior.refresh();
		}
	}

	@Override
	public boolean isAutoUpdateAtRuntimeWhenEditorIsSaved() {
		return false;
	}

	@Override
	public void dispose() {
		diagramBehavior = null;
	}
}
