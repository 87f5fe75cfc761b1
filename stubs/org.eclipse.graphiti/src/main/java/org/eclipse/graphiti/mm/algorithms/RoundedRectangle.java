/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): RoundedRectangle. */
package org.eclipse.graphiti.mm.algorithms;

/**
 * A rectangle with rounded corners.
 */
public interface RoundedRectangle extends GraphicsAlgorithm {

	/**
	 * @return the corner width
	 */
	int getCornerWidth();

	/**
	 * @param width
	 *            the corner width
	 */
	void setCornerWidth(int width);

	/**
	 * @return the corner height
	 */
	int getCornerHeight();

	/**
	 * @param height
	 *            the corner height
	 */
	void setCornerHeight(int height);
}
