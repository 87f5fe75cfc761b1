/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): an element of the pictogram model. */
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.GraphicsAlgorithmContainer;
import org.eclipse.graphiti.mm.Property;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;

/**
 * An element of a diagram: shape, connection or anchor. It has a figure (its graphics algorithm),
 * may be linked to business objects and holds key/value properties.
 */
public interface PictogramElement extends GraphicsAlgorithmContainer {

	/**
	 * @return the figure, or null
	 */
	GraphicsAlgorithm getGraphicsAlgorithm();

	/**
	 * @param ga
	 *            the figure
	 */
	void setGraphicsAlgorithm(GraphicsAlgorithm ga);

	/**
	 * @return the link to the business objects, or null
	 */
	PictogramLink getLink();

	/**
	 * @param link
	 *            the link to the business objects
	 */
	void setLink(PictogramLink link);

	/**
	 * @return whether the element is drawn
	 */
	boolean isVisible();

	/**
	 * @param visible
	 *            whether the element is drawn
	 */
	void setVisible(boolean visible);

	/**
	 * @return whether the element can be selected on its own (inactive shapes are part of their
	 *         container's figure)
	 */
	boolean isActive();

	/**
	 * @param active
	 *            whether the element can be selected on its own
	 */
	void setActive(boolean active);

	/**
	 * @return the live list of properties
	 */
	EList<Property> getProperties();
}
