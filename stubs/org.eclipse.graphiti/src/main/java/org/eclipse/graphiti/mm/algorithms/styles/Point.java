/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a point of a polyline or connection. */
package org.eclipse.graphiti.mm.algorithms.styles;

import org.eclipse.emf.ecore.EObject;

/**
 * A point of a polyline, polygon or free-form connection.
 */
public interface Point extends EObject {

	/**
	 * @return x
	 */
	int getX();

	/**
	 * @param x
	 *            x
	 */
	void setX(int x);

	/**
	 * @return y
	 */
	int getY();

	/**
	 * @param y
	 *            y
	 */
	void setY(int y);
}
