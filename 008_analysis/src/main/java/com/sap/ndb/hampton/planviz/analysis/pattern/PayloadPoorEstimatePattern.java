/*
 * A pattern with the payload-poor-estimate id and the default score of 0.
 */
package com.sap.ndb.hampton.planviz.analysis.pattern;

public class PayloadPoorEstimatePattern extends Pattern {

	public PayloadPoorEstimatePattern() {
		super(PatternId.PAYLOAD_POOR_ESTIMATE_PATTERN);
	}
}
