/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a location. */
package org.eclipse.graphiti.datatypes;

/**
 * A point in diagram coordinates.
 */
public interface ILocation {

	/**
	 * @return x
	 */
	int getX();

	/**
	 * @return y
	 */
	int getY();
}
