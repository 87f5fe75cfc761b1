/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the ICopyFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.ICopyContext;

/**
 * Copies elements' business objects to the clipboard.
 */
public interface ICopyFeature extends IFeature {

	/**
	 * @param context the selection
	 * @return whether it can be copied
	 */
	boolean canCopy(ICopyContext context);

	/**
	 * @param context the selection
	 */
	void copy(ICopyContext context);
}
