/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the paste context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IPasteContext;
import org.eclipse.graphiti.internal.features.context.impl.base.PictogramElementsContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The selected elements to paste into, and the paste location.
 */
public class PasteContext extends PictogramElementsContext implements IPasteContext {

	/**
	 * @param pictogramElements
	 *            the selected elements
	 */
	public PasteContext(PictogramElement[] pictogramElements) {
		super(pictogramElements);
	}
}
