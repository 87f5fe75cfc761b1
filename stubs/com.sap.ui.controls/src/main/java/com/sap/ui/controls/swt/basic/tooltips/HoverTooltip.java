/*
 * Stand-in for the com.sap.ui SWT controls library: the shared hover behaviour of the tooltips
 * (internal to this package).
 */
package com.sap.ui.controls.swt.basic.tooltips;

import java.util.Objects;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;

/**
 * Opens a tooltip window when the pointer rests over a control and closes it when the pointer
 * moves to another element, leaves both the control and the tooltip, or a key or button is
 * pressed. Subclasses say which element is under the pointer and what its tooltip is.
 */
abstract class HoverTooltip {

	private static final int MAX_WIDTH = 450;

	/** The control whose elements get tooltips. */
	final Control control;
	private Shell shell;
	private Object shownKey;
	private SelectionListener linkListener;

	private final Listener controlListener = new Listener() {
		public void handleEvent(Event e) {
			switch (e.type) {
			case SWT.MouseHover:
				show(e.x, e.y);
				break;
			case SWT.MouseDown:
			case SWT.KeyDown:
			case SWT.MouseWheel:
				hide();
				break;
			case SWT.Dispose:
				hide();
				break;
			default:
				break;
			}
		}
	};

	private final Listener moveFilter = new Listener() {
		public void handleEvent(Event e) {
			track();
		}
	};

	HoverTooltip(Control control) {
		this.control = control;
		control.addListener(SWT.MouseHover, controlListener);
		control.addListener(SWT.MouseDown, controlListener);
		control.addListener(SWT.KeyDown, controlListener);
		control.addListener(SWT.MouseWheel, controlListener);
		control.addListener(SWT.Dispose, controlListener);
	}

	/**
	 * @return an object that identifies the element at a point of the control (equal objects mean
	 *         the same tooltip), or null when there is none
	 */
	abstract Object getKeyAt(Point point);

	/**
	 * @return the tooltip of the element identified by a key, or null for none
	 */
	abstract TooltipDescriptor getDescriptor(Object key);

	/**
	 * @param listener notified when a link in a tooltip is clicked
	 */
	void setLinkListener(SelectionListener listener) {
		this.linkListener = listener;
	}

	private void show(int x, int y) {
		Object key = getKeyAt(new Point(x, y));
		if (key == null) {
			hide();
			return;
		}
		if (shell != null && !shell.isDisposed() && Objects.equals(key, shownKey)) {
			return;
		}
		hide();
		TooltipDescriptor descriptor = getDescriptor(key);
		if (descriptor == null) {
			return;
		}
		Display display = control.getDisplay();
		shell = new Shell(control.getShell(), SWT.ON_TOP | SWT.TOOL | SWT.NO_FOCUS);
		shell.setLayout(new FillLayout());
		TooltipComposite composite = new TooltipComposite(shell, SWT.NONE);
		composite.setBackground(display.getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		composite.setForeground(display.getSystemColor(SWT.COLOR_INFO_FOREGROUND));
		composite.setBordersWidth(1, 1, 1, 1);
		composite.setTooltipDescriptor(descriptor);
		composite.addLinkListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				hide();
				if (linkListener != null) {
					linkListener.widgetSelected(e);
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		Point size = composite.computeSizeUpTo(MAX_WIDTH);
		Point cursor = display.getCursorLocation();
		Monitor monitor = control.getMonitor();
		Rectangle area = monitor != null ? monitor.getClientArea() : display.getClientArea();
		int left = Math.max(area.x, Math.min(cursor.x + 10, area.x + area.width - size.x));
		int top = cursor.y + 16;
		if (top + size.y > area.y + area.height) {
			top = Math.max(area.y, cursor.y - size.y - 4);
		}
		shell.setBounds(left, top, size.x, size.y);
		shownKey = key;
		display.addFilter(SWT.MouseMove, moveFilter);
		shell.setVisible(true);
	}

	private void track() {
		if (shell == null || shell.isDisposed() || control.isDisposed()) {
			hide();
			return;
		}
		Point cursor = control.getDisplay().getCursorLocation();
		if (shell.getBounds().contains(cursor)) {
			return;
		}
		Point local = control.toControl(cursor);
		Point size = control.getSize();
		Rectangle area = new Rectangle(0, 0, size.x, size.y);
		if (!area.contains(local) || !Objects.equals(getKeyAt(local), shownKey)) {
			hide();
		}
	}

	/** Closes the tooltip window, if one is open. */
	void hide() {
		if (!control.isDisposed()) {
			control.getDisplay().removeFilter(SWT.MouseMove, moveFilter);
		}
		if (shell != null && !shell.isDisposed()) {
			shell.dispose();
		}
		shell = null;
		shownKey = null;
	}
}
