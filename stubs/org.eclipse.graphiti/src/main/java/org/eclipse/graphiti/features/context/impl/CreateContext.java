/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the create context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;

/**
 * Where to create a new object.
 */
public class CreateContext extends AreaContext implements ICreateContext {

	private ContainerShape targetContainer;
	private Connection targetConnection;

	@Override
	public ContainerShape getTargetContainer() {
		return targetContainer;
	}

	/**
	 * @param targetContainer
	 *            the container to create in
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
}
