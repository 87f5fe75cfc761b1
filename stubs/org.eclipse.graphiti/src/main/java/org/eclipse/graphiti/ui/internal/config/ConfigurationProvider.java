/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the configuration provider. */
package org.eclipse.graphiti.ui.internal.config;

import org.eclipse.gef.EditPartFactory;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.internal.parts.PictogramEditPartFactory;

/**
 * The configuration provider of an open diagram.
 */
public class ConfigurationProvider implements IConfigurationProviderInternal {

	private final DiagramBehavior diagramBehavior;
	private final IDiagramTypeProvider diagramTypeProvider;
	private EditPartFactory editPartFactory;

	/**
	 * @param diagramBehavior
	 *            the behavior of the editor
	 * @param diagramTypeProvider
	 *            the diagram type provider
	 */
	public ConfigurationProvider(DiagramBehavior diagramBehavior, IDiagramTypeProvider diagramTypeProvider) {
		this.diagramBehavior = diagramBehavior;
		this.diagramTypeProvider = diagramTypeProvider;
	}

	@Override
	public DiagramBehavior getDiagramBehavior() {
		return diagramBehavior;
	}

	@Override
	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	@Override
	public Diagram getDiagram() {
		return diagramTypeProvider.getDiagram();
	}

	@Override
	public EditPartFactory getEditPartFactory() {
		if (editPartFactory == null) {
			editPartFactory = new PictogramEditPartFactory(this);
		}
		return editPartFactory;
	}
}
