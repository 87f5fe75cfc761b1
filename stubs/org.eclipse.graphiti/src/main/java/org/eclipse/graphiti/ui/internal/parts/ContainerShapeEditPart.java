/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the container shape edit part. */
package org.eclipse.graphiti.ui.internal.parts;

import org.eclipse.gef.EditPolicy;
import org.eclipse.graphiti.ui.internal.config.IConfigurationProviderInternal;

/**
 * The edit part of a container shape: shapes can be created, moved and resized inside it.
 */
public class ContainerShapeEditPart extends ShapeEditPart {

	/**
	 * @param configurationProvider
	 *            the configuration provider of the diagram
	 */
	public ContainerShapeEditPart(IConfigurationProviderInternal configurationProvider) {
		super(configurationProvider);
	}

	@Override
	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new ShapeLayoutEditPolicy(getConfigurationProvider()));
	}
}
