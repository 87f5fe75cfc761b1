/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a diagram container. */
package org.eclipse.graphiti.platform;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * What shows a diagram: an editor or view.
 */
public interface IDiagramContainer {

	/**
	 * @return the diagram type provider of the shown diagram
	 */
	IDiagramTypeProvider getDiagramTypeProvider();

	/**
	 * Selects the edit parts of the elements.
	 * 
	 * @param pictogramElements
	 *            the elements
	 */
	void selectPictogramElements(PictogramElement[] pictogramElements);

	/**
	 * @return the selected elements, never null
	 */
	PictogramElement[] getSelectedPictogramElements();

	/**
	 * Asks for the element to be selected at the next refresh.
	 * 
	 * @param pictogramElement
	 *            the element
	 */
	void setPictogramElementForSelection(PictogramElement pictogramElement);

	/**
	 * Asks for the elements to be selected at the next refresh.
	 * 
	 * @param pictogramElements
	 *            the elements
	 */
	void setPictogramElementsForSelection(PictogramElement[] pictogramElements);
}
