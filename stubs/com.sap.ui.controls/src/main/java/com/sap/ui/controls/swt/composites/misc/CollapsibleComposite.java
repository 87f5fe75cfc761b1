/*
 * Stand-in for the com.sap.ui SWT controls library: a composite with a side panel that can be
 * collapsed, laid out and drawn with plain SWT.
 */
package com.sap.ui.controls.swt.composites.misc;

import com.sap.ui.controls.swt.enums.Placement;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;

/**
 * Lays out its first two children: the first fills the composite, the second is a panel on one side (the
 * placement) with a fixed width, or height at the top and bottom. Between them a bar with an
 * arrow collapses and expands the panel when clicked and resizes it when dragged. Collapsing can be
 * animated. The layout of the composite cannot be replaced.
 */
public class CollapsibleComposite extends Composite {

	private static final int BAR = 8;
	private static final int ANIMATION_DELAY = 15;

	private final Placement placement;
	private int collapsibleWidth = 200;
	private boolean collapsed;
	private boolean panelVisible = true;
	private boolean animationEnabled;
	private int animationSteps = 5;
	/** The size the panel currently has; moves towards its target while animating. */
	private int currentSize = -1;
	private Rectangle bar = new Rectangle(0, 0, 0, 0);
	private int dragStart = -1;
	private int dragStartSize;
	private boolean dragged;

	/**
	 * @param parent the parent composite
	 * @param placement the side of the panel
	 */
	public CollapsibleComposite(Composite parent, Placement placement) {
		super(parent, SWT.NONE);
		this.placement = placement != null ? placement : Placement.RIGHT;
		init();
	}

	/**
	 * @param parent the parent composite
	 * @param style SWT.LEFT, SWT.RIGHT, SWT.TOP or SWT.BOTTOM for the side of the panel (default
	 *            right)
	 */
	public CollapsibleComposite(Composite parent, int style) {
		super(parent, SWT.NONE);
		if ((style & SWT.LEFT) != 0) {
			placement = Placement.LEFT;
		} else if ((style & SWT.BOTTOM) != 0) {
			placement = Placement.BOTTOM;
		} else if ((style & SWT.TOP) != 0) {
			placement = Placement.TOP;
		} else {
			placement = Placement.RIGHT;
		}
		init();
	}

	private void init() {
		super.setLayout(new CollapsibleLayout());
		Listener listener = new Listener() {
			public void handleEvent(Event e) {
				switch (e.type) {
				case SWT.Paint:
					paintBar(e.gc);
					break;
				case SWT.MouseDown:
					if (e.button == 1 && bar.contains(e.x, e.y)) {
						dragStart = horizontal() ? e.x : e.y;
						dragStartSize = targetSize();
						dragged = false;
					}
					break;
				case SWT.MouseMove:
					setCursor(bar.contains(e.x, e.y) ? getDisplay().getSystemCursor(SWT.CURSOR_HAND) : null);
					if (dragStart >= 0 && !collapsed) {
						int delta = (horizontal() ? e.x : e.y) - dragStart;
						if (Math.abs(delta) > 2) {
							dragged = true;
						}
						if (dragged) {
							boolean panelFirst = placement == Placement.LEFT || placement == Placement.TOP;
							collapsibleWidth = Math.max(0, dragStartSize + (panelFirst ? delta : -delta));
							currentSize = collapsibleWidth;
							layout(true);
						}
					}
					break;
				case SWT.MouseUp:
					if (dragStart >= 0 && !dragged && bar.contains(e.x, e.y)) {
						setCollapsed(!collapsed);
					}
					dragStart = -1;
					break;
				default:
					break;
				}
			}
		};
		for (int type : new int[] { SWT.Paint, SWT.MouseDown, SWT.MouseMove, SWT.MouseUp }) {
			addListener(type, listener);
		}
	}

	/**
	 * The layout of a collapsible composite is its own; other layouts are ignored.
	 */
	@Override
	public void setLayout(Layout layout) {
		checkWidget();
	}

	/**
	 * @param width the width (or height) of the expanded panel in pixels
	 */
	public void setCollapsibleWidth(int width) {
		checkWidget();
		this.collapsibleWidth = Math.max(0, width);
		currentSize = targetSize();
		layout(true);
	}

	/**
	 * Collapses or expands the panel, animated if animation is enabled.
	 */
	public void setCollapsed(boolean collapsed) {
		checkWidget();
		if (this.collapsed == collapsed) {
			return;
		}
		this.collapsed = collapsed;
		animateTo(targetSize());
	}

	/**
	 * @param visible false to hide the panel and its bar entirely
	 */
	public void setVisibleCollapsiblePanel(boolean visible) {
		checkWidget();
		this.panelVisible = visible;
		layout(true);
		redraw();
	}

	/**
	 * @param enabled true to animate collapsing and expanding
	 */
	public void setAnimationEnabled(boolean enabled) {
		checkWidget();
		this.animationEnabled = enabled;
	}

	/**
	 * @param steps the number of steps an animation takes
	 */
	public void setAnimationSteps(int steps) {
		checkWidget();
		this.animationSteps = Math.max(1, steps);
	}

	private boolean horizontal() {
		return placement == Placement.LEFT || placement == Placement.RIGHT;
	}

	private int targetSize() {
		return collapsed ? 0 : collapsibleWidth;
	}

	private void animateTo(final int target) {
		if (currentSize < 0 || !animationEnabled || !isVisible()) {
			currentSize = target;
			layout(true);
			redraw();
			return;
		}
		final int start = currentSize;
		getDisplay().timerExec(ANIMATION_DELAY, new Runnable() {
			private int step = 1;

			public void run() {
				if (isDisposed() || target != targetSize()) {
					return;
				}
				currentSize = start + (target - start) * step / animationSteps;
				layout(true);
				redraw();
				if (step++ < animationSteps) {
					getDisplay().timerExec(ANIMATION_DELAY, this);
				}
			}
		});
	}

	private void paintBar(GC gc) {
		if (bar.width <= 0 || bar.height <= 0) {
			return;
		}
		gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
		gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		gc.fillGradientRectangle(bar.x, bar.y, bar.width, bar.height, !horizontal());
		// the arrow points where the panel goes when the bar is clicked
		boolean towardsPanel = collapsed;
		int cx = bar.x + bar.width / 2;
		int cy = bar.y + bar.height / 2;
		int s = 3;
		int[] points;
		boolean pointsLeftOrUp = (placement == Placement.LEFT || placement == Placement.TOP) != towardsPanel;
		if (horizontal()) {
			points = pointsLeftOrUp ? new int[] { cx + s / 2, cy - s, cx + s / 2, cy + s, cx - s / 2 - 1, cy }
					: new int[] { cx - s / 2, cy - s, cx - s / 2, cy + s, cx + s / 2 + 1, cy };
		} else {
			points = pointsLeftOrUp ? new int[] { cx - s, cy + s / 2, cx + s, cy + s / 2, cx, cy - s / 2 - 1 }
					: new int[] { cx - s, cy - s / 2, cx + s, cy - s / 2, cx, cy + s / 2 + 1 };
		}
		gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND));
		gc.fillPolygon(points);
	}

	/** Places the main child, the bar and the panel. */
	private final class CollapsibleLayout extends Layout {

		@Override
		protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
			Control[] children = composite.getChildren();
			Point main = children.length > 0 ? children[0].computeSize(SWT.DEFAULT, SWT.DEFAULT, flushCache)
					: new Point(0, 0);
			int extra = panelVisible && children.length > 1 ? BAR + Math.max(0, currentSize < 0 ? targetSize() : currentSize) : 0;
			int width = horizontal() ? main.x + extra : main.x;
			int height = horizontal() ? main.y : main.y + extra;
			return new Point(wHint != SWT.DEFAULT ? wHint : width, hHint != SWT.DEFAULT ? hHint : height);
		}

		@Override
		protected void layout(Composite composite, boolean flushCache) {
			Rectangle area = composite.getClientArea();
			Control[] children = composite.getChildren();
			if (currentSize < 0) {
				currentSize = targetSize();
			}
			bar = new Rectangle(0, 0, 0, 0);
			if (children.length == 0) {
				return;
			}
			Control main = children[0];
			if (children.length < 2 || !panelVisible) {
				main.setBounds(area);
				if (children.length > 1) {
					children[1].setVisible(false);
				}
				for (int i = 2; i < children.length; i++) {
					children[i].setBounds(0, 0, 0, 0);
				}
				return;
			}
			Control panel = children[1];
			panel.setVisible(currentSize > 0);
			int length = horizontal() ? area.width : area.height;
			int size = Math.max(0, Math.min(currentSize, length - BAR));
			int mainSize = Math.max(0, length - size - BAR);
			switch (placement) {
			case LEFT:
				panel.setBounds(area.x, area.y, size, area.height);
				bar = new Rectangle(area.x + size, area.y, BAR, area.height);
				main.setBounds(area.x + size + BAR, area.y, mainSize, area.height);
				break;
			case RIGHT:
				main.setBounds(area.x, area.y, mainSize, area.height);
				bar = new Rectangle(area.x + mainSize, area.y, BAR, area.height);
				panel.setBounds(area.x + mainSize + BAR, area.y, size, area.height);
				break;
			case TOP:
				panel.setBounds(area.x, area.y, area.width, size);
				bar = new Rectangle(area.x, area.y + size, area.width, BAR);
				main.setBounds(area.x, area.y + size + BAR, area.width, mainSize);
				break;
			default:
				main.setBounds(area.x, area.y, area.width, mainSize);
				bar = new Rectangle(area.x, area.y + mainSize, area.width, BAR);
				panel.setBounds(area.x, area.y + mainSize + BAR, area.width, size);
				break;
			}
			for (int i = 2; i < children.length; i++) {
				children[i].setBounds(0, 0, 0, 0);
			}
			composite.redraw(bar.x, bar.y, bar.width, bar.height, false);
		}
	}
}
