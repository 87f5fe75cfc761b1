/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a custom feature. */
package org.eclipse.graphiti.features.custom;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;

/**
 * An operation offered in the context menu and context buttons.
 */
public interface ICustomFeature extends IFeature {

	/**
	 * @param context
	 *            the selection
	 * @return whether it can run
	 */
	boolean canExecute(ICustomContext context);

	/**
	 * @param context
	 *            the selection
	 */
	void execute(ICustomContext context);

	/**
	 * @param context
	 *            the selection
	 * @return whether it is offered; by default as for any context
	 */
	default boolean isAvailable(ICustomContext context) {
		return isAvailable((IContext) context);
	}

	/**
	 * @return the image id of the menu entry, or null
	 */
	String getImageId();
}
