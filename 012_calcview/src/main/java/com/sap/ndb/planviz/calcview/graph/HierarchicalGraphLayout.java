package com.sap.ndb.planviz.calcview.graph;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.IVisualPlanGraph;
import com.sap.ndb.planviz.common.graph.algorithm.GraphLayering;
import com.sap.ndb.planviz.common.graph.algorithm.IGraphLayout;
import com.sap.ndb.planviz.model.algorithm.DummyEdge;
import com.sap.ndb.planviz.model.algorithm.DummyObjectGenerator;
import com.sap.ndb.planviz.model.algorithm.DummyVertex;
import com.sap.ndb.planviz.model.algorithm.FreeIntervalFinder;
import com.sap.ndb.planviz.model.algorithm.Interval;
import com.sap.ndb.planviz.model.algorithm.Point;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.IRelationship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements a hierarchical layout algorithm based on Sugiyama's Algorithm with barycenter method.
 * 
 */
public class HierarchicalGraphLayout extends AbstractGraphLayout implements IGraphLayout
{
	private static final Logger logger = LoggerFactory.getLogger(HierarchicalGraphLayout.class.getName());
	
	private boolean runInLightWeightMode = false;

	public HierarchicalGraphLayout(IVisualPlanGraph activePlan, int horizontalSpacing, int verticalSpacing,
	DummyObjectGenerator dummyObjectGenerator)
	{
		super(activePlan, horizontalSpacing, verticalSpacing, dummyObjectGenerator);
	}

	/**
	 * For running Sugiyama algorithm. There are three main steps 1. Layer assignment 2. Vertical ordering 3. Horizontal
	 * positioning
	 */
	@Override
	protected void runLayout()
	{
		// The thresholds are more than 300 visible vertices or more than 1000 visible edges. This
		// class never resets the flag to false, so later runs on the same instance stay
		// lightweight.
		if (activePlan.getVisibleVertices().size() > 300)
		{
			runInLightWeightMode = true;
		}
		if (activePlan.getVisibleEdges().size() > 1000)
		{
			runInLightWeightMode = true;
		}

		// assignLayers_longestPath treats a negative layer index as unassigned, so the reset runs
		// before it.
		initialize();
		GraphLayering layering = runSugiyama();
		// Store width and height information in model.
		setWidth(layering.getMaxWidth());
		setHeight(layering.getHeight());
		setNumLayers(layering.getNumLayers());
	}

	/**
	 * This method is to reset layout information in all vertices and edges.
	 */
	protected void initialize()
	{
		resetLayers();
		resetOrders();
		resetEdges();
		resetPorts();
	}

	/**
	 * This is the main method for Sugiyama's Algorithm. The pseudo-code is shown below Input: Graph G (V,E)
	 * {assignLayers-longestPath(G); promoteVertices(); step2(); step3();} Output: Graph G with node layer,
	 * x-coordinate and node size
	 */
	private GraphLayering runSugiyama()
	{
		GraphLayering layering = assignLayers_longestPath(); // step 1: assign layers
		promoteVertices(layering);

		// Save edges that
		// originally span over multiple
		// layers.
		Set<List<VisualRelationship>> longEdges = addDummyNodes(layering);

		assignInitialVertexOrder(layering); // step 2: assign order
		assignVertexOrder_barycenter(layering);

		assignInitialCoordinates_alignLeft(layering); // step 3: assignCoordinates
		assignInitialCoordinates_evenlySpace(layering);

		shiftCoordinates(layering.getMaxWidth(), layering);

		// In lightweight mode, we only do one "barycenter" iteration for horizontal positioning.
		boolean moved = true;
		// Each refinement loop stops at the first pass that moves nothing, or at its cap.
		int maxNumIterations = runInLightWeightMode ? 1 : 10;
		int numIterations = 0;
		while (moved && numIterations < maxNumIterations)
		{
			moved = assignCoordinates_barycenter(layering, runInLightWeightMode);
			numIterations++;
		}

		// Second run of horizontal positioning - simple heuristic by median neighbors.
		moved = true;
		maxNumIterations = runInLightWeightMode ? 1 : 5;
		numIterations = 0;
		while (moved && numIterations < maxNumIterations)
		{
			moved = improveCoordinates_median(layering);
			numIterations++;
		}

		// Transform long edges to short edges, attempt to straighten edges that
		// originally span over multiple layers.
		moved = true;
		maxNumIterations = runInLightWeightMode ? 100 : 1000;
		numIterations = 0;
		while (moved && numIterations < maxNumIterations)
		{
			moved = postProcess_straightenLongEdges(longEdges, layering);
			numIterations++;
		}
		postProcess_adjustDummyHeights(layering);

		// Heuristics: it makes the result node always align with the node above it.
		postProcess_alignResultNode(layering);

		packLeft(layering);
		return layering;
	}
	
	/**
	 * Step 1: Assign nodes to layers. Leaves go to layer 0 and every parent goes to the layer after the one in which
	 * the last of its children has been assigned.
	 */
	private GraphLayering assignLayers_longestPath()
	{
		GraphLayering layering = new GraphLayering();
		Set<VisualOperator> currentLayerLeaves = getLeaves();
		int currentLayerIndex = 0;
		while (currentLayerLeaves.size() > 0)
		{
			Set<VisualOperator> nextLayerLeaves = Sets.newHashSet();

			// The layer index grows by exactly one per round, so at most one layer is appended
			// each time.
			if (layering.getNumLayers() <= currentLayerIndex)
			{
				layering.addNewLayer();
			}
			GraphLayering.GraphLayer currentLayer = layering.getLayer(currentLayerIndex);
			for (VisualOperator curLeaf : currentLayerLeaves)
			{
				curLeaf.getLayoutInfo().setLayerIndex(currentLayerIndex);
				currentLayer.add(curLeaf);

				// Check parents that become legitimate leaves now.
				Set<IOperator> parents = activePlan.getParents(curLeaf.getOperator());
				for (IOperator parentOp : parents)
				{
					// A node is legitimate leave only if all of its successors have
					// been assigned.
					if (visualMapper.get(parentOp).getLayoutInfo().getLayerIndex() < 0)
					{
						// A parent gets the layer after its last child only once every child has a
						// layer. A vertex whose children never all get one is never added, and it
						// keeps its unassigned index.
						boolean allChildrenAssigned = true;
						Set<IOperator> children = activePlan.getChildren(parentOp);
						for (IOperator childOp : children)
						{
							if (visualMapper.get(childOp).getLayoutInfo().getLayerIndex() < 0)
							{
								allChildrenAssigned = false;
								break;
							}
						}
						if (allChildrenAssigned)
						{
							// nextLayerLeaves is a set, so a parent reached from several children
							// in the same round is added only once.
							nextLayerLeaves.add(visualMapper.get(parentOp));
						}
					}
				}
			}
			currentLayerLeaves = nextLayerLeaves;
			currentLayerIndex++;
		}
		return layering;
	}

	/**
	 * Moves vertices with more incoming than outgoing edges one layer up whenever this reduces the number of dummy
	 * vertices needed.
	 */
	private void promoteVertices(GraphLayering layering)
	{
		Collection<VisualOperator> visibleVertices = activePlan.getVisibleVertices();
		int numPromotions = 1;

		int maxNumIterations = runInLightWeightMode ? 8 : 80;
		int numIterations = 0;
		// This stops after the first full pass with no promotion, or after 8 passes (lightweight)
		// or 80 passes. A difference of exactly 0 never promotes.
		while (numPromotions > 0 && numIterations < maxNumIterations)
		{
			numPromotions = 0;
			for (VisualOperator curVertex : visibleVertices)
			{
				// A vertex below the top layer with more incoming than outgoing edges
				// is promoted if that reduces the number of dummy vertices.
				if (curVertex.getLayoutInfo().getLayerIndex() < layering.getNumLayers() - 1
						&& activePlan.getVisibleInEdges(curVertex).size() > activePlan.getVisibleOutEdges(curVertex)
								.size())
				{
					// hitVertices ends up holding the vertex and every vertex pushed up with it,
					// deepest recursion first. Only if the combined difference is negative is the
					// whole list moved.
					ArrayList<VisualOperator> verticesToPromote = Lists.newArrayList();
					int dummyDiff = calculateDummyDiff(curVertex, verticesToPromote);

					if (dummyDiff < 0)
					{
						applyPromotions(verticesToPromote, layering);
						numPromotions++;
					}
				}
			}

			numIterations++;
		}
	}

	/**
	 * This method recursively calculate how many extra dummy edges will be introduced if a vertex is promoted.
	 */
	private int calculateDummyDiff(VisualOperator vertexToPromote, List<VisualOperator> hitVertices)
	{
		int dummyDiff = 0;

		Set<VisualOperator> visibleNeighbors = activePlan.getVisibleNeighbors(vertexToPromote);
		int vertexLayerIndex = vertexToPromote.getLayoutInfo().getLayerIndex();
		int numNeighborsAbove = 0;
		int numNeighborsBelow = 0;

		for (VisualOperator curNeighbor : visibleNeighbors)
		{
			int neighborLayerIndex = curNeighbor.getLayoutInfo().getLayerIndex();
			if (hitVertices.contains(curNeighbor))
			{
				neighborLayerIndex = neighborLayerIndex + 1;
			}

			// Neighbors already collected in hitVertices are counted one layer higher, because
			// they will be promoted together with this vertex. A neighbor on the same layer falls
			// into the "above" branch.
			if (neighborLayerIndex < vertexLayerIndex)
			{
				numNeighborsBelow++;
			}
			else
			{
				numNeighborsAbove++;
				// we only care about neighbors right above it now
				// because only the gap between neighbors two layers and above
				// can be impacted
				if (neighborLayerIndex == vertexLayerIndex + 1)
				{
					// A neighbor exactly one layer above would end up on the same layer as this
					// vertex. So it is promoted along with it, recursively, and its own difference
					// is added to the total.
					dummyDiff += calculateDummyDiff(curNeighbor, hitVertices);
				}
			}
		}

		// Promoting moves the vertex up one layer. Each neighbor below gets one layer further
		// away, which adds a dummy vertex. Each neighbor at the same layer or higher gets one
		// closer, which removes one. For example, 1 neighbor below and 3 at layer+2 give 1 - 3 =
		// -2, so the promotion pays off.
		dummyDiff += (numNeighborsBelow - numNeighborsAbove);

		if (hitVertices.contains(vertexToPromote))
		{
			logger.info("should not happen!!");
		}
		hitVertices.add(vertexToPromote);

		return dummyDiff;
	}

	/**
	 * This method executes promotions and update corresponding information in the model.
	 */
	private void applyPromotions(List<VisualOperator> verticesToPromote, GraphLayering layering)
	{
		for (VisualOperator curVertex : verticesToPromote)
		{
			int curLayerIndex = curVertex.getLayoutInfo().getLayerIndex();
			int newLayerIndex = curLayerIndex + 1;
			// A vertex pulled in by the recursion can sit on the top layer, so applying a
			// promotion can add a new layer.
			if (newLayerIndex >= layering.getNumLayers())
			{
				layering.addNewLayer();
			}

			layering.getLayer(curLayerIndex).remove(curVertex);
			layering.getLayer(newLayerIndex).add(curVertex);
			curVertex.getLayoutInfo().setLayerIndex(newLayerIndex);
		}
	}

	/**
	 * This is the main method to perform step two - ordering nodes within each layer. It sweeps the layers in both
	 * directions, calculates for each node the average order index of its neighbors and sorts the nodes of each layer by
	 * that value.
	 */
	private void assignVertexOrder_barycenter(GraphLayering layering)
	{
		// The sweep with the reverse iterator runs first, then the forward one. Each sweep starts
		// from resetNewOrders.
		assignVertexOrder_barycenter(layering, false);
		assignVertexOrder_barycenter(layering, true);
	}

	/**
	 * This is the internal utility method for barycenter ordering of nodes.
	 */
	private void assignVertexOrder_barycenter(GraphLayering layering, boolean sweepDown)
	{
		resetNewOrders();
		Iterator<GraphLayering.GraphLayer> layeringIter;
		if (sweepDown)
		{
			layeringIter = layering.forwardIterator();
		}
		else
		{
			layeringIter = layering.reverseIterator();
		}

		while (layeringIter.hasNext())
		{
			GraphLayering.GraphLayer curLayer = layeringIter.next();
			Iterator<VisualOperator> curLayerIter = curLayer.forwardIterator();

			// Check if there is any node that has a barycenter value that is not 0, if so, changed will be true.
			boolean changed = false;
			while (curLayerIter.hasNext())
			{
				VisualOperator curVertex = curLayerIter.next();
				Set<IOperator> neighbors = activePlan.getNeighbors(curVertex.getOperator());
				int orderSum = 0;
				int orderCount = 0;
				for (IOperator curNeighbor : neighbors)
				{
					// Only consider changed neighbor.
					if (visualMapper.get(curNeighbor).getLayoutInfo().getNewOrderIndex() > -1)
					{
						// A neighbor counts only if its new order index is above -1. Every vertex
						// handled earlier in this sweep got one at the end of the inner loop. The
						// value summed is the neighbor's current order index, not its new one.
						orderSum += visualMapper.get(curNeighbor).getLayoutInfo().getOrderIndex();
						orderCount++;

					}
				}
				// orderSum / orderCount is integer division, and only then is the result widened
				// to float. For example, neighbor order indices 2 and 3 give 5 / 2 = 2, not 2.5.
				float orderAverage = orderCount == 0 ? 0 : orderSum / orderCount;
				// A layer is re-sorted by barycenter only if at least one vertex gets a nonzero
				// average. If every average is 0, for example when no neighbor is counted or all
				// counted neighbors sit at order 0, the layer falls back to operator-id order.
				if (orderAverage != 0 && orderSum != 0)
				{
					changed = true;
				}
				curVertex.getLayoutInfo().setNewOrderIndex(orderAverage);
			}

			if (!changed)
			{
				curLayer.sortByOperatorId();
			}
			else
			{
				curLayer.sortByNewOrderIndex();
			}
			curLayer.updateOrderIndexByListOrder();
		}
	}

	/**
	 * Assign initial order for all nodes by a post-order depth first traversal from the roots.
	 */
	private void assignInitialVertexOrder(GraphLayering layering)
	{
		int numLayers = layering.getNumLayers();
		// Tracks the order index to assign for each layer.
		int[] curOrderIndexForEachLayer = new int[numLayers];
		// Visited flags live on the operators and persist between traversals, so they must be
		// cleared before this depth-first pass.
		activePlan.resetVisitedFlags();

		for (VisualOperator root : getRoots())
		{
			assignInitialVertexOrder(root, curOrderIndexForEachLayer);
		}
		layering.sortByOrderIndex();
		layering.updateOrderIndexByListOrder();
	}

	/**
	 * This is the utility method for assignInitialOrder.
	 */
	private void assignInitialVertexOrder(VisualOperator vertex, int[] curOrderIndexForEachLayer)
	{
		IOperator curOp = vertex.getOperator();
		curOp.setVisited(true);

		Set<IOperator> children = activePlan.getChildren(curOp);
		for (IOperator childOp : children)
		{
			if (!childOp.isVisited())
			{
				VisualOperator childVertex = visualMapper.get(childOp);
				assignInitialVertexOrder(childVertex, curOrderIndexForEachLayer);
			}
		}

		// Post-order: all children are numbered before their parent. The visited flag makes a
		// child shared by two parents take only the slot from the first traversal that reaches it.
		int vertexLayerIndex = vertex.getLayoutInfo().getLayerIndex();
		vertex.getLayoutInfo().setOrderIndex(curOrderIndexForEachLayer[vertexLayerIndex]++);
	}

	/**
	 * The purpose of this method is to assign initial coordinates to all nodes by stacking them together from the left. The
	 * original coordinate of the node will be used later for calculating the edge length.
	 */
	private void assignInitialCoordinates_alignLeft(GraphLayering layering)
	{
		// Layer 0 starts at y = 0.
		int curLayerY = 0;
		int maxWidth = Integer.MIN_VALUE;
		Iterator<GraphLayering.GraphLayer> layeringIter = layering.forwardIterator();

		// Make sure curVerticalSpacing is defined so it
		// would not impact the last layer where curLayerY is
		// reduced by curVerticalSpacing.
		int curVerticalSpacing = verticalSpacing;
		while (layeringIter.hasNext())
		{
			GraphLayering.GraphLayer curLayer = layeringIter.next();
			int curX = horizontalSpacing;
			int maxHeight = Integer.MIN_VALUE;
			int numEdges = 0;

			Iterator<VisualOperator> curLayerIter = curLayer.forwardIterator();
			while (curLayerIter.hasNext())
			{
				VisualOperator curVertex = curLayerIter.next();

				curVertex.setLocation(curX, curLayerY);
				// The layer width includes a leading and a trailing gap. For example, widths 100
				// and 50 with spacing 20 give x = 20 and 140, and a layer width of 210.
				curX += curVertex.getWidth() + horizontalSpacing;
				maxHeight = Math.max(maxHeight, curVertex.getHeight());

				// Dummy vertices have no edges.
				if (!curVertex.isDummy())
				{
					// Only need to consider outgoing relationships
					// because incoming relationships are counted when
					// the source is processed.
					Set<IRelationship> outgoingRelationships = activePlan.getModel().getOutgoingRelationships(
							curVertex.getOperator());
					for (IRelationship rel : outgoingRelationships)
					{
						VisualRelationship edge = visualMapper.get(rel);
						if (edge != null && edge.isVisible())
						{
							numEdges++;
						}
					}
				}

			}

			curLayer.setWidth(curX);
			curLayer.setMaxHeight(maxHeight);

			// The vertical spacing grows with the number of edges leaving the layer,
			// between 1 and 10 times the configured spacing.
			maxWidth = Math.max(maxWidth, curX);
			// numEdges / 20 is integer division, so the factor is always a whole number from 1 to
			// 10. For example, 19 edges give 0, which is raised to 1; 45 edges give 2; 250 edges
			// give 12, which is capped to 10.
			float spacingFactor = numEdges / 20;
			if (spacingFactor < 1)
			{
				spacingFactor = 1;
			}
			else if (spacingFactor > 10)
			{
				spacingFactor = 10;
			}
			curVerticalSpacing = Math.round(verticalSpacing * spacingFactor);
			// Y advances by the tallest vertex plus the spacing. The final height subtracts the
			// last spacing, so no gap is left above the top layer. With no layers at all the
			// height is -verticalSpacing and maxWidth stays Integer.MIN_VALUE.
			curLayerY += (maxHeight + curVerticalSpacing);
		}

		// Get the height of the graph.
		layering.setHeight(curLayerY - curVerticalSpacing);
		layering.setMaxWidth(maxWidth);

		// calculate the quality of current coordinate assignment
		layering.setCoordinateCost(calculateTotalCoordinateCost());
		// calculate current edge crossings if we use the default ordering
		layering.setEdgeCrossings(calculateEdgeCrossings(layering));
	}

	/**
	 * Description: After initial coordinates are assigned, this method will redistribute the nodes on each layer evenly.
	 */
	private void assignInitialCoordinates_evenlySpace(GraphLayering layering)
	{
		// Make all layers equally wide and divide nodes in each layering evenly.
		int maxWidth = layering.getMaxWidth();

		Iterator<GraphLayering.GraphLayer> layeringIter = layering.forwardIterator();
		while (layeringIter.hasNext())
		{
			GraphLayering.GraphLayer curLayer = layeringIter.next();
			int curWidthVerticesOnly = curLayer.getWidth() - horizontalSpacing * (curLayer.getNumVertices() + 1);
			// The layer width minus its n+1 gaps leaves the summed vertex widths. Because maxWidth
			// is at least the layer width, nodeSpacing is never below horizontalSpacing. For
			// example, maxWidth 400 and widths 100 + 50 give (400 - 150) / 3 = 83, x = 83 and 266,
			// and a width of 399; the division remainder leaves the layer slightly short.
			int nodeSpacing = (maxWidth - curWidthVerticesOnly) / (curLayer.getNumVertices() + 1);
			int curX = nodeSpacing;

			Iterator<VisualOperator> curLayerIter = curLayer.forwardIterator();
			while (curLayerIter.hasNext())
			{
				VisualOperator curVertex = curLayerIter.next();
				curVertex.setX(curX);
				curX += (curVertex.getWidth() + nodeSpacing);
			}
			curLayer.setWidth(curX);
		}

		// calculate the quality of current coordinate assignment

		layering.setCoordinateCost(calculateTotalCoordinateCost());

	}
	
	/**
	 * This is the main method for horizontal positioning of nodes. It sweeps the layers in both directions and places
	 * each layer at the barycenters of the neighbors on the adjacent layer. A new placement is only kept if it reduces the
	 * number of edge crossings.
	 * 
	 * @return Whether there is any node whose x coordinate has been changed.
	 */
	private boolean assignCoordinates_barycenter(GraphLayering layering, boolean runInLightWeightMode)
	{
		boolean moved = false;

		Iterator<GraphLayering.GraphLayer> layeringIter = layering.forwardIterator();
		int curLayerIndex = layering.getNumLayers() - 1;

		while (layeringIter.hasNext() && curLayerIndex != 0)
		{
			GraphLayering.GraphLayer curLayer = layeringIter.next();
			if (placeLayerAtBarycenter(true, curLayer, layering))
			{
				moved = true;
			}

			GraphLayering.GraphLayer nextLayer = layering.getLayer(curLayerIndex - 1);
			if (placeLayerAtBarycenter(false, nextLayer, layering))
			{
				moved = true;
			}
			curLayerIndex--;
		}

		layeringIter = layering.reverseIterator();
		curLayerIndex = 0;
		while (layeringIter.hasNext() && curLayerIndex != layering.getNumLayers() - 1)
		{
			GraphLayering.GraphLayer curLayer = layeringIter.next();
			if (placeLayerAtBarycenter(false, curLayer, layering))
			{
				moved = true;
			}

			GraphLayering.GraphLayer nextLayer = layering.getLayer(curLayerIndex + 1);
			if (placeLayerAtBarycenter(true, nextLayer, layering))
			{
				moved = true;
			}
			curLayerIndex++;
		}

		return moved;
	}

	/**
	 * This is the utility method for assignCoordinates_barycenter() to place the layer at its barycenter.
	 */
	private boolean placeLayerAtBarycenter(boolean isDownward, GraphLayering.GraphLayer curLayer, GraphLayering layering)
	{
		boolean moved = false;
		// The backup must come first, because revertToOldCoordinates restores from the old x
		// stored here.
		backUpCoordinates(curLayer);

		TreeMap<Integer, VisualOperator> assignedVertices = new TreeMap<Integer, VisualOperator>();
		FreeIntervalFinder freeIntervalFinder = new FreeIntervalFinder();

		Iterator<VisualOperator> curLayerIter = curLayer.forwardIterator();
		List<VisualRelationship> curLayerEdges = Lists.newArrayList();

		// First calculate and cache barycenters.

		while (curLayerIter.hasNext())
		{
			VisualOperator curVertex = curLayerIter.next();
			calculateBarycenterAndPriority(curVertex, isDownward);
			curLayerEdges.addAll(activePlan.getVisibleEdges(curVertex));

		}

		// Crossings are counted only over the edges of this layer's vertices, both before and
		// after placement, so the two counts are comparable.
		int oldEdgeCrossings = calculateEdgeCrossings(curLayerEdges);

		// Vertices with more neighbors on the adjacent layer are placed first, so they get the
		// free slots nearest their barycenter. Later ones must work around them.
		curLayer.sortByPriority(isDownward);
		curLayer.updateOrderIndexByListOrder();

		curLayerIter = curLayer.forwardIterator();
		while (curLayerIter.hasNext())
		{
			VisualOperator curVertex = curLayerIter.next();

			float barycenter;
			if (isDownward)
			{
				barycenter = curVertex.getLayoutInfo().getDownwardBarycenter();
			}
			else
			{
				barycenter = curVertex.getLayoutInfo().getUpwardBarycenter();
			}

			// A barycenter of -1 means the vertex has no neighbor on the adjacent layer, so it
			// stays centered where it is.
			if (barycenter >= 0)
			{
				placeVertex(curVertex, Math.round(barycenter), assignedVertices, freeIntervalFinder);

			}
			else
			{
				// No neighbor located at the next layer so use its current position.
				placeVertex(curVertex, curVertex.getLocationCenterPoint().x, assignedVertices, freeIntervalFinder);

			}
		}

		// The new placement is kept only if crossings strictly drop. An equal count reverts the
		// layer.
		int newEdgeCrossings = calculateEdgeCrossings(curLayerEdges);

		// If edge crossing number reduces, we accept the new layout.
		if (newEdgeCrossings < oldEdgeCrossings)
		{
			// Need to re-sort curLayer again since new values (X's) are assigned
			curLayer.sortByX();
			// Order indices must match list positions again. postProcess_straightenLongEdges looks
			// up left and right neighbors by order index.
			curLayer.updateOrderIndexByListOrder();
			layering.setEdgeCrossings(newEdgeCrossings);
			VisualOperator lastVertex = curLayer.get(curLayer.getNumVertices() - 1);
			int newWidth = lastVertex.getX() + lastVertex.getWidth() + horizontalSpacing;
			curLayer.setWidth(newWidth);
			if (curLayer.getWidth() > layering.getMaxWidth())
			{
				layering.setMaxWidth(curLayer.getWidth());
			}
			moved = true;
		}
		else
		{
			// If edge crossing number does not reduce, we revert back to the original layout.
			revertToOldCoordinates(curLayer);
			if (curLayer.getWidth() > layering.getMaxWidth())
			{
				layering.setMaxWidth(curLayer.getWidth());
			}
		}

		return moved;
	}

	/**
	 * Places a vertex as close as possible to the given center x in a free interval of the layer. If there is room on
	 * both sides, the side adding fewer edge crossings is chosen, or in lightweight mode or on a tie the closer one.
	 */
	private void placeVertex(VisualOperator vertex, int centerX, TreeMap<Integer, VisualOperator> assignedVertices,
	FreeIntervalFinder freeIntervalFinder)
	{
		// Every reservation is the vertex width plus horizontalSpacing, so vertices placed through
		// the finder keep at least one gap between them.
		Interval freeIntervalOnTheLeft = freeIntervalFinder.findFreeIntervalOnTheLeft(centerX - vertex.getWidth() / 2,
				vertex.getWidth() + horizontalSpacing);
		Interval freeIntervalOnTheRight = freeIntervalFinder.findFreeIntervalOnTheRight(
				centerX - vertex.getWidth() / 2, vertex.getWidth() + horizontalSpacing);

		if (freeIntervalOnTheLeft != null)
		{
			// If the free interval on the left ends before the vertex would end,
			// place the vertex against the end of that interval.
			int startX = centerX - vertex.getWidth() / 2;
			int endX = centerX + vertex.getWidth() / 2 + horizontalSpacing;
			int xLeft;
			// If the left interval starts before the desired x but ends before the desired right
			// end, the vertex is moved left until its reserved span ends exactly at that
			// interval's end.
			if (freeIntervalOnTheLeft.getStart() < startX && freeIntervalOnTheLeft.getEnd() < endX)
			{
				// Make it touch the right edge of the freeIntervalOnTheLeft.
				xLeft = freeIntervalOnTheLeft.getEnd() - horizontalSpacing - vertex.getWidth();
			}
			else
			{
				xLeft = startX;
			}

			if (freeIntervalOnTheRight == null)
			{
				// No free place on the right, put it on the left.
				vertex.setX(xLeft);
				freeIntervalFinder.updateFreeInterval(freeIntervalOnTheLeft, new Interval(xLeft, xLeft
						+ vertex.getWidth() + horizontalSpacing));
			}
			else
			{
				// Both left and right places are free, compare crossing number.
				int xRight = freeIntervalOnTheRight.getStart();

				// For large models, use simpler heuristic, move vertex as little as possible.
				if (runInLightWeightMode)
				{
					int leftDistance = centerX - xLeft;
					int rightDistance = xRight - centerX;
					// In lightweight mode only distance decides, with no crossing count. Equal
					// distances go right.
					if (leftDistance < rightDistance)
					{
						vertex.setX(xLeft);
						freeIntervalFinder.updateFreeInterval(freeIntervalOnTheLeft, new Interval(xLeft, xLeft
								+ vertex.getWidth() + horizontalSpacing));

					}
					else
					{
						vertex.setX(xRight);
						freeIntervalFinder.updateFreeInterval(freeIntervalOnTheRight, new Interval(xRight, xRight
								+ vertex.getWidth() + horizontalSpacing));
					}
				}
				else
				{
					// subMap is half-open, so this collects vertices already placed with x in
					// [xLeft, xRight). Those are the ones the vertex would pass if it went right
					// instead of left.
					Collection<VisualOperator> verticesInBetween = assignedVertices.subMap(xLeft, xRight).values();
					Dual<Integer> crossingIncreases = calculateEdgeCrossingIncreases(vertex, verticesInBetween);

					// getFirst is the crossing increase if placed left and getSecond if placed
					// right. On a tie the nearer side wins, and equal distances go right.
					if (crossingIncreases.getFirst() < crossingIncreases.getSecond())
					{
						// Choose left, update freeIntervalOnTheLeft.
						vertex.setX(xLeft);
						freeIntervalFinder.updateFreeInterval(freeIntervalOnTheLeft, new Interval(xLeft, xLeft
								+ vertex.getWidth() + horizontalSpacing));
					}
					else if (crossingIncreases.getFirst() > crossingIncreases.getSecond())
					{
						// Choose right, update freeIntervalOnTheRight.
						vertex.setX(xRight);
						freeIntervalFinder.updateFreeInterval(freeIntervalOnTheRight, new Interval(xRight, xRight
								+ vertex.getWidth() + horizontalSpacing));
					}
					else
					{
						int leftDistance = centerX - xLeft;
						int rightDistance = xRight - centerX;
						if (leftDistance < rightDistance)
						{
							vertex.setX(xLeft);
							freeIntervalFinder.updateFreeInterval(freeIntervalOnTheLeft, new Interval(xLeft, xLeft
									+ vertex.getWidth() + horizontalSpacing));

						}
						else
						{
							vertex.setX(xRight);
							freeIntervalFinder.updateFreeInterval(freeIntervalOnTheRight, new Interval(xRight, xRight
									+ vertex.getWidth() + horizontalSpacing));
						}
					}
				}
			}
		}
		else
		{
			// No free place on the left, put it at the start of the free place on the right.
			int xRight = freeIntervalOnTheRight.getStart();
			// This branch uses the right interval without a null check, so at least one of the two
			// lookups must find an interval.
			vertex.setX(xRight);
			freeIntervalFinder.updateFreeInterval(freeIntervalOnTheRight, new Interval(xRight, xRight + vertex.getWidth()
					+ horizontalSpacing));
		}

		// assignedVertices is keyed by x, which is what the subMap range query above relies on.
		assignedVertices.put(vertex.getX(), vertex);
	}

	/**
	 * This utility method does nothing other than putting a vertex in the appropriate position.
	 */
	private int placeVertex(VisualOperator vertex, int centerX, int minX)
	{
		// The vertex is centered on centerX but never starts before minX. For example, width 60,
		// center 100 and minX 90 give x = 90 instead of 70. The returned value is where the next
		// vertex may start.
		int newX = centerX - vertex.getWidth() / 2;
		// Make sure no node overlaps. If not, stack it to the right of the
		// previous vertex.
		if (newX < minX)
		{
			vertex.setX(minX);
		}
		else
		{
			vertex.setX(newX);
		}
		int newMinX = vertex.getX() + vertex.getWidth() + horizontalSpacing;
		return newMinX;
	}

	/**
	 * This utility method calculates the barycenter and priority of a vertex for horizontal positioning. The downward
	 * barycenter is the average center x of the vertex's neighbors on the layer below it, the upward barycenter that of
	 * its neighbors on the layer above it, or -1 if there are no such neighbors. Priority is the number of these
	 * neighbors.
	 */
	private void calculateBarycenterAndPriority(VisualOperator vertex, boolean downward)
	{
		int vertexLayerIndex = vertex.getLayoutInfo().getLayerIndex();
		Set<IOperator> allNeighborOps = activePlan.getNeighbors(vertex.getOperator());
		Set<VisualOperator> targetNeighbors = Sets.newHashSet();
		for (IOperator curOp : allNeighborOps)
		{
			VisualOperator curNeighbor = visualMapper.get(curOp);
			int curNeighborLayerIndex = curNeighbor.getLayoutInfo().getLayerIndex();
			if (downward)
			{
				if (curNeighborLayerIndex == vertexLayerIndex - 1)
				{
					targetNeighbors.add(curNeighbor);
				}
			}
			else
			{
				if (curNeighborLayerIndex == vertexLayerIndex + 1)
				{
					targetNeighbors.add(curNeighbor);
				}
			}
		}

		int count = 0;
		int sum = 0;
		for (VisualOperator targetNeighbor : targetNeighbors)
		{
			sum += targetNeighbor.getLocationCenterPoint().x;
			count++;
		}
		// sum / count is integer division. For example, neighbor centers 100 and 151 give 125. -1
		// marks "no neighbors", which placeLayerAtBarycenter tests with barycenter >= 0.
		float barycenter = count == 0 ? -1 : sum / count;

		if (downward)
		{
			vertex.getLayoutInfo().setDownwardBarycenter(barycenter);
			vertex.getLayoutInfo().setDownwardPriority(targetNeighbors.size());
		}
		else
		{
			vertex.getLayoutInfo().setUpwardBarycenter(barycenter);
			vertex.getLayoutInfo().setUpwardPriority(targetNeighbors.size());
		}
	}

	/**
	 * This method achieves goals similar to assignCoordinates_barycenter, but uses a much simpler heuristic based on the
	 * median x of the neighbors.
	 */
	private boolean improveCoordinates_median(GraphLayering layering)
	{
		boolean moved = false;
		if (improveCoordinates_median(layering, true))
		{
			moved = true;
		}
		if (improveCoordinates_median(layering, false))
		{
			moved = true;
		}
		return moved;
	}

	/**
	 * This is the utility method to go through all layers downwards or upwards and improve coordinate for all nodes
	 * according to their neighbors' coordinates.
	 */
	private boolean improveCoordinates_median(GraphLayering layering, boolean downward)
	{
		boolean moved = false;

		Iterator<GraphLayering.GraphLayer> layeringIter;
		if (downward)
		{
			layeringIter = layering.forwardIterator();
		}
		else
		{
			layeringIter = layering.reverseIterator();
		}

		while (layeringIter.hasNext())
		{
			GraphLayering.GraphLayer curLayer = layeringIter.next();
			backUpCoordinates(curLayer);
			// The cost is recomputed over all visible edges before and after each layer. A layer's
			// new positions stay only if that total strictly drops.
			int oldCost = calculateTotalCoordinateCost();

			Iterator<VisualOperator> curLayerIter = curLayer.forwardIterator();
			// Vertices are placed in current list order with minX carried along, so the
			// left-to-right order never changes and no two vertices overlap.
			int minX = horizontalSpacing;
			while (curLayerIter.hasNext())
			{
				VisualOperator curVertex = curLayerIter.next();
				int curVertexLayerIndex = curVertex.getLayoutInfo().getLayerIndex();
				Set<IOperator> neighbors = activePlan.getNeighbors(curVertex.getOperator());

				if (curVertex.isDummy())
				{
					VisualOperator neighborAbove = null;
					VisualOperator neighborBelow = null;

					// Get the one neighbor above and the one neighbor below.
					for (IOperator neighborOp : neighbors)
					{
						// A dummy vertex is expected to have exactly one neighbor above and one
						// below. Both are dereferenced below, and anything not above is taken as
						// below.
						VisualOperator neighborVertex = visualMapper.get(neighborOp);
						if (neighborVertex.getLayoutInfo().getLayerIndex() > curVertexLayerIndex)
						{
							neighborAbove = neighborVertex;
						}
						else
						{
							neighborBelow = neighborVertex;
						}
					}

					int neighborAboveCenterX = neighborAbove.getLocationCenterPoint().x;
					int neighborBelowCenterX = neighborBelow.getLocationCenterPoint().x;
					if (downward)
					{
						// Going down, the vertex follows a dummy neighbor above before one below,
						// so chains of dummies stay in a straight column. The upward pass reverses
						// that preference.
						if (neighborAbove.isDummy())
						{
							minX = placeVertex(curVertex, neighborAboveCenterX, minX);
						}
						else if (neighborBelow.isDummy())
						{
							minX = placeVertex(curVertex, neighborBelowCenterX, minX);
						}
						else
						{
							// (a + b) / 2 is already integer division, so Math.round receives a
							// whole number. For example, centers 101 and 200 give 150.
							minX = placeVertex(curVertex, Math.round((neighborAboveCenterX + neighborBelowCenterX) / 2),
									minX);
						}
					}
					else
					{
						if (neighborBelow.isDummy())
						{
							minX = placeVertex(curVertex, neighborBelowCenterX, minX);
						}
						else if (neighborAbove.isDummy())
						{
							minX = placeVertex(curVertex, neighborAboveCenterX, minX);
						}
						else
						{
							minX = placeVertex(curVertex, Math.round((neighborAboveCenterX + neighborBelowCenterX) / 2),
									minX);
						}
					}
				}
				else
				{
					// A neighbor on the same layer falls into neighborsBelow.
					List<VisualOperator> neighborsAbove = Lists.newArrayList();
					List<VisualOperator> neighborsBelow = Lists.newArrayList();

					for (IOperator neighborOp : neighbors)
					{
						VisualOperator neighborVertex = visualMapper.get(neighborOp);
						if (neighborVertex.getLayoutInfo().getLayerIndex() > curVertexLayerIndex)
						{
							neighborsAbove.add(neighborVertex);
						}
						else
						{
							neighborsBelow.add(neighborVertex);
						}
					}
					if (downward)
					{
						int medianX = getMedianX(neighborsBelow);
						// A negative result from getMedianX is treated as "no such neighbors", and
						// the vertex keeps its current center.
						if (medianX < 0)
						{
							// No neighborBelowFound, remain unchanged.
							minX = placeVertex(curVertex, curVertex.getLocationCenterPoint().x, minX);
						}
						else
						{
							minX = placeVertex(curVertex, medianX, minX);
						}
					}
					else
					{
						int medianX = getMedianX(neighborsAbove);
						if (medianX < 0)
						{
							// No neighborAboveFound, remain unchanged.
							minX = placeVertex(curVertex, curVertex.getLocationCenterPoint().x, minX);
						}
						else
						{
							minX = placeVertex(curVertex, medianX, minX);
						}
					}
				}
			}
			curLayer.setWidth(minX);

			int newCost = calculateTotalCoordinateCost();
			if (newCost < oldCost)
			{
				if (curLayer.getWidth() > layering.getMaxWidth())
				{
					layering.setMaxWidth(curLayer.getWidth());
				}

				layering.setCoordinateCost(calculateTotalCoordinateCost());
				moved = true;

			}
			else
			{
				revertToOldCoordinates(curLayer);
			}
		}

		return moved;
	}

	/**
	 * This method calculates the x-coordinate for long edges to make them as straight as possible, which in other words
	 * minimizes the coordinate cost.
	 */
	private boolean postProcess_straightenLongEdges(Set<List<VisualRelationship>> longEdges, GraphLayering layering)
	{
		boolean moved = false;
		for (List<VisualRelationship> longEdge : longEdges)
		{
			List<VisualOperator> alignableVertices = Lists.newArrayList();
			Interval feasibleRegion = new Interval(0, layering.getMaxWidth());
			// Each vertex handled is the dest of every segment but the last. All of them are meant
			// to share one x.
			for (int i = 0; i < longEdge.size() - 1; i++)
			{
				VisualRelationship curDummyEdge = longEdge.get(i);
				VisualOperator curVertex = curDummyEdge.getDest();
				int curVertexLayerIndex = curVertex.getLayoutInfo().getLayerIndex();
				GraphLayering.GraphLayer curVertexLayer = layering.getLayer(curVertexLayerIndex);

				int curVertexOrderIndex = curVertex.getLayoutInfo().getOrderIndex();

				// The left and right neighbors are found by order index. This relies on order
				// indices matching list positions, which every sort above restores.
				int leftBound = 0;
				if (curVertexOrderIndex > 0)
				{
					VisualOperator leftVertex = curVertexLayer.get(curVertexOrderIndex - 1);
					leftBound = leftVertex.getX() + leftVertex.getWidth() + horizontalSpacing;
				}
				int rightBound = layering.getMaxWidth();

				if (curVertexOrderIndex < curVertexLayer.getNumVertices() - 1)
				{
					VisualOperator rightVertex = curVertexLayer.get(curVertexOrderIndex + 1);
					rightBound = rightVertex.getX();
				}
				// Consecutive vertices share a group while the intersection of their free gaps is
				// at least 10 + horizontalSpacing wide, enough for the slot alignVertices assigns.
				// A narrower overlap closes the group and starts a new one at this vertex.
				Interval currentFeasibleRegion = new Interval(leftBound, rightBound);
				// Find the intersection of the new feasible region and the current feasible region.
				Interval overlap = feasibleRegion.getOverlap(currentFeasibleRegion);

				// Vertex 1px wide is barely visible, give it 10px as a cut-off threshold.
				if (overlap == null || overlap.getWidth() < (10 + horizontalSpacing))
				{
					if (alignVertices(alignableVertices, feasibleRegion))
					{
						moved = true;
					}
					feasibleRegion = currentFeasibleRegion;
					// Start a new group of alignable vertices.
					alignableVertices.clear();
					alignableVertices.add(curVertex);
				}
				else
				{
					feasibleRegion = overlap;
					alignableVertices.add(curVertex);
				}

			}
			if (alignVertices(alignableVertices, feasibleRegion))
			{
				moved = true;
			}
		}
		return moved;
	}

	/**
	 * This is utility method for postProcess_straightenLongEdges().
	 */
	private boolean alignVertices(List<VisualOperator> alignableVertices, Interval feasibleRegion)
	{
		boolean moved = false;
		if (alignableVertices.isEmpty())
		{
			// Nothing to align.
			return moved;
		}
		int medianX = getMedianX(alignableVertices);
		// Every vertex in the group gets a 10px slot plus spacing around the median. For example,
		// median 200 and spacing 20 give [195, 225]; in region [210, 400] it shifts by 15 to [210,
		// 240], and x becomes 210.
		Interval newLocation = new Interval(medianX - 5, medianX + 5 + horizontalSpacing);

		// Force it to be inside the feasible region.
		if (!feasibleRegion.contains(newLocation))
		{
			if (newLocation.getStart() < feasibleRegion.getStart())
			{
				newLocation.move(feasibleRegion.getStart() - newLocation.getStart());
			}
			else
			{
				newLocation.move(feasibleRegion.getEnd() - newLocation.getEnd());
			}
		}

		for (VisualOperator alignableVertex : alignableVertices)
		{
			// This reports movement only when some x actually changes, so the straightening loop
			// in runSugiyama ends once positions are stable.
			if (alignableVertex.getX() != newLocation.getStart())
			{
				alignableVertex.setX(newLocation.getStart());
				moved = true;
			}
		}
		return moved;
	}

	/**
	 * To make the long edges nice, adjust their height (assign height value to dummy vertices) to be the maximum height of
	 * the layer the edge is passing by.
	 */
	private void postProcess_adjustDummyHeights(GraphLayering layering)
	{
		Iterator<GraphLayering.GraphLayer> layeringIter = layering.forwardIterator();
		while (layeringIter.hasNext())
		{
			GraphLayering.GraphLayer curLayer = layeringIter.next();
			int maxHeight = curLayer.getMaxHeight();

			Iterator<VisualOperator> curLayerIter = curLayer.forwardIterator();
			while (curLayerIter.hasNext())
			{
				VisualOperator curVertex = curLayerIter.next();
				if (curVertex.isDummy())
				{
					DummyVertex dummy = (DummyVertex) curVertex;
					// Dummies take the layer's tallest height, so the edge drawn through them
					// spans the whole layer band.
					dummy.setHeight(maxHeight);
				}
			}
		}
	}

	/**
	 * Heuristics: it makes the result node always align with the node above it.
	 */
	private void postProcess_alignResultNode(GraphLayering layering)
	{
		Iterator<GraphLayering.GraphLayer> layeringIter = layering.forwardIterator();
		if (layeringIter.hasNext())
		{
			GraphLayering.GraphLayer curLayer = layeringIter.next();

			Iterator<VisualOperator> curLayerIter = curLayer.forwardIterator();
			if (curLayerIter.hasNext())
			{
				VisualOperator curVertex = curLayerIter.next();
				IOperator curOp = curVertex.getOperator();
				// Only the first vertex of the first layer from the forward iterator is checked.
				// It is re-centered only if its source is named "Result" and it has exactly one
				// visible child, one layer index lower.
				if (curOp.getOperatorSource().getName().equals("Result"))
				{
					Set<VisualOperator> children = activePlan.getVisibleChildren(curVertex);
					if (children.size() == 1)
					{
						VisualOperator child = children.iterator().next();
						if (child.getLayoutInfo().getLayerIndex() == curVertex.getLayoutInfo().getLayerIndex() - 1)
						{
							curVertex.setLocationCenterPoint(child.getLocationCenterPoint().x, curVertex
									.getLocationCenterPoint().y);
						}
					}
				}
			}
		}
	}

	/**
	 * Assigns port numbers and locations for the given edges of a vertex.
	 * <p>
	 * The edges are sorted by the x-coordinate of the vertex at their other end and their ports are spaced evenly along
	 * the top or the bottom side of the vertex.
	 * 
	 */
	@SuppressWarnings("unused")
	private int assignPortNumbersAndLocations(final VisualOperator vertex, List<VisualRelationship> edges, boolean isTop)
	{
		// Sort edges: left to right.
		Collections.sort(edges, new Comparator<VisualRelationship>()
		{
			@Override
			public int compare(VisualRelationship o1, VisualRelationship o2)
			{
				VisualOperator n1 = o1.getSource() == vertex ? o1.getDest() : o1.getSource();
				VisualOperator n2 = o2.getSource() == vertex ? o2.getDest() : o2.getSource();
				if (n1.getX() < n2.getX())
				{
					return -1;
				}
				else if (n1.getX() > n2.getX())
				{
					return 1;
				}
				else
				{
					return 0;
				}
			}
		});

		int y = isTop ? vertex.getY() : vertex.getY() + vertex.getHeight();
		// Ports are spaced evenly along the side. For example, width 100 and 3 edges give an
		// offset of 25 and ports at x+25, x+50 and x+75. With no edges nothing is added, and the
		// existing port count is returned.
		int offset = vertex.getWidth() / (edges.size() + 1);
		int curX = vertex.getX() + offset;
		List<Point> portLocations = vertex.getPortLocations();
		// Numbering continues after the ports already recorded on the vertex, so top and bottom
		// calls do not reuse numbers.
		int curPortNumber = portLocations.size();

		for (VisualRelationship curEdge : edges)
		{
			if (curEdge instanceof DummyEdge)
			{
				// The port number is written on the original relationship behind a dummy edge. The
				// source comparison below also uses that original.
				curEdge = ((DummyEdge) curEdge).getOriginalRelationship();
			}
			if (curEdge.getSource() == vertex)
			{
				curEdge.setSourcePortNumber(curPortNumber);
			}
			else
			{
				curEdge.setDestPortNumber(curPortNumber);
			}
			portLocations.add(curPortNumber, new Point(curX, y));
			curX += offset;
			curPortNumber++;
		}
		return curPortNumber;
	}

	// //////////////////////////////////////////////////////////////////////////
	// INTERNAL UTILITY METHODS
	// //////////////////////////////////////////////////////////////////////////

	/**
	 * Utility method to revert a layout to its previous configuration.
	 */

	private void revertToOldCoordinates(GraphLayering.GraphLayer curLayer)
	{
		Iterator<VisualOperator> curLayerIter = curLayer.forwardIterator();
		while (curLayerIter.hasNext())
		{
			VisualOperator curVertex = curLayerIter.next();
			// This is only valid after backUpCoordinates on the same layer, since old x is
			// whatever was last stored.
			curVertex.setX(curVertex.getOldX());
		}

		// Need to re-sort curLayer
		curLayer.sortByX();
		// The layer is re-sorted and renumbered so order indices match x order after the restore,
		// and the width is taken from the rightmost vertex plus one gap.
		curLayer.updateOrderIndexByListOrder();
		VisualOperator lastVertex = curLayer.get(curLayer.getNumVertices() - 1);
		int newWidth = lastVertex.getX() + lastVertex.getWidth() + horizontalSpacing;
		curLayer.setWidth(newWidth);
	}

	/**
	 * Utility method to backup a layout prior to attempting to change the X-Y value of the operators.
	 */

	private void backUpCoordinates(GraphLayering.GraphLayer curLayer)
	{
		Iterator<VisualOperator> curLayerIter = curLayer.forwardIterator();
		VisualOperator curVertex = null;
		while (curLayerIter.hasNext())
		{
			curVertex = curLayerIter.next();
			curVertex.setOldX(curVertex.getX());
		}
	}

	/**
	 * Calculate total coordinate cost for a layering. <li>sum of each segment's length (between two vertices or dummy
	 * vertices) times the weight depending on whether its end points are dummy vertices
	 * 
	 */
	private int calculateTotalCoordinateCost()
	{
		int cost = 0;
		Collection<VisualRelationship> visibleEdges = activePlan.getVisibleEdges();
		for (VisualRelationship edge : visibleEdges)
		{
			VisualOperator source = edge.getSource();
			VisualOperator dest = edge.getDest();
			// The cost of an edge is 1 if no dummy, 2 if one dummy, and 8 if two dummies, times the length between its two
			// end
			// points.
			int weight = 1;
			if (source.isDummy())
			{
				if (dest.isDummy())
				{
					weight = 8;
				}
				else
				{
					weight = 2;
				}
			}
			else
			{
				if (dest.isDummy())
				{
					weight = 2;
				}
				else
				{
					weight = 1;
				}
			}

			// The length is measured between the left x-coordinates of the two end points.
			int sourceX = source.getX();
			int destX = dest.getX();

			// Segments touching dummies weigh more, so bends in long edges cost more than offsets
			// of short ones. For example, a 10px offset costs 10 between real vertices, 20 with
			// one dummy and 80 between two dummies. The length is measured between left x values,
			// not centers.
			cost += weight * Math.abs(sourceX - destX);
		}

		return cost;
	}

	/**
	 * Calculate the number of edge crossings for a layer configuration.
	 */
	private int calculateEdgeCrossings(GraphLayering layering)
	{
		int crossings = 0;
		HashMap<Integer, List<VisualRelationship>> layerIndexToEdgesMap = Maps.newHashMap();

		for (int i = 0; i < layering.getNumLayers(); i++)
		{
			List<VisualRelationship> newList = Lists.newArrayList();
			layerIndexToEdgesMap.put(i, newList);
		}

		Collection<VisualRelationship> visibleEdges = activePlan.getVisibleEdges();
		for (VisualRelationship edge : visibleEdges)
		{
			// Each edge goes into the bucket of its higher endpoint layer, and crossings are
			// counted only among edges in the same bucket. Edges whose endpoints share a layer go
			// to the dest's bucket.
			int sourceLayerIndex = edge.getSource().getLayoutInfo().getLayerIndex();
			int destLayerIndex = edge.getDest().getLayoutInfo().getLayerIndex();
			// add this edge to the list with larger layerIndex (its vertices ordering on the larger layer will decide number
			// of crossings)
			if (sourceLayerIndex > destLayerIndex)
			{
				layerIndexToEdgesMap.get(sourceLayerIndex).add(edge);
			}
			else
			{
				layerIndexToEdgesMap.get(destLayerIndex).add(edge);
			}
		}
		Collection<List<VisualRelationship>> layerEdgeSets = layerIndexToEdgesMap.values();
		for (List<VisualRelationship> edgelist : layerEdgeSets)
		{
			crossings += calculateEdgeCrossings(edgelist);
		}
		return crossings;
	}

	/**
	 * Utility method to calculate number of crossings between all edges in a single layer.
	 */
	private int calculateEdgeCrossings(final List<VisualRelationship> edgelist)
	{
		int crossings = 0;
		for (int i = 0; i < edgelist.size() - 1; i++)
		{
			VisualRelationship curEdge = edgelist.get(i);

			VisualOperator curSource = curEdge.getSource();
			VisualOperator curDest = curEdge.getDest();
			int curUpperLevelX;
			int curLowerLevelX;
			if (curSource.getLayoutInfo().getLayerIndex() > curDest.getLayoutInfo().getLayerIndex())
			{
				curUpperLevelX = curSource.getX();
				curLowerLevelX = curDest.getX();
			}
			else
			{
				curUpperLevelX = curDest.getX();
				curLowerLevelX = curSource.getX();
			}

			for (int j = i + 1; j < edgelist.size(); j++)
			{
				// Pairs where the other edge touches curSource at either end are skipped. Pairs
				// sharing only curDest are still compared.
				VisualRelationship otherEdge = edgelist.get(j);
				VisualOperator otherSource = otherEdge.getSource();
				VisualOperator otherDest = otherEdge.getDest();
				// For some inconsistent layouts (e.g. transient), two nodes can connect to each other in the same layer.
				// These edges should not be counted for crossing.
				if (otherSource == curSource || otherDest == curSource)
				{
					continue;
				}
				int otherUpperLevelX;
				int otherLowerLevelX;
				if (otherSource.getLayoutInfo().getLayerIndex() > otherDest.getLayoutInfo().getLayerIndex())
				{
					otherUpperLevelX = otherSource.getX();
					otherLowerLevelX = otherDest.getX();
				}
				else
				{
					otherUpperLevelX = otherDest.getX();
					otherLowerLevelX = otherSource.getX();
				}

				// Two edges cross only if their order is strictly reversed between the upper and
				// lower ends. For example, upper 10/30 with lower 50/20 crosses, while equal x at
				// either end never counts.
				if (curUpperLevelX < otherUpperLevelX)
				{
					if (curLowerLevelX > otherLowerLevelX)
					{
						crossings++;
					}
				}
				else if (curUpperLevelX > otherUpperLevelX)
				{
					if (curLowerLevelX < otherLowerLevelX)
					{
						crossings++;
					}
				}

			}
		}
		return crossings;
	}

	/**
	 * This method calculates how edge crossings would change if a vertex is moved among a set of other vertices on the same
	 * layer.
	 */

	private Dual<Integer> calculateEdgeCrossingIncreases(VisualOperator vertex, Collection<VisualOperator> otherVertices)
	{
		int crossingIncreaseIfLeft = 0;
		int crossingIncreaseIfRight = 0;

		int vertexLayerIndex = vertex.getLayoutInfo().getLayerIndex();

		Set<VisualRelationship> vertexUpperInEdges = Sets.newLinkedHashSet();
		Set<VisualRelationship> vertexUpperOutEdges = Sets.newLinkedHashSet();
		Set<VisualRelationship> vertexLowerInEdges = Sets.newLinkedHashSet();
		Set<VisualRelationship> vertexLowerOutEdges = Sets.newLinkedHashSet();

		Set<VisualRelationship> othersUpperInEdges = Sets.newLinkedHashSet();
		Set<VisualRelationship> othersUpperOutEdges = Sets.newLinkedHashSet();
		Set<VisualRelationship> othersLowerInEdges = Sets.newLinkedHashSet();
		Set<VisualRelationship> othersLowerOutEdges = Sets.newLinkedHashSet();

		// Identify all types of edges
		for (VisualRelationship curEdge : activePlan.getVisibleInEdges(vertex))
		{
			if (curEdge.getSource().getLayoutInfo().getLayerIndex() > vertexLayerIndex)
			{
				vertexUpperInEdges.add(curEdge);
			}
			else
			{
				vertexLowerInEdges.add(curEdge);
			}
		}

		for (VisualRelationship curEdge : activePlan.getVisibleOutEdges(vertex))
		{
			if (curEdge.getDest().getLayoutInfo().getLayerIndex() > vertexLayerIndex)
			{
				vertexUpperOutEdges.add(curEdge);
			}
			else
			{
				vertexLowerOutEdges.add(curEdge);
			}
		}

		// The other vertices' edges are classed above or below relative to the moving vertex's
		// layer. Each set holds an edge once, even when two vertices in between share it.
		for (VisualOperator curVertex : otherVertices)
		{
			for (VisualRelationship curEdge : activePlan.getVisibleInEdges(curVertex))
			{
				if (curEdge.getSource().getLayoutInfo().getLayerIndex() > vertexLayerIndex)
				{
					othersUpperInEdges.add(curEdge);
				}
				else
				{
					othersLowerInEdges.add(curEdge);
				}
			}

			for (VisualRelationship curEdge : activePlan.getVisibleOutEdges(curVertex))
			{
				if (curEdge.getDest().getLayoutInfo().getLayerIndex() > vertexLayerIndex)
				{
					othersUpperOutEdges.add(curEdge);
				}
				else
				{
					othersLowerOutEdges.add(curEdge);
				}
			}
		}
		// For each group of edges, if the X value in vertex's edges is greater than
		// others' edges, then the crossing number will increase if vertex were placed on the left.
		for (VisualRelationship curVertexEdge : vertexUpperInEdges)
		{
			int targetX = curVertexEdge.getSource().getX();
			for (VisualRelationship curOtherEdge : othersUpperInEdges)
			{
				int otherX = curOtherEdge.getSource().getX();
				// Only endpoints on the same side are compared. For example, if the vertex's edge
				// ends at x 300 and an in-between edge at 100, placing the vertex left would cross
				// it. Equal x adds to neither count.
				if (targetX > otherX)
				{
					crossingIncreaseIfLeft++;
				}
				else if (targetX < otherX)
				{
					crossingIncreaseIfRight++;
				}
			}
			for (VisualRelationship curOtherEdge : othersUpperOutEdges)
			{
				int otherX = curOtherEdge.getDest().getX();
				if (targetX > otherX)
				{
					crossingIncreaseIfLeft++;
				}
				else if (targetX < otherX)
				{
					crossingIncreaseIfRight++;
				}
			}

		}
		for (VisualRelationship curVertexEdge : vertexUpperOutEdges)
		{
			int targetX = curVertexEdge.getDest().getX();
			for (VisualRelationship curOtherEdge : othersUpperInEdges)
			{
				int otherX = curOtherEdge.getSource().getX();
				if (targetX > otherX)
				{
					crossingIncreaseIfLeft++;
				}
				else if (targetX < otherX)
				{
					crossingIncreaseIfRight++;
				}
			}
			for (VisualRelationship curOtherEdge : othersUpperOutEdges)
			{
				int otherX = curOtherEdge.getDest().getX();
				if (targetX > otherX)
				{
					crossingIncreaseIfLeft++;
				}
				else if (targetX < otherX)
				{
					crossingIncreaseIfRight++;
				}
			}

		}

		for (VisualRelationship curVertexEdge : vertexLowerInEdges)
		{
			int targetX = curVertexEdge.getSource().getX();
			for (VisualRelationship curOtherEdge : othersLowerInEdges)
			{
				int otherX = curOtherEdge.getSource().getX();
				if (targetX > otherX)
				{
					crossingIncreaseIfLeft++;
				}
				else if (targetX < otherX)
				{
					crossingIncreaseIfRight++;
				}
			}
			for (VisualRelationship curOtherEdge : othersLowerOutEdges)
			{
				int otherX = curOtherEdge.getDest().getX();
				if (targetX > otherX)
				{
					crossingIncreaseIfLeft++;
				}
				else if (targetX < otherX)
				{
					crossingIncreaseIfRight++;
				}
			}

		}

		for (VisualRelationship curVertexEdge : vertexLowerOutEdges)
		{
			int targetX = curVertexEdge.getDest().getX();
			for (VisualRelationship curOtherEdge : othersLowerInEdges)
			{
				int otherX = curOtherEdge.getSource().getX();
				if (targetX > otherX)
				{
					crossingIncreaseIfLeft++;
				}
				else if (targetX < otherX)
				{
					crossingIncreaseIfRight++;
				}
			}
			for (VisualRelationship curOtherEdge : othersLowerOutEdges)
			{
				int otherX = curOtherEdge.getDest().getX();
				if (targetX > otherX)
				{
					crossingIncreaseIfLeft++;
				}
				else if (targetX < otherX)
				{
					crossingIncreaseIfRight++;
				}
			}

		}

		return new Dual<Integer>(crossingIncreaseIfLeft, crossingIncreaseIfRight);
	}
}
