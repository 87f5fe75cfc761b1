/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IMoveBendpointContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Connection;

/**
 * The context of moving a bendpoint of a connection.
 */
public interface IMoveBendpointContext extends IContext {

	/**
	 * @return the connection
	 */
	Connection getConnection();

	/**
	 * @return which bendpoint
	 */
	int getBendpointIndex();

	/**
	 * @return the new x in diagram coordinates
	 */
	int getX();

	/**
	 * @return the new y in diagram coordinates
	 */
	int getY();
}
