/*
 * Stand-in for the com.sap.ui SWT controls library: a composite that splits its space between its
 * children with draggable splitters, laid out and drawn with plain SWT.
 */
package com.sap.ui.controls.swt.basic.splitters;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;

/**
 * Places its visible children side by side (SWT.HORIZONTAL, the default) or one below the other
 * (SWT.VERTICAL), each getting a share of the space in proportion to its weight. Between two
 * children lies a splitter that the user drags to move space from one to the other; the splitters
 * are drawn with a gradient unless that is turned off. The layout of the form cannot be replaced.
 */
public class SplitterForm extends Composite {

	private static final String WEIGHT = SplitterForm.class.getName() + ".weight"; //$NON-NLS-1$
	private static final int DEFAULT_WEIGHT = 100;

	private final boolean vertical;
	private int splitterWidth = 4;
	private boolean gradientVisible = true;
	/** The splitter areas of the last layout, each between children i and i + 1 of {@link #laidOut}. */
	private final List<Rectangle> splitters = new ArrayList<Rectangle>();
	private final List<Control> laidOut = new ArrayList<Control>();
	private int dragIndex = -1;
	private int dragOffset;

	/**
	 * @param parent the parent composite
	 * @param style SWT.VERTICAL to stack the children, SWT.HORIZONTAL (default) to place them side by
	 *            side, SWT.BORDER for a border
	 */
	public SplitterForm(Composite parent, int style) {
		super(parent, style & (SWT.BORDER | SWT.LEFT_TO_RIGHT | SWT.RIGHT_TO_LEFT));
		vertical = (style & SWT.VERTICAL) != 0;
		super.setLayout(new SplitterLayout());
		Listener listener = new Listener() {
			public void handleEvent(Event e) {
				switch (e.type) {
				case SWT.Paint:
					paintSplitters(e.gc);
					break;
				case SWT.MouseDown:
					startDrag(e);
					break;
				case SWT.MouseMove:
					drag(e);
					break;
				case SWT.MouseUp:
					dragIndex = -1;
					break;
				default:
					break;
				}
			}
		};
		addListener(SWT.Paint, listener);
		addListener(SWT.MouseDown, listener);
		addListener(SWT.MouseMove, listener);
		addListener(SWT.MouseUp, listener);
	}

	/**
	 * The layout of a splitter form is its own; other layouts are ignored.
	 */
	@Override
	public void setLayout(Layout layout) {
		checkWidget();
	}

	/**
	 * Gives the children weights, in the order of the children; a child without a weight gets the
	 * default weight.
	 */
	public void setWeights(int[] weights) {
		checkWidget();
		Control[] children = getChildren();
		for (int i = 0; i < children.length && weights != null && i < weights.length; i++) {
			children[i].setData(WEIGHT, Integer.valueOf(Math.max(0, weights[i])));
		}
		layout(true);
	}

	/**
	 * @return the weights of the children, in the order of the children
	 */
	public int[] getWeights() {
		checkWidget();
		Control[] children = getChildren();
		int[] weights = new int[children.length];
		for (int i = 0; i < children.length; i++) {
			weights[i] = weightOf(children[i]);
		}
		return weights;
	}

	/**
	 * @param visible true to draw the splitters with a gradient
	 */
	public void setGradientVisible(boolean visible) {
		checkWidget();
		this.gradientVisible = visible;
		redraw();
	}

	/**
	 * @param width the width of a splitter in pixels; 0 leaves no room between the children
	 */
	public void setSplitterWidth(int width) {
		checkWidget();
		this.splitterWidth = Math.max(0, width);
		layout(true);
	}

	private static int weightOf(Control control) {
		Object weight = control.getData(WEIGHT);
		return weight instanceof Integer ? ((Integer) weight).intValue() : DEFAULT_WEIGHT;
	}

	private List<Control> visibleChildren() {
		List<Control> result = new ArrayList<Control>();
		for (Control child : getChildren()) {
			if (child.getVisible()) {
				result.add(child);
			}
		}
		return result;
	}

	private void paintSplitters(GC gc) {
		for (Rectangle splitter : splitters) {
			if (gradientVisible && splitter.width > 0 && splitter.height > 0) {
				Color light = getDisplay().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW);
				Color dark = getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW);
				gc.setForeground(light);
				gc.setBackground(dark);
				gc.fillGradientRectangle(splitter.x, splitter.y, splitter.width, splitter.height, vertical);
			}
		}
	}

	private void startDrag(Event e) {
		if (e.button != 1) {
			return;
		}
		for (int i = 0; i < splitters.size(); i++) {
			Rectangle splitter = splitters.get(i);
			if (splitter.contains(e.x, e.y)) {
				dragIndex = i;
				dragOffset = vertical ? e.y - splitter.y : e.x - splitter.x;
				return;
			}
		}
	}

	private void drag(Event e) {
		boolean overSplitter = false;
		for (Rectangle splitter : splitters) {
			overSplitter |= splitter.contains(e.x, e.y);
		}
		setCursor(overSplitter || dragIndex >= 0
				? getDisplay().getSystemCursor(vertical ? SWT.CURSOR_SIZENS : SWT.CURSOR_SIZEWE) : null);
		if (dragIndex < 0 || dragIndex + 1 >= laidOut.size()) {
			return;
		}
		Control before = laidOut.get(dragIndex);
		Control after = laidOut.get(dragIndex + 1);
		Rectangle b = before.getBounds();
		Rectangle a = after.getBounds();
		int start = vertical ? b.y : b.x;
		int total = vertical ? b.height + a.height : b.width + a.width;
		int position = (vertical ? e.y : e.x) - dragOffset;
		int beforeSize = Math.max(0, Math.min(total, position - start));
		// the weights become the sizes in pixels, so that the other children keep theirs
		for (Control child : laidOut) {
			Rectangle r = child.getBounds();
			child.setData(WEIGHT, Integer.valueOf(vertical ? r.height : r.width));
		}
		before.setData(WEIGHT, Integer.valueOf(beforeSize));
		after.setData(WEIGHT, Integer.valueOf(total - beforeSize));
		layout(true);
	}

	/** Shares the space between the visible children by weight. */
	private final class SplitterLayout extends Layout {

		@Override
		protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
			List<Control> children = visibleChildren();
			int along = 0;
			int across = 0;
			for (Control child : children) {
				Point size = child.computeSize(SWT.DEFAULT, SWT.DEFAULT, flushCache);
				along += vertical ? size.y : size.x;
				across = Math.max(across, vertical ? size.x : size.y);
			}
			along += Math.max(0, children.size() - 1) * splitterWidth;
			int width = vertical ? across : along;
			int height = vertical ? along : across;
			return new Point(wHint != SWT.DEFAULT ? wHint : Math.max(width, 1), hHint != SWT.DEFAULT ? hHint
					: Math.max(height, 1));
		}

		@Override
		protected void layout(Composite composite, boolean flushCache) {
			Rectangle area = composite.getClientArea();
			List<Control> children = visibleChildren();
			laidOut.clear();
			laidOut.addAll(children);
			splitters.clear();
			if (children.isEmpty()) {
				return;
			}
			int length = vertical ? area.height : area.width;
			int available = Math.max(0, length - (children.size() - 1) * splitterWidth);
			long totalWeight = 0;
			for (Control child : children) {
				totalWeight += weightOf(child);
			}
			int position = vertical ? area.y : area.x;
			int used = 0;
			for (int i = 0; i < children.size(); i++) {
				Control child = children.get(i);
				int size;
				if (i == children.size() - 1) {
					size = available - used;
				} else {
					size = totalWeight > 0 ? (int) (available * (long) weightOf(child) / totalWeight)
							: available / children.size();
				}
				if (vertical) {
					child.setBounds(area.x, position, area.width, size);
				} else {
					child.setBounds(position, area.y, size, area.height);
				}
				position += size;
				used += size;
				if (i < children.size() - 1) {
					splitters.add(vertical ? new Rectangle(area.x, position, area.width, splitterWidth)
							: new Rectangle(position, area.y, splitterWidth, area.height));
					position += splitterWidth;
				}
			}
			composite.redraw();
		}
	}
}
