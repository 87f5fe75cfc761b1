/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a point. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.graphiti.mm.algorithms.styles.Point;

/**
 * A point.
 */
public class PointImpl extends MmObject implements Point {

	/** Creates 0,0. */
	public PointImpl() {
		super(MmPackage.POINT);
	}

	@Override
	public int getX() {
		return getInt(MmPackage.POINT_X);
	}

	@Override
	public void setX(int x) {
		set(MmPackage.POINT_X, x);
	}

	@Override
	public int getY() {
		return getInt(MmPackage.POINT_Y);
	}

	@Override
	public void setY(int y) {
		set(MmPackage.POINT_Y, y);
	}
}
