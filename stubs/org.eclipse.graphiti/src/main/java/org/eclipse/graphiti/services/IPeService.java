/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): pictogram element services. */
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.util.ILocationInfo;

/**
 * Creates, finds and reads pictogram elements.
 */
public interface IPeService extends IPeCreateService {

	/**
	 * @param container
	 *            the shape
	 * @return its first chopbox anchor, or null
	 */
	Anchor getChopboxAnchor(AnchorContainer container);

	/**
	 * @param pe
	 *            the element
	 * @param key
	 *            the key
	 * @return the property value, or null
	 */
	String getPropertyValue(PictogramElement pe, String key);

	/**
	 * Sets a property, adding it if missing.
	 * 
	 * @param pe
	 *            the element
	 * @param key
	 *            the key
	 * @param value
	 *            the value
	 */
	void setPropertyValue(PictogramElement pe, String key, String value);

	/**
	 * @param shape
	 *            the shape
	 * @return the top left of its figure in diagram coordinates
	 */
	ILocation getLocationRelativeToDiagram(Shape shape);

	/**
	 * @param shape
	 *            the shape to search in, usually the diagram
	 * @param x
	 *            x in the coordinates of that shape
	 * @param y
	 *            y in the coordinates of that shape
	 * @return the innermost active shape there, or null
	 */
	ILocationInfo getLocationInfo(Shape shape, int x, int y);
}
