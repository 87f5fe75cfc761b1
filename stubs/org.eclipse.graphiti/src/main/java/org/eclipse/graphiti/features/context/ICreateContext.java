/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the ICreateContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;

/**
 * The context of creating a business object and its representation.
 */
public interface ICreateContext extends IAreaContext {

	/**
	 * @return the container to create in
	 */
	ContainerShape getTargetContainer();

	/**
	 * @return the connection it was dropped on, or null
	 */
	Connection getTargetConnection();
}
