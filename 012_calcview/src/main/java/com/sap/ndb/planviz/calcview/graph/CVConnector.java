/*
 * Visual edge for one parent-child relationship, linking the CVNode objects that the mapper holds
 * for its source and destination operators. The draw2d figure is built lazily, the first time
 * setVisible(true) is called, and is then added to the canvas together with its arrow decoration.
 * Methods that touch the figure, such as setPoints and move, need that to have happened first.
 * Layout code sets the routed points, port numbers, update flag and intermediate vertices.
 * setPoints caches the first and last points and places the arrowhead.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.constants.GraphConstants;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

public class CVConnector implements VisualRelationship {

    private CVNode source;
    private CVNode dest;
    private CVConnectorFigure connectorFigure;
    private ParentChildRelationship relationship;
    private GraphFigureCanvas canvas;
    /**
     * Stays false until setVisible is called; the figure exists only after it has once been set to
     * true.
     */
    private boolean visible;
    // the start point of this line
    private Point firstPoint;
    // the end point of this line
    private Point lastPoint;

    private boolean updated;

    /**
     * Both port numbers start at -1 until layout code assigns them.
     */
    private int sourcePortNumber = -1;
    private int destPortNumber = -1;

    private List<VisualOperator> intermediateNodes;

    /**
     * Source and destination are resolved from the mapper at construction, so their nodes must
     * already be registered, and the casts require them to be CVNode instances.
     */
    public CVConnector(GraphFigureCanvas canvas, ParentChildRelationship relationship, VisualMapper visualMapper) {
        this.canvas = canvas;
        this.source = (CVNode) visualMapper.get(relationship.getSource());
        this.dest = (CVNode) visualMapper.get(relationship.getDest());
        this.relationship = relationship;
        this.updated = false;
    }

    private void setLineDecoration(CVConnectorFigure connection) {
        // no decoration for a line between logical operators in the same container
        IOperator source = relationship.getSource();
        IOperator dest = relationship.getDest();
        // Containers are compared with ==, so only the very same container object counts as
        // shared.
        if (source.isLogicalOperator() && dest.isLogicalOperator() && source.getContainer() == dest.getContainer()) {
            return;
        }
        connection.addDecoration();
    }

    @Override
    public VisualOperator getSource() {
        return source;
    }

    @Override
    public VisualOperator getDest() {
        return dest;
    }

    public void setPoints(PointList points) {
        firstPoint = points.getFirstPoint();
        lastPoint = points.getLastPoint();

        connectorFigure.setPoints(points);
        // The arrowhead's tip is placed at the first point and oriented by the second, so the list
        // needs at least two points whenever a decoration exists.
        PolygonDecoration decoration = connectorFigure.getDecoration();
        if (decoration != null) {
            decoration.setBackgroundColor(ColorConstants.darkGray);
            decoration.setLocation(points.getFirstPoint());
            decoration.setReferencePoint(points.getPoint(1));
        }
    }

    @Override
    public ParentChildRelationship getParentChildRelationship() {
        return relationship;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (visible && connectorFigure == null) {
            int index = 0;
            int start = 0;
            // The width is 1 for a relationship of size 1 and grows by 0.5 per extra entry, capped
            // at 2; for example, size 2 gives 1.5 and size 3 or more gives 2.
            connectorFigure = new CVConnectorFigure(index++ + start, (float) Math.min(2, 1 + 0.5 * (relationship.size() - 1)), this);
            // The figure is kept hidden while it and its decoration are registered; the requested
            // visibility is applied at the end of this method.
            connectorFigure.setVisible(false);
            setLineColor(connectorFigure);

            // The decoration must be decided before this check, because only a decoration that
            // already exists is added to the canvas.
            setLineDecoration(connectorFigure);
            if (connectorFigure.getDecoration() != null) {
                canvas.addDecoration(connectorFigure.getDecoration());
            }

            canvas.addConnector(connectorFigure);
        }

        // Hiding an edge that has never been shown leaves the figure null, so no figure is built
        // for edges that stay hidden.
        if (connectorFigure != null) {
            connectorFigure.setVisible(visible);
        }

    }

    private void setLineColor(CVConnectorFigure connection) {
        connection.setForegroundColor(GraphConstants.CONNECTION_COLOR);
    }

    @Override
    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    @Override
    public List<VisualOperator> getIntermediateVertices() {
        return intermediateNodes;
    }

    @Override
    public void addIntermediateNode(VisualOperator intermediate) {
        // Edges touching a container operator never collect intermediate vertices; the list stays
        // null until the first node is accepted, so getIntermediateVertices can return null.
        if (source.getOperator().isContainer() || dest.getOperator().isContainer()) {
            return;
        }
        if (intermediateNodes == null) {
            intermediateNodes = Lists.newLinkedList();
        }
        intermediateNodes.add(intermediate);
    }

    @Override
    public void clearIntermediateNodes() {
        // The same list object is emptied rather than replaced, so callers already holding it see
        // it empty.
        if (intermediateNodes != null) {
            intermediateNodes.clear();
        }
    }

    public void setOriginalRelationship(VisualRelationship relationship) {

    }

    public boolean isSameContainer() {
        // Compares the two operators' containers by identity; unlike setLineDecoration, it does
        // not check whether they are logical operators.
        if (relationship.getSource().getContainer() == relationship.getDest().getContainer())
            return true;
        return false;
    }

    @Override
    public void move(int dx, int dy) {
        // Shifts the figure's current points by dx and dy and passes them back through setPoints,
        // so the cached end points and the arrowhead move too; the figure must already exist.
        PointList points = connectorFigure.getPoints();
        points.performTranslate(dx, dy);
        setPoints(points);
    }

    public IRelationship getRelationship() {
        return relationship;
    }

    @Override
    public int getSourcePortNumber() {
        return sourcePortNumber;
    }

    @Override
    public void setSourcePortNumber(int sourcePortNumber) {
        this.sourcePortNumber = sourcePortNumber;
    }

    @Override
    public int getDestPortNumber() {
        return destPortNumber;
    }

    @Override
    public void setDestPortNumber(int destPortNumber) {
        this.destPortNumber = destPortNumber;
    }

    public Point getFirstPoint() {
        return firstPoint;
    }

    public Point getLastPoint() {
        return lastPoint;
    }

    public CVConnectorFigure getFigure() {
        return connectorFigure;
    }

    public GraphFigureCanvas getCanvas()
    {
        return canvas;
    }

    @Override
    public String toString() {
        return relationship.toString();
    }

}
