/* Stand-in for the com.sap.ui SWT controls library: an owner-drawn horizontal slider. */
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
 * A horizontal track with a thumb for a whole number between a minimum and a maximum. The thumb is
 * dragged, or moved by one step with the arrow keys and by clicks on the track; Home and End go to
 * the ends. Listeners hear every change while moving and the final value afterwards.
 */
public class Slider extends AbstractCanvas {

	private static final int THUMB_WIDTH = 8;
	private static final int THUMB_HEIGHT = 14;
	private static final int PREFERRED_WIDTH = 100;

	private final List<SliderListener> listeners = new ArrayList<SliderListener>();
	private int minimum = 0;
	private int maximum = 100;
	private int value = 0;
	private int step = 1;
	private boolean focusVisible;
	private boolean dragging;

	/**
	 * @param parent the parent composite
	 * @param style the styles of a canvas
	 */
	public Slider(Composite parent, int style) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		addListener(SWT.KeyDown, e -> onKey(e));
	}

	/**
	 * @param focusVisible true to draw a focus rectangle while the slider has focus
	 */
	public void setFocusVisible(boolean focusVisible) {
		checkWidget();
		this.focusVisible = focusVisible;
		redraw();
	}

	void setRange(int minimum, int maximum) {
		this.minimum = minimum;
		this.maximum = Math.max(minimum, maximum);
		value = clamp(value);
		redraw();
	}

	int getMinimum() {
		return minimum;
	}

	int getMaximum() {
		return maximum;
	}

	void setValue(int value) {
		this.value = clamp(value);
		redraw();
	}

	int getValue() {
		return value;
	}

	void setStep(int step) {
		this.step = Math.max(1, step);
	}

	void addSliderListener(SliderListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/** Moves the value by a number of steps as a user action, notifying the listeners. */
	void stepBy(int steps) {
		if (moveTo(value + steps * step)) {
			fireMoved();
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
		gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_HIGHLIGHT_SHADOW));
		gc.drawLine(area.x + THUMB_WIDTH / 2, trackY + 1, area.x + area.width - THUMB_WIDTH / 2 - 1, trackY + 1);
		Rectangle thumb = getThumbBounds();
		gc.setBackground(getDisplay().getSystemColor(isEnabled() ? (dragging ? SWT.COLOR_LIST_SELECTION
				: SWT.COLOR_WIDGET_BACKGROUND) : SWT.COLOR_WIDGET_LIGHT_SHADOW));
		gc.fillRoundRectangle(thumb.x, thumb.y, thumb.width, thumb.height, 3, 3);
		gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_WIDGET_DARK_SHADOW));
		gc.drawRoundRectangle(thumb.x, thumb.y, thumb.width - 1, thumb.height - 1, 3, 3);
		if (focusVisible && isFocusControl()) {
			gc.drawFocus(area.x, area.y, area.width, area.height);
		}
	}

	@Override
	protected void onMouseDown(Event e) {
		if (e.button != 1 || !isEnabled()) {
			return;
		}
		setFocus();
		Rectangle thumb = getThumbBounds();
		if (thumb.contains(e.x, e.y)) {
			dragging = true;
			redraw();
		} else {
			stepBy(e.x < thumb.x ? -1 : 1);
		}
	}

	@Override
	protected void onMouseMove(Event e) {
		if (dragging && moveTo(valueAt(e.x))) {
			fireMoving();
		}
	}

	@Override
	protected void onMouseUp(Event e) {
		if (dragging) {
			dragging = false;
			redraw();
			fireMoved();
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

	private void onKey(Event e) {
		switch (e.keyCode) {
		case SWT.ARROW_LEFT:
		case SWT.ARROW_DOWN:
			stepBy(-1);
			break;
		case SWT.ARROW_RIGHT:
		case SWT.ARROW_UP:
			stepBy(1);
			break;
		case SWT.HOME:
			if (moveTo(minimum)) {
				fireMoved();
			}
			break;
		case SWT.END:
			if (moveTo(maximum)) {
				fireMoved();
			}
			break;
		default:
			break;
		}
	}

	private boolean moveTo(int newValue) {
		int clamped = clamp(newValue);
		if (clamped == value) {
			return false;
		}
		value = clamped;
		redraw();
		return true;
	}

	private int clamp(int v) {
		return Math.max(minimum, Math.min(maximum, v));
	}

	private Rectangle getThumbBounds() {
		Rectangle area = getClientArea();
		int usable = Math.max(1, area.width - THUMB_WIDTH);
		int range = Math.max(1, maximum - minimum);
		int x = area.x + (int) ((long) (value - minimum) * usable / range);
		return new Rectangle(x, area.y + (area.height - THUMB_HEIGHT) / 2, THUMB_WIDTH, THUMB_HEIGHT);
	}

	private int valueAt(int x) {
		Rectangle area = getClientArea();
		int usable = Math.max(1, area.width - THUMB_WIDTH);
		double fraction = (x - area.x - THUMB_WIDTH / 2.0) / usable;
		return minimum + (int) Math.round(fraction * (maximum - minimum));
	}

	private void fireMoving() {
		for (SliderListener listener : new ArrayList<SliderListener>(listeners)) {
			listener.sliderMoving(this, value);
		}
	}

	private void fireMoved() {
		fireMoving();
		for (SliderListener listener : new ArrayList<SliderListener>(listeners)) {
			listener.sliderMoved(this, value);
		}
	}
}
