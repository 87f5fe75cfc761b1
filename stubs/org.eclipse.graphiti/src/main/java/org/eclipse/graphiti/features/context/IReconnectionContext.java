/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IReconnectionContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;

/**
 * The context of moving an end of a connection to another anchor.
 */
public interface IReconnectionContext extends IContext {

	/**
	 * @return the connection
	 */
	Connection getConnection();

	/**
	 * @return the anchor it leaves
	 */
	Anchor getOldAnchor();

	/**
	 * @return the anchor it moves to
	 */
	Anchor getNewAnchor();
}
