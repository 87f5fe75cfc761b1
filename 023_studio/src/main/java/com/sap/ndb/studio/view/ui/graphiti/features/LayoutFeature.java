/*
 * Auto-lays out the whole view diagram. execute copies every top-level shape and connection into a
 * draw2d CompoundDirectedGraph, runs the compound directed layout, and moves each shape to its
 * computed position. Before the graph is built, sortChildren reorders the diagram's children so
 * that the inputs of multi-input view nodes come last. Each graph node keeps its Shape in data and
 * each edge its Connection, which is how the results get back to the diagram.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.datalineage.DataLineageHeaderNode;
import com.sap.ndb.studio.view.ui.graphiti.toolbar.ToolBarActionElement;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.ArrayList;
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
import org.eclipse.graphiti.features.context.impl.MoveShapeContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class LayoutFeature extends AbstractCustomFeature {

	private static final int PADDING = 7;

	private ToolBarActionElement toolbarActionElement = null;

	/**
	 * When set through setLayoutFeatureStatus, mapDiagramToGraph builds edges that do not touch
	 * the diagram's shapes.
	 */
	boolean mockedLayoutFeatureStatus = false;

	public void setLayoutFeatureStatus() {
		mockedLayoutFeatureStatus = true;
	}

	public LayoutFeature(IFeatureProvider fp) {
		super(fp);
	}

	public LayoutFeature(IFeatureProvider featureProvider,
			ToolBarActionElement toolBarElement) {
		super(featureProvider);
		this.toolbarActionElement = toolBarElement;
	}

	@Override
	public String getDescription() {
		return Messages.LAYOUT_XMSG;
	}

	@Override
	public String getName() {
		return "&Auto-Layout";
	}

	@Override
	public boolean canExecute(ICustomContext context) {
		return true;
	}

	@Override
	public void execute(ICustomContext context) {

		CompoundDirectedGraph graph = mapDiagramToGraph();
		graph.setDefaultPadding(new Insets(PADDING));
		// A top margin of 35 and a left margin of 15 keep the laid-out nodes away from the
		// diagram's upper-left corner.
		graph.setMargin(new Insets(35, 15, 0, 0));
		CompoundDirectedGraphLayout directedGraphLayout = new CompoundDirectedGraphLayout();
		// visit only assigns x and y to the graph nodes; the shapes do not move until
		// mapGraphCoordinatesToDiagram.
		directedGraphLayout.visit(graph);
		mapGraphCoordinatesToDiagram(graph);

	}

	private Diagram mapGraphCoordinatesToDiagram(CompoundDirectedGraph graph) {

		// Subgraphs are moved as well as plain nodes, so both lists are merged.
		org.eclipse.draw2d.graph.NodeList myNodes = new org.eclipse.draw2d.graph.NodeList();
		myNodes.addAll(graph.nodes);
		myNodes.addAll(graph.subgraphs);
		for (Object object : myNodes) {
			org.eclipse.draw2d.graph.Node node = (org.eclipse.draw2d.graph.Node) object;
			MoveNodeFeature moveNodeFeature = new MoveNodeFeature(
					getFeatureProvider());
			Shape shape = (Shape) node.data;
			// Shapes whose first business object is a DataLineageHeaderNode keep their current
			// position.
			if (shape.getLink()!=null && shape.getLink().getBusinessObjects()!=null && (shape.getLink().getBusinessObjects().get(0) instanceof DataLineageHeaderNode)) {
				continue;
			}
			MoveShapeContext context = new MoveShapeContext(shape);
			context.setX(node.x);
			context.setY(node.y);
			moveNodeFeature.moveShape(context);
		}

		// Always returns null; execute relies only on the shapes having been moved.
		return null;
	}

	private CompoundDirectedGraph mapDiagramToGraph() {

		Map<AnchorContainer, Node> shapeToNode = new HashMap<AnchorContainer, Node>();
		Diagram d = getDiagram();
		CompoundDirectedGraph dg = new CompoundDirectedGraph();
		// SOUTH makes the layout rank nodes from top to bottom along the edge direction.
		dg.setDirection(org.eclipse.draw2d.PositionConstants.SOUTH);

		// create nodes
		EdgeList edgeList = new EdgeList();
		NodeList nodeList = new NodeList();

		EList<Shape> children = d.getChildren();
		// Runs before nodes are created, because nodeList is filled in children order.
		sortChildren(children);
		for (Shape shape : children) {
			Node node = new Node();
			GraphicsAlgorithm ga = shape.getGraphicsAlgorithm();
			node.x = ga.getX();
			node.y = ga.getY();
			node.width = ga.getWidth();
			node.height = ga.getHeight();
			node.data = shape; // link back to Shape for translating Graph Model
								// to Diagram
			shapeToNode.put(shape, node);

			nodeList.add(node);
		}

		// create edges
		EList<Connection> connections = d.getConnections();
		for (Connection connection : connections) {
			// The edge runs from the shape owning the connection's end anchor to the shape owning
			// its start anchor, so the layout places the end side above the start side.
			AnchorContainer source = connection.getEnd().getParent();
			AnchorContainer target = connection.getStart().getParent();
			Edge edge = null;
			if (mockedLayoutFeatureStatus == false) {
				 edge = new Edge(shapeToNode.get(source),
						shapeToNode.get(target));
			}else {
				 // Mocked path: a fresh node that is not in the graph serves as both ends, so no
				 // shape lookup happens.
				 Node node = new Node();
				 edge = new Edge(node, 
						node);
			}

			edge.data = connection; // link back to connection

			edgeList.add(edge);
		}

		dg.nodes = nodeList;
		dg.edges = edgeList;

		return dg;
	}

	/**
	 * Moves the shapes of the view node inputs to the end of the children,
	 * in input order, for every view node with more than one input.
	 */
	private void sortChildren(EList<Shape> children) {

		if (children.size() > 0) {
			
			// The ColumnView is taken from the container of the first child's first business
			// object. If that container is null, the second child is tried instead.
			ColumnView columnView = (ColumnView)children.get(0).getLink().getBusinessObjects().get(0).eContainer();
			if(columnView == null){
				columnView = (ColumnView)children.get(1).getLink().getBusinessObjects().get(0).eContainer();
			}
			
			EList<ViewNode> viewnodes = columnView.getViewNodes();
			for (ViewNode viewNode : viewnodes) {
				EList<Input> inputs = viewNode.getInputs();
				if (inputs.size() > 1) {
					List<Shape> sortedShapeList = new ArrayList<Shape>();
					for (Input input : inputs) {
						if (input.getViewNode() != null) {
							findShapeandAddtoList(children, input,
									sortedShapeList);
						}

					}

					// Example: children [A, B, C, D] and a node whose inputs point to C and then A
					// give the list [C, A], so children becomes [B, D, C, A]. This reorders the
					// diagram's own child list in place.
					for (Shape shape : sortedShapeList) {
						children.remove(shape);
					}
					children.addAll(sortedShapeList);
				}

			}

		}
	}

	/**
	 * Matches by view node name, adds only the first matching shape, and adds nothing when no
	 * ViewNode shape has that name.
	 */
	private void findShapeandAddtoList(EList<Shape> children, Input input,
			List<Shape> sortedShapeList) {
		for (Shape shape : children) {
			Object object = shape.getLink().getBusinessObjects().get(0);
			if (object instanceof ViewNode) {
				ViewNode node = (ViewNode) object;
				if (input.getViewNode().getName().equals(node.getName())) {
					sortedShapeList.add(shape);
					break;
				}
			}

		}

	}

	public String getImageId() {
		return "com.sap.ndb.studio.oneview.graphiti.Auto_Layout";
	}

	/**
	 * Decided by the first selected element: available for the diagram itself or any view node
	 * except a Projection marked as a data source. An empty selection or a non-custom context
	 * falls back to the superclass.
	 */
	public boolean isAvailable(IContext context) {
		if (context instanceof ICustomContext) {
			PictogramElement[] pes = ((ICustomContext) context)
					.getPictogramElements();
			if (pes.length != 0) {
				PictogramElement pe = pes[0];
				Object obj = getBusinessObjectForPictogramElement(pe);
				if (obj instanceof ViewNode) {
					ViewNode viewNode = (ViewNode) obj;
					if (viewNode != null) {
						if (viewNode instanceof Projection) {
							if (((Projection) viewNode).isDataSource()) {
								return false;
							}
						}

					}
				}
				if (obj instanceof ViewNode || pe.equals(this.getDiagram())) {
					return true;
				}
				return false;
			}
		}
		return super.isAvailable(context);
	}

}
