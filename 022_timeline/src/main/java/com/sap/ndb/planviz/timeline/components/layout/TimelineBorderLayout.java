package com.sap.ndb.planviz.timeline.components.layout;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

/**
 * Border layout of the timeline: a top pane (region 0), a bottom pane (1), the main pane in the
 * center (2), a right pane (3) and a left pane (4). The top and bottom panes span the columns
 * right of the left pane; the center takes what the others leave. A pane whose {@link BorderData}
 * is marked {@link BorderData#exclude excluded} takes no space and is given an empty bounds.
 */
public class TimelineBorderLayout extends Layout {

	/**
	 * Layout data of a pane: its region and whether it is left out of the layout.
	 */
	public static class BorderData {
		/** Region of the pane, 0 to 4; other values leave the pane out of the layout. */
		public int region;

		/** When true, the pane takes no space. */
		public boolean exclude;

		public BorderData(int region) {
			this.region = region;
		}
	}

	private static final int NORTH = 0;
	private static final int SOUTH = 1;
	private static final int CENTER = 2;
	private static final int EAST = 3;
	private static final int WEST = 4;

	@Override
	protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
		Point[] sizes = new Point[5];
		collect(composite, sizes);
		int width = Math.max(Math.max(sizes[NORTH].x, sizes[SOUTH].x), sizes[WEST].x + sizes[CENTER].x + sizes[EAST].x);
		int height = Math.max(Math.max(sizes[WEST].y, sizes[EAST].y), sizes[CENTER].y) + sizes[NORTH].y + sizes[SOUTH].y;
		return new Point(wHint == SWT.DEFAULT ? width : wHint, hHint == SWT.DEFAULT ? height : hHint);
	}

	@Override
	protected void layout(Composite composite, boolean flushCache) {
		Point[] sizes = new Point[5];
		Control[] controls = collect(composite, sizes);
		Rectangle area = composite.getClientArea();
		int middleHeight = area.height - sizes[NORTH].y - sizes[SOUTH].y;
		if (controls[NORTH] != null) {
			controls[NORTH].setBounds(area.x + sizes[WEST].x, area.y, area.width - sizes[WEST].x, sizes[NORTH].y);
		}
		if (controls[SOUTH] != null) {
			controls[SOUTH].setBounds(area.x + sizes[WEST].x, area.y + area.height - sizes[SOUTH].y,
					area.width - sizes[WEST].x, sizes[SOUTH].y);
		}
		if (controls[WEST] != null) {
			controls[WEST].setBounds(area.x, area.y + sizes[NORTH].y, sizes[WEST].x, middleHeight);
		}
		if (controls[EAST] != null) {
			controls[EAST].setBounds(area.x + area.width - sizes[EAST].x, area.y + sizes[NORTH].y, sizes[EAST].x,
					middleHeight);
		}
		if (controls[CENTER] != null) {
			controls[CENTER].setBounds(area.x + sizes[WEST].x, area.y + sizes[NORTH].y,
					area.width - sizes[WEST].x - sizes[EAST].x, middleHeight);
		}
		for (Control child : composite.getChildren()) {
			Object data = child.getLayoutData();
			if (data instanceof BorderData && ((BorderData) data).exclude) {
				child.setBounds(0, 0, 0, 0);
			}
		}
	}

	/**
	 * Finds the pane of each region (the last child wins when several name one region) and its
	 * preferred size; an empty or excluded region counts as 0x0.
	 */
	private static Control[] collect(Composite composite, Point[] sizes) {
		Control[] controls = new Control[5];
		for (Control child : composite.getChildren()) {
			Object data = child.getLayoutData();
			if (data instanceof BorderData) {
				BorderData borderData = (BorderData) data;
				if (borderData.region >= NORTH && borderData.region <= WEST && !borderData.exclude) {
					controls[borderData.region] = child;
				}
			}
		}
		for (int i = 0; i < controls.length; i++) {
			sizes[i] = controls[i] == null ? new Point(0, 0) : controls[i].computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		}
		return controls;
	}
}
