/*
 * The pattern for costly child-plan materialisation, scoring 80; the detector also sets its time
 * in milliseconds.
 */
package com.sap.ndb.hampton.planviz.analysis.pattern;

public class StackedColumnPlansLargeTransferPattern extends Pattern {

	public StackedColumnPlansLargeTransferPattern() {
		super(PatternId.STACKED_COLUMN_PLANS_LARGE_TRANSFER_PATTERN);
		score = 80;
	}
}
