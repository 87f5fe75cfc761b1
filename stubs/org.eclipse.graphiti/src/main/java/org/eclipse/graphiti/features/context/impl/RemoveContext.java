/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the remove context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.internal.features.context.impl.base.PictogramElementContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The element to remove.
 */
public class RemoveContext extends PictogramElementContext implements IRemoveContext {

	/**
	 * @param pictogramElement
	 *            the element
	 */
	public RemoveContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}
}
