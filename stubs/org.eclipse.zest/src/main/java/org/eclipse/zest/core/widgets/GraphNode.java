/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): a node of a graph widget. */
package org.eclipse.zest.core.widgets;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.CompoundBorder;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * A node of a {@link Graph}: a box with an image and a text, a border and a background. The
 * highlighted look uses the highlight colours; a fisheye node grows while the mouse is over it.
 */
public class GraphNode extends GraphItem {

	private static final Color DEFAULT_BACKGROUND = new Color(216, 228, 248);

	private static final Color DEFAULT_HIGHLIGHT = new Color(255, 255, 150);

	private static final Color SELECTION_BORDER = new Color(49, 106, 197);

	private final Label figure = new Label();

	private Color background = DEFAULT_BACKGROUND;

	private Color highlightColor = DEFAULT_HIGHLIGHT;

	private Color borderColor = ColorConstants.lightGray;

	private Color borderHighlightColor = ColorConstants.blue;

	private int borderWidth = 1;

	private boolean highlighted;

	private boolean selected;

	private boolean fisheye;

	private Rectangle normalBounds;

	/**
	 * Creates a node and adds it to the graph.
	 * 
	 * @param graph
	 *            the graph
	 * @param style
	 *            SWT style bits of the item
	 */
	public GraphNode(Graph graph, int style) {
		super(graph, style);
		figure.setOpaque(true);
		figure.setForegroundColor(ColorConstants.black);
		figure.addMouseMotionListener(new MouseMotionListener.Stub() {
			@Override
			public void mouseEntered(MouseEvent me) {
				grow(true);
			}

			@Override
			public void mouseExited(MouseEvent me) {
				grow(false);
			}
		});
		updateLook();
		graph.addNode(this);
	}

	@Override
	IFigure getFigure() {
		return figure;
	}

	@Override
	public void setText(String text) {
		super.setText(text != null ? text : ""); //$NON-NLS-1$
		figure.setText(getText());
		resize();
	}

	@Override
	public void setImage(Image image) {
		super.setImage(image);
		figure.setIcon(image);
		resize();
	}

	/**
	 * @param color
	 *            the background, <code>null</code> for the default
	 */
	public void setBackgroundColor(Color color) {
		background = color != null ? color : DEFAULT_BACKGROUND;
		updateLook();
	}

	/**
	 * @param color
	 *            the colour of the text, <code>null</code> for black
	 */
	public void setForegroundColor(Color color) {
		figure.setForegroundColor(color != null ? color : ColorConstants.black);
	}

	/**
	 * @param color
	 *            the background of the highlighted node, <code>null</code> for the default
	 */
	public void setHighlightColor(Color color) {
		highlightColor = color != null ? color : DEFAULT_HIGHLIGHT;
		updateLook();
	}

	/**
	 * @param color
	 *            the border colour, <code>null</code> for the default
	 */
	public void setBorderColor(Color color) {
		borderColor = color != null ? color : ColorConstants.lightGray;
		updateLook();
	}

	/**
	 * @param color
	 *            the border colour of the highlighted node, <code>null</code> for the default
	 */
	public void setBorderHighlightColor(Color color) {
		borderHighlightColor = color != null ? color : ColorConstants.blue;
		updateLook();
	}

	/**
	 * @param width
	 *            the border width, 0 for none
	 */
	public void setBorderWidth(int width) {
		borderWidth = Math.max(0, width);
		updateLook();
		resize();
	}

	/**
	 * @param tooltip
	 *            the tooltip figure, <code>null</code> for none
	 */
	public void setTooltip(IFigure tooltip) {
		figure.setToolTip(tooltip);
	}

	/**
	 * @param fisheye
	 *            whether the node grows while the mouse is over it
	 */
	public void setFisheye(boolean fisheye) {
		this.fisheye = fisheye;
	}

	/**
	 * @return the top left corner of the node, in graph coordinates
	 */
	public Point getLocation() {
		return figure.getBounds().getTopLeft();
	}

	/**
	 * @return the size the node takes
	 */
	Dimension getSize() {
		return figure.getPreferredSize().getCopy();
	}

	@Override
	public void highlight() {
		highlighted = true;
		updateLook();
	}

	@Override
	public void unhighlight() {
		highlighted = false;
		updateLook();
	}

	@Override
	void setSelected(boolean selected) {
		this.selected = selected;
		updateLook();
	}

	private void updateLook() {
		figure.setBackgroundColor(highlighted ? highlightColor : background);
		Color border = selected ? SELECTION_BORDER : (highlighted ? borderHighlightColor : borderColor);
		int width = selected ? Math.max(2, borderWidth) : borderWidth;
		if (width > 0) {
			figure.setBorder(new CompoundBorder(new LineBorder(border, width), new MarginBorder(3)));
		} else {
			figure.setBorder(new MarginBorder(3));
		}
	}

	private void resize() {
		graph.nodeChanged(this);
	}

	private void grow(boolean enter) {
		if (!fisheye) {
			return;
		}
		if (enter && normalBounds == null) {
			normalBounds = figure.getBounds().getCopy();
			Rectangle large = normalBounds.getCopy().expand(normalBounds.width / 4, normalBounds.height / 4);
			graph.placeNode(this, large);
		} else if (!enter && normalBounds != null) {
			graph.placeNode(this, normalBounds);
			normalBounds = null;
		}
	}

	@Override
	public void dispose() {
		if (!isDisposed()) {
			graph.removeItem(this);
		}
		super.dispose();
	}
}
