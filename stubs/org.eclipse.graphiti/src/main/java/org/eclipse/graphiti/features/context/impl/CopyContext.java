/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the copy context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ICopyContext;
import org.eclipse.graphiti.internal.features.context.impl.base.PictogramElementsContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The selected elements to copy.
 */
public class CopyContext extends PictogramElementsContext implements ICopyContext {

	/**
	 * @param pictogramElements
	 *            the selected elements
	 */
	public CopyContext(PictogramElement[] pictogramElements) {
		super(pictogramElements);
	}
}
