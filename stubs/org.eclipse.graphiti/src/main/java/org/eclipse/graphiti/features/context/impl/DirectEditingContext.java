/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the direct-editing context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.internal.features.context.impl.base.PictogramElementContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The element and text figure to edit in place.
 */
public class DirectEditingContext extends PictogramElementContext implements IDirectEditingContext {

	private final GraphicsAlgorithm graphicsAlgorithm;

	/**
	 * @param pictogramElement
	 *            the element
	 * @param graphicsAlgorithm
	 *            the text figure
	 */
	public DirectEditingContext(PictogramElement pictogramElement, GraphicsAlgorithm graphicsAlgorithm) {
		super(pictogramElement);
		this.graphicsAlgorithm = graphicsAlgorithm;
	}

	@Override
	public GraphicsAlgorithm getGraphicsAlgorithm() {
		return graphicsAlgorithm;
	}
}
