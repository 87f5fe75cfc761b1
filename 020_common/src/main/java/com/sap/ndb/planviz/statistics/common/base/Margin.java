package com.sap.ndb.planviz.statistics.common.base;

/**
 * Space in pixels kept free around the plotted part of an axis, in the order of Draw2d's insets:
 * top, left, bottom, right. A horizontal axis uses left and right, a vertical one top and bottom.
 */
public class Margin {

	private final int top;
	private final int left;
	private final int bottom;
	private final int right;

	public Margin(int top, int left, int bottom, int right) {
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}

	public int getTop() {
		return top;
	}

	public int getLeft() {
		return left;
	}

	public int getBottom() {
		return bottom;
	}

	public int getRight() {
		return right;
	}
}
