/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the Draw2d figure of a comment note. */
package com.torvevia.bimodeler.bigf.figures;

import com.torvevia.bimodeler.bigf.figures.helpers.Draw2DHelper;
import com.torvevia.bimodeler.bigf.figures.interfaces.Enums;
import com.torvevia.bimodeler.bigf.helpers.Fonts;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;

/**
 * A comment note: a rounded box filled with a vertical gradient, outlined, with the comment text
 * inside, one line per text line. The opacity applies to the whole note.
 */
public class CommentFigure extends Figure {

	/** Space between the outline and the text. */
	protected static final int MARGIN = 6;

	private static final int ARC = 10;

	private String text;

	private RGB startColor = new RGB(255, 255, 225);

	private RGB endColor = new RGB(255, 240, 170);

	private RGB textColor = new RGB(0, 0, 0);

	private RGB borderColor = new RGB(190, 170, 100);

	private int opacity;

	/**
	 * @param text
	 *            the comment text
	 */
	public CommentFigure(String text) {
		super();
		setBorder(new MarginBorder(MARGIN));
		setForegroundColor(new Color(textColor));
		setText(text);
	}

	/**
	 * @return the comment text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text
	 *            the comment text
	 */
	public void setText(String text) {
		this.text = text;
		revalidate();
		repaint();
	}

	/**
	 * @param color
	 *            top colour of the gradient
	 */
	public void setStartColor(RGB color) {
		this.startColor = color;
		repaint();
	}

	/**
	 * @param color
	 *            bottom colour of the gradient
	 */
	public void setEndColor(RGB color) {
		this.endColor = color;
		repaint();
	}

	/**
	 * @param color
	 *            colour of the text
	 */
	public void setTextColor(RGB color) {
		this.textColor = color;
		if (color != null) {
			setForegroundColor(new Color(color));
		}
		repaint();
	}

	/**
	 * @param color
	 *            colour of the outline
	 */
	public void setBorderColor(RGB color) {
		this.borderColor = color;
		repaint();
	}

	/**
	 * @param opacity
	 *            alpha of the note from 1 (almost transparent) to 254; 0 (the model default) and
	 *            255 or more draw it opaque
	 */
	public void setOpacity(int opacity) {
		this.opacity = opacity;
		repaint();
	}

	private Font textFont() {
		return getFont() != null ? getFont() : Fonts.getDefaultFont();
	}

	private String[] lines() {
		return text != null ? text.split("\r\n|\r|\n") : new String[0]; //$NON-NLS-1$
	}

	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		int width = 0;
		int height = 0;
		for (String line : lines()) {
			Dimension size = FigureUtilities.getTextExtents(line.length() > 0 ? line : " ", textFont()); //$NON-NLS-1$
			width = Math.max(width, size.width);
			height += size.height;
		}
		return new Dimension(Math.max(wHint, width + 2 * MARGIN), Math.max(hHint, height + 2 * MARGIN));
	}

	@Override
	public void paint(Graphics graphics) {
		graphics.pushState();
		if (opacity > 0 && opacity < 255) {
			graphics.setAlpha(opacity);
		}
		super.paint(graphics);
		graphics.popState();
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		Rectangle box = getBounds().getCopy();
		box.width -= 1;
		box.height -= 1;
		graphics.pushState();
		graphics.setAntialias(SWT.ON);
		graphics.pushState();
		graphics.clipRect(box);
		graphics.setForegroundColor(new Color(startColor != null ? startColor : new RGB(255, 255, 255)));
		graphics.setBackgroundColor(new Color(endColor != null ? endColor : new RGB(255, 255, 255)));
		graphics.fillGradient(box, true);
		graphics.popState();
		if (borderColor != null) {
			graphics.setForegroundColor(new Color(borderColor));
			graphics.drawRoundRectangle(box, ARC, ARC);
		}
		graphics.popState();
		paintText(graphics);
	}

	/**
	 * Draws the text inside the margins, one line per text line.
	 * 
	 * @param graphics
	 *            where to draw
	 */
	protected void paintText(Graphics graphics) {
		Rectangle area = getClientArea();
		graphics.pushState();
		graphics.setFont(textFont());
		graphics.setForegroundColor(getForegroundColor());
		int y = area.y;
		for (String line : lines()) {
			int height = FigureUtilities.getTextExtents(line.length() > 0 ? line : " ", textFont()).height; //$NON-NLS-1$
			if (y + height > area.bottom()) {
				break;
			}
			Draw2DHelper.drawText(graphics, line, new Rectangle(area.x, y, area.width, height), Enums.HorizontalAlignment.LEFT,
					Enums.VerticalAlignment.TOP);
			y += height;
		}
		graphics.popState();
	}
}
