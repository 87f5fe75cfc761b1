/*
 * The pattern attached to cyclic-join warnings from logical plans, with the default score of 0.
 */
package com.sap.ndb.hampton.planviz.analysis.pattern;

public class StackedColumnPlansCyclicJoinPattern extends Pattern {

	public StackedColumnPlansCyclicJoinPattern() {
		super(PatternId.STACKED_COLUMN_PLANS_CYCLIC_JOIN_PATTERN);
	}
}
