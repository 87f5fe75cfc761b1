/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the feature checker. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IResizeShapeContext;

/**
 * Decides which kinds of operation are allowed at all, e.g. none in a read-only diagram.
 */
public interface IFeatureChecker {

	/**
	 * @param feature
	 *            a feature that changes the diagram or the business objects
	 * @return whether such a feature may be offered
	 */
	boolean allow(IFeature feature);

	/**
	 * @param context
	 *            the resize
	 * @return whether shapes may be resized
	 */
	boolean allowResize(IResizeShapeContext context);
}
