/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): text drawing for the Draw2d figures. */
package com.torvevia.bimodeler.bigf.figures.helpers;

import com.torvevia.bimodeler.bigf.figures.interfaces.Enums;
import com.torvevia.bimodeler.bigf.helpers.Fonts;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Font;

/**
 * Drawing helpers for Draw2d figures.
 */
public final class Draw2DHelper {

	private static final String ELLIPSIS = "..."; //$NON-NLS-1$

	private Draw2DHelper() {
	}

	/**
	 * Draws a single-line text inside a rectangle with the graphics' current font and colour. A text
	 * wider than the rectangle is cut and ends with "...". Nothing is drawn for a
	 * <code>null</code> text or an empty rectangle.
	 * 
	 * @param graphics
	 *            where to draw
	 * @param text
	 *            the text
	 * @param bounds
	 *            the rectangle to draw in
	 * @param horizontalAlignment
	 *            the horizontal placement in the rectangle
	 * @param verticalAlignment
	 *            the vertical placement in the rectangle
	 */
	public static void drawText(Graphics graphics, String text, Rectangle bounds, Enums.HorizontalAlignment horizontalAlignment,
			Enums.VerticalAlignment verticalAlignment) {
		if (text == null || text.length() == 0 || bounds == null || bounds.width <= 0 || bounds.height <= 0) {
			return;
		}
		Font font = graphics.getFont() != null ? graphics.getFont() : Fonts.getDefaultFont();
		String shown = fit(text, font, bounds.width);
		Dimension extent = FigureUtilities.getTextExtents(shown, font);
		int x = bounds.x;
		if (horizontalAlignment == Enums.HorizontalAlignment.CENTER) {
			x = bounds.x + (bounds.width - extent.width) / 2;
		} else if (horizontalAlignment == Enums.HorizontalAlignment.RIGHT) {
			x = bounds.right() - extent.width;
		}
		int y = bounds.y;
		if (verticalAlignment == Enums.VerticalAlignment.CENTER) {
			y = bounds.y + (bounds.height - extent.height) / 2;
		} else if (verticalAlignment == Enums.VerticalAlignment.BOTTOM) {
			y = bounds.bottom() - extent.height;
		}
		graphics.pushState();
		graphics.clipRect(bounds);
		graphics.drawText(shown, Math.max(x, bounds.x), y);
		graphics.popState();
	}

	/**
	 * Cuts a text to a width, ending it with "..." when it had to be cut.
	 */
	private static String fit(String text, Font font, int width) {
		if (FigureUtilities.getTextExtents(text, font).width <= width) {
			return text;
		}
		int length = text.length();
		while (length > 0 && FigureUtilities.getTextExtents(text.substring(0, length) + ELLIPSIS, font).width > width) {
			length--;
		}
		return text.substring(0, length) + ELLIPSIS;
	}
}
