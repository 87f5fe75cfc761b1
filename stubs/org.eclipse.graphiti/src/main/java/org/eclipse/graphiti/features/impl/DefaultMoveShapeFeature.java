/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the default move feature. */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Moves a shape within its container, or into another one.
 */
public class DefaultMoveShapeFeature extends AbstractFeature implements IMoveShapeFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public DefaultMoveShapeFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canMoveShape(IMoveShapeContext context) {
		return context.getShape() != null && context.getSourceContainer() != null
				&& context.getSourceContainer() == context.getTargetContainer();
	}

	@Override
	public void moveShape(IMoveShapeContext context) {
		if (!getUserDecision()) {
			return;
		}
		preMoveShape(context);
		internalMove(context);
		postMoveShape(context);
	}

	/**
	 * Hook run before the move; does nothing unless overridden.
	 * 
	 * @param context
	 *            the move
	 */
	protected void preMoveShape(IMoveShapeContext context) {
		// nothing to prepare by default
	}

	/**
	 * Puts the shape into the target container and its figure at the new location.
	 * 
	 * @param context
	 *            the move
	 */
	protected void internalMove(IMoveShapeContext context) {
		moveShapeTo(context);
	}

	/**
	 * Hook run after the move; does nothing unless overridden.
	 * 
	 * @param context
	 *            the move
	 */
	protected void postMoveShape(IMoveShapeContext context) {
		// nothing to finish by default
	}

	/**
	 * Puts the shape into the target container and its figure at the new location.
	 * 
	 * @param context
	 *            the move
	 */
	public static void moveShapeTo(IMoveShapeContext context) {
		Shape shape = context.getShape();
		ContainerShape target = context.getTargetContainer();
		if (target != null && shape.getContainer() != target) {
			target.getChildren().add(shape);
		}
		GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
		if (ga != null) {
			ga.setX(context.getX());
			ga.setY(context.getY());
		}
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IMoveShapeContext && canMoveShape((IMoveShapeContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof IMoveShapeContext) {
			moveShape((IMoveShapeContext) context);
		}
	}
}
