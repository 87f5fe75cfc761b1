/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the update context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.internal.features.context.impl.base.PictogramElementContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The element to update.
 */
public class UpdateContext extends PictogramElementContext implements IUpdateContext {

	/**
	 * @param pictogramElement
	 *            the element
	 */
	public UpdateContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}
}
