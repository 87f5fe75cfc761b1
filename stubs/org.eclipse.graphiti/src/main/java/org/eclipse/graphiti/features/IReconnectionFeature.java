/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IReconnectionFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IReconnectionContext;

/**
 * Moves an end of a connection to another anchor.
 */
public interface IReconnectionFeature extends IFeature {

	/**
	 * @param context the reconnection
	 * @return whether it is allowed
	 */
	boolean canReconnect(IReconnectionContext context);

	/**
	 * @param context the reconnection
	 */
	void reconnect(IReconnectionContext context);
}
