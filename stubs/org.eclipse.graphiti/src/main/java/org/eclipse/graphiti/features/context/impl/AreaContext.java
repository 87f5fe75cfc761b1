/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a context with location and size. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IAreaContext;
import org.eclipse.graphiti.internal.features.context.impl.base.DefaultContext;

/**
 * A location and size; width and height are -1 until given.
 */
public class AreaContext extends DefaultContext implements IAreaContext {

	private int x;
	private int y;
	private int width = -1;
	private int height = -1;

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

	/**
	 * @param x
	 *            x
	 */
	public void setX(int x) {
		this.x = x;
	}

	/**
	 * @param y
	 *            y
	 */
	public void setY(int y) {
		this.y = y;
	}

	/**
	 * @param x
	 *            x
	 * @param y
	 *            y
	 */
	public void setLocation(int x, int y) {
		setX(x);
		setY(y);
	}

	/**
	 * @param width
	 *            the width
	 */
	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * @param height
	 *            the height
	 */
	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 */
	public void setSize(int width, int height) {
		setWidth(width);
		setHeight(height);
	}

	@Override
	public String toString() {
		return super.toString() + " (" + x + ", " + y + ", " + width + ", " + height + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
}
