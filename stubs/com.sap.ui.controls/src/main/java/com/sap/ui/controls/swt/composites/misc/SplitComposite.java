/*
 * Stand-in for the com.sap.ui SWT controls library: a composite split in two panes by a splitter
 * that keeps a ratio and can collapse either pane, laid out and drawn with plain SWT.
 */
package com.sap.ui.controls.swt.composites.misc;

import com.sap.ui.controls.swt.enums.Alignment;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;

/**
 * Splits its area between its first two children, side by side (SWT.HORIZONTAL, the default) or
 * one above the other (SWT.VERTICAL). The splitter stands at a ratio, in percent of the space
 * given to the first pane; dragging it changes the ratio and notifies the split listeners. The
 * state of the splitter is {@link Alignment#CENTER} at the ratio, {@link Alignment#NEAR} with the
 * first pane collapsed or {@link Alignment#FAR} with the second pane collapsed; the arrows on the
 * splitter and a double click change it. The layout of the composite cannot be replaced.
 */
public class SplitComposite extends Composite {

	private static final int BAR = 8;
	private static final int ARROW_ZONE = 12;
	private static final int ANIMATION_DELAY = 15;
	private static final int ANIMATION_STEPS = 5;

	private final boolean vertical;
	private final List<SelectionListener> splitListeners = new ArrayList<SelectionListener>();
	private int ratio = 50;
	private Alignment state = Alignment.CENTER;
	private boolean animationEnabled;
	/** The share of the first pane shown, in per mille; follows the state, animated if asked. */
	private int shown = -1;
	private Rectangle bar = new Rectangle(0, 0, 0, 0);
	private boolean dragging;

	/**
	 * @param parent the parent composite
	 * @param style SWT.VERTICAL to stack the panes, SWT.HORIZONTAL (default) to place them side by
	 *            side, SWT.BORDER for a border
	 */
	public SplitComposite(Composite parent, int style) {
		super(parent, style & SWT.BORDER);
		vertical = (style & SWT.VERTICAL) != 0;
		super.setLayout(new SplitLayout());
		Listener listener = new Listener() {
			public void handleEvent(Event e) {
				switch (e.type) {
				case SWT.Paint:
					paintBar(e.gc);
					break;
				case SWT.MouseDown:
					if (e.button == 1 && bar.contains(e.x, e.y)) {
						int arrow = arrowAt(e.x, e.y);
						if (arrow < 0) {
							setSplitterState(state == Alignment.FAR ? Alignment.CENTER : Alignment.NEAR);
						} else if (arrow > 0) {
							setSplitterState(state == Alignment.NEAR ? Alignment.CENTER : Alignment.FAR);
						} else if (state == Alignment.CENTER) {
							dragging = true;
						}
					}
					break;
				case SWT.MouseMove:
					setCursor(bar.contains(e.x, e.y) && arrowAt(e.x, e.y) == 0
							? getDisplay().getSystemCursor(vertical ? SWT.CURSOR_SIZENS : SWT.CURSOR_SIZEWE) : null);
					if (dragging) {
						drag(e);
					}
					break;
				case SWT.MouseUp:
					if (dragging) {
						dragging = false;
						fireSplit(e);
					}
					break;
				case SWT.MouseDoubleClick:
					if (bar.contains(e.x, e.y) && arrowAt(e.x, e.y) == 0) {
						setSplitterState(state == Alignment.CENTER ? Alignment.NEAR : Alignment.CENTER);
					}
					break;
				default:
					break;
				}
			}
		};
		for (int type : new int[] { SWT.Paint, SWT.MouseDown, SWT.MouseMove, SWT.MouseUp, SWT.MouseDoubleClick }) {
			addListener(type, listener);
		}
	}

	/**
	 * The layout of a split composite is its own; other layouts are ignored.
	 */
	@Override
	public void setLayout(Layout layout) {
		checkWidget();
	}

	/**
	 * @param ratio the share of the first pane in percent, limited to 0..100
	 */
	public void setSplitterRatio(int ratio) {
		checkWidget();
		this.ratio = Math.max(0, Math.min(100, ratio));
		if (state == Alignment.CENTER) {
			shown = this.ratio * 10;
			layout(true);
		}
	}

	/**
	 * @return the share of the first pane in percent while the splitter is at the centre state
	 */
	public int getSplitterRatio() {
		checkWidget();
		return ratio;
	}

	/**
	 * @param state NEAR to collapse the first pane, FAR to collapse the second, CENTER for both at
	 *            the ratio
	 */
	public void setSplitterState(Alignment state) {
		checkWidget();
		this.state = state != null ? state : Alignment.CENTER;
		animateTo(target());
	}

	/**
	 * @return the state of the splitter
	 */
	public Alignment getSplitterState() {
		checkWidget();
		return state;
	}

	/**
	 * @param enabled true to animate changes of the state
	 */
	public void setAnimationEnabled(boolean enabled) {
		checkWidget();
		this.animationEnabled = enabled;
	}

	/**
	 * @param listener notified when the user has dragged the splitter to a new ratio
	 */
	public void addSplitListener(SelectionListener listener) {
		checkWidget();
		if (listener != null && !splitListeners.contains(listener)) {
			splitListeners.add(listener);
		}
	}

	private int target() {
		switch (state) {
		case NEAR:
			return 0;
		case FAR:
			return 1000;
		default:
			return ratio * 10;
		}
	}

	private void animateTo(final int goal) {
		if (shown < 0 || !animationEnabled || !isVisible()) {
			shown = goal;
			layout(true);
			return;
		}
		final int start = shown;
		getDisplay().timerExec(ANIMATION_DELAY, new Runnable() {
			private int step = 1;

			public void run() {
				if (isDisposed() || goal != target()) {
					return;
				}
				shown = start + (goal - start) * step / ANIMATION_STEPS;
				layout(true);
				if (step++ < ANIMATION_STEPS) {
					getDisplay().timerExec(ANIMATION_DELAY, this);
				}
			}
		});
	}

	private void drag(Event e) {
		Rectangle area = getClientArea();
		int length = Math.max(1, (vertical ? area.height : area.width) - BAR);
		int position = (vertical ? e.y - area.y : e.x - area.x) - BAR / 2;
		ratio = Math.max(0, Math.min(100, position * 100 / length));
		shown = ratio * 10;
		layout(true);
	}

	private void fireSplit(Event cause) {
		Event event = new Event();
		event.widget = this;
		event.display = getDisplay();
		event.time = cause.time;
		event.detail = ratio;
		SelectionEvent selectionEvent = new SelectionEvent(event);
		for (SelectionListener listener : new ArrayList<SelectionListener>(splitListeners)) {
			listener.widgetSelected(selectionEvent);
		}
	}

	/** -1 over the arrow towards the first pane, 1 over the arrow towards the second, else 0. */
	private int arrowAt(int x, int y) {
		int along = vertical ? x - bar.x : y - bar.y;
		int length = vertical ? bar.width : bar.height;
		int middle = length / 2;
		if (along >= middle - ARROW_ZONE && along < middle) {
			return -1;
		}
		if (along >= middle && along < middle + ARROW_ZONE) {
			return 1;
		}
		return 0;
	}

	private void paintBar(GC gc) {
		if (bar.width <= 0 || bar.height <= 0) {
			return;
		}
		gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
		gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		gc.fillGradientRectangle(bar.x, bar.y, bar.width, bar.height, vertical);
		gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND));
		int s = 3;
		if (vertical) {
			int cx = bar.x + bar.width / 2;
			int cy = bar.y + bar.height / 2;
			gc.fillPolygon(new int[] { cx - ARROW_ZONE / 2 - s, cy + s / 2, cx - ARROW_ZONE / 2 + s, cy + s / 2,
					cx - ARROW_ZONE / 2, cy - s / 2 - 1 });
			gc.fillPolygon(new int[] { cx + ARROW_ZONE / 2 - s, cy - s / 2, cx + ARROW_ZONE / 2 + s, cy - s / 2,
					cx + ARROW_ZONE / 2, cy + s / 2 + 1 });
		} else {
			int cx = bar.x + bar.width / 2;
			int cy = bar.y + bar.height / 2;
			gc.fillPolygon(new int[] { cx + s / 2, cy - ARROW_ZONE / 2 - s, cx + s / 2, cy - ARROW_ZONE / 2 + s,
					cx - s / 2 - 1, cy - ARROW_ZONE / 2 });
			gc.fillPolygon(new int[] { cx - s / 2, cy + ARROW_ZONE / 2 - s, cx - s / 2, cy + ARROW_ZONE / 2 + s,
					cx + s / 2 + 1, cy + ARROW_ZONE / 2 });
		}
	}

	/** Places the two panes and the splitter between them. */
	private final class SplitLayout extends Layout {

		@Override
		protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
			int along = 0;
			int across = 0;
			Control[] children = composite.getChildren();
			for (int i = 0; i < Math.min(2, children.length); i++) {
				Point size = children[i].computeSize(SWT.DEFAULT, SWT.DEFAULT, flushCache);
				along += vertical ? size.y : size.x;
				across = Math.max(across, vertical ? size.x : size.y);
			}
			along += BAR;
			return new Point(wHint != SWT.DEFAULT ? wHint : vertical ? across : along,
					hHint != SWT.DEFAULT ? hHint : vertical ? along : across);
		}

		@Override
		protected void layout(Composite composite, boolean flushCache) {
			Rectangle area = composite.getClientArea();
			Control[] children = composite.getChildren();
			if (shown < 0) {
				shown = target();
			}
			bar = new Rectangle(0, 0, 0, 0);
			if (children.length == 0) {
				return;
			}
			if (children.length == 1) {
				children[0].setBounds(area);
				return;
			}
			int length = Math.max(0, (vertical ? area.height : area.width) - BAR);
			int first = (int) ((long) length * shown / 1000);
			int second = length - first;
			children[0].setVisible(first > 0);
			children[1].setVisible(second > 0);
			if (vertical) {
				children[0].setBounds(area.x, area.y, area.width, first);
				bar = new Rectangle(area.x, area.y + first, area.width, BAR);
				children[1].setBounds(area.x, area.y + first + BAR, area.width, second);
			} else {
				children[0].setBounds(area.x, area.y, first, area.height);
				bar = new Rectangle(area.x + first, area.y, BAR, area.height);
				children[1].setBounds(area.x + first + BAR, area.y, second, area.height);
			}
			for (int i = 2; i < children.length; i++) {
				children[i].setBounds(0, 0, 0, 0);
			}
			composite.redraw();
		}
	}
}
