/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the ICustomContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The context of a custom feature: the selected elements and the clicked location.
 */
public interface ICustomContext extends IPictogramElementsContext {

	/**
	 * @return the innermost element that was clicked, or null
	 */
	PictogramElement getInnerPictogramElement();

	/**
	 * @return the clicked x in diagram coordinates, or -1
	 */
	int getX();

	/**
	 * @return the clicked y in diagram coordinates, or -1
	 */
	int getY();
}
