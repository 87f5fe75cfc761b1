/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): what lies at a location. */
package org.eclipse.graphiti.util;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * The innermost active shape at a location of the diagram, and its figure there.
 */
public interface ILocationInfo {

	/**
	 * @return the shape
	 */
	Shape getShape();

	/**
	 * @return the figure of the shape at the location
	 */
	GraphicsAlgorithm getGraphicsAlgorithm();
}
