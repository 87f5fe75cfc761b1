/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): a connection of a graph widget. */
package org.eclipse.zest.core.widgets;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MidpointLocator;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * A connection of a {@link Graph} from a source node to a destination node, drawn as a line
 * between the node boxes, with its image and text at the middle. The style bits give an arrow
 * (2) and the line style: dashed (8), dotted (16) or dash-dotted (32).
 */
public class GraphConnection extends GraphItem {

	private static final int DIRECTED = 2;

	private static final int DASH = 8;

	private static final int DOT = 16;

	private static final int DASH_DOT = 32;

	private final PolylineConnection figure = new PolylineConnection();

	private final Label label = new Label();

	private final GraphNode source;

	private final GraphNode destination;

	private Color color = ColorConstants.black;

	private Color highlightColor = ColorConstants.blue;

	private int lineWidth = 1;

	private boolean highlighted;

	private boolean selected;

	/**
	 * Creates a connection and adds it to the graph.
	 * 
	 * @param graph
	 *            the graph
	 * @param style
	 *            the connection style bits
	 * @param source
	 *            the node the connection starts at
	 * @param destination
	 *            the node the connection ends at
	 */
	public GraphConnection(Graph graph, int style, GraphNode source, GraphNode destination) {
		super(graph, 0);
		this.source = source;
		this.destination = destination;
		figure.setSourceAnchor(new ChopboxAnchor(source.getFigure()));
		figure.setTargetAnchor(new ChopboxAnchor(destination.getFigure()));
		label.setOpaque(false);
		figure.add(label, new MidpointLocator(figure, 0));
		setConnectionStyle(style);
		updateLook();
		graph.addConnection(this);
	}

	@Override
	IFigure getFigure() {
		return figure;
	}

	/**
	 * @return the node the connection starts at
	 */
	public GraphNode getSource() {
		return source;
	}

	/**
	 * @return the node the connection ends at
	 */
	public GraphNode getDestination() {
		return destination;
	}

	/**
	 * @param style
	 *            the connection style bits
	 */
	public void setConnectionStyle(int style) {
		if ((style & DIRECTED) != 0) {
			PolygonDecoration arrow = new PolygonDecoration();
			arrow.setTemplate(PolygonDecoration.TRIANGLE_TIP);
			figure.setTargetDecoration(arrow);
		} else {
			figure.setTargetDecoration(null);
		}
		if ((style & DASH_DOT) != 0) {
			figure.setLineStyle(Graphics.LINE_DASHDOT);
		} else if ((style & DOT) != 0) {
			figure.setLineStyle(Graphics.LINE_DOT);
		} else if ((style & DASH) != 0) {
			figure.setLineStyle(Graphics.LINE_DASH);
		} else {
			figure.setLineStyle(Graphics.LINE_SOLID);
		}
	}

	@Override
	public void setText(String text) {
		super.setText(text != null ? text : ""); //$NON-NLS-1$
		label.setText(getText());
	}

	@Override
	public void setImage(Image image) {
		super.setImage(image);
		label.setIcon(image);
	}

	/**
	 * @param color
	 *            the line colour, <code>null</code> for black
	 */
	public void setLineColor(Color color) {
		this.color = color != null ? color : ColorConstants.black;
		updateLook();
	}

	/**
	 * @param color
	 *            the colour of the highlighted line, <code>null</code> for the default
	 */
	public void setHighlightColor(Color color) {
		this.highlightColor = color != null ? color : ColorConstants.blue;
		updateLook();
	}

	/**
	 * @param width
	 *            the line width, 0 or less for 1
	 */
	public void setLineWidth(int width) {
		this.lineWidth = width > 0 ? width : 1;
		updateLook();
	}

	/**
	 * @param tooltip
	 *            the tooltip figure, <code>null</code> for none
	 */
	public void setTooltip(IFigure tooltip) {
		figure.setToolTip(tooltip);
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
		figure.setForegroundColor(highlighted || selected ? highlightColor : color);
		figure.setLineWidth(highlighted || selected ? lineWidth + 1 : lineWidth);
	}

	@Override
	public void dispose() {
		if (!isDisposed()) {
			graph.removeItem(this);
		}
		super.dispose();
	}
}
