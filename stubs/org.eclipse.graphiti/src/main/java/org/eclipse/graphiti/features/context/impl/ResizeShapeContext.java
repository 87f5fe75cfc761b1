/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the resize-shape context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.internal.features.context.impl.base.PictogramElementContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * The new bounds of a shape; they start as its current bounds.
 */
public class ResizeShapeContext extends PictogramElementContext implements IResizeShapeContext {

	private int x;
	private int y;
	private int width;
	private int height;

	/**
	 * @param shape
	 *            the shape to resize
	 */
	public ResizeShapeContext(Shape shape) {
		super(shape);
		GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
		if (ga != null) {
			setLocation(ga.getX(), ga.getY());
			setSize(ga.getWidth(), ga.getHeight());
		}
	}

	@Override
	public Shape getShape() {
		return (Shape) getPictogramElement();
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	/**
	 * @param x
	 *            the new x
	 * @param y
	 *            the new y
	 */
	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * @param width
	 *            the new width
	 * @param height
	 *            the new height
	 */
	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
