/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the footer line of a table figure. */
package com.torvevia.bimodeler.bigf.figures;

import com.torvevia.bimodeler.bigf.figures.helpers.Draw2DHelper;
import com.torvevia.bimodeler.bigf.figures.interfaces.Enums;
import com.torvevia.bimodeler.bigf.helpers.Fonts;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * The footer of a {@link TableFigure}: one line of italic text at the right, such as the row
 * count.
 */
public class FooterFigure extends Figure {

	private static final int MARGIN = 4;

	private String text;

	/**
	 * Creates the footer of a table; only {@link TableFigure} does.
	 */
	FooterFigure() {
		super();
	}

	/**
	 * @param text
	 *            the text shown
	 */
	void setText(String text) {
		this.text = text;
		repaint();
	}

	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		Dimension textSize = FigureUtilities.getTextExtents(text != null ? text : "", Fonts.getDefaultItalicFont()); //$NON-NLS-1$
		return new Dimension(textSize.width + 2 * MARGIN, Math.max(textSize.height, 12) + MARGIN);
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		Rectangle bounds = getBounds();
		IFigure parent = getParent();
		graphics.pushState();
		graphics.setFont(Fonts.getDefaultItalicFont());
		graphics.setForegroundColor(parent instanceof TableFigure ? new Color(((TableFigure) parent).getTextColor()) : ColorConstants.black);
		Draw2DHelper.drawText(graphics, text, new Rectangle(bounds.x + MARGIN, bounds.y, bounds.width - 2 * MARGIN, bounds.height),
				Enums.HorizontalAlignment.RIGHT, Enums.VerticalAlignment.CENTER);
		graphics.popState();
	}
}
