/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IResizeShapeContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * The context of resizing a shape.
 */
public interface IResizeShapeContext extends IPictogramElementContext {

	/**
	 * @return the shape
	 */
	Shape getShape();

	/**
	 * @return the new x
	 */
	int getX();

	/**
	 * @return the new y
	 */
	int getY();

	/**
	 * @return the new width
	 */
	int getWidth();

	/**
	 * @return the new height
	 */
	int getHeight();
}
