/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IUpdateFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IUpdateContext;

/**
 * Brings an element up to date with its business objects.
 */
public interface IUpdateFeature extends IFeature {

	/**
	 * @param context the element
	 * @return whether this feature updates it
	 */
	boolean canUpdate(IUpdateContext context);

	/**
	 * @param context the element
	 * @return whether it is out of date, and why
	 */
	IReason updateNeeded(IUpdateContext context);

	/**
	 * @param context the element
	 * @return whether anything changed
	 */
	boolean update(IUpdateContext context);
}
