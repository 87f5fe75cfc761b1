/* Stand-in for the com.sap.ui SWT controls library: an owner-drawn button that shows an arrow. */
package com.sap.ui.controls.swt.basic.buttons;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;

/**
 * A small button with a triangle pointing up or down.
 */
public class ArrowButton extends AbstractButton {

	/**
	 * The direction the arrow points to.
	 */
	public enum ArrowStyle {
		/** Pointing up. */
		TOP,
		/** Pointing down. */
		BOTTOM
	}

	private static final int SIZE = 18;

	private ArrowStyle arrowStyle = ArrowStyle.BOTTOM;

	/**
	 * @param parent the parent composite
	 * @param style SWT.PUSH
	 */
	public ArrowButton(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * @param arrowStyle the direction of the arrow
	 */
	public void setArrowStyle(ArrowStyle arrowStyle) {
		checkWidget();
		this.arrowStyle = arrowStyle != null ? arrowStyle : ArrowStyle.BOTTOM;
		redraw();
	}

	@Override
	protected Point getPreferredSize() {
		return new Point(SIZE, SIZE);
	}

	@Override
	protected void paintContent(GC gc, Rectangle rect, ButtonState state, boolean isFocused) {
		int cx = rect.x + rect.width / 2 + (state == ButtonState.CLICKED ? 1 : 0);
		int cy = rect.y + rect.height / 2 + (state == ButtonState.CLICKED ? 1 : 0);
		int half = Math.max(2, Math.min(rect.width, rect.height) / 4);
		int[] points = arrowStyle == ArrowStyle.TOP
				? new int[] { cx - half, cy + half / 2, cx + half, cy + half / 2, cx, cy - half / 2 - 1 }
				: new int[] { cx - half, cy - half / 2, cx + half, cy - half / 2, cx, cy + half / 2 + 1 };
		gc.setBackground(getDisplay().getSystemColor(state == ButtonState.DISABLED ? SWT.COLOR_WIDGET_NORMAL_SHADOW
				: SWT.COLOR_WIDGET_FOREGROUND));
		gc.fillPolygon(points);
	}
}
