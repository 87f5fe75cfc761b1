/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): layout services. */
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Computes positions in the diagram.
 */
public interface ILayoutService {

	/**
	 * @param shape
	 *            the shape
	 * @return the top left of its figure in diagram coordinates
	 */
	ILocation getLocationRelativeToDiagram(Shape shape);
}
