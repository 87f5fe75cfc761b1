/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the Draw2d figure of a table with its header, columns and footer. */
package com.torvevia.bimodeler.bigf.figures;

import com.torvevia.bimodeler.bigf.figures.helpers.FiguresHelper;
import com.torvevia.bimodeler.bigf.figures.interfaces.IHighlightable;
import com.torvevia.bimodeler.bigf.helpers.SharedContext;

import java.util.List;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * A table drawn as a box: a header with the table name and two images, one line per column, and a
 * footer text. Columns are added as children and stacked between header and footer. The state
 * decides which columns show: all of them, none, or only those used by a join. The figure takes
 * its preferred size each time its contents or state change.
 */
public class TableFigure extends Figure implements IHighlightable, SharedContext.ISharedContextSupport {

	/**
	 * Which columns a table shows.
	 */
	public enum TableState {
		/** All columns. */
		EXPANDED,
		/** No column, only the header. */
		COLLAPSED,
		/** Only the columns used by a join. */
		JOINSONLY
	}

	/**
	 * The name shown in the header of a table, with the error met while computing it, if any.
	 */
	public static class TableName {

		/** The name to show. */
		public final String name;

		/** The error met while computing the name, <code>null</code> if none. */
		public final Throwable error;

		/**
		 * @param name
		 *            the name to show
		 * @param error
		 *            the error met while computing the name, <code>null</code> if none
		 */
		public TableName(String name, Throwable error) {
			this.name = name;
			this.error = error;
		}
	}

	private static final RGB SELECTION_RGB = new RGB(49, 106, 197);

	private static final RGB HIGHLIGHT_RGB = new RGB(255, 150, 0);

	private final HeaderFigure header;

	private final FooterFigure footer;

	private TableName name;

	private TableState state = TableState.EXPANDED;

	private Image rightImage;

	private RGB startColor = new RGB(255, 255, 255);

	private RGB endColor = new RGB(220, 220, 220);

	private RGB headerStartColor;

	private RGB headerEndColor;

	private RGB columnsSeparatorColor = new RGB(220, 220, 220);

	private RGB textColor = new RGB(0, 0, 0);

	private SharedContext sharedContext;

	private boolean highlighted;

	private int dimLevel;

	/**
	 * @param name
	 *            the name shown in the header
	 */
	public TableFigure(TableName name) {
		super();
		this.name = name != null ? name : new TableName("", null); //$NON-NLS-1$
		setLayoutManager(new TableLayout());
		header = new HeaderFigure();
		footer = new FooterFigure();
		super.add(header, null, -1);
		super.add(footer, null, -1);
		forceLayout();
	}

	/**
	 * Adds a child; columns go between the header and the footer.
	 */
	@Override
	public void add(IFigure figure, Object constraint, int index) {
		if (footer == null || figure == header || figure == footer) {
			super.add(figure, constraint, index);
			return;
		}
		int footerIndex = getChildren().indexOf(footer);
		int position = index < 1 || index > footerIndex ? footerIndex : index;
		super.add(figure, constraint, position);
		forceLayout();
	}

	@Override
	public void remove(IFigure figure) {
		super.remove(figure);
		if (figure != header && figure != footer) {
			forceLayout();
		}
	}

	/**
	 * Recomputes which columns show and gives the figure its preferred size.
	 */
	public void forceLayout() {
		updateColumnsVisibility();
		invalidate();
		setSize(getPreferredSize());
		revalidate();
		repaint();
	}

	private void updateColumnsVisibility() {
		for (Object child : getChildren()) {
			if (child instanceof ColumnFigure) {
				ColumnFigure column = (ColumnFigure) child;
				boolean visible = state == TableState.EXPANDED || (state == TableState.JOINSONLY && column.hasJoins());
				if (column.isVisible() != visible) {
					column.setVisible(visible);
				}
			}
		}
	}

	/**
	 * @return the figure of the header
	 */
	public HeaderFigure getHeaderFigure() {
		return header;
	}

	/**
	 * @return the name shown in the header
	 */
	public String getName() {
		return name.name;
	}

	/**
	 * @param name
	 *            the name shown in the header
	 */
	public void setName(TableName name) {
		this.name = name != null ? name : new TableName("", null); //$NON-NLS-1$
		forceLayout();
	}

	/**
	 * @return the name with its error, for the header
	 */
	TableName getTableName() {
		return name;
	}

	/**
	 * @return which columns show
	 */
	public TableState getState() {
		return state;
	}

	/**
	 * @param state
	 *            which columns show
	 */
	public void setState(TableState state) {
		this.state = state != null ? state : TableState.EXPANDED;
		forceLayout();
	}

	/**
	 * @param image
	 *            the image at the left of the header
	 */
	public void setLeftImage(Image image) {
		header.setLeftImage(image);
	}

	/**
	 * @param image
	 *            the image at the right of the header, usually the state toggle
	 */
	public void setRightImage(Image image) {
		this.rightImage = image;
		forceLayout();
	}

	/**
	 * @return the image at the right of the header
	 */
	Image getRightImage() {
		return rightImage;
	}

	/**
	 * @return where the right image of the header is drawn
	 */
	public Rectangle getRightImageRectangle() {
		Rectangle headerBounds = header.getBounds();
		int width = rightImage != null ? rightImage.getBounds().width : HeaderFigure.IMAGE_SIZE;
		int height = rightImage != null ? rightImage.getBounds().height : HeaderFigure.IMAGE_SIZE;
		return new Rectangle(headerBounds.right() - HeaderFigure.MARGIN - width, headerBounds.y + (headerBounds.height - height) / 2, width,
				height);
	}

	/**
	 * @param color
	 *            top colour of the body gradient
	 */
	public void setStartColor(RGB color) {
		this.startColor = color;
		repaint();
	}

	/**
	 * @param color
	 *            bottom colour of the body gradient
	 */
	public void setEndColor(RGB color) {
		this.endColor = color;
		repaint();
	}

	/**
	 * @param color
	 *            top colour of the header gradient; <code>null</code> uses the body colours
	 */
	public void setHeaderStartColor(RGB color) {
		this.headerStartColor = color;
		header.repaint();
	}

	/**
	 * @param color
	 *            bottom colour of the header gradient; <code>null</code> uses the body colours
	 */
	public void setHeaderEndColor(RGB color) {
		this.headerEndColor = color;
		header.repaint();
	}

	/**
	 * @return top colour of the header gradient
	 */
	RGB getHeaderStartColor() {
		return headerStartColor != null ? headerStartColor : endColor;
	}

	/**
	 * @return bottom colour of the header gradient
	 */
	RGB getHeaderEndColor() {
		return headerEndColor != null ? headerEndColor : startColor;
	}

	/**
	 * @return the colour of the lines between columns
	 */
	public RGB getColumnsSeparatorColor() {
		return columnsSeparatorColor;
	}

	/**
	 * @param color
	 *            the colour of the lines between columns
	 */
	public void setColumnsSeparatorColor(RGB color) {
		this.columnsSeparatorColor = color;
		repaint();
	}

	/**
	 * @return the colour of the texts
	 */
	public RGB getTextColor() {
		return textColor;
	}

	/**
	 * @param color
	 *            the colour of the texts
	 */
	public void setTextColor(RGB color) {
		this.textColor = color;
		repaint();
	}

	/**
	 * @param text
	 *            the text of the footer
	 */
	public void setFooterText(String text) {
		footer.setText(text);
		forceLayout();
	}

	/**
	 * @param visible
	 *            whether the footer shows
	 */
	public void setFooterVisible(boolean visible) {
		footer.setVisible(visible);
		forceLayout();
	}

	@Override
	public SharedContext getSharedContext() {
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
		dimLevel = Math.max(0, Math.min(100, level));
		repaint();
	}

	@Override
	public void paint(Graphics graphics) {
		boolean alpha = sharedContext == null || sharedContext.getDrawingContext().supportsAlpha();
		graphics.pushState();
		if (dimLevel > 0 && alpha) {
			graphics.setAlpha(255 * (100 - dimLevel) / 100);
		}
		super.paint(graphics);
		graphics.popState();
		if (highlighted || FiguresHelper.isSelected(this)) {
			graphics.pushState();
			graphics.setForegroundColor(new Color(highlighted ? HIGHLIGHT_RGB : SELECTION_RGB));
			graphics.setLineWidth(2);
			Rectangle outline = getBounds().getCopy().shrink(1, 1);
			outline.width -= 1;
			outline.height -= 1;
			graphics.drawRectangle(outline);
			graphics.popState();
		}
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		graphics.pushState();
		if (sharedContext != null && sharedContext.getDrawingContext().supportsPaintAntialiasing()) {
			graphics.setAntialias(SWT.ON);
		}
		graphics.setForegroundColor(new Color(startColor != null ? startColor : ColorConstants.white.getRGB()));
		graphics.setBackgroundColor(new Color(endColor != null ? endColor : ColorConstants.white.getRGB()));
		graphics.fillGradient(getBounds(), true);
		graphics.popState();
	}

	/**
	 * Stacks the visible children from top to bottom over the full width of the table.
	 */
	private static final class TableLayout extends AbstractLayout {

		@Override
		protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
			int width = 0;
			int height = 0;
			for (IFigure child : children(container)) {
				if (child.isVisible()) {
					Dimension size = child.getPreferredSize();
					width = Math.max(width, size.width);
					height += size.height;
				}
			}
			Insets insets = container.getInsets();
			return new Dimension(width + insets.getWidth(), height + insets.getHeight());
		}

		@Override
		public void layout(IFigure container) {
			Rectangle area = container.getClientArea();
			int y = area.y;
			for (IFigure child : children(container)) {
				if (child.isVisible()) {
					int height = child.getPreferredSize().height;
					child.setBounds(new Rectangle(area.x, y, area.width, height));
					y += height;
				}
			}
		}

		@SuppressWarnings("unchecked")
		private static List<IFigure> children(IFigure container) {
			return container.getChildren();
		}
	}
}
