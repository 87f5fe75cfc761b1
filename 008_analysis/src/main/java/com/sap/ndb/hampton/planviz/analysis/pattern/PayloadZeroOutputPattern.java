/*
 * A pattern with the payload-zero-output id and the default score of 0.
 */
package com.sap.ndb.hampton.planviz.analysis.pattern;

public class PayloadZeroOutputPattern extends Pattern {

	public PayloadZeroOutputPattern() {
		super(PatternId.PAYLOAD_ZERO_OUTPUT_PATTERN);
	}
}
