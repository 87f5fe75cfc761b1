/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IMoveBendpointFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IMoveBendpointContext;

/**
 * Moves a bendpoint of a connection.
 */
public interface IMoveBendpointFeature extends IFeature {

	/**
	 * @param context the bendpoint
	 * @return whether it is allowed
	 */
	boolean canMoveBendpoint(IMoveBendpointContext context);

	/**
	 * @param context the bendpoint
	 * @return whether it moved
	 */
	boolean moveBendpoint(IMoveBendpointContext context);
}
