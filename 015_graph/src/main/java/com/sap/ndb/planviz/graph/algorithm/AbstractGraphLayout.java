/*
 * Lays out the visible vertices and edges of an active plan in layers and holds the helpers that
 * concrete layouts share. A caller invokes run with a canvas size; run stores the size and hands
 * control to runLayout in the subclass. The subclass combines the protected helpers in its own
 * order: it clears per-vertex layer, order and port state, finds roots and leaves, splits edges
 * that span several layers into chains of dummy vertices, takes the median or middle X of a vertex
 * list, and shifts or left-packs layer coordinates. Width, height and layer count start at -1
 * until a subclass sets them through the setters.
 */
package com.sap.ndb.planviz.graph.algorithm;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.common.graph.algorithm.GraphLayering;
import com.sap.ndb.planviz.common.graph.algorithm.GraphLayering.GraphLayer;
import com.sap.ndb.planviz.common.graph.algorithm.IGraphLayout;
import com.sap.ndb.planviz.model.ActivePlan;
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

public abstract class AbstractGraphLayout implements IGraphLayout {
	/**
	 * Set only by run, just before runLayout is called, so it is null until the first non-null
	 * run.
	 */
	protected Dimension canvasSize;
	protected ActivePlan activePlan;
	protected double width;
	protected double height;
	protected int numLayers;
	protected VisualMapper visualMapper;
	protected int horizontalSpacing;
	protected int verticalSpacing;
	protected DummyObjectGenerator dummyObjectGenerator;

	
	/**
	 * activePlan is dereferenced here, so a null plan fails at construction and never reaches the
	 * null check in run.
	 */
	public AbstractGraphLayout (ActivePlan activePlan, int horizontalSpacing, int verticalSpacing, DummyObjectGenerator dummyObjectGenerator){
		this.activePlan = activePlan;
		this.visualMapper = activePlan.getVisualMapper();
		this.horizontalSpacing	= horizontalSpacing;
		this.verticalSpacing	= verticalSpacing;
		this.dummyObjectGenerator = dummyObjectGenerator;
		this.height = -1.0d;
		this.width = -1.0d;
		this.numLayers = -1;
	}
	
	abstract protected void runLayout();

	
	public void run(Dimension canvasSize) {
		// With a null plan or canvas the call returns without laying anything out, and the stored
		// size and dimensions keep their earlier values.
		if (activePlan == null ||
				canvasSize == null) {
			return;
		}
		this.canvasSize = canvasSize;		
		runLayout();
	}

	
	/**
	 * Add dummy nodes for long edges
	 */
	protected Set<List<VisualRelationship>> addDummyNodes(GraphLayering layering) {		
		// create long edges (they will be broken up into segments)
		Set<List<VisualRelationship>> longEdges = Sets.newHashSet();
		
		// iterate over edges and find long ones
		Collection<VisualRelationship> visibleEdges = Sets.newHashSet(activePlan.getVisibleEdges());
		// The loop runs over a copy because it adds dummy relationships to the plan and removes
		// the original long edges while iterating.
		for (VisualRelationship edge : visibleEdges) {
			int destLayerIndex = edge.getDest().getLayoutInfo().getLayerIndex();
			int sourceLayerIndex = edge.getSource().getLayoutInfo().getLayerIndex();
			int layerDiff = Math.abs(destLayerIndex - sourceLayerIndex);
			// A downward edge goes toward lower layer indices. Example: source on layer 4 and
			// destination on layer 1 give layerDiff 3, so dummies go on layers 3 and 2.
			boolean isDownwardEdge = (destLayerIndex < sourceLayerIndex);
			
			if (layerDiff > 1) {
				List<VisualRelationship> longEdge = Lists.newArrayList();
				
				// add dummy nodes
				VisualOperator curSource = edge.getSource();				
				// The index steps one layer toward the destination and stops before it, so
				// layerDiff - 1 dummies are created and neither endpoint's layer gets one.
				for (int curLayerIndex = (isDownwardEdge) ? sourceLayerIndex - 1 : sourceLayerIndex + 1; 
								curLayerIndex != destLayerIndex; 
								curLayerIndex = (isDownwardEdge) ? curLayerIndex - 1 : curLayerIndex + 1) {
					// create and add dummy vertex
					DummyVertex dummyVertex = createAndAddDummyVertex();
					// The id combines both operator ids and the layer index, so dummies of one
					// edge differ only by their layer.
					dummyVertex.setDummyId("[" + edge.getSource().getOperator().getOperatorSource().getId() + "->"
							+ edge.getDest().getOperator().getOperatorSource().getId() + "]"
							+ "layer" + curLayerIndex);
					
					DummyEdge dummyEdge = createAndAddDummyEdge(curSource, dummyVertex, edge);
						
					// insert dummy node into layering
					dummyVertex.getLayoutInfo().setLayerIndex(curLayerIndex);
					// Precondition: the layering must already hold a layer for every index between
					// the two endpoints.
					layering.getLayer(curLayerIndex).add(dummyVertex);
							
					// add the dummy node to the original longEdge
					edge.addIntermediateNode(dummyVertex);
					// update segments				
					longEdge.add(dummyEdge);
			
					// Each dummy becomes the source of the next segment, which chains the segments
					// from the real source toward the destination.
					curSource = dummyVertex;
				} // layers loop
				
				DummyEdge dummyEdge;
						
				// The closing segment joins the last dummy to the real destination, so each chain
				// holds exactly layerDiff segments.
				dummyEdge = createAndAddDummyEdge(curSource, edge.getDest(), edge);
				
				longEdge.add(dummyEdge);
				// store this segment
				longEdges.add(longEdge);
				
				// this way we prevent other layers (which are to be inserted before this long edge layer) 
				// from incorrectly thinking that there is still an edge between the original source and dest
				activePlan.removeRelationship(edge.getParentChildRelationship()); 
			}
		} // edge loop
		// One list per split edge, with segments in order from source to destination. Edges that
		// span zero or one layer are left as they are, so the set is empty when no edge is long.
		return longEdges;
	}
	

	/**
	 * The dummy's operator is added and made visible, so later passes that read the plan's visible
	 * vertices also see it.
	 */
	protected DummyVertex createAndAddDummyVertex(){
		DummyVertex dummyVertex = dummyObjectGenerator.generateVisualOperator();
		activePlan.addOperator(dummyVertex.getOperator());
		activePlan.setVisible(dummyVertex.getOperator(), true,true);
		return dummyVertex;
	}
	
	protected DummyEdge createAndAddDummyEdge(VisualOperator source, VisualOperator dest, VisualRelationship originalEdge){
		DummyEdge dummyEdge = dummyObjectGenerator.generateVisualRelationship(source, dest);
		// The segment keeps a link to the edge it replaces, even though addDummyNodes later
		// removes that edge from the plan.
		dummyEdge.setOriginalRelationship(originalEdge);
		
		activePlan.addRelationship(dummyEdge.getParentChildRelationship());
		activePlan.setVisible(dummyEdge.getParentChildRelationship(),  true,true);
		
		return dummyEdge;
	}
	
	/**
	 * Moves every vertex of every layer by amount, which may be negative, and keeps the layering's
	 * maximum width in step.
	 */
	protected void shiftCoordinates(int amount, GraphLayering layering) {
		Iterator<GraphLayer> layeringIter = layering.forwardIterator();
		
		while (layeringIter.hasNext()) {
			GraphLayer curLayer = layeringIter.next();
			shiftCoordinates(amount, curLayer);
		}
		
		layering.setMaxWidth(layering.getMaxWidth() + amount);
	}
	
	
	protected void shiftCoordinates(int amount, GraphLayering.GraphLayer curLayer) {
		Iterator<VisualOperator> curLayerIter = curLayer.forwardIterator();
		
		while (curLayerIter.hasNext()) {
			VisualOperator curVertex = curLayerIter.next();
			curVertex.setX(curVertex.getX() + amount);
		}
		
		// A layer's width marks its right edge, so it moves by the same amount as its vertices.
		curLayer.setWidth(curLayer.getWidth() + amount);
	}
	
	
	/**
	 * Takes the first vertex of each layer as its leftmost, so each layer must be non-empty and
	 * sorted by X. Example: smallest X 35 with horizontalSpacing 20 gives a shift of -15, and the
	 * leftmost vertex lands at 20.
	 */
	protected void packLeft(GraphLayering layering) {
		int minX = Integer.MAX_VALUE;			
		Iterator<GraphLayer> layeringIter = layering.forwardIterator();
		
		while (layeringIter.hasNext()) {
			GraphLayer curLayer = layeringIter.next();
			minX = Math.min(minX, curLayer.get(0).getX());
		}
		shiftCoordinates(-minX+horizontalSpacing,layering);
	}	
	
	protected Set<VisualOperator> getRoots() {
		Set<VisualOperator> roots = Sets.newHashSet();
		Collection<VisualOperator> visibleVertices = activePlan.getVisibleVertices();
		for (VisualOperator vertex : visibleVertices) {
			// A vertex counts as a root when the plan reports no parents for its operator.
			int inDegree = activePlan.getParents(vertex.getOperator()).size();
			if (inDegree == 0) { 
				roots.add(vertex); 
			}
		}
		return roots;
	}
	
	protected Set<VisualOperator> getLeaves() {
		Set<VisualOperator> leaves = Sets.newHashSet();
		Collection<VisualOperator> visibleVertices = activePlan.getVisibleVertices();
		
		for (VisualOperator vertex : visibleVertices) {
			// A vertex counts as a leaf when the plan reports no children for its operator.
			int outDegree = activePlan.getChildren(vertex.getOperator()).size();
			if (outDegree == 0) { 
				leaves.add(vertex); 
			}
		}
		return leaves;
	}
	

	
	/**
	 * Sorts the caller's list in place by left X, then returns the center X of the middle vertex,
	 * or the truncated mean of the two middle centers. Example: centers 10, 30, 50, 90 give (30 +
	 * 50) / 2 = 40. An empty list returns -1.
	 */
	protected int getMedianX(List<VisualOperator> list) {
		if (list.isEmpty()) {
			return -1;
		}
		
		Collections.sort(list, new Comparator<VisualOperator>() {
			public int compare(VisualOperator o1, VisualOperator o2) {
				int x1 = o1.getX();
				int x2 = o2.getX();
			
				if (x1 < x2) { return -1; }
				else if (x1 > x2) { return 1; }
				else { return 0; }
			}});
		
		int size = list.size();
		if (size % 2 == 1) {
			// For an odd size the index is (size + 1) / 2 - 1. Example: size 3 gives index 1.
			VisualOperator medianVertex = list.get(((list.size() + 1) / 2) - 1);
			return medianVertex.getLocationCenterPoint().x;
		}
		else {
			VisualOperator lowerVertex = list.get((size / 2) - 1);
			VisualOperator upperVertex = list.get(size / 2);
			int lowerX = lowerVertex.getLocationCenterPoint().x;
			int upperX = upperVertex.getLocationCenterPoint().x;
			return (lowerX + upperX) / 2;
		}
	}

	/**
	 * Returns the midpoint between the smallest left edge and the right edge of the vertex with
	 * the largest X, or -1 for an empty list. Example: X 10, and X 100 with width 40, give (10 +
	 * 140) / 2 = 75. The list is reordered in place.
	 */
	protected int getMidX(List<VisualOperator> list) {
		if (list.isEmpty()) {
			return -1;
		}
		
		Collections.sort(list, new Comparator<VisualOperator>() {
			public int compare(VisualOperator o1, VisualOperator o2) {
				int x1 = o1.getX();
				int x2 = o2.getX();
			
				if (x1 < x2) { return -1; }
				else if (x1 > x2) { return 1; }
				else { return 0; }
			}});
		
		int min = list.get(0).getX();
		int max = list.get(list.size()-1).getX() + list.get(list.size()-1).getWidth();
		return (min+max)/2;
	}

	
	protected void resetLayers() {
		Iterator<VisualOperator> iter = activePlan.getVisibleVertices().iterator();
		while (iter.hasNext()) {
			VisualOperator vertex = iter.next();
			// -1 marks the vertex as not yet assigned to a layer.
			vertex.getLayoutInfo().setLayerIndex(-1);
		}		
	}

	
	protected void resetOrders() {
		Iterator<VisualOperator> iter = activePlan.getVisibleVertices().iterator();
		while (iter.hasNext()) {
			VisualOperator vertex = iter.next();
			vertex.getLayoutInfo().setOrderIndex(-1);
		}		
	}

	
	protected void resetNewOrders() {
		Iterator<VisualOperator> iter = activePlan.getVisibleVertices().iterator();
		while (iter.hasNext()) {
			VisualOperator vertex = iter.next();
			// The new order index is a float, and its reset value is -1.0.
			vertex.getLayoutInfo().setNewOrderIndex(-1.0F);
		}		
	}
	
	
	protected void resetEdges() {
		Collection<VisualRelationship> visibleEdges = activePlan.getVisibleEdges();
		for (VisualRelationship edge : visibleEdges) {
			// Drops dummy vertices that an earlier layout attached to the edge.
			edge.clearIntermediateNodes();			
		}
	}

	
	protected void resetPorts() {
		for (VisualOperator op : activePlan.getVisibleVertices()) {
			// Port locations may be null, so only existing lists are cleared.
			if (op.getPortLocations() != null)
				op.getPortLocations().clear();
		}
		
		Collection<VisualRelationship> visibleEdges = activePlan.getVisibleEdges();
		for (VisualRelationship edge : visibleEdges) {
			// -1 leaves both ports unassigned until a later pass sets them.
			edge.setSourcePortNumber(-1);
			edge.setDestPortNumber(-1);
		}		
	}
	
	
	public double getWidth() {
		return width;
	}
	
	public void setWidth(double width) {
		this.width = width;
	}
	
	public double getHeight() {
		return height;
	}

	public void setHeight(double height) {
		this.height = height;
	}	
	
	public int getNumLayers() {
		return numLayers;
	}
	
	public void setNumLayers(int numLayers) {
		this.numLayers = numLayers;
	}

}
