/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IAddContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;

/**
 * The context of adding a graphical representation for a business object.
 */
public interface IAddContext extends IAreaContext {

	/**
	 * @return the object to add
	 */
	Object getNewObject();

	/**
	 * @return the container to add it in
	 */
	ContainerShape getTargetContainer();

	/**
	 * @return the connection it was dropped on, or null
	 */
	Connection getTargetConnection();
}
