/* Stand-in for the com.sap.ui SWT controls library: a layout that flows controls from top to bottom. */
package com.sap.ui.controls.swt.composites.layouts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

/**
 * Places the visible children one below the other at their preferred sizes. When the height of the
 * composite runs out, a new column starts to the right. With SWT.FILL the children of a column are
 * as wide as its widest child (or, in a single column, as the composite).
 */
public class VerticalFlowLayout extends Layout {

	private final int style;
	private final int marginWidth;
	private final int marginHeight;
	private final int horizontalSpacing;
	private final int verticalSpacing;

	/**
	 * @param style SWT.FILL to stretch the children to the width of their column, else SWT.NONE
	 * @param marginWidth the margin left and right
	 * @param marginHeight the margin above and below
	 * @param horizontalSpacing the space between columns
	 * @param verticalSpacing the space between two children of a column
	 */
	public VerticalFlowLayout(int style, int marginWidth, int marginHeight, int horizontalSpacing, int verticalSpacing) {
		this.style = style;
		this.marginWidth = marginWidth;
		this.marginHeight = marginHeight;
		this.horizontalSpacing = horizontalSpacing;
		this.verticalSpacing = verticalSpacing;
	}

	@Override
	protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
		int childWidthHint = wHint != SWT.DEFAULT && (style & SWT.FILL) != 0 ? Math.max(0, wHint - 2 * marginWidth)
				: SWT.DEFAULT;
		int width = 0;
		int height = 0;
		int count = 0;
		for (Control child : visibleChildren(composite)) {
			Point size = child.computeSize(childWidthHint, SWT.DEFAULT, flushCache);
			width = Math.max(width, size.x);
			height += size.y;
			count++;
		}
		height += Math.max(0, count - 1) * verticalSpacing;
		return new Point(wHint != SWT.DEFAULT ? wHint : width + 2 * marginWidth,
				hHint != SWT.DEFAULT ? hHint : height + 2 * marginHeight);
	}

	@Override
	protected void layout(Composite composite, boolean flushCache) {
		Rectangle area = composite.getClientArea();
		int bottom = area.y + area.height - marginHeight;
		List<Control> children = visibleChildren(composite);
		List<Control> column = new ArrayList<Control>();
		List<Point> sizes = new ArrayList<Point>();
		int x = area.x + marginWidth;
		int y = area.y + marginHeight;
		boolean singleColumn = true;
		int fillWidth = Math.max(0, area.width - 2 * marginWidth);
		for (Control child : children) {
			Point size = child.computeSize((style & SWT.FILL) != 0 ? fillWidth : SWT.DEFAULT, SWT.DEFAULT, flushCache);
			if (!column.isEmpty() && y + size.y > bottom) {
				x = placeColumn(column, sizes, x, area.y + marginHeight, singleColumn ? -1 : 0) + horizontalSpacing;
				singleColumn = false;
				column.clear();
				sizes.clear();
				y = area.y + marginHeight;
			}
			column.add(child);
			sizes.add(size);
			y += size.y + verticalSpacing;
		}
		placeColumn(column, sizes, x, area.y + marginHeight, singleColumn ? fillWidth : 0);
	}

	/**
	 * Places a column and returns its right edge. A fill width above 0 stretches to that width; 0
	 * stretches to the widest child (with SWT.FILL); -1 is treated as 0.
	 */
	private int placeColumn(List<Control> column, List<Point> sizes, int x, int top, int fillWidth) {
		int widest = 0;
		for (Point size : sizes) {
			widest = Math.max(widest, size.x);
		}
		int y = top;
		for (int i = 0; i < column.size(); i++) {
			Point size = sizes.get(i);
			int width = size.x;
			if ((style & SWT.FILL) != 0) {
				width = fillWidth > 0 ? fillWidth : widest;
			}
			column.get(i).setBounds(x, y, width, size.y);
			y += size.y + verticalSpacing;
		}
		return x + widest;
	}

	private static List<Control> visibleChildren(Composite composite) {
		List<Control> result = new ArrayList<Control>();
		for (Control child : composite.getChildren()) {
			if (child.getVisible()) {
				result.add(child);
			}
		}
		return result;
	}
}
