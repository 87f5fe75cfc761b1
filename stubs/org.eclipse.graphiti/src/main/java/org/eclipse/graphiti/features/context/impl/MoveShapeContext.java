/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the move-shape context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.internal.features.context.impl.base.PictogramElementContext;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Where a shape moves to; source and target container start as its current container.
 */
public class MoveShapeContext extends PictogramElementContext implements IMoveShapeContext {

	private ContainerShape sourceContainer;
	private ContainerShape targetContainer;
	private Connection targetConnection;
	private int x;
	private int y;

	/**
	 * @param shape
	 *            the shape to move
	 */
	public MoveShapeContext(Shape shape) {
		super(shape);
		this.sourceContainer = shape == null ? null : shape.getContainer();
		this.targetContainer = sourceContainer;
		if (shape != null && shape.getGraphicsAlgorithm() != null) {
			this.x = shape.getGraphicsAlgorithm().getX();
			this.y = shape.getGraphicsAlgorithm().getY();
		}
	}

	@Override
	public Shape getShape() {
		return (Shape) getPictogramElement();
	}

	@Override
	public ContainerShape getSourceContainer() {
		return sourceContainer;
	}

	@Override
	public ContainerShape getTargetContainer() {
		return targetContainer;
	}

	/**
	 * @param targetContainer
	 *            the container after the move
	 */
	public void setTargetContainer(ContainerShape targetContainer) {
		this.targetContainer = targetContainer;
	}

	@Override
	public Connection getTargetConnection() {
		return targetConnection;
	}

	/**
	 * @param targetConnection
	 *            the connection the shape was dropped on
	 */
	public void setTargetConnection(Connection targetConnection) {
		this.targetConnection = targetConnection;
	}

	@Override
	public int getX() {
		return x;
	}

	/**
	 * @param x
	 *            the new x in the target container
	 */
	public void setX(int x) {
		this.x = x;
	}

	@Override
	public int getY() {
		return y;
	}

	/**
	 * @param y
	 *            the new y in the target container
	 */
	public void setY(int y) {
		this.y = y;
	}

	/**
	 * @param x
	 *            the new x
	 * @param y
	 *            the new y
	 */
	public void setLocation(int x, int y) {
		setX(x);
		setY(y);
	}
}
