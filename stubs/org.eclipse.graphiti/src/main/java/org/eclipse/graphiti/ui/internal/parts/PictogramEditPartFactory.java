/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the edit part factory. */
package org.eclipse.graphiti.ui.internal.parts;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.ui.internal.config.IConfigurationProviderInternal;

/**
 * Makes the edit part for each pictogram element shown in the viewer.
 */
public class PictogramEditPartFactory implements EditPartFactory {

	private final IConfigurationProviderInternal configurationProvider;

	/**
	 * @param configurationProvider
	 *            the configuration provider of the diagram
	 */
	public PictogramEditPartFactory(IConfigurationProviderInternal configurationProvider) {
		this.configurationProvider = configurationProvider;
	}

	@Override
	public EditPart createEditPart(EditPart context, Object model) {
		EditPart part = null;
		if (model instanceof Diagram) {
			part = new DiagramEditPart(configurationProvider);
		} else if (model instanceof ContainerShape) {
			part = new ContainerShapeEditPart(configurationProvider);
		} else if (model instanceof Shape) {
			part = new ShapeEditPart(configurationProvider);
		} else if (model instanceof Connection) {
			part = new ConnectionEditPart(configurationProvider);
		}
		if (part != null) {
			part.setModel(model);
		}
		return part;
	}
}
