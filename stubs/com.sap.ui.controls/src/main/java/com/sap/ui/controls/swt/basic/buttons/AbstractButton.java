/*
 * Stand-in for the com.sap.ui SWT controls library: the base of the owner-drawn buttons, drawn with
 * SWT's GC on a canvas.
 */
package com.sap.ui.controls.swt.basic.buttons;

import com.sap.ui.controls.swt.common.AbstractCanvas;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Region;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

/**
 * An owner-drawn button. A click (press and release of the first mouse button over the button, or
 * space or enter while it has focus) notifies the selection listeners; with SWT.CHECK or SWT.TOGGLE
 * the click also toggles the checked state first. Subclasses draw the content and give the
 * preferred size.
 */
public abstract class AbstractButton extends AbstractCanvas {

	/**
	 * The visual state of a button.
	 */
	protected enum ButtonState {
		/** Enabled, pointer elsewhere. */
		NORMAL,
		/** Enabled, pointer over the button. */
		HOT,
		/** Pressed. */
		CLICKED,
		/** Disabled. */
		DISABLED
	}

	private final List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();
	private boolean checked;
	private boolean hot;
	private boolean pressed;
	private boolean focusVisible = true;
	private boolean flatButton;
	private Region region;

	/**
	 * @param parent the parent composite
	 * @param style SWT.CHECK or SWT.TOGGLE for a button that keeps a checked state, plus the styles
	 *            of a canvas
	 */
	public AbstractButton(Composite parent, int style) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		addListener(SWT.KeyDown, e -> {
			if (e.character == ' ' || e.character == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				click(e);
			}
		});
		addListener(SWT.MouseEnter, e -> {
			hot = true;
			redraw();
		});
	}

	/**
	 * @param listener notified when the button is clicked
	 */
	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener != null && !selectionListeners.contains(listener)) {
			selectionListeners.add(listener);
		}
	}

	/**
	 * @param listener the listener to remove
	 */
	public void removeSelectionListener(SelectionListener listener) {
		checkWidget();
		selectionListeners.remove(listener);
	}

	/**
	 * @return true if a check or toggle button is checked
	 */
	public boolean isChecked() {
		return checked;
	}

	/**
	 * Changes the checked state without notifying the listeners.
	 */
	public void setChecked(boolean checked) {
		checkWidget();
		if (this.checked != checked) {
			this.checked = checked;
			redraw();
		}
	}

	/**
	 * @param focusVisible true to draw a focus rectangle while the button has focus
	 */
	public void setFocusVisible(boolean focusVisible) {
		checkWidget();
		this.focusVisible = focusVisible;
		redraw();
	}

	/**
	 * @param flatButton true to draw the button face only while the pointer is over it or it is
	 *            pressed or checked
	 */
	public void setFlatButton(boolean flatButton) {
		checkWidget();
		this.flatButton = flatButton;
		redraw();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		redraw();
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		checkWidget();
		Point size = getPreferredSize();
		Rectangle trim = computeTrim(0, 0, wHint != SWT.DEFAULT ? wHint : size.x, hHint != SWT.DEFAULT ? hHint : size.y);
		return new Point(trim.width, trim.height);
	}

	/**
	 * @return the size the button wants, without border
	 */
	protected abstract Point getPreferredSize();

	/**
	 * @return the area of the control that belongs to the button (clicks elsewhere are not taken);
	 *         by default the whole client area
	 */
	protected Region computeButtonRegion() {
		Region buttonRegion = new Region(getDisplay());
		buttonRegion.add(getClientArea());
		return buttonRegion;
	}

	/**
	 * Draws the button face: the parent's background, and for a non-flat button (or a flat one that
	 * is hot, pressed or checked) a framed face.
	 */
	protected void paintBackground(GC gc, Rectangle rect, ButtonState state, boolean isChecked) {
		gc.setBackground(getBackground());
		gc.fillRectangle(rect);
		boolean face = !flatButton || state == ButtonState.HOT || state == ButtonState.CLICKED || isChecked;
		if (!face) {
			return;
		}
		boolean sunken = state == ButtonState.CLICKED || isChecked;
		gc.setBackground(getDisplay().getSystemColor(
				sunken ? SWT.COLOR_WIDGET_LIGHT_SHADOW : state == ButtonState.HOT ? SWT.COLOR_WIDGET_HIGHLIGHT_SHADOW
						: SWT.COLOR_WIDGET_BACKGROUND));
		gc.fillRoundRectangle(rect.x, rect.y, rect.width - 1, rect.height - 1, 4, 4);
		gc.setForeground(getDisplay().getSystemColor(
				state == ButtonState.DISABLED ? SWT.COLOR_WIDGET_LIGHT_SHADOW : SWT.COLOR_WIDGET_NORMAL_SHADOW));
		gc.drawRoundRectangle(rect.x, rect.y, rect.width - 1, rect.height - 1, 4, 4);
	}

	/**
	 * Draws the content of the button (text, image, arrow).
	 *
	 * @param isFocused true while the button has focus
	 */
	protected abstract void paintContent(GC gc, Rectangle rect, ButtonState state, boolean isFocused);

	@Override
	protected void onPaint(Event e) {
		Rectangle rect = getClientArea();
		ButtonState state = getState();
		paintBackground(e.gc, new Rectangle(rect.x, rect.y, rect.width, rect.height), state, checked);
		boolean focused = isFocusControl();
		paintContent(e.gc, new Rectangle(rect.x, rect.y, rect.width, rect.height), state, focused);
		if (focused && focusVisible) {
			e.gc.setForeground(getForeground());
			e.gc.drawFocus(rect.x + 2, rect.y + 2, rect.width - 4, rect.height - 4);
		}
	}

	@Override
	protected void onMouseDown(Event e) {
		if (e.button == 1 && isInButton(e.x, e.y)) {
			pressed = true;
			redraw();
		}
	}

	@Override
	protected void onMouseUp(Event e) {
		if (e.button != 1 || !pressed) {
			return;
		}
		pressed = false;
		redraw();
		if (isInButton(e.x, e.y)) {
			click(e);
		}
	}

	@Override
	protected void onMouseMove(Event e) {
		boolean inside = isInButton(e.x, e.y);
		if (inside != hot) {
			hot = inside;
			redraw();
		}
	}

	@Override
	protected void onMouseExit(Event e) {
		hot = false;
		redraw();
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
		Region newRegion = computeButtonRegion();
		if (region != null && !region.isDisposed()) {
			region.dispose();
		}
		region = newRegion;
		redraw();
	}

	@Override
	protected void onDispose() {
		if (region != null && !region.isDisposed()) {
			region.dispose();
		}
		region = null;
		selectionListeners.clear();
	}

	/**
	 * @return the current visual state
	 */
	protected ButtonState getState() {
		if (!isEnabled()) {
			return ButtonState.DISABLED;
		}
		if (pressed) {
			return ButtonState.CLICKED;
		}
		return hot ? ButtonState.HOT : ButtonState.NORMAL;
	}

	private boolean isInButton(int x, int y) {
		return region != null && !region.isDisposed() ? region.contains(x, y) : getClientArea().contains(x, y);
	}

	private void click(Event cause) {
		if (!isEnabled()) {
			return;
		}
		if ((getStyle() & (SWT.CHECK | SWT.TOGGLE)) != 0) {
			checked = !checked;
			redraw();
		}
		Event event = new Event();
		event.widget = this;
		event.display = getDisplay();
		event.time = cause.time;
		event.stateMask = cause.stateMask;
		SelectionEvent selectionEvent = new SelectionEvent(event);
		for (SelectionListener listener : new ArrayList<SelectionListener>(selectionListeners)) {
			if (isDisposed()) {
				return;
			}
			listener.widgetSelected(selectionEvent);
		}
	}
}
