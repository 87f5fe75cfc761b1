/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): context about one pictogram element. */
package org.eclipse.graphiti.internal.features.context.impl.base;

import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * A context about one pictogram element.
 */
public class PictogramElementContext extends DefaultContext implements IPictogramElementContext {

	private PictogramElement pictogramElement;

	/**
	 * Creates a context without element.
	 */
	public PictogramElementContext() {
	}

	/**
	 * @param pictogramElement
	 *            the element
	 */
	public PictogramElementContext(PictogramElement pictogramElement) {
		this.pictogramElement = pictogramElement;
	}

	@Override
	public PictogramElement getPictogramElement() {
		return pictogramElement;
	}

	/**
	 * @param pictogramElement
	 *            the element
	 */
	public void setPictogramElement(PictogramElement pictogramElement) {
		this.pictogramElement = pictogramElement;
	}

	@Override
	public String toString() {
		return super.toString() + " " + pictogramElement; //$NON-NLS-1$
	}
}
