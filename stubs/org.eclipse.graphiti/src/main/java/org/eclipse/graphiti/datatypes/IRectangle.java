/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a rectangle. */
package org.eclipse.graphiti.datatypes;

/**
 * A changeable rectangle in diagram coordinates.
 */
public interface IRectangle extends ILocation {

	/**
	 * @return the width
	 */
	int getWidth();

	/**
	 * @return the height
	 */
	int getHeight();

	/**
	 * @param x
	 *            x
	 */
	void setX(int x);

	/**
	 * @param y
	 *            y
	 */
	void setY(int y);

	/**
	 * @param width
	 *            the width
	 */
	void setWidth(int width);

	/**
	 * @param height
	 *            the height
	 */
	void setHeight(int height);

	/**
	 * Sets all four values.
	 * 
	 * @param x
	 *            x
	 * @param y
	 *            y
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 */
	void setRectangle(int x, int y, int width, int height);
}
