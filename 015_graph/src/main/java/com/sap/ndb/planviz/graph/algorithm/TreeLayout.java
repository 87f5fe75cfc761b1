package com.sap.ndb.planviz.graph.algorithm;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.common.graph.algorithm.GraphLayering;
import com.sap.ndb.planviz.common.graph.algorithm.GraphLayering.GraphLayer;
import com.sap.ndb.planviz.common.graph.algorithm.IGraphLayout;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.algorithm.DummyObjectGenerator;
import com.sap.ndb.planviz.model.algorithm.DummyVertex;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.mode.LEAF_PLACEMENT_MODE;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Layers a tree from its root. The root goes on the top index and each child one index lower, and
 * every parent is centered over the median of its children.
 */
public class TreeLayout extends AbstractGraphLayout implements IGraphLayout{
	
	public TreeLayout(ActivePlan activePlan, int horizontalSpacing, int verticalSpacing, DummyObjectGenerator dummyObjectGenerator){
		super(activePlan,horizontalSpacing,verticalSpacing,dummyObjectGenerator);
	}

	
	// Assumes a connected graph - i.e., there will be one root and all of the other verticies will be connected to the root
	@Override
	protected void runLayout() {
		initialize();
		GraphLayering layering  = runTreeLayout();
		
		// save eventual layout information for the Abstract Graph Layout
		setWidth (layering.getMaxWidth());
		setHeight(layering.getHeight());
		setNumLayers(layering.getNumLayers());
	}
	
	/**
	 * Clears layer indices and intermediate nodes left from an earlier run.
	 */
	private void initialize() {
		this.resetLayers();
		this.resetEdges();		
	}
	
	
	private GraphLayering runTreeLayout() {
		// 1) assign layers to all verticies, starting from the root and recursively assigning its children
		// 2) assign coordinates (X by subtree placement, Y by layer)
		// 3) if configured, move leaves down to the bottom layer
		// 4) pack the layout to the left
		
	  	GraphLayering layering = assignLayers_tree();
		// Order matters. Leaves can be moved down only once Y values exist, and packLeft must see
		// the dummies added by that step.
		assignCoordinates(layering);
		assignCoordinates_placeLeavesOnBottom(layering);
		packLeft(layering);
	  	return layering;
	}
	
	
	// layer assignment to start at the root, so that we can place leaves on the bottom layer. layer 0 is at the bottom (sink origin). 
	// each layer has all of the nodes at the same distance from the root
	private GraphLayering assignLayers_tree() { 
		GraphLayering layering  = new GraphLayering();		
	
		// get root operator and object
		IOperator rootOp = (IOperator) activePlan.getVisibleRoots().get(0);	
		// One layer is made per depth level. A height of 3 gives indices 0 to 3, with the root on
		// 3 and the deepest leaves on 0.
		int treeHeight = calculateTreeHeight(rootOp);
		
		// create layers
		for(int i=0; i<=treeHeight; i++){
			layering.addNewLayer();
		}
		
		// do layer assignment of all verticies recursively, starting with the found root
		VisualOperator rootVertex = this.visualMapper.get(rootOp);
		assignLayers_tree(rootVertex,treeHeight,layering);
		return layering;
	}
	
	
	private void assignLayers_tree(VisualOperator vertex, int currentLayerIndex, GraphLayering layering) { 
		Set<VisualOperator> children 	= activePlan.getVisibleChildren(vertex); 
		
		// add vertex to layer
		GraphLayer curLayer = layering.getLayer(currentLayerIndex);
		curLayer.add(vertex);
		vertex.getLayoutInfo().setLayerIndex(currentLayerIndex);

		// repeat step for all children, one layer lower
		for (VisualOperator child : children) {
			// treeHeight is the longest path, so this index never goes below 0.
			assignLayers_tree(child, currentLayerIndex-1, layering);				
		}
	}

	
	// coordinate assignment: X by placing the subtrees, Y by layer
	private void assignCoordinates(GraphLayering layering) {
		
		IOperator rootOp = (IOperator) activePlan.getVisibleRoots().get(0);
		// X placement starts at 0. packLeft later shifts it to start at horizontalSpacing.
		placeSubtree(visualMapper.get(rootOp),0);
		
		/* assign coordinate and order (within-layer position) by traversing layer by layer,
		 * assign a coordinate based on the layer's height and spaces */ 
		int curY = 0;
		Iterator<GraphLayer> layeringIter = layering.forwardIterator();
		VisualOperator curVertex;
		int maxWidth = Integer.MIN_VALUE;
		
		// iterate over layers
		while (layeringIter.hasNext()) {
			
			GraphLayer curLayer = layeringIter.next();
			// Sorting by X before numbering makes order indices follow left-to-right placement.
			curLayer.sortByX();
			
			curLayer.updateOrderIndexByListOrder();
			
			// iterate over vertices in layer
			int maxHeight = Integer.MIN_VALUE;
			Iterator<VisualOperator> curLayerIter = curLayer.forwardIterator();
			curVertex = null;
			while (curLayerIter.hasNext()) {
				curVertex = curLayerIter.next();
				
				// perform vertex assignment
				curVertex.setY(curY);
				maxHeight = Math.max(maxHeight, curVertex.getHeight());
			}
			
			// Layer width is the rightmost vertex's right edge plus spacing. The last vertex is
			// read, so every layer must hold at least one.
			curLayer.setWidth(curVertex.getX() + curVertex.getWidth() + horizontalSpacing);
			curLayer.setMaxHeight(maxHeight);
			
			// Each layer advances Y by its tallest vertex plus spacing. For example, heights 40
			// and 30 with spacing 74 give Y values 0 and 114.
			curY += (maxHeight + verticalSpacing);
			maxWidth = Math.max(maxWidth, curLayer.getWidth());
		}
		
		// Removes the spacing added after the last layer.
		layering.setHeight(curY - verticalSpacing);
		layering.setMaxWidth(maxWidth);
	}
	
	
	private void assignCoordinates_placeLeavesOnBottom(GraphLayering layering) {		
		if (activePlan.getModel().getConfig().getLeafPlacementMode() != LEAF_PLACEMENT_MODE.BOTTOM) {
			return;
		}
		
		int bottomLayerY = layering.getLayer(0).get(0).getY();		
		Set<VisualOperator> vertices = Sets.newHashSet(activePlan.getVisibleVertices());
		
		for (VisualOperator curVertex : vertices) {			
			// Only leaves with an incoming edge are moved; isolated vertices stay.
			if (activePlan.getVisibleChildren(curVertex).size() != 0 ||                           activePlan.getVisibleInEdges(curVertex).size() == 0) {
				continue;
			}
			
			int curLayerIndex = curVertex.getLayoutInfo().getLayerIndex();
			GraphLayer curLayer = layering.getLayer(curLayerIndex);
			
			curLayer.remove(curVertex);
			
			// Only the first incoming edge is routed through the new dummies.
			VisualRelationship curEdge = (VisualRelationship) activePlan.getVisibleInEdges(curVertex).iterator().next();
			int curCenterX = curVertex.getLocationCenterPoint().x;
			
			// Adds one dummy per layer from the leaf's own layer down to layer 1, all centered on
			// the leaf, so the edge drops straight down. A leaf already on layer 0 gets no
			// dummies.
			while (curLayerIndex > 0) {
				curLayer = layering.getLayer(curLayerIndex);
				
				// add dummy vertex
				DummyVertex dummyVertex = createAndAddDummyVertex();
				dummyVertex.setX(curCenterX - (dummyVertex.getWidth() / 2));
				dummyVertex.setY(curLayer.get(0).getY());
				curLayer.add(dummyVertex);
				
				curEdge.addIntermediateNode(dummyVertex);				
				--curLayerIndex;
			}
			
			curVertex.setY(bottomLayerY);
			layering.getLayer(0).add(curVertex);
		}
		
		// Moved leaves and dummies were appended at layer ends, so the layers are sorted again.
		layering.sortByX();
		layering.updateOrderIndexByListOrder();
	}
	

	// returns the next free X coordinate to the right of the subtree
	private int placeSubtree(VisualOperator root, int minX) {
		int maxX = minX;
		IOperator rootOp = root.getOperator();
		List<VisualOperator> childVertices = Lists.newArrayList();
		Set<VisualOperator> children = activePlan.getVisibleChildren(visualMapper.get(rootOp));
		
		
		if (children.size() == 0) {
			root.setX(minX);
			return minX + root.getWidth() + this.horizontalSpacing;
		}
		
		// assign X to all children
		for (VisualOperator child : children) {
			maxX = placeSubtree(child, maxX);			
			childVertices.add(child);
		}

		// perform X assignment to current node
		int medianX = this.getMedianX(childVertices);
		int newX = medianX - (root.getWidth() / 2);
		root.setX(newX);

		// If centering puts the parent left of minX, the whole subtree moves right and the free X
		// moves with it.
		if (newX < minX) {
			int amount = minX - newX;
			shiftSubtree(root, amount);
			maxX += amount;
		} 
		
		// The parent may be wider than its children's span, so the larger of the two right edges
		// wins.
		maxX = Math.max(maxX, root.getX() + root.getWidth() + this.horizontalSpacing);
		return maxX;
	}
	
	
	// recursively shift root and everything under it to the right
	private void shiftSubtree(VisualOperator root, int amount) {
		root.setX(root.getX() + amount);
		
		Set<VisualOperator> children = activePlan.getVisibleChildren(root);
		for (VisualOperator child : children) {
			shiftSubtree(child, amount);
		}
	}
	
	
	/**
	 * Counts the longest root-to-leaf path in edges, so a single vertex has height 0.
	 */
	private int calculateTreeHeight(IOperator rootOp) {
		Set<VisualOperator> children = activePlan.getVisibleChildren(visualMapper.get(rootOp));
		
		if (children.isEmpty()) {
			return 0;
		}

		List<Integer> childHeights = Lists.newArrayList();
		for (VisualOperator curChild : children) {
			childHeights.add(calculateTreeHeight(curChild.getOperator()));
		}
		
		int maxHeight = Collections.max(childHeights);
		return maxHeight + 1;
	}
	
	

}
