/*
 * Draws one edge of a plan graph as a Draw2D connection whose interior bends are rounded with
 * quadratic curves, replacing the inherited polyline painting. Line width, dash style and colour
 * are recomputed on every paint from the hover, selection, network-transfer and critical-path
 * state. The figure also owns up to three labels and an optional arrow decoration, and keeps their
 * visibility, z-order, borders and boldness in step with the line. Critical-path orange appears
 * only after markCritical has been called and the connector also reports that the critical path is
 * highlighted.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Path;

public class PVConnectorFigure extends PolylineConnection {
	private PVConnectorLabel orderLabel;
	private PVConnectorLabel sqlScriptCtrlLabel;
	/**
	 * Main label; highlight, focusConnector and refreshBorderColor use it without a null check, so
	 * setLabel must be called before any of them.
	 */
	private PVConnectorLabel label;
	/**
	 * Stays null until addDecoration is called; every use below checks for null first.
	 */
	private PolygonDecoration decoration;

	private final PVConnector connector;

	private boolean isHighlighted = false;
	private boolean isHovered = false;

	/**
	 * Set only by markCritical, and nothing here clears it.
	 */
	private boolean critical = false;

	static final int STEPS = 12;

	public PVConnectorFigure(int width, float alpha, PVConnector connector) {
		this.connector = connector;
	}

	public void addDecoration() {
		decoration = new PolygonDecoration();
		// Scales the default triangle template so the arrow head is 9 units long and 3 units to
		// each side of the line.
		decoration.setScale(9, 3);
	}

	// Uniform cubic B-spline basis weight for control point offset k
	float basis(int k, float u) {
		// Example at u=0: the weights for k=-2..1 are 1/6, 4/6, 1/6 and 0, which sum to 1, so the
		// curve starts near the middle control point.
		switch (k) {
		case -2:
			return (((-u + 3) * u - 3) * u + 1) / 6;
		case -1:
			return ((3 * u - 6) * u * u + 4) / 6;
		case 0:
			return (((-3 * u + 3) * u + 3) * u + 1) / 6;
		case 1:
			return u * u * u / 6;
		default:
			return 0;
		}
	}

	// Point on the B-spline segment around control point i at parameter u
	Point splinePoint(int i, float u) {
		float x = 0;
		float y = 0;
		PointList pts = getPoints();
		// Reads points i-2 through i+1, so i must be at least 2 and at most size-2.
		for (int k = -2; k <= 1; k++) {
			x += basis(k, u) * pts.getPoint(i + k).x;
			y += basis(k, u) * pts.getPoint(i + k).y;
		}
		return new Point(Math.round(x), Math.round(y));
	}

	@Override
	public void paint(Graphics g) {
		PointList points = getPoints();
		drawLineWithRoundedCorners(g, points);
	}

	private void drawLines(Graphics g, PointList points) {
		if (isHighlighted) {
			g.setLineWidth(2);
			g.setForegroundColor(ColorUtil.highlightBorderColor);
			if (decoration != null) {
				decoration.setForegroundColor(ColorUtil.highlightBorderColor);
			}
		} else {
			g.setLineWidth(1);
			g.setForegroundColor(ColorUtil.borderColor);
			if (decoration != null) {
				decoration.setForegroundColor(ColorUtil.borderColor);
			}
		}
		g.drawPolyline(points);
	}

	/**
	 * Returns 1 at zoom above 0.75 or with no canvas, and thicker values as the view zooms out, so
	 * the line keeps a visible thickness.
	 */
	public int getHighlightBorderWidth() {
		int width = 1;
		PVFigureCanvas canvas = connector.getCanvas();
		if (canvas != null) {
			double scale = canvas.getZoomScale();
			width = getBorderWidth(width, scale);
		}
		return width;
	}

	private void drawLineWithRoundedCorners(Graphics g, PointList points) {

		// Example: hovered at zoom 0.5 gives 4, network transfer makes it 5, selected 6 and
		// critical 7. Hover replaces the highlight base because it is assigned afterwards.
		int width = 1;

		if (isHighlighted) {
			width = getHighlightBorderWidth();
		}
		if (isHovered) {
			width = 2;
			double scale = connector.getCanvas().getZoomScale();
			width = getBorderWidth(width, scale);
		}

		int style = SWT.LINE_SOLID;
		Color color = ColorSchemeFactory.getDefaultColorScheme().getColor("line_gray");

		boolean hasNetworkDataTransfer = connector.hasNetworkDataTransfer();

		if (hasNetworkDataTransfer) {
			width++;
			style = SWT.LINE_DASH;
			color = ColorSchemeFactory.getDefaultColorScheme().getColor("light_gray");
		}

		// Later checks overwrite the colour, so critical orange wins over the highlight colour,
		// which wins over the network grey. Each check also adds 1 to the width.
		if (isHighlighted) {
			width++;
			color = ColorUtil.highlightBorderColor;
		}

		if (highlightCriticalPath()) {
			width++;
			color = ColorSchemeFactory.getDefaultColorScheme().getColor("orange");
		}

		g.setLineWidth(width);
		g.setLineStyle(style);
		g.setForegroundColor(color);

		if (decoration != null) {
			// The arrow head is filled and outlined in the line colour so that it matches the
			// edge.
			decoration.setForegroundColor(color);
			decoration.setBackgroundColor(color);
		}

		// With only two points there is no corner to round, so a straight segment is drawn.
		if (points.size() > 2) {
			Path pathWithRoundedCorners = new Path(null);
			Point startPoint = points.getPoint(0);
			pathWithRoundedCorners.moveTo(startPoint.x, startPoint.y);

			// Each interior point is a corner: the path stops 20 px before it and curves to 20 px
			// after it, with the corner as control point. Example: (0,0),(100,0),(100,100) gives a
			// line to (80,0), then a curve via (100,0) to (100,20).
			for (int i = 1; i < points.size() - 1; i++) {
				Point cornerPoint = points.getPoint(i);
				Point endPoint = points.getPoint(i + 1);

				Point cornerStartPoint = extendLine(startPoint, cornerPoint, -20);
				Point cornerEndPoint = extendLine(endPoint, cornerPoint, -20);

				pathWithRoundedCorners.lineTo(cornerStartPoint.x, cornerStartPoint.y);
				pathWithRoundedCorners.quadTo(cornerPoint.x, cornerPoint.y, cornerEndPoint.x, cornerEndPoint.y);

				// The next segment starts at the end of the curve, so consecutive corners join
				// without gaps.
				startPoint = cornerEndPoint;
			}

			pathWithRoundedCorners.lineTo(points.getPoint(points.size() - 1).x, points.getPoint(points.size() - 1).y);
			g.drawPath(pathWithRoundedCorners);
			// An SWT Path holds a native resource, so it is released right after drawing.
			pathWithRoundedCorners.dispose();

		} else {
			g.drawLine(points.getFirstPoint(), points.getLastPoint());
		}
	}

	/**
	 * Each threshold overwrites the previous one, so the smallest matching threshold decides.
	 * Example: scale 0.4 passes 0.75, 0.67 and 0.5 but not 0.33, giving 4. Above 0.75 the passed
	 * width is returned unchanged.
	 */
	private int getBorderWidth(int width, double scale) {
		if (scale <= .75) {
			width = 2;
		}
		if (scale <= .67) {
			width = 3;
		}
		if (scale <= .50) {
			width = 4;
		}
		if (scale <= .33) {
			width = 5;
		}
		if (scale <= .25) {
			width = 7;
		}
		return width;
	}

	public void refreshBorderColor() {
		if (highlightCriticalPath()) {
			Color color = ColorSchemeFactory.getDefaultColorScheme().getColor("orange");
			label.setBorder(new LineBorder(color, 1));
		} else {
			label.setBorder(new LineBorder(ColorUtil.borderColor, 1));
		}
	}

	/**
	 * Extends the line from startPoint to endPoint by the given number of
	 * pixels.
	 * 
	 * @return the new end point
	 */
	private Point extendLine(Point startPoint, Point endPoint, int amount) {
		if (startPoint == endPoint)
			return endPoint;

		Point newEndPoint = new Point(endPoint);

		int startX = startPoint.x;
		int startY = startPoint.y;
		int endX = endPoint.x;
		int endY = endPoint.y;

		int dx = endX - startX;
		int dy = endY - startY;
		double length = Math.sqrt(dx * dx + dy * dy);
		double scale = (double) (length + amount) / length;
		double newdx = dx * scale;
		double newdy = dy * scale;

		newEndPoint.x = startX + (int) Math.round(newdx);
		newEndPoint.y = startY + (int) Math.round(newdy);
		return newEndPoint;
	}

	public Label getLabel() {
		return label;
	}

	public Label getOrderLabel() {
		return orderLabel;
	}

	public Label getSQLScriptControlLabel() {
		return sqlScriptCtrlLabel;
	}

	/**
	 * Links the label back to this figure so that the label's isVisible can consult it. The label
	 * must not be null.
	 */
	public void setLabel(PVConnectorLabel label) {
		this.label = label;
		this.label.setConnectorFigure(this);
	}

	public void setOrderLabel(PVConnectorLabel label) {
		this.orderLabel = label;
		this.orderLabel.setConnectorFigure(this);
	}

	public void setSQLScriptControlLabel(PVConnectorLabel label) {
		this.sqlScriptCtrlLabel = label;
		this.sqlScriptCtrlLabel.setConnectorFigure(this);
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);

		if (label != null) {
			label.setVisible(visible);
		}

		if (orderLabel != null) {
			orderLabel.setVisible(visible);
		}

		if (sqlScriptCtrlLabel != null) {
			sqlScriptCtrlLabel.setVisible(visible);
		}

		if (decoration != null) {
			decoration.setVisible(visible);
		}
	}

	@Override
	public void setLineWidth(int w) {
		// not allowed
	}

	public void setSelected(boolean selected) {
		isHighlighted = selected;
		highlight(selected);
		highlightIncidentNodes(selected);
	}

	/**
	 * Unlike setSelected, always clears the highlight on the source and destination nodes.
	 */
	public void setSelectedConnector(boolean selected) {
		isHighlighted = selected;
		highlight(selected);
		highlightIncidentNodes(false);
	}

	/**
	 * Removing a child and adding it again moves it to the end of its parent's list, so it is
	 * painted last and appears on top. Labels are raised after the connector so they stay above
	 * it.
	 */
	public void highlight(boolean highlight) {
		isHighlighted = highlight;

		if (highlight) {
			// Raise connector
			IFigure parent = getParent();
			if (parent != null) {
				parent.remove(this);
				parent.add(this);

				// Raise label
				parent = label.getParent();
				parent.remove(label);
				parent.add(label);

				// Raise order label
				if (orderLabel != null) {
					parent = orderLabel.getParent();
					parent.remove(orderLabel);
					parent.add(orderLabel);
				}

				// Raise sql script label
				if (sqlScriptCtrlLabel != null) {
					parent = sqlScriptCtrlLabel.getParent();
					parent.remove(sqlScriptCtrlLabel);
					parent.add(sqlScriptCtrlLabel);
				}
			}
		}

		int width;
		Color color;

		// Highlighted borders are 2 px in the highlight colour; otherwise 1 px, orange on the
		// critical path and the normal border colour elsewhere.
		width = highlight ? 2 : 1;

		if (highlight) {
			color = ColorUtil.highlightBorderColor;
		} else {
			if (highlightCriticalPath()) {
				color = ColorSchemeFactory.getDefaultColorScheme().getColor("orange");
			} else {
				color = ColorUtil.borderColor;
			}
		}

		label.setBorder(new LineBorder(color, width));
		label.setBold(highlight);

		if (orderLabel != null) {
			orderLabel.setBorder(new LineBorder(color, width));
			orderLabel.setBold(highlight);
		}

		if (sqlScriptCtrlLabel != null) {
			sqlScriptCtrlLabel.setBorder(new LineBorder(color, width));
			sqlScriptCtrlLabel.setBold(highlight);
		}

		repaint();
	}

	/**
	 * Hover raises the figure only while it is already highlighted. Boldness follows hover, while
	 * border colour and width still follow the highlight state.
	 */
	public void focusConnector(boolean focus) {
		isHovered = focus;

		if (isHighlighted) {
			// Raise connector
			IFigure parent = getParent();
			if (parent != null) {
				parent.remove(this);
				parent.add(this);

				// Raise label
				parent = label.getParent();
				parent.remove(label);
				parent.add(label);

				// Raise order label
				if (orderLabel != null) {
					parent = orderLabel.getParent();
					parent.remove(orderLabel);
					parent.add(orderLabel);
				}

				// Raise sql script label
				if (sqlScriptCtrlLabel != null) {
					parent = sqlScriptCtrlLabel.getParent();
					parent.remove(sqlScriptCtrlLabel);
					parent.add(sqlScriptCtrlLabel);
				}
			}
		}

		int width;
		Color color;

		width = isHighlighted ? 2 : 1;

		if (isHighlighted) {
			color = ColorUtil.highlightBorderColor;
		} else {
			if (highlightCriticalPath()) {
				color = ColorSchemeFactory.getDefaultColorScheme().getColor("orange");
			} else {
				color = ColorUtil.borderColor;
			}
		}

		label.setBorder(new LineBorder(color, width));
		label.setBold(focus);

		if (orderLabel != null) {
			orderLabel.setBorder(new LineBorder(color, width));
			orderLabel.setBold(focus);
		}

		if (sqlScriptCtrlLabel != null) {
			sqlScriptCtrlLabel.setBorder(new LineBorder(color, width));
			sqlScriptCtrlLabel.setBold(focus);
		}

		repaint();
	}

	/**
	 * Both ends must be PVNode instances because of the casts.
	 */
	private void highlightIncidentNodes(boolean highlight) {
		PVNode source = (PVNode) connector.getSource();
		PVNode dest = (PVNode) connector.getDest();

		source.getFigure().highlight(highlight);
		dest.getFigure().highlight(highlight);
	}

	public PolygonDecoration getDecoration() {
		return this.decoration;
	}

	public ParentChildRelationship getParentChildRelationship() {
		return connector.getParentChildRelationship();
	}

	@Override
	public Rectangle getBounds() {
		// Returns a widened copy, 2 px on the left and right, leaving the stored bounds unchanged.
		return super.getBounds().getCopy().expand(2, 0);
	}

	public boolean highlightCriticalPath() {
		if (!critical)
			return false;

		return connector.highlightCriticalPath();
	}

	public void markCritical() {
		this.critical = true;
	}

	public boolean isHighlighted() {
		return this.isHighlighted;
	}

	public PVConnector getConnector() {
		return connector;
	}
}
