/* Stand-in for the com.sap.ui SWT controls library: an owner-drawn slider that selects a range. */
package com.sap.ui.controls.swt.basic.sliders;

import com.sap.ui.controls.swt.common.AbstractCanvas;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

/**
 * A horizontal track with two thumbs that select a range of whole numbers between a minimum and a
 * maximum; the range between the thumbs is highlighted. A thumb is dragged, a click on the track
 * moves the nearer thumb there, and the arrow keys move the thumb last used. Listeners hear the
 * value of the moved thumb while it moves and when it has been moved.
 */
public class ButtonRangeSlider extends AbstractCanvas {

	private static final int THUMB_WIDTH = 8;
	private static final int THUMB_HEIGHT = 14;
	private static final int PREFERRED_WIDTH = 120;

	private final List<SliderListener> listeners = new ArrayList<SliderListener>();
	private int minimum = 0;
	private int maximum = 100;
	private int begin = 0;
	private int end = 100;
	/** 0 for no thumb, 1 for the begin thumb, 2 for the end thumb. */
	private int activeThumb = 1;
	private boolean dragging;

	/**
	 * @param parent the parent composite
	 * @param style the styles of a canvas (SWT.HORIZONTAL)
	 */
	public ButtonRangeSlider(Composite parent, int style) {
		super(parent, (style & ~(SWT.HORIZONTAL | SWT.VERTICAL)) | SWT.DOUBLE_BUFFERED);
		addListener(SWT.KeyDown, e -> {
			if (e.keyCode == SWT.ARROW_LEFT || e.keyCode == SWT.ARROW_DOWN) {
				userMove(activeThumb, thumbValue(activeThumb) - 1, true);
			} else if (e.keyCode == SWT.ARROW_RIGHT || e.keyCode == SWT.ARROW_UP) {
				userMove(activeThumb, thumbValue(activeThumb) + 1, true);
			}
		});
	}

	/**
	 * @param minimum the smallest value
	 * @param maximum the largest value
	 */
	public void setRange(int minimum, int maximum) {
		checkWidget();
		this.minimum = minimum;
		this.maximum = Math.max(minimum, maximum);
		setSelectionRange(begin, end);
	}

	/**
	 * @param minimum the smallest value
	 */
	public void setMinValue(int minimum) {
		setRange(minimum, Math.max(minimum, maximum));
	}

	/**
	 * @param maximum the largest value
	 */
	public void setMaxValue(int maximum) {
		setRange(Math.min(minimum, maximum), maximum);
	}

	/**
	 * Selects a range, limited to the minimum and maximum; no listener is notified.
	 */
	public void setSelectionRange(int begin, int end) {
		checkWidget();
		this.begin = clamp(Math.min(begin, end));
		this.end = clamp(Math.max(begin, end));
		redraw();
	}

	/**
	 * Moves the begin of the range (not past its end); no listener is notified.
	 */
	public void setSelectionBegin(int begin) {
		checkWidget();
		this.begin = Math.min(clamp(begin), end);
		redraw();
	}

	/**
	 * Moves the end of the range (not before its begin); no listener is notified.
	 */
	public void setSelectionEnd(int end) {
		checkWidget();
		this.end = Math.max(clamp(end), begin);
		redraw();
	}

	/** @return the begin of the selected range */
	public int getSelectionBegin() {
		checkWidget();
		return begin;
	}

	/** @return the end of the selected range */
	public int getSelectionEnd() {
		checkWidget();
		return end;
	}

	/** @return the end minus the begin of the selected range */
	public int getSelectionSize() {
		checkWidget();
		return end - begin;
	}

	/**
	 * @param listener told of the changes made by the user
	 */
	public void addSliderListener(SliderListener listener) {
		checkWidget();
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Rectangle trim = computeTrim(0, 0, wHint != SWT.DEFAULT ? wHint : PREFERRED_WIDTH,
				hHint != SWT.DEFAULT ? hHint : THUMB_HEIGHT + 4);
		return new Point(trim.width, trim.height);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		redraw();
	}

	@Override
	protected void onPaint(Event e) {
		GC gc = e.gc;
		Rectangle area = getClientArea();
		int trackY = area.y + area.height / 2;
		gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		gc.drawLine(area.x + THUMB_WIDTH / 2, trackY, area.x + area.width - THUMB_WIDTH / 2 - 1, trackY);
		int x1 = xOf(begin) + THUMB_WIDTH / 2;
		int x2 = xOf(end) + THUMB_WIDTH / 2;
		gc.setBackground(getDisplay().getSystemColor(isEnabled() ? SWT.COLOR_LIST_SELECTION
				: SWT.COLOR_WIDGET_NORMAL_SHADOW));
		gc.fillRectangle(x1, trackY - 1, Math.max(1, x2 - x1), 3);
		paintThumb(gc, xOf(begin), area, activeThumb == 1 && isFocusControl());
		paintThumb(gc, xOf(end), area, activeThumb == 2 && isFocusControl());
	}

	@Override
	protected void onMouseDown(Event e) {
		if (e.button != 1 || !isEnabled()) {
			return;
		}
		setFocus();
		int value = valueAt(e.x);
		int beginDistance = Math.abs(e.x - (xOf(begin) + THUMB_WIDTH / 2));
		int endDistance = Math.abs(e.x - (xOf(end) + THUMB_WIDTH / 2));
		activeThumb = beginDistance < endDistance || (beginDistance == endDistance && value <= begin) ? 1 : 2;
		dragging = true;
		userMove(activeThumb, value, false);
	}

	@Override
	protected void onMouseMove(Event e) {
		if (dragging) {
			userMove(activeThumb, valueAt(e.x), false);
		}
	}

	@Override
	protected void onMouseUp(Event e) {
		if (dragging) {
			dragging = false;
			int value = thumbValue(activeThumb);
			for (SliderListener listener : new ArrayList<SliderListener>(listeners)) {
				listener.sliderMoved(this, value);
			}
		}
	}

	@Override
	protected void onFocusIn(Event e) {
		redraw();
	}

	@Override
	protected void onFocusOut(Event e) {
		redraw();
	}

	@Override
	protected void onResize(Event e) {
		redraw();
	}

	private void paintThumb(GC gc, int x, Rectangle area, boolean focused) {
		int y = area.y + (area.height - THUMB_HEIGHT) / 2;
		gc.setBackground(getDisplay().getSystemColor(isEnabled() ? SWT.COLOR_WIDGET_BACKGROUND
				: SWT.COLOR_WIDGET_LIGHT_SHADOW));
		gc.fillRoundRectangle(x, y, THUMB_WIDTH, THUMB_HEIGHT, 3, 3);
		gc.setForeground(getDisplay().getSystemColor(focused ? SWT.COLOR_LIST_SELECTION : SWT.COLOR_WIDGET_DARK_SHADOW));
		gc.drawRoundRectangle(x, y, THUMB_WIDTH - 1, THUMB_HEIGHT - 1, 3, 3);
	}

	private int thumbValue(int thumb) {
		return thumb == 2 ? end : begin;
	}

	private void userMove(int thumb, int value, boolean finished) {
		int newValue = thumb == 2 ? Math.max(begin, clamp(value)) : Math.min(end, clamp(value));
		if (newValue == thumbValue(thumb)) {
			return;
		}
		if (thumb == 2) {
			end = newValue;
		} else {
			begin = newValue;
		}
		redraw();
		for (SliderListener listener : new ArrayList<SliderListener>(listeners)) {
			listener.sliderMoving(this, newValue);
		}
		if (finished) {
			for (SliderListener listener : new ArrayList<SliderListener>(listeners)) {
				listener.sliderMoved(this, newValue);
			}
		}
	}

	private int clamp(int value) {
		return Math.max(minimum, Math.min(maximum, value));
	}

	private int xOf(int value) {
		Rectangle area = getClientArea();
		int usable = Math.max(1, area.width - THUMB_WIDTH);
		int range = Math.max(1, maximum - minimum);
		return area.x + (int) ((long) (value - minimum) * usable / range);
	}

	private int valueAt(int x) {
		Rectangle area = getClientArea();
		int usable = Math.max(1, area.width - THUMB_WIDTH);
		double fraction = (x - area.x - THUMB_WIDTH / 2.0) / usable;
		return minimum + (int) Math.round(fraction * (maximum - minimum));
	}
}
