package com.sap.ndb.planviz.calcview.graph;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.jface.internal.text.InformationControlReplacer;
import org.eclipse.jface.text.AbstractInformationControlManager;
import org.eclipse.jface.text.DefaultInformationControl;
import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.jface.text.IInformationControlExtension3;
import org.eclipse.jface.text.IInformationControlExtension5;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Replaces an operator hover of a graph canvas by its sticky form (the hover's presenter control:
 * resizable and focusable, e.g. after F2), which stays open while the user works in it. The sticky
 * control closes when the canvas is moved, resized or clicked, when Escape is pressed in it, when
 * the mouse leaves it (beyond the keep-up margin) while it does not have the focus, and when the
 * focus moves to a control outside it.
 */
public class StickyGraphHoverManager extends InformationControlReplacer {

	/**
	 * @param canvas the graph canvas whose hovers are replaced
	 */
	public StickyGraphHoverManager(FigureCanvas canvas) {
		super(new IInformationControlCreator() {
			@Override
			public IInformationControl createInformationControl(Shell parent) {
				return new DefaultInformationControl(parent, true);
			}
		});
		setCloser(new Closer());
		install(canvas);
	}

	/**
	 * Watches the canvas and the display while the sticky control is shown, and hides it.
	 */
	private class Closer implements AbstractInformationControlManager.IInformationControlCloser, ControlListener,
			Listener {

		private Control subjectControl;
		private IInformationControl informationControl;
		private Display display;
		private final MouseListener mouseListener = new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				hideInformationControl();
			}
		};

		@Override
		public void setSubjectControl(Control control) {
			subjectControl = control;
		}

		@Override
		public void setInformationControl(IInformationControl control) {
			informationControl = control;
		}

		@Override
		public void start(Rectangle subjectArea) {
			if (subjectControl == null || subjectControl.isDisposed()) {
				return;
			}
			subjectControl.addControlListener(this);
			subjectControl.addMouseListener(mouseListener);
			display = subjectControl.getDisplay();
			display.addFilter(SWT.MouseMove, this);
			display.addFilter(SWT.FocusOut, this);
			display.addFilter(SWT.KeyDown, this);
		}

		@Override
		public void stop() {
			if (subjectControl != null && !subjectControl.isDisposed()) {
				subjectControl.removeControlListener(this);
				subjectControl.removeMouseListener(mouseListener);
			}
			if (display != null && !display.isDisposed()) {
				display.removeFilter(SWT.MouseMove, this);
				display.removeFilter(SWT.FocusOut, this);
				display.removeFilter(SWT.KeyDown, this);
			}
			display = null;
		}

		@Override
		public void controlMoved(ControlEvent e) {
			hideInformationControl();
		}

		@Override
		public void controlResized(ControlEvent e) {
			hideInformationControl();
		}

		@Override
		public void handleEvent(Event event) {
			if (!(informationControl instanceof IInformationControlExtension5)) {
				return;
			}
			IInformationControlExtension5 control = (IInformationControlExtension5) informationControl;
			if (!control.isVisible()) {
				return;
			}
			switch (event.type) {
			case SWT.KeyDown:
				if (event.keyCode == SWT.ESC && event.widget instanceof Control && control.containsControl((Control) event.widget)) {
					hideInformationControl();
				}
				break;
			case SWT.FocusOut:
				// The focus leaves the sticky control when the newly focused control lies outside.
				event.display.asyncExec(() -> {
					Control focus = event.display.getFocusControl();
					if (display != null && control.isVisible() && (focus == null || !control.containsControl(focus))
							&& event.widget instanceof Control && control.containsControl((Control) event.widget)) {
						hideInformationControl();
					}
				});
				break;
			case SWT.MouseMove:
				if (informationControl instanceof IInformationControlExtension3 && !informationControl.isFocusControl()
						&& event.widget instanceof Control) {
					Rectangle bounds = ((IInformationControlExtension3) informationControl).getBounds();
					int margin = getKeepUpMargin();
					Rectangle keepUp = new Rectangle(bounds.x - margin, bounds.y - margin, bounds.width + 2 * margin,
							bounds.height + 2 * margin);
					if (!keepUp.contains(event.display.map((Control) event.widget, null, event.x, event.y))) {
						hideInformationControl();
					}
				}
				break;
			default:
				break;
			}
		}
	}
}
