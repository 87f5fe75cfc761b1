/* Stand-in for the com.sap.ui SWT controls library: the animated busy indicator. */
package com.sap.ui.controls.swt.basic.labels;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * A small spinning wheel of dots that turns while the label is visible, to show that work is in
 * progress.
 */
public class WaitLabel extends Canvas {

	private static final int SIZE = 16;
	private static final int DOTS = 8;
	private static final int INTERVAL = 100;

	private int step;

	private final Runnable tick = new Runnable() {
		public void run() {
			if (isDisposed()) {
				return;
			}
			if (isVisible()) {
				step = (step + 1) % DOTS;
				redraw();
			}
			getDisplay().timerExec(INTERVAL, this);
		}
	};

	/**
	 * @param parent the parent composite
	 * @param style the styles of a canvas
	 */
	public WaitLabel(Composite parent, int style) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		addListener(SWT.Paint, new Listener() {
			public void handleEvent(Event e) {
				paint(e.gc);
			}
		});
		addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event e) {
				getDisplay().timerExec(-1, tick);
			}
		});
		getDisplay().timerExec(INTERVAL, tick);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Rectangle trim = computeTrim(0, 0, wHint != SWT.DEFAULT ? wHint : SIZE, hHint != SWT.DEFAULT ? hHint : SIZE);
		return new Point(trim.width, trim.height);
	}

	private void paint(GC gc) {
		Rectangle area = getClientArea();
		int size = Math.min(area.width, area.height);
		if (size <= 0) {
			return;
		}
		gc.setAntialias(SWT.ON);
		double cx = area.x + area.width / 2.0;
		double cy = area.y + area.height / 2.0;
		double radius = size / 2.0 - 2;
		int dot = Math.max(2, size / 6);
		RGB fore = getForeground().getRGB();
		RGB back = getBackground().getRGB();
		for (int i = 0; i < DOTS; i++) {
			// the dot at the current step is darkest, the ones behind it fade out
			double shade = ((i - step + DOTS) % DOTS) / (double) DOTS;
			Color color = new Color(getDisplay(), mix(fore, back, shade));
			gc.setBackground(color);
			double angle = 2 * Math.PI * i / DOTS;
			int x = (int) Math.round(cx + radius * Math.cos(angle) - dot / 2.0);
			int y = (int) Math.round(cy + radius * Math.sin(angle) - dot / 2.0);
			gc.fillOval(x, y, dot, dot);
			color.dispose();
		}
	}

	private static RGB mix(RGB a, RGB b, double amount) {
		return new RGB((int) (a.red + (b.red - a.red) * amount), (int) (a.green + (b.green - a.green) * amount),
				(int) (a.blue + (b.blue - a.blue) * amount));
	}
}
