/*
 * A pattern with the stacked-column-plans id and the default score of 0.
 */
package com.sap.ndb.hampton.planviz.analysis.pattern;

public class StackedColumnPlansPattern extends Pattern {

	public StackedColumnPlansPattern() {
		super(PatternId.STACKED_COLUMN_PLANS_PATTERN);
	}
}
