/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IDeleteFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IDeleteContext;

/**
 * Deletes an element with its business objects.
 */
public interface IDeleteFeature extends IFeature {

	/**
	 * @param context the element
	 * @return whether it can be deleted
	 */
	boolean canDelete(IDeleteContext context);

	/**
	 * Runs before the deletion.
	 * @param context the element
	 */
	void preDelete(IDeleteContext context);

	/**
	 * @param context the element
	 */
	void delete(IDeleteContext context);

	/**
	 * Runs after the deletion.
	 * @param context the element
	 */
	void postDelete(IDeleteContext context);

	/**
	 * @return whether the last deletion was given up
	 */
	boolean isDeleteAbort();
}
