/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the default resize feature. */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Gives a shape's figure its new bounds and lays the shape out.
 */
public class DefaultResizeShapeFeature extends AbstractFeature implements IResizeShapeFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public DefaultResizeShapeFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	@Override
	public boolean canResizeShape(IResizeShapeContext context) {
		return context.getShape() != null && context.getShape().getGraphicsAlgorithm() != null;
	}

	@Override
	public void resizeShape(IResizeShapeContext context) {
		Shape shape = context.getShape();
		GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
		ga.setX(context.getX());
		ga.setY(context.getY());
		ga.setWidth(context.getWidth());
		ga.setHeight(context.getHeight());
		layoutPictogramElement(shape);
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IResizeShapeContext && canResizeShape((IResizeShapeContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof IResizeShapeContext) {
			resizeShape((IResizeShapeContext) context);
		}
	}
}
