/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the comment note whose text wraps. */
package com.torvevia.bimodeler.bigf.figures;

import com.torvevia.bimodeler.bigf.helpers.Fonts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Font;

/**
 * A comment note whose text wraps at word boundaries to the width of the note. A word wider than
 * the note is broken between characters. Lines that do not fit the height are left out.
 */
public class RichCommentFigure extends CommentFigure {

	/**
	 * @param text
	 *            the comment text
	 */
	public RichCommentFigure(String text) {
		super(text);
	}

	@Override
	protected void paintText(Graphics graphics) {
		Rectangle area = getClientArea();
		Font font = getFont() != null ? getFont() : Fonts.getDefaultFont();
		int lineHeight = FigureUtilities.getFontMetrics(font).getHeight();
		graphics.pushState();
		graphics.clipRect(area);
		graphics.setFont(font);
		graphics.setForegroundColor(getForegroundColor());
		int y = area.y;
		for (String line : wrap(getText(), font, area.width)) {
			if (y + lineHeight > area.bottom()) {
				break;
			}
			graphics.drawText(line, area.x, y);
			y += lineHeight;
		}
		graphics.popState();
	}

	/**
	 * Splits a text into the lines drawn for a width: each paragraph is filled word by word.
	 */
	private static List<String> wrap(String text, Font font, int width) {
		List<String> lines = new ArrayList<String>();
		if (text == null) {
			return lines;
		}
		for (String paragraph : text.split("\r\n|\r|\n", -1)) { //$NON-NLS-1$
			StringBuilder line = new StringBuilder();
			for (String word : paragraph.split(" ")) { //$NON-NLS-1$
				String candidate = line.length() == 0 ? word : line + " " + word; //$NON-NLS-1$
				if (FigureUtilities.getTextExtents(candidate, font).width <= width) {
					line.setLength(0);
					line.append(candidate);
					continue;
				}
				if (line.length() > 0) {
					lines.add(line.toString());
					line.setLength(0);
				}
				// the word alone: break it between characters while it is too wide
				String rest = word;
				while (rest.length() > 1 && FigureUtilities.getTextExtents(rest, font).width > width) {
					int cut = rest.length() - 1;
					while (cut > 1 && FigureUtilities.getTextExtents(rest.substring(0, cut), font).width > width) {
						cut--;
					}
					lines.add(rest.substring(0, cut));
					rest = rest.substring(cut);
				}
				line.append(rest);
			}
			lines.add(line.toString());
		}
		return lines;
	}
}
