/*
 * The pattern attached to Cartesian-product warnings on column searches, with the default score of
 * 0.
 */
package com.sap.ndb.hampton.planviz.analysis.pattern;

public class StackedColumnPlansCartesianProductPattern extends Pattern {

	public StackedColumnPlansCartesianProductPattern() {
		super(PatternId.STACKED_COLUMN_PLANS_CARTESIAN_PRODUCT_PATTERN);
	}
}
