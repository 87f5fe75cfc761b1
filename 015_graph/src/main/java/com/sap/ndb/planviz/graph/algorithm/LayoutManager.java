/*
 * Lays out a nested container hierarchy from the innermost containers outward. run stores the plan
 * and its visual mapper, clears per-run state, and calls makeGraphLayout on the root container.
 * That method first recurses into the visible inner containers, so each inner container's size is
 * set before its parent is laid out. For each container it breaks cycles, runs either a tree
 * layout or a hierarchical layout, sizes the container, moves the vertices of inner containers
 * into their frames, and then restores the edges it removed. The top layout's width and height are
 * kept for the getters.
 */
package com.sap.ndb.planviz.graph.algorithm;

import com.google.common.collect.Sets;
import com.sap.ndb.planviz.CycleBreaker;
import com.sap.ndb.planviz.calcview.graph.HierarchicalGraphLayout;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.graph.algorithm.IGraphLayout;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.Dimension;
import com.sap.ndb.planviz.model.algorithm.DummyObjectGenerator;
import com.sap.ndb.planviz.model.algorithm.Point;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LayoutManager {

	/** Map container -> size */
	private final Map<ContainerOperator, Point>			sizeMap		= new HashMap<ContainerOperator, Point>();
	/** Set of visited vertices */
	protected Set<IOperator>					traverseSet																= Sets.newHashSet();

	protected ActivePlan						activePlan;

	protected VisualMapper					mapper;

	protected Set<VisualOperator>		dummyNodeSet															= Sets.newHashSet();

	protected int										globalEdgeIndex														= 0;

	private double										width;
	private double										height;

	/**
	 * Run layout for the given root container
	 */
	public IGraphLayout run(ActivePlan activePlan, ContainerOperator rootContainer) {
		this.activePlan = activePlan;
		this.mapper = activePlan.getVisualMapper();
		initializeSugiyamaGraph();
		final IGraphLayout layout = makeGraphLayout(rootContainer);
		// The layout is null when the root container has no visible vertices, and the stored width
		// and height then keep their earlier values.
		if (layout != null) {
			this.width = layout.getWidth();
			this.height = layout.getHeight();
		}
		return layout;

	}
	
	
	public void initializeSugiyamaGraph() {
		sizeMap.clear();
		traverseSet.clear();
		
	}


	/**
	 * Lays out the visible inner containers recursively, then the given container,
	 * and returns the layout of the given container (null if it has no visible vertices).
	 */
	protected IGraphLayout makeGraphLayout(ContainerOperator containerOperator) {		
		Set<ContainerOperator> innerContainers = activePlan.getVisibleInnerContainers(containerOperator);	
	    // Inner containers are laid out first, because the parent's layout reads the sizes set on
	    // them.
	    for (ContainerOperator innerContainer : innerContainers) {
	    	makeGraphLayout(innerContainer);
	    }
	    
		IGraphLayout layout = null;
		
		// first, get the active plan of the container and break all cycles in the graph	
		ActivePlan activePlanForContainer = activePlan.getActivePlanForContainer(containerOperator);
	    
		// The returned edges are put back at the end of the method, whether or not the container
		// had visible vertices.
		List<ParentChildRelationship> feedbackEdges = CycleBreaker.breakAllCycles(activePlanForContainer);
		if (activePlanForContainer.getVisibleVertices().size() > 0) {
			// The tree layout is used only when the first visible root is not a column operator,
			// the "row_layout_as_graph" preference is off, and the container holds a row plan.
			// Every other case uses the hierarchical layout.
			if (!((IOperator) activePlanForContainer.getVisibleRoots().get(0)).isColumnOperator() && !BaseActivator.getDefault().getPreferenceStore().getBoolean("row_layout_as_graph")) {
				if (PlanType.isRowPlan(containerOperator.getPlanType())) {
					layout = applyTreeLayout(activePlanForContainer);
				} else {
					layout = this.applyHierachicalGraphLayout(activePlanForContainer);
				}
			} else{
				layout = this.applyHierachicalGraphLayout(activePlanForContainer);
			}
						
			// if not root set size
			if (containerOperator.isNotRootContainer() && mapper.get(containerOperator) != null) {
				// Width and height each get 40 more, a 20-pixel margin on each side that matches
				// the +20 offset used when inner vertices are moved.
				mapper.get(containerOperator).setSizeForContainer((int)layout.getWidth()+40,layout.getNumLayers(),(int)layout.getHeight()+40);
			}
			// move everything inside
			for (IOperator o : innerContainers) {			
				ContainerOperator container = (ContainerOperator) o;
				VisualOperator containerVertex = mapper.get(container);
				// Inner layouts are computed in their own coordinates, so their vertices are moved
				// to the container's position plus the 20-pixel margin.
				moveAllInnerVertices(container, containerVertex.getX()+20 , containerVertex.getY()+20);	    	
			}
			
			if(containerOperator.isRootContainer()){
				moveAllInnerVertices(containerOperator, 20.0, 20.0);
			}
		}

		// restore feedback edges
		for (ParentChildRelationship feedbackEdge: feedbackEdges) {
			activePlanForContainer.restoreFeedbackRelationship(feedbackEdge);
		}
		return layout;
	}


	private void moveAllInnerVertices(ContainerOperator container, double dx, double dy) {
		Collection<VisualOperator> vertices = null;
		// The set of vertices to move depends on the current view: neighbor view, subtree plan, or
		// the container's normal plan.
		if(activePlan.isInNeighborView()){
			vertices = container.getActivePlanForNeighborView().getVisibleVertices();
		}
		else if(activePlan.isSubtreePlan()){
			vertices = container.getActivePlanForSubtree().getVisibleVertices();
		}
		else{
			vertices = container.getActivePlan().getVisibleVertices();
		}
    	for(VisualOperator vertex : vertices){
    		moveVertex(vertex,dx,dy);
    	}
	}


	private void moveVertex(VisualOperator vertex, double dx, double dy) {
	  	// The double offsets are cast to int, so fractional parts are dropped.
	  	vertex.move((int)dx, (int)dy);	
	}


	/**
	 * apply Sugiyama hierachical graph drawing
	 */
	protected IGraphLayout applyHierachicalGraphLayout(ActivePlan activePlan) {
		HierarchicalGraphLayout sugiyama;
	  	// Both layouts use 20 for horizontal spacing, 74 for vertical spacing, and a fixed 500 by
	  	// 500 canvas.
	  	sugiyama = new HierarchicalGraphLayout(activePlan,
	  			20,
	  			74,
	  			new DummyObjectGenerator(mapper));		
	    sugiyama.run(new Dimension(500, 500));
	    
	    return sugiyama;
	}

	/** apply tree layout, used for row graphs */
	protected IGraphLayout applyTreeLayout(ActivePlan activePlan) {
		TreeLayout treeLayout;
		treeLayout = new TreeLayout(activePlan,
				20,
				74,
				new DummyObjectGenerator(mapper));		
		treeLayout.run(new Dimension(500, 500));	    
	    return treeLayout;
	}
	
	public double getWidth(){
		return this.width;
	}
	public double getHeight(){
		return this.height;
	}

}
