package com.sap.ndb.studio.authorization.editor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.Widget;

/**
 * Shows a small hover help window for the controls it is activated on. The text is taken from
 * the widget under the mouse (a tree, table or tool bar item, else the control itself): its data
 * under {@link #TIP_TEXT}, else the {@link ToolTipHelpTextHandler} stored under
 * {@link #TIP_HELPTEXTHANDLER} on the widget or the control. Without a text no window is shown.
 */
public class ToolTipHandler {

	/** Data key of a widget's hover help text (a String). */
	public static final String TIP_TEXT = "TIP_TEXT"; //$NON-NLS-1$

	/** Data key of a {@link ToolTipHelpTextHandler} that gives the text for a widget. */
	public static final String TIP_HELPTEXTHANDLER = "TIP_HELPTEXTHANDLER"; //$NON-NLS-1$

	private final Shell tipShell;
	private final Label tipLabel;
	private Widget tipWidget;

	/**
	 * Creates the (hidden) hover window as a child of the given shell; it is disposed with it.
	 */
	public ToolTipHandler(Shell parent) {
		final Display display = parent.getDisplay();
		tipShell = new Shell(parent, SWT.ON_TOP | SWT.TOOL | SWT.NO_FOCUS);
		FillLayout layout = new FillLayout();
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		tipShell.setLayout(layout);
		tipShell.setBackground(display.getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		tipLabel = new Label(tipShell, SWT.NONE);
		tipLabel.setForeground(display.getSystemColor(SWT.COLOR_INFO_FOREGROUND));
		tipLabel.setBackground(display.getSystemColor(SWT.COLOR_INFO_BACKGROUND));
	}

	/**
	 * Shows the hover help of the given control and its items while the mouse rests on them and
	 * hides it when the mouse leaves or is pressed.
	 */
	public void activateHoverHelp(final Control control) {
		control.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				hide();
			}
		});
		control.addMouseTrackListener(new MouseTrackAdapter() {
			@Override
			public void mouseExit(MouseEvent e) {
				hide();
			}

			@Override
			public void mouseHover(MouseEvent event) {
				if (tipShell.isDisposed()) {
					return;
				}
				Point pt = new Point(event.x, event.y);
				Widget widget = getItem(control, pt);
				if (widget == null) {
					hide();
					return;
				}
				if (widget == tipWidget && tipShell.isVisible()) {
					return;
				}
				String text = getText(control, widget);
				if (text == null || text.length() == 0) {
					hide();
					return;
				}
				tipWidget = widget;
				tipLabel.setText(text);
				tipShell.pack();
				setHoverLocation(control.toDisplay(pt));
				tipShell.setVisible(true);
			}
		});
	}

	private void hide() {
		tipWidget = null;
		if (!tipShell.isDisposed() && tipShell.isVisible()) {
			tipShell.setVisible(false);
		}
	}

	/** The item under the point for item controls, else the control itself. */
	private static Widget getItem(Control control, Point pt) {
		if (control instanceof Tree) {
			return ((Tree) control).getItem(pt);
		}
		if (control instanceof Table) {
			return ((Table) control).getItem(pt);
		}
		if (control instanceof ToolBar) {
			return ((ToolBar) control).getItem(pt);
		}
		return control;
	}

	private static String getText(Control control, Widget widget) {
		Object text = widget.getData(TIP_TEXT);
		if (text instanceof String) {
			return (String) text;
		}
		Object handler = widget.getData(TIP_HELPTEXTHANDLER);
		if (!(handler instanceof ToolTipHelpTextHandler)) {
			handler = control.getData(TIP_HELPTEXTHANDLER);
		}
		if (handler instanceof ToolTipHelpTextHandler) {
			return ((ToolTipHelpTextHandler) handler).getHelpText(widget);
		}
		return null;
	}

	/** Places the window below the cursor, kept inside the display. */
	private void setHoverLocation(Point position) {
		Rectangle displayBounds = tipShell.getDisplay().getBounds();
		Rectangle shellBounds = tipShell.getBounds();
		shellBounds.x = Math.max(Math.min(position.x, displayBounds.width - shellBounds.width), 0);
		shellBounds.y = Math.max(Math.min(position.y + 16, displayBounds.height - shellBounds.height), 0);
		tipShell.setBounds(shellBounds);
	}
}
