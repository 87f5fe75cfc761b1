/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a shape holding shapes. */
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;

/**
 * A shape that holds child shapes; their figures are placed relative to its figure.
 */
public interface ContainerShape extends Shape {

	/**
	 * @return the live list of child shapes
	 */
	EList<Shape> getChildren();
}
