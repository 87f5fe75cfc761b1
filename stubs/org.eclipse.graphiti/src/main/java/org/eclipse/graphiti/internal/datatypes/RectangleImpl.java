/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a location or rectangle value. */
package org.eclipse.graphiti.internal.datatypes;

import org.eclipse.graphiti.datatypes.IRectangle;

/**
 * A rectangle value; used as a location when only x and y matter.
 */
public class RectangleImpl implements IRectangle {

	private int x;
	private int y;
	private int width;
	private int height;

	/**
	 * @param x
	 *            x
	 * @param y
	 *            y
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 */
	public RectangleImpl(int x, int y, int width, int height) {
		setRectangle(x, y, width, height);
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public void setX(int newX) {
		this.x = newX;
	}

	@Override
	public void setY(int newY) {
		this.y = newY;
	}

	@Override
	public void setWidth(int newWidth) {
		this.width = newWidth;
	}

	@Override
	public void setHeight(int newHeight) {
		this.height = newHeight;
	}

	@Override
	public void setRectangle(int newX, int newY, int newWidth, int newHeight) {
		this.x = newX;
		this.y = newY;
		this.width = newWidth;
		this.height = newHeight;
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + width + ", " + height + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
}
