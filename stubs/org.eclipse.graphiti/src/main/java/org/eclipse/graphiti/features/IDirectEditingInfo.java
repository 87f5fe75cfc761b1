/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): direct editing info. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Which text the editor is to open for in-place editing once the running feature is done; it
 * does so when the info is active.
 */
public interface IDirectEditingInfo {

	/**
	 * @return the element whose edit part is selected
	 */
	PictogramElement getMainPictogramElement();

	/**
	 * @param pe
	 *            the element whose edit part is selected
	 */
	void setMainPictogramElement(PictogramElement pe);

	/**
	 * @return the element holding the text
	 */
	PictogramElement getPictogramElement();

	/**
	 * @param pe
	 *            the element holding the text
	 */
	void setPictogramElement(PictogramElement pe);

	/**
	 * @return the text figure
	 */
	GraphicsAlgorithm getGraphicsAlgorithm();

	/**
	 * @param ga
	 *            the text figure
	 */
	void setGraphicsAlgorithm(GraphicsAlgorithm ga);

	/**
	 * @return whether editing is to start
	 */
	boolean isActive();

	/**
	 * @param active
	 *            whether editing is to start
	 */
	void setActive(boolean active);

	/**
	 * Forgets the elements and deactivates.
	 */
	void reset();
}
