/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IAddBendpointContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Connection;

/**
 * The context of adding a bendpoint to a connection.
 */
public interface IAddBendpointContext extends IContext {

	/**
	 * @return the connection
	 */
	Connection getConnection();

	/**
	 * @return where in the bendpoint list
	 */
	int getBendpointIndex();

	/**
	 * @return x in diagram coordinates
	 */
	int getX();

	/**
	 * @return y in diagram coordinates
	 */
	int getY();
}
