/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the ILayoutFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.ILayoutContext;

/**
 * Lays out the figures of an element.
 */
public interface ILayoutFeature extends IFeature {

	/**
	 * @param context the element
	 * @return whether this feature lays it out
	 */
	boolean canLayout(ILayoutContext context);

	/**
	 * @param context the element
	 * @return whether anything changed
	 */
	boolean layout(ILayoutContext context);
}
