/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IMoveShapeContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * The context of moving a shape.
 */
public interface IMoveShapeContext extends IPictogramElementContext {

	/**
	 * @return the shape
	 */
	Shape getShape();

	/**
	 * @return its container before the move
	 */
	ContainerShape getSourceContainer();

	/**
	 * @return its container after the move
	 */
	ContainerShape getTargetContainer();

	/**
	 * @return the connection it was dropped on, or null
	 */
	Connection getTargetConnection();

	/**
	 * @return the new x in the target container
	 */
	int getX();

	/**
	 * @return the new y in the target container
	 */
	int getY();
}
