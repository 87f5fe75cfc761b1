/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): Polyline. */
package org.eclipse.graphiti.mm.algorithms;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.algorithms.styles.Point;

/**
 * Lines through a list of points; on a connection, the points are taken from the connection.
 */
public interface Polyline extends GraphicsAlgorithm {

	/**
	 * @return the live list of points, relative to the figure
	 */
	EList<Point> getPoints();
}
