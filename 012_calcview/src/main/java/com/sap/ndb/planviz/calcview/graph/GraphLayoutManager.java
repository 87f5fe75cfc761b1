/*
 * Lays out a scenario's visible graph, with nested containers laid out before the containers that
 * hold them. run stores the scenario and its visual mapper, lays out from the root container and
 * keeps the result's width and height. For each container, makeGraphLayout temporarily breaks
 * cycles and picks a hierarchical or tree layout from the "row_layout_as_graph" preference. It
 * then sizes the container's visual node from that layout and shifts the vertices of inner
 * containers into place.
 */
package com.sap.ndb.planviz.calcview.graph;

import com.google.common.collect.Sets;
import com.sap.ndb.planviz.calcview.CycleBreaker;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.operator.CalcContainerOperator;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.graph.algorithm.IGraphLayout;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.Dimension;
import com.sap.ndb.planviz.model.algorithm.DummyObjectGenerator;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class GraphLayoutManager {

	protected VisualMapper mapper;
	protected Set<VisualOperator> dummyNodeSet = Sets.newHashSet();
	protected int globalEdgeIndex = 0;
	private double width;
	private double height;
	private ActiveCalcScenario activePlan;
	
	public GraphLayoutManager() {
	}

	/**
	 * Returns null when the root has no visible vertices; width and height then keep their earlier
	 * values.
	 */
	public IGraphLayout run(ActiveCalcScenario activePlan, ContainerOperator rootContainer) {
		this.activePlan = activePlan;
		this.mapper = activePlan.getVisualMapper();
		IGraphLayout layout = makeGraphLayout(rootContainer);
		if (layout != null) {
			this.width = layout.getWidth();	
			this.height = layout.getHeight();
		}
		return layout;
	}

	protected IGraphLayout makeGraphLayout(ContainerOperator containerOperator) {

		// Recursing first means each inner container's visual size is set before this level is
		// laid out around it.
		Set<ContainerOperator> innerContainers = activePlan.getVisibleInnerContainers(containerOperator);
		for (ContainerOperator innerContainer : innerContainers) {
			makeGraphLayout(innerContainer);
		}
		
		IGraphLayout layout = null;
		
		ActiveCalcScenario activePlanForContainer = activePlan.getActivePlanForContainer(containerOperator);
		// Cycles are broken so the layered layouts get an acyclic graph. The removed edges are
		// restored at the end even when no layout ran.
		List<ParentChildRelationship> feedbackEdges = CycleBreaker.breakAllCycles(activePlanForContainer);

		if (activePlanForContainer.getVisibleVertices().size() > 0) {
			if (BaseActivator.getDefault().getPreferenceStore().getBoolean("row_layout_as_graph")) {
				layout = applyHierachicalGraphLayout(activePlanForContainer);
			} else {
				layout = applyTreeLayout(activePlanForContainer);
			}

			if (containerOperator.isNotRootContainer() && mapper.get(containerOperator) != null) {
				// The 40 pixels of padding match the 20 pixel offset used below. Example: a 300 by
				// 120 inner layout gives a 340 by 160 container whose vertices start 20 pixels in
				// from its corner.
				mapper.get(containerOperator).setSizeForContainer((int)layout.getWidth() + 40, layout.getNumLayers(), (int)layout.getHeight() + 40);
			}
			
			// Inner layouts are computed from their own origin, so their vertices are shifted only
			// now, after this level has placed each container's vertex.
			for (IOperator o : innerContainers) {
				ContainerOperator container = (ContainerOperator) o;
				VisualOperator containerVertex = mapper.get(container);
				moveAllInnerVertices(container, containerVertex.getX() + 20, containerVertex.getY() + 20);
			}
			if (containerOperator.isRootContainer()) {
				moveAllInnerVertices(containerOperator, 20, 20);
			}
		}
		
		for (ParentChildRelationship feedbackEdge : feedbackEdges) {
			activePlanForContainer.restoreFeedbackRelationship(feedbackEdge);
		}

		return layout;
	}
	
	/**
	 * Only CalcContainerOperator vertices are moved; other container types are left where they
	 * are. The offsets are truncated to int.
	 */
	private void moveAllInnerVertices(ContainerOperator container, double dx, double dy) {
		Collection<VisualOperator> vertices = null;
		if (container instanceof CalcContainerOperator) {
			vertices = ((CalcContainerOperator)container).getActiveScenario().getVisibleVertices();
			for (VisualOperator vertex : vertices) {
				moveVertex(vertex, dx, dy);
			}
		} else {
			return;
		}
	}
	
	private void moveVertex(VisualOperator vertex, double dx, double dy) {
		vertex.move((int)dx, (int)dy);
	}

	/**
	 * Uses the same spacing arguments and 500 by 500 dimension as applyTreeLayout. The returned
	 * object is both the algorithm and the resulting IGraphLayout.
	 */
	protected IGraphLayout applyHierachicalGraphLayout(ActiveCalcScenario activePlan) {

		HierarchicalGraphLayout sugiyama = new HierarchicalGraphLayout(activePlan, 20, 37, new DummyObjectGenerator(mapper));
		sugiyama.run(new Dimension(500, 500));

		return sugiyama;
	}

	protected IGraphLayout applyTreeLayout(ActiveCalcScenario activePlan) {

		TreeLayout treeLayout = new TreeLayout(activePlan, 20, 37, new DummyObjectGenerator(mapper));
		treeLayout.run(new Dimension(500, 500));
		return treeLayout;
	}

}
