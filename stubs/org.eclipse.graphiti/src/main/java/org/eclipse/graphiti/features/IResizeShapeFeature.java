/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IResizeShapeFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IResizeShapeContext;

/**
 * Resizes a shape.
 */
public interface IResizeShapeFeature extends IFeature {

	/**
	 * @param context the resize
	 * @return whether it may be resized
	 */
	boolean canResizeShape(IResizeShapeContext context);

	/**
	 * @param context the resize
	 */
	void resizeShape(IResizeShapeContext context);
}
