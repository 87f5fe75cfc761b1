/*
 * A draw2d label that outlines its text by drawing it in borderColor, at borderAlpha, at the eight
 * one-pixel offsets around its normal position, and then paints the ordinary label on top.
 */
package com.sap.ndb.planviz.swt.component;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.swt.graphics.Color;

public class BorderLabel extends Label {

	private final Color borderColor;

	/**
	 * Alpha runs from 0 to 255, and the default 255 draws an opaque outline.
	 */
	private int borderAlpha = 255;

	public BorderLabel(Color borderColor) {
		this.borderColor = borderColor;
	}

	public BorderLabel(String text, Color borderColor) {
		super(text);
		this.borderColor = borderColor;
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		// pushState and popState keep the outline's alpha, colour and translation away from
		// super.paintFigure.
		graphics.pushState();
		graphics.setAlpha(borderAlpha);
		graphics.setForegroundColor(borderColor);
		graphics.translate(bounds.x, bounds.y);
		// Offsets trace a ring: (1,1), (0,1), (-1,1), (-1,0), (-1,-1), (0,-1), (1,-1), (1,0).
		graphics.translate(1, 1);

		graphics.drawText(getSubStringText(), getTextLocation());

		graphics.translate(-1, 0);
		graphics.drawText(getSubStringText(), getTextLocation());

		graphics.translate(-1, 0);
		graphics.drawText(getSubStringText(), getTextLocation());

		graphics.translate(0, -1);
		graphics.drawText(getSubStringText(), getTextLocation());

		graphics.translate(0, -1);
		graphics.drawText(getSubStringText(), getTextLocation());

		graphics.translate(1, 0);
		graphics.drawText(getSubStringText(), getTextLocation());

		graphics.translate(1, 0);
		graphics.drawText(getSubStringText(), getTextLocation());

		graphics.translate(0, 1);
		graphics.drawText(getSubStringText(), getTextLocation());

		// This returns the offset from (1,0) to (0,0) before the bounds translation is undone.
		graphics.translate(-1, 0);
		graphics.translate(-bounds.x, -bounds.y);
		graphics.popState();
		super.paintFigure(graphics);
	}

	public int getBorderAlpha() {
		return borderAlpha;
	}

	public void setBorderAlpha(int borderAlpha) {
		this.borderAlpha = borderAlpha;
	}

}
