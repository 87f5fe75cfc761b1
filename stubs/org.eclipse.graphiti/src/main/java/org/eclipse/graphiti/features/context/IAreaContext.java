/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IAreaContext. */
package org.eclipse.graphiti.features.context;

/**
 * A context with a location and size in the target container.
 */
public interface IAreaContext extends IContext {

	/**
	 * @return x in the target container
	 */
	int getX();

	/**
	 * @return y in the target container
	 */
	int getY();

	/**
	 * @return the width, or -1 if not given
	 */
	int getWidth();

	/**
	 * @return the height, or -1 if not given
	 */
	int getHeight();
}
