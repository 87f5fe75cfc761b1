/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the custom context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.internal.features.context.impl.base.PictogramElementsContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The selected elements, the clicked element and location a custom feature works on.
 */
public class CustomContext extends PictogramElementsContext implements ICustomContext {

	private PictogramElement innerPictogramElement;

	/**
	 * Creates a context without elements.
	 */
	public CustomContext() {
	}

	/**
	 * @param pictogramElements
	 *            the elements
	 */
	public CustomContext(PictogramElement[] pictogramElements) {
		super(pictogramElements);
	}

	@Override
	public PictogramElement getInnerPictogramElement() {
		return innerPictogramElement;
	}

	/**
	 * @param pe
	 *            the innermost element clicked
	 */
	public void setInnerPictogramElement(PictogramElement pe) {
		this.innerPictogramElement = pe;
	}

}
