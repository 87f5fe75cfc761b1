/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IRemoveFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IRemoveContext;

/**
 * Removes an element from the diagram, keeping its business objects.
 */
public interface IRemoveFeature extends IFeature {

	/**
	 * @param context the element
	 * @return whether it can be removed
	 */
	boolean canRemove(IRemoveContext context);

	/**
	 * Runs before the removal.
	 * @param context the element
	 */
	void preRemove(IRemoveContext context);

	/**
	 * @param context the element
	 */
	void remove(IRemoveContext context);

	/**
	 * Runs after the removal.
	 * @param context the element
	 */
	void postRemove(IRemoveContext context);
}
