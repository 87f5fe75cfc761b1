/*
 * Draws one connector line with rounded corners, an optional arrowhead decoration, and a width and
 * color that depend on selection, hover and zoom. CVConnector creates the figure and sets its
 * points. paint builds an SWT Path that stops 20 pixels short of each interior corner on both
 * sides and joins the two cuts with a quadratic curve. The selection methods set the highlight
 * flag, move the figure to the top of its parent and may also highlight the source and destination
 * node figures. Cubic B-spline helpers evaluate a point from four consecutive control points.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Path;

public class CVConnectorFigure extends PolylineConnection {

    private PolygonDecoration decoration;
    private final CVConnector connector;
    private boolean isHighlighted = false;
    private boolean isHovered = false;

    public CVConnectorFigure(int index, float lineWidth, CVConnector connector) {
        this.connector = connector;
    }

    /**
     * Called by CVConnector before the figure is registered; the decoration's colors are reset on
     * every paint.
     */
    public void addDecoration() {
        decoration = new PolygonDecoration();
        // arrow size
        decoration.setScale(9, 3);
    }
    
    // b-spline basis functions B0 (index=-2), B1 (index=-1), B2 (index=0), and B3 (index=1)
    float basis(int index, float t) {
        // At t=0 the weights are 1/6, 4/6, 1/6 and 0, and at t=1 they are 0, 1/6, 4/6 and 1/6; for
        // any t they sum to 1.
        switch (index) {
        case -2:
            return (((-t + 3.0f) * t - 3.0f) * t + 1.0f) / 6.0f;
        case -1:
            return ((3.0f * t - 6.0f) * t * t + 4.0f) / 6.0f;
        case 0:
            return (((-3.0f * t + 3.0f) * t + 3.0f) * t + 1.0f) / 6.0f;
        case 1:
            return t * t * t / 6.0f;
        }

        // Any other index contributes weight 0.
        return 0.0f;
    }

    // Returns the (interpolated) point at parameter value t on the spline segment at index, where t in [0,1]
    Point pointAt(int index, float t) {
        float px = 0.0f;
        float py = 0.0f;

        PointList pts = getPoints();
        // weighted sum over the four control points index-2 .. index+1
        for (int j = -2; j <= 1; j++) {
            // index must lie between 2 and size-2 so that points index-2 through index+1 all
            // exist.
            px += basis(j, t) * pts.getPoint(index + j).x;
            py += basis(j, t) * pts.getPoint(index + j).y;
        }

        // return interpolated point
        return new Point(Math.round(px), Math.round(py));
    }

    @Override
    public void paint(Graphics g) {
        // Only the line is drawn here; the decoration is a separate figure that CVConnector adds
        // to the canvas.
        PointList points = getPoints();
        drawLineWithRoundedCorners(g, points);
    }

    /**
     * The width starts at 1 and grows as the zoom scale shrinks, so the line stays visible when
     * zoomed out; with no canvas it stays 1.
     */
    public int getHighlightBorderWidth() {
        int width = 1;
        GraphFigureCanvas canvas = connector.getCanvas();
        if (canvas != null) {
            double scale = canvas.getZoomScale();
            width = getBorderWidth(width, scale);
        }
        return width;
    }

    private void drawLineWithRoundedCorners(Graphics g, PointList points) {
        int width = 1;
        if (isHighlighted) {
            width = getHighlightBorderWidth();
        } 
        // Hover overrides the highlight width, giving 2 at normal zoom and the zoom-based width
        // below 0.75.
        if (isHovered) {
            width = 2;
            double scale = connector.getCanvas().getZoomScale();
            width = getBorderWidth(width, scale);
        }
        int style = SWT.LINE_SOLID;
        Color color = ColorSchemeFactory.getDefaultColorScheme().getColor("line_gray");

        // A highlighted line gets one more pixel on top of that; for example, highlighted at scale
        // 0.5 gives 4+1=5.
        if (isHighlighted) {
            width++;
            color = ColorUtil.highlightBorderColor;
        }
        g.setLineWidth(width);
        g.setLineStyle(style);
        g.setForegroundColor(color);
        if (decoration != null) {
            decoration.setForegroundColor(color);
            decoration.setBackgroundColor(color);
        }

        // Two points get a straight line; three or more get rounded corners.
        if (points.size() > 2) {
            // Draw line between source and target nodes
            Path pathWithRoundedCorners = new Path(null);
            Point startPoint = points.getPoint(0);
            pathWithRoundedCorners.moveTo(startPoint.x, startPoint.y);
            for (int i = 1; i < points.size() - 1; i++) {
                Point cornerPoint = points.getPoint(i);
                Point endPoint = points.getPoint(i + 1);
                // Both cuts lie 20 pixels back from the corner along the incoming and outgoing
                // segments; for example, from (0,0) to a corner at (100,0) the cut is at (80,0).
                // Each later segment starts from the previous cut end, not from the original
                // point.
                Point cornerStartPoint = extendLine(startPoint, cornerPoint, -20);
                Point cornerEndPoint = extendLine(endPoint, cornerPoint, -20);

                pathWithRoundedCorners.lineTo(cornerStartPoint.x, cornerStartPoint.y);
                pathWithRoundedCorners.quadTo(cornerPoint.x, cornerPoint.y, cornerEndPoint.x, cornerEndPoint.y);
                startPoint = cornerEndPoint;
            }
            pathWithRoundedCorners.lineTo(points.getPoint(points.size() - 1).x, points.getPoint(points.size() - 1).y);
            g.drawPath(pathWithRoundedCorners);
            // An SWT Path holds a native resource, so it is disposed after each draw.
            pathWithRoundedCorners.dispose();
        } else {
            // Default case
            g.drawLine(points.getFirstPoint(), points.getLastPoint());
        }
    }

    /**
     * The thresholds are checked in order and later ones overwrite earlier ones, so the smallest
     * matching bound wins; for example, scale 0.4 gives 4 and 0.2 gives 7. Above 0.75 the given
     * width is returned unchanged.
     */
    private int getBorderWidth(int width, double scale) {
        if (scale <= 0.75) {
            width = 2;
        }
        if (scale <= 0.67) {
            width = 3;
        }
        if (scale <= 0.5) {
            width = 4;
        }
        if (scale <= 0.33) {
            width = 5;
        }
        if (scale <= 0.25) {
            width = 7;
        }
        return width;
    }

    /**
     * Moves endPoint along the line from startPoint by amount pixels, with negative amounts
     * pulling it toward startPoint; the offset is scaled by (length+amount)/length and rounded.
     */
    private Point extendLine(Point startPoint, Point endPoint, int amount) {
        if (startPoint == endPoint) {
            return endPoint;
        }

        Point newEndPoint = new Point(endPoint);
        int startX = startPoint.x;
        int startY = startPoint.y;
        int endX = endPoint.x;
        int endY = endPoint.y;
        int dx = endX - startX;
        int dy = endY - startY;
        double length = Math.sqrt(dx * dx + dy * dy);
        double scale = (length + amount) / length;
        double newdx = dx * scale;
        double newdy = dy * scale;
        newEndPoint.x = startX + (int) Math.round(newdx);
        newEndPoint.y = startY + (int) Math.round(newdy);

        return newEndPoint;
    }

    @Override
    public void setVisible(boolean visible) {
        // The decoration is a separate figure, so its visibility is kept in step here.
        super.setVisible(visible);
        if (decoration != null) {
            decoration.setVisible(visible);
        }
    }

    public void setSelected(boolean selected) {
        isHighlighted = selected;
        highlight(selected);
        highlightIncidentNodes(selected);
    }

    /**
     * Unlike setSelected, which also highlights both node figures, this highlights only the line
     * and clears the nodes' highlight.
     */
    public void setSelectedConnector(boolean selected) {
        isHighlighted = selected;
        highlight(selected);
        highlightIncidentNodes(false);
    }

    public void highlight(boolean highlight) {
        isHighlighted = highlight;
        if (highlight) {
            IFigure parent = this.getParent();
            if (parent != null) {
                // Removing and re-adding the figure moves it to the end of the parent's children,
                // so it paints above the other connectors.
                parent.remove(this);
                parent.add(this);
            }
        }
        this.repaint();
    }

    public void focusConnector(boolean focus) {
        isHovered = focus;
        // Hover restacks the figure only when it is already highlighted; either way, the repaint
        // picks up the new width.
        if (isHighlighted) {
            IFigure parent = this.getParent();
            if (parent != null) {
                parent.remove(this);
                parent.add(this);
            }
        }
        this.repaint();
    }

    private void highlightIncidentNodes(boolean highlight) {
        // The casts require both endpoints to be CVNode instances that have a figure.
        CVNode source = (CVNode) connector.getSource();
        CVNode dest = (CVNode)connector.getDest();
        source.getFigure().highlight(highlight);
        dest.getFigure().highlight(highlight);
    }

    public PolygonDecoration getDecoration() {
        return decoration;
    }

    public ParentChildRelationship getParentChildRelationship() {
        return connector.getParentChildRelationship();
    }

    @Override
    public Rectangle getBounds() {
        // The bounds are widened by 2 pixels on each horizontal side, so the repaint region is
        // larger than the plain polyline's.
        return super.getBounds().getCopy().expand(2, 0);
    }

    public boolean isHighlighted() {
        return isHighlighted;
    }

    public CVConnector getConnector() {
        return connector;
    }
}
