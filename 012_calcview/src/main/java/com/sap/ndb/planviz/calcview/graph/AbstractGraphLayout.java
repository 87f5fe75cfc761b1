package com.sap.ndb.planviz.calcview.graph;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.model.IVisualPlanGraph;
import com.sap.ndb.planviz.common.graph.algorithm.GraphLayering;
import com.sap.ndb.planviz.common.graph.algorithm.IGraphLayout;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.Dimension;
import com.sap.ndb.planviz.model.algorithm.DummyEdge;
import com.sap.ndb.planviz.model.algorithm.DummyObjectGenerator;
import com.sap.ndb.planviz.model.algorithm.DummyVertex;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Base for layered layouts over the visible operators of an IVisualPlanGraph. Subclasses do the
 * work in runLayout(). Width, height and layer count stay -1 until a subclass sets them.
 */
public abstract class AbstractGraphLayout implements IGraphLayout {

	/** The dimensions of the canvas from top-left to bottom-right. */
	protected Dimension canvasSize;

	/** The plan for which the process is being performed. */
	protected IVisualPlanGraph activePlan;

	protected double width;
	protected double height;
	protected int numLayers;

	protected VisualMapper visualMapper;

	/** The threshold minimum spacing between two adjacent vertices horizontally. */
	protected int horizontalSpacing;
	/** The threshold minimum spacing between two adjacent layers vertically. */
	protected int verticalSpacing;

	/**
	 * The dummy vertex generator to be used
	 */
	protected DummyObjectGenerator dummyObjectGenerator;

	/**
	 * Default constructor.
	 * 
	 * @param horizontalSpacing
	 *            The threshold minimum horizontal spacing in pixels.
	 * @param verticalSpacing
	 *            The threshold minimum vertical spacing in pixels.
	 */
	public AbstractGraphLayout(IVisualPlanGraph activePlan,
			int horizontalSpacing, int verticalSpacing,
			DummyObjectGenerator dummyObjectGenerator) {
		this.activePlan = activePlan;
		// activePlan is dereferenced here, so it must be non-null already. The null check in run()
		// cannot catch it.
		this.visualMapper = activePlan.getVisualMapper();
		this.horizontalSpacing = horizontalSpacing;
		this.verticalSpacing = verticalSpacing;
		this.dummyObjectGenerator = dummyObjectGenerator;

		this.height = -1;
		this.width = -1;
		this.numLayers = -1;
	}

	/**
	 * Performs the process.
	 * 
	 * @param canvasSize
	 *            The dimensions of the canvas from (0,0) to (x,y).
	 */
	@Override
	public void run(Dimension canvasSize) {
		// Without a plan or canvas size, nothing is laid out. The size is stored before
		// runLayout() so subclasses can read it.
		if (this.activePlan == null || canvasSize == null) {
			return;
		}
		this.canvasSize = canvasSize;
		this.runLayout();
	}

	/**
	 * Actually perform the layout
	 */
	protected abstract void runLayout();

	/**
	 * Method to add dummy nodes when an edge spans multiple layers.
	 * 
	 * @param layering
	 *            The layering on which the dummy nodes should be added.
	 * @return The set of all dummy edges created in this algorithm.
	 */
	protected Set<List<VisualRelationship>> addDummyNodes(GraphLayering layering) {
		// The newly added edges
		Set<List<VisualRelationship>> longEdges = Sets.newHashSet();
		// The current set of edges
		Collection<VisualRelationship> visibleEdges = Sets
				.newHashSet(this.activePlan.getVisibleEdges());
		// Loops over a copy, because the body adds dummy edges to the plan and removes the
		// original relationships from it.
		for (VisualRelationship edge : visibleEdges) {
			int destLayerIndex = edge.getDest().getLayoutInfo().getLayerIndex();
			int sourceLayerIndex = edge.getSource().getLayoutInfo()
					.getLayerIndex();
			int layerDiff = Math.abs(destLayerIndex - sourceLayerIndex);
			boolean isDownwardEdge = destLayerIndex < sourceLayerIndex;
			// Only edges spanning two or more layers are split. From layer 1 to layer 4, dummies
			// go on layers 2 and 3, giving a chain of three dummy edges. The layering must already
			// hold every intermediate layer.
			if (layerDiff > 1) {
				// If the layer difference is greater than one, then we have a
				// long edge that needs to be split up.
				List<VisualRelationship> longEdge = Lists.newArrayList();
				VisualOperator curSource = edge.getSource();
				// Go from the layer the source is on to the layer the
				// destination is on
				int curLayerIndex = isDownwardEdge ? sourceLayerIndex - 1
						: sourceLayerIndex + 1;
				while (curLayerIndex != destLayerIndex) {
					DummyVertex dummyVertex = this.createAndAddDummyVertex();
					// The id is "[sourceId->destId]layerN", e.g. "[a->b]layer2" for the dummy on
					// layer 2.
					dummyVertex
							.setDummyId("["
									+ edge.getSource().getOperator()
											.getOperatorSource().getId() + "->"
									+ edge.getDest().getOperator()
											.getOperatorSource().getId() + "]"
									+ "layer" + curLayerIndex);
					DummyEdge dummyEdge = this.createAndAddDummyEdge(curSource,
							dummyVertex, edge);
					dummyVertex.getLayoutInfo().setLayerIndex(curLayerIndex);
					layering.getLayer(curLayerIndex).add(dummyVertex);

					// Keep track of the intermediate nodes in the original edge
					edge.addIntermediateNode(dummyVertex);

					longEdge.add(dummyEdge);
					curSource = dummyVertex;
					curLayerIndex = isDownwardEdge ? curLayerIndex - 1
							: curLayerIndex + 1;
				}
				// Connect the last dummy node to the destination of the
				// original edge
				DummyEdge dummyEdge = this.createAndAddDummyEdge(curSource,
						edge.getDest(), edge);

				longEdge.add(dummyEdge);
				// The original relationship leaves the plan only after its chain is complete. The
				// edge object still lists its intermediate dummies.
				longEdges.add(longEdge);
				// Get rid of the old edge
				this.activePlan.removeRelationship(
						edge.getParentChildRelationship());
			}
		}
		return longEdges;
	}

	/**
	 * Creates a dummy vertex, adds it to the plan, and returns it. Note that
	 * the vertex is NOT added to any layers in the layering or the adjacency list
	 * of the dummy vertex.
	 * 
	 * @return The newly created dummy vertex which was added to the plan
	 */
	protected DummyVertex createAndAddDummyVertex() {
		// The vertex goes into the plan and is made visible, but it is placed in no layer. Callers
		// must set its layer index and add it to a layer.
		DummyVertex dummyVertex = this.dummyObjectGenerator
				.generateVisualOperator();
		this.activePlan.addOperator(dummyVertex.getOperator());
		this.activePlan.setVisible(dummyVertex.getOperator(), true, true);
		return dummyVertex;
	}

	/**
	 * @param source
	 *            The source vertex of the dummy edge.
	 * @param dest
	 *            The destination vertex of the dummy edge.
	 * @param originalEdge
	 *            The original edge that is being split up.
	 * @return The newly created dummy edge which was added to the plan
	 */
	protected DummyEdge createAndAddDummyEdge(VisualOperator source,
			VisualOperator dest, VisualRelationship originalEdge) {
		// Each dummy edge links back to the edge it splits, and it is added to the plan as
		// visible.
		DummyEdge dummyEdge = this.dummyObjectGenerator
				.generateVisualRelationship(source, dest);
		dummyEdge.setOriginalRelationship(originalEdge);
		this.activePlan.addRelationship(dummyEdge.getParentChildRelationship());
		this.activePlan
				.setVisible(dummyEdge.getParentChildRelationship(), true, true);
		return dummyEdge;
	}

	/**
	 * Moves every vertex, each layer width and the layering's max width by the same amount, which
	 * may be negative.
	 */
	protected void shiftCoordinates(int amount, GraphLayering layering) {
		Iterator<GraphLayering.GraphLayer> layeringIter = layering
				.forwardIterator();
		while (layeringIter.hasNext()) {
			GraphLayering.GraphLayer curLayer = layeringIter.next();
			this.shiftCoordinates(amount, curLayer);
		}
		layering.setMaxWidth(layering.getMaxWidth() + amount);
	}

	protected void shiftCoordinates(int amount, GraphLayering.GraphLayer curLayer) {
		Iterator<VisualOperator> curLayerIter = curLayer
				.forwardIterator();
		while (curLayerIter.hasNext()) {
			VisualOperator curVertex = curLayerIter.next();
			curVertex.setX(curVertex.getX() + amount);
		}
		// Shift the layer width as well
		curLayer.setWidth(curLayer.getWidth() + amount);
	}

	/**
	 * Packs all the layers as far left as possible. The point of the given
	 * offset is that we don't want to shift to the absolute upper left corner;
	 * there should be some spacing.
	 * 
	 * @param layering
	 *            The layering of all the layers
	 */
	protected void packLeft(GraphLayering layering) {
		// The first vertex of each layer is taken as its leftmost, so each layer must be ordered
		// by x and hold at least one vertex. With a minimum x of 40 and spacing 20, everything
		// moves 20 left and the leftmost vertex lands at 20.
		int minX = Integer.MAX_VALUE;
		Iterator<GraphLayering.GraphLayer> layeringIter = layering
				.forwardIterator();
		// Determine where we have to start
		while (layeringIter.hasNext()) {
			GraphLayering.GraphLayer curLayer = layeringIter.next();
			minX = Math.min(minX, curLayer.get(0).getX());
		}
		this.shiftCoordinates(-minX + this.horizontalSpacing, layering);
	}

	protected Set<VisualOperator> getRoots() {
		Set<VisualOperator> roots = Sets.newHashSet();
		for (VisualOperator vertex : this.activePlan.getVisibleVertices()) {
			// Roots are visible vertices with no parents. Leaves below are those with no children.
			int inDegree = this.activePlan.getParents(vertex.getOperator()).size();
			if (inDegree == 0) {
				roots.add(vertex);
			}
		}
		return roots;
	}

	protected Set<VisualOperator> getLeaves() {
		Set<VisualOperator> leaves = Sets.newHashSet();
		for (VisualOperator vertex : this.activePlan.getVisibleVertices()) {
			int outDegree = this.activePlan.getChildren(vertex.getOperator()).size();
			if (outDegree == 0) {
				leaves.add(vertex);
			}
		}
		return leaves;
	}

	/**
	 * Gets the median of a set of vertices. If the list of vertices has an even
	 * size, then the median is the point between the two middle values.
	 * 
	 * @param list
	 *            A list of visual vertices.
	 * @return The median of the list of vertices.
	 */
	protected int getMedianX(List<VisualOperator> list) {
		// Returns -1 for an empty list. The caller's list is sorted in place by x.
		if (list.isEmpty()) {
			return -1;
		}
		Collections.sort(list, new Comparator<VisualOperator>() {

			@Override
			public int compare(VisualOperator o1, VisualOperator o2) {
				int x1 = o1.getX();
				int x2 = o2.getX();
				if (x1 < x2) {
					return -1;
				} else if (x1 > x2) {
					return 1;
				} else {
					return 0;
				}
			}
		});
		int size = list.size();
		if (size % 2 == 1) {
			// If the list is of odd length
			VisualOperator medianVertex = list.get((list.size() + 1) / 2 - 1);
			return medianVertex.getLocationCenterPoint().x;
		} else {
			// A list of even length is more complicated
			VisualOperator lowerVertex = list.get((size / 2) - 1);
			VisualOperator upperVertex = list.get(size / 2);
			int lowerX = lowerVertex.getLocationCenterPoint().x;
			int upperX = upperVertex.getLocationCenterPoint().x;
			return (lowerX + upperX) / 2;
		}
	}

	/**
	 * Method to invalidate all layer indices set on the visual vertices.
	 */
	protected void resetLayers() {
		// -1 marks a layer as unassigned. The order resets below use -1 the same way, and only
		// visible vertices are touched.
		for (VisualOperator vertex : this.activePlan.getVisibleVertices()) {
			vertex.getLayoutInfo().setLayerIndex(-1);
		}
	}

	protected void resetOrders() {
		for (VisualOperator vertex : this.activePlan.getVisibleVertices()) {
			vertex.getLayoutInfo().setOrderIndex(-1);
		}
	}

	protected void resetNewOrders() {
		for (VisualOperator vertex : this.activePlan.getVisibleVertices()) {
			vertex.getLayoutInfo().setNewOrderIndex(-1);
		}
	}

	protected void resetEdges() {
		for (VisualRelationship edge : this.activePlan.getVisibleEdges()) {
			// Drops dummy chains recorded by an earlier run, so addDummyNodes starts each edge
			// afresh.
			edge.clearIntermediateNodes();
		}
	}

	protected void resetPorts() {
		for (VisualOperator vertex : this.activePlan.getVisibleVertices()) {
			if (vertex.getPortLocations() != null) {
				vertex.getPortLocations().clear();
			}
		}
		for (VisualRelationship edge : this.activePlan.getVisibleEdges()) {
			// -1 marks no port chosen. Port locations are cleared only on vertices that have a
			// list.
			edge.setSourcePortNumber(-1);
			edge.setDestPortNumber(-1);
		}
	}

	@Override
	public double getWidth() {
		return width;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	@Override
	public double getHeight() {
		return height;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	@Override
	public int getNumLayers() {
		return numLayers;
	}

	public void setNumLayers(int numLayers) {
		this.numLayers = numLayers;
	}
}
