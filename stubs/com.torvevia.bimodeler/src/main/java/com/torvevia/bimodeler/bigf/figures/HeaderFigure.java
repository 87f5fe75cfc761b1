/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the header line of a table figure. */
package com.torvevia.bimodeler.bigf.figures;

import com.torvevia.bimodeler.bigf.figures.helpers.Draw2DHelper;
import com.torvevia.bimodeler.bigf.figures.interfaces.Enums;
import com.torvevia.bimodeler.bigf.helpers.Fonts;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * The header of a {@link TableFigure}: a gradient line with an image at the left, the table name
 * in bold and the table's right image (the state toggle) at the right. A name computed with an
 * error shows in red.
 */
public class HeaderFigure extends Figure {

	/** Default width and height of the header images. */
	static final int IMAGE_SIZE = 16;

	/** Space around the images and the text. */
	static final int MARGIN = 4;

	private Image leftImage;

	private RGB textColor;

	/**
	 * Creates the header of a table; only {@link TableFigure} does.
	 */
	HeaderFigure() {
		super();
	}

	/**
	 * @return the table the header belongs to
	 */
	@Override
	public TableFigure getParent() {
		return (TableFigure) super.getParent();
	}

	/**
	 * @return the text shown: the name of the table
	 */
	public String getText() {
		return text();
	}

	/**
	 * Changes the name of the table the header shows.
	 * 
	 * @param text
	 *            the new name
	 */
	public void setText(String text) {
		if (getParent() != null) {
			getParent().setName(new TableFigure.TableName(text, null));
		}
	}

	/**
	 * @return the image at the left
	 */
	public Image getLeftImage() {
		return leftImage;
	}

	/**
	 * @param image
	 *            the image at the left
	 */
	public void setLeftImage(Image image) {
		this.leftImage = image;
		if (getParent() != null) {
			getParent().forceLayout();
		}
		repaint();
	}

	/**
	 * @param color
	 *            the colour of the name; <code>null</code> uses the table's text colour
	 */
	public void setTextColor(RGB color) {
		this.textColor = color;
		repaint();
	}

	private Font headerFont() {
		return getLocalFont() != null ? getLocalFont() : Fonts.getDefaultBoldFont();
	}

	private String text() {
		TableFigure table = getParent();
		return table != null && table.getTableName().name != null ? table.getTableName().name : ""; //$NON-NLS-1$
	}

	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		Dimension textSize = FigureUtilities.getTextExtents(text(), headerFont());
		int leftWidth = leftImage != null ? leftImage.getBounds().width : IMAGE_SIZE;
		TableFigure table = getParent();
		Image rightImage = table != null ? table.getRightImage() : null;
		int rightWidth = rightImage != null ? rightImage.getBounds().width : IMAGE_SIZE;
		int width = MARGIN + leftWidth + MARGIN + textSize.width + MARGIN + rightWidth + MARGIN;
		int height = Math.max(IMAGE_SIZE, textSize.height) + 2 * MARGIN;
		return new Dimension(wHint > 0 ? Math.max(wHint, width) : width, height);
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		Rectangle bounds = getBounds();
		TableFigure table = getParent();
		graphics.pushState();
		if (table != null) {
			graphics.setForegroundColor(new Color(table.getHeaderStartColor()));
			graphics.setBackgroundColor(new Color(table.getHeaderEndColor()));
			graphics.fillGradient(bounds, true);
			graphics.setForegroundColor(new Color(table.getColumnsSeparatorColor()));
			graphics.drawLine(bounds.x, bounds.bottom() - 1, bounds.right(), bounds.bottom() - 1);
		}
		int x = bounds.x + MARGIN;
		if (leftImage != null) {
			org.eclipse.swt.graphics.Rectangle size = leftImage.getBounds();
			graphics.drawImage(leftImage, x, bounds.y + (bounds.height - size.height) / 2);
			x += size.width;
		} else {
			x += IMAGE_SIZE;
		}
		x += MARGIN;
		Rectangle rightRectangle = table != null ? table.getRightImageRectangle() : new Rectangle(bounds.right(), bounds.y, 0, 0);
		Image rightImage = table != null ? table.getRightImage() : null;
		if (rightImage != null) {
			graphics.drawImage(rightImage, rightRectangle.getTopLeft());
		}
		RGB color = textColor;
		if (table != null && table.getTableName().error != null) {
			color = ColorConstants.red.getRGB();
		} else if (color == null) {
			color = table != null ? table.getTextColor() : ColorConstants.black.getRGB();
		}
		graphics.setForegroundColor(new Color(color));
		graphics.setFont(headerFont());
		Rectangle textRectangle = new Rectangle(x, bounds.y, rightRectangle.x - MARGIN - x, bounds.height);
		Draw2DHelper.drawText(graphics, text(), textRectangle, Enums.HorizontalAlignment.LEFT, Enums.VerticalAlignment.CENTER);
		graphics.popState();
	}
}
