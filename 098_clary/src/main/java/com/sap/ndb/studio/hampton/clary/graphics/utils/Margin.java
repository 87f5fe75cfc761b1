package com.sap.ndb.studio.hampton.clary.graphics.utils;

/**
 * Space in pixels kept free around the drawing area of a chart, for axes and their labels.
 */
public class Margin {
	private final int top;
	private final int right;
	private final int bottom;
	private final int left;

	/**
	 * The same margin on every side.
	 */
	public Margin(int all) {
		this(all, all, all, all);
	}

	/**
	 * Sides in clockwise order, starting at the top.
	 */
	public Margin(int top, int right, int bottom, int left) {
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.left = left;
	}

	public int getTop() {
		return top;
	}

	public int getRight() {
		return right;
	}

	public int getBottom() {
		return bottom;
	}

	public int getLeft() {
		return left;
	}
}
