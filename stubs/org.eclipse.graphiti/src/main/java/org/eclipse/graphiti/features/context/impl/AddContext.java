/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the add context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IAreaContext;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;

/**
 * What to add, where, and how large.
 */
public class AddContext extends AreaContext implements IAddContext {

	private Object newObject;
	private ContainerShape targetContainer;
	private Connection targetConnection;

	/**
	 * Creates an empty context.
	 */
	public AddContext() {
	}

	/**
	 * Takes over location and size, and for a create or add context also its target container and
	 * connection.
	 * 
	 * @param context
	 *            the area
	 * @param newObject
	 *            what to add
	 */
	public AddContext(IAreaContext context, Object newObject) {
		setLocation(context.getX(), context.getY());
		setSize(context.getWidth(), context.getHeight());
		if (context instanceof ICreateContext) {
			setTargetContainer(((ICreateContext) context).getTargetContainer());
			setTargetConnection(((ICreateContext) context).getTargetConnection());
		} else if (context instanceof IAddContext) {
			setTargetContainer(((IAddContext) context).getTargetContainer());
			setTargetConnection(((IAddContext) context).getTargetConnection());
		}
		setNewObject(newObject);
	}

	@Override
	public Object getNewObject() {
		return newObject;
	}

	/**
	 * @param newObject
	 *            what to add
	 */
	public void setNewObject(Object newObject) {
		this.newObject = newObject;
	}

	@Override
	public ContainerShape getTargetContainer() {
		return targetContainer;
	}

	/**
	 * @param targetContainer
	 *            the container to add in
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
	 *            the connection it was dropped on
	 */
	public void setTargetConnection(Connection targetConnection) {
		this.targetConnection = targetConnection;
	}

	@Override
	public String toString() {
		return super.toString() + " new=" + newObject + " target=" + targetContainer; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
