/*
 * Lays out the selected shape and every shape reached from it through connections, using the
 * draw2d compound directed graph layout, and moves those shapes to the computed positions. execute
 * first gathers the shapes and connections into the two list fields. It then turns them into graph
 * nodes and edges, sets padding, and sets the margin's top and left to the smallest current y and
 * x of the gathered shapes. Finally it runs the layout and writes each node's coordinates back
 * through MoveNodeFeature. The first pictogram element of the stored context is the start shape
 * for every step.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.SemanticNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.graph.CompoundDirectedGraph;
import org.eclipse.draw2d.graph.CompoundDirectedGraphLayout;
import org.eclipse.draw2d.graph.Edge;
import org.eclipse.draw2d.graph.EdgeList;
import org.eclipse.draw2d.graph.Node;
import org.eclipse.draw2d.graph.NodeList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.MoveShapeContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class NodeLayoutFeature extends AbstractCustomFeature {

    /**
     * Set by execute before any helper runs; the helpers read only its first pictogram element.
     */
    private CustomContext context;
    /**
     * Filled by getNodesAndConnections and then read by mapDiagramToGraph and getXYAxias, so that
     * call must come first in execute.
     */
    private List<Connection> connectionsList = new ArrayList<Connection>();
    private List<Shape> shapesList = new ArrayList<Shape>();

    public NodeLayoutFeature(IFeatureProvider fp) {
        super(fp);
    }

    @Override
    public String getDescription() {
        return Messages.SUBLAYOUT_XMSG;
    }

    @Override
    public boolean canExecute(ICustomContext context) {
        return true;
    }

    @Override
    public void execute(ICustomContext context) {
        this.context = (CustomContext) context;
        getNodesAndConnections();
        CompoundDirectedGraph graph = mapDiagramToGraph(shapesList, connectionsList);
        // Insets take top, left, bottom, right, so every node gets 14 of space below it and 7 to
        // its right.
        graph.setDefaultPadding(new Insets(0, 0, 14, 7));
        int[] xy = getXYAxias(shapesList);
        // For gathered shapes at x 40 and 10 and y 5 and 30, the margin is 5 on top and 10 on the
        // left.
        graph.setMargin(new Insets(xy[1], xy[0], 0, 0));
        // The layout writes its results into each node's x and y in place; the next step reads
        // them from there.
        new CompoundDirectedGraphLayout().visit(graph);
        mapGraphCoordinatesToDiagram(graph);
    }

    /**
     * A shape whose first linked business object is a SemanticNode keeps its position; every other
     * shape in node.data is moved to the node's x and y. Always returns null.
     */
    private Diagram mapGraphCoordinatesToDiagram(final CompoundDirectedGraph graph) {
        NodeList myNodes = new NodeList();
        myNodes.addAll(graph.nodes);
        myNodes.addAll(graph.subgraphs);
        for (Object object : myNodes) {
            Node node = (Node) object;
            MoveNodeFeature moveNodeFeature = new MoveNodeFeature(getFeatureProvider());
            Shape shape = (Shape) node.data;
            if (!(shape.getLink().getBusinessObjects().get(0) instanceof SemanticNode)) {
                final MoveShapeContext context = new MoveShapeContext(shape);
                context.setX(node.x);
                context.setY(node.y);
                moveNodeFeature.moveShape(context);
            }
        }
        return null;
    }

    /**
     * Builds one node per shape from its current bounds and one edge per connection. Every node
     * except the selected shape is moved down by the selected shape's height minus 46, so with a
     * height of 100 each other node starts 54 below its diagram y.
     */
    private CompoundDirectedGraph mapDiagramToGraph(final List<Shape> shapes, final List<Connection> connections) {
        final Map<AnchorContainer, Node> shapeToNode = new HashMap<AnchorContainer, Node>();
        final CompoundDirectedGraph dg = new CompoundDirectedGraph();
        dg.setDirection(4);
        PictogramElement pElement = context.getPictogramElements()[0];
        int height = pElement.getGraphicsAlgorithm().getHeight() - 46;
        final EdgeList edgeList = new EdgeList();
        final NodeList nodeList = new NodeList();
        for (final Shape shape : shapes) {
            final Node node = new Node();
            final GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
            node.x = ga.getX();
            if (shape.equals(pElement)) {
                node.y = ga.getY();
            } else {
                node.y = ga.getY() + height;
            }
            node.width = ga.getWidth();
            node.height = ga.getHeight();
            node.data = shape;
            shapeToNode.put(shape, node);
            nodeList.add(node);
        }
        for (final Connection connection : connections) {
            // The edge runs from the connection's end shape to its start shape, the reverse of the
            // connection's own direction.
            final AnchorContainer source = connection.getEnd().getParent();
            final AnchorContainer target = connection.getStart().getParent();
            final Edge edge = new Edge(shapeToNode.get(source), shapeToNode.get(target));
            edge.data = connection;
            edgeList.add(edge);
        }
        dg.nodes = nodeList;
        dg.edges = edgeList;
        return dg;
    }

    /**
     * Grows shapesList outward from the selected shape by scanning all diagram connections again
     * and again. A connection with one end already in the list adds the shape at its other end,
     * together with the connection itself. The loop stops after a full pass that adds neither a
     * shape nor a connection.
     */
    private void getNodesAndConnections() {
        final PictogramElement pElement = context.getPictogramElements()[0];
        // The selected pictogram element must be a Shape for this cast to hold.
        shapesList.add((Shape) pElement);
        final Diagram d = getDiagram();
        AnchorContainer next = null;
        final EList<Connection> connections = d.getConnections();
        int shapesListSize = 0;
        int connectionsListSize = 0;
        do {
            shapesListSize = shapesList.size();
            connectionsListSize = connectionsList.size();
            for (final Connection connection : connections) {
                if (shapesList.contains(connection.getEnd().getParent()) && (connection.getStart().getParent() != null)) {
                    next = connection.getStart().getParent();
                }
                // When both ends are already listed, this check overrides the first; next also
                // keeps its value from earlier connections, so the containment test below is what
                // stops a shape from being added twice.
                if (shapesList.contains(connection.getStart().getParent()) && (connection.getEnd().getParent() != null)) {
                    next = connection.getEnd().getParent();
                }
                if (next != null && !shapesList.contains(next)) {
                    shapesList.add((Shape) next);
                    if (!connectionsList.contains(connection)) {
                        connectionsList.add(connection);
                    }
                }
            }
        } while (shapesListSize < shapesList.size() || connectionsListSize < connectionsList.size());
    }

    /**
     * Sorts the x and y values independently and returns the smallest x at index 0 and the
     * smallest y at index 1. For shapes at (40,5) and (10,30) the result is {10,5}. The list holds
     * at least the selected shape, which getNodesAndConnections adds first.
     */
    private int[] getXYAxias(final List<Shape> shapes) {
        final int[] xy = new int[2];
        final int[] x = new int[shapes.size()];
        final int[] y = new int[shapes.size()];
        int i = 0;
        for (final Shape shape : shapes) {
            x[i] = shape.getGraphicsAlgorithm().getX();
            y[i] = shape.getGraphicsAlgorithm().getY();
            i++;
        }
        Arrays.sort(x);
        Arrays.sort(y);
        xy[0] = x[0];
        xy[1] = y[0];
        return xy;
    }

    @Override
    public boolean isAvailable(IContext context) {
        return super.isAvailable(context);
    }

}
