/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a shape. */
package org.eclipse.graphiti.mm.pictograms;

/**
 * A node of the diagram, placed in a container shape.
 */
public interface Shape extends AnchorContainer {

	/**
	 * @return the container shape holding this shape, or null
	 */
	ContainerShape getContainer();

}
