/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the layout context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.internal.features.context.impl.base.PictogramElementContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The element to layout.
 */
public class LayoutContext extends PictogramElementContext implements ILayoutContext {

	/**
	 * @param pictogramElement
	 *            the element
	 */
	public LayoutContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}
}
