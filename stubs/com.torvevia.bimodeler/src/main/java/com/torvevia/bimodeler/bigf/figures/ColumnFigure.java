/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the Draw2d figure of one column of a table. */
package com.torvevia.bimodeler.bigf.figures;

import com.torvevia.bimodeler.bigf.figures.helpers.Draw2DHelper;
import com.torvevia.bimodeler.bigf.figures.helpers.FiguresHelper;
import com.torvevia.bimodeler.bigf.figures.interfaces.Enums;
import com.torvevia.bimodeler.bigf.figures.interfaces.IConnectable;
import com.torvevia.bimodeler.bigf.figures.interfaces.IHighlightable;
import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.torvevia.bimodeler.bigf.helpers.SharedContext;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * One column line of a {@link TableFigure}: an image at the left (usually the data type), the
 * column name and an image at the right (usually the key mark), with a separator line below. Joins
 * attach to its sides. The name is justified as the shared context says.
 */
public class ColumnFigure extends Figure implements IConnectable, IHighlightable, SharedContext.ISharedContextSupport {

	private static final int MARGIN = 4;

	private static final int IMAGE_SIZE = 16;

	private static final RGB SELECTION_RGB = new RGB(198, 222, 250);

	private static final RGB HIGHLIGHT_RGB = new RGB(255, 236, 140);

	private String text;

	private Image leftImage;

	private Image rightImage;

	private RGB borderColor;

	private RGB textColor;

	private RGB color;

	private boolean highlighted;

	private int dimLevel;

	private SharedContext sharedContext;

	/**
	 * @param text
	 *            the column name
	 */
	public ColumnFigure(String text) {
		super();
		this.text = text;
	}

	/**
	 * @return the table the column belongs to, <code>null</code> before it is added to one
	 */
	@Override
	public TableFigure getParent() {
		return (TableFigure) super.getParent();
	}

	/**
	 * @return the column name
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text
	 *            the column name
	 */
	public void setText(String text) {
		this.text = text;
		resizeTable();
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
		resizeTable();
	}

	/**
	 * @return the image at the right
	 */
	public Image getRightImage() {
		return rightImage;
	}

	/**
	 * @param image
	 *            the image at the right
	 */
	public void setRightImage(Image image) {
		this.rightImage = image;
		resizeTable();
	}

	/**
	 * @param color
	 *            the colour of the separator line below the column; <code>null</code> uses the
	 *            table's separator colour
	 */
	public void setBorderColor(RGB color) {
		this.borderColor = color;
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

	/**
	 * Marks the column with a background colour, for example as a search hit. {@link #dim(int)}
	 * removes the mark.
	 * 
	 * @param color
	 *            the background colour
	 */
	public void setColor(RGB color) {
		this.color = color;
		repaint();
	}

	/**
	 * @return whether a join of the same diagram ends on this column
	 */
	public boolean hasJoins() {
		IFigure table = super.getParent();
		IFigure diagram = table != null ? table.getParent() : null;
		if (diagram == null) {
			return false;
		}
		for (Object child : diagram.getChildren()) {
			if (child instanceof JoinFigure) {
				JoinFigure join = (JoinFigure) child;
				if (join.isAttached() && (join.getLeftColumns().contains(this) || join.getRightColumns().contains(this))) {
					return true;
				}
			}
		}
		return false;
	}

	private void resizeTable() {
		if (super.getParent() instanceof TableFigure) {
			getParent().forceLayout();
		}
		repaint();
	}

	private Dimension imageSize(Image image) {
		if (image == null) {
			return new Dimension(IMAGE_SIZE, IMAGE_SIZE);
		}
		org.eclipse.swt.graphics.Rectangle size = image.getBounds();
		return new Dimension(size.width, size.height);
	}

	private Font textFont() {
		return getFont() != null ? getFont() : Fonts.getDefaultFont();
	}

	/**
	 * @return where the left image is drawn
	 */
	public Rectangle getLeftImageRectangle() {
		Rectangle area = getClientArea();
		Dimension size = imageSize(leftImage);
		return new Rectangle(area.x + MARGIN, area.y + (area.height - size.height) / 2, size.width, size.height);
	}

	/**
	 * @return where the right image is drawn
	 */
	public Rectangle getRightImageRectangle() {
		Rectangle area = getClientArea();
		Dimension size = imageSize(rightImage);
		return new Rectangle(area.right() - MARGIN - size.width, area.y + (area.height - size.height) / 2, size.width, size.height);
	}

	/**
	 * @return where the name is drawn: between the two images
	 */
	protected Rectangle getTextRectangle() {
		Rectangle area = getClientArea();
		int left = getLeftImageRectangle().right() + MARGIN;
		int right = getRightImageRectangle().x - MARGIN;
		return new Rectangle(left, area.y, Math.max(0, right - left), area.height);
	}

	@Override
	public Dimension getMinimumSize(int wHint, int hHint) {
		Dimension textSize = FigureUtilities.getTextExtents(text != null ? text : "", textFont()); //$NON-NLS-1$
		Dimension left = imageSize(leftImage);
		Dimension right = imageSize(rightImage);
		int width = MARGIN + left.width + MARGIN + textSize.width + MARGIN + right.width + MARGIN;
		int height = Math.max(textSize.height, Math.max(left.height, right.height)) + 4;
		return new Dimension(wHint > 0 ? wHint : width, hHint > 0 ? hHint : height);
	}

	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		return getMinimumSize(wHint, hHint);
	}

	@Override
	public SharedContext getSharedContext() {
		if (sharedContext == null && super.getParent() instanceof SharedContext.ISharedContextSupport) {
			return ((SharedContext.ISharedContextSupport) super.getParent()).getSharedContext();
		}
		return sharedContext;
	}

	@Override
	public void setSharedContext(SharedContext sharedContext) {
		this.sharedContext = sharedContext;
		repaint();
	}

	@Override
	public void highlight() {
		highlighted = true;
		dimLevel = 0;
		repaint();
	}

	@Override
	public void dim(int level) {
		highlighted = false;
		color = null;
		dimLevel = Math.max(0, Math.min(100, level));
		repaint();
	}

	@Override
	public void paint(Graphics graphics) {
		SharedContext context = getSharedContext();
		graphics.pushState();
		if (dimLevel > 0 && (context == null || context.getDrawingContext().supportsAlpha())) {
			graphics.setAlpha(255 * (100 - dimLevel) / 100);
		}
		super.paint(graphics);
		graphics.popState();
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		Rectangle bounds = getBounds();
		SharedContext context = getSharedContext();
		TableFigure table = super.getParent() instanceof TableFigure ? getParent() : null;
		graphics.pushState();
		if (context != null && context.getDrawingContext().supportsPaintAntialiasing()) {
			graphics.setTextAntialias(SWT.ON);
		}
		RGB background = highlighted ? HIGHLIGHT_RGB : color;
		if (background == null && FiguresHelper.isSelected(this)) {
			background = SELECTION_RGB;
		}
		if (background != null) {
			graphics.setBackgroundColor(new Color(background));
			graphics.fillRectangle(bounds);
		}
		if (leftImage != null) {
			graphics.drawImage(leftImage, getLeftImageRectangle().getTopLeft());
		}
		if (rightImage != null) {
			graphics.drawImage(rightImage, getRightImageRectangle().getTopLeft());
		}
		RGB foreground = textColor != null ? textColor : (table != null ? table.getTextColor() : ColorConstants.black.getRGB());
		graphics.setForegroundColor(new Color(foreground));
		graphics.setFont(textFont());
		Draw2DHelper.drawText(graphics, text, getTextRectangle(), justification(context), Enums.VerticalAlignment.CENTER);
		RGB separator = borderColor != null ? borderColor : (table != null ? table.getColumnsSeparatorColor() : null);
		if (separator != null) {
			graphics.setForegroundColor(new Color(separator));
			graphics.drawLine(bounds.x, bounds.bottom() - 1, bounds.right(), bounds.bottom() - 1);
		}
		graphics.popState();
	}

	private static Enums.HorizontalAlignment justification(SharedContext context) {
		if (context != null) {
			switch (context.getDrawingContext().getColumnsJustification()) {
			case SWT.CENTER:
				return Enums.HorizontalAlignment.CENTER;
			case SWT.RIGHT:
				return Enums.HorizontalAlignment.RIGHT;
			default:
				break;
			}
		}
		return Enums.HorizontalAlignment.LEFT;
	}
}
