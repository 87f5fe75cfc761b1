package com.sap.ndb.planviz.timeline.components;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.PointList;

public class AxisFigure extends Polyline {
	// Draw2d 3.2 figures have no alpha: it is kept here and set on the Graphics when painting.
	private int alpha = 255;

	public AxisFigure() {
		setOpaque(false);
		// SWT alpha runs from 0 to 255, so 75 draws the axis faint.
		setAlpha(75);
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
		repaint();
	}

	@Override
	protected void outlineShape(Graphics graphics) {
		graphics.setAlpha(alpha);
		super.outlineShape(graphics);
	}

	/**
	 * Both points share x, so the line is vertical.
	 */
	public void setAxisFigure(int x, int y, int height) {
		setPoints(new PointList(new int[] {x, y, x, y + height}));
	}

	public void setAxisFigure(int x1, int y1, int x2, int y2) {
		setPoints(new PointList(new int[] {x1, y1, x2, y2}));
	}
}
