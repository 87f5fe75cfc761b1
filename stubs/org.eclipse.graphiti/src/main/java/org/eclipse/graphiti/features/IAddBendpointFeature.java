/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IAddBendpointFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IAddBendpointContext;

/**
 * Adds a bendpoint to a connection.
 */
public interface IAddBendpointFeature extends IFeature {

	/**
	 * @param context the bendpoint
	 * @return whether it is allowed
	 */
	boolean canAddBendpoint(IAddBendpointContext context);

	/**
	 * @param context the bendpoint
	 */
	void addBendpoint(IAddBendpointContext context);
}
