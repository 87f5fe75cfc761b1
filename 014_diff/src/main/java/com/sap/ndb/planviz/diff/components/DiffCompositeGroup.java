/*
 * Bundles the active plan of one side of a comparison with the graph and timeline composites that
 * display it. All three are fixed in the constructor and only read afterwards through the getters.
 */
package com.sap.ndb.planviz.diff.components;

import com.sap.ndb.planviz.graph.component.GraphComposite;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.timeline.components.composites.TimelineComposite;

/**
 * The component group for diff mode which is distinguished by non-diff mode.
 */
public class DiffCompositeGroup {

	private final ActivePlan activePlan;
	private final GraphComposite graphComposite;
	private final TimelineComposite timelineComposite;

	public DiffCompositeGroup(ActivePlan activePlan, GraphComposite graphComposite, TimelineComposite timelineComposite) {
		this.activePlan = activePlan;
		this.graphComposite = graphComposite;
		this.timelineComposite = timelineComposite;
	}

	public ActivePlan getActivePlan() {
		return activePlan;
	}

	public GraphComposite getGraphComposite() {
		return graphComposite;
	}

	public TimelineComposite getTimelineComposite() {
		return timelineComposite;
	}

}
