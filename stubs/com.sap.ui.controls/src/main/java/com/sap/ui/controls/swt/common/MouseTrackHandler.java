/*
 * Stand-in for the com.sap.ui SWT controls library: mouse tracking over a whole composite, children
 * included, built on a display filter.
 */
package com.sap.ui.controls.swt.common;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Reports when the pointer enters and leaves the area of a control. Unlike SWT's own mouse track
 * events, moving onto a child of the control is not reported as leaving it. The handler removes
 * itself when the control is disposed.
 */
public class MouseTrackHandler {

	private final Control control;
	private final List<MouseTrackListener> listeners = new ArrayList<MouseTrackListener>();
	private boolean inside;

	private final Listener filter = new Listener() {
		public void handleEvent(Event event) {
			track(event);
		}
	};

	/**
	 * @param control the control whose area is tracked
	 */
	public MouseTrackHandler(Control control) {
		this.control = control;
		final Display display = control.getDisplay();
		display.addFilter(SWT.MouseMove, filter);
		display.addFilter(SWT.MouseExit, filter);
		display.addFilter(SWT.MouseEnter, filter);
		control.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				display.removeFilter(SWT.MouseMove, filter);
				display.removeFilter(SWT.MouseExit, filter);
				display.removeFilter(SWT.MouseEnter, filter);
				listeners.clear();
			}
		});
		inside = isPointerInside(display.getCursorLocation());
	}

	/**
	 * @param listener receives mouseEnter and mouseExit for the control's area
	 */
	public void addMouseTrackListener(MouseTrackListener listener) {
		listeners.add(listener);
	}

	private void track(Event event) {
		if (control.isDisposed()) {
			return;
		}
		boolean nowInside = isPointerInside(control.getDisplay().getCursorLocation());
		if (nowInside == inside) {
			return;
		}
		inside = nowInside;
		Event e = new Event();
		e.widget = control;
		e.display = control.getDisplay();
		e.time = event.time;
		Point local = control.toControl(control.getDisplay().getCursorLocation());
		e.x = local.x;
		e.y = local.y;
		MouseEvent mouseEvent = new MouseEvent(e);
		for (MouseTrackListener listener : new ArrayList<MouseTrackListener>(listeners)) {
			if (nowInside) {
				listener.mouseEnter(mouseEvent);
			} else {
				listener.mouseExit(mouseEvent);
			}
		}
	}

	private boolean isPointerInside(Point displayPoint) {
		if (!control.isVisible()) {
			return false;
		}
		Rectangle bounds = control.getBounds();
		Point origin = control.getParent() != null ? control.getParent().toDisplay(bounds.x, bounds.y)
				: new Point(bounds.x, bounds.y);
		return new Rectangle(origin.x, origin.y, bounds.width, bounds.height).contains(displayPoint);
	}
}
