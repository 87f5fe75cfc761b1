/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IMoveShapeFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IMoveShapeContext;

/**
 * Moves a shape.
 */
public interface IMoveShapeFeature extends IFeature {

	/**
	 * @param context the move
	 * @return whether it may move
	 */
	boolean canMoveShape(IMoveShapeContext context);

	/**
	 * @param context the move
	 */
	void moveShape(IMoveShapeContext context);
}
