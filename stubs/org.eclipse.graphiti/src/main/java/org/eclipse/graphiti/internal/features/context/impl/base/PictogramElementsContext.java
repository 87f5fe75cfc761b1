/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): context about several pictogram elements. */
package org.eclipse.graphiti.internal.features.context.impl.base;

import java.util.Arrays;

import org.eclipse.graphiti.features.context.IPictogramElementsContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * A context about several pictogram elements, with a location (-1 when none).
 */
public class PictogramElementsContext extends DefaultContext implements IPictogramElementsContext {

	private PictogramElement[] pictogramElements = new PictogramElement[0];
	private int x = -1;
	private int y = -1;

	/**
	 * Creates a context without elements.
	 */
	public PictogramElementsContext() {
	}

	/**
	 * @param pictogramElements
	 *            the elements
	 */
	public PictogramElementsContext(PictogramElement[] pictogramElements) {
		setPictogramElements(pictogramElements);
	}

	@Override
	public PictogramElement[] getPictogramElements() {
		return pictogramElements;
	}

	/**
	 * @param pictogramElements
	 *            the elements
	 */
	public void setPictogramElements(PictogramElement[] pictogramElements) {
		this.pictogramElements = pictogramElements == null ? new PictogramElement[0] : pictogramElements;
	}

	/**
	 * @return x in diagram coordinates, or -1
	 */
	public int getX() {
		return x;
	}

	/**
	 * @return y in diagram coordinates, or -1
	 */
	public int getY() {
		return y;
	}

	/**
	 * @param x
	 *            x in diagram coordinates
	 * @param y
	 *            y in diagram coordinates
	 */
	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public String toString() {
		return super.toString() + " " + Arrays.toString(pictogramElements); //$NON-NLS-1$
	}
}
